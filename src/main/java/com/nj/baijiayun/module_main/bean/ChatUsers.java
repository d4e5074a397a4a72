/*
 * Holds the contact roster of teachers and students with their counts, and lets a student entry
 * derive a gender label and a default avatar from its raw sex code. The avatar choice is built on
 * the gender label, so both depend on the same code.
 */
package com.nj.baijiayun.module_main.bean;

import com.nj.baijiayun.module_public.R;

import java.util.List;

public class ChatUsers {

    public int teacherCount;
    public int studentCount;
    public int unBindingStudentCount;

    public List<ContactBean> teachers;
    public List<StudentBean> students;

    public static class StudentBean{
        public int studentId;
        public String studentName;
        public String headUrl;
        public String studentPhone;
        public String sex;
        public int guardianCount;
        public List<ContactBean> guardians;
        public int classId;

        /**
         * Returns "男" only for the code "00", and "女" for every other value; sex must be non-null,
         * since a switch on a null String throws NullPointerException.
         */
        public String getSex() {
            switch (sex) {
                case "00":
                    return "男";
                default:
                    return "女";
            }
        }

        /**
         * Branches on the label from getSex rather than on the raw code, so "00" gives the boy
         * drawable and any other code gives the girl drawable.
         */
        public int getHeader() {
            switch (getSex()) {
                case "男":
                    return R.drawable.ic_baby_boy;
                default:
                    return R.drawable.ic_baby_girl;
            }
        }
    }
}
