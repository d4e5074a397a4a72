// Stand-in for the app's server: the leave and medicine endpoints of the HTTP stand-in:
// student leaves (add, batch add, edit, revoke, one, pages by class), the current staff member's
// own leaves (add, edit, revoke, one, page), and students' medicine requests (add, page).
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import standin.Routes.ApiException;
import standin.Routes.Call;

public final class LeaveRoutes {
    private LeaveRoutes() {
    }

    public static void register(Routes r) {
        r.post("mix-biz-facescan/app/studentleave/add", LeaveRoutes::addStudentLeave);
        r.post("mix-biz-facescan/app/studentleave/addBatch", LeaveRoutes::addBatch);
        r.post("mix-biz-facescan/app/studentleave/edit", c -> edit(c, studentLeave(c)));
        r.post("mix-biz-facescan/app/studentleave/del", c -> remove(c.store.studentLeaves, studentLeave(c)));
        r.post("mix-biz-facescan/app/studentleave/one", c -> leaveBean(c.store, studentLeave(c)));
        r.post("mix-biz-facescan/app/studentleave/page", LeaveRoutes::classLeavePage);
        r.post("mix-biz-facescan/app/classstudent/classLeavePage", LeaveRoutes::classLeavePage);

        r.post("mix-biz-facescan/app/staffleave/add", LeaveRoutes::addStaffLeave);
        r.post("mix-biz-facescan/app/staffleave/edit", c -> edit(c, staffLeave(c)));
        r.post("mix-biz-facescan/app/staffleave/del", c -> remove(c.store.staffLeaves, staffLeave(c)));
        r.post("mix-biz-facescan/app/staffleave/get", c -> leaveBean(c.store, staffLeave(c)));
        r.post("mix-biz-facescan/app/staffleave/myStaffLeave", LeaveRoutes::myStaffLeave);

        r.post("mix-biz-base/app/studentmedicine/add", LeaveRoutes::addMedicine);
        r.post("mix-biz-base/app/studentmedicine/page", LeaveRoutes::medicinePage);
    }

    // ---------------------------------------------------------------- leaves

    /** Type, dates and remark from the body into the leave; the range must be given and ordered. */
    private static void fill(Call c, Store.Leave l) throws ApiException {
        String type = c.str("leaveType");
        String start = c.str("startLeaveDate");
        String end = c.str("endLeaveDate");
        if (Json.isEmpty(start) || Json.isEmpty(end)) throw ApiException.fail("请选择请假日期范围");
        if (end.compareTo(start) < 0) throw ApiException.fail("结束日期不能早于开始日期");
        if (!Json.isEmpty(type)) l.leaveType = type;
        l.startLeaveDate = start;
        l.endLeaveDate = end;
        String remark = c.str("remark");
        l.remark = remark == null ? "" : remark;
        l.updateTime = Store.now();
    }

    private static Store.Leave newLeave(Call c) throws ApiException {
        Store.Leave l = new Store.Leave();
        fill(c, l);
        l.leaveId = c.store.newId();
        l.createUserName = c.user.userName;
        l.createUserFlag = c.user.userFlag;
        l.createTime = l.updateTime;
        return l;
    }

    private static void setStudent(Call c, Store.Leave l, int studentId) throws ApiException {
        Store.Student st = c.store.students.get(studentId);
        if (st == null) throw ApiException.fail("不存在该同学");
        l.studentId = st.studentId;
        l.studentName = st.studentName;
        l.classId = st.classId;
        l.schoolId = st.schoolId;
    }

    static Object addStudentLeave(Call c) throws ApiException {
        Store.Leave l = newLeave(c);
        setStudent(c, l, c.integer("studentId"));
        c.store.studentLeaves.add(l);
        return null;
    }

