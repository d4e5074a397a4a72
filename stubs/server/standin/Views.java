// Stand-in for the app's server: turns the in-memory entities into the JSON the app's beans read
// (UserInfoBean, SchoolBean, ClassBean, StudentBean, ContactBean, UserGuarder, MessageInfo), with
// the JSON names those beans read. Strings the app compares are never null.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Views {
    private Views() {
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    /** UserInfoBean for the staff member in their current school, carrying the given token. */
    public static JsonObject userInfo(Store store, Store.Staff s, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", s.userId);
        o.addProperty("id", s.userId);
        o.addProperty("token", nz(token));
        o.addProperty("remember_token", nz(token));
        o.addProperty("userName", nz(s.userName));
        o.addProperty("nickname", nz(s.userName));
        o.addProperty("userPhone", nz(s.phone));
        o.addProperty("mobile", nz(s.phone));
        o.addProperty("sex", nz(s.sex));
        o.addProperty("userFlag", nz(s.userFlag));
        Store.School school = store.schools.get(s.currentSchoolId);
        o.addProperty("schoolId", s.currentSchoolId);
        o.addProperty("schoolName", school == null ? "" : school.schoolName);
        o.addProperty("schoolCoverImg", school == null ? "" : nz(school.coverImg));
        o.addProperty("defaultSchoolId", s.defaultSchoolId);
        o.addProperty("userHeadImg", nz(s.headImg));
        o.addProperty("userPosition", nz(s.positionName));
        o.addProperty("positionType", nz(s.positionType));
        o.addProperty("adminType", nz(s.adminType));
        JsonArray admin = new JsonArray();
        for (int id : s.adminSchoolIds) {
            Store.School sc = store.schools.get(id);
            if (sc != null) admin.add(school(sc, null));
        }
        o.add("adminSchoolList", admin);
        List<Store.SchoolClass> classes = store.classesOf(s);
        JsonArray classList = new JsonArray();
        List<Integer> classIds = new ArrayList<>();
        List<String> classNames = new ArrayList<>();
        List<Integer> gradeIds = new ArrayList<>();
        List<String> gradeNames = new ArrayList<>();
        for (Store.SchoolClass c : classes) {
            classList.add(classBean(store, c, s));
            classIds.add(c.classId);
            classNames.add(c.className);
            Store.Grade g = store.grades.get(c.gradeId);
            if (g != null && !gradeIds.contains(g.gradeId)) {
                gradeIds.add(g.gradeId);
                gradeNames.add(g.gradeName);
            }
        }
        o.add("classList", classList);
        o.add("classIds", Json.intArray(classIds));
        o.add("classNames", Json.strArray(classNames));
        o.add("gradeIds", Json.intArray(gradeIds));
        o.add("gradeNames", Json.strArray(gradeNames));
        o.addProperty("reserveDegreeStatus", nz(s.reserveDegreeStatus));
        o.addProperty("reserveDegreeUrl", store.h5Url("reserve-degree"));
        o.addProperty("reserveDegreeUrlV2", store.h5Url("reserve-degree-v2"));
        o.addProperty("degreeStr", degreeStr(s.reserveDegreeStatus));
        o.addProperty("vip", false);
        o.addProperty("certify", true);
        return o;
    }

    /** The degree status shown on the degree page: "00" not booked, "01" booked, "02" admitted. */
    static String degreeStr(String status) {
        if ("01".equals(status)) return "已预约学位，等待园所审核";
        if ("02".equals(status)) return "学位预约已通过";
        return "尚未预约学位";
    }

    /** SchoolBean; distance is a display text, "" when no position was given. */
    public static JsonObject school(Store.School sc, double[] fromLatLng) {
        JsonObject o = new JsonObject();
        o.addProperty("schoolId", sc.schoolId);
        o.addProperty("schoolName", nz(sc.schoolName));
        o.addProperty("schoolAddress", nz(sc.schoolAddress));
        o.addProperty("telephone", nz(sc.telephone));
        o.addProperty("coverImg", nz(sc.coverImg));
        o.addProperty("cityCode", sc.cityCode);
        o.addProperty("latitude", sc.latitude);
        o.addProperty("longitude", sc.longitude);
        String distance = "";
        if (fromLatLng != null) {
            double km = distanceKm(fromLatLng[0], fromLatLng[1], sc.latitude, sc.longitude);
            distance = km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km);
        }
        o.addProperty("distance", distance);
        return o;
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /** ClassBean; notRead is the viewer's unread group messages (0 without a viewer). */
    public static JsonObject classBean(Store store, Store.SchoolClass c, Store.Staff viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("classId", c.classId);
        o.addProperty("className", nz(c.className));
        o.addProperty("schoolId", c.schoolId);
        o.addProperty("gradeId", c.gradeId);
        Store.Grade g = store.grades.get(c.gradeId);
        o.addProperty("gradeName", g == null ? "" : g.gradeName);
        o.addProperty("notRead", viewer == null ? 0 : store.classUnread(viewer.userId, c.classId));
        o.addProperty("notBindFamily", store.notBindFamily(c.classId));
        o.addProperty("childTotal", store.studentsOfClass(c.classId).size());
        o.addProperty("checked", false);
        return o;
    }

    /** StudentBean with its class, school and head teacher. */
    public static JsonObject studentBean(Store store, Store.Student st) {
        JsonObject o = new JsonObject();
        Store.SchoolClass c = store.classes.get(st.classId);
        Store.Grade g = c == null ? null : store.grades.get(c.gradeId);
        Store.School sc = store.schools.get(st.schoolId);
        List<Store.Staff> teachers = store.teachersOfClass(st.classId);
        Store.Staff head = null;
        for (Store.Staff t : teachers) {
            if (!"00".equals(t.positionType)) {
                head = t;
                break;
            }
        }
        if (head == null && !teachers.isEmpty()) head = teachers.get(0);
        o.addProperty("studentId", st.studentId);
        o.addProperty("studentName", nz(st.studentName));
        o.addProperty("classId", st.classId);
        o.addProperty("className", c == null ? "" : c.className);
        o.addProperty("gradeId", c == null ? 0 : c.gradeId);
        o.addProperty("gradeName", g == null ? "" : g.gradeName);
        o.addProperty("schoolId", st.schoolId);
        o.addProperty("schoolName", sc == null ? "" : sc.schoolName);
        o.addProperty("sex", nz(st.sex));
        o.addProperty("age", age(st.bornDate));
        o.addProperty("bornDate", nz(st.bornDate));
        o.addProperty("studentPhone", nz(st.studentPhone));
        o.addProperty("studentHead", nz(st.headImg));
        o.addProperty("userHeadImg", nz(st.headImg));
        o.addProperty("studentStatus", nz(st.studentStatus));
        o.addProperty("headmaster", head == null ? "" : head.userName);
        o.addProperty("headmasterPhone", head == null ? "" : head.phone);
        o.addProperty("guardianNum", store.linksOfStudent(st.studentId).size());
        o.addProperty("relation", "");
        o.addProperty("reason", "");
        o.addProperty("photo", "");
        o.addProperty("recogTime", "");
        o.addProperty("healthUrl", store.h5Url("health?studentId=" + st.studentId));
        o.addProperty("chatSilentStatus", "00");
        o.addProperty("notRead", 0);
        o.addProperty("checked", false);
        return o;
    }

    static int age(String bornDate) {
        if (bornDate == null || bornDate.length() < 4) return 0;
        try {
            int year = Integer.parseInt(bornDate.substring(0, 4));
            return Math.max(0, java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - year);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** ContactBean for a staff member (address book, class teachers). */
    public static JsonObject staffContact(Store.Staff s) {
        JsonObject o = new JsonObject();
        o.addProperty("staffId", s.userId);
        o.addProperty("staffName", nz(s.userName));
        o.addProperty("staffPhone", nz(s.phone));
        o.addProperty("userId", s.userId);
        o.addProperty("userName", nz(s.userName));
        o.addProperty("userPhone", nz(s.phone));
        o.addProperty("userFlag", nz(s.userFlag));
        o.addProperty("positionName", nz(s.positionName));
        o.addProperty("positionType", nz(s.positionType));
        o.addProperty("headImg", nz(s.headImg));
        o.addProperty("photo", nz(s.headImg));
        o.addProperty("identity", s.positionName == null || s.positionName.isEmpty() ? "老师" : s.positionName);
        o.addProperty("relation", "");
        return o;
    }

    /** ContactBean for a guardian of a student (identity 家长, relation label). */
    public static JsonObject guardianContact(Store.Guardian g, Store.GuardianLink link) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", g.userId);
        o.addProperty("userName", nz(g.userName));
        o.addProperty("userPhone", nz(g.phone));
        o.addProperty("userFlag", nz(g.userFlag));
        o.addProperty("headImg", nz(g.headImg));
        o.addProperty("photo", nz(g.headImg));
        o.addProperty("studentId", link.studentId);
        o.addProperty("identity", "家长");
        o.addProperty("relation", Store.relationLabel(link.relationCode));
        o.addProperty("positionName", "");
        o.addProperty("positionType", "");
        return o;
    }

    /** UserGuarder (relation as a label). */
    public static JsonObject userGuarder(Store.Guardian g, Store.GuardianLink link, boolean first) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", g.userId);
        o.addProperty("userName", nz(g.userName));
        o.addProperty("userPhone", nz(g.phone));
        o.addProperty("userHeadImg", nz(g.headImg));
        o.addProperty("relation", Store.relationLabel(link.relationCode));
        o.addProperty("relationCode", nz(link.relationCode));
        o.addProperty("first", first);
        return o;
    }

    /** MessageInfo JSON of a chat message (push body and history item). */
    public static JsonObject messageInfo(Store.ChatMessage m) {
        JsonObject o = new JsonObject();
        o.addProperty("dialogueId", m.dialogueId);
        o.addProperty("classId", m.classId);
        o.addProperty("studentId", m.studentId);
        o.addProperty("studentName", nz(m.studentName));
        o.addProperty("dialogueTarget", nz(m.dialogueTarget));
        if (m.version != null) o.addProperty("version", m.version);
        o.addProperty("teacherId", m.senderId);
        o.addProperty("teacherName", nz(m.senderName));
        o.addProperty("userFlag", nz(m.senderFlag));
        o.addProperty("patriarchName", nz(m.patriarchName));
        o.addProperty("headImg", nz(m.headImg));
        o.addProperty("createTime", nz(m.createTime));
        o.addProperty("contentType", nz(m.contentType));
        o.addProperty("msgType", nz(m.contentType));
        o.addProperty("chatContent", nz(m.chatContent));
        o.addProperty("voiceDuration", m.voiceDuration);
        o.addProperty("imgWidth", m.imgWidth);
        o.addProperty("imgHeight", m.imgHeight);
        if (m.extra != null) {
            for (Map.Entry<String, com.google.gson.JsonElement> e : m.extra.entrySet()) o.add(e.getKey(), e.getValue());
        }
        return o;
    }
}
