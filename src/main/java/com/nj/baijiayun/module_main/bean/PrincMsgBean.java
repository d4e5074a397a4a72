/*
 * Holds one student's profile, class, head teacher and chat summary for a message list row, with
 * getHeader choosing a placeholder drawable from the sex code.
 */
package com.nj.baijiayun.module_main.bean;

import com.nj.baijiayun.module_main.R;

public class PrincMsgBean {
    public Integer studentId;
    public String studentName;
    public String bornDate;
    public String sex; // 00:男 01 女
    public Integer age;//年龄
    public String studentPhone;
    public String chatTime; //	最新消息时间
    public Integer notRead	; //未读消息数
    public Integer classId;
    public String className; //班级名
    public String userHeadImg; //幼小头像
    public String gradeName; //年级名
    public Integer gradeId;

    public String headmaster; //班主任 姓名
    public String headmasterPhone; //班主任  手机号
    public Integer guardianNum	; //家长个数

    /**
     * Only "00" gives the boy drawable; "01" or any other code gives the girl one. sex must be
     * non-null, since equals is called on it.
     */
    public int getHeader(){
        if(sex.equals("00")){
            return R.drawable.ic_baby_boy;
        }else {
            return R.drawable.ic_baby_girl;
        }
    }




}
