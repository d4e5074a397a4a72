// Stand-in for the app's server: the parent-child task (homework) endpoints of the HTTP stand-in
// the teacher's task list, one task, saving
// and putting a task away, the parents' submissions, the teacher's comments on them and who has
// and has not submitted. Tasks and submissions are kept in Store.homeworks / homeworkCommits in
// the app's BabyTaskBean form.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.Routes.ApiException;
import standin.Routes.Call;

public final class TasksRoutes {
    private TasksRoutes() {
    }

    public static void register(Routes r) {
        r.post("mix-biz-homeworld/app/babyhomework/queryHomeworkList", TasksRoutes::list);
        r.post("mix-biz-homeworld/app/babyhomework/oneHomework", c -> view(c.store, find(c.store, c.integer("homeworkId"))));
        r.post("mix-biz-homeworld/app/babyhomework/insertHomework", TasksRoutes::insert);
        r.post("mix-biz-homeworld/app/babyhomework/updateHomework", TasksRoutes::update);
        r.post("mix-biz-homeworld/app/babyhomework/updateHomeworkPutaway", c -> set(c, "isPutaway", c.str("isPutaway")));
        r.post("mix-biz-homeworld/app/babyhomework/updateHomeworkStatus", c -> set(c, "homeworkStatus", c.str("homeworkStatus")));
        r.post("mix-biz-homeworld/app/babyhomeworkcommit/expired", c -> set(c, "homeworkStatus", "01"));
        r.post("mix-biz-homeworld/app/babyhomework/removeHomework", TasksRoutes::remove);
        r.post("mix-biz-homeworld/app/babyhomeworkcommit/queryHomeworkCommit", TasksRoutes::commits);
        r.post("mix-biz-homeworld/app/babyhomeworkcomment/insertHomeworkComment", TasksRoutes::addComment);
        r.post("mix-biz-homeworld/app/babyhomeworkcomment/updateHomeworkComment", TasksRoutes::editComment);
        r.post("mix-biz-homeworld/app/babyhomework/queryHomeworkCommitStudents", TasksRoutes::submitters);
    }

    // ---------------------------------------------------------------- seed

    /** H1 by 王老师 in class 101 (an image, one submission of 2001 by 刘爸爸 not reviewed); H2 off the shelf. Tests call it again for fresh tasks. */
    public static void seed(Store s) {
        Store.Staff wang = s.staff.get(11);
        JsonObject h2 = newHomework(s, 6002, wang, 1001, Arrays.asList(101), "认识春天", "和孩子一起找一找春天的花草。", "01");
        h2.addProperty("createTime", Store.timeOn(-2, "09:00:00"));
        JsonObject h1 = newHomework(s, 6001, wang, 1001, Arrays.asList(101), "亲子阅读", "和孩子一起读一本绘本，拍照上传。", "00");
        h1.addProperty("createTime", Store.timeOn(-1, "09:00:00"));
        h1.getAsJsonArray("adjunctList").add(adjunct(6101, 6001, "00", s.staticUrl("placeholder.png"), 0));
        s.homeworks.add(h1);
        s.homeworks.add(h2);
        JsonObject commit = new JsonObject();
        commit.addProperty("homeworkCommitId", 6201);
        commit.addProperty("homeworkId", 6001);
        commit.addProperty("commitStudentId", 2001);
        commit.addProperty("commitStudentName", s.students.get(2001).studentName);
        commit.addProperty("commitUserId", 31);
        commit.addProperty("userName", s.guardians.get(31).userName);
        commit.addProperty("commitContent", "我们一起读了《好饿的毛毛虫》。");
        commit.addProperty("createTime", Store.timeOn(-1, "20:10:00"));
        commit.addProperty("headImg", s.staticUrl("avatar.png"));
        commit.addProperty("sex", s.students.get(2001).sex);
        commit.addProperty("commentStatus", "00");
        JsonArray adjuncts = new JsonArray();
        adjuncts.add(adjunct(6301, 6001, "00", s.staticUrl("placeholder.png"), 0));
        commit.add("adjunctList", adjuncts);
        s.homeworkCommits.add(commit);
    }

    private static JsonObject newHomework(Store s, int id, Store.Staff teacher, int schoolId, List<Integer> classIds,
                                          String title, String content, String isPutaway) {
        JsonObject h = new JsonObject();
        h.addProperty("homeworkId", id);
        h.addProperty("schoolId", schoolId);
        h.addProperty("teacherId", teacher.userId);
        h.addProperty("issueUserName", teacher.userName);
        h.addProperty("createTime", Store.now());
        h.addProperty("homeworkStatus", "00");
        h.add("adjunctList", new JsonArray());
        fill(h, classIds, title, content, isPutaway);
        return h;
    }

