package com.lanrerio.bean;

/**
 * One choice of a flow of check boxes (a class of the filter dialogs): its id, its title and
 * whether it starts checked.
 */
public class FlowViewBean {
    public int id;
    public String title;
    public boolean checked;

    public FlowViewBean(int id, String title, boolean checked) {
        this.id = id;
        this.title = title;
        this.checked = checked;
    }
}
