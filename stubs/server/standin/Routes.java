// Stand-in for the app's server: the route table of the HTTP stand-in. Each route maps a method
// and a path (relative to the base URL, without the optional leading "api/") to a handler that gets
// the JSON body and the logged-in staff member and returns the envelope's data. Area code adds its
// endpoints with post(...)/get(...) (see AccountRoutes for the pattern).
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Routes {

    /** One request as a handler sees it. */
    public static class Call {
        /** The JSON body; an empty object when the request had none (or for a GET). */
        public final JsonObject body;
        /** The staff member the token belongs to; null on routes that need no token and got none. */
        public final Store.Staff user;
        /** The token sent with the request (may be null). */
        public final String token;
        /** The routed path, e.g. "mix-biz-base/app/user/myGuardian/2001". */
        public final String path;
        /** Path segments after the route's fixed part, for routes registered with a trailing "{}". */
        public final List<String> pathParams;
        public final Map<String, String> query;
        public final Store store;

        public Call(JsonObject body, Store.Staff user, String token, String path, List<String> pathParams,
                    Map<String, String> query, Store store) {
            this.body = body;
            this.user = user;
            this.token = token;
            this.path = path;
            this.pathParams = pathParams;
            this.query = query;
            this.store = store;
        }

        public String str(String name) {
            return Json.str(body, name);
        }

        public int integer(String name) {
            return Json.integer(body, name, 0);
        }

        public JsonObject param() {
            JsonElement p = body.get("param");
            return p != null && p.isJsonObject() ? p.getAsJsonObject() : new JsonObject();
        }

        /** The current user's school, or the body's schoolId when there is no user. */
        public int schoolId() {
            if (user != null && user.currentSchoolId != 0) return user.currentSchoolId;
            return integer("schoolId");
        }
    }

    public interface Handler {
        /** Returns the envelope's data (a JsonElement, a String, a number, null ...), or throws ApiException. */
        Object handle(Call call) throws ApiException;
    }

    /** Ends a request with {"code":code,"msg":msg,"data":null}. */
    public static class ApiException extends Exception {
        private static final long serialVersionUID = 1L;
        public final int code;

        public ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }

        /** A code-500 failure with a Chinese message for the app's toast. */
        public static ApiException fail(String msg) {
            return new ApiException(500, msg);
        }
    }

    public static class Route {
        public final String method; // "GET", "POST" or "ANY"
        public final String path;   // fixed part; a route ending in "/{}" matches any tail
        public final boolean prefix;
        public final boolean needsToken;
        public final Handler handler;

        Route(String method, String path, boolean needsToken, Handler handler) {
            this.method = method;
            this.prefix = path.endsWith("/{}");
            this.path = prefix ? path.substring(0, path.length() - 2) : path;
            this.needsToken = needsToken;
            this.handler = handler;
        }
    }

    private final Map<String, Route> exact = new LinkedHashMap<>();
    private final List<Route> prefixed = new ArrayList<>();

    /** A POST route that needs a token. */
    public Routes post(String path, Handler h) {
        return add("POST", path, true, h);
    }

    /** A POST route that works without a token (login, SMS, city and school search). */
    public Routes postOpen(String path, Handler h) {
        return add("POST", path, false, h);
    }

    public Routes get(String path, Handler h) {
        return add("GET", path, true, h);
    }

    public Routes getOpen(String path, Handler h) {
        return add("GET", path, false, h);
    }

    /** Registers a route. A path ending in "/{}" takes any further segments (Call.pathParams). */
    public synchronized Routes add(String method, String path, boolean needsToken, Handler h) {
        Route r = new Route(method, path, needsToken, h);
        if (r.prefix) prefixed.add(r);
        else exact.put(method + " " + r.path, r);
        return this;
    }

    /** The route for the method and path, or null. */
    public synchronized Route find(String method, String path) {
        Route r = exact.get(method + " " + path);
        if (r == null) r = exact.get("ANY " + path);
        if (r != null) return r;
        for (Route p : prefixed) {
            if ((p.method.equals(method) || p.method.equals("ANY")) && path.startsWith(p.path)) return p;
        }
        return null;
    }
}
