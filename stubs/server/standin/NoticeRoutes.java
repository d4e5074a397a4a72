// Stand-in for the app's server: the school notice and system message endpoints of the HTTP
// stand-in: the school's activities, notices, questionnaires and votes (paged, with H5
// pages under h5/), who has read one by class, and the staff member's system messages by type
// with their unread counts (reading a type marks its messages read).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.Routes.Call;

public final class NoticeRoutes {
    private NoticeRoutes() {
    }

    static void register(Routes r) {
        r.post("mix-biz-homeworld/app/schoolactivity/schoolActivityPage", c -> bulletins(c, "00"));
        r.post("mix-biz-homeworld/app/schoolactivity/schoolNoticePage", c -> bulletins(c, "01"));
        r.post("mix-biz-homeworld/app/questionnaire/page", c -> bulletins(c, "02"));
        r.post("mix-biz-homeworld/app/vote/votePage", c -> bulletins(c, "03"));
        r.post("mix-biz-homeworld/app/schoolactivity/querySchoolActivityReader", NoticeRoutes::readers);
        r.get("mix-biz-common/app/sysmessage/unreadMessageType", NoticeRoutes::unreadTypes);
        r.post("mix-biz-common/app/sysmessage/updateUnreadMessage", NoticeRoutes::readType);
        r.post("mix-biz-common/app/sysmessage/messagelist", NoticeRoutes::messageTypes);
        r.post("mix-biz-common/app/sysmessage/detailpage", NoticeRoutes::messagePage);
        r.post("mix-biz-common/app/sysmessage/updatemessage", NoticeRoutes::readMessage);
        r.post("mix-biz-common/app/sysmessage/getunreadmessagenum", NoticeRoutes::unreadCount);
    }

    // ---------------------------------------------------------------- bulletins

    /** A page of the school's bulletins of one kind, newest first, as NoticeBean. */
    static Object bulletins(Call c, String kind) {
        int schoolId = Json.integer(c.param(), "schoolId", 0);
        if (schoolId == 0) schoolId = c.user.currentSchoolId;
        List<JsonObject> all = new ArrayList<>();
        for (int i = c.store.bulletins.size() - 1; i >= 0; i--) {
            Store.Bulletin b = c.store.bulletins.get(i);
            if (b.schoolId == schoolId && b.kind.equals(kind)) all.add(noticeBean(c.store, b, c.user));
        }
        return Json.page(all, c.body);
    }

    static JsonObject noticeBean(Store s, Store.Bulletin b, Store.Staff user) {
        Store.School school = s.schools.get(b.schoolId);
        List<Store.Student> students = studentsOfSchool(s, b.schoolId);
        int read = 0;
        for (Store.Student st : students) if (readerOf(s, b, st.studentId) != null) read++;
        JsonObject o = new JsonObject();
        o.addProperty("schoolActivityId", b.id);
        o.addProperty("activityTitle", b.title);
        o.addProperty("contentType", b.kind);
        o.addProperty("content", b.content);
        o.addProperty("subhead", b.subhead);
        o.addProperty("coverImg", b.coverImg);
        o.addProperty("createTime", b.createTime);
        o.addProperty("startDate", b.startDate);
        o.addProperty("endDate", b.endDate);
        o.addProperty("needNum", students.size());
        o.addProperty("readNum", read);
        o.addProperty("groupNeedNum", students.size());
        o.addProperty("groupReadNum", read);
        o.addProperty("browseNum", b.browseNum);
        o.addProperty("schoolName", school == null ? "" : school.schoolName);
        o.addProperty("reader", b.reader);
        o.addProperty("readed", b.readByStaff.contains(user.userId) ? "01" : "00");
        o.addProperty("shareUrl", b.shareUrl);
        switch (b.kind) {
            case "00":
                o.addProperty("activityUrl", b.url);
                break;
            case "01":
                o.addProperty("schoolNoticeUrl", b.url);
                break;
            case "02":
                o.addProperty("questionnaireId", b.id);
                o.addProperty("questionnaireTitle", b.title);
                o.addProperty("questionnaireUrl", b.url);
                o.addProperty("questionnaireStatus", b.status);
                break;
            default:
                o.addProperty("voteId", b.id);
                o.addProperty("voteTitle", b.title);
                o.addProperty("voteUrl", b.url);
                o.addProperty("voteStatus", b.status);
        }
        return o;
    }

