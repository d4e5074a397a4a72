package com.nj.baijiayun.module_main.bean;

/**
 * One notice or activity item. readed starts as "00" and schoolNoticeUrl and schoolName start as
 * "", until assigned.
 */
public class NoticeBean {
    public Integer schoolActivityId;/*通知id*/
    public Integer schoolActivityContentId;/*消息id*/
    public String activityTitle;/*活动主题*/
    public String contentType;/*类型:00活动，01通知*/
    public String content;/*会话*/
    public Integer createUser;/*发布者id*/
    public String updateTime;/*更新时间*/
    public String createTime;/*创建时间*/
    public String subhead;/*副标题*/
    public String coverImg;/*图片*/
    public String startDate;/*开始时间*/
    public String endDate;/*结束时间*/
    public int needNum;/*活动可参与人数*/
    public int readNum;/*已参与人员*/
    public String schoolNoticeUrl = "";//校园动态
    public String schoolName = "";//校园活动发布者全球
    public String readStatus;/*用户已读状态*/
    public String reader;//阅读人
    public String activityUrl;//活动现有的接口
    public String readed = "00";//群发是否已读

    public int groupNeedNum;//群发活动通知应发人员
    public int groupReadNum;//群发活动通知已查看现有人员
    public int browseNum;//群发活动通知已查看总人数(包括查看重复查看次数)
    public String shareUrl;//分享链接


    //投票统计结果
    public int voteId;
    public String voteTitle;
    public String voteUrl;
    public String voteStatus;
    //问卷统计结果
    public Integer questionnaireId;
    public String questionnaireTitle;
    public String questionnaireUrl;
    public String questionnaireStatus;
}
