// Stand-in for the app's server: the school-profile endpoints of the HTTP stand-in that
// AccountRoutes does not serve: the school's cameras (paged), the camera access token, degree
// booking and the school's organisation detail.
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import standin.Routes.ApiException;
import standin.Routes.Call;

public final class SchoolRoutes {
    private SchoolRoutes() {
    }

    static void register(Routes r) {
        r.post("mix-biz-biboard/app/monitor/pageListMonitor", SchoolRoutes::cameras);
        r.post("mix-biz-biboard/app/monitor/getAccessToken", SchoolRoutes::cameraToken);
        r.post("mix-biz-base/app/reservedegree/add", SchoolRoutes::reserveDegree);
        r.post("mix-biz-base/app/reservedegree/edit", SchoolRoutes::reserveDegree);
        r.post("mix-biz-base/app/organize/organizeDetail", SchoolRoutes::organizeDetail);
    }

    /** The cameras of param.schoolId (else the current school), a page of CameraBean. */
    static Object cameras(Call c) {
        int schoolId = Json.integer(c.param(), "schoolId", 0);
        if (schoolId == 0) schoolId = c.user.currentSchoolId;
        List<JsonObject> all = new ArrayList<>();
        for (Store.Camera cam : c.store.cameras) {
            if (cam.schoolId != schoolId) continue;
            JsonObject o = new JsonObject();
            o.addProperty("monitorId", cam.monitorId);
            o.addProperty("monitorName", cam.monitorName);
            o.addProperty("placeId", cam.placeId);
            o.addProperty("placeName", cam.placeName);
            o.addProperty("coverUrl", cam.coverUrl);
            o.addProperty("previewUrl", cam.coverUrl);
            o.addProperty("monitorH5Url", cam.monitorH5Url);
            o.addProperty("monitorUrl", cam.monitorH5Url);
            o.addProperty("deviceSerial", "SN" + cam.monitorId);
            o.addProperty("channelNo", 1);
            o.addProperty("accessToken", "stand-in-camera-token");
            o.addProperty("protocol", "hls");
            o.addProperty("remark", "");
            all.add(o);
        }
        return Json.page(all, c.body);
    }

    static Object cameraToken(Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("accessToken", "stand-in-camera-token");
        o.addProperty("expireTime", System.currentTimeMillis() + 7L * 24 * 3600 * 1000);
        return o;
    }

    /** Books (or edits the booking of) a degree: the user's reserveDegreeStatus becomes "01". */
    static Object reserveDegree(Call c) {
        c.user.reserveDegreeStatus = "01";
        return null;
    }

    static Object organizeDetail(Call c) throws ApiException {
        int schoolId = c.integer("schoolId");
        if (schoolId == 0) schoolId = c.user.currentSchoolId;
        Store.School s = c.store.schools.get(schoolId);
        if (s == null) throw ApiException.fail("学校不存在");
        JsonObject o = new JsonObject();
        o.addProperty("organizeId", s.schoolId);
        o.addProperty("organizeName", s.schoolName);
        o.addProperty("detail", s.schoolAddress);
        return o;
    }
}
