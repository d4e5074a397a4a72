// The HTTP side of the class chat : revoking chat
// messages, the class notices (dialogueAffiche) and forwarding school items into the group, the
// class's members, and muting the class chat or single students. Messages themselves travel over
// ChatStandIn; both read the same Store.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.Routes.ApiException;
import standin.Routes.Call;

final class ChatRoutes {

    private ChatRoutes() {
    }

    static void register(Routes r) {
        r.post("mix-biz-homeworld/app/dialogueClass/delChat", ChatRoutes::revoke);
        r.post("mix-biz-homeworld/app/dialogue/delChat", ChatRoutes::revoke);
        r.post("mix-biz-homeworld/app/dialogueAffiche/getNewOne", ChatRoutes::newestNotice);
        r.post("mix-biz-homeworld/app/dialogueAffiche/add", ChatRoutes::addNotice);
        r.post("mix-biz-homeworld/app/dialogueAffiche/addFast", ChatRoutes::forward);
        r.post("mix-biz-homeworld/app/dialogueAffiche/page", ChatRoutes::noticePage);
        r.post("mix-biz-homeworld/app/dialogueAffiche/detail", ChatRoutes::noticeDetail);
        r.post("mix-biz-homeworld/app/dialogueAffiche/editStatus", ChatRoutes::noticeStatus);
        r.post("mix-biz-homeworld/app/dialogueAffiche/del", ChatRoutes::deleteNotice);
        r.post("mix-biz-homeworld/app/dialogueClass/getClassPersonInfo", ChatRoutes::classPersons);
        r.post("mix-biz-homeworld/app/classSilent/teacherChatSilent", ChatRoutes::classSilent);
        r.post("mix-biz-homeworld/app/classSilent/addClassSilent", c -> silence(c, "01"));
        r.post("mix-biz-homeworld/app/classSilent/delClassSilent", c -> silence(c, "00"));
        r.post("mix-biz-homeworld/app/classSilent/teacherChatSilentStudent", ChatRoutes::studentSilent);
        String[] unread = {"schoolactivity/schoolActivityUnreadPage", "schoolactivity/schoolNoticeUnreadPage",
                "questionnaire/questionUnreadPage", "vote/voteUnreadPage", "babyhomework/homeworkUnreadPage"};
        for (int i = 0; i < unread.length; i++) {
            final int busType = i;
            r.post("mix-biz-homeworld/app/" + unread[i], c -> unreadPage(c, busType));
        }
    }

    /** One pinned class notice in class 101, by 王老师, to be signed, read by 刘小明 (2001)'s guardian. */
    static void seed(Store s) {
        JsonObject a = notice(s, 101, 11, "请家长配合做好孩子的晨检工作，谢谢！", "01", new JsonArray());
        a.getAsJsonArray("readStudentIds").add(2001);
        a.addProperty("readCount", 1);
        a.addProperty("unReadCount", Json.integer(a, "studentTotal", 0) - 1);
        s.affiches.add(a);
    }

    // ---------------------------------------------------------------- chat messages

    static Object revoke(Call c) throws ApiException {
        Store.ChatMessage m = c.store.chatMessage(c.integer("dialogueId"));
        if (m == null) throw ApiException.fail("消息不存在");
        if (m.senderId != c.user.userId) throw ApiException.fail("只能撤回自己的消息");
        m.revoked = true;
        c.store.chatMessages.remove(m);
        return true;
    }

    // ---------------------------------------------------------------- notices

    static JsonObject notice(Store s, int classId, int teacherId, String content, String eleSign, JsonArray images) {
        JsonObject a = new JsonObject();
        a.addProperty("afficheId", s.newId());
        a.addProperty("classId", classId);
        a.addProperty("teacherId", teacherId);
        a.addProperty("title", "班级公告");
        a.addProperty("content", content);
        a.addProperty("createTime", Store.now());
        a.addProperty("status", "00");
        a.addProperty("confirmType", eleSign);
        a.add("images", images);
        a.add("readStudentIds", new JsonArray());
        a.addProperty("readCount", 0);
        int total = s.studentsOfClass(classId).size();
        a.addProperty("studentTotal", total);
        a.addProperty("unReadCount", total);
        return a;
    }

    static JsonObject findNotice(Call c) throws ApiException {
        int id = c.integer("afficheId");
        for (JsonObject a : c.store.affiches) if (Json.integer(a, "afficheId", 0) == id) return a;
        throw ApiException.fail("公告不存在");
    }

