package com.nj.baijiayun.module_assemble.bean;

/**
 * One group buy (拼团) as the list shows it: the course or book, its price, the group price and how
 * many people make a group.
 */
public class AssembleBean {
    private int id;
    private String title;
    private String cover;
    private String price;
    private String assemblePrice;
    private int assembleNum;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getPrice() {
        return price;
    }

    public String getAssemblePrice() {
        return assemblePrice;
    }

    public int getAssembleNum() {
        return assembleNum;
    }
}
