/*
 * Read-only teacher record: all seven fields are private and have only getters, with no
 * constructor or setter, so the code shown never sets them and their values can only arrive from
 * outside, such as by reflection.
 */
package com.nj.baijiayun.module_public.bean;

/**
 * A teacher of a teacher list (TeacherHolder).
 */
public class PublicTeacherBean {
    private int teacherId;
    private String name;
    private String avatar;
    private String introduction;
    private String levelName;
    private boolean hasLevel;
    private boolean otoTeacher;

    public int getTeacherId() {
        return teacherId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getLevelName() {
        return levelName;
    }

    /**
     * The getter keeps the is-prefix of the boolean field named hasLevel.
     */
    public boolean isHasLevel() {
        return hasLevel;
    }

    public boolean isOtoTeacher() {
        return otoTeacher;
    }
}
