// Stand-in for the app's server: the class-feed ("dynamics") endpoints of the HTTP stand-in:
// album themes, ready-made comments, the sensitive-word filter, upload credentials,
// the teacher feed page, one dynamic, publish / edit / delete, comments, replies and praise.
// Dynamics are kept in Store.dynamics in the wire form of the app's FriendCircleBean, newest first.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.Routes.ApiException;
import standin.Routes.Call;

public final class PublishRoutes {
    private PublishRoutes() {
    }

    /** Album labels: id, name, parent (0 = top level). */
    static final Object[][] LABELS = {
            {10, "日常生活", 0}, {11, "户外活动", 10}, {12, "美术手工", 10},
            {20, "节日活动", 0}, {21, "六一", 20}};
    /** Comment templates: labelId, text (for every grade). */
    static final Object[][] COMMENTS = {
            {11, "宝贝在户外活动中积极参与，和小伙伴们玩得很开心！"}, {11, "今天的户外游戏，宝贝勇敢又认真。"},
            {12, "宝贝的手工作品很有创意，动手能力越来越强了。"}, {12, "画画时宝贝很专注，色彩搭配很漂亮。"}};
    static final List<String> SENSITIVE_WORDS = Arrays.asList("敏感词", "测试违禁");

    public static void register(Routes r) {
        r.post("mix-biz-homeworld/app/growthalbum/allAlbumLabelv2", c -> themes());
        r.post("mix-biz-homeworld/app/growthalbum/allAlbumLabel", c -> themes());
        r.post("mix-biz-homeworld/app/growthalbum/referenceComments", PublishRoutes::referenceComments);
        r.post("mix-biz-common/app/sensitivewords/wordsfilter", PublishRoutes::wordsFilter);
        r.post("mix-biz-base/app/oss/base/getConfig", PublishRoutes::ossConfig);

        r.post("mix-biz-homeworld/app/babyactivity/queryBabyActivityTeacher", PublishRoutes::feedPage);
        r.post("mix-biz-homeworld/app/babyactivity/oneBabyActivity", c -> dynamic(c, c.integer("activityId")));
        r.post("mix-biz-homeworld/app/babyactivity/teacherpub", PublishRoutes::publish);
        r.post("mix-biz-homeworld/app/babyactivity/teachereditdynamic", PublishRoutes::edit);
        r.post("mix-biz-homeworld/app/babyactivity/deleteBabyActivity", PublishRoutes::delete);

        r.post("mix-biz-homeworld/app/babyactivitycomment/insertBabyComment", PublishRoutes::addComment);
        r.post("mix-biz-homeworld/app/babyactivitycomment/replyComment", PublishRoutes::addReply);
        r.post("mix-biz-homeworld/app/babyactivitycomment/delete", c -> removeIn(c, "babyActivityComments", null, "activityCommentId"));
        r.post("mix-biz-homeworld/app/babyactivitycomment/delReply", c -> removeIn(c, "babyActivityComments", "babyReplys", "activityCommentReplyId"));
        r.post("mix-biz-homeworld/app/babyactivitypraise/add", PublishRoutes::addPraise);
        r.post("mix-biz-homeworld/app/babyactivitypraise/delete", c -> removeIn(c, "babyActivityPraiseResps", null, "activityPraiseId"));
    }

    // ---------------------------------------------------------------- seed

    /** A1 by 王老师 in class 101 (two images tagged 2001/2002, a comment with a reply, a praise), A2 by 刘爸爸 (a video). Tests call it again for fresh posts. */
    public static void seed(Store s) {
        Store.Staff wang = s.staff.get(11);
        s.files.put("sample.mp4", new Store.UploadedFile("sample.mp4", "video/mp4", new byte[2048]));
        JsonObject a2 = newDynamic(s, 5002, 0, "刘爸爸", "00", 1001, Arrays.asList(101), 11, "今天和小明一起去公园放风筝啦！");
        a2.addProperty("issueDateTime", Store.timeOn(-1, "18:20:00"));
        a2.getAsJsonArray("babyAlbumImgs").add(media(s, 5102, "01", s.staticUrl("sample.mp4"), 2001));
        JsonObject a1 = newDynamic(s, 5001, wang.userId, wang.userName, wang.userFlag, 1001, Arrays.asList(101), 12, "小朋友们的美术手工课，大家都做得很认真！");
        a1.addProperty("issueDateTime", Store.timeOn(0, "10:30:00"));
        a1.addProperty("browseNum", 3);
        a1.getAsJsonArray("babyAlbumImgs").add(media(s, 5101, "00", s.staticUrl("placeholder.png"), 2001));
        a1.getAsJsonArray("babyAlbumImgs").add(media(s, 5103, "00", s.staticUrl("placeholder.png"), 2002));
        JsonObject comment = comment(5201, 5001, 31, "刘爸爸", "00", "老师辛苦了，孩子很喜欢！");
        JsonObject reply = new JsonObject();
        reply.addProperty("activityCommentId", 5201);
        reply.addProperty("activityCommentReplyId", 5301);
        reply.addProperty("commentReplyText", "谢谢家长的支持！");
        reply.addProperty("replyTime", Store.now());
        reply.addProperty("replyUserId", wang.userId);
        reply.addProperty("replyUserName", wang.userName);
        comment.getAsJsonArray("babyReplys").add(reply);
        a1.getAsJsonArray("babyActivityComments").add(comment);
        a1.getAsJsonArray("babyActivityPraiseResps").add(praise(5401, 5001, 31, "刘爸爸", "00"));
        s.dynamics.add(a1);
        s.dynamics.add(a2);
    }

