// Stand-in for the app's server: the check-in and school-bus endpoints of the HTTP stand-in
// students' and staff attendance of a day with statistics, manual check-in, the current
// user's month calendar and scans, the school's buses with their runs and routes, and bus check-ins
// with their photos. A student or staff member is "01" on a day with a check-in, else "02" when a
// leave covers the day, else "00".
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import standin.Routes.ApiException;
import standin.Routes.Call;

public final class CheckinRoutes {
    private CheckinRoutes() {
    }

    public static void register(Routes r) {
        r.post("mix-biz-facescan/app/classstudent/classStudentAttend", CheckinRoutes::classStudentAttend);
        r.post("mix-biz-facescan/app/classstudent/classAttend", CheckinRoutes::classAttend);
        r.post("mix-biz-facescan/app/classstudent/addstudentattend", CheckinRoutes::addStudentAttend);
        r.post("mix-biz-facescan/app/schoolStaff/schoolStaffAttend", CheckinRoutes::schoolStaffAttend);
        r.post("mix-biz-facescan/app/schoolStaff/staffAttend", CheckinRoutes::staffAttend);
        r.post("mix-biz-facescan/app/staffleave/monthAttend", CheckinRoutes::monthAttend);
        r.post("mix-biz-facescan/app/staffleave/getStaffCheckinRecords", CheckinRoutes::staffCheckinRecords);

        r.post("mix-biz-facescan/app/schoolCar/listBySchoolIdV2", CheckinRoutes::schoolCars);
        r.post("mix-biz-facescan/app/carRecord/listByCarId", CheckinRoutes::carRecords);
        r.post("mix-biz-facescan/app/carRecord/getById", CheckinRoutes::carTrack);
        r.post("mix-biz-facescan/app/schoolCar/classStudentCarAttend", CheckinRoutes::carAttend);
        r.post("mix-biz-facescan/app/schoolCar/classStudentCarAttendStatis", CheckinRoutes::carAttendStatis);
        r.post("mix-biz-facescan/app/schoolCar/uploadStudentCarPhoto", CheckinRoutes::uploadCarPhoto);
        r.post("mix-biz-facescan/app/schoolCar/changeStudentCarPhoto", CheckinRoutes::changeCarPhoto);
    }

    // ---------------------------------------------------------------- status rule

    private static Store.Attendance studentScan(Store s, int studentId, String day) {
        for (Store.Attendance a : s.attendances) if (a.studentId == studentId && day.equals(a.day)) return a;
        return null;
    }

    private static Store.Leave studentLeave(Store s, int studentId, String day) {
        for (Store.Leave l : s.studentLeaves) if (l.studentId == studentId && l.covers(day)) return l;
        return null;
    }

    private static List<Store.Attendance> staffScans(Store s, int staffId, String day) {
        List<Store.Attendance> out = new ArrayList<>();
        for (Store.Attendance a : s.attendances) if (a.staffId == staffId && day.equals(a.day)) out.add(a);
        return out;
    }

    private static Store.Leave staffLeave(Store s, int staffId, String day) {
        for (Store.Leave l : s.staffLeaves) if (l.staffId == staffId && l.covers(day)) return l;
        return null;
    }

    private static String studentStatus(Store s, int studentId, String day) {
        if (studentScan(s, studentId, day) != null) return "01";
        return studentLeave(s, studentId, day) != null ? "02" : "00";
    }

    private static String staffStatus(Store s, int staffId, String day) {
        if (!staffScans(s, staffId, day).isEmpty()) return "01";
        return staffLeave(s, staffId, day) != null ? "02" : "00";
    }

    private static String day(Call c) {
        String day = c.str("day");
        return Json.isEmpty(day) ? Store.today() : day.trim();
    }

    /** The body's classIds (0 and empty mean the user's classes). */
    private static List<Integer> classIds(Call c) {
        List<Integer> ids = Json.intList(c.body, "classIds", "classId");
        ids.removeIf(id -> id == 0);
        if (ids.isEmpty()) for (Store.SchoolClass cls : c.store.classesOf(c.user)) ids.add(cls.classId);
        return ids;
    }

