/*
 * Request body for updating user details such as name, relation, head image, phones and authCode
 * for a student and school.
 */
package com.nj.baijiayun.module_main.bean.res;

public class UserInfoReq {
/*
    {"relation":"00","userHeadImg":"1.jpg","studentId":"对应孩子ID","schoolId":"学校ID"}
*/

    public String staffName;
    public String relation;
    public String userHeadImg;
    public int studentId;
    public int schoolId;
    public String userPhone;
    public String staffPhone;

    public String authCode;
}