    /** One leave per student of students:[{classId,studentId,studentName}]. */
    static Object addBatch(Call c) throws ApiException {
        List<Integer> ids = Json.intList(c.body, "students", "studentId");
        if (ids.isEmpty()) throw ApiException.fail("请选择学生！");
        List<Store.Leave> made = new ArrayList<>();
        for (int id : ids) {
            Store.Leave l = newLeave(c);
            setStudent(c, l, id);
            made.add(l);
        }
        c.store.studentLeaves.addAll(made);
        return null;
    }

    static Object addStaffLeave(Call c) throws ApiException {
        Store.Leave l = newLeave(c);
        l.staffId = c.user.userId;
        l.schoolId = c.user.currentSchoolId;
        c.store.staffLeaves.add(l);
        return null;
    }

    private static Object edit(Call c, Store.Leave l) throws ApiException {
        fill(c, l);
        int studentId = c.integer("studentId");
        if (l.staffId == 0 && studentId != 0) setStudent(c, l, studentId);
        return null;
    }

    private static Object remove(List<Store.Leave> list, Store.Leave l) {
        list.remove(l);
        return null;
    }

    private static Store.Leave studentLeave(Call c) throws ApiException {
        int id = c.integer("leaveId");
        for (Store.Leave l : c.store.studentLeaves) if (l.leaveId == id) return l;
        throw ApiException.fail("请假记录不存在");
    }

    /** One of the current user's own leaves. */
    private static Store.Leave staffLeave(Call c) throws ApiException {
        int id = c.integer("leaveId");
        for (Store.Leave l : c.store.staffLeaves) if (l.leaveId == id && l.staffId == c.user.userId) return l;
        throw ApiException.fail("请假记录不存在");
    }

    /** Newest first: by createTime, then by id. */
    private static List<Store.Leave> newestFirst(List<Store.Leave> list) {
        List<Store.Leave> out = new ArrayList<>(list);
        out.sort((a, b) -> {
            int t = String.valueOf(b.createTime).compareTo(String.valueOf(a.createTime));
            return t != 0 ? t : Integer.compare(b.leaveId, a.leaveId);
        });
        return out;
    }

    /**
     * Student leaves of the school, filtered by param{studentId (0 any), classIds (empty = the
     * user's classes), studentName (substring)}, newest first.
     */
    static Object classLeavePage(Call c) {
        JsonObject p = c.param();
        int studentId = Json.integer(p, "studentId", 0);
        List<Integer> classIds = Json.intList(p, "classIds", "classId");
        if (classIds.isEmpty()) {
            for (Store.SchoolClass cls : c.store.classesOf(c.user)) classIds.add(cls.classId);
        }
        String name = Json.str(p, "studentName");
        List<JsonObject> rows = new ArrayList<>();
        for (Store.Leave l : newestFirst(c.store.studentLeaves)) {
            if (l.schoolId != c.user.currentSchoolId || !classIds.contains(l.classId)) continue;
            if (studentId != 0 && l.studentId != studentId) continue;
            if (!Json.isEmpty(name) && !l.studentName.contains(name.trim())) continue;
            rows.add(leaveBean(c.store, l));
        }
        return Json.page(rows, c.body);
    }

    static Object myStaffLeave(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (Store.Leave l : newestFirst(c.store.staffLeaves)) {
            if (l.staffId == c.user.userId) rows.add(leaveBean(c.store, l));
        }
        return Json.page(rows, c.body);
    }

