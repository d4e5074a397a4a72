// Stand-in for the app's server: the health endpoints of the HTTP stand-in: a student's
// health file and a student's basic record with the guardians. The class list with students
// (listclassStudent2) and adding a guardian (addGuardian) are served by AccountRoutes.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import standin.Routes.ApiException;
import standin.Routes.Call;

public final class HealthRoutes {
    private HealthRoutes() {
    }

    public static void register(Routes r) {
        r.post("mix-biz-base/app/studentHealth/studentHealth", HealthRoutes::studentHealth);
        r.post("mix-biz-base/app/student/studentAccountInfo", HealthRoutes::studentAccountInfo);
    }

    /** Health files of the seeded students 2001 and 2002; the others keep empty ones. */
    static void seed(Store s) {
        health(s.students.get(2001), "顺产", "花生", "无", "无", "无", "无", "刘爸爸 13900000001");
        health(s.students.get(2002), "剖腹产", "无", "哮喘", "无", "无", "剧烈运动", "陈妈妈 13900000002");
        basic(s.students.get(2001), "440305202103120011", "广东省深圳市", "南山区阳光路8号", "00", "00");
        basic(s.students.get(2002), "440305202105200022", "广东省广州市", "天河区月亮街6号", "00", "01");
    }

    private static void health(Store.Student st, String bornType, String allergen, String illness, String contagion,
                               String surgery, String ignoreActivity, String emergencyContact) {
        st.bornType = bornType;
        st.allergen = allergen;
        st.illness = illness;
        st.contagion = contagion;
        st.surgery = surgery;
        st.ignoreActivity = ignoreActivity;
        st.emergencyContact = emergencyContact;
    }

    private static void basic(Store.Student st, String idNo, String census, String address, String birthStatus,
                              String householdStatus) {
        st.studentIdNo = idNo;
        st.census = census;
        st.censusAddress = address;
        st.birthCertificatStatus = birthStatus;
        st.babyHouseholdCertificatStatus = householdStatus;
    }

    private static Store.Student student(Call c) throws ApiException {
        Store.Student st = c.store.students.get(c.integer("studentId"));
        if (st == null) throw ApiException.fail("学生不存在");
        return st;
    }

    /** HealthBean: the health file with the school, grade, class and head teacher. */
    static Object studentHealth(Call c) throws ApiException {
        Store.Student st = student(c);
        JsonObject b = Views.studentBean(c.store, st);
        JsonObject o = new JsonObject();
        for (String k : new String[]{"studentId", "studentName", "schoolId", "schoolName", "gradeName", "className",
                "headmaster"}) {
            o.add(k, b.get(k));
        }
        o.addProperty("bornType", st.bornType);
        o.addProperty("allergen", st.allergen);
        o.addProperty("illness", st.illness);
        o.addProperty("contagion", st.contagion);
        o.addProperty("surgery", st.surgery);
        o.addProperty("ignoreActivity", st.ignoreActivity);
        o.addProperty("emergencyContact", st.emergencyContact);
        return o;
    }

    /** HealthBaseBean: the basic record and the guardians, the first one flagged. */
    static Object studentAccountInfo(Call c) throws ApiException {
        Store.Student st = student(c);
        JsonObject o = new JsonObject();
        o.addProperty("studentId", st.studentId);
        o.addProperty("studentName", st.studentName);
        o.addProperty("studentIdNo", st.studentIdNo);
        o.addProperty("bornDate", st.bornDate);
        o.addProperty("sex", st.sex);
        o.addProperty("census", st.census);
        o.addProperty("censusAddress", st.censusAddress);
        o.addProperty("birthCertificatStatus", st.birthCertificatStatus);
        o.addProperty("babyHouseholdCertificatStatus", st.babyHouseholdCertificatStatus);
        JsonArray guardians = new JsonArray();
        for (Store.GuardianLink l : c.store.linksOfStudent(st.studentId)) {
            Store.Guardian g = c.store.guardians.get(l.guardianUserId);
            if (g != null) guardians.add(Views.userGuarder(g, l, guardians.size() == 0));
        }
        o.add("guardianInfoList", guardians);
        return o;
    }
}