    private static void fill(JsonObject h, List<Integer> classIds, String title, String content, String isPutaway) {
        h.add("classIds", Json.intArray(classIds));
        h.addProperty("homeworkTitle", title == null ? "" : title);
        h.addProperty("homeworkContent", content == null ? "" : content);
        h.addProperty("isPutaway", Json.isEmpty(isPutaway) ? "00" : isPutaway);
    }

    private static JsonObject adjunct(int id, int homeworkId, String type, String url, int voiceDuration) {
        JsonObject a = new JsonObject();
        a.addProperty("homeworkAdjunctId", id);
        a.addProperty("homeworkId", homeworkId);
        a.addProperty("adjunctType", type);
        a.addProperty("adjunctUrl", url);
        a.addProperty("thumbnailUrl", url);
        a.addProperty("voiceDuration", voiceDuration);
        return a;
    }

    // ---------------------------------------------------------------- tasks

    static JsonObject find(Store s, int homeworkId) throws ApiException {
        for (JsonObject h : s.homeworks) if (h.get("homeworkId").getAsInt() == homeworkId) return h;
        throw ApiException.fail("任务不存在");
    }

    private static List<Integer> classIdsOf(JsonObject o) {
        List<Integer> ids = new ArrayList<>();
        JsonElement e = o.get("classIds");
        if (e != null && e.isJsonArray()) for (JsonElement i : e.getAsJsonArray()) ids.add(i.getAsInt());
        return ids;
    }

