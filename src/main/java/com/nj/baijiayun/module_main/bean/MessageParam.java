/*
 * Holds the fields parsed from a message's JSON parameter string.
 */
package com.nj.baijiayun.module_main.bean;

public class MessageParam {
    public String subhead;
    public String content;
    public String contentType;
    public String title;
    public int classId;
    public String dialogueTarget;
    /**
     * The int ids stay 0 when the JSON omits them, so 0 cannot be told apart from a missing id.
     */
    public int patriarchId;
    public String patriarchName;
    public int studentId;
    public String studentName;
    public int teacherId;
    public String teacherName;
    public String chatContent;
}