    /** StatisticsCheckin of the statuses; attendRate is the percentage without its sign. */
    private static JsonObject statistics(List<String> statuses) {
        int checkin = 0, leave = 0;
        for (String st : statuses) {
            if ("01".equals(st)) checkin++;
            else if ("02".equals(st)) leave++;
        }
        int total = statuses.size();
        JsonObject o = new JsonObject();
        o.addProperty("total", total);
        o.addProperty("checkinNum", checkin);
        o.addProperty("leaveNum", leave);
        o.addProperty("noCheck", total - checkin - leave);
        o.addProperty("attendRate", String.format("%.2f", total == 0 ? 0.0 : checkin * 100.0 / total));
        return o;
    }

    /** StudentCheckinRecord of a class with the given student items. */
    private static JsonObject classRecord(Store s, Store.SchoolClass cls, JsonArray students) {
        Store.Grade g = s.grades.get(cls.gradeId);
        JsonObject o = new JsonObject();
        o.addProperty("classId", cls.classId);
        o.addProperty("className", cls.className);
        o.addProperty("gradeId", cls.gradeId);
        o.addProperty("gradeName", g == null ? "" : g.gradeName);
        o.addProperty("schoolId", cls.schoolId);
        o.addProperty("notBindFamily", s.notBindFamily(cls.classId));
        o.addProperty("notRead", 0);
        o.addProperty("checked", false);
        o.add("studentList", students);
        return o;
    }

    // ---------------------------------------------------------------- students

    /** The students of the classes whose status on day is checkStatus, by class. */
    static Object classStudentAttend(Call c) {
        String day = day(c);
        String status = Json.isEmpty(c.str("checkStatus")) ? "00" : c.str("checkStatus");
        String name = c.str("studentName");
        JsonArray out = new JsonArray();
        for (int classId : classIds(c)) {
            Store.SchoolClass cls = c.store.classes.get(classId);
            if (cls == null) continue;
            JsonArray list = new JsonArray();
            for (Store.Student st : c.store.studentsOfClass(classId)) {
                if (!status.equals(studentStatus(c.store, st.studentId, day))) continue;
                if (!Json.isEmpty(name) && !st.studentName.contains(name.trim())) continue;
                JsonObject o = Views.studentBean(c.store, st);
                ClassesRoutes.guardianPhone(c.store, st, o);
                Store.Attendance a = studentScan(c.store, st.studentId, day);
                if (a != null) {
                    o.addProperty("checkInId", a.checkInId);
                    o.addProperty("recogTime", a.recogTime);
                    o.addProperty("photo", a.photo);
                }
                Store.Leave l = studentLeave(c.store, st.studentId, day);
                if (l != null && a == null) {
                    o.addProperty("leaveId", l.leaveId);
                    o.addProperty("reason", l.remark);
                }
                list.add(o);
            }
            out.add(classRecord(c.store, cls, list));
        }
        return out;
    }

    static Object classAttend(Call c) {
        String day = day(c);
        List<String> statuses = new ArrayList<>();
        for (int classId : classIds(c)) {
            for (Store.Student st : c.store.studentsOfClass(classId)) statuses.add(studentStatus(c.store, st.studentId, day));
        }
        return statistics(statuses);
    }

    /** A check-in by hand, now, for each of studentIds:[StudentBean] not yet checked in today. */
    static Object addStudentAttend(Call c) throws ApiException {
        List<Integer> ids = Json.intList(c.body, "studentIds", "studentId");
        if (ids.isEmpty()) throw ApiException.fail("请选择要签到的学生!");
        String today = Store.today();
        for (int id : ids) {
            if (!c.store.students.containsKey(id)) throw ApiException.fail("不存在该同学");
        }
        for (int id : ids) {
            if (studentScan(c.store, id, today) != null) continue;
            Store.Attendance a = new Store.Attendance();
            a.checkInId = c.store.newId();
            a.studentId = id;
            a.day = today;
            a.recogTime = Store.now();
            a.recogType = "01";
            c.store.attendances.add(a);
        }
        return null;
    }

