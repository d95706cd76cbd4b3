// Stand-in for the app's own server (its HTTP API, file server and websocket), which can't be had
// here. A small program of its own that keeps all state in memory and listens on 127.0.0.1 only:
//   HTTP (API, uploads, files, pages) on <port>        e.g. http://127.0.0.1:8088/
//   websocket "online?token=<tk>"     on <port> + 1    e.g. ws://127.0.0.1:8089/online?token=...
// The JDK's HttpServer can't carry websocket upgrades, so the websocket has its own port (port + 1);
// the app's URL settings must point at both: ServerAddresses.api = "http://127.0.0.1:<port>/",
// ServerAddresses.pages = "http://127.0.0.1:<port>", ServerAddresses.websocket = "ws://127.0.0.1:<port+1>/".
// Start: java -cp <classes>:gson.jar:Java-WebSocket.jar:slf4j-api.jar backend.BackendServer [port]
// (default 8088), or BackendServer.start(0) in-process (0 = free ports; see port()/wsPort()).
// The login token travels in the request header "tk"; calls without a valid one get code 401.
// SMS codes are printed to stdout (the stand-in for the SMS gateway) and readable with lastSmsCode().
// Server's own data (seed): one organisation ("演示车队") with two trackers, two cars and three SIM
// cards; users whose phone is 13800000001..13800000003 become its members when they first log in.
// The trip-type dictionary is the server's own list too, and the photo every new user has until it
// chooses one (DEFAULT_AVATAR, a plain black square). Everything else is created by calls.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.java_websocket.WebSocket;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final ZoneId ZONE = ZoneId.systemDefault();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZONE);
    static final long CODE_TTL = 5 * 60_000L, ONLINE_MS = 5 * 60_000L;
    static final String DEFAULT_AVATAR = "/file/default/avatar.png";

    static final class User { int id, gender; Integer orgId; boolean temp; String phone, password, uniqueId, userCode,
            nickName, avatar = "", birthday = "", address = "", identityNumber = "", personalProfile = "", vehicleInfo = ""; }
    static final class Org { int id; String name, taxId, bankName, bankAccount, address;
            final Set<Integer> members = new LinkedHashSet<>(); final Set<String> phones = new HashSet<>(); }
    static final class Car { int id, orgId, deviceId; String number, brand, type, vin, driver, inspection, created; }
    static final class Device { int id, ownerId; Integer orgId; String name, code, type, protocol, created; }
    static final class Sim { int id, orgId, deviceId; String name, number, iccid, type, activated, from, to, created; }
    static final class Pos { double lat, lng, alt, speed; long time; }
    static final class Part { int id, type, userId, carId, deviceId; boolean admin, leader; }
    static final class Task { int id, leaderId, state = 1; long created; String title = "", cover = "", description = "",
            beginDate = "", endDate = "", code; JsonElement begin, end, pathway, photos; JsonArray plans = new JsonArray();
            final List<Part> parts = new ArrayList<>(); }
    static final class Traj { int id, userId, deviceId; boolean done; long begin, end, travelMs; Object timeline;
            String title = "", cover, beginLocation = "", endLocation = ""; final List<Pos> points = new ArrayList<>(); }
    static final class Msg { int id, userId, type, confirmState, taskId; boolean read; String content, created; }
    /** State of one websocket connection. */
    static final class Conn { String token; int userId, followDevice, followTarget; Pos rerouteAt;
            Set<Integer> watch = new HashSet<>(); }
    static final class Fail extends RuntimeException { private static final long serialVersionUID = 1L; final int code; final Object data;
        Fail(int code, String message) { this(code, message, null); }
        Fail(int code, String message, Object data) { super(message); this.code = code; this.data = data; } }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<Integer, Org> orgs = new LinkedHashMap<>();
    final Map<Integer, Car> cars = new LinkedHashMap<>();
    final Map<Integer, Device> devices = new LinkedHashMap<>();
    final Map<Integer, Sim> sims = new LinkedHashMap<>();
    final Map<Integer, Task> tasks = new LinkedHashMap<>();
    final Map<Integer, Traj> trajs = new LinkedHashMap<>();
    final Map<Integer, Msg> msgs = new LinkedHashMap<>();
    final Map<Integer, Pos> lastPos = new HashMap<>();
    final Map<Integer, List<Pos>> todayPos = new HashMap<>();
    final Map<String, Object[]> codes = new HashMap<>();      // "login:phone" / "logoff:phone" -> {code, expiry}
    final Map<String, String> lastSms = new HashMap<>();      // phone -> last code texted
    final Map<String, String> captchas = new HashMap<>();     // key -> text drawn
    final Map<String, byte[]> files = new HashMap<>();        // "/file/upload/..." -> bytes
    final List<JsonObject> tripTypes = new ArrayList<>();
    final Random rnd = new SecureRandom();
    int seq = 1000;
    HttpServer http;
    ExecutorService pool;
    Ws ws;

    // ---------------------------------------------------------------- lifecycle and test accessors

    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("[backend] HTTP " + s.baseUrl() + "  websocket " + s.wsUrl() + "online?token=<tk>");
    }

    /** Starts HTTP on port (0 = a free one) and the websocket on port + 1. */
    public static BackendServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        BackendServer s = new BackendServer();
        InetAddress lo = InetAddress.getByName("127.0.0.1");
        for (int attempt = 0; ; attempt++) {
            HttpServer h = HttpServer.create(new InetSocketAddress(lo, port), 0);
            Ws w = s.new Ws(new InetSocketAddress(lo, h.getAddress().getPort() + 1));
            w.start();
            try { w.started.await(10, TimeUnit.SECONDS); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
            if (w.startError == null && w.started.getCount() == 0) {
                s.http = h; s.ws = w;
                break;
            }
            h.stop(0);
            if (port != 0 || attempt > 20) throw new IOException("websocket port busy", w.startError);
        }
        s.http.createContext("/", s::handle);
        s.pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-http"); t.setDaemon(true); return t; });
        s.http.setExecutor(s.pool);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }
    public int wsPort() { return ws.getPort(); }
    /** The value for ServerAddresses.api (with a trailing slash). */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
    /** The value for ServerAddresses.websocket (with a trailing slash). */
    public String wsUrl() { return "ws://127.0.0.1:" + wsPort() + "/"; }
    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try { ws.stop(1000); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
    }
    /** The last SMS code (login or account deletion) texted to this phone, or null. */
    public synchronized String lastSmsCode(String phone) { return lastSms.get(phone); }
    /** The text drawn into the captcha image with this key, until a login attempt uses it up. */
    public synchronized String captchaCode(String key) { return captchas.get(key); }
    /** How many websocket connections of this user are open, whatever their token. */
    public synchronized int sockets(int userId) {
        int n = 0;
        for (WebSocket c : ws.getConnections()) { Conn cn = c.getAttachment(); if (cn != null && cn.userId == userId) n++; }
        return n;
    }

    BackendServer() {
        files.put(DEFAULT_AVATAR, png(new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB)));
        Org o = new Org();
        o.id = ++seq; o.name = "演示车队"; o.taxId = "91110000MA00000000"; o.bankName = "演示银行";
        o.bankAccount = "6222000000000000000"; o.address = "北京市朝阳区";
        o.phones.addAll(List.of("13800000001", "13800000002", "13800000003"));
        orgs.put(o.id, o);
        Device t1 = tracker(o, "GPS-01", "860000000000001"), t2 = tracker(o, "GPS-02", "860000000000002");
        car(o, "京A12345", "大众", "SUV", t1.id, "王师傅");
        car(o, "京B67890", "丰田", "商务车", 0, "李师傅");
        sim(o, t1.id, "13900000001", "89860000000000000001");
        sim(o, t2.id, "13900000002", "89860000000000000002");
        sim(o, 0, "13900000003", "89860000000000000003");
        String[][] types = {{"景点", "FF7A45"}, {"餐饮", "FFC53D"}, {"住宿", "73D13D"}, {"交通", "40A9FF"}, {"其他", "9254DE"}};
        for (int i = 0; i < types.length; i++)
            tripTypes.add(obj("tripTypeId", i + 1, "tripTypeName", types[i][0], "tripTypeColor", types[i][1]));
    }

    Device tracker(Org o, String name, String code) {
        Device d = new Device(); d.id = ++seq; d.orgId = o.id; d.name = name; d.code = code; d.type = "定位器";
        d.protocol = "JT808"; d.created = fmt(now()); devices.put(d.id, d); return d;
    }
    void car(Org o, String number, String brand, String type, int deviceId, String driver) {
        Car c = new Car(); c.id = ++seq; c.orgId = o.id; c.number = number; c.brand = brand; c.type = type;
        c.deviceId = deviceId; c.driver = driver; c.vin = "LVVDB11B0000" + c.id; c.inspection = fmt(now()).substring(0, 10);
        c.created = fmt(now()); cars.put(c.id, c);
    }
    void sim(Org o, int deviceId, String number, String iccid) {
        Sim s = new Sim(); s.id = ++seq; s.orgId = o.id; s.deviceId = deviceId; s.number = number; s.iccid = iccid;
        s.name = "SIM-" + number.substring(7); s.type = "物联网卡"; s.created = fmt(now()); s.activated = s.created.substring(0, 10);
        s.from = s.activated; s.to = LocalDate.now(ZONE).plusYears(1).toString(); sims.put(s.id, s);
    }

    // ---------------------------------------------------------------- HTTP plumbing

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/file/") && path.length() > "/file/".length()) { serveFile(ex, path); return; }
            Map<String, byte[]> uploads = new LinkedHashMap<>();
            JsonObject p = params(ex, uploads);
            JsonObject res;
            try {
                synchronized (this) { res = route(path.replaceAll("/+$", ""), p, ex.getRequestHeaders().getFirst("tk"), uploads); }
            } catch (Fail f) {
                res = obj("code", f.code, "message", f.getMessage(), "data", f.data, "total", 0);
            }
            send(ex, 200, "application/json;charset=utf-8", GSON.toJson(res).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=utf-8",
                    GSON.toJson(obj("code", 500, "message", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (var out = ex.getResponseBody()) { out.write(body); }
    }

    void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] b;
        synchronized (this) { b = files.get(path); }
        if (path.equals("/file/source/register.html")) b = page("用户协议", "This is the user agreement page of the test server.");
        if (path.equals("/file/source/privacy.html")) b = page("隐私政策", "This is the privacy policy page of the test server. It keeps no data beyond its own run.");
        if (b == null) { send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)); return; }
        String type = path.endsWith(".html") ? "text/html;charset=utf-8" : URLConnection.guessContentTypeFromName(path);
        send(ex, 200, type == null ? "application/octet-stream" : type, b);
    }

    static byte[] page(String title, String text) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** Query string, form, JSON or multipart body, all merged into one object (repeated keys become arrays). */
    static JsonObject params(HttpExchange ex, Map<String, byte[]> uploads) throws IOException {
        JsonObject p = new JsonObject();
        if (ex.getRequestURI().getRawQuery() != null) form(p, ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (body.length == 0) return p;
        if (ct.startsWith("multipart/")) {
            String boundary = ex.getRequestHeaders().getFirst("Content-Type").replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split), content = part.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                String name = head.replaceAll("(?is).*\\bname=\"([^\"]*)\".*", "$1");
                if (head.toLowerCase().contains("filename=")) {
                    String fn = head.replaceAll("(?is).*filename=\"([^\"]*)\".*", "$1");
                    uploads.put(fn.isEmpty() ? name : fn, content.getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    put(p, name, new JsonPrimitive(new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)));
                }
            }
            return p;
        }
        String s = new String(body, StandardCharsets.UTF_8).trim();
        if (ct.contains("json") || s.startsWith("{")) {
            JsonElement e = JsonParser.parseString(s);
            if (e.isJsonObject()) for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) p.add(en.getKey(), en.getValue());
        } else {
            form(p, s);
        }
        return p;
    }

    static void form(JsonObject p, String s) {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8).replaceAll("\\[\\d*]$", "");
            put(p, k, new JsonPrimitive(i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8)));
        }
    }

    static void put(JsonObject p, String k, JsonElement v) {
        JsonElement old = p.get(k);
        if (old == null) { p.add(k, v); return; }
        JsonArray a = old.isJsonArray() ? old.getAsJsonArray() : new JsonArray();
        if (!old.isJsonArray()) a.add(old);
        a.add(v);
        p.add(k, a);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonObject ok(Object data) {
        return obj("code", 200, "message", "success", "data", data, "total", data instanceof List ? ((List<?>) data).size() : 0);
    }

    /** One page (params "page" from 1 and "limit") of a list; total is the size of the whole list. */
    static JsonObject page(List<JsonObject> all, JsonObject p) {
        Integer limit = i(p, "limit"), page = i(p, "page");
        int size = limit == null || limit <= 0 ? Integer.MAX_VALUE : limit;
        int from = (int) Math.min(all.size(), (long) Math.max(0, (page == null ? 1 : page) - 1) * size);
        JsonObject r = ok(all.subList(from, (int) Math.min(all.size(), (long) from + size)));
        r.addProperty("total", all.size());
        return r;
    }

    static String s(JsonObject p, String k) {
        JsonElement e = p == null ? null : p.get(k);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
    static String s(JsonObject p, String k, String def) { String v = s(p, k); return v == null ? def : v; }
    static Long l(JsonObject p, String k) {
        String v = s(p, k);
        if (v == null || v.isBlank() || v.equals("null")) return null;
        try { return (long) Double.parseDouble(v.trim()); } catch (NumberFormatException e) { throw new Fail(400, "Bad number for " + k); }
    }
    static Integer i(JsonObject p, String k) { Long v = l(p, k); return v == null ? null : v.intValue(); }
    static int need(JsonObject p, String k) { Integer v = i(p, k); if (v == null) throw new Fail(400, "Missing parameter " + k); return v; }
    static boolean b(JsonObject p, String k) { String v = s(p, k); return "true".equalsIgnoreCase(v) || "1".equals(v); }
    static double d(JsonObject p, String k) { String v = s(p, k); try { return v == null ? 0 : Double.parseDouble(v); } catch (NumberFormatException e) { return 0; } }
    /** The value as JSON, parsing strings that hold JSON (form fields carrying objects or lists). */
    static JsonElement el(JsonObject p, String k) {
        JsonElement e = p == null ? null : p.get(k);
        if (e != null && e.isJsonPrimitive()) {
            String v = e.getAsString().trim();
            if (v.startsWith("{") || v.startsWith("[")) try { return JsonParser.parseString(v); } catch (RuntimeException ignored) { }
        }
        return e == null || e.isJsonNull() ? null : e;
    }
    static JsonObject o(JsonObject p, String k) { JsonElement e = el(p, k); return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject(); }
    static JsonArray arr(JsonObject p, String k) { JsonElement e = el(p, k); return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray(); }
    /** Ids given as a JSON list, repeated keys or a string such as "1,2,3" or "[1, 2]". */
    static List<Integer> ids(JsonObject p, String k) {
        List<Integer> r = new ArrayList<>();
        JsonElement e = el(p, k);
        if (e == null) return r;
        if (e.isJsonArray()) { for (JsonElement x : e.getAsJsonArray()) r.add((int) Double.parseDouble(x.getAsString())); return r; }
        for (String x : e.getAsString().split("[^0-9]+")) if (!x.isEmpty()) r.add(Integer.parseInt(x));
        return r;
    }

    static long now() { return System.currentTimeMillis(); }
    static String fmt(long ms) { return TIME.format(Instant.ofEpochMilli(ms)); }
    static String num(double v) { return String.format(java.util.Locale.ROOT, "%.2f", v); }
    static String str(double v) { return String.valueOf(v); }

    // ---------------------------------------------------------------- routes

    JsonObject route(String path, JsonObject p, String tk, Map<String, byte[]> uploads) {
        switch (path) {
            case "/api/v1/user/getPhoneValidCode": {
                String phone = s(p, "phone", "").replace(" ", "");
                if (!phone.matches("1\\d{10}")) throw new Fail(400, "Invalid phone number", false);
                return ok(text("login", phone));
            }
            case "/api/v1/user/getImageValidCode": return ok(captcha());
            case "/api/v1/user/login": return login(p);
            default:
        }
        Integer uid = tk == null ? null : tokens.get(tk);
        User u = uid == null ? null : users.get(uid);
        if (u == null) throw new Fail(401, "Not logged in or the login has expired");
        switch (path) {
            // users and organisations
            case "/api/v1/user/setupPassword": {
                String pw = s(p, "password", "");
                if (pw.isEmpty()) throw new Fail(400, "Password is empty");
                u.password = pw;
                return ok(true);
            }
            case "/api/v1/user/updateUserProfile": {
                for (String k : new String[]{"address", "avatar", "birthday", "identityNumber", "nickName", "personalProfile", "vehicleInfo"}) {
                    String v = s(p, k);
                    if (v == null) continue;
                    switch (k) {
                        case "address": u.address = v; break;
                        case "avatar": u.avatar = v; break;
                        case "birthday": u.birthday = v; break;
                        case "identityNumber": u.identityNumber = v; break;
                        case "nickName": u.nickName = v; break;
                        case "personalProfile": u.personalProfile = v; break;
                        default: u.vehicleInfo = v;
                    }
                }
                if (i(p, "gender") != null) u.gender = i(p, "gender");
                return ok(true);
            }
            case "/api/v1/user/getLogoffValidCode":
                if (u.phone == null) throw new Fail(400, "A guest account has no phone to text", false);
                return ok(text("logoff", u.phone));
            case "/api/v1/user/logoff":
                check("logoff", u.phone, s(p, "validCode"));
                deleteUser(u, tk);
                return ok(true);
            case "/api/v1/user/getUserOrganizationList": {
                List<JsonObject> r = new ArrayList<>();
                for (Org o : orgs.values()) if (o.members.contains(u.id))
                    r.add(obj("organizationId", o.id, "organizationName", o.name, "isSelected", Integer.valueOf(o.id).equals(u.orgId)));
                return page(r, p);
            }
            case "/api/v1/user/switchOrganization": {
                Integer oid = i(p, "organizationId");
                if (oid != null && oid != 0) {
                    Org o = orgs.get(oid);
                    if (o == null || !o.members.contains(u.id)) throw new Fail(403, "You are not a member of this organisation");
                    u.orgId = oid;
                } else {
                    u.orgId = null;
                }
                return ok(loginBean(u, issue(u, false), false));
            }
            case "/api/v1/user/getMemberList": {
                List<JsonObject> r = new ArrayList<>();
                Org o = org(u);
                if (o != null) for (int m : o.members) { User x = users.get(m);
                    r.add(obj("userId", x.id, "userName", userName(x), "nickName", x.nickName, "phone", x.phone, "avatar", x.avatar)); }
                return page(r, p);
            }
            // resources of the current organisation
            case "/api/v1/car/getCarPageList": {
                Task t = i(p, "filterTaskId") == null ? null : tasks.get(i(p, "filterTaskId"));
                List<JsonObject> r = new ArrayList<>();
                for (Car c : cars.values()) {
                    if (!Integer.valueOf(c.orgId).equals(u.orgId) || t != null && part(t, 2, c.id) != null) continue;
                    Device d = devices.get(c.deviceId);
                    List<String> dn = d == null ? List.of() : List.of(deviceName(d));
                    r.add(obj("carId", c.id, "carNumber", c.number, "carBrandName", c.brand, "carTypeName", c.type,
                            "carSourceTypeName", "自有", "carVin", c.vin, "createTime", c.created, "deviceName", d == null ? "" : deviceName(d),
                            "deviceNameList", dn, "driverName", c.driver, "groupName", "", "inspectionDate", c.inspection,
                            "organizationName", orgs.get(c.orgId).name, "runningState", d != null && online(d) ? 1 : 0, "state", 1));
                }
                return page(r, p);
            }
            case "/api/v1/device/getDevicePageList": {
                Task t = i(p, "filterTaskId") == null ? null : tasks.get(i(p, "filterTaskId"));
                Org o = org(u);
                List<JsonObject> r = new ArrayList<>();
                for (Device d : devices.values()) {
                    boolean take = d.ownerId == 0 ? o != null && o.id == d.orgId
                            : d.ownerId == u.id ? b(p, "isIncludeMyPhone") : b(p, "isIncludePhone") && o != null && o.members.contains(d.ownerId);
                    if (take && (t == null || part(t, 3, d.id) == null)) r.add(deviceJson(d));
                }
                return page(r, p);
            }
            case "/api/v1/sim/getSimCardPageList": {
                List<JsonObject> r = new ArrayList<>();
                for (Sim x : sims.values()) if (Integer.valueOf(x.orgId).equals(u.orgId)) {
                    Device d = devices.get(x.deviceId);
                    r.add(obj("simCardId", x.id, "simCardName", x.name, "simCardNumber", x.number, "iccid", x.iccid,
                            "simCardTypeName", x.type, "state", 1, "stateName", "正常", "activationDate", x.activated,
                            "validityBeginDate", x.from, "validityEndDate", x.to, "createTime", x.created,
                            "deviceName", d == null ? "" : deviceName(d)));
                }
                return page(r, p);
            }
            case "/api/v1/dictionary/getTripTypeSimpleList": return page(tripTypes, p);
            // messages and index
            case "/api/v1/message/getMyMessageList": {
                List<JsonObject> r = new ArrayList<>();
                for (Msg m : msgs.values()) if (m.userId == u.id)
                    r.add(0, obj("messageId", m.id, "type", m.type, "content", m.content, "createTime", m.created,
                            "isRead", m.read, "confirmState", m.confirmState));
                return page(r, p);
            }
            case "/api/v1/message/updateIsReadState": {
                msg(u, p).read = true;
                pushMsgCount(u.id);
                return ok(true);
            }
            case "/api/v1/message/confirmMessage": {
                Msg m = msg(u, p);
                if (m.type != 2) throw new Fail(400, "This message is not an invitation");
                Task t = tasks.get(m.taskId);
                if (t == null) throw new Fail(404, "The activity no longer exists");
                if (person(t, u.id) == null) addPart(t, 1, u.id, 0, u.id);
                m.confirmState = 3;
                m.read = true;
                pushMsgCount(u.id);
                pushTaskCount(u.id);
                return ok(true);
            }
            case "/api/v1/index/getIndexInfo": {
                List<JsonObject> running = new ArrayList<>();
                for (Task t : tasks.values()) if (t.state == 3 && person(t, u.id) != null) running.add(listJson(t, u));
                return ok(obj("taskList", running, "messageCount", unread(u.id)));
            }
            // activities / tasks
            case "/api/v2/task/addTaskInfo": {
                Task t = new Task();
                t.id = ++seq; t.leaderId = u.id; t.created = now();
                t.title = s(p, "taskTitle", ""); t.cover = s(p, "taskCover", "");
                t.plans = arr(p, "planList");
                LocalDate day = date(s(p, "departureDate"));
                t.beginDate = day.toString();
                t.endDate = day.plusDays(Math.max(0, t.plans.size() - 1)).toString();
                Part me = addPart(t, 1, u.id, 0, u.id);
                me.leader = me.admin = true;
                tasks.put(t.id, t);
                return ok(t.id);
            }
            case "/api/v2/task/publishedTask": {
                Task t = task(p, u, true);
                if (s(p, "taskTitle") != null) t.title = s(p, "taskTitle");
                if (s(p, "taskCover") != null) t.cover = s(p, "taskCover");
                if (t.state == 1) t.state = 2;
                return ok(true);
            }
            case "/api/v1/task/getMyTaskList": {
                Integer state = i(p, "state"), group = i(p, "groupType"), months = i(p, "timeIndex");
                String title = s(p, "taskTitle", "");
                long since = months == null || months < 1 || months > 3 ? 0
                        : LocalDate.now(ZONE).minusMonths(new int[]{1, 3, 6}[months - 1]).atStartOfDay(ZONE).toInstant().toEpochMilli();
                List<JsonObject> r = new ArrayList<>();
                for (Task t : tasks.values()) {
                    if (person(t, u.id) == null || t.state == 1 && t.leaderId != u.id) continue;
                    if (state != null && t.state != state || t.created < since || !t.title.contains(title)) continue;
                    if (group != null && (group == 1 && t.state != 1 || group == 2 && (t.state < 2 || t.state > 4) || group == 3 && t.state != 5)) continue;
                    r.add(0, listJson(t, u));
                }
                return page(r, p);
            }
            case "/api/v1/task/changeTaskState": {
                Task t = task(p, u, true);
                int state = need(p, "state"), old = t.state;
                if (state < 1 || state > 5) throw new Fail(400, "Unknown state " + state);
                t.state = state;
                for (Part x : people(t)) {
                    if (old == 3 && state != 3) pushUser(x.userId, 1010, obj("taskId", t.id));
                    if ((old == 3) != (state == 3)) pushTaskCount(x.userId);
                }
                return ok(true);
            }
            case "/api/v1/task/exitTask": {
                Task t = task(p, u, false);
                if (t.leaderId == u.id) throw new Fail(400, "The leader can't leave the activity; delete it instead");
                removePart(t, person(t, u.id));
                return ok(true);
            }
            case "/api/v1/task/deleteTaskInfo": {
                Task t = task(p, u, false);
                if (t.leaderId != u.id) throw new Fail(403, "Only the leader can delete the activity");
                deleteTask(t);
                return ok(true);
            }
            case "/api/v2/task/addParticipant": {
                Task t = task(p, u, true);
                int type = need(p, "type");
                if (type != 2 && type != 3) throw new Fail(400, "Unknown participant type " + type);
                Org o = org(u);
                for (int id : ids(p, type == 2 ? "carIdList" : "deviceIdList")) {
                    if (part(t, type, id) != null) continue;
                    if (type == 2) {
                        Car c = cars.get(id);
                        if (c == null || !Integer.valueOf(c.orgId).equals(u.orgId)) throw new Fail(404, "No such vehicle " + id);
                        addPart(t, 2, 0, c.id, c.deviceId);
                    } else {
                        Device d = devices.get(id);
                        if (d == null || !(d.ownerId == u.id || o != null && (Integer.valueOf(o.id).equals(d.orgId) || o.members.contains(d.ownerId))))
                            throw new Fail(404, "No such device " + id);
                        addPart(t, 3, 0, 0, d.id);
                    }
                }
                return ok(true);
            }
            case "/api/v2/task/deleteParticipant": {
                Task t = task(p, u, true);
                int type = need(p, "type");
                Part x = part(t, type, type == 1 ? need(p, "userId") : type == 2 ? need(p, "carId") : need(p, "deviceId"));
                if (x == null) throw new Fail(404, "No such participant");
                if (x.leader) throw new Fail(400, "The leader can't be removed");
                removePart(t, x);
                return ok(true);
            }
            case "/api/v1/task/updateTaskUserToAdmin": {
                Task t = task(p, u, false);
                if (t.leaderId != u.id) throw new Fail(403, "Only the leader can set admins");
                Part x = person(t, need(p, "userId"));
                if (x == null) throw new Fail(404, "No such participant");
                if (!x.leader) x.admin = !x.admin;
                return ok(x.admin);
            }
            case "/api/v1/task/getTaskInvitationCode": {
                Task t = task(p, u, false);
                while (t.code == null) {
                    String c = String.format("%04d", rnd.nextInt(10000));
                    if (tasks.values().stream().noneMatch(x -> c.equals(x.code))) t.code = c;
                }
                return ok(t.code);
            }
            case "/api/v1/task/joinTask": {
                String c = s(p, "invitationCode", "");
                Task t = tasks.values().stream().filter(x -> c.equals(x.code)).findFirst().orElse(null);
                if (t == null) throw new Fail(404, "No activity has this invitation code");
                if (person(t, u.id) == null) addPart(t, 1, u.id, 0, u.id);
                pushTaskCount(u.id);
                return ok(true);
            }
            case "/api/v2/task/getTaskInfo": return ok(taskInfo(task(p, u, false), u));
            case "/api/v2/task/getTaskParticipantList": {
                Task t = task(p, u, false);
                List<JsonObject> r = new ArrayList<>();
                for (Part x : t.parts) if (x.type == 1 || b(p, "isIncludeSource")) r.add(partJson(t, x));
                return page(r, p);
            }
            case "/api/v1/task/getParticipantList": {
                String q = s(p, "query", "");
                Set<Integer> seen = new LinkedHashSet<>();
                for (Org o : orgs.values()) if (o.members.contains(u.id)) seen.addAll(o.members);
                for (User x : users.values()) if (!x.temp && q.equals(x.phone)) seen.add(x.id);
                seen.remove(u.id);
                List<JsonObject> r = new ArrayList<>();
                for (int id : seen) {
                    User x = users.get(id);
                    if (!q.isEmpty() && !(x.nickName.contains(q) || String.valueOf(x.phone).contains(q))) continue;
                    Org o = org(x);
                    r.add(obj("userId", x.id, "nickName", x.nickName, "phone", x.phone, "avatar", x.avatar, "roleName", "成员",
                            "organizationName", o == null ? "" : o.name));
                }
                return page(r, p);
            }
            case "/api/v2/task/getTaskLocation": {
                Task t = task(p, u, false);
                List<JsonObject> r = new ArrayList<>();
                for (Part x : t.parts) { Pos pos = lastPos.get(x.deviceId); if (pos != null) r.add(posJson(t, x, pos)); }
                return ok(r);
            }
            case "/api/v2/task/getParticipantDetail": return ok(participantDetail(p));
            case "/api/v1/task/getTaskDetail": return ok(taskDetail(task(p, u, false), u));
            case "/api/v1/task/addTaskInfo": {
                // v1 publish: a published task led by the caller, then filled in (and its people invited) as an edit is
                Task t = new Task();
                t.id = ++seq; t.leaderId = u.id; t.created = now(); t.state = 2;
                Part me = addPart(t, 1, u.id, 0, u.id);
                me.leader = me.admin = true;
                tasks.put(t.id, t);
                p.addProperty("taskId", t.id);
            }
            // falls through
            case "/api/v1/task/updateTaskInfo": {
                Task t = task(p, u, true);
                if (s(p, "taskTitle") != null) t.title = s(p, "taskTitle");
                if (s(p, "taskCover") != null) t.cover = s(p, "taskCover");
                if (s(p, "taskDescription") != null) t.description = s(p, "taskDescription");
                if (s(p, "beginDate") != null) t.beginDate = s(p, "beginDate");
                if (s(p, "endDate") != null) t.endDate = s(p, "endDate");
                if (el(p, "beginLocation") != null) t.begin = el(p, "beginLocation");
                if (el(p, "endLocation") != null) t.end = el(p, "endLocation");
                if (el(p, "pathwayPointList") != null) t.pathway = el(p, "pathwayPointList");
                if (el(p, "taskPhotoList") != null) t.photos = el(p, "taskPhotoList");
                for (int id : ids(p, "userIdList")) {
                    User x = users.get(id);
                    boolean invited = msgs.values().stream().anyMatch(m -> m.userId == id && m.taskId == t.id && m.type == 2 && m.confirmState != 3);
                    if (x == null || person(t, id) != null || invited) continue;
                    message(id, 2, u.nickName + "邀请您进入活动“" + t.title + "”", t.id);
                }
                return ok(true);
            }
            // trajectories
            case "/api/v1/trajectory/startRecordTrajectory": {
                Traj r = new Traj();
                r.id = ++seq; r.userId = u.id;
                r.deviceId = i(p, "deviceId") == null ? u.id : i(p, "deviceId");
                r.beginLocation = s(p, "beginLocation", "");
                r.begin = l(p, "reportTime") == null ? now() : l(p, "reportTime");
                if (s(p, "latitude") != null) r.points.add(pos(d(p, "latitude"), d(p, "longitude"), 0, 0, r.begin));
                trajs.put(r.id, r);
                return ok(r.id);
            }
            case "/api/v1/trajectory/stopRecordTrajectory": {
                Traj r = trajs.get(need(p, "trajectoryId"));
                if (r == null || r.userId != u.id) throw new Fail(404, "No such trajectory");
                if (r.done) throw new Fail(400, "The trajectory has already been stopped");
                r.end = l(p, "reportTime") == null ? now() : l(p, "reportTime");
                if (s(p, "latitude") != null) r.points.add(pos(d(p, "latitude"), d(p, "longitude"), 0, 0, r.end));
                r.endLocation = s(p, "endLocation", "");
                r.timeline = el(p, "recordTimeline");
                r.travelMs = travelMs(r);
                r.title = fmt(r.begin).substring(0, 16);
                r.done = true;
                Org o = org(u);
                if (o != null) for (int m : o.members) if (m != u.id) message(m, 1, u.nickName + "上传了名为" + r.title + "的轨迹", 0);
                return ok(true);
            }
            case "/api/v1/trajectory/getMyTrajectoryList": {
                String title = s(p, "title", "");
                List<Integer> only = ids(p, "trajectoryIdList");
                List<JsonObject> r = new ArrayList<>();
                for (Traj x : trajs.values()) {
                    if (x.userId != u.id || !x.done || !x.title.contains(title) || !only.isEmpty() && !only.contains(x.id)) continue;
                    Pos a = first(x), z = last(x);
                    r.add(0, obj("trajectoryId", x.id, "title", x.title, "cover", x.cover, "trajectoryDate", fmt(x.begin),
                            "beginLocation", x.beginLocation, "endLocation", x.endLocation, "distance", num(distance(x.points)),
                            "travelTime", duration(x.travelMs), "startLatitude", str(a.lat), "startLongitude", str(a.lng),
                            "endLatitude", str(z.lat), "endLongitude", str(z.lng)));
                }
                return page(r, p);
            }
            case "/api/v1/trajectory/getTrajectoryDetail": {
                Traj x = trajs.get(need(p, "trajectoryId"));
                if (x == null) throw new Fail(404, "No such trajectory");
                return ok(trajDetail(x));
            }
            case "/api/v1/trajectory/updateTrajectoryInfo": {
                Traj x = trajs.get(need(p, "trajectoryId"));
                // a guest's tracks are shown (and so edited) while logged in with a real account
                if (x == null || x.userId != u.id && !(users.containsKey(x.userId) && users.get(x.userId).temp))
                    throw new Fail(404, "No such trajectory");
                if (s(p, "title") != null) x.title = s(p, "title");
                if (s(p, "cover") != null) x.cover = s(p, "cover");
                return ok(true);
            }
            // files
            case "/file": {
                if (uploads.isEmpty()) throw new Fail(400, "No file in the upload");
                List<String> paths = new ArrayList<>();
                for (Map.Entry<String, byte[]> f : uploads.entrySet()) {
                    String name = f.getKey(), ext = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "");
                    String path2 = "/file/upload/" + UUID.randomUUID().toString().replace("-", "") + ext;
                    files.put(path2, f.getValue());
                    paths.add(path2);
                }
                return ok(paths);
            }
            default: throw new Fail(404, "No such endpoint: " + path);
        }
    }

    // ---------------------------------------------------------------- users and login

    /** Generates a 6-digit code and "texts" it: prints it to stdout. */
    boolean text(String kind, String phone) {
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        codes.put(kind + ":" + phone, new Object[]{code, now() + CODE_TTL});
        lastSms.put(phone, code);
        System.out.println("[backend] SMS to " + phone + ": " + kind + " code " + code);
        return true;
    }

    void check(String kind, String phone, String code) {
        Object[] c = codes.get(kind + ":" + phone);
        if (c == null || (long) c[1] < now() || !c[0].equals(code)) throw new Fail(400, "The verification code is wrong or has expired");
        codes.remove(kind + ":" + phone);
    }

    JsonObject captcha() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789", code = "";
        for (int k = 0; k < 5; k++) code += chars.charAt(rnd.nextInt(chars.length()));
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF4F6FA));
        g.fillRect(0, 0, 100, 40);
        for (int k = 0; k < 6; k++) {
            g.setColor(new Color(rnd.nextInt(0xFFFFFF)));
            g.drawLine(rnd.nextInt(100), rnd.nextInt(40), rnd.nextInt(100), rnd.nextInt(40));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26));
        for (int k = 0; k < 5; k++) {
            g.setColor(new Color(rnd.nextInt(140), rnd.nextInt(140), rnd.nextInt(140)));
            g.drawString(String.valueOf(code.charAt(k)), 6 + k * 18, 30 + rnd.nextInt(5) - 2);
        }
        g.dispose();
        String key = UUID.randomUUID().toString();
        captchas.put(key, code);
        return obj("validKey", key, "validImage", "data:image/png;base64," + Base64.getEncoder().encodeToString(png(img)));
    }

    static byte[] png(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new IllegalStateException(e); }
        return out.toByteArray();
    }

    /** loginType 1 = phone + password + captcha, 2 = phone + SMS code, 4 = guest by device id. */
    JsonObject login(JsonObject p) {
        int type = need(p, "loginType");
        if (type == 1) {
            JsonObject a = o(p, "account");
            String want = captchas.remove(s(a, "validKey", ""));
            if (want == null || !want.equalsIgnoreCase(s(a, "validCode", "").trim())) throw new Fail(400, "The captcha is wrong");
            User u = byPhone(s(a, "account", ""));
            if (u == null || u.password == null || !u.password.equals(s(a, "password"))) throw new Fail(400, "Wrong phone number or password");
            return ok(loginBean(u, issue(u, true), false));
        }
        if (type == 2) {
            JsonObject ph = o(p, "phone");
            String phone = s(ph, "phone", "");
            check("login", phone, s(ph, "validCode"));
            User u = byPhone(phone);
            boolean created = u == null;
            if (created) u = newUser(phone, null);
            return ok(loginBean(u, issue(u, true), created));
        }
        if (type == 4) {
            String id = s(o(p, "temp"), "uniqueId", "");
            if (id.isEmpty()) throw new Fail(400, "Missing device id");
            User u = users.values().stream().filter(x -> x.temp && id.equals(x.uniqueId)).findFirst().orElse(null);
            if (u == null) u = newUser(null, id);
            return ok(loginBean(u, issue(u, true), false));
        }
        throw new Fail(400, "Unsupported login type " + type);
    }

    User byPhone(String phone) { return users.values().stream().filter(x -> !x.temp && phone.equals(x.phone)).findFirst().orElse(null); }

    /** A user and its phone, which is a device whose id is the user's id. */
    User newUser(String phone, String uniqueId) {
        User u = new User();
        u.id = ++seq; u.phone = phone; u.uniqueId = uniqueId; u.temp = phone == null;
        u.userCode = String.format("%08d", u.id);
        u.nickName = u.temp ? "游客" + u.id : "用户" + phone.substring(phone.length() - 4);
        u.avatar = baseUrl() + DEFAULT_AVATAR.substring(1);
        users.put(u.id, u);
        Device d = new Device();
        d.id = u.id; d.ownerId = u.id; d.code = phone == null ? uniqueId : phone; d.type = "手机"; d.protocol = "APP"; d.created = fmt(now());
        devices.put(d.id, d);
        for (Org o : orgs.values()) if (phone != null && o.phones.contains(phone)) { o.members.add(u.id); if (u.orgId == null) u.orgId = o.id; }
        return u;
    }

    /** A new token for u. Its older tokens stop working; their sockets get 1009 when kick is set (a login elsewhere). */
    String issue(User u, boolean kick) {
        List<String> old = new ArrayList<>();
        tokens.forEach((k, v) -> { if (v == u.id) old.add(k); });
        for (String k : old) {
            if (kick) for (WebSocket c : ws.getConnections()) { Conn cn = c.getAttachment(); if (cn != null && k.equals(cn.token)) frame(c, 1009, null); }
            tokens.remove(k);
        }
        String tk = UUID.randomUUID().toString().replace("-", "");
        tokens.put(tk, u.id);
        return tk;
    }

    JsonObject loginBean(User u, String tk, boolean registered) {
        Org o = org(u);
        JsonObject info = obj("userId", u.id, "isTemp", u.temp, "isRegister", registered, "isSetupPassword", u.password == null,
                "phone", u.phone, "nickName", u.nickName, "avatar", u.avatar, "gender", u.gender, "birthday", u.birthday,
                "address", u.address, "identityNumber", u.identityNumber, "personalProfile", u.personalProfile,
                "vehicleInfo", u.vehicleInfo, "userCode", u.userCode);
        if (o != null) {
            JsonObject org = obj("organizationId", o.id, "organizationName", o.name, "taxId", o.taxId, "bankName", o.bankName,
                    "bankAccount", o.bankAccount, "registeredAddress", o.address);
            info.add("organization", org);
            for (Map.Entry<String, JsonElement> e : org.entrySet()) info.add(e.getKey(), e.getValue());
        }
        return obj("id", u.id, "token", tk, "user", info, "userInfo", info);
    }

    /** Account deletion: memberships, activities led, participations, tracks, messages and the phone go too. */
    void deleteUser(User u, String tk) {
        for (WebSocket c : ws.getConnections()) {
            Conn cn = c.getAttachment();
            if (cn != null && cn.userId == u.id && !cn.token.equals(tk) && tokens.containsKey(cn.token)) frame(c, 1009, null);
        }
        tokens.values().removeIf(v -> v == u.id);
        for (Org o : orgs.values()) o.members.remove(u.id);
        for (Task t : new ArrayList<>(tasks.values())) {
            if (t.leaderId == u.id) deleteTask(t);
            else { removePart(t, person(t, u.id)); removePart(t, part(t, 3, u.id)); }
        }
        trajs.values().removeIf(x -> x.userId == u.id);
        msgs.values().removeIf(m -> m.userId == u.id);
        devices.remove(u.id);
        lastPos.remove(u.id);
        todayPos.remove(u.id);
        users.remove(u.id);
    }

    static String userName(User x) { return x.phone != null ? x.phone : "guest" + x.id; }
    Org org(User u) { return u.orgId == null ? null : orgs.get(u.orgId); }

    // ---------------------------------------------------------------- devices and positions

    String deviceName(Device d) {
        User owner = users.get(d.ownerId);
        return owner != null ? owner.nickName + "的手机" : d.name;
    }

    boolean online(Device d) {
        if (d.ownerId != 0) for (WebSocket c : ws.getConnections()) {
            Conn cn = c.getAttachment();
            if (cn != null && cn.userId == d.ownerId && tokens.containsKey(cn.token)) return true;
        }
        Pos p = lastPos.get(d.id);
        return p != null && now() - p.time < ONLINE_MS;
    }

    JsonObject deviceJson(Device d) {
        Car car = cars.values().stream().filter(c -> c.deviceId == d.id && d.id != 0).findFirst().orElse(null);
        Pos last = lastPos.get(d.id);
        boolean on = online(d);
        User owner = users.get(d.ownerId);
        return obj("deviceId", d.id, "deviceName", deviceName(d), "deviceCode", d.code, "deviceTypeName", d.type,
                "deviceProtocolName", d.protocol, "createTime", d.created, "carNumber", car == null ? "" : car.number,
                "onlineTime", on && last != null ? fmt(last.time) : null, "offlineTime", !on && last != null ? fmt(last.time) : null,
                "runningState", on ? 1 : 0, "state", 1, "avatar", owner == null ? null : owner.avatar,
                "simCardCount", sims.values().stream().filter(x -> x.deviceId == d.id).count());
    }

    static Pos pos(double lat, double lng, double alt, double speed, long time) {
        Pos p = new Pos(); p.lat = lat; p.lng = lng; p.alt = alt; p.speed = speed; p.time = time; return p;
    }

    /** 1001: the last position of a device (the sender's phone, or a device of its organisation named in the report). */
    void report(Conn cn, JsonObject m) {
        Integer id = i(m, "deviceId");
        Device d = id == null ? null : devices.get(id);
        if (d == null || !(d.ownerId == cn.userId || d.ownerId == 0 && d.orgId != null && orgs.get(d.orgId).members.contains(cn.userId)))
            d = devices.get(cn.userId);
        if (d == null) return;
        Pos pos = pos(d(m, "latitude"), d(m, "longitude"), d(m, "altitude"), d(m, "speed"), l(m, "reportTime") == null ? now() : l(m, "reportTime"));
        lastPos.put(d.id, pos);
        List<Pos> today = todayPos.computeIfAbsent(d.id, k -> new ArrayList<>());
        if (!today.isEmpty() && !day(today.get(0).time).equals(day(pos.time))) today.clear();
        today.add(pos);
        for (Traj r : trajs.values()) if (!r.done && r.deviceId == d.id) r.points.add(pos);
        for (Task t : tasks.values()) for (Part x : t.parts) if (x.deviceId == d.id) {
            JsonObject body = obj("positionList", List.of(posJson(t, x, pos)));
            for (WebSocket c : ws.getConnections()) { Conn w = c.getAttachment(); if (w != null && w.watch.contains(t.id)) frame(c, 1002, body); }
        }
        for (WebSocket c : ws.getConnections()) { Conn w = c.getAttachment(); if (w != null && w.followTarget == d.id) follow(c, w, pos); }
    }

    /** 1004 to a follower: the target's position; isReroute once it has moved 50 m since the last reroute. */
    void follow(WebSocket c, Conn w, Pos target) {
        boolean reroute = w.rerouteAt == null || meters(w.rerouteAt, target) >= 50;
        if (reroute) w.rerouteAt = target;
        frame(c, 1004, obj("deviceId", w.followDevice, "targetDeviceId", w.followTarget, "latitude", str(target.lat),
                "longitude", str(target.lng), "isReroute", reroute));
    }

    static LocalDate day(long ms) { return Instant.ofEpochMilli(ms).atZone(ZONE).toLocalDate(); }

    static double meters(Pos a, Pos b) {
        double la1 = Math.toRadians(a.lat), la2 = Math.toRadians(b.lat), dLa = la2 - la1, dLo = Math.toRadians(b.lng - a.lng);
        double h = Math.pow(Math.sin(dLa / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLo / 2), 2);
        return 2 * 6378137.0 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    static double distance(List<Pos> ps) {
        double m = 0;
        for (int k = 1; k < ps.size(); k++) m += meters(ps.get(k - 1), ps.get(k));
        return m / 1000;
    }

    JsonObject participantDetail(JsonObject p) {
        int type = need(p, "type");
        Integer userId = i(p, "userId"), carId = i(p, "carId"), deviceId = i(p, "deviceId");
        Car car = type == 2 && carId != null ? cars.get(carId) : null;
        Device d = devices.get(type == 1 && userId != null ? userId : car != null ? car.deviceId : deviceId == null ? 0 : deviceId);
        if (d == null && car == null) throw new Fail(404, "No such participant");
        User x = d == null ? null : users.get(d.ownerId);
        Pos last = d == null ? null : lastPos.get(d.id);
        List<Pos> today = d == null ? List.of() : todayPos.getOrDefault(d.id, List.of());
        if (!today.isEmpty() && !day(today.get(0).time).equals(day(now()))) today = List.of();
        Org o = x != null ? org(x) : car != null ? orgs.get(car.orgId) : d.orgId == null ? null : orgs.get(d.orgId);
        Sim sim = d == null ? null : sims.values().stream().filter(s -> s.deviceId == d.id).findFirst().orElse(null);
        boolean on = d != null && online(d);
        return obj("type", type, "userId", x == null ? 0 : x.id, "userName", x == null ? null : userName(x),
                "nickName", x == null ? null : x.nickName, "avatar", x == null ? null : x.avatar,
                "carId", car == null ? 0 : car.id, "carNumber", car == null ? null : car.number,
                "deviceId", d == null ? 0 : d.id, "deviceName", d == null ? null : deviceName(d), "deviceType", d == null ? null : d.type,
                "organizationName", o == null ? "" : o.name, "simCardNumber", sim == null ? "" : sim.number,
                "latitude", last == null ? null : str(last.lat), "longitude", last == null ? null : str(last.lng),
                "speed", last == null ? "0" : num(last.speed * 3.6), "reportTime", last == null ? null : fmt(last.time),
                "updateTime", last == null ? null : fmt(last.time), "positionMethod", "GPS", "location", "",
                "dayMileage", num(distance(today)), "dayWorkTime", today.isEmpty() ? 0 : today.get(today.size() - 1).time - today.get(0).time,
                // state as the home popup names it: 1 offline, 2 online, 3 moving
                "state", !on ? 1 : last != null && last.speed > 0 ? 3 : 2, "workState", on && last != null && last.speed > 0 ? 1 : 0,
                "positionSignalState", last == null ? 0 : 1);
    }

    // ---------------------------------------------------------------- tasks

    /** The task named by taskId; the caller must take part in it (and be its leader or an admin when admin is set). */
    Task task(JsonObject p, User u, boolean admin) {
        Task t = tasks.get(need(p, "taskId"));
        Part me = t == null ? null : person(t, u.id);
        if (me == null) throw new Fail(404, "No such activity");
        if (admin && !me.admin && !me.leader) throw new Fail(403, "Only the leader or an admin can do this");
        return t;
    }

    Part part(Task t, int type, int id) {
        for (Part x : t.parts) if (x.type == type && (type == 1 ? x.userId : type == 2 ? x.carId : x.deviceId) == id) return x;
        return null;
    }
    Part person(Task t, int userId) { return part(t, 1, userId); }
    static List<Part> people(Task t) { List<Part> r = new ArrayList<>(); for (Part x : t.parts) if (x.type == 1) r.add(x); return r; }

    Part addPart(Task t, int type, int userId, int carId, int deviceId) {
        Part x = new Part();
        x.id = ++seq; x.type = type; x.userId = userId; x.carId = carId; x.deviceId = deviceId;
        t.parts.add(x);
        return x;
    }

    /** Removes a participant: 1007 to those watching the task; a person also gets 1010 and 1006 if it was running. */
    void removePart(Task t, Part x) {
        if (x == null) return;
        t.parts.remove(x);
        JsonObject body = obj("deviceId", x.deviceId, "type", x.type);
        for (WebSocket c : ws.getConnections()) { Conn w = c.getAttachment(); if (w != null && w.watch.contains(t.id)) frame(c, 1007, body); }
        if (x.type == 1 && t.state == 3) { pushUser(x.userId, 1010, obj("taskId", t.id)); pushTaskCount(x.userId); }
    }

    void deleteTask(Task t) {
        tasks.remove(t.id);
        msgs.values().removeIf(m -> m.taskId == t.id && m.type == 2 && m.confirmState != 3);
        if (t.state == 3) for (Part x : people(t)) { pushUser(x.userId, 1010, obj("taskId", t.id)); pushTaskCount(x.userId); }
    }

    /** All trips of a v2 activity, day by day, each with its day's date under "_date". */
    static List<JsonObject> trips(Task t) {
        List<JsonObject> r = new ArrayList<>();
        LocalDate day = date(t.beginDate);
        for (JsonElement plan : t.plans) {
            if (plan.isJsonObject()) for (JsonElement trip : arr(plan.getAsJsonObject(), "tripList"))
                if (trip.isJsonObject()) { JsonObject c = trip.getAsJsonObject().deepCopy(); c.addProperty("_date", day.toString()); r.add(c); }
            day = day.plusDays(1);
        }
        return r;
    }

    /** A v1 route point made from a v2 trip. */
    static JsonObject point(JsonObject trip, int pointType) {
        return obj("beginDate", s(trip, "_date", ""), "endDate", s(trip, "_date", ""), "description", s(trip, "tripDescribe", ""),
                "latitude", s(trip, "latitude", "0"), "longitude", s(trip, "longitude", "0"), "location", s(trip, "tripTitle", ""),
                "locationAddress", s(trip, "tripAddress", ""), "taskSubId", 0, "pointType", pointType);
    }

    static String placeName(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        if (!e.isJsonObject()) return e.getAsString();
        JsonObject o = e.getAsJsonObject();
        return s(o, "location", s(o, "tripTitle", s(o, "tripAddress", "")));
    }

    JsonObject listJson(Task t, User u) {
        List<JsonObject> trips = trips(t);
        List<String> days = new ArrayList<>();
        for (JsonElement plan : t.plans) if (plan.isJsonObject() && !s(plan.getAsJsonObject(), "planTitle", "").isEmpty()) days.add(s(plan.getAsJsonObject(), "planTitle"));
        Part me = person(t, u.id);
        return obj("taskId", t.id, "taskTitle", t.title, "taskCover", t.cover, "state", t.state, "description", t.description,
                "taskSubTitle", String.join(" - ", days), "beginDate", t.beginDate, "endDate", t.endDate,
                "beginLocation", t.begin != null ? placeName(t.begin) : trips.isEmpty() ? "" : placeName(trips.get(0)),
                "endLocation", t.end != null ? placeName(t.end) : trips.isEmpty() ? "" : placeName(trips.get(trips.size() - 1)),
                "isLeader", me != null && me.leader, "isAdmin", me != null && (me.admin || me.leader));
    }

    JsonObject taskDetail(Task t, User u) {
        List<JsonObject> trips = trips(t);
        JsonObject empty = obj("beginDate", t.beginDate, "endDate", t.endDate, "description", "", "latitude", "0", "longitude", "0",
                "location", "", "locationAddress", "", "taskSubId", 0, "pointType", 1);
        JsonArray pathway = new JsonArray();
        if (t.pathway != null && t.pathway.isJsonArray()) pathway = t.pathway.getAsJsonArray();
        else for (int k = 1; k < trips.size() - 1; k++) pathway.add(point(trips.get(k), 2));
        List<JsonObject> people = new ArrayList<>();
        for (Part x : people(t)) { User p = users.get(x.userId);
            if (p != null) people.add(obj("userId", p.id, "userName", userName(p), "nickName", p.nickName, "avatar", p.avatar)); }
        Part me = person(t, u.id);
        return obj("taskId", t.id, "taskTitle", t.title, "taskCover", t.cover, "description", t.description, "state", t.state,
                "beginDate", t.beginDate, "endDate", t.endDate,
                "beginLocation", t.begin != null ? t.begin : trips.isEmpty() ? empty : point(trips.get(0), 1),
                "endLocation", t.end != null ? t.end : trips.isEmpty() ? empty : point(trips.get(trips.size() - 1), 3),
                "pathwayPointList", pathway, "taskPhotoList", t.photos != null ? t.photos : new JsonArray(),
                "participantList", people, "isLeader", me.leader, "isAdmin", me.admin || me.leader, "isMySelf", t.leaderId == u.id);
    }

    /** A v2 activity as its detail shows it: the stored days (each with its date and weekday), the trips' positions, every participant. */
    JsonObject taskInfo(Task t, User u) {
        JsonArray plans = new JsonArray();
        LocalDate day = date(t.beginDate);
        for (JsonElement plan : t.plans) {
            JsonObject c = plan.isJsonObject() ? plan.getAsJsonObject().deepCopy() : new JsonObject();
            c.addProperty("date", day.toString());
            c.addProperty("dateWeek", day + " 周" + "一二三四五六日".charAt(day.getDayOfWeek().getValue() - 1));
            plans.add(c);
            day = day.plusDays(1);
        }
        List<JsonObject> trips = trips(t), route = new ArrayList<>(), people = new ArrayList<>();
        for (JsonObject trip : trips)
            if (!s(trip, "latitude", "").isEmpty() && !s(trip, "longitude", "").isEmpty())
                route.add(obj("latitude", s(trip, "latitude"), "longitude", s(trip, "longitude")));
        for (Part x : t.parts) people.add(partJson(t, x));
        Part me = person(t, u.id);
        return obj("taskId", t.id, "taskTitle", t.title, "taskCover", t.cover, "departureDate", t.beginDate, "state", t.state,
                "planCount", t.plans.size(), "tripCount", trips.size(), "planList", plans, "routeList", route,
                "participantList", people, "isLeader", me.leader, "isAdmin", me.admin || me.leader, "isMySelf", t.leaderId == u.id);
    }

    /** One participant as the lists, locations and websocket 1002 show it. */
    JsonObject partJson(Task t, Part x) {
        User p = users.get(x.userId);
        Car car = cars.get(x.carId);
        Device d = devices.get(x.deviceId);
        Org o = p != null ? org(p) : car != null ? orgs.get(car.orgId) : d != null && d.orgId != null ? orgs.get(d.orgId) : null;
        return obj("taskId", t.id, "taskUserId", x.id, "type", x.type, "userId", x.userId, "carId", x.carId, "deviceId", x.deviceId,
                "userName", p == null ? null : userName(p), "nickName", p == null ? null : p.nickName, "avatar", p == null ? null : p.avatar,
                "phone", p == null ? null : p.phone, "carNumber", car == null ? null : car.number,
                "deviceName", d == null ? null : deviceName(d), "organizationName", o == null ? "" : o.name,
                "isLeader", x.leader, "isAdmin", x.admin || x.leader, "roleName", x.leader ? "领队" : x.admin ? "管理员" : "成员");
    }

    JsonObject posJson(Task t, Part x, Pos pos) {
        JsonObject o = partJson(t, x);
        Device d = devices.get(x.deviceId);
        o.addProperty("latitude", str(pos.lat));
        o.addProperty("longitude", str(pos.lng));
        o.addProperty("speed", num(pos.speed * 3.6));
        o.addProperty("reportTime", fmt(pos.time));
        o.addProperty("isOnline", d != null && online(d));
        o.addProperty("isHighlight", false);
        return o;
    }

    static LocalDate date(String s) {
        if (s != null) for (String f : new String[]{"yyyy-MM-dd", "yyyyMMdd", "yyyy/MM/dd", "yyyy-M-d"})
            try { return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s, DateTimeFormatter.ofPattern(f)); } catch (RuntimeException ignored) { }
        return LocalDate.now(ZONE);
    }

    // ---------------------------------------------------------------- trajectories

    static Pos first(Traj x) { return x.points.isEmpty() ? pos(0, 0, 0, 0, x.begin) : x.points.get(0); }
    static Pos last(Traj x) { return x.points.isEmpty() ? pos(0, 0, 0, 0, x.begin) : x.points.get(x.points.size() - 1); }

    /** Sum of the recorded spans in recordTimeline ({beginDate, endDate} as ms or "yyyy-MM-dd HH:mm:ss"); else end - begin. */
    static long travelMs(Traj x) {
        if (x.timeline instanceof JsonArray && ((JsonArray) x.timeline).size() > 0) {
            long sum = 0;
            try {
                for (JsonElement e : (JsonArray) x.timeline) {
                    JsonObject span = e.getAsJsonObject();
                    sum += ms(s(span, "endDate")) - ms(s(span, "beginDate"));
                }
                return Math.max(0, sum);
            } catch (RuntimeException ignored) { }
        }
        return Math.max(0, x.end - x.begin);
    }

    static long ms(String v) {
        if (v.matches("\\d{10,}")) return Long.parseLong(v);
        return java.time.LocalDateTime.parse(v, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).atZone(ZONE).toInstant().toEpochMilli();
    }

    static String duration(long ms) {
        long s = ms / 1000;
        return String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    JsonObject trajDetail(Traj x) {
        double maxSpeed = 0, maxAlt = 0, rise = 0, descend = 0, run = 0, maxRise = 0;
        List<JsonObject> pts = new ArrayList<>();
        for (int k = 0; k < x.points.size(); k++) {
            Pos a = x.points.get(k);
            pts.add(obj("latitude", str(a.lat), "longitude", str(a.lng)));
            maxSpeed = Math.max(maxSpeed, a.speed * 3.6);
            maxAlt = Math.max(maxAlt, a.alt);
            if (k == 0) continue;
            Pos b = x.points.get(k - 1);
            if (a.alt == 0 || b.alt == 0) continue;
            double dh = a.alt - b.alt;
            if (dh > 0) { rise += dh; run += dh; maxRise = Math.max(maxRise, run); } else { descend -= dh; run = 0; }
        }
        double km = distance(x.points), hours = (x.done ? x.travelMs : now() - x.begin) / 3_600_000.0;
        Pos a = first(x), z = last(x);
        return obj("trajectoryId", x.id, "title", x.title, "cover", x.cover, "beginLocation", x.beginLocation, "endLocation", x.endLocation,
                "beginDate", fmt(x.begin), "endDate", fmt(x.done ? x.end : z.time), "distance", num(km),
                "travelTime", duration(x.done ? x.travelMs : now() - x.begin), "speed", num(hours > 0 ? km / hours : 0),
                "maxSpeed", num(maxSpeed), "maxAltitude", num(maxAlt), "totalRiseAltitude", num(rise),
                "totalDescendAltitude", num(descend), "maxRiseAltitude", num(maxRise),
                "startPoint", obj("latitude", str(a.lat), "longitude", str(a.lng)),
                "endPoint", obj("latitude", str(z.lat), "longitude", str(z.lng)), "pointList", pts);
    }

    // ---------------------------------------------------------------- messages and counts

    Msg msg(User u, JsonObject p) {
        Msg m = msgs.get(need(p, "userMessageId"));
        if (m == null || m.userId != u.id) throw new Fail(404, "No such message");
        return m;
    }

    void message(int userId, int type, String content, int taskId) {
        Msg m = new Msg();
        m.id = ++seq; m.userId = userId; m.type = type; m.content = content; m.taskId = taskId; m.created = fmt(now());
        m.confirmState = type == 2 ? 1 : 0;
        msgs.put(m.id, m);
        pushMsgCount(userId);
    }

    long unread(int userId) { return msgs.values().stream().filter(m -> m.userId == userId && !m.read).count(); }
    long running(int userId) { return tasks.values().stream().filter(t -> t.state == 3 && person(t, userId) != null).count(); }
    void pushMsgCount(int userId) { pushUser(userId, 1008, obj("count", unread(userId))); }
    void pushTaskCount(int userId) { pushUser(userId, 1006, obj("count", running(userId))); }

    // ---------------------------------------------------------------- websocket

    /** Binary frame: 4 ASCII digits (the message code), then the JSON body if there is one. */
    static void frame(WebSocket c, int code, JsonObject body) {
        if (c.isOpen()) c.send((code + (body == null ? "" : GSON.toJson(body))).getBytes(StandardCharsets.UTF_8));
    }

    void pushUser(int userId, int code, JsonObject body) {
        for (WebSocket c : ws.getConnections()) {
            Conn cn = c.getAttachment();
            if (cn != null && cn.userId == userId && tokens.containsKey(cn.token)) frame(c, code, body);
        }
    }

    final class Ws extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);
        volatile Exception startError;

        Ws(InetSocketAddress address) { super(address); setReuseAddr(true); setDaemon(true); }

        @Override public void onStart() { started.countDown(); }

        @Override public void onError(WebSocket c, Exception e) {
            if (c == null) { startError = e; started.countDown(); } else e.printStackTrace();
        }

        @Override public void onOpen(WebSocket c, ClientHandshake h) {
            String d = h.getResourceDescriptor(), tk = d.matches(".*[?&]token=([^&]*).*") ? d.replaceAll(".*[?&]token=([^&]*).*", "$1") : "";
            synchronized (BackendServer.this) {
                Integer uid = tokens.get(URLDecoder.decode(tk, StandardCharsets.UTF_8));
                if (uid == null || !d.matches("(.*/)?online([?].*)?")) { c.close(CloseFrame.POLICY_VALIDATION, "invalid token"); return; }
                Conn cn = new Conn();
                cn.token = URLDecoder.decode(tk, StandardCharsets.UTF_8); cn.userId = uid;
                c.setAttachment(cn);
            }
        }

        @Override public void onClose(WebSocket c, int code, String reason, boolean remote) { }

        @Override public void onMessage(WebSocket c, ByteBuffer bytes) { onMessage(c, StandardCharsets.UTF_8.decode(bytes).toString()); }

        @Override public void onMessage(WebSocket c, String s) {
            if (s.length() < 4 || !s.substring(0, 4).matches("\\d{4}")) return;
            int code = Integer.parseInt(s.substring(0, 4));
            JsonObject m = s.length() > 4 ? JsonParser.parseString(s.substring(4)).getAsJsonObject() : new JsonObject();
            synchronized (BackendServer.this) {
                Conn cn = c.getAttachment();
                if (cn == null || !tokens.containsKey(cn.token)) return;
                try {
                    switch (code) {
                        case 1000: pushTaskCount(cn.userId); pushMsgCount(cn.userId); break;
                        case 1001: report(cn, m); break;
                        case 1002: cn.watch = new HashSet<>(ids(m, "taskIdList")); break;
                        case 1003: cn.watch = new HashSet<>(); break;
                        case 1004: {
                            cn.followDevice = i(m, "deviceId") == null ? 0 : i(m, "deviceId");
                            cn.followTarget = i(m, "targetDeviceId") == null ? 0 : i(m, "targetDeviceId");
                            cn.rerouteAt = s(m, "latitude") == null ? null : pos(d(m, "latitude"), d(m, "longitude"), 0, 0, now());
                            Pos target = lastPos.get(cn.followTarget);
                            if (target != null) follow(c, cn, target);
                            break;
                        }
                        case 1005: cn.followTarget = 0; cn.rerouteAt = null; break;
                        default:
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
