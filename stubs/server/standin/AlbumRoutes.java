// Stand-in for the app's server: the growth-album ("成长书") endpoints of the HTTP stand-in
// A student's book has one album a month; its photos and videos are the content added
// for the student through addGrowthAlbumContent (Store.albumContents) and the class-feed images
// tagged with the student (Store.dynamics). Books ordered by parents are Store.albumBooks.
// Terms: months 2-8 of year Y are Y "00" (春季); months 9-12 of Y and January of Y+1 are Y "01" (秋季).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import standin.Routes.ApiException;
import standin.Routes.Call;

public final class AlbumRoutes {
    private AlbumRoutes() {
    }

    public static void register(Routes r) {
        r.post("mix-biz-homeworld/app/growthalbum/classStudentAlbum", AlbumRoutes::classStudents);
        r.post("mix-biz-homeworld/app/growthalbum/queryClassStudentAlbum", AlbumRoutes::classTerm);
        r.post("mix-biz-homeworld/app/growthalbum/oneStudentAlbumAll", c -> studentBook(c.store, c.integer("studentId"), null));
        r.post("mix-biz-homeworld/app/growthalbum/queryGrowthAlbumByStudentId", AlbumRoutes::currentTerm);
        r.post("mix-biz-homeworld/app/growthalbum/addGrowthAlbumContent", AlbumRoutes::addContent);
    }

    /** 刘小明 (2001): two outdoor photos on the 1st of this month; a drawing and a video on the 5th of last month, that book ordered (印刷中). */
    static void seed(Store s) {
        Calendar c = Calendar.getInstance();
        String thisMonth = String.format("%tY-%<tm-01", c);
        c.add(Calendar.MONTH, -1);
        String lastMonth = String.format("%tY-%<tm-05", c);
        s.albumContents.add(content(s, 2001, thisMonth, 11, "户外活动", "宝贝在操场上玩滑梯，笑得很开心。", "00", "00"));
        s.albumContents.add(content(s, 2001, lastMonth, 12, "美术手工", "第一次画画，画了一家人。", "00", "01"));
        s.albumBooks.put(2001 + "-" + lastMonth.substring(0, 7), "01");
    }

    private static JsonObject content(Store s, int studentId, String day, int labelId, String label, String text, String... types) {
        JsonObject o = new JsonObject();
        o.addProperty("albumContentId", s.newId());
        o.addProperty("studentId", studentId);
        o.addProperty("schoolId", 1001);
        o.addProperty("issueUserName", "王老师");
        o.addProperty("activityTime", day);
        o.addProperty("activityContent", text);
        o.addProperty("albumLabelId", labelId);
        o.addProperty("albumLabelName", label);
        JsonArray items = new JsonArray();
        for (String t : types) {
            JsonObject m = new JsonObject();
            m.addProperty("mediaType", t);
            m.addProperty("mediaUrl", s.staticUrl(t.equals("00") ? "placeholder.png" : "sample.mp4"));
            items.add(m);
        }
        o.add("imageItems", items);
        return o;
    }

    // ---------------------------------------------------------------- endpoints