    /** The newest notice of the class that is still pinned (status "00"), or null. */
    static Object newestNotice(Call c) {
        int classId = c.integer("classId");
        for (int i = c.store.affiches.size() - 1; i >= 0; i--) {
            JsonObject a = c.store.affiches.get(i);
            if (Json.integer(a, "classId", 0) == classId && "00".equals(Json.str(a, "status"))) return a;
        }
        return null;
    }

    static Object addNotice(Call c) throws ApiException {
        String content = c.str("content");
        if (Json.isEmpty(content)) throw ApiException.fail("请输入公告内容");
        JsonArray images = c.body.has("images") && c.body.get("images").isJsonArray() ? c.body.getAsJsonArray("images") : new JsonArray();
        String eleSign = c.str("eleSign");
        c.store.affiches.add(notice(c.store, c.integer("classId"), c.user.userId, content, eleSign == null ? "" : eleSign, images));
        return true;
    }

    /** Forwards a school activity / notice / questionnaire / vote / task as the class's notice. */
    static Object forward(Call c) throws ApiException {
        String busType = c.str("busType");
        int type = busType == null ? -1 : "00,01,02,03,04".indexOf(busType) / 3;
        if (type < 0) throw ApiException.fail("转发类型错误");
        JsonObject item = unreadItem(c.store, type, c.integer("busId"), c.integer("classId"));
        if (item == null) throw ApiException.fail("转发内容不存在");
        JsonObject a = notice(c.store, c.integer("classId"), c.user.userId, c.str("content"), "", new JsonArray());
        JsonObject card = new JsonObject();
        card.addProperty("busType", busType);
        card.addProperty("busId", c.integer("busId"));
        card.addProperty("title", Json.str(item, "title"));
        card.addProperty("abstractContent", Json.str(item, "title"));
        card.addProperty("url", Json.str(item, "url"));
        card.addProperty("shareUrl", Json.str(item, "url"));
        card.addProperty("imageUrl", c.store.staticUrl("logo.png"));
        a.add("afficheContent", card);
        c.store.affiches.add(a);
        return true;
    }

    static Object noticePage(Call c) {
        int classId = c.param().has("classId") ? Json.integer(c.param(), "classId", 0) : c.integer("classId");
        List<JsonElement> list = new ArrayList<>();
        for (JsonObject a : c.store.affiches) if (Json.integer(a, "classId", 0) == classId) list.add(a);
        Collections.reverse(list);
        return Json.page(list, c.body);
    }

    static Object noticeDetail(Call c) throws ApiException {
        JsonObject a = findNotice(c).deepCopy();
        JsonArray read = new JsonArray(), unread = new JsonArray();
        for (Store.Student st : c.store.studentsOfClass(Json.integer(a, "classId", 0))) {
            JsonObject o = new JsonObject();
            o.addProperty("classId", st.classId);
            o.addProperty("studentId", st.studentId);
            o.addProperty("studentName", st.studentName);
            o.addProperty("headUrl", st.headImg);
            o.addProperty("guardianCount", c.store.linksOfStudent(st.studentId).size());
            (a.getAsJsonArray("readStudentIds").contains(new JsonPrimitive(st.studentId)) ? read : unread).add(o);
        }
        a.add("readedList", read);
        a.add("unReadedList", unread);
        return a;
    }

    static Object noticeStatus(Call c) throws ApiException {
        findNotice(c).addProperty("status", c.str("status"));
        return true;
    }

    static Object deleteNotice(Call c) throws ApiException {
        if (!"00".equals(c.user.positionType) && !"01".equals(c.user.positionType) && !"01".equals(c.user.adminType))
            throw ApiException.fail("无删除公告权限");
        c.store.affiches.remove(findNotice(c));
        return true;
    }

    // ---------------------------------------------------------------- forward lists

    /**
     * The school's bulletin of the type (activity, notice, questionnaire, vote) or task (type 4) as
     * a GroupChatNotice, unreadNum counting the guardians of the class's students who have not
     * read it (of a task: not submitted it); null when there is none.
     */
    static JsonObject unreadItem(Store s, int type, int id, int classId) {
        JsonObject o = new JsonObject();
        List<Integer> readers = new ArrayList<>();
        int schoolId = 0;
        for (Store.Bulletin b : s.bulletins) {
            if (b.id != id || !b.kind.equals("0" + type)) continue;
            o.addProperty("title", b.title);
            o.addProperty("createTime", b.createTime);
            o.addProperty("url", b.url);
            readers = b.readerGuardianIds;
            schoolId = b.schoolId;
        }
        for (JsonObject h : s.homeworks) {
            if (type != 4 || Json.integer(h, "homeworkId", 0) != id) continue;
            o.addProperty("title", Json.str(h, "homeworkTitle"));
            o.addProperty("createTime", Json.str(h, "createTime"));
            o.addProperty("url", s.h5Url("homework/" + id));
            for (JsonObject c : s.homeworkCommits) if (Json.integer(c, "homeworkId", 0) == id) readers.add(Json.integer(c, "commitUserId", 0));
            schoolId = Json.integer(h, "schoolId", 0);
        }
        if (schoolId == 0) return null;
        int unread = 0;
        for (Store.Student st : s.studentsOfClass(classId)) {
            for (Store.GuardianLink l : s.linksOfStudent(st.studentId)) if (!readers.contains(l.guardianUserId)) unread++;
        }
        o.addProperty("id", id);
        o.addProperty("unreadNum", unread);
        o.addProperty("createSchoolName", s.schools.get(schoolId).schoolName);
        return o;
    }