    private static JsonObject newDynamic(Store s, int id, int userId, String userName, String userFlag, int schoolId,
                                         List<Integer> classIds, int labelId, String content) {
        JsonObject d = new JsonObject();
        d.addProperty("activityId", id);
        d.addProperty("activityType", "00");
        d.addProperty("issueUserId", userId);
        d.addProperty("issueUserName", userName);
        d.addProperty("headImg", s.staticUrl("placeholder.png"));
        d.addProperty("userFlag", userFlag);
        d.addProperty("schoolId", String.valueOf(schoolId));
        Store.School school = s.schools.get(schoolId);
        d.addProperty("schoolName", school == null ? "" : school.schoolName);
        d.addProperty("issueDateTime", Store.now());
        d.addProperty("browseNum", 0);
        d.addProperty("babyActivityUrl", s.h5Url("dynamic/" + id));
        d.add("babyAlbumImgs", new JsonArray());
        d.add("babyActivityPraiseResps", new JsonArray());
        d.add("babyActivityComments", new JsonArray());
        fill(s, d, classIds, labelId, content);
        return d;
    }

    /** Classes, label and text of a dynamic. */
    private static void fill(Store s, JsonObject d, List<Integer> classIds, int labelId, String content) {
        d.add("classIds", Json.intArray(classIds));
        JsonArray items = new JsonArray();
        for (Integer id : classIds) {
            Store.SchoolClass c = s.classes.get(id);
            if (c == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("classId", c.classId);
            o.addProperty("className", c.className);
            o.addProperty("gradeId", c.gradeId);
            items.add(o);
        }
        d.add("classItems", items);
        d.addProperty("labelId", labelId);
        d.addProperty("lableName", labelName(labelId));
        d.addProperty("activityContent", content == null ? "" : content);
    }

    private static JsonObject media(Store s, int id, String srcType, String url, int studentId) {
        JsonObject m = new JsonObject();
        m.addProperty("activityImgId", id);
        m.addProperty("srcType", srcType);
        m.addProperty("mediaType", srcType);
        m.addProperty("srcUrl", url);
        m.addProperty("thumbnailUrl", url);
        m.addProperty("imgSize", "0.1");
        JsonArray students = new JsonArray();
        Store.Student st = s.students.get(studentId);
        if (st != null) students.add(student(st.studentId, st.studentName, st.classId));
        m.add("studentResps", students);
        return m;
    }

    private static JsonObject student(int id, String name, int classId) {
        JsonObject o = new JsonObject();
        o.addProperty("studentId", id);
        o.addProperty("studentName", name);
        o.addProperty("classId", classId);
        return o;
    }

    private static JsonObject comment(int id, int activityId, int userId, String userName, String userFlag, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("activityId", activityId);
        o.addProperty("activityCommentId", id);
        o.addProperty("commentText", text);
        o.addProperty("commentTime", Store.now());
        o.addProperty("commentUserId", userId);
        o.addProperty("commentUserName", userName);
        o.addProperty("commentUserFlag", userFlag);
        o.add("babyReplys", new JsonArray());
        return o;
    }

    private static JsonObject praise(int id, int activityId, int userId, String userName, String userFlag) {
        JsonObject o = new JsonObject();
        o.addProperty("activityId", activityId);
        o.addProperty("activityPraiseId", id);
        o.addProperty("praiseUserId", userId);
        o.addProperty("praiseUserName", userName);
        o.addProperty("userFlag", userFlag);
        return o;
    }

    // ---------------------------------------------------------------- themes, comments, filter, oss

    static String labelName(int id) {
        for (Object[] l : LABELS) if ((Integer) l[0] == id) return (String) l[1];
        return "";
    }

    private static JsonObject label(Object[] l) {
        JsonObject o = new JsonObject();
        o.addProperty("albumLabelId", (Integer) l[0]);
        o.addProperty("albumLabelName", (String) l[1]);
        o.addProperty("albumLabelType", "00");
        o.addProperty("albumLabelImgNum", 0);
        return o;
    }

    static JsonArray themes() {
        JsonArray out = new JsonArray();
        for (Object[] top : LABELS) {
            if ((Integer) top[2] != 0) continue;
            JsonObject t = label(top);
            JsonArray children = new JsonArray();
            for (Object[] l : LABELS) if (l[2].equals(top[0])) children.add(label(l));
            t.add("children", children);
            out.add(t);
        }
        return out;
    }

    static Object referenceComments(Call c) {
        int labelId = c.integer("labelId");
        JsonArray out = new JsonArray();
        for (Integer gradeId : Json.intList(c.body, "gradeIds", null)) {
            Store.Grade g = c.store.grades.get(gradeId);
            if (g == null) continue;
            JsonArray defs = new JsonArray();
            for (Object[] t : COMMENTS) {
                if ((Integer) t[0] != labelId) continue;
                JsonObject o = new JsonObject();
                o.addProperty("commentInfo", (String) t[1]);
                defs.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("gradeName", g.gradeName);
            o.add("defineList", defs);
            out.add(o);
        }
        return out;
    }

    static Object wordsFilter(Call c) {
        String text = c.str("sensitiveWords");
        List<String> hits = new ArrayList<>();
        for (String w : SENSITIVE_WORDS) if (text != null && text.contains(w)) hits.add(w);
        return Json.strArray(hits);
    }

    static Object ossConfig(Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("accessKeyId", "stub-key");
        o.addProperty("accessKeySecret", "stub-secret");
        o.addProperty("securityToken", "stub-token");
        o.addProperty("backName", "stub");
        o.addProperty("endPoint", c.store.baseUrl.replaceFirst("^https?://", "").replaceAll("/$", ""));
        return o;
    }

    // ---------------------------------------------------------------- feed

    static JsonObject find(Store s, int activityId) throws ApiException {
        for (JsonObject d : s.dynamics) if (Json.integer(d, "activityId", 0) == activityId) return d;
        throw ApiException.fail("动态不存在");
    }

    static Object dynamic(Call c, int activityId) throws ApiException {
        return find(c.store, activityId);
    }

    /** flag: "" all, "01" posted by me, "03" posted by parents, "04" my classes; classIds filter when given. */
    static Object feedPage(Call c) {
        JsonObject p = c.param();
        String flag = Json.str(p, "flag");
        List<Integer> classIds = Json.intList(p, "classIds", null);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : c.store.dynamics) {
            if (!String.valueOf(c.schoolId()).equals(Json.str(d, "schoolId"))) continue;
            List<Integer> dc = Json.intList(d, "classIds", null);
            if ("01".equals(flag) && Json.integer(d, "issueUserId", 0) != c.user.userId) continue;
            if ("03".equals(flag) && !"00".equals(Json.str(d, "userFlag"))) continue;
            if ("04".equals(flag) && !shares(dc, c.user.classIds)) continue;
            if (!classIds.isEmpty() && !shares(dc, classIds)) continue;
            out.add(d);
        }
        return Json.page(out, c.body);
    }

    private static boolean shares(List<Integer> a, List<Integer> b) {
        for (Integer i : a) if (b.contains(i)) return true;
        return false;
    }

    /** The media of a publish/edit body, with their students kept as studentResps. */
    private static JsonArray mediaOf(Call c) throws ApiException {
        JsonElement imgs = c.body.get("babyAlbumImgs");
        if (imgs == null || !imgs.isJsonArray() || imgs.getAsJsonArray().size() == 0) {
            throw ApiException.fail("请选择照片或视频");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : imgs.getAsJsonArray()) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            if (Json.isEmpty(Json.str(m, "srcUrl"))) throw ApiException.fail("文件未上传");
            if (Json.integer(m, "activityImgId", 0) == 0) m.addProperty("activityImgId", c.store.newId());
            JsonElement st = m.remove("students");
            if (st != null && st.isJsonArray()) m.add("studentResps", st);
            else if (!m.has("studentResps")) m.add("studentResps", new JsonArray());
            out.add(m);
        }
        return out;
    }