    /**
     * Who has read bulletin param.id ("00": the guardians who read it, one row per child) or not
     * ("01": the children none of whose guardians read it, each under its first guardian; children
     * without one are left out), in the classes param.classIds (all of the school's classes when empty).
     */
    static Object readers(Call c) {
        JsonObject p = c.param();
        int id = Json.integer(p, "id", 0);
        Store.Bulletin b = null;
        for (Store.Bulletin x : c.store.bulletins) if (x.id == id) b = x;
        List<Integer> classIds = Json.intList(p, "classIds", "classId");
        boolean read = "00".equals(Json.str(p, "isRead"));
        List<JsonObject> rows = new ArrayList<>();
        if (b != null) {
            for (Store.Student st : studentsOfSchool(c.store, b.schoolId)) {
                if (!classIds.isEmpty() && !classIds.contains(st.classId)) continue;
                Store.Guardian g = readerOf(c.store, b, st.studentId);
                if (read != (g != null)) continue;
                List<Store.GuardianLink> links = c.store.linksOfStudent(st.studentId);
                if (g == null && links.isEmpty()) continue;
                if (g == null) g = c.store.guardians.get(links.get(0).guardianUserId);
                JsonObject o = new JsonObject();
                o.addProperty("userName", g == null ? "" : g.userName);
                o.addProperty("studentName", st.studentName);
                rows.add(o);
            }
        }
        JsonObject page = Json.page(rows, c.body);
        page.addProperty("isRead", read ? "00" : "01");
        return page;
    }

    private static List<Store.Student> studentsOfSchool(Store s, int schoolId) {
        List<Store.Student> list = new ArrayList<>();
        for (Store.Student st : s.students.values()) if (st.schoolId == schoolId) list.add(st);
        return list;
    }

    /** The first guardian of the student who has read the bulletin, or null. */
    private static Store.Guardian readerOf(Store s, Store.Bulletin b, int studentId) {
        for (Store.GuardianLink l : s.linksOfStudent(studentId)) {
            if (b.readerGuardianIds.contains(l.guardianUserId)) return s.guardians.get(l.guardianUserId);
        }
        return null;
    }

    // ---------------------------------------------------------------- system messages

    private static List<Store.SysMessage> messagesOf(Call c) {
        List<Store.SysMessage> list = new ArrayList<>();
        for (Store.SysMessage m : c.store.sysMessages) if (m.userId == c.user.userId) list.add(m);
        return list;
    }

    static JsonObject messageBean(Store.SysMessage m) {
        JsonObject o = new JsonObject();
        o.addProperty("messageId", m.messageId);
        o.addProperty("messageType", m.messageType);
        o.addProperty("messageContent", m.content);
        o.addProperty("messageParams", m.paramsJson);
        o.addProperty("messageUrl", m.url);
        o.addProperty("notifyTime", m.notifyTime);
        o.addProperty("isReading", m.read ? "01" : "00");
        o.addProperty("photo", "");
        return o;
    }

    /** The user's messages grouped by type in first-seen order, each group newest first. */
    private static Map<String, List<Store.SysMessage>> byType(Call c) {
        Map<String, List<Store.SysMessage>> map = new LinkedHashMap<>();
        List<Store.SysMessage> mine = messagesOf(c);
        for (int i = mine.size() - 1; i >= 0; i--) {
            Store.SysMessage m = mine.get(i);
            map.computeIfAbsent(m.messageType, k -> new ArrayList<>()).add(m);
        }
        return map;
    }

    private static int unread(List<Store.SysMessage> list) {
        int n = 0;
        for (Store.SysMessage m : list) if (!m.read) n++;
        return n;
    }

    /** One MessageBean per type: the latest message, with unreadNum. */
    static Object unreadTypes(Call c) {
        JsonArray arr = new JsonArray();
        for (Map.Entry<String, List<Store.SysMessage>> e : byType(c).entrySet()) {
            JsonObject o = messageBean(e.getValue().get(0));
            o.addProperty("unreadNum", unread(e.getValue()));
            arr.add(o);
        }
        return arr;
    }

    /** Marks all of the user's messages of body.messageType read. */
    static Object readType(Call c) {
        String type = c.str("messageType");
        for (Store.SysMessage m : messagesOf(c)) if (m.messageType.equals(type)) m.read = true;
        return null;
    }