    private static List<JsonObject> commitsOf(Store s, int homeworkId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.homeworkCommits) if (c.get("homeworkId").getAsInt() == homeworkId) out.add(c);
        return out;
    }

    /** The task with its class names and counts: students of its classes, submissions, submissions not reviewed. */
    static JsonObject view(Store s, JsonObject h) {
        JsonObject o = h.deepCopy();
        List<String> names = new ArrayList<>();
        int students = 0;
        for (Integer id : classIdsOf(h)) {
            Store.SchoolClass c = s.classes.get(id);
            if (c != null) names.add(c.className);
            students += s.studentsOfClass(id).size();
        }
        o.addProperty("classNames", String.join(",", names));
        List<JsonObject> commits = commitsOf(s, h.get("homeworkId").getAsInt());
        int unreviewed = 0;
        for (JsonObject c : commits) if ("00".equals(Json.str(c, "commentStatus"))) unreviewed++;
        o.addProperty("studentCount", students);
        o.addProperty("studentCommitCount", commits.size());
        o.addProperty("unreadCount", unreviewed);
        return o;
    }

    /** The school's tasks sharing a class with classList, flag "01" only the user's own, title a substring; newest first. */
    static Object list(Call c) {
        JsonObject p = c.param();
        int schoolId = Json.integer(p, "schoolId", c.schoolId());
        List<Integer> classList = Json.intList(p, "classList", "classId");
        boolean mine = "01".equals(Json.str(p, "flag"));
        String title = Json.str(p, "title");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject h : c.store.homeworks) {
            if (h.get("schoolId").getAsInt() != schoolId) continue;
            if (mine && h.get("teacherId").getAsInt() != c.user.userId) continue;
            if (!Json.isEmpty(title) && !h.get("homeworkTitle").getAsString().contains(title)) continue;
            boolean shared = false;
            for (Integer id : classIdsOf(h)) shared |= classList.contains(id);
            if (!shared) continue;
            rows.add(view(c.store, h));
        }
        rows.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
        return Json.page(rows, c.body);
    }

    private static JsonArray adjuncts(Call c, int homeworkId) {
        JsonArray out = new JsonArray();
        JsonElement e = c.body.get("homeworkAdjuncts");
        if (e == null || !e.isJsonArray()) return out;
        for (JsonElement a : e.getAsJsonArray()) {
            if (!a.isJsonObject()) continue;
            JsonObject in = a.getAsJsonObject();
            out.add(adjunct(c.store.newId(), homeworkId, Json.str(in, "adjunctType"), Json.str(in, "adjunctUrl"),
                    Json.integer(in, "voiceDuration", 0)));
        }
        return out;
    }

    private static void check(Call c) throws ApiException {
        if (Json.intList(c.body, "classIds", "classId").isEmpty()) throw ApiException.fail("请选择可见班级！");
        if (Json.isEmpty(c.str("homeworkTitle"))) throw ApiException.fail("请输入任务主题！");
    }

    /** Creates the task by the current user, open ("00"). */
    static Object insert(Call c) throws ApiException {
        check(c);
        int id = c.store.newId();
        int schoolId = c.integer("schoolId") != 0 ? c.integer("schoolId") : c.schoolId();
        JsonObject h = newHomework(c.store, id, c.user, schoolId, Json.intList(c.body, "classIds", "classId"),
                c.str("homeworkTitle"), c.str("homeworkContent"), c.str("isPutaway"));
        h.add("adjunctList", adjuncts(c, id));
        c.store.homeworks.add(h);
        return null;
    }

    /** Replaces classes, title, content, put-away state and attachments of the task. */
    static Object update(Call c) throws ApiException {
        check(c);
        JsonObject h = find(c.store, c.integer("homeworkId"));
        fill(h, Json.intList(c.body, "classIds", "classId"), c.str("homeworkTitle"), c.str("homeworkContent"), c.str("isPutaway"));
        h.add("adjunctList", adjuncts(c, h.get("homeworkId").getAsInt()));
        return null;
    }

    static Object set(Call c, String field, String value) throws ApiException {
        if (Json.isEmpty(value)) throw ApiException.fail("参数错误");
        find(c.store, c.integer("homeworkId")).addProperty(field, value);
        return null;
    }

    static Object remove(Call c) throws ApiException {
        JsonObject h = find(c.store, c.integer("homeworkId"));
        c.store.homeworks.remove(h);
        c.store.homeworkCommits.removeAll(commitsOf(c.store, h.get("homeworkId").getAsInt()));
        return null;
    }

    // ---------------------------------------------------------------- submissions

    /** The task's submissions, newest first. */
    static Object commits(Call c) {
        List<JsonObject> rows = commitsOf(c.store, Json.integer(c.param(), "homeworkId", 0));
        rows.sort((a, b) -> b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString()));
        return Json.page(rows, c.body);
    }

    private static JsonObject commit(Store s, int commitId) throws ApiException {
        for (JsonObject o : s.homeworkCommits) if (o.get("homeworkCommitId").getAsInt() == commitId) return o;
        throw ApiException.fail("提交不存在");
    }

    /** The review of the submission; the submission becomes reviewed ("01"). */
    static Object addComment(Call c) throws ApiException {
        JsonObject commit = commit(c.store, c.integer("homeworkCommitId"));
        JsonObject review = new JsonObject();
        review.addProperty("homeworkCommentId", c.store.newId());
        review.addProperty("homeworkCommitId", commit.get("homeworkCommitId").getAsInt());
        review.addProperty("commentUserId", c.user.userId);
        review.addProperty("createTime", Store.now());
        commit.add("comment", review);
        return editReview(c, commit, review);
    }

    /** Changes the review named by homeworkCommentId; where none is sent (0), the review of the submission homeworkCommitId, as a submission holds one. */
    static Object editComment(Call c) throws ApiException {
        int id = c.integer("homeworkCommentId");
        for (JsonObject commit : c.store.homeworkCommits) {
            JsonElement r = commit.get("comment");
            if (r != null && r.isJsonObject() && (id == 0 ? commit.get("homeworkCommitId").getAsInt() == c.integer("homeworkCommitId")
                    : r.getAsJsonObject().get("homeworkCommentId").getAsInt() == id)) {
                return editReview(c, commit, r.getAsJsonObject());
            }
        }
        throw ApiException.fail("点评不存在");
    }

    private static Object editReview(Call c, JsonObject commit, JsonObject review) {
        review.addProperty("commentStar", c.integer("star"));
        review.addProperty("commentContext", c.str("commentContext"));
        review.addProperty("userName", Json.isEmpty(c.str("userName")) ? c.user.userName : c.str("userName"));
        commit.addProperty("commentStatus", "01");
        return null;
    }

    /** Students of the classes (0 = none) who have ("00") or have not ("01") submitted, with a guardian's name. */
    static Object submitters(Call c) throws ApiException {
        JsonObject h = find(c.store, c.integer("homeworkId"));
        boolean submitted = "00".equals(c.str("isSubmit"));
        List<JsonObject> commits = commitsOf(c.store, h.get("homeworkId").getAsInt());
        JsonArray out = new JsonArray();
        for (Integer classId : Json.intList(c.body, "classIds", "classId")) {
            for (Store.Student st : c.store.studentsOfClass(classId)) {
                JsonObject commit = null;
                for (JsonObject o : commits) if (o.get("commitStudentId").getAsInt() == st.studentId) commit = o;
                if ((commit != null) != submitted) continue;
                String userName = "";
                if (commit != null) userName = Json.str(commit, "userName");
                else for (Store.GuardianLink l : c.store.linksOfStudent(st.studentId)) {
                    userName = c.store.guardians.get(l.guardianUserId).userName;
                    break;
                }
                JsonObject row = new JsonObject();
                row.addProperty("userName", userName);
                row.addProperty("studentName", st.studentName);
                out.add(row);
            }
        }
        return out;
    }
}
