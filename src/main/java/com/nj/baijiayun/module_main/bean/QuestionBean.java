/*
 * Holds a questionnaire's id, title and creation time for one list row.
 */
package com.nj.baijiayun.module_main.bean;

public class QuestionBean {

    public Integer questionnaireId;/*问卷id*/
    public String questionnaireTitle;/*问卷标题*/
    public String createTime;/*创建时间*/
}
