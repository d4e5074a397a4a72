/*
 * Health details for one student plus school and class names.
 */
package com.nj.baijiayun.module_main.bean;

public class HealthBean {
    /**
     * ignoreActivity, illness and surgery default to "无"; the other text fields stay null until
     * set.
     */
    public String ignoreActivity = "无";
    public String allergen;
    public String illness = "无";
    public String bornType;
    public String contagion;
    public String surgery = "无";
    public String emergencyContact;
    public String headmaster;
    public Integer schoolId;
    public String schoolName;
    public Integer studentId;
    public String studentName;
    public String gradeName;
    public String className;
}
