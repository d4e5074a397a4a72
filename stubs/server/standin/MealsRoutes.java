// Stand-in for the app's server: the school menu and class timetable endpoints of the HTTP
// stand-in, and the OSS upload credentials that the
// app's VideoUploadManager asks for before its uploads (the files
// themselves go to HttpStandIn's upload route).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import standin.Routes.ApiException;
import standin.Routes.Call;

public final class MealsRoutes {
    private MealsRoutes() {
    }

    public static void register(Routes r) {
        r.post("mix-biz-homeworld/app/schoolrecipe/mealDict", MealsRoutes::mealTypes);
        r.post("mix-biz-homeworld/app/schoolrecipe/weekSchoolRecipe", MealsRoutes::dayRecipe);
        r.post("mix-biz-homeworld/app/schoolrecipe/addWeekSchoolRecipe", MealsRoutes::createRecipe);
        r.post("mix-biz-homeworld/app/schoolrecipe/updateSchoolRecipe", MealsRoutes::saveRecipeItem);
        r.post("mix-biz-homeworld/app/schoolrecipe/removeSchoolRecipe", MealsRoutes::removeRecipeItem);
        r.post("mix-biz-homeworld/app/classtimetable/weekClassTimetable", MealsRoutes::weekTimetable);
        r.post("mix-biz-homeworld/app/classtimetable/addWeekClassImageTimetable", MealsRoutes::addImageTimetable);
        r.post("mix-biz-base/app/oss/base/getConfig", MealsRoutes::ossConfig);
    }

    // ---------------------------------------------------------------- menu