    private static List<Integer> classesOf(Call c) throws ApiException {
        List<Integer> classIds = Json.intList(c.body, "classIds", null);
        if (classIds.isEmpty()) throw ApiException.fail("请选择关联班级");
        return classIds;
    }

    static Object publish(Call c) throws ApiException {
        JsonArray media = mediaOf(c);
        List<Integer> classIds = classesOf(c);
        JsonObject d = newDynamic(c.store, c.store.newId(), c.user.userId, c.user.userName, c.user.userFlag,
                c.schoolId(), classIds, c.integer("albumLabelId"), c.str("activityContent"));
        d.add("babyAlbumImgs", media);
        synchronized (c.store) {
            c.store.dynamics.add(0, d);
        }
        return null;
    }

    static Object edit(Call c) throws ApiException {
        JsonObject d = find(c.store, c.integer("activityId"));
        if (Json.integer(d, "issueUserId", 0) != c.user.userId) throw ApiException.fail("只能编辑自己发布的动态");
        JsonArray media = mediaOf(c);
        fill(c.store, d, classesOf(c), c.integer("albumLabelId"), c.str("activityContent"));
        d.add("babyAlbumImgs", media);
        return null;
    }

    static Object delete(Call c) throws ApiException {
        JsonObject d = find(c.store, c.integer("activityId"));
        if (Json.integer(d, "issueUserId", 0) != c.user.userId) throw ApiException.fail("只能删除自己发布的动态");
        synchronized (c.store) {
            c.store.dynamics.remove(d);
        }
        return null;
    }

