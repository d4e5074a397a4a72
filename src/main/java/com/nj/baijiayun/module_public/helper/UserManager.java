/*
 * Process-wide holder of the logged-in user's profile. It caches a UserInfoBean in memory,
 * persists it as JSON in preferences, and reloads it from there when the cache is empty. Role
 * checks compare position and admin codes from the profile. Logging out clears both copies,
 * signals a login status change and disconnects the socket client. sendLoginPacket binds the chat
 * socket with the user's id, school and class ids.
 */
package com.nj.baijiayun.module_public.helper;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.lanrerio.netty.NettyClient;
import com.lanrerio.netty.NettyConst;
import com.lanrerio.netty.bean.Packet;
import com.nj.baijiayun.basic.utils.LiveDataBus;
import com.nj.baijiayun.basic.utils.PreferenceUtils;
import com.nj.baijiayun.basic.utils.StringUtils2;
import com.nj.baijiayun.module_common.utils.GsonUtils;
import com.nj.baijiayun.module_public.BaseApp;
import com.nj.baijiayun.module_public.bean.ClassBean;
import com.nj.baijiayun.module_public.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

public class UserManager {

    private static UserManager instance;
    /**
     * Cached profile; null means nothing is loaded. Some getters read this field directly instead
     * of going through getUserInfo, so they see only what is already cached.
     */
    private volatile UserInfoBean userInfo;


    public boolean isVip2() {
        if (getUserInfo() != null) {
            return getUserInfo().isVip();
        }
        return false;
    }

    // 职位未分配，或没有所属学校且没有管理的学校
    public boolean isUnassigned() {
        // Position type "-1" counts as unassigned regardless of school; otherwise school id 0 with
        // a null or empty admin school list also counts.
        userInfo = getUserInfo();
        return userInfo != null && (userInfo.getPositionType().equals("-1") ||
            userInfo.getSchoolId() == 0 && (userInfo.getAdminSchoolList() == null || userInfo.getAdminSchoolList().isEmpty()));
    }


    public void logout() {
        clearUserData();
        ARouter.getInstance().build("/public/login").navigation();
    }


    public void clearUserData() {
        // Nulling the cache and storing an empty string makes later getUserInfo calls return null,
        // since empty storage is read as no user.
        userInfo = null;
        saveUserJson("");
        // Observers receive true on logout as well, so the posted value alone does not tell login
        // from logout.
        LiveDataBus.get().with("login_status_change").postValue(true);
        NettyClient.getInstance().disconnect();
    }

    public void saveCurrentUser() {
        // Does nothing when no profile is cached, because saveUser ignores null.
        saveUser(userInfo);
    }

    public void saveUser(UserInfoBean userInfo) {
        // A null profile is ignored, leaving both the cache and the stored JSON as they were.
        if (userInfo == null) return;
        this.userInfo = userInfo;
        saveUserJson(GsonUtils.getGson().toJson(userInfo));
    }

    public void updateUser(UserInfoBean userInfo) {
        // Copies only the listed fields onto the cached profile, so fields not listed keep their
        // old values; a profile must already be cached, or the first setter throws
        // NullPointerException.
        this.userInfo.setSex(userInfo.getSex());
        this.userInfo.setToken(userInfo.getToken());
        this.userInfo.setUserId(userInfo.getUserId());
        this.userInfo.setUserFlag(userInfo.getUserFlag());
        this.userInfo.setUserName(userInfo.getUserName());
        this.userInfo.setUserPhone(userInfo.getUserPhone());
        this.userInfo.setSchoolId(userInfo.getSchoolId());
        this.userInfo.setSchoolName(userInfo.getSchoolName());
        this.userInfo.setSchoolCoverImg(userInfo.getSchoolCoverImg());
        this.userInfo.setUserHeadImg(userInfo.getUserHeadImg());
        this.userInfo.setReserveDegreeUrl(userInfo.getReserveDegreeUrl());
        this.userInfo.setReserveDegreeUrlV2(userInfo.getReserveDegreeUrlV2());
        this.userInfo.setReserveDegreeStatus(userInfo.getReserveDegreeStatus());
        this.userInfo.setUserPosition(userInfo.getUserPosition());
        this.userInfo.setPositionType(userInfo.getPositionType());
        this.userInfo.setAdminType(userInfo.getAdminType());
        this.userInfo.setClassList(userInfo.getClassList());

        saveUser(this.userInfo);
    }