    private static Object addContent(Call c) throws ApiException {
        Store.Student st = c.store.students.get(c.integer("studentId"));
        if (st == null) throw ApiException.fail("学生不存在");
        String day = c.str("activityTime");
        if (day == null || !day.matches("\\d{4}-\\d{2}-\\d{2}.*")) throw ApiException.fail("请选择发布日期");
        JsonElement items = c.body.get("imageItems");
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) throw ApiException.fail("请上传照片或视频");
        JsonObject o = c.body.deepCopy();
        o.addProperty("albumContentId", c.store.newId());
        o.addProperty("schoolId", st.schoolId);
        synchronized (c.store) {
            c.store.albumContents.add(o);
        }
        return null;
    }

    private static Object classStudents(Call c) {
        Store s = c.store;
        int orderStudents = 0, books = 0;
        JsonArray list = new JsonArray();
        List<Store.Student> students = s.studentsOfClass(c.integer("classId"));
        for (Store.Student st : students) {
            Map<String, int[]> months = months(s, st.studentId);
            int bought = 0, photos = 0, videos = 0, pages = 0;
            for (Map.Entry<String, int[]> m : months.entrySet()) {
                if (s.albumBooks.containsKey(st.studentId + "-" + m.getKey())) bought++;
                photos += m.getValue()[0];
                videos += m.getValue()[1];
                pages += pages(m.getValue());
            }
            if (bought > 0) orderStudents++;
            books += bought;
            JsonObject o = new JsonObject();
            o.addProperty("studentId", st.studentId);
            o.addProperty("studentName", st.studentName);
            o.addProperty("classId", st.classId);
            o.addProperty("sex", st.sex);
            o.addProperty("buyBookNum", bought);
            o.addProperty("monthBookNum", months.size());
            o.addProperty("pageNum", pages);
            o.addProperty("photoNum", photos);
            o.addProperty("videoNum", videos);
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("studentOrderNum", orderStudents);
        out.addProperty("studentNum", students.size());
        out.addProperty("monthBookNum", books);
        out.add("studentList", list);
        return out;
    }

    /** One entry per student of the class with albums in the term. */
    private static Object classTerm(Call c) {
        JsonArray out = new JsonArray();
        String term = c.integer("albumYear") + "-" + c.str("albumSemester");
        for (Store.Student st : c.store.studentsOfClass(c.integer("classId"))) {
            for (JsonElement e : studentBook(c.store, st.studentId, term)) out.add(e);
        }
        return out;
    }

    private static Object currentTerm(Call c) {
        Calendar now = Calendar.getInstance();
        JsonArray terms = studentBook(c.store, c.integer("studentId"),
                term(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1));
        return terms.size() == 0 ? null : terms.get(0);
    }

    // ---------------------------------------------------------------- the book

    /** The student's terms (only the given "Y-SS" when not null), newest first, each with its month albums. */
    private static JsonArray studentBook(Store s, int studentId, String onlyTerm) {
        JsonArray out = new JsonArray();
        Store.Student st = s.students.get(studentId);
        if (st == null) return out;
        Store.SchoolClass cls = s.classes.get(st.classId);
        Store.Grade grade = cls == null ? null : s.grades.get(cls.gradeId);
        Map<String, JsonObject> terms = new TreeMap<>((a, b) -> b.compareTo(a));
        for (Map.Entry<String, int[]> m : months(s, studentId).entrySet()) {
            int y = Integer.parseInt(m.getKey().substring(0, 4)), mo = Integer.parseInt(m.getKey().substring(5));
            String t = term(y, mo);
            if (onlyTerm != null && !onlyTerm.equals(t)) continue;
            JsonObject bean = terms.get(t);
            if (bean == null) {
                bean = new JsonObject();
                bean.addProperty("albumYear", t.substring(0, 4));
                bean.addProperty("albumSemester", t.substring(5));
                bean.addProperty("className", cls == null ? "" : cls.className);
                bean.addProperty("gradeName", grade == null ? "" : grade.gradeName);
                bean.addProperty("monthNum", 0);
                bean.addProperty("monthBookNum", 0);
                bean.add("monthAlbumList", new JsonArray());
                terms.put(t, bean);
            }
            String book = s.albumBooks.get(studentId + "-" + m.getKey());
            String q = "?studentId=" + studentId + "&year=" + y + "&month=" + mo;
            JsonObject a = new JsonObject();
            a.addProperty("growthAlbumId", studentId * 1000000 + y * 100 + mo);
            a.addProperty("albumTitle", y + "年" + mo + "月");
            a.addProperty("albumYear", String.valueOf(y));
            a.addProperty("albumMonth", String.valueOf(mo));
            a.addProperty("albumDate", m.getKey());
            a.addProperty("albumSemester", t.substring(5));
            a.addProperty("albumType", "00");
            a.addProperty("albumStatus", "01");
            a.addProperty("bookStatus", book == null ? "02" : book);
            a.addProperty("className", cls == null ? "" : cls.className);
            a.addProperty("schoolId", st.schoolId);
            a.addProperty("coverImageUrl", s.staticUrl("placeholder.png"));
            a.addProperty("backgroundUrl", s.staticUrl("placeholder.png"));
            a.addProperty("previewUrl", s.h5Url("growthalbum/preview" + q));
            a.addProperty("overviewUrl", s.h5Url("growthalbum/overview" + q));
            a.addProperty("pageNum", pages(m.getValue()));
            a.addProperty("photoNum", m.getValue()[0]);
            a.addProperty("videoNum", m.getValue()[1]);
            bean.getAsJsonArray("monthAlbumList").add(a);
            bean.addProperty("monthBookNum", bean.get("monthBookNum").getAsInt() + 1);
            if (book != null) bean.addProperty("monthNum", bean.get("monthNum").getAsInt() + 1);
        }
        for (JsonObject bean : terms.values()) out.add(bean);
        return out;
    }

    /** "yyyy-MM" -> {photos, videos} of the student, oldest month first. */
    private static Map<String, int[]> months(Store s, int studentId) {
        Map<String, int[]> months = new TreeMap<>();
        synchronized (s) {
            for (JsonObject o : s.albumContents) {
                if (Json.integer(o, "studentId", 0) != studentId || !o.has("imageItems")) continue;
                for (JsonElement e : o.getAsJsonArray("imageItems")) {
                    count(months, Json.str(o, "activityTime"), mediaType(e.getAsJsonObject()));
                }
            }
            for (JsonObject d : s.dynamics) {
                if (!d.has("babyAlbumImgs")) continue;
                for (JsonElement e : d.getAsJsonArray("babyAlbumImgs")) {
                    JsonObject m = e.getAsJsonObject();
                    if (tagged(m, studentId)) count(months, Json.str(d, "issueDateTime"), mediaType(m));
                }
            }
        }
        return months;
    }

    private static boolean tagged(JsonObject media, int studentId) {
        JsonElement st = media.get("studentResps");
        if (st == null || !st.isJsonArray()) return false;
        for (JsonElement e : st.getAsJsonArray()) {
            if (e.isJsonObject() && Json.integer(e.getAsJsonObject(), "studentId", 0) == studentId) return true;
        }
        return false;
    }

    private static String mediaType(JsonObject m) {
        String t = Json.str(m, "mediaType");
        return t == null || t.isEmpty() ? Json.str(m, "srcType") : t;
    }

    private static void count(Map<String, int[]> months, String time, String type) {
        if (time == null || time.length() < 7) return;
        int[] n = months.computeIfAbsent(time.substring(0, 7), k -> new int[2]);
        n[type == null || type.equals("00") ? 0 : 1]++;
    }

    /** A cover, a back page and a page for each four photos or videos. */
    private static int pages(int[] n) {
        return 2 + (n[0] + n[1] + 3) / 4;
    }

    static String term(int year, int month) {
        if (month == 1) return (year - 1) + "-01";
        return year + (month < 9 ? "-00" : "-01");
    }
}
