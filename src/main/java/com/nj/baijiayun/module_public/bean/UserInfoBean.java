/*
 * Holds the logged-in user's profile, school, role, class and grade data, and derives views from
 * the class and grade lists. getClassList and getGradeIds turn a null list into a new empty one,
 * so callers can loop without null checks. classList backs hasClass, getClassIds, getClassNames
 * and getGradeId, and each of them walks it in stored order. Only defaultSchoolId is public; every
 * other field goes through accessors.
 */
package com.nj.baijiayun.module_public.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The logged-in staff member as the login calls return it; UserManager keeps it as JSON.
 */
public class UserInfoBean {

    private int userId;
    private int id;
    private String token;
    private String remember_token;
    private String userName;
    private String nickname;
    private String userPhone;
    private String mobile;
    private String sex;
    private String userFlag;
    private int schoolId;
    private String schoolName;
    private String schoolCoverImg;
    /**
     * The one public field, with no getter or setter, unlike schoolId.
     */
    public int defaultSchoolId;
    private String userHeadImg;
    private String userPosition;
    private String positionType;
    private String adminType;
    /**
     * Has only a getter, and that getter returns null when the list is unset, unlike classList and
     * gradeIds.
     */
    private List<SchoolBean> adminSchoolList;
    private List<ClassBean> classList;
    private List<Integer> gradeIds;
    /**
     * Kept as a list but exposed only as a single comma-joined String through getGradeNames.
     */
    private List<String> gradeNames;
    private String reserveDegreeStatus;
    private String reserveDegreeUrl;
    private String reserveDegreeUrlV2;
    private String degreeStr;
    private boolean vip;
    private boolean certify;

    public int getUserId() { return userId; }
    public void setUserId(int userId) { this.userId = userId; }
    public int getId() { return id; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getRemember_token() { return remember_token; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getNickname() { return nickname; }
    public String getUserPhone() { return userPhone; }
    public void setUserPhone(String userPhone) { this.userPhone = userPhone; }
    public String getMobile() { return mobile; }
    public String getSex() { return sex; }
    public void setSex(String sex) { this.sex = sex; }
    public String getUserFlag() { return userFlag; }
    public void setUserFlag(String userFlag) { this.userFlag = userFlag; }

    /** A record with this user flag was made through this app (a staff member), not a parent's. */
    public boolean isSelfApp(String flag) { return flag != null && flag.equals(userFlag); }
    public int getSchoolId() { return schoolId; }
    public void setSchoolId(int schoolId) { this.schoolId = schoolId; }
    public String getSchoolName() { return schoolName; }
    public void setSchoolName(String schoolName) { this.schoolName = schoolName; }
    public String getSchoolCoverImg() { return schoolCoverImg; }
    public void setSchoolCoverImg(String schoolCoverImg) { this.schoolCoverImg = schoolCoverImg; }
    public String getUserHeadImg() { return userHeadImg; }
    public void setUserHeadImg(String userHeadImg) { this.userHeadImg = userHeadImg; }
    public String getUserPosition() { return userPosition; }
    public void setUserPosition(String userPosition) { this.userPosition = userPosition; }
    public String getPositionType() { return positionType; }
    public void setPositionType(String positionType) { this.positionType = positionType; }
    public String getAdminType() { return adminType; }
    public void setAdminType(String adminType) { this.adminType = adminType; }
    public List<SchoolBean> getAdminSchoolList() { return adminSchoolList; }
    public String getReserveDegreeStatus() { return reserveDegreeStatus; }
    public void setReserveDegreeStatus(String s) { this.reserveDegreeStatus = s; }
    public String getReserveDegreeUrl() { return reserveDegreeUrl; }
    public void setReserveDegreeUrl(String url) { this.reserveDegreeUrl = url; }
    public String getReserveDegreeUrlV2() { return reserveDegreeUrlV2; }
    public void setReserveDegreeUrlV2(String url) { this.reserveDegreeUrlV2 = url; }
    public String getDegreeStr() { return degreeStr; }
    public boolean isVip() { return vip; }
    public boolean isCertify() { return certify; }

    /**
     * A null classList gives a fresh empty list on every call, so adding to that list does not
     * change the bean; a set list is returned itself, so changes to it do.
     */
    public List<ClassBean> getClassList() {
        return classList == null ? new ArrayList<>() : classList;
    }

    public void setClassList(List<ClassBean> classList) { this.classList = classList; }

    /**
     * False both when classList is null and when it is empty.
     */
    public boolean hasClass() {
        return !getClassList().isEmpty();
    }

    /** The ids of classList, in its order. */
    public List<Integer> getClassIds() {
        // With classList [{classId 3}, {classId 7}] this returns [3, 7]; a null classList returns
        // [].
        List<Integer> ids = new ArrayList<>();
        for (ClassBean c : getClassList()) {
            ids.add(c.classId);
        }
        return ids;
    }

    /** The names of classList, in its order. */
    public ArrayList<String> getClassNames() {
        ArrayList<String> names = new ArrayList<>();
        for (ClassBean c : getClassList()) {
            names.add(c.className);
        }
        return names;
    }

    /** The grade of the class in classList, 0 when the class is not there. */
    public int getGradeId(int classId) {
        // Returns the gradeId of the first class with a matching id, so later entries with the
        // same id are never reached. Because 0 also means not found, a class stored with gradeId 0
        // cannot be told apart from a missing one.
        for (ClassBean c : getClassList()) {
            if (c.classId == classId) {
                return c.gradeId;
            }
        }
        return 0;
    }

    /**
     * Same rule as getClassList: null becomes a new empty list, otherwise the stored list itself
     * comes back.
     */
    public List<Integer> getGradeIds() {
        return gradeIds == null ? new ArrayList<>() : gradeIds;
    }

    /** The grade names joined with commas. */
    public String getGradeNames() {
        // Null gives "", and so does an empty list, since the loop then appends nothing.
        if (gradeNames == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String name : gradeNames) {
            // A comma goes before every name but the first: ["One", "Two"] gives "One,Two". The
            // check uses the builder's length, so an empty first name puts no comma before the
            // second: ["", "Two"] gives "Two".
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(name);
        }
        return sb.toString();
    }
}