    private void saveUserJson(String json) {
        // The preference file name and key are the same string that getUserInfo and loadUserInfo
        // read back.
        PreferenceUtils.putString(BaseApp.getAppContext(), "save_user_login", "save_user_login", json);
    }

    /**
     * 从当前用户的班级列表中筛选出id在给定列表中的班级
     */

    public static List<ClassBean> filterClassesByIds(List<Integer> docodeAuthIds) {
        // Keeps the current user's classes whose classId is in docodeAuthIds; a null id list gives
        // an empty result. Principals, admins, and users with more ids than classes get results in
        // class-list order. Otherwise results follow id order, and a repeated id adds its class
        // again. Example: ids [3,1] with classes [1,2,3] gives [3,1] for a plain user and [1,3]
        // for an admin.
        List<ClassBean> authClasses = new ArrayList<>();
        List<ClassBean> list = UserManager.getInstance().getClassList();
        if (docodeAuthIds != null) {
            if (UserManager.getInstance().isPrincipal() || UserManager.getInstance().isAdmin()) {
                for (ClassBean res : list) {
                    if (docodeAuthIds.contains(res.classId)) {
                        authClasses.add(res);
                    }
                }
            } else if (docodeAuthIds.size() > list.size()) {
                for (ClassBean classBean : list) {
                    if (docodeAuthIds.contains(classBean.classId)) {
                        authClasses.add(classBean);
                    }
                }
            } else {
                for (Integer authClassId : docodeAuthIds) {
                    for (ClassBean classBean : list) {
                        if (authClassId.intValue() == classBean.classId) {
                            authClasses.add(classBean);
                        }
                    }
                }
            }
        }

        return authClasses;
    }