    // ---------------------------------------------------------------- staff

    private static List<Store.Staff> staffOfSchool(Call c) {
        int schoolId = c.integer("schoolId");
        if (schoolId == 0) schoolId = c.user.currentSchoolId;
        List<Store.Staff> out = new ArrayList<>();
        for (Store.Staff s : c.store.staff.values()) if (s.schoolIds.contains(schoolId)) out.add(s);
        return out;
    }

    static Object schoolStaffAttend(Call c) {
        String day = day(c);
        String status = Json.isEmpty(c.str("checkStatus")) ? "00" : c.str("checkStatus");
        JsonArray out = new JsonArray();
        for (Store.Staff s : staffOfSchool(c)) {
            if (!status.equals(staffStatus(c.store, s.userId, day))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("staffId", s.userId);
            o.addProperty("staffName", s.userName);
            o.addProperty("staffPhone", s.phone);
            o.addProperty("sex", s.sex);
            o.addProperty("userHeadImg", s.headImg);
            o.addProperty("schoolId", s.currentSchoolId);
            Store.Leave l = "02".equals(status) ? staffLeave(c.store, s.userId, day) : null;
            o.addProperty("leaveId", l == null ? 0 : l.leaveId);
            o.addProperty("reason", l == null ? "" : l.remark);
            out.add(o);
        }
        return out;
    }

    static Object staffAttend(Call c) {
        String day = day(c);
        List<String> statuses = new ArrayList<>();
        for (Store.Staff s : staffOfSchool(c)) statuses.add(staffStatus(c.store, s.userId, day));
        return statistics(statuses);
    }

    /**
     * The current user's workdays of month "yyyy-MM" up to today with 签到, 请假 or 缺勤, and the
     * other days with a scan or a leave; today only once it has a scan or a leave.
     */
    static Object monthAttend(Call c) throws ApiException {
        String month = c.str("month");
        if (Json.isEmpty(month) || month.length() < 7) throw ApiException.fail("请选择月份");
        JsonArray out = new JsonArray();
        String today = Store.today();
        List<String> workdays = workdaysOf(month);
        for (String day : daysOf(month)) {
            if (day.compareTo(today) > 0) break;
            String status = staffStatus(c.store, c.user.userId, day);
            if ((day.equals(today) || !workdays.contains(day)) && "00".equals(status)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("day", day);
            o.addProperty("attendStatus", "01".equals(status) ? "签到" : "02".equals(status) ? "请假" : "缺勤");
            o.addProperty("attend", status);
            out.add(o);
        }
        return out;
    }

    /** The current user's scans on day. */
    static Object staffCheckinRecords(Call c) {
        JsonArray out = new JsonArray();
        for (Store.Attendance a : staffScans(c.store, c.user.userId, day(c))) {
            JsonObject o = new JsonObject();
            o.addProperty("checkinRecordId", a.checkInId);
            o.addProperty("recogTime", a.recogTime);
            o.addProperty("recogType", a.recogType);
            o.addProperty("bodyTemperature", a.bodyTemperature);
            o.addProperty("photo", a.photo);
            o.addProperty("schoolId", c.user.currentSchoolId);
            o.addProperty("createTime", a.recogTime);
            o.addProperty("updateTime", a.recogTime);
            out.add(o);
        }
        return out;
    }

    /** Mon-Fri of month "yyyy-MM", in order. */
    static List<String> workdaysOf(String month) {
        List<String> out = new ArrayList<>();
        for (String day : daysOf(month)) {
            Calendar cal = Calendar.getInstance();
            cal.clear();
            cal.set(Integer.parseInt(day.substring(0, 4)), Integer.parseInt(day.substring(5, 7)) - 1, Integer.parseInt(day.substring(8, 10)));
            int dow = cal.get(Calendar.DAY_OF_WEEK);
            if (dow != Calendar.SATURDAY && dow != Calendar.SUNDAY) out.add(day);
        }
        return out;
    }

    /** Every day of month "yyyy-MM", in order. */
    static List<String> daysOf(String month) {
        List<String> out = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(Integer.parseInt(month.substring(0, 4)), Integer.parseInt(month.substring(5, 7)) - 1, 1);
        int m = cal.get(Calendar.MONTH);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        while (cal.get(Calendar.MONTH) == m) {
            out.add(f.format(cal.getTime()));
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        return out;
    }

    // ---------------------------------------------------------------- school buses

    private static Store.SchoolCar car(Call c) throws ApiException {
        Store.SchoolCar car = c.store.cars.get(c.integer("schoolCarId"));
        if (car == null) throw ApiException.fail("校车不存在");
        return car;
    }

    static Object schoolCars(Call c) {
        int schoolId = c.integer("schoolId");
        if (schoolId == 0) schoolId = c.user.currentSchoolId;
        JsonArray out = new JsonArray();
        for (Store.SchoolCar car : c.store.cars.values()) {
            if (car.schoolId != schoolId) continue;
            JsonObject o = new JsonObject();
            o.addProperty("schoolCarId", car.schoolCarId);
            o.addProperty("schoolId", car.schoolId);
            o.addProperty("carName", car.carName);
            o.addProperty("carNumber", car.carNumber);
            o.addProperty("carImage", c.store.staticUrl("placeholder.png"));
            o.addProperty("driverName", car.driverName);
            o.addProperty("driverPhone", car.driverPhone);
            o.addProperty("followTeacherName", car.followTeacherName);
            o.addProperty("followTeacherPhone", car.followTeacherPhone);
            o.addProperty("operationBeginTime", car.operationBeginTime);
            o.addProperty("operationEndTime", car.operationEndTime);
            o.addProperty("sn", car.sn);
            JsonArray classes = new JsonArray();
            for (int classId : car.classIds) {
                Store.SchoolClass cls = c.store.classes.get(classId);
                if (cls != null) classes.add(Views.classBean(c.store, cls, null));
            }
            o.add("classList", classes);
            out.add(o);
        }
        return out;
    }

    /** The bus's runs that started between beginTime and endTime (days, both included). */
    static Object carRecords(Call c) throws ApiException {
        Store.SchoolCar car = car(c);
        String begin = c.str("beginTime"), end = c.str("endTime");
        JsonArray out = new JsonArray();
        for (Store.CarRecord r : c.store.carRecords) {
            String day = r.createTime.substring(0, 10);
            if (r.schoolCarId != car.schoolCarId) continue;
            if (!Json.isEmpty(begin) && day.compareTo(begin.substring(0, Math.min(10, begin.length()))) < 0) continue;
            if (!Json.isEmpty(end) && day.compareTo(end.substring(0, Math.min(10, end.length()))) > 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("carRecordId", r.carRecordId);
            o.addProperty("schoolCarId", r.schoolCarId);
            o.addProperty("createTime", r.createTime);
            o.addProperty("updateTime", r.updateTime);
            out.add(o);
        }
        return out;
    }

    static Object carTrack(Call c) throws ApiException {
        int id = c.integer("carRecordId");
        for (Store.CarRecord r : c.store.carRecords) {
            if (r.carRecordId != id) continue;
            Store.SchoolCar car = c.store.cars.get(r.schoolCarId);
            JsonObject o = new JsonObject();
            o.addProperty("carRecordId", r.carRecordId);
            o.addProperty("schoolCarId", r.schoolCarId);
            o.addProperty("carName", car == null ? "" : car.carName);
            o.addProperty("carNumber", car == null ? "" : car.carNumber);
            o.addProperty("carImage", c.store.staticUrl("placeholder.png"));
            o.addProperty("createTime", r.createTime);
            o.addProperty("updateTime", r.updateTime);
            JsonArray route = new JsonArray();
            for (int i = 0; i < r.route.size(); i++) {
                JsonObject p = new JsonObject();
                p.addProperty("carRouteId", r.carRecordId * 100 + i + 1);
                p.addProperty("latitude", r.route.get(i)[0]);
                p.addProperty("longitude", r.route.get(i)[1]);
                route.add(p);
            }
            o.add("carRouteDtoList", route);
            return o;
        }
        throw ApiException.fail("轨迹记录不存在");
    }

    private static Store.CarCheckin carScan(Store s, int carId, int studentId, String day, String dayType) {
        for (Store.CarCheckin k : s.carCheckins) {
            if (k.schoolCarId == carId && k.studentId == studentId && day.equals(k.day) && dayType.equals(k.dayType)) return k;
        }
        return null;
    }

    private static String carStatus(Store s, int carId, int studentId, String day, String dayType) {
        if (carScan(s, carId, studentId, day, dayType) != null) return "01";
        return studentLeave(s, studentId, day) != null ? "02" : "00";
    }

    /** The students of the bus's classes (narrowed to the body's classIds, 0 meaning all). */
    private static List<Store.Student> carStudents(Call c, Store.SchoolCar car) {
        List<Integer> wanted = Json.intList(c.body, "classIds", "classId");
        wanted.removeIf(id -> id == 0);
        List<Store.Student> out = new ArrayList<>();
        for (int classId : car.classIds) {
            if (!wanted.isEmpty() && !wanted.contains(classId)) continue;
            out.addAll(c.store.studentsOfClass(classId));
        }
        return out;
    }

    private static String dayType(Call c) {
        return "01".equals(c.str("dayType")) ? "01" : "00";
    }

    static Object carAttend(Call c) throws ApiException {
        Store.SchoolCar car = car(c);
        String day = day(c), dayType = dayType(c);
        String status = Json.isEmpty(c.str("checkStatus")) ? "00" : c.str("checkStatus");
        String name = c.str("studentName");
        JsonArray out = new JsonArray();
        for (int classId : car.classIds) {
            Store.SchoolClass cls = c.store.classes.get(classId);
            if (cls == null) continue;
            JsonArray list = new JsonArray();
            for (Store.Student st : carStudents(c, car)) {
                if (st.classId != classId || !status.equals(carStatus(c.store, car.schoolCarId, st.studentId, day, dayType))) continue;
                if (!Json.isEmpty(name) && !st.studentName.contains(name.trim())) continue;
                JsonObject o = Views.studentBean(c.store, st);
                ClassesRoutes.guardianPhone(c.store, st, o);
                int count = 0;
                for (Store.CarCheckin k : c.store.carCheckins) if (k.studentId == st.studentId && day.equals(k.day)) count++;
                o.addProperty("checkInNum", count);
                Store.CarCheckin k = carScan(c.store, car.schoolCarId, st.studentId, day, dayType);
                if (k != null) {
                    o.addProperty("checkInId", k.checkInId);
                    o.addProperty("recogTime", k.recogTime);
                    o.addProperty("photo", k.photo);
                }
                Store.Leave l = studentLeave(c.store, st.studentId, day);
                if (l != null && k == null) {
                    o.addProperty("leaveId", l.leaveId);
                    o.addProperty("reason", l.remark);
                }
                list.add(o);
            }
            if (list.size() > 0) out.add(classRecord(c.store, cls, list));
        }
        return out;
    }

    static Object carAttendStatis(Call c) throws ApiException {
        Store.SchoolCar car = car(c);
        String day = day(c), dayType = dayType(c);
        List<String> statuses = new ArrayList<>();
        for (Store.Student st : carStudents(c, car)) statuses.add(carStatus(c.store, car.schoolCarId, st.studentId, day, dayType));
        return statistics(statuses);
    }

    /** A bus check-in with its photo; day is "yyyy-MM-dd HH:mm:ss" and its hour gives the half-day. */
    static Object uploadCarPhoto(Call c) throws ApiException {
        Store.SchoolCar car = car(c);
        Store.Student st = c.store.students.get(c.integer("studentId"));
        if (st == null) throw ApiException.fail("不存在该同学");
        String photo = c.str("photo");
        if (Json.isEmpty(photo)) throw ApiException.fail("请上传照片");
        String time = c.str("day");
        if (Json.isEmpty(time) || time.length() < 10) time = Store.now();
        String day = time.substring(0, 10);
        int hour = time.length() >= 13 ? Integer.parseInt(time.substring(11, 13)) : 0;
        String dayType = hour > 12 ? "01" : "00";
        Store.CarCheckin k = carScan(c.store, car.schoolCarId, st.studentId, day, dayType);
        if (k == null) {
            k = new Store.CarCheckin();
            k.checkInId = c.store.newId();
            k.schoolCarId = car.schoolCarId;
            k.studentId = st.studentId;
            k.day = day;
            k.dayType = dayType;
            c.store.carCheckins.add(k);
        }
        k.recogTime = time.length() >= 19 ? time : Store.now();
        k.photo = photo;
        return true;
    }

    static Object changeCarPhoto(Call c) throws ApiException {
        String photo = c.str("photo");
        if (Json.isEmpty(photo)) throw ApiException.fail("请上传照片");
        int id = c.integer("checkInId");
        for (Store.CarCheckin k : c.store.carCheckins) {
            if (k.checkInId == id) {
                k.photo = photo;
                return true;
            }
        }
        throw ApiException.fail("签到记录不存在");
    }

    // ---------------------------------------------------------------- seed

    /**
     * Today 2001 and 2002 checked in (face, 08:05) and 2004 absent (2003 is on leave); the same two
     * on this month's earlier workdays. 王老师 scans at 07:55 (36.5℃) on those days and today,
     * except the first of them (absent) and the day of his 年假; 张老师 and 李园长 have none. Bus
     * 3001 粤B12345 (classes [101], follow teacher 王老师) with one run today of 5 points around
     * the school, and 2001 checked in on it this morning.
     */
    static void seed(Store s) {
        String today = Store.today();
        List<String> days = new ArrayList<>();
        for (String day : workdaysOf(today.substring(0, 7))) if (day.compareTo(today) < 0) days.add(day);
        days.add(today);
        String photo = s.staticUrl("placeholder.png");
        for (String day : days) {
            for (int studentId : new int[]{2001, 2002}) {
                scan(s, studentId, 0, day, day + " 08:05:00", photo, "");
            }
            boolean absent = !day.equals(today) && day.equals(days.get(0));
            if (!absent && staffLeave(s, 11, day) == null) scan(s, 0, 11, day, day + " 07:55:00", photo, "36.5");
        }

        Store.SchoolCar car = new Store.SchoolCar();
        car.schoolCarId = 3001;
        car.schoolId = 1001;
        car.carName = "1号校车";
        car.carNumber = "粤B12345";
        car.driverName = "刘师傅";
        car.driverPhone = "13700000001";
        Store.Staff wang = s.staff.get(11);
        car.followTeacherName = wang.userName;
        car.followTeacherPhone = wang.phone;
        car.operationBeginTime = "07:00";
        car.operationEndTime = "17:30";
        car.sn = "SN3001";
        car.classIds.add(101);
        s.cars.put(car.schoolCarId, car);

        Store.CarRecord run = new Store.CarRecord();
        run.carRecordId = 3201;
        run.schoolCarId = car.schoolCarId;
        run.createTime = today + " 07:10:00";
        run.updateTime = today + " 08:20:00";
        Store.School school = s.schools.get(1001);
        double[][] offsets = {{-0.012, -0.010}, {-0.008, -0.006}, {-0.005, -0.002}, {-0.002, 0.001}, {0.0, 0.0}};
        for (double[] d : offsets) run.route.add(new double[]{school.latitude + d[0], school.longitude + d[1]});
        s.carRecords.add(run);

        Store.CarCheckin k = new Store.CarCheckin();
        k.checkInId = 3301;
        k.schoolCarId = car.schoolCarId;
        k.studentId = 2001;
        k.day = today;
        k.dayType = "00";
        k.recogTime = today + " 07:20:00";
        k.photo = photo;
        s.carCheckins.add(k);
    }

    private static void scan(Store s, int studentId, int staffId, String day, String time, String photo, String temp) {
        Store.Attendance a = new Store.Attendance();
        a.checkInId = s.newId();
        a.studentId = studentId;
        a.staffId = staffId;
        a.day = day;
        a.recogTime = time;
        a.photo = photo;
        a.bodyTemperature = temp;
        s.attendances.add(a);
    }
}
