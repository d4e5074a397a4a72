package com.nj.baijiayun.module_main.bean;

/**
 * Counts are ints and default to 0. attendRate is a String, kept as it arrives.
 */
public class StatisticsCheckin {
    //	应签到人数
    public int total;
    //	已签到数
    public int checkinNum;
    //	请假数
    public int leaveNum;
    //	未签到数
    public int noCheck;
    //	出勤率
    public String attendRate;
}
