// Stand-in for the app's server: the contact lists of 我的班级:
// the parents of the user's classes by class with their unread family chats
// (dialogue/listclassStudent) and the principal VIP chats of the school (dialogue/gardenerChatList).
// The unread counts come from the chat store and the user's read marks, as ChatStandIn keeps them.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import standin.Routes.Call;

final class ClassesRoutes {
    private ClassesRoutes() {
    }

    static void register(Routes r) {
        r.post("mix-biz-homeworld/app/dialogue/listclassStudent", ClassesRoutes::classContacts);
        r.post("mix-biz-homeworld/app/dialogue/gardenerChatList", ClassesRoutes::principalChats);
    }

    /** A student row with the user's unread messages of the thread and a guardian's phone to call. */
    private static JsonObject student(Call c, Store.Student st, String target) {
        JsonObject o = Views.studentBean(c.store, st);
        o.addProperty("notRead", c.store.studentUnread(c.user.userId, st.studentId, target));
        guardianPhone(c.store, st, o);
        return o;
    }

    /** Gives a student row without a phone its first guardian's phone to call. */
    static void guardianPhone(Store s, Store.Student st, JsonObject o) {
        if (Json.isEmpty(st.studentPhone)) {
            for (Store.GuardianLink l : s.linksOfStudent(st.studentId)) {
                Store.Guardian g = s.guardians.get(l.guardianUserId);
                if (g != null) {
                    o.addProperty("studentPhone", g.phone);
                    break;
                }
            }
        }
    }

    /**
     * One StudentCheckinRecord per class of classIds (the user's classes when empty) with its
     * students whose name contains studentName; notRead counts the unread family ("00") messages.
     */
    static Object classContacts(Call c) {
        List<Integer> classIds = Json.intList(c.body, "classIds", "classId");
        if (classIds.isEmpty()) {
            for (Store.SchoolClass cls : c.store.classesOf(c.user)) classIds.add(cls.classId);
        }
        String name = c.str("studentName");
        JsonArray a = new JsonArray();
        for (int classId : classIds) {
            Store.SchoolClass cls = c.store.classes.get(classId);
            if (cls == null) continue;
            JsonArray list = new JsonArray();
            int unread = 0;
            for (Store.Student st : c.store.studentsOfClass(classId)) {
                if (!Json.isEmpty(name) && !st.studentName.contains(name.trim())) continue;
                JsonObject o = student(c, st, "00");
                unread += o.get("notRead").getAsInt();
                list.add(o);
            }
            JsonObject o = Views.classBean(c.store, cls, null);
            o.addProperty("notRead", unread);
            o.add("studentList", list);
            a.add(o);
        }
        return a;
    }

    /**
     * The students of the school that have principal VIP ("01") messages, the latest chat first,
     * paged: chatTime is the latest message's time, notRead the user's unread ones.
     */
    static Object principalChats(Call c) {
        int schoolId = Json.integer(c.param(), "schoolId", 0);
        if (schoolId == 0) schoolId = c.schoolId();
        List<Store.ChatMessage> latest = new ArrayList<>();
        for (Store.ChatMessage m : c.store.chatMessages) {
            if (m.revoked || !"01".equals(m.dialogueTarget)) continue;
            Store.Student st = c.store.students.get(m.studentId);
            if (st == null || st.schoolId != schoolId) continue;
            Store.ChatMessage found = null;
            for (Store.ChatMessage l : latest) if (l.studentId == m.studentId) found = l;
            if (found == null) latest.add(m);
            else if (m.dialogueId > found.dialogueId) latest.set(latest.indexOf(found), m);
        }
        latest.sort((x, y) -> Integer.compare(y.dialogueId, x.dialogueId));
        List<JsonObject> rows = new ArrayList<>();
        for (Store.ChatMessage m : latest) {
            JsonObject o = student(c, c.store.students.get(m.studentId), "01");
            o.addProperty("chatTime", m.createTime);
            rows.add(o);
        }
        return Json.page(rows, c.body);
    }
}
