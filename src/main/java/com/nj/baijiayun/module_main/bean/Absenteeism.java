/*
 * Holds an absence reason's id and name; the getter turns a null name into an empty string.
 */
package com.nj.baijiayun.module_main.bean;

public class Absenteeism {
    public int absenteeismId;
    public String absenteeismName;

    public String getAbsenteeismName() {
        return absenteeismName == null ? "" : absenteeismName;
    }
}