    static Object mealTypes(Call c) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < Store.MEAL_POINTS.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("recipeIndex", i);
            o.addProperty("mealPoint", Store.MEAL_POINTS[i]);
            a.add(o);
        }
        return a;
    }

    static Store.Recipe recipeOn(Store store, int schoolId, String date) {
        for (Store.Recipe r : store.recipes) {
            if (r.schoolId == schoolId && r.date.equals(date)) return r;
        }
        return null;
    }

    /** The menu of the school on startDate; null when that day has none. */
    static Object dayRecipe(Call c) {
        Store.Recipe r = recipeOn(c.store, c.schoolId(), c.str("startDate"));
        if (r == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("recipeId", r.recipeId);
        o.addProperty("schoolId", r.schoolId);
        o.addProperty("startDate", r.date);
        o.addProperty("endDate", r.date);
        o.addProperty("recipeTitle", r.title);
        o.addProperty("remark", r.remark);
        List<Store.RecipeItem> items = new ArrayList<>(r.items);
        items.sort((a, b) -> a.recipeIndex != b.recipeIndex ? a.recipeIndex - b.recipeIndex : a.recipeContextId - b.recipeContextId);
        JsonArray list = new JsonArray();
        for (Store.RecipeItem it : items) {
            JsonObject i = new JsonObject();
            i.addProperty("recipeContextId", it.recipeContextId);
            i.addProperty("recipeId", it.recipeId);
            i.addProperty("recipeIndex", it.recipeIndex);
            i.addProperty("mealPoint", it.mealPoint);
            i.addProperty("mealContent", it.mealContent);
            i.addProperty("mealImgUrl", it.mealImgUrl);
            i.addProperty("week", it.week);
            i.addProperty("weekDate", it.weekDate);
            list.add(i);
        }
        o.add("schoolRecipeContentRespDtos", list);
        return o;
    }

    static Object createRecipe(Call c) throws ApiException {
        String date = c.str("recipeDate");
        if (Json.isEmpty(date)) throw ApiException.fail("请选择日期");
        if (recipeOn(c.store, c.schoolId(), date) != null) throw ApiException.fail("该日已有食谱");
        Store.Recipe r = new Store.Recipe();
        r.recipeId = c.store.newId();
        r.schoolId = c.schoolId();
        r.date = date;
        c.store.recipes.add(r);
        return null;
    }

    static Store.RecipeItem item(Store store, int recipeContextId) {
        for (Store.Recipe r : store.recipes) {
            for (Store.RecipeItem it : r.items) {
                if (it.recipeContextId == recipeContextId) return it;
            }
        }
        return null;
    }

    /** Adds an entry to the menu recipeId (recipeContextId 0), or changes the entry. */
    static Object saveRecipeItem(Call c) throws ApiException {
        int contextId = c.integer("recipeContextId");
        Store.RecipeItem it;
        if (contextId == 0) {
            Store.Recipe recipe = null;
            for (Store.Recipe r : c.store.recipes) {
                if (r.recipeId == c.integer("recipeId")) recipe = r;
            }
            if (recipe == null) throw ApiException.fail("食谱不存在");
            it = new Store.RecipeItem();
            it.recipeContextId = c.store.newId();
            it.recipeId = recipe.recipeId;
            it.weekDate = recipe.date;
            recipe.items.add(it);
        } else {
            it = item(c.store, contextId);
            if (it == null) throw ApiException.fail("餐点不存在");
        }
        int index = c.integer("recipeIndex");
        if (index < 0 || index >= Store.MEAL_POINTS.length) throw ApiException.fail("餐点类型错误");
        it.recipeIndex = index;
        it.mealPoint = Store.MEAL_POINTS[index];
        it.mealContent = Json.isEmpty(c.str("mealContent")) ? "" : c.str("mealContent");
        it.mealImgUrl = Json.isEmpty(c.str("mealImgUrl")) ? "" : c.str("mealImgUrl");
        if (!Json.isEmpty(c.str("week"))) it.week = c.str("week");
        return null;
    }

    static Object removeRecipeItem(Call c) throws ApiException {
        Store.RecipeItem it = item(c.store, c.integer("recipeContextId"));
        if (it == null) throw ApiException.fail("餐点不存在");
        for (Store.Recipe r : c.store.recipes) r.items.remove(it);
        return null;
    }

    // ---------------------------------------------------------------- timetable

    /** The class's timetable of the week starting startDate; null when it has none. */
    static Object weekTimetable(Call c) {
        int classId = c.integer("classId");
        String start = c.str("startDate");
        Store.Timetable t = null;
        for (Store.Timetable x : c.store.timetables) {
            if (x.classId == classId && x.startDate.equals(start)) t = x;
        }
        if (t == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("classTimetableId", t.classTimetableId);
        o.addProperty("timetableTitle", t.title);
        o.addProperty("timetableType", t.type);
        o.addProperty("timetableContent", t.content.toString());
        JsonObject img = new JsonObject();
        img.addProperty("url", t.imageUrl);
        img.addProperty("width", t.imageWidth);
        img.addProperty("height", t.imageHeight);
        o.add("timetableImageContent", img);
        o.addProperty("startDate", t.startDate);
        o.addProperty("endDate", t.endDate);
        o.addProperty("schoolId", t.schoolId);
        o.addProperty("classId", t.classId);
        o.addProperty("remark", t.remark);
        return o;
    }

    /** Stores an image timetable (type "01") for the week, replacing the class's one of that week. */
    static Object addImageTimetable(Call c) throws ApiException {
        int classId = c.integer("classId");
        String start = c.str("startDate");
        JsonElement image = c.body.get("imageDto");
        if (classId == 0 || Json.isEmpty(start) || image == null || !image.isJsonObject()) {
            throw ApiException.fail("参数错误");
        }
        c.store.timetables.removeIf(x -> x.classId == classId && x.startDate.equals(start));
        Store.Timetable t = new Store.Timetable();
        t.classTimetableId = c.store.newId();
        t.schoolId = c.schoolId();
        t.classId = classId;
        t.type = "01";
        t.startDate = start;
        t.endDate = c.str("endDate");
        String className = c.str("className");
        t.title = (Json.isEmpty(className) ? "" : className) + "课表";
        JsonObject img = image.getAsJsonObject();
        t.imageUrl = Json.str(img, "url");
        t.imageWidth = Json.integer(img, "width", 0);
        t.imageHeight = Json.integer(img, "height", 0);
        JsonObject other = new JsonObject();
        other.addProperty("date", t.startDate + "~" + t.endDate);
        other.addProperty("week", c.str("week"));
        other.addProperty("theme", c.str("theme"));
        other.addProperty("className", className);
        JsonArray names = new JsonArray();
        JsonElement teachers = c.body.get("teacherList");
        if (teachers != null && teachers.isJsonArray()) {
            for (JsonElement e : teachers.getAsJsonArray()) {
                if (e.isJsonObject()) names.add(Json.str(e.getAsJsonObject(), "staffName"));
            }
        }
        other.add("teacherList", names);
        t.content.add("otherValue", other);
        t.content.add("tableData", new JsonArray());
        c.store.timetables.add(t);
        return null;
    }

    // ---------------------------------------------------------------- OSS

    /** Dummy credentials; endPoint is this server's host:port, where the uploads go. */
    static Object ossConfig(Call c) {
        URI base = URI.create(c.store.baseUrl);
        JsonObject o = new JsonObject();
        o.addProperty("accessKeyId", "stub-key");
        o.addProperty("accessKeySecret", "stub-secret");
        o.addProperty("securityToken", "stub-token");
        o.addProperty("backName", "stub");
        o.addProperty("endPoint", base.getHost() + ":" + base.getPort());
        return o;
    }
}
