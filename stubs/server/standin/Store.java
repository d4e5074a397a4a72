// Stand-in for the app's server: the in-memory data shared by the HTTP stand-in (HttpStandIn) and
// the chat stand-in (ChatStandIn). It holds the entities that the served endpoints
// need, seeded with their data, plus SMS codes, tokens, uploaded files and the chat
// messages with their read marks. Callers lock the store (synchronized (store)) around each request.
package standin;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class Store {

    // ---------------------------------------------------------------- entities

    public static class City {
        public int cityCode;
        public String cityName;

        City(int cityCode, String cityName) {
            this.cityCode = cityCode;
            this.cityName = cityName;
        }
    }

    public static class School {
        public int schoolId;
        public String schoolName;
        public String schoolAddress = "";
        public String telephone = "";
        public String coverImg = "";
        public int cityCode;
        public double latitude;
        public double longitude;
    }

    public static class Grade {
        public int gradeId;
        public int schoolId;
        public String gradeName;
    }

    public static class SchoolClass {
        public int classId;
        public int schoolId;
        public int gradeId;
        public String className;
    }

    /** A staff account (the accounts that log in to this teacher app). */
    public static class Staff {
        public int userId;
        public String phone;
        public String password;
        public String userName;
        public String sex = "00";
        public String headImg = "";
        public List<Integer> schoolIds = new ArrayList<>();
        public int currentSchoolId;
        public int defaultSchoolId;
        /** "00" principal, "01" head teacher, "04" teacher, "-1" unassigned. */
        public String positionType = "04";
        public String positionName = "";
        /** "01" admin, else "00". */
        public String adminType = "00";
        public List<Integer> adminSchoolIds = new ArrayList<>();
        public List<Integer> classIds = new ArrayList<>();
        public String userFlag = "01";
        public String reserveDegreeStatus = "00";
        public String unionId;
    }

    public static class Student {
        public int studentId;
        public int schoolId;
        public int classId;
        public String studentName;
        public String sex = "00";
        public String bornDate = "";
        public String studentPhone = "";
        public String headImg = "";
        public String studentIdNo = "";
        public String studentStatus = "00";
        public String census = "";
        public String censusAddress = "";
        public String birthCertificatStatus = "00";
        public String babyHouseholdCertificatStatus = "00";
        /** Health file (HealthRoutes). */
        public String bornType = "", allergen = "", illness = "", contagion = "", surgery = "",
                ignoreActivity = "", emergencyContact = "";
    }

    /** A parent account (userFlag "00"). */
    public static class Guardian {
        public int userId;
        public String phone;
        public String userName;
        public String headImg = "";
        public String userFlag = "00";
    }

    public static class GuardianLink {
        public int guardianUserId;
        public int studentId;
        /** Relation code: 00 爸爸, 01 妈妈, 02 爷爷, 03 奶奶, 04 家长, 05 外公, 06 外婆. */
        public String relationCode;

        public GuardianLink(int guardianUserId, int studentId, String relationCode) {
            this.guardianUserId = guardianUserId;
            this.studentId = studentId;
            this.relationCode = relationCode;
        }
    }

    /** One chat message: class group (dialogueTarget ""), family ("00") or principal ("01"). */
    public static class ChatMessage {
        public int dialogueId;
        public int classId;
        public int studentId;
        public String studentName = "";
        public String dialogueTarget = "";
        public int senderId;
        public String senderFlag = "01";
        /** Shown as teacherName; for parents patriarchName is set as well. */
        public String senderName = "";
        public String patriarchName = "";
        public String headImg = "";
        public String contentType = "00";
        public String chatContent = "";
        public int voiceDuration;
        public int imgWidth;
        public int imgHeight;
        public String version;
        public String createTime;
        public boolean revoked;
        /** Extra top-level fields merged into the MessageInfo JSON (e.g. a notice card). */
        public JsonObject extra;
    }

    /** A leave of a student (staffId 0) or of a staff member (studentId 0). */
    public static class Leave {
        public int leaveId;
        public int schoolId;
        public int classId;
        public int studentId;
        public String studentName = "";
        public int staffId;
        /** Student 00 事假, 01 病假, 02 其他, 04; staff 02 产假, 03 年假, 05 调休, 06 陪产假, 07. */
        public String leaveType = "00";
        public String startLeaveDate;
        public String endLeaveDate;
        public String remark = "";
        public String isLongLeave = "00";
        /** Who made it: its name and userFlag ("00" parent, "01" staff). */
        public String createUserName = "";
        public String createUserFlag = "01";
        public String createTime;
        public String updateTime;

        /** True when day ("yyyy-MM-dd") lies in the leave's range. */
        public boolean covers(String day) {
            return day != null && startLeaveDate != null && endLeaveDate != null
                    && day.compareTo(startLeaveDate) >= 0 && day.compareTo(endLeaveDate) <= 0;
        }
    }

    /** A medicine request for a student. */
    public static class Medicine {
        public int studentMedicineId;
        public int studentId;
        public String content = "";
        public String time = "";
        public List<String> photos = new ArrayList<>();
        public String remark = "";
        public String userName = "";
        public String createTime;
    }

    /** A school's menu of one day (date "yyyy-MM-dd") and its entries. */
    public static class Recipe {
        public int recipeId;
        public int schoolId;
        public String date;
        public String title = "";
        public String remark = "";
        public List<RecipeItem> items = new ArrayList<>();
    }

    /** One meal of a day's menu: its meal type (recipeIndex / mealPoint), dishes and photo. */
    public static class RecipeItem {
        public int recipeContextId;
        public int recipeId;
        public int recipeIndex;
        public String mealPoint = "";
        public String mealContent = "";
        public String mealImgUrl = "";
        public String week = "";
        public String weekDate = "";
    }

    /** A class's timetable of one week: type "00" a table (content), else an image. */
    public static class Timetable {
        public int classTimetableId;
        public int schoolId;
        public int classId;
        public String title = "";
        public String type = "00";
        /** TimetableBean: {otherValue:{...}, tableData:[...]}. */
        public JsonObject content = new JsonObject();
        public String imageUrl = "";
        public int imageWidth;
        public int imageHeight;
        public String startDate;
        public String endDate;
        public String remark = "";
    }

    /** A school's monitoring camera; its stream page is monitorH5Url. */
    public static class Camera {
        public int monitorId;
        public int schoolId;
        public int placeId;
        public String placeName = "";
        public String monitorName = "";
        public String coverUrl = "";
        public String monitorH5Url = "";
    }

    /** A school bulletin (NoticeRoutes): kind "00" activity, "01" notice, "02" questionnaire, "03" vote. */
    public static class Bulletin {
        public int id;
        public String kind;
        public int schoolId;
        public String title = "";
        public String subhead = "";
        public String content = "";
        public String coverImg = "";
        public String startDate = "";
        public String endDate = "";
        /** Questionnaires and votes: "00" open, "01" ended, "02" not started, "03" done. */
        public String status = "00";
        public String url = "";
        public String shareUrl = "";
        public String createTime;
        /** Who the readers are: "00" the parents of the school's classes. */
        public String reader = "00";
        public int browseNum;
        public List<Integer> readerGuardianIds = new ArrayList<>();
        /** Staff who have opened it. */
        public List<Integer> readByStaff = new ArrayList<>();
    }

    /** A system message to one staff member (NoticeRoutes); messageType "00".."17". */
    public static class SysMessage {
        public int messageId;
        public int userId;
        public String messageType;
        public String content = "";
        public String paramsJson = "";
        public String url = "";
        public String notifyTime;
        public boolean read;
    }

    public static class UploadedFile {
        public String name;
        public String contentType;
        public byte[] bytes;

        UploadedFile(String name, String contentType, byte[] bytes) {
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** A face or manual check-in of a student (staffId 0) or a staff member's scan (studentId 0). */
    public static class Attendance {
        public int checkInId;
        public int studentId;
        public int staffId;
        /** "yyyy-MM-dd". */
        public String day;
        public String recogTime;
        /** 00 face, 01 card or by hand. */
        public String recogType = "00";
        public String photo = "";
        public String bodyTemperature = "";
    }

    /** A school bus and the classes it carries. */
    public static class SchoolCar {
        public int schoolCarId;
        public int schoolId;
        public String carName = "";
        public String carNumber = "";
        public String driverName = "";
        public String driverPhone = "";
        public String followTeacherName = "";
        public String followTeacherPhone = "";
        public String operationBeginTime = "";
        public String operationEndTime = "";
        public String sn = "";
        public List<Integer> classIds = new ArrayList<>();
    }

    /** One run of a bus with its route points ({latitude, longitude}). */
    public static class CarRecord {
        public int carRecordId;
        public int schoolCarId;
        public String createTime;
        public String updateTime;
        public List<double[]> route = new ArrayList<>();
    }

    /** A student's check-in on a bus for a day and half-day (dayType 00 morning, 01 afternoon). */
    public static class CarCheckin {
        public int checkInId;
        public int schoolCarId;
        public int studentId;
        public String day;
        public String dayType;
        public String recogTime;
        public String photo = "";
    }

    // ---------------------------------------------------------------- tables

    public final String baseUrl;
    public final Map<Integer, City> cities = new LinkedHashMap<>();
    public final Map<Integer, School> schools = new LinkedHashMap<>();
    public final Map<Integer, Grade> grades = new LinkedHashMap<>();
    public final Map<Integer, SchoolClass> classes = new LinkedHashMap<>();
    public final Map<Integer, Staff> staff = new LinkedHashMap<>();
    public final Map<Integer, Student> students = new LinkedHashMap<>();
    public final Map<Integer, Guardian> guardians = new LinkedHashMap<>();
    public final List<GuardianLink> guardianLinks = new ArrayList<>();
    /** phone -> the last SMS code sent to it. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** token -> staff userId. */
    public final Map<String, Integer> tokens = new HashMap<>();
    /** path below static/ -> file. */
    public final Map<String, UploadedFile> files = new HashMap<>();
    public final List<ChatMessage> chatMessages = new ArrayList<>();
    public final List<Bulletin> bulletins = new ArrayList<>();
    public final List<SysMessage> sysMessages = new ArrayList<>();
    public final List<Camera> cameras = new ArrayList<>();
    public final List<Recipe> recipes = new ArrayList<>();
    public final List<Timetable> timetables = new ArrayList<>();
    /** Meal types by recipeIndex. */
    public static final String[] MEAL_POINTS = {"早餐", "午餐", "午点", "晚餐"};
    public final List<Leave> studentLeaves = new ArrayList<>();
    public final List<Leave> staffLeaves = new ArrayList<>();
    public final List<Medicine> medicines = new ArrayList<>();
    /** Growth-album content per student and day, and the month books ordered: "studentId-yyyy-MM" -> bookStatus (AlbumRoutes). */
    public final List<JsonObject> albumContents = new ArrayList<>();
    public final Map<String, String> albumBooks = new HashMap<>();
    public final List<Attendance> attendances = new ArrayList<>();
    public final Map<Integer, SchoolCar> cars = new LinkedHashMap<>();
    public final List<CarRecord> carRecords = new ArrayList<>();
    public final List<CarCheckin> carCheckins = new ArrayList<>();
    /** Class-feed dynamics in the app's FriendCircleBean form, newest first (PublishRoutes). */
    public final List<JsonObject> dynamics = new ArrayList<>();
    /** Parent-child tasks and the parents' submissions in the app's BabyTaskBean form (TasksRoutes). */
    public final List<JsonObject> homeworks = new ArrayList<>();
    public final List<JsonObject> homeworkCommits = new ArrayList<>();
    /** read-mark key (see classReadKey / studentReadKey) -> highest dialogueId read. */
    public final Map<String, Integer> readMarks = new HashMap<>();
    /** Class notices (dialogueAffiche) as served; chat mutes by classId / studentId, "01" muted. */
    public final List<JsonObject> affiches = new ArrayList<>();
    public final Map<Integer, String> classSilent = new HashMap<>();
    public final Map<Integer, String> studentSilent = new HashMap<>();
    /** Home banners (StartRoutes), each with its appType. */
    public final List<JsonObject> banners = new ArrayList<>();
    /** Course types and public courses of the courses tab (StartRoutes). */
    public final List<JsonObject> courseTypes = new ArrayList<>();
    public final List<JsonObject> courses = new ArrayList<>();
    /** Group buys (拼团) as AssembleRoutes serves them, each with its "type" ("course" or "book"). */
    public final List<JsonObject> assembles = new ArrayList<>();
    /** What versionControl/getLastVersion answers; null = no update. */
    public JsonObject latestVersion;

    private int nextId = 10000;
    private final Random random = new Random();

    public Store(String baseUrl) {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        seed();
    }

    /** A new id, unique across all entities and larger than every seeded id. */
    public synchronized int newId() {
        return ++nextId;
    }

    public String staticUrl(String name) {
        return baseUrl + "static/" + name;
    }

    public String h5Url(String name) {
        return baseUrl + "h5/" + name;
    }

    // ---------------------------------------------------------------- time helpers

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** Today's date (plus dayOffset days) at the given "HH:mm:ss". */
    public static String timeOn(int dayOffset, String hms) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, dayOffset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()) + " " + hms;
    }

    /** The time the given number of minutes before now, "yyyy-MM-dd HH:mm:ss". */
    public static String minutesAgo(int minutes) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MINUTE, -minutes);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
    }

    // ---------------------------------------------------------------- accounts

    public Staff staffByPhone(String phone) {
        if (phone == null) return null;
        for (Staff s : staff.values()) if (phone.equals(s.phone)) return s;
        return null;
    }

    public Staff staffByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        Integer id = tokens.get(token);
        return id == null ? null : staff.get(id);
    }

    public String issueToken(Staff s) {
        String token = "standin-" + s.userId + "-" + UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s.userId);
        return token;
    }

    /** Makes, stores and logs a new 6-digit code for the phone (the SMS itself can't be sent). */
    public String newSmsCode(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[stand-in] SMS code for " + phone + " (type " + type + "): " + code);
        return code;
    }

    /** True when code is the last code sent to phone; the code is then used up. */
    public boolean checkSmsCode(String phone, String code) {
        if (phone == null || code == null) return false;
        String expected = smsCodes.get(phone);
        if (expected != null && expected.equals(code)) {
            smsCodes.remove(phone);
            return true;
        }
        return false;
    }

    public Guardian guardianByPhone(String phone) {
        if (phone == null) return null;
        for (Guardian g : guardians.values()) if (phone.equals(g.phone)) return g;
        return null;
    }

    /** The label of a relation code; a label passes through; anything else is 家长. */
    public static String relationLabel(String code) {
        if (code == null) return "家长";
        switch (code) {
            case "爸爸": case "妈妈": case "爷爷": case "奶奶": case "外公": case "外婆": case "家长":
                return code;
            case "00": return "爸爸";
            case "01": return "妈妈";
            case "02": return "爷爷";
            case "03": return "奶奶";
            case "05": return "外公";
            case "06": return "外婆";
            default: return "家长";
        }
    }

    // ---------------------------------------------------------------- school structure

    /** The classes the staff member sees in their current school, in class order. */
    public List<SchoolClass> classesOf(Staff s) {
        List<SchoolClass> out = new ArrayList<>();
        for (SchoolClass c : classes.values()) {
            if (c.schoolId == s.currentSchoolId && s.classIds.contains(c.classId)) out.add(c);
        }
        return out;
    }

    public List<Student> studentsOfClass(int classId) {
        List<Student> out = new ArrayList<>();
        for (Student st : students.values()) if (st.classId == classId) out.add(st);
        return out;
    }

    public List<GuardianLink> linksOfStudent(int studentId) {
        List<GuardianLink> out = new ArrayList<>();
        for (GuardianLink l : guardianLinks) if (l.studentId == studentId) out.add(l);
        return out;
    }

    public boolean isGuardianOf(int guardianUserId, int studentId) {
        for (GuardianLink l : guardianLinks) {
            if (l.guardianUserId == guardianUserId && l.studentId == studentId) return true;
        }
        return false;
    }

    public int notBindFamily(int classId) {
        int n = 0;
        for (Student st : studentsOfClass(classId)) if (linksOfStudent(st.studentId).isEmpty()) n++;
        return n;
    }

    /** Staff of the class's school that teach the class, in id order. */
    public List<Staff> teachersOfClass(int classId) {
        List<Staff> out = new ArrayList<>();
        for (Staff s : staff.values()) if (s.classIds.contains(classId)) out.add(s);
        return out;
    }

    // ---------------------------------------------------------------- leave

    /** The student's leave that covers day ("yyyy-MM-dd"), or null. */
    public Leave studentLeaveOn(int studentId, String day) {
        for (Leave l : studentLeaves) if (l.studentId == studentId && l.covers(day)) return l;
        return null;
    }

    /** The staff member's leave that covers day ("yyyy-MM-dd"), or null. */
    public Leave staffLeaveOn(int staffId, String day) {
        for (Leave l : staffLeaves) if (l.staffId == staffId && l.covers(day)) return l;
        return null;
    }

    /** The last workday (Mon-Fri) before today, "yyyy-MM-dd". */
    public static String lastWorkday() {
        Calendar c = Calendar.getInstance();
        do {
            c.add(Calendar.DAY_OF_MONTH, -1);
        } while (c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    // ---------------------------------------------------------------- chat

    public static String classReadKey(int userId, int classId) {
        return userId + "|class|" + classId;
    }

    public static String studentReadKey(int userId, int studentId, String dialogueTarget) {
        return userId + "|student|" + studentId + "|" + (dialogueTarget == null ? "" : dialogueTarget);
    }

    /** Keeps the highest dialogueId read under the key. */
    public void markRead(String key, int dialogueId) {
        Integer old = readMarks.get(key);
        if (old == null || dialogueId > old) readMarks.put(key, dialogueId);
    }

    public int readMark(String key) {
        Integer v = readMarks.get(key);
        return v == null ? 0 : v;
    }

    public ChatMessage addChatMessage(ChatMessage m) {
        m.dialogueId = newId();
        if (m.createTime == null) m.createTime = now();
        chatMessages.add(m);
        return m;
    }

    public ChatMessage chatMessage(int dialogueId) {
        for (ChatMessage m : chatMessages) if (m.dialogueId == dialogueId) return m;
        return null;
    }

    /**
     * One history page, oldest first: the newest `length` visible messages of the thread with
     * dialogueId below minId (minId 0 = the newest page). For the group thread (target "") classId
     * selects it; for "00" studentId (and classId when non-zero); for "01" studentId.
     */
    public List<ChatMessage> historyPage(String target, int classId, int studentId, int minId, int length) {
        if (length <= 0) length = 15;
        List<ChatMessage> thread = new ArrayList<>();
        for (ChatMessage m : chatMessages) {
            if (m.revoked || !m.dialogueTarget.equals(target)) continue;
            if (minId > 0 && m.dialogueId >= minId) continue;
            if (target.isEmpty()) {
                if (m.classId != classId) continue;
            } else {
                if (m.studentId != studentId) continue;
                if (target.equals("00") && classId != 0 && m.classId != classId) continue;
            }
            thread.add(m);
        }
        thread.sort((a, b) -> Integer.compare(a.dialogueId, b.dialogueId));
        int from = Math.max(0, thread.size() - length);
        return new ArrayList<>(thread.subList(from, thread.size()));
    }

    /** Unread group messages of the class for the user: newer than their read mark, not their own. */
    public int classUnread(int userId, int classId) {
        int mark = readMark(classReadKey(userId, classId));
        int n = 0;
        for (ChatMessage m : chatMessages) {
            if (!m.revoked && m.dialogueTarget.isEmpty() && m.classId == classId
                    && m.dialogueId > mark && m.senderId != userId) n++;
        }
        return n;
    }

    /** Unread family ("00") or principal ("01") messages about the student for the user. */
    public int studentUnread(int userId, int studentId, String target) {
        int mark = readMark(studentReadKey(userId, studentId, target));
        int n = 0;
        for (ChatMessage m : chatMessages) {
            if (!m.revoked && m.dialogueTarget.equals(target) && m.studentId == studentId
                    && m.dialogueId > mark && m.senderId != userId) n++;
        }
        return n;
    }

    // ---------------------------------------------------------------- meals and timetable

    /**
     * Today's menu (早餐 小米粥; 午餐 米饭 青菜 with a photo); class 101's table timetable of this
     * week and image timetable of last week.
     */
    private void seedMeals() {
        Recipe r = new Recipe();
        r.recipeId = 5001;
        r.schoolId = 1001;
        r.date = today();
        recipes.add(r);
        RecipeItem breakfast = new RecipeItem();
        breakfast.recipeContextId = 5101;
        breakfast.recipeId = r.recipeId;
        breakfast.recipeIndex = 0;
        breakfast.mealPoint = MEAL_POINTS[0];
        breakfast.mealContent = "小米粥";
        breakfast.weekDate = r.date;
        r.items.add(breakfast);
        RecipeItem lunch = new RecipeItem();
        lunch.recipeContextId = 5102;
        lunch.recipeId = r.recipeId;
        lunch.recipeIndex = 1;
        lunch.mealPoint = MEAL_POINTS[1];
        lunch.mealContent = "米饭,青菜";
        lunch.mealImgUrl = staticUrl("placeholder.png");
        lunch.weekDate = r.date;
        r.items.add(lunch);

        Calendar c = Calendar.getInstance();
        int dow = c.get(Calendar.DAY_OF_WEEK);
        c.add(Calendar.DAY_OF_MONTH, dow == Calendar.SUNDAY ? -6 : Calendar.MONDAY - dow);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        Timetable t = new Timetable();
        t.classTimetableId = 5201;
        t.schoolId = 1001;
        t.classId = 101;
        t.title = "小一班本周课表";
        t.startDate = f.format(c.getTime());
        c.add(Calendar.DAY_OF_MONTH, 6);
        t.endDate = f.format(c.getTime());
        JsonObject other = new JsonObject();
        other.addProperty("date", t.startDate + "~" + t.endDate);
        other.addProperty("week", "第1周");
        other.addProperty("theme", "认识春天");
        other.addProperty("targetVal1", "认识常见花草");
        other.addProperty("targetVal2", "按时入园");
        other.addProperty("targetVal3", "跳绳");
        other.addProperty("targetVal4", "学会分享");
        other.addProperty("className", "小一班");
        com.google.gson.JsonArray names = new com.google.gson.JsonArray();
        names.add("王老师");
        other.add("teacherList", names);
        com.google.gson.JsonArray rows = new com.google.gson.JsonArray();
        rows.add(timetableRow(0, "08:30", "09:10", "晨间活动", "早操", "早操", "早操", "早操", "早操", "", ""));
        rows.add(timetableRow(0, "09:30", "10:10", "集体教学", "语言", "数学", "音乐", "美术", "科学", "", ""));
        rows.add(timetableRow(0, "", "", "", "王老师", "", "李园长", "", today(), "", ""));
        t.content.add("otherValue", other);
        t.content.add("tableData", rows);
        timetables.add(t);

        // Last week: an image timetable of class 101.
        Timetable img = new Timetable();
        img.classTimetableId = 5202;
        img.schoolId = 1001;
        img.classId = 101;
        img.title = "小一班课表";
        img.type = "01";
        img.imageUrl = staticUrl("placeholder.png");
        img.imageWidth = 64;
        img.imageHeight = 64;
        c.add(Calendar.DAY_OF_MONTH, -13);
        img.startDate = f.format(c.getTime());
        c.add(Calendar.DAY_OF_MONTH, 6);
        img.endDate = f.format(c.getTime());
        JsonObject imgOther = new JsonObject();
        imgOther.addProperty("date", img.startDate + "~" + img.endDate);
        imgOther.addProperty("theme", "认识秋天");
        imgOther.add("teacherList", names);
        img.content.add("otherValue", imgOther);
        timetables.add(img);
    }

    private static JsonObject timetableRow(int valueType, String start, String end, String text, String... vals) {
        JsonObject o = new JsonObject();
        o.addProperty("timeType", 0);
        o.addProperty("textType", 0);
        o.addProperty("valueType", valueType);
        o.addProperty("startTime", start);
        o.addProperty("endTime", end);
        o.addProperty("text", text);
        for (int i = 0; i < vals.length; i++) o.addProperty("val" + (i + 1), vals[i]);
        return o;
    }

    // ---------------------------------------------------------------- cameras

    /** School 1001: 12 cameras (two pages of 10); school 1002: one. */
    private void seedCameras() {
        String[] places = {"大门", "操场", "小一班教室", "中一班教室", "食堂", "午睡室", "走廊", "图书角", "美术室", "音乐室", "后门", "停车场"};
        for (int i = 0; i < places.length; i++) camera(1001, 8001 + i, places[i]);
        camera(1002, 8101, "大门");
    }

    private void camera(int schoolId, int monitorId, String place) {
        Camera c = new Camera();
        c.monitorId = monitorId;
        c.schoolId = schoolId;
        c.placeId = monitorId;
        c.placeName = place;
        c.monitorName = place + "监控";
        c.coverUrl = staticUrl("placeholder.png");
        c.monitorH5Url = h5Url("monitor/" + monitorId);
        cameras.add(c);
    }

    // ---------------------------------------------------------------- seed

    private void seed() {
        seedCameras();
        seedMeals();
        files.put("placeholder.png", new UploadedFile("placeholder.png", "image/png", Png.solid(64, 64, 0x7FB3D5)));
        files.put("avatar.png", new UploadedFile("avatar.png", "image/png", Png.solid(48, 48, 0xF5B041)));

        cities.put(440300, new City(440300, "深圳"));
        cities.put(440100, new City(440100, "广州"));

        School s1 = new School();
        s1.schoolId = 1001;
        s1.schoolName = "阳光幼儿园";
        s1.schoolAddress = "深圳市南山区阳光路1号";
        s1.telephone = "0755-88880001";
        s1.coverImg = staticUrl("placeholder.png");
        s1.cityCode = 440300;
        s1.latitude = 22.5431;
        s1.longitude = 113.9298;
        schools.put(s1.schoolId, s1);
        School s2 = new School();
        s2.schoolId = 1002;
        s2.schoolName = "月亮幼儿园";
        s2.schoolAddress = "广州市天河区月亮街2号";
        s2.telephone = "020-88880002";
        s2.coverImg = staticUrl("placeholder.png");
        s2.cityCode = 440100;
        s2.latitude = 23.1291;
        s2.longitude = 113.2644;
        schools.put(s2.schoolId, s2);

        addGrade(1, 1001, "小班");
        addGrade(2, 1001, "中班");
        addClass(101, 1001, 1, "小一班");
        addClass(201, 1001, 2, "中一班");

        Staff principal = addStaff(10, "13800000000", "李园长", "01", "00", "园长");
        principal.adminType = "01";
        principal.classIds.addAll(Arrays.asList(101, 201));
        principal.adminSchoolIds.addAll(Arrays.asList(1001, 1002));
        principal.schoolIds.addAll(Arrays.asList(1001, 1002));
        principal.currentSchoolId = 1001;
        principal.defaultSchoolId = 1001;
        Staff wang = addStaff(11, "13800000001", "王老师", "01", "04", "老师");
        wang.classIds.add(101);
        wang.schoolIds.add(1001);
        wang.currentSchoolId = 1001;
        wang.defaultSchoolId = 1001;
        Staff zhang = addStaff(12, "13800000002", "张老师", "00", "04", "老师");
        zhang.classIds.add(201);
        zhang.schoolIds.add(1001);
        zhang.currentSchoolId = 1001;
        zhang.defaultSchoolId = 1001;
        Staff unassigned = addStaff(13, "13800000009", "新老师", "01", "-1", "");
        unassigned.currentSchoolId = 0;
        unassigned.defaultSchoolId = 0;

        addStudent(2001, 101, "刘小明", "00", "2021-03-12");
        addStudent(2002, 101, "陈小红", "01", "2021-05-20");
        addStudent(2003, 101, "赵小刚", "00", "2021-01-08");
        addStudent(2004, 101, "孙小丽", "01", "2021-07-30");
        addStudent(2005, 201, "周小强", "00", "2020-04-16");
        addStudent(2006, 201, "吴小美", "01", "2020-09-02");

        addGuardian(31, "13900000001", "刘爸爸", 2001, "00");
        addGuardian(32, "13900000002", "陈妈妈", 2002, "01");
        addGuardian(33, "13900000003", "陈奶奶", 2002, "03");
        addGuardian(34, "13900000004", "赵妈妈", 2003, "01");
        addGuardian(35, "13900000005", "周爸爸", 2005, "00");

        // Chat: three group messages in class 101, two family messages from 陈妈妈 about 2002
        // (unread), and one principal message about 2005.
        seedChat(1, "", 101, 0, wang, null, "今天下午户外活动，请给孩子带好水杯。", minutesAgo(26 * 60));
        seedChat(2, "", 101, 0, null, guardians.get(31), "收到，谢谢王老师！", minutesAgo(26 * 60 - 5));
        seedChat(3, "", 101, 0, principal, null, "本周五开家长会，请各位家长准时参加。", minutesAgo(3 * 60));
        seedChat(4, "00", 101, 2002, null, guardians.get(32), "王老师，小红今天有点咳嗽，麻烦多留意。", minutesAgo(2 * 60));
        seedChat(5, "00", 101, 2002, null, guardians.get(32), "午饭后请提醒她吃药，谢谢。", minutesAgo(2 * 60 - 2));
        seedChat(6, "01", 201, 2005, null, guardians.get(35), "园长您好，想咨询一下下学期的课程安排。", minutesAgo(60));
        ChatRoutes.seed(this);

        // Leaves: 2003 事假 today..tomorrow by 赵妈妈, an older 病假 for 2001, and a day of 年假 for
        // 王老师 on the last workday. Medicine: one record for 2002 today.
        seedLeave(3001, 2003, 0, "00", today(), timeOn(1, "").trim(), "发烧", "赵妈妈", "00");
        seedLeave(3002, 2001, 0, "01", timeOn(-20, "").trim(), timeOn(-19, "").trim(), "感冒", "刘爸爸", "00");
        seedLeave(3101, 0, 11, "03", lastWorkday(), lastWorkday(), "年假", "王老师", "01");
        Medicine med = new Medicine();
        med.studentMedicineId = 4001;
        med.studentId = 2002;
        med.content = "感冒药 1 包";
        med.time = timeOn(0, "12:30");
        med.photos.add(staticUrl("placeholder.png"));
        med.remark = "饭后服用";
        med.userName = "王老师";
        med.createTime = minutesAgo(180);
        medicines.add(med);
        CheckinRoutes.seed(this);
        AssembleRoutes.seed(this);
        PublishRoutes.seed(this);
        TasksRoutes.seed(this);
        NoticeRoutes.seed(this);
        HealthRoutes.seed(this);
        AlbumRoutes.seed(this);
        StartRoutes.seed(this);
    }

    private void addGrade(int id, int schoolId, String name) {
        Grade g = new Grade();
        g.gradeId = id;
        g.schoolId = schoolId;
        g.gradeName = name;
        grades.put(id, g);
    }

    private void addClass(int id, int schoolId, int gradeId, String name) {
        SchoolClass c = new SchoolClass();
        c.classId = id;
        c.schoolId = schoolId;
        c.gradeId = gradeId;
        c.className = name;
        classes.put(id, c);
    }

    private Staff addStaff(int id, String phone, String name, String sex, String positionType, String positionName) {
        Staff s = new Staff();
        s.userId = id;
        s.phone = phone;
        s.password = "123456";
        s.userName = name;
        s.sex = sex;
        s.headImg = staticUrl("avatar.png");
        s.positionType = positionType;
        s.positionName = positionName;
        staff.put(id, s);
        return s;
    }

    private void addStudent(int id, int classId, String name, String sex, String bornDate) {
        Student st = new Student();
        st.studentId = id;
        st.classId = classId;
        st.schoolId = classes.get(classId).schoolId;
        st.studentName = name;
        st.sex = sex;
        st.bornDate = bornDate;
        st.headImg = staticUrl("placeholder.png");
        students.put(id, st);
    }

    private void seedLeave(int id, int studentId, int staffId, String type, String start, String end, String remark,
                           String byName, String byFlag) {
        Leave l = new Leave();
        l.leaveId = id;
        l.leaveType = type;
        l.startLeaveDate = start;
        l.endLeaveDate = end;
        l.remark = remark;
        l.createUserName = byName;
        l.createUserFlag = byFlag;
        l.createTime = timeOn(start.equals(today()) ? 0 : -21, "07:30:00");
        l.updateTime = l.createTime;
        if (studentId != 0) {
            Student st = students.get(studentId);
            l.studentId = studentId;
            l.studentName = st.studentName;
            l.classId = st.classId;
            l.schoolId = st.schoolId;
            studentLeaves.add(l);
        } else {
            l.staffId = staffId;
            l.schoolId = staff.get(staffId).currentSchoolId;
            staffLeaves.add(l);
        }
    }

    private void addGuardian(int userId, String phone, String name, int studentId, String relationCode) {
        Guardian g = new Guardian();
        g.userId = userId;
        g.phone = phone;
        g.userName = name;
        g.headImg = staticUrl("avatar.png");
        guardians.put(userId, g);
        guardianLinks.add(new GuardianLink(userId, studentId, relationCode));
    }

    private void seedChat(int id, String target, int classId, int studentId, Staff byStaff, Guardian byGuardian,
                          String text, String time) {
        ChatMessage m = new ChatMessage();
        m.dialogueId = id;
        m.dialogueTarget = target;
        m.classId = classId;
        m.studentId = studentId;
        if (studentId != 0) m.studentName = students.get(studentId).studentName;
        if (byStaff != null) {
            m.senderId = byStaff.userId;
            m.senderFlag = byStaff.userFlag;
            m.senderName = byStaff.userName;
            m.headImg = byStaff.headImg;
        } else {
            m.senderId = byGuardian.userId;
            m.senderFlag = "00";
            m.senderName = byGuardian.userName;
            m.patriarchName = byGuardian.userName;
            m.headImg = byGuardian.headImg;
        }
        m.contentType = "00";
        m.chatContent = text;
        m.createTime = time;
        chatMessages.add(m);
    }
}