    /** One MessageListBean per type: messageType, unread, message (the latest). */
    static Object messageTypes(Call c) {
        JsonArray arr = new JsonArray();
        for (Map.Entry<String, List<Store.SysMessage>> e : byType(c).entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("messageType", e.getKey());
            o.addProperty("unread", unread(e.getValue()));
            o.add("message", messageBean(e.getValue().get(0)));
            arr.add(o);
        }
        return arr;
    }

    /** A page of the messages of param.messageType, newest first. */
    static Object messagePage(Call c) {
        String type = Json.str(c.param(), "messageType");
        List<Store.SysMessage> list = byType(c).getOrDefault(type, new ArrayList<>());
        List<JsonElement> rows = new ArrayList<>();
        for (Store.SysMessage m : list) rows.add(messageBean(m));
        JsonObject page = Json.page(rows, c.body);
        page.addProperty("messageType", type);
        page.addProperty("unread", unread(list));
        return page;
    }

    static Object readMessage(Call c) {
        int id = c.integer("messageId");
        for (Store.SysMessage m : messagesOf(c)) if (m.messageId == id) m.read = true;
        return messageTypes(c);
    }

    static Object unreadCount(Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("unread", unread(messagesOf(c)));
        return o;
    }

    // ---------------------------------------------------------------- seed

    static void seed(Store s) {
        bulletin(s, 6001, "00", "春季亲子运动会", "报名截止本周五", "请家长陪同孩子参加亲子运动会。", "activity/6001", 32, 31);
        bulletin(s, 6002, "01", "端午节放假通知", "放假三天", "端午节放假安排如下。", "notice/6002", 32);
        bulletin(s, 6003, "02", "膳食满意度问卷", "", "请填写问卷。", "questionnaire/6003", 32);
        bulletin(s, 6004, "03", "六一节目投票", "", "请为喜欢的节目投票。", "vote/6004", 32);
        message(s, 7001, 11, "00", "刘爸爸评论了您的动态", "", "", Store.minutesAgo(50), false);
        message(s, 7002, 11, "03", "赵小刚的家长提交了请假申请", "{\"classId\":101,\"studentId\":2003,\"teacherId\":11}", "", Store.minutesAgo(40), false);
        message(s, 7005, 11, "04", "今日食谱已更新", "", "", Store.minutesAgo(90), true);
        message(s, 7006, 11, "07", "新的亲子任务待批阅", "", "", Store.minutesAgo(70), false);
        message(s, 7007, 11, "10", "有新的学位预约", "{\"subhead\":\"学位预约\"}", s.h5Url("degree/7007"), Store.minutesAgo(10), false);
        message(s, 7003, 11, "06", "春季亲子运动会开始报名了", "", "", Store.minutesAgo(30), true);
        message(s, 7004, 11, "06", "六一节目投票开始了", "", "", Store.minutesAgo(20), false);
    }

    private static void bulletin(Store s, int id, String kind, String title, String subhead, String content, String page,
                                 Integer... readerGuardianIds) {
        Store.Bulletin b = new Store.Bulletin();
        b.id = id;
        b.kind = kind;
        b.schoolId = 1001;
        b.title = title;
        b.subhead = subhead;
        b.content = content;
        b.coverImg = s.staticUrl("placeholder.png");
        b.startDate = Store.timeOn(-1, "").trim();
        b.endDate = Store.timeOn(6, "").trim();
        b.url = s.h5Url(page + "?id=" + id);
        b.shareUrl = s.h5Url(page + "?id=" + id + "&share=1");
        b.createTime = Store.minutesAgo(24 * 60 + id % 10);
        b.browseNum = readerGuardianIds.length + 1;
        for (Integer g : readerGuardianIds) b.readerGuardianIds.add(g);
        s.bulletins.add(b);
    }

    private static void message(Store s, int id, int userId, String type, String content, String params, String url,
                                String time, boolean read) {
        Store.SysMessage m = new Store.SysMessage();
        m.messageId = id;
        m.userId = userId;
        m.messageType = type;
        m.content = content;
        m.paramsJson = params;
        m.url = url;
        m.notifyTime = time;
        m.read = read;
        s.sysMessages.add(m);
    }
}
