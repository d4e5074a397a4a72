// Stand-in for the app's server: the account, school and class endpoints of the HTTP stand-in
// password / SMS-code login, SMS codes, bind phone, reset password, profile refresh,
// change phone, change / bind school, admin school switch, city and school lists, classes, grades,
// students, class teachers, the staff address book, guardians, version check and user config.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import standin.Routes.ApiException;
import standin.Routes.Call;

public final class AccountRoutes {
    private AccountRoutes() {
    }

    public static void register(Routes r) {
        // ---- login and account (UserService / PublicService)
        r.postOpen("mix-biz-auth/app/login/loginByPwd", AccountRoutes::loginByPwd);
        r.postOpen("mix-biz-auth/app/login/loginByCode", AccountRoutes::loginByCode);
        r.postOpen("mix-biz-auth/app/login/resetPwd", AccountRoutes::resetPwd);
        r.postOpen("mix-biz-auth/app/login/bindPhone", AccountRoutes::bindPhone);
        r.postOpen("mix-biz-auth/app/login/login", AccountRoutes::profileLogin);
        r.postOpen("mix-biz-common/app/verifycode/sendsms", AccountRoutes::sendSms);
        r.post("mix-biz-base/app/user/changePhone", AccountRoutes::changePhone);
        r.add("ANY", "mix-biz-common/app/versionControl/getLastVersion", false, c -> c.store.latestVersion);
        r.get("mix-biz-common/app/sysmessage/getUserConfig", AccountRoutes::userConfig);
        r.getOpen("mix-biz-common/app/sysmessage/getNoneUserConfig", AccountRoutes::userConfig);

        // ---- school
        r.postOpen("mix-biz-auth/app/school/allCityList", AccountRoutes::allCities);
        r.postOpen("mix-biz-auth/app/school/citySchool", AccountRoutes::citySchool);
        r.post("mix-biz-base/app/staff/changeSchool", AccountRoutes::changeSchool);
        r.post("mix-biz-auth/app/school/queryAdminUserSchoolList", AccountRoutes::adminSchools);
        r.post("mix-biz-base/app/staff/changeAdminLogin", AccountRoutes::changeAdminLogin);
        r.post("mix-biz-auth/app/school/queryUserSchoolList", AccountRoutes::userSchools);

        // ---- classes, students, contacts
        r.post("mix-biz-homeworld/app/dialogueClass/teacherOfClass", AccountRoutes::teacherOfClass);
        r.post("mix-biz-base/app/class/getGradeClass", AccountRoutes::gradeClass);
        r.post("mix-biz-base/app/class/listclassStudent", AccountRoutes::classStudents);
        r.post("mix-biz-base/app/class/listclassStudent2", AccountRoutes::classStudents);
        r.post("mix-biz-base/app/class/classTeacher", AccountRoutes::classTeachers);
        r.post("mix-biz-base/app/staff/addressBook", AccountRoutes::addressBook);
        r.post("mix-biz-base/app/class/getStudentFamilyAndTeacher", AccountRoutes::familyAndTeachers);
        r.get("mix-biz-base/app/user/myGuardian/{}", AccountRoutes::myGuardian);
        r.post("mix-biz-base/app/staff/addGuardian", AccountRoutes::addGuardian);
        r.post("mix-biz-base/app/user/addGuardian", AccountRoutes::addGuardian);
    }

    // ---------------------------------------------------------------- login and account

    static Object loginByPwd(Call c) throws ApiException {
        Store.Staff s = c.store.staffByPhone(c.str("phone"));
        String password = c.str("password");
        if (s == null || password == null || !password.equals(s.password)) {
            throw ApiException.fail("账号或密码错误");
        }
        return Views.userInfo(c.store, s, c.store.issueToken(s));
    }

    static Object loginByCode(Call c) throws ApiException {
        String phone = c.str("phone");
        if (Json.isEmpty(phone)) throw ApiException.fail("请输入手机号");
        if (!c.store.checkSmsCode(phone, c.str("code"))) throw ApiException.fail("验证码错误");
        Store.Staff s = c.store.staffByPhone(phone);
        if (s == null) throw ApiException.fail("该手机号未注册");
        return Views.userInfo(c.store, s, c.store.issueToken(s));
    }

    static Object sendSms(Call c) throws ApiException {
        String phone = Json.firstStr(c.body, "userPhone", "phone");
        if (Json.isEmpty(phone)) throw ApiException.fail("请输入手机号");
        String type = c.str("type");
        c.store.newSmsCode(phone.trim(), type == null ? "" : type);
        return null;
    }