    /**
     * Created on first use; the constructor fills the cache from preferences, so cached-only
     * getters work right after this call.
     */
    public static UserManager getInstance() {
        if (null == instance) {
            synchronized (UserManager.class) {
                if (null == instance) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    public UserManager() {
        loadUserInfo();
    }


    // 非管理员，或当前学校为默认学校
    public boolean hasSchoolAccess() {
        // Non-admins always pass; an admin passes only when the current school id equals the
        // default school id.
        userInfo = getUserInfo();
        if (userInfo == null) return false;
        return !isAdmin() || userInfo.defaultSchoolId == userInfo.getSchoolId();
    }


    public boolean isPrincipal() {
        userInfo = getUserInfo();
        return userInfo == null ? false : userInfo.getPositionType().equals("00");
    }

    public boolean isTeachingStaff() {
        // Uses the userInfo that hasSchoolAccess just refreshed; besides code "00" through
        // isPrincipal, position type "04" also qualifies.
        return hasSchoolAccess() && (isPrincipal() || (userInfo != null && userInfo.getPositionType().equals("04")));
    }

    public boolean isAdmin() {
        userInfo = getUserInfo();
        return userInfo == null ? false : userInfo.getAdminType().equals("01");
    }

    public boolean isHeadOrAdmin() {
        // Reads only the cached field, with no reload from preferences; position type "00" or "01"
        // qualifies.
        return userInfo != null &&
                (userInfo.getPositionType().equals("00") ||
                        userInfo.getPositionType().equals("01"));
    }

    public boolean hasClasses() {
        userInfo = getUserInfo();
        return userInfo == null ? false : userInfo.hasClass();
    }

    public List<ClassBean> getClassList() {
        userInfo = getUserInfo();
        // A fresh empty list stands in when no profile exists, so callers can iterate in that case
        // without a null check.
        return userInfo == null ? new ArrayList<ClassBean>() : userInfo.getClassList();
    }

    public List<Integer> getClassIds() {
        userInfo = getUserInfo();
        return userInfo == null ? new ArrayList<Integer>() : userInfo.getClassIds();
    }

    public String getUserRole() {
       // Role code "01" for admins or principals, "00" for everyone else.
       return  (getInstance().isAdmin() || getInstance().isPrincipal()) ? "01" :"00";
    }

    /**
     * 返回userId的int值
     */
    public int getUserIdValue() {
        // Reads the cached field only and returns 0 when nothing is cached; getUserId below does
        // the same for the id field.
        return userInfo == null ? 0 : userInfo.getUserId();
    }

    /**
     * 返回用户信息中的id字段（不是userId）
     */

    public int getUserId() {
        return userInfo == null ? 0 : userInfo.getId();
    }

    public boolean isLoggedIn() {
        // Needs a cached profile with a non-empty token; the cache is read as is, not reloaded.
        return userInfo != null && !TextUtils.isEmpty(userInfo.getToken());
    }

    public boolean isCertified() {
        return getUserInfo() != null && getUserInfo().isCertify();
    }

    public String getSchoolName() {
        return userInfo == null ? "" : userInfo.getSchoolName();
    }

    public String getSchoolCoverImg() {
        return userInfo == null ? "" : userInfo.getSchoolCoverImg();
    }



    public int getSchoolId() {
        return userInfo == null ? 0 : userInfo.getSchoolId();
    }

    public String getRememberToken() {
        if (userInfo != null) {
            return userInfo.getRemember_token();
        }
        return null;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getToken() {
        if (userInfo != null) {
            return userInfo.getToken();
        }
        return null;
    }


    public String getUserFlag() {
        return userInfo == null ? "" : userInfo.getUserFlag();
    }

    /**
     * Returns the cache, or on a miss parses the stored JSON into it; empty storage returns null
     * and leaves the cache untouched.
     */
    public UserInfoBean getUserInfo() {
        if (userInfo != null) {
            return userInfo;
        } else {
            String save = PreferenceUtils.getString(BaseApp.getAppContext(), "save_user_login", "save_user_login", "");
            Log.d("MX-Teacher", "getInfo");
            if (StringUtils2.isEmpty(save)) {
                return null;
            } else {
                userInfo = GsonUtils.getGson().fromJson(save, UserInfoBean.class);
            }
            return userInfo;
        }
    }

    /**
     * Unlike getUserInfo, this never returns null. With nothing stored, or JSON that parses to
     * null, it returns a new empty bean that is not cached, and empty storage leaves the field as
     * it was.
     */
    public UserInfoBean loadUserInfo() {
        String save = PreferenceUtils.getString(BaseApp.getAppContext(), "save_user_login", "save_user_login", "");
        if (StringUtils2.isEmpty(save)) {
            return new UserInfoBean();
        } else {
            Log.d("MX-Teacher", "initInfo");
            userInfo = GsonUtils.getGson().fromJson(save, UserInfoBean.class);
        }
        if (userInfo == null) {
            return new UserInfoBean();
        }
        return userInfo;
    }


    private String accountId;
    private String accountName;


    /**
     * netty 登录
     */

    public void sendLoginPacket() {
        // Sends nothing unless a token is cached and the user has at least one class.
        if (!isLoggedIn() || !hasClasses()) return;
        Packet packet = new Packet(NettyConst.CMD_BIND_CHAT);
        JsonObject loginInfo = new JsonObject();
        UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
        loginInfo.addProperty("userId", userInfoBean.getUserId());
        loginInfo.addProperty("schoolId", userInfoBean.getSchoolId());
        loginInfo.addProperty("userFlag", userInfoBean.getUserFlag());
        // The bind packet carries userId, schoolId and userFlag under loginInfo, with the class
        // ids alongside, and goes out on the shared socket client.
        packet.put("loginInfo", loginInfo);
        List<Integer> list = userInfoBean.getClassIds();
        packet.put("classIds", list);
        NettyClient.getInstance().sendMsg(packet);
    }


}
