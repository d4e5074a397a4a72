/*
 * Request body for the teachers of a class within a school.
 */
package com.nj.baijiayun.module_main.bean.res;

public class GetTeacherReq {

    public int schoolId;
    public int classId;
}