    /** The school's items of the type for param.classId, newest first: bulletins, or the tasks put up for the class. */
    static Object unreadPage(Call c, int type) {
        int schoolId = Json.integer(c.param(), "schoolId", 0);
        if (schoolId == 0) schoolId = c.user.currentSchoolId;
        int classId = Json.integer(c.param(), "classId", 0);
        List<JsonElement> list = new ArrayList<>();
        for (int i = c.store.bulletins.size() - 1; i >= 0; i--) {
            Store.Bulletin b = c.store.bulletins.get(i);
            if (b.schoolId == schoolId && b.kind.equals("0" + type)) list.add(unreadItem(c.store, type, b.id, classId));
        }
        for (JsonObject h : c.store.homeworks) {
            if (type == 4 && Json.integer(h, "schoolId", 0) == schoolId && "00".equals(Json.str(h, "isPutaway"))
                    && Json.intList(h, "classIds", null).contains(classId)) list.add(unreadItem(c.store, type, Json.integer(h, "homeworkId", 0), classId));
        }
        return Json.page(list, c.body);
    }

    // ---------------------------------------------------------------- members and silence

    static Object classPersons(Call c) {
        int classId = c.integer("classId");
        JsonObject o = new JsonObject();
        JsonArray teachers = new JsonArray();
        for (Store.Staff s : c.store.teachersOfClass(classId)) teachers.add(Views.staffContact(s));
        JsonArray students = new JsonArray();
        int unbound = 0;
        for (Store.Student st : c.store.studentsOfClass(classId)) {
            JsonObject s = new JsonObject();
            s.addProperty("studentId", st.studentId);
            s.addProperty("studentName", st.studentName);
            s.addProperty("headUrl", st.headImg);
            s.addProperty("studentPhone", st.studentPhone);
            s.addProperty("sex", st.sex);
            s.addProperty("classId", st.classId);
            JsonArray guardians = new JsonArray();
            for (Store.GuardianLink l : c.store.linksOfStudent(st.studentId)) {
                Store.Guardian g = c.store.guardians.get(l.guardianUserId);
                if (g != null) guardians.add(Views.guardianContact(g, l));
            }
            if (guardians.size() == 0) unbound++;
            s.addProperty("guardianCount", guardians.size());
            s.add("guardians", guardians);
            students.add(s);
        }
        o.addProperty("teacherCount", teachers.size());
        o.addProperty("studentCount", students.size());
        o.addProperty("unBindingStudentCount", unbound);
        o.add("teachers", teachers);
        o.add("students", students);
        return o;
    }

    static Object classSilent(Call c) {
        int classId = c.integer("classId");
        JsonObject o = new JsonObject();
        o.addProperty("classId", classId);
        o.addProperty("chatSilentStatus", c.store.classSilent.getOrDefault(classId, "00"));
        o.addProperty("objectType", "00");
        o.addProperty("chatSilentMsg", "01".equals(c.store.classSilent.get(classId)) ? "全员禁言中" : "");
        return o;
    }

    /** objectType "00" mutes / unmutes the whole class, "01" the listed students. */
    static Object silence(Call c, String status) {
        if ("01".equals(c.str("objectType"))) {
            for (int id : Json.intList(c.body, "studentIds", "studentId")) c.store.studentSilent.put(id, status);
        } else {
            c.store.classSilent.put(c.integer("classId"), status);
        }
        return true;
    }

    static Object studentSilent(Call c) {
        JsonArray a = new JsonArray();
        for (Store.Student st : c.store.studentsOfClass(c.integer("classId"))) {
            JsonObject o = Views.studentBean(c.store, st);
            o.addProperty("chatSilentStatus", c.store.studentSilent.getOrDefault(st.studentId, "00"));
            a.add(o);
        }
        return a;
    }
}