    /** LeaveListBean.LeaveBean. */
    static JsonObject leaveBean(Store store, Store.Leave l) {
        JsonObject o = new JsonObject();
        o.addProperty("leaveId", l.leaveId);
        o.addProperty("schoolId", l.schoolId);
        o.addProperty("leaveType", l.leaveType);
        o.addProperty("isLongLeave", l.isLongLeave);
        o.addProperty("startLeaveDate", l.startLeaveDate);
        o.addProperty("endLeaveDate", l.endLeaveDate);
        o.addProperty("remark", l.remark);
        o.addProperty("userName", l.createUserName);
        o.addProperty("userFlag", l.createUserFlag);
        o.addProperty("createTime", l.createTime);
        o.addProperty("updateTime", l.updateTime);
        if (l.staffId != 0) {
            Store.Staff s = store.staff.get(l.staffId);
            o.addProperty("staffId", l.staffId);
            o.addProperty("staffName", s == null ? "" : s.userName);
        } else {
            Store.SchoolClass cls = store.classes.get(l.classId);
            Store.Grade g = cls == null ? null : store.grades.get(cls.gradeId);
            o.addProperty("studentId", l.studentId);
            o.addProperty("studentName", l.studentName);
            o.addProperty("classId", l.classId);
            o.addProperty("className", cls == null ? "" : cls.className);
            o.addProperty("gradeName", g == null ? "" : g.gradeName);
        }
        return o;
    }

    // ---------------------------------------------------------------- medicine

    /** Adds a request by the current user; answers true (the screen checks data == true). */
    static Object addMedicine(Call c) throws ApiException {
        Store.Student st = c.store.students.get(c.integer("studentId"));
        if (st == null) throw ApiException.fail("不存在该同学");
        String content = c.str("medicineContent");
        if (Json.isEmpty(content)) throw ApiException.fail("请输入服药说明！");
        Store.Medicine m = new Store.Medicine();
        m.studentMedicineId = c.store.newId();
        m.studentId = st.studentId;
        m.content = content;
        String time = c.str("medicineTime");
        m.time = time == null ? "" : time;
        String remark = c.str("remark");
        m.remark = remark == null ? "" : remark;
        JsonElement photos = c.body.get("medicinePhotos");
        if (photos != null && photos.isJsonArray()) {
            for (JsonElement e : photos.getAsJsonArray()) if (e.isJsonPrimitive()) m.photos.add(e.getAsString());
        }
        m.userName = c.user.userName;
        m.createTime = Store.now();
        c.store.medicines.add(m);
        return true;
    }

    /** The student's requests (param{studentId, startDate?, endDate?} on the medicine day), newest first. */
    static Object medicinePage(Call c) {
        JsonObject p = c.param();
        int studentId = Json.integer(p, "studentId", 0);
        String from = Json.str(p, "startDate");
        String to = Json.str(p, "endDate");
        List<Store.Medicine> list = new ArrayList<>(c.store.medicines);
        list.sort((a, b) -> {
            int t = b.time.compareTo(a.time);
            return t != 0 ? t : Integer.compare(b.studentMedicineId, a.studentMedicineId);
        });
        List<JsonObject> rows = new ArrayList<>();
        for (Store.Medicine m : list) {
            if (m.studentId != studentId) continue;
            String day = m.time.length() >= 10 ? m.time.substring(0, 10) : m.time;
            if (!Json.isEmpty(from) && day.compareTo(from) < 0) continue;
            if (!Json.isEmpty(to) && day.compareTo(to) > 0) continue;
            Store.Student st = c.store.students.get(m.studentId);
            Store.SchoolClass cls = st == null ? null : c.store.classes.get(st.classId);
            Store.Grade g = cls == null ? null : c.store.grades.get(cls.gradeId);
            JsonObject o = new JsonObject();
            o.addProperty("studentMedicineId", m.studentMedicineId);
            o.addProperty("studentId", m.studentId);
            o.addProperty("schoolId", st == null ? 0 : st.schoolId);
            o.addProperty("classId", cls == null ? 0 : cls.classId);
            o.addProperty("className", cls == null ? "" : cls.className);
            o.addProperty("gradeName", g == null ? "" : g.gradeName);
            o.addProperty("medicineContent", m.content);
            o.addProperty("medicineTime", m.time);
            o.add("medicinePhotos", Json.strArray(m.photos));
            o.addProperty("remark", m.remark);
            o.addProperty("medicineUserName", m.userName);
            rows.add(o);
        }
        return Json.page(rows, c.body);
    }
}
