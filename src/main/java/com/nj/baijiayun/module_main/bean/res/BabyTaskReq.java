/*
 * Request body shared by homework actions such as publishing, paging lists, submitting and
 * commenting, with class ids and attachments kept in lists.
 */
package com.nj.baijiayun.module_main.bean.res;

import com.nj.baijiayun.module_main.bean.BabyHomework;

import java.util.ArrayList;
import java.util.List;

public class BabyTaskReq {

    //    [{"homeworkTitle":"作业管理","homeworkContent":"作业管理","homeworkAdjuncts":[{"srcUrl":"url/url/url","srcType":"00"}],"classIds":["班级ID","班级ID"],"schoolId":"学校ID","userName":"张三","isPutaway":"00","pageIndex":"1","pageSize":"15"}]
    public List<Integer> classIds;//班级Id
    public int star;
    public String userName;//用户名字
    public Integer schoolId;//学校Id
    public Integer studentId;//学生Id
    /**
     * Starts as "00", the off state in its comment, until a caller sets "01".
     */
    public String isPutaway = "00";//是否上下架 00下架 01上架
    public List<BabyHomework> homeworkAdjuncts;//作业附件

    public Integer pageIndex = 1;//页码
    public Integer pageSize = 10;//页数

    public String commitContent;//评价
    public Integer commitId;//提交Id
    public Integer commitUserId;//用户Id
    public Integer commitStudentId;
    public Integer homeworkStatus;
    public Integer homeworkCommitId;

    public String homeworkTitle;//作业标题
    public Integer homeworkId;//作业Id
    public String homeworkContent;//作业内容


    /**
     * Passing an Integer selects List.remove(Object), so the value is matched rather than used as
     * an index; the list must already exist, because this method does not create it.
     */
    public void delClassId(Integer classId) {
        classIds.remove(classId);
    }

    /**
     * Creates the list on the first add, so addClassId must run before delClassId.
     */
    public void addClassId(Integer classId) {
        if (classIds == null)
            classIds = new ArrayList<>();
        classIds.add(classId);
    }

    public void addHomework(BabyHomework babyHomework) {
        if (homeworkAdjuncts == null)
            homeworkAdjuncts = new ArrayList<>();
        homeworkAdjuncts.add(babyHomework);
    }

    /**
     * Like delClassId, this needs homeworkAdjuncts already created by addHomework; the match uses
     * the element's equals.
     */
    public void delHomework(BabyHomework babyHomework) {
        homeworkAdjuncts.remove(babyHomework);
    }

}