    static Object resetPwd(Call c) throws ApiException {
        String phone = c.str("phone");
        String password = c.str("password");
        if (Json.isEmpty(password)) throw ApiException.fail("请输入新密码");
        Store.Staff s = c.store.staffByPhone(phone);
        if (s == null) throw ApiException.fail("该手机号未注册");
        if (!c.store.checkSmsCode(phone, c.str("code"))) throw ApiException.fail("验证码错误");
        s.password = password;
        return null;
    }

    static Object bindPhone(Call c) throws ApiException {
        String phone = c.str("phone");
        Store.Staff s = c.store.staffByPhone(phone);
        if (s == null) throw ApiException.fail("该手机号未注册");
        if (!c.store.checkSmsCode(phone, c.str("code"))) throw ApiException.fail("验证码错误");
        String unionId = c.str("unionId");
        if (!Json.isEmpty(unionId)) s.unionId = unionId;
        String password = c.str("password");
        if (!Json.isEmpty(password)) s.password = password;
        return Views.userInfo(c.store, s, c.store.issueToken(s));
    }

    /**
     * The profile refresh (PublicService.login {password:"",phone,unionId}): a valid token, else a
     * known phone with its right password, else a known unionId gives the user's current
     * UserInfoBean; anything else is refused as a wrong password. The token sent is kept;
     * otherwise a new one is issued.
     */
    static Object profileLogin(Call c) throws ApiException {
        Store.Staff s = c.user;
        if (s == null) {
            String phone = c.str("phone");
            Store.Staff byPhone = c.store.staffByPhone(phone);
            String password = Json.firstStr(c.body, "password", "first", "pwd");
            if (byPhone != null && !Json.isEmpty(password) && password.equals(byPhone.password)) s = byPhone;
        }
        if (s == null) {
            String unionId = c.str("unionId");
            if (!Json.isEmpty(unionId)) {
                for (Store.Staff st : c.store.staff.values()) if (unionId.equals(st.unionId)) s = st;
            }
        }
        if (s == null) throw ApiException.fail("账号或密码错误");
        String token = c.user == s ? c.token : c.store.issueToken(s);
        return Views.userInfo(c.store, s, token);
    }

    static Object changePhone(Call c) throws ApiException {
        String phone = c.str("userPhone");
        if (Json.isEmpty(phone)) throw ApiException.fail("请输入手机号");
        Store.Staff other = c.store.staffByPhone(phone);
        if (other != null && other != c.user) throw ApiException.fail("该手机号已被使用");
        if (!c.store.checkSmsCode(phone, c.str("authCode"))) throw ApiException.fail("验证码错误");
        c.user.phone = phone;
        return null;
    }

    static Object userConfig(Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("wealthHostUrl", c.store.h5Url("wealth"));
        o.addProperty("photoUploadUrl", c.store.baseUrl + "upload");
        return o;
    }

    // ---------------------------------------------------------------- school

    static Object allCities(Call c) {
        JsonArray a = new JsonArray();
        for (Store.City city : c.store.cities.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("cityCode", city.cityCode);
            o.addProperty("cityName", city.cityName);
            a.add(o);
        }
        return a;
    }

