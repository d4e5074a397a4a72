package com.nj.baijiayun.module_main.bean;

/**
 * A bottom tab of the main screen, named by its router name ("Index", "Course", "Person", ...).
 */
public class HomeBottomTabBean {
    private String router;

    public String getRouter() {
        return router;
    }
}