    // ---------------------------------------------------------------- comments and praise

    static Object addComment(Call c) throws ApiException {
        String text = c.str("commentText");
        if (Json.isEmpty(text)) throw ApiException.fail("请输入评论内容");
        JsonObject d = find(c.store, c.integer("activityId"));
        int id = c.store.newId();
        d.getAsJsonArray("babyActivityComments").add(comment(id, Json.integer(d, "activityId", 0), c.user.userId, c.user.userName, c.user.userFlag, text));
        JsonObject o = new JsonObject();
        o.addProperty("activityCommentId", id);
        return o;
    }

    static Object addReply(Call c) throws ApiException {
        String text = c.str("commentReplyText");
        if (Json.isEmpty(text)) throw ApiException.fail("请输入回复内容");
        int commentId = c.integer("activityCommentId");
        for (JsonObject d : c.store.dynamics) {
            for (JsonElement e : d.getAsJsonArray("babyActivityComments")) {
                JsonObject cm = e.getAsJsonObject();
                if (Json.integer(cm, "activityCommentId", 0) != commentId) continue;
                int id = c.store.newId();
                JsonObject reply = new JsonObject();
                reply.addProperty("activityCommentId", commentId);
                reply.addProperty("activityCommentReplyId", id);
                reply.addProperty("commentReplyText", text);
                reply.addProperty("replyTime", Store.now());
                reply.addProperty("replyUserId", c.user.userId);
                reply.addProperty("replyUserName", c.user.userName);
                cm.getAsJsonArray("babyReplys").add(reply);
                JsonObject o = new JsonObject();
                o.addProperty("activityCommentReplyId", id);
                return o;
            }
        }
        throw ApiException.fail("评论不存在");
    }

    /** Praises the dynamic once per user: a second praise answers the first one's id. */
    static Object addPraise(Call c) throws ApiException {
        JsonObject d = find(c.store, c.integer("activityId"));
        JsonObject o = new JsonObject();
        for (JsonElement e : d.getAsJsonArray("babyActivityPraiseResps")) {
            JsonObject p = e.getAsJsonObject();
            if (Json.integer(p, "praiseUserId", 0) == c.user.userId && c.user.userFlag.equals(Json.str(p, "userFlag"))) {
                o.add("activityPraiseId", p.get("activityPraiseId"));
                return o;
            }
        }
        int id = c.store.newId();
        d.getAsJsonArray("babyActivityPraiseResps").add(praise(id, Json.integer(d, "activityId", 0), c.user.userId, c.user.userName, c.user.userFlag));
        o.addProperty("activityPraiseId", id);
        return o;
    }

    /** Removes the entry with the body's idField from each dynamic's list (or from its entries' sub-list). */
    static Object removeIn(Call c, String list, String subList, String idField) throws ApiException {
        int id = c.integer(idField);
        for (JsonObject d : c.store.dynamics) {
            for (JsonElement e : d.getAsJsonArray(list)) {
                JsonArray arr = subList == null ? d.getAsJsonArray(list) : e.getAsJsonObject().getAsJsonArray(subList);
                for (int i = 0; i < arr.size(); i++) {
                    if (Json.integer(arr.get(i).getAsJsonObject(), idField, 0) == id) {
                        arr.remove(i);
                        return null;
                    }
                }
                if (subList == null) break;
            }
        }
        throw ApiException.fail("记录不存在");
    }
}
