/*
 * Holds one student's record as public fields and turns its coded fields into display values.
 * getSex maps the sex code to a label, which getHeader maps to an avatar drawable; getStatus and
 * getNickname map the status and relation codes to text.
 */
package com.nj.baijiayun.module_public.bean;

import com.nj.baijiayun.module_public.R;

import java.io.Serializable;

public class StudentBean implements Serializable {

    public int classId;
    public int schoolId;
    public int studentId;
    public int age;
    public int gradeId;
    /**
     * This field has no empty default, so it must be set before getSex or getHeader runs, because
     * getSex calls sex.equals.
     */
    public String sex;
    /**
     * The empty defaults keep the string switches in getNickname and getStatus from throwing on an
     * unset code. An empty code falls to their default branch.
     */
    public String relation = "";
    public String reason = "";
    public String className = "";
    public String schoolName = "";
    public String studentName = "";
    public String studentPhone = "";
    public String studentHead = "";
    public String bornDate = "";
    public String gradeName = "";
    public String headmaster = "";
    public String studentStatus = "";
    public int leaveId;
    public String headmasterPhone = "";
    public String userHeadImg = "";
    public String healthUrl = "";
    public String photo = "";
    public int photoNum;
    public int videoNum;
    public int notRead;
    public int pageNum;
    public int guardianNum;
    public String recogTime = "";
    public int monthBookNum;
    public int activityNum;

    public int checkInNum;

    public int buyBookNum;
    public boolean checked;

    public String chatSilentStatus = "";
    public int checkInId;

    /**
     * Only sex code "00" gives the boy drawable, because getSex returns the male label only for
     * that code; every other code gives the girl drawable.
     */
    public int getHeader() {
        switch (getSex()) {
            case "男":
                return R.drawable.ic_baby_boy;
            default:
                return R.drawable.ic_baby_girl;
        }
    }

    /**
     * Any code other than "00", "01" or "02", including the empty default, returns the default
     * label. Placing the default branch first does not change which case matches.
     */
    public String getStatus() {
        switch (studentStatus) {
            default:
                return "在册";
            case "00":
                return "在读";
            case "01":
                return "毕业";
            case "02":
                return "转学";

        }
    }

    public String getSex() {
        if (sex.equals("00")) {
            return "男";
        } else {
            return "女";
        }
    }

    /**
     * For example, studentName "Li" with relation "01" yields "Li" followed by the mother label.
     * Codes outside "00" to "03" get the generic parent label.
     */
    public String getNickname() {
        switch (relation) {
            default:
                return studentName + "家长";
            case "00":
                return studentName + "爸爸";
            case "01":
                return studentName + "妈妈";
            case "02":
                return studentName + "爷爷";
            case "03":
                return studentName + "奶奶";
        }
    }

    /**
     * Lists only the identity, school and profile fields; the counters, URLs and flags such as
     * checked are left out.
     */
    @Override
    public String toString() {
        return "StudentBean{" +
                "classId=" + classId +
                ", schoolId=" + schoolId +
                ", studentId=" + studentId +
                ", age=" + age +
                ", sex='" + sex + '\'' +
                ", reason='" + reason + '\'' +
                ", relation='" + relation + '\'' +
                ", className='" + className + '\'' +
                ", schoolName='" + schoolName + '\'' +
                ", studentName='" + studentName + '\'' +
                ", studentHead='" + studentHead + '\'' +
                ", bornDate='" + bornDate + '\'' +
                ", gradeName='" + gradeName + '\'' +
                ", headmaster='" + headmaster + '\'' +
                ", headmasterPhone='" + headmasterPhone + '\'' +
                ", studentStatus='" + studentStatus + '\'' +
                ", userHeadImg='" + userHeadImg + '\'' +
                '}';
    }
}