    private static double[] position(JsonObject param) {
        JsonElement lat = param.get("latitude");
        JsonElement lng = param.get("longitude");
        if (lat == null || lng == null || lat.isJsonNull() || lng.isJsonNull()) return null;
        try {
            return new double[]{lat.getAsDouble(), lng.getAsDouble()};
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean nameMatches(Store.School s, String filter) {
        return Json.isEmpty(filter) || s.schoolName.contains(filter.trim());
    }

    /** Schools of a city (cityCode 0 or absent = all) whose name contains schoolName, nearest first. */
    static Object citySchool(Call c) {
        return schoolsOf(c, c.store.schools.values());
    }

    /** citySchool's choice and order among the given schools. */
    private static Object schoolsOf(Call c, Iterable<Store.School> schools) {
        JsonObject param = c.param();
        int cityCode = Json.integer(param, "cityCode", 0);
        String name = Json.str(param, "schoolName");
        double[] from = position(param);
        List<JsonObject> all = new ArrayList<>();
        for (Store.School s : schools) {
            if ((cityCode == 0 || s.cityCode == cityCode) && nameMatches(s, name)) all.add(Views.school(s, from));
        }
        if (from != null && (from[0] != 0 || from[1] != 0)) {
            // The device's position orders the schools, nearest first.
            all.sort((x, y) -> Double.compare(
                    Views.distanceKm(from[0], from[1], x.get("latitude").getAsDouble(), x.get("longitude").getAsDouble()),
                    Views.distanceKm(from[0], from[1], y.get("latitude").getAsDouble(), y.get("longitude").getAsDouble())));
        }
        return Json.page(all, c.body);
    }

    /** Binds the user (e.g. the unassigned account) to a school, which becomes current and default. */
    static Object changeSchool(Call c) throws ApiException {
        int schoolId = c.integer("schoolId");
        if (schoolId == 0) schoolId = Json.integer(c.param(), "schoolId", 0);
        if (!c.store.schools.containsKey(schoolId)) throw ApiException.fail("学校不存在");
        Store.Staff u = c.user;
        if (!u.schoolIds.contains(schoolId)) u.schoolIds.add(schoolId);
        u.currentSchoolId = schoolId;
        u.defaultSchoolId = schoolId;
        if ("-1".equals(u.positionType)) {
            u.positionType = "04";
            u.positionName = "老师";
        }
        return null;
    }

    static Object adminSchools(Call c) {
        List<Store.School> mine = new ArrayList<>();
        for (int id : c.user.adminSchoolIds) {
            Store.School s = c.store.schools.get(id);
            if (s != null) mine.add(s);
        }
        return schoolsOf(c, mine);
    }

    /** Switches the admin's current school and returns the whole UserInfoBean (same token). */
    static Object changeAdminLogin(Call c) throws ApiException {
        int schoolId = c.integer("schoolId");
        Store.Staff u = c.user;
        if (!c.store.schools.containsKey(schoolId)) throw ApiException.fail("学校不存在");
        if (!u.adminSchoolIds.contains(schoolId) && !u.schoolIds.contains(schoolId)) {
            throw ApiException.fail("没有该学校的权限");
        }
        u.currentSchoolId = schoolId;
        return Views.userInfo(c.store, u, c.token);
    }

    /** The schools of the user named by phone/staffPhone (else the current user). */
    static Object userSchools(Call c) {
        Store.Staff u = c.store.staffByPhone(Json.firstStr(c.body, "phone", "staffPhone"));
        if (u == null) u = c.user;
        List<Integer> ids = new ArrayList<>(u.schoolIds);
        for (int id : u.adminSchoolIds) if (!ids.contains(id)) ids.add(id);
        JsonArray a = new JsonArray();
        for (int id : ids) {
            Store.School s = c.store.schools.get(id);
            if (s != null) a.add(Views.school(s, null));
        }
        return a;
    }

    // ---------------------------------------------------------------- classes, students, contacts

    static Object teacherOfClass(Call c) {
        JsonArray a = new JsonArray();
        for (Store.SchoolClass cls : c.store.classesOf(c.user)) a.add(Views.classBean(c.store, cls, c.user));
        return a;
    }

    /** The user's classes grouped by grade: [{gradeId, gradeName, clsItems:[ClassBean]}]. */
    static Object gradeClass(Call c) {
        JsonArray a = new JsonArray();
        List<Store.SchoolClass> mine = c.store.classesOf(c.user);
        for (Store.Grade g : c.store.grades.values()) {
            if (g.schoolId != c.user.currentSchoolId) continue;
            JsonArray items = new JsonArray();
            for (Store.SchoolClass cls : mine) if (cls.gradeId == g.gradeId) items.add(Views.classBean(c.store, cls, c.user));
            if (items.size() == 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("gradeId", g.gradeId);
            o.addProperty("gradeName", g.gradeName);
            o.addProperty("schoolId", g.schoolId);
            o.add("clsItems", items);
            a.add(o);
        }
        return a;
    }

    /**
     * One StudentCheckinRecord per class of classIds (the user's classes when empty), each with the
     * whole student list, filtered by a substring of studentName when one is given (then only the
     * classes with a match).
     */
    static Object classStudents(Call c) {
        List<Integer> classIds = Json.intList(c.body, "classIds", "classId");
        if (classIds.isEmpty()) {
            for (Store.SchoolClass cls : c.store.classesOf(c.user)) classIds.add(cls.classId);
        }
        String name = c.str("studentName");
        JsonArray a = new JsonArray();
        for (int classId : classIds) {
            Store.SchoolClass cls = c.store.classes.get(classId);
            if (cls == null) continue;
            Store.Grade g = c.store.grades.get(cls.gradeId);
            JsonArray list = new JsonArray();
            for (Store.Student st : c.store.studentsOfClass(classId)) {
                if (Json.isEmpty(name) || st.studentName.contains(name.trim())) list.add(Views.studentBean(c.store, st));
            }
            if (list.size() == 0 && !Json.isEmpty(name)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("classId", cls.classId);
            o.addProperty("className", cls.className);
            o.addProperty("gradeId", cls.gradeId);
            o.addProperty("gradeName", g == null ? "" : g.gradeName);
            o.addProperty("schoolId", cls.schoolId);
            o.addProperty("notBindFamily", c.store.notBindFamily(classId));
            o.addProperty("notRead", 0);
            o.addProperty("checked", false);
            o.add("studentList", list);
            a.add(o);
        }
        return a;
    }

    static Object classTeachers(Call c) {
        JsonArray a = new JsonArray();
        for (Store.Staff s : c.store.teachersOfClass(c.integer("classId"))) a.add(Views.staffContact(s));
        return a;
    }

    /** The staff of the school (body schoolId, else the current one), filtered by staffName. */
    static Object addressBook(Call c) {
        int schoolId = c.integer("schoolId");
        if (schoolId == 0) schoolId = c.user.currentSchoolId;
        String name = c.str("staffName");
        JsonArray a = new JsonArray();
        for (Store.Staff s : c.store.staff.values()) {
            if (!s.schoolIds.contains(schoolId)) continue;
            if (!Json.isEmpty(name) && !s.userName.contains(name.trim())) continue;
            a.add(Views.staffContact(s));
        }
        return a;
    }

    /** The student's guardians (identity 家长, relation label) followed by the class teachers. */
    static Object familyAndTeachers(Call c) {
        JsonObject p = c.body.has("param") && c.body.get("param").isJsonObject() ? c.param() : c.body;
        int studentId = Json.integer(p, "studentId", 0);
        int classId = Json.integer(p, "classId", 0);
        Store.Student st = c.store.students.get(studentId);
        if (classId == 0 && st != null) classId = st.classId;
        JsonArray a = new JsonArray();
        for (Store.GuardianLink l : c.store.linksOfStudent(studentId)) {
            Store.Guardian g = c.store.guardians.get(l.guardianUserId);
            if (g != null) a.add(Views.guardianContact(g, l));
        }
        for (Store.Staff s : c.store.teachersOfClass(classId)) a.add(Views.staffContact(s));
        return a;
    }

    static Object myGuardian(Call c) throws ApiException {
        int studentId;
        try {
            studentId = Integer.parseInt(c.pathParams.isEmpty() ? "" : c.pathParams.get(0));
        } catch (NumberFormatException e) {
            throw ApiException.fail("学生不存在");
        }
        JsonArray a = new JsonArray();
        boolean first = true;
        for (Store.GuardianLink l : c.store.linksOfStudent(studentId)) {
            Store.Guardian g = c.store.guardians.get(l.guardianUserId);
            if (g == null) continue;
            a.add(Views.userGuarder(g, l, first));
            first = false;
        }
        return a;
    }

    /** Adds a guardian to a student, creating the parent account for the phone when needed. */
    static Object addGuardian(Call c) throws ApiException {
        int studentId = c.integer("studentId");
        Store.Student st = c.store.students.get(studentId);
        if (st == null) throw ApiException.fail("学生不存在");
        String phone = c.str("userPhone");
        if (Json.isEmpty(phone) || !phone.trim().matches("1\\d{10}")) throw ApiException.fail("请输入正确的手机号");
        phone = phone.trim();
        String relation = c.str("relation");
        if (Json.isEmpty(relation)) throw ApiException.fail("请选择与宝贝的关系");
        Store.Guardian g = c.store.guardianByPhone(phone);
        if (g != null && c.store.isGuardianOf(g.userId, studentId)) throw ApiException.fail("该手机号已绑定");
        if (g == null) {
            g = new Store.Guardian();
            g.userId = c.store.newId();
            g.phone = phone;
            String name = c.str("userName");
            g.userName = Json.isEmpty(name) ? st.studentName + Store.relationLabel(relation) : name;
            g.headImg = c.store.staticUrl("avatar.png");
            c.store.guardians.put(g.userId, g);
        }
        c.store.guardianLinks.add(new Store.GuardianLink(g.userId, studentId, relation));
        return null;
    }
}
