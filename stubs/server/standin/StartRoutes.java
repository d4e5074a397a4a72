// Stand-in for the app's server: the endpoints of the main screen's tabs: the home banners,
// the course types and the public course list of the courses tab, and the baby tab's students
// of the teacher's classes (mix-biz-base/app/user/myBaby).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import standin.Routes.Call;

public final class StartRoutes {
    /** The course type the app asks for when no type is chosen: every course. */
    static final int ALL_TYPES = 10;

    private StartRoutes() {
    }

    static void register(Routes r) {
        r.postOpen("mix-biz-common/app/courseclassify/list", c -> c.store.courseTypes);
        r.postOpen("mix-biz-common/app/course/page", StartRoutes::coursePage);
        r.get("mix-biz-base/app/user/myBaby", StartRoutes::myBaby);
        r.postOpen("mix-biz-common/app/banner/getBanner", StartRoutes::banners);
    }

    /** The home banner of the teacher app (appType "01"), linking to an h5 page; four course
     * types and twelve courses, three of each type. */
    static void seed(Store s) {
        JsonObject banner = new JsonObject();
        banner.addProperty("appBannerId", 1);
        banner.addProperty("appType", "01");
        banner.addProperty("bannerImg", s.staticUrl("placeholder.png"));
        banner.addProperty("status", "1");
        banner.addProperty("linkType", 1);
        banner.addProperty("linkContent", s.h5Url("banner?id=1"));
        s.banners.add(banner);
        String[] types = {"绘本阅读", "音乐律动", "科学探索", "美术手工"};
        for (int t = 0; t < types.length; t++) {
            JsonObject type = new JsonObject();
            type.addProperty("courseId", 11 + t);
            type.addProperty("courseClassifyName", types[t]);
            type.addProperty("checkedIconUrl", s.staticUrl("placeholder.png"));
            type.addProperty("notCheckedIconUrl", s.staticUrl("placeholder.png"));
            s.courseTypes.add(type);
            for (int i = 1; i <= 3; i++) {
                JsonObject course = new JsonObject();
                course.addProperty("id", 5000 + t * 10 + i);
                course.addProperty("courseType", 11 + t);
                course.addProperty("title", types[t] + " 第" + i + "课");
                course.addProperty("cover", s.staticUrl("placeholder.png"));
                course.addProperty("price", i == 1 ? "免费" : "¥" + (i * 10));
                s.courses.add(course);
            }
        }
    }

    /** {list}: a page of 10 courses of the type (every course for type 10); past the end, empty. */
    static Object coursePage(Call c) {
        int type = c.integer("courseType");
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject course : c.store.courses) {
            if (type == ALL_TYPES || course.get("courseType").getAsInt() == type) matching.add(course);
        }
        JsonObject page = Json.page(matching, Math.max(1, c.integer("page")), 10);
        JsonObject o = new JsonObject();
        o.add("list", page.get("records"));
        return o;
    }

    /** The banners of the app type asked for, as NewBannerBeans. */
    static Object banners(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject b : c.store.banners) {
            if (b.get("appType").getAsString().equals(c.str("appType"))) out.add(b);
        }
        return out;
    }

    /** The students of the user's classes in the current school, as StudentBeans. */
    static Object myBaby(Call c) {
        JsonArray out = new JsonArray();
        for (Store.Student st : c.store.students.values()) {
            if (st.schoolId == c.user.currentSchoolId && c.user.classIds.contains(st.classId)) {
                out.add(Views.studentBean(c.store, st));
            }
        }
        return out;
    }
}
