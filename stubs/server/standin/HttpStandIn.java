// Stand-in for the app's HTTP API server (the server behind MXApiService, UserService and
// PublicService). It answers every request with HTTP 200 and the envelope
// {"code":200,"msg":"success","data":...} (failures code 500 with a Chinese msg; a missing or unknown
// token code 401 "登录已过期,请重新登录!"), routes by path relative to the base URL (one leading
// "api/" dropped) through a Routes table, and serves static/... files, h5/... pages, the upload
// route and debug/sms/{phone}. It binds to 127.0.0.1 only.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpStandIn {
    public static final String EXPIRED_MSG = "登录已过期,请重新登录!";

    private static final Gson ENVELOPE_GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Gson DATA_GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Routes routes;
    private HttpServer server;
    private ExecutorService executor;
    private Store store;

    public HttpStandIn(Routes routes) {
        this.routes = routes;
    }

    /** Binds 127.0.0.1:port (0 = a free port) and returns the bound port; call attach() before serving. */
    public int bind(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        return server.getAddress().getPort();
    }

    public void start(Store store) {
        this.store = store;
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    public Routes routes() {
        return routes;
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String rawPath = ex.getRequestURI().getRawPath();
            String path = URLDecoder.decode(rawPath, "UTF-8");
            while (path.startsWith("/")) path = path.substring(1);
            if (path.startsWith("api/")) path = path.substring(4);
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            byte[] bodyBytes = readAll(ex.getRequestBody());

            if (method.equals("GET") && path.startsWith("static/")) {
                serveStatic(ex, path.substring("static/".length()));
                return;
            }
            if (method.equals("GET") && (path.equals("h5") || path.startsWith("h5/"))) {
                serveH5(ex, path);
                return;
            }
            if (method.equals("POST") && path.equals("upload")) {
                sendEnvelope(ex, 200, "success", new com.google.gson.JsonPrimitive(upload(query, ex, bodyBytes)));
                return;
            }
            if (method.equals("GET") && path.startsWith("debug/sms/")) {
                String phone = path.substring("debug/sms/".length());
                String code;
                synchronized (store) {
                    code = store.smsCodes.get(phone);
                }
                sendEnvelope(ex, 200, "success", code == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(code));
                return;
            }

            Routes.Route route = routes.find(method, path);
            if (route == null) {
                System.out.println("[stand-in] no route: " + method + " " + path);
                sendEnvelope(ex, 404, "接口不存在: " + path, JsonNull.INSTANCE);
                return;
            }
            JsonObject body = parseBody(bodyBytes);
            if (body == null) {
                sendEnvelope(ex, 500, "请求格式错误", JsonNull.INSTANCE);
                return;
            }
            String token = token(ex);
            JsonElement data;
            synchronized (store) {
                Store.Staff user = store.staffByToken(token);
                if (route.needsToken && user == null) {
                    sendEnvelope(ex, 401, EXPIRED_MSG, JsonNull.INSTANCE);
                    return;
                }
                List<String> params = new ArrayList<>();
                if (route.prefix && path.length() > route.path.length()) {
                    params.addAll(Arrays.asList(path.substring(route.path.length()).split("/")));
                }
                Routes.Call call = new Routes.Call(body, user, token, path, params, query, store);
                try {
                    Object result = route.handler.handle(call);
                    data = result == null ? JsonNull.INSTANCE
                            : result instanceof JsonElement ? (JsonElement) result : DATA_GSON.toJsonTree(result);
                } catch (Routes.ApiException e) {
                    sendEnvelope(ex, e.code, e.getMessage(), JsonNull.INSTANCE);
                    return;
                }
            }
            sendEnvelope(ex, 200, "success", data);
        } catch (Exception e) {
            e.printStackTrace();
            sendEnvelope(ex, 500, "服务器错误", JsonNull.INSTANCE);
        } finally {
            ex.close();
        }
    }

    private static String token(HttpExchange ex) {
        String t = ex.getRequestHeaders().getFirst("token");
        if (t != null && !t.trim().isEmpty()) return t.trim();
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) return auth.substring(7).trim();
        return null;
    }

    private static JsonObject parseBody(byte[] bytes) {
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) return e.getAsJsonObject();
            JsonObject wrapped = new JsonObject();
            wrapped.add("_body", e);
            return wrapped;
        } catch (Exception e) {
            return null;
        }
    }

    static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            q.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void sendEnvelope(HttpExchange ex, int code, String msg, JsonElement data) throws IOException {
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("msg", msg);
        env.add("data", data == null ? JsonNull.INSTANCE : data);
        send(ex, 200, "application/json; charset=utf-8", ENVELOPE_GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    // ---------------------------------------------------------------- files and pages

    private void serveStatic(HttpExchange ex, String name) throws IOException {
        Store.UploadedFile f;
        synchronized (store) {
            f = store.files.get(name);
        }
        if (f == null) {
            send(ex, 404, "text/plain; charset=utf-8", ("not found: " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        // "Range: bytes=N-" (a resumed download) gets the file from byte N on.
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.matches("bytes=\\d+-")) {
            int from = Math.min(Integer.parseInt(range.substring(6, range.length() - 1)), f.bytes.length);
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (f.bytes.length - 1) + "/" + f.bytes.length);
            send(ex, 206, f.contentType, java.util.Arrays.copyOfRange(f.bytes, from, f.bytes.length));
            return;
        }
        send(ex, 200, f.contentType, f.bytes);
    }

    private void serveH5(HttpExchange ex, String path) throws IOException {
        String title = path.length() > 3 ? path.substring(3) : "h5";
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + escape(title) + "</title></head><body>"
                + "<h3>" + escape(title) + "</h3><p>这是测试服务器的页面 (stand-in H5 page).</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Stores the raw body under static/uploads/<id>-<name> and returns its URL. */
    private String upload(Map<String, String> query, HttpExchange ex, byte[] bytes) {
        String name = query.get("name");
        if (name == null || name.trim().isEmpty()) name = "file.bin";
        name = name.replaceAll("[^A-Za-z0-9._-]", "_");
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || type.startsWith("application/x-www-form-urlencoded") || type.startsWith("application/octet-stream")) {
            type = guessType(name);
        }
        synchronized (store) {
            String key = "uploads/" + store.newId() + "-" + name;
            store.files.put(key, new Store.UploadedFile(name, type, bytes));
            return store.staticUrl(key);
        }
    }

    static String guessType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        if (n.endsWith(".html")) return "text/html; charset=utf-8";
        if (n.endsWith(".txt")) return "text/plain; charset=utf-8";
        return "application/octet-stream";
    }
}
