package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in of the app's backend (and the auth SDK's routes) on 127.0.0.1: in-memory state, the
 * envelope {code, data, message, timestamp}, every error as a code with HTTP 200.
 */
public final class Backend extends Api {
    static final Object LOCK = new Object();
    static final SecureRandom RND = new SecureRandom();
    static JsonObject config = new JsonObject();

    static final Map<String, User> users = new HashMap<>();          // by phone
    static final Map<String, User> sessions = new HashMap<>();       // access-token -> user
    static final Map<String, String> kicked = new HashMap<>();       // replaced token -> phone
    static final Map<String, String[]> sms = new HashMap<>();        // phone -> {code, secret, millis}
    static final Map<String, String> carrier = new HashMap<>();      // one-click token (logged in) -> phone
    static final Map<String, Object[]> files = new LinkedHashMap<>(); // fileId -> {name, type, bytes}
    static final Map<String, List<double[]>> tracks = new HashMap<>(); // plate/device -> {lat, lon, spd, drc, t}
    static final Map<String, JsonObject> orders = new LinkedHashMap<>();
    static final Map<String, List<JsonObject>> shared = new HashMap<>(); // cross-user lists
    static final Deque<JsonObject> ocr = new ArrayDeque<>();
    static final List<String> log = Collections.synchronizedList(new ArrayList<>());

    private static final Map<String, H> exact = new HashMap<>();
    private static final Map<String, H> prefix = new HashMap<>();
    private static HttpServer server;
    private static java.util.concurrent.ExecutorService pool;

    // ---------------------------------------------------------------- lifecycle

    public static int start(int port) {
        synchronized (LOCK) {
            if (server != null) return server.getAddress().getPort();
            try {
                config = loadConfig();
                if (exact.isEmpty()) {
                    UserRoutes.register();
                    TruckRoutes.register();
                    ShopRoutes.register();
                    BookRoutes.register();
                    MiscRoutes.register();
                    SdkRoutes.register();
                }
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
                server.createContext("/", Backend::exchange);
                pool = Executors.newFixedThreadPool(4);
                server.setExecutor(pool);
                server.start();
                int p = server.getAddress().getPort();
                log("backend stand-in listening on http://127.0.0.1:" + p + "/ (" + (exact.size() + prefix.size()) + " routes)");
                return p;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static void stop() {
        synchronized (LOCK) {
            if (server != null) server.stop(0);
            if (pool != null) pool.shutdownNow();
            server = null;
            pool = null;
        }
    }

    public static void main(String[] args) {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("http://127.0.0.1:" + port + "/");
    }

    private static JsonObject loadConfig() throws IOException {
        InputStream in = Backend.class.getResourceAsStream("/standin-backend.json");
        if (in == null) in = Files.newInputStream(Paths.get("stubs/server/resources/standin-backend.json"));
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    // ---------------------------------------------------------------- test API (what a person would do or read)

    /** Every log line so far (SMS codes, captcha codes, mails sent, ...). */
    public static List<String> logs() { synchronized (log) { return new ArrayList<>(log); } }

    /** The last SMS code "sent" to this phone, as read from the log; null when none. */
    public static String lastSmsCode(String phone) {
        return lastLogged("[sms] phone=" + phone + " code=");
    }

    /** The last image-captcha code shown by the auth SDK route, as read from the log. */
    public static String lastCaptchaCode() { return lastLogged("[captcha] code="); }

    private static String lastLogged(String head) {
        List<String> l = logs();
        for (int i = l.size() - 1; i >= 0; i--)
            if (l.get(i).startsWith(head)) return l.get(i).substring(head.length()).split(" ")[0];
        return null;
    }

    public static void grantTickets(String phone, int n) {
        synchronized (LOCK) {
            User u = user(phone);
            u.tickets += n;
            ticketRecord(u, n, 1, "测试发放" + n + "票", "GRANT");
        }
    }

    public static void setVipDays(String phone, int days) {
        synchronized (LOCK) { user(phone).vipEnd = days <= 0 ? 0 : now() + days * DAY; }
    }

    public static void grantPoints(String phone, int n) {
        synchronized (LOCK) { ShopRoutes.addPoints(user(phone), n, "测试发放积分"); }
    }

    /** cardType 0 = precise location month card, 1 = fast (vague) location month card. */
    public static void grantMonthCard(String phone, String plate, int cardType, int days) {
        synchronized (LOCK) { ShopRoutes.addMonthCard(user(phone), plate, cardType, days); }
    }

    /** Free quotas: "freeQueries" (free location queries), ... */
    public static void setQuota(String phone, String name, int n) {
        synchronized (LOCK) { user(phone).quota.put(name, n); user(phone).misc.addProperty("quotaTime:" + name, now()); }
    }

    /** Free flags: "newUserVip" (new-user VIP gift can be taken), ... */
    public static void setFlag(String phone, String name, boolean on) { synchronized (LOCK) { user(phone).misc.addProperty(name, on); } }

    /** Settles an order (shop, sign-in make-up, insurance) as paid and grants what it bought. */
    public static boolean markPaid(String orderNo) { synchronized (LOCK) { return ShopRoutes.settle(orderNo); } }

    /** Orders of a phone, newest last (orderNo, state, amount, ...). */
    public static List<String> orderNos(String phone) {
        synchronized (LOCK) {
            List<String> l = new ArrayList<>();
            orders.forEach((k, v) -> { if (phone.equals(str(v, "phone"))) l.add(k); });
            return l;
        }
    }

    public static int tickets(String phone) { synchronized (LOCK) { return user(phone).tickets; } }

    /** A position reported by the device of a plate (or of a GPS box by its equipment number). */
    public static void feedPosition(String plate, double lat, double lon, double speed, int direction, long timeMillis) {
        synchronized (LOCK) {
            List<double[]> l = tracks.computeIfAbsent(plate.trim().toUpperCase(), k -> new ArrayList<>());
            l.add(new double[]{lat, lon, speed, direction, timeMillis});
            l.sort((a, b) -> Double.compare(a[4], b[4]));
            MiscRoutes.arrival(plate.trim().toUpperCase(), lat, lon, timeMillis);
        }
    }

    /** What a GPS box reports besides its position: signal strength (0-100), battery (%), satellites in view. */
    public static void feedDeviceState(String equipmentNumber, int signal, int electric, int satellites) {
        synchronized (LOCK) {
            String n = equipmentNumber.trim().toUpperCase();
            shared("deviceStates").removeIf(x -> n.equals(str(x, "equipmentNumber")));
            shared("deviceStates").add(o("equipmentNumber", n, "signal", signal, "electric", electric, "satellites", satellites));
        }
    }

    /** What the next OCR call reads off the photographed card: e.g. "vno","京A12345","vin","LFV..." or "name","..","number","..". */
    public static void putOcr(String... kv) { synchronized (LOCK) { ocr.add(o((Object[]) kv)); } }

    public static void addEnterprise(String phone, String enterpriseId, String name) {
        synchronized (LOCK) {
            JsonArray a = user(phone).info.getAsJsonArray("enterpriseInfos");
            a.add(o("enterpriseName", name, "enterpriseId", enterpriseId, "systemRole", 1, "state", 1));
            user(phone).info.addProperty("enterpriseUser", true);
        }
    }

    /** A violation on record for a plate (what the traffic authority would answer). */
    public static void feedViolation(String plate, String city, String location, String reason, int finesYuan, int penaltyPoints, long timeMillis) {
        synchronized (LOCK) {
            shared.computeIfAbsent("violation:" + plate.trim().toUpperCase(), k -> new ArrayList<>()).add(o(
                    "city", city, "location", location, "reason", reason, "fines", String.valueOf(finesYuan),
                    "penaltyPoint", String.valueOf(penaltyPoints), "status", 1, "time", fmt(timeMillis)));
        }
    }

    /** What the insurance H5 page does: an unpaid order (for a product of the data file); returns its tradeOrderNo. */
    public static String insuranceOrder(String phone, String productId, String goodsName, long goodsAmountYuan) {
        synchronized (LOCK) { return MiscRoutes.createInsuranceOrder(phone, productId, goodsName, goodsAmountYuan); }
    }

    /** The server's splash-ad switch (vivoAdSwitch); reset() sets it back to the data file's. */
    public static void setAdSwitch(boolean on) { synchronized (LOCK) { config.addProperty("vivoAdSwitch", on); } }

    /** The operator's share activity on the driving-score page (showShareActivity); reset() sets it back to the data file's. */
    public static void setRiskShareActivity(boolean on) { synchronized (LOCK) { config.addProperty("riskShareActivity", on); } }

    /** The operator's data channel read at launch (0: auth SDK, 1: new channel, licence authorisation); reset() sets it back. */
    public static void setDataChannel(int channel) {
        synchronized (LOCK) {
            JsonObject c = cfg("listByType").getAsJsonObject("27");
            c.addProperty("androidVagueDataChannel", channel);
            c.addProperty("androidAccurateDataChannel", channel);
        }
    }

    /** A notice the operator publishes to every user (jumpType 1 web page, 2 app page, 4 hardware product; jumpParam its target). */
    public static void publishNotice(String id, String title, int jumpType, String jumpParam) {
        synchronized (LOCK) {
            config.getAsJsonArray("notices").add(o("id", id, "createTime", fmt(now()), "title", title, "subtitle", "", "jumpType", jumpType, "jumpParam", jumpParam));
        }
    }

    /** A home pop-up the operator puts first in the server's list (a dialogFlag HomeFragment knows, e.g. WATER_CAMERA_DIALOG). */
    public static void publishHomeDialog(String dialogFlag) {
        synchronized (LOCK) {
            JsonArray l = new JsonArray();
            l.add(o("dialogFlag", dialogFlag, "messageComment", "", "dialogType", ""));
            l.addAll(cfgList("homeDialogs"));
            config.add("homeDialogs", l);
        }
    }

    /** Forgets every account, session, file, order and position. */
    public static void reset() {
        synchronized (LOCK) {
            try { config = loadConfig(); } catch (IOException e) { throw new IllegalStateException(e); }
            users.clear(); sessions.clear(); kicked.clear(); sms.clear(); carrier.clear(); files.clear();
            tracks.clear(); orders.clear(); shared.clear(); ocr.clear(); log.clear();
        }
    }

    // ---------------------------------------------------------------- shared state helpers

    static void log(String line) {
        log.add(line);
        System.out.println(line);
    }

    static User user(String phone) {
        return users.computeIfAbsent(phone, p -> {
            User u = new User(p, String.valueOf(100000 + users.size() + 1));
            u.info.add("enterpriseInfos", new JsonArray());
            JsonObject i = u.info;
            i.addProperty("userId", u.id);
            i.addProperty("phone", p);
            i.addProperty("nickName", "用户" + p.substring(Math.max(0, p.length() - 4)));
            i.addProperty("avatar", "");
            i.addProperty("countryCode", "86");
            i.addProperty("status", 1);
            i.addProperty("isNewUser", true);
            i.addProperty("personAuth", false);
            i.addProperty("enterpriseUser", false);
            i.addProperty("agreeZyVagueProtocol", false);
            i.addProperty("personalAuthWay", 0);
            i.addProperty("userDataChannel", 0);
            u.misc.addProperty("created", now());
            return u;
        });
    }

    static User userById(String id) {
        for (User u : users.values()) if (u.id.equals(id)) return u;
        throw new Fail(404, "用户不存在");
    }

    static List<JsonObject> shared(String name) { return shared.computeIfAbsent(name, k -> new ArrayList<>()); }

    /** Starts a session: earlier sessions of the user are kicked out. */
    static JsonObject session(User u) {
        sessions.entrySet().removeIf(e -> {
            if (e.getValue() == u) { kicked.put(e.getKey(), u.phone); return true; }
            return false;
        });
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u);
        u.info.addProperty("accessToken", token);
        u.l("logins").add(o("time", now()));
        JsonObject r = u.info.deepCopy();
        u.info.addProperty("isNewUser", false);
        return r;
    }

    static String code6() { return sf("%06d", RND.nextInt(1_000_000)); }

    static void ticketRecord(User u, int change, int consumerType, String remarks, String serviceCode) {
        u.l("ticketRecords").add(o("createTime", now(), "remarks", remarks, "ticketChange", change,
                "consumerType", consumerType, "productCode", serviceCode, "serviceCode", serviceCode));
    }

    /**
     * Takes what a query costs: a month card for the plate covers it, then a free query (only when
     * a test granted some), then n tickets; 213 when none of these is there.
     * kind: 0 precise location, 1 fast location (the month-card types), other kinds have no card.
     */
    static String charge(User u, String vno, int kind, int n, String what) {
        if (n <= 0) return "free";
        if (vno != null && (kind == 0 || kind == 1) && ShopRoutes.cardFor(u, vno, kind) != null) return "monthCard";
        if ((kind == 0 || kind == 1) && u.quota("freeQueries") > 0) {
            u.quota.put("freeQueries", u.quota("freeQueries") - 1);
            return "freeQuery";
        }
        if (u.tickets < n) throw new Fail(213, "票数不足，请购买后再查询");
        u.tickets -= n;
        ticketRecord(u, -n, 2, what + (vno == null ? "" : " " + vno), "Q" + kind);
        u.misc.addProperty("hasConsumeSuccess", true);
        return "ticket";
    }

    static List<double[]> points(String key) { return key == null ? List.of() : tracks.getOrDefault(key.trim().toUpperCase(), List.of()); }

    // ---------------------------------------------------------------- routing

    static void get(String path, H h) { route("GET", path, h); }
    static void post(String path, H h) { route("POST", path, h); }
    static void delete(String path, H h) { route("DELETE", path, h); }

    /** A path ending in "/{x}" matches any tail, handed over as Req.tail. */
    static void route(String method, String path, H h) {
        int brace = path.indexOf("/{");
        if (brace >= 0) prefix.put(method + " " + path.substring(0, brace + 1), h);
        else exact.put(method + " " + path, h);
    }

    private static void exchange(HttpExchange ex) throws IOException {
        try {
            Req q = parse(ex);
            if (q.path.startsWith("whale-nas-manager-server/pass/proxy/")) {
                Object[] f;
                String id = q.path.substring(q.path.lastIndexOf('/') + 1);
                synchronized (LOCK) { f = files.get(id); }
                if (f == null && cfg("operatorFiles").has(id)) f = new Object[]{id, "image/png", Base64.getDecoder().decode(str(cfg("operatorFiles"), id))};
                if (f == null) send(ex, 404, "text/plain;charset=UTF-8", "no such file".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, (String) f[1], (byte[]) f[2]);
                return;
            }
            JsonObject env = dispatch(q);
            send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject env = o("code", 500, "data", null, "message", String.valueOf(e), "timestamp", String.valueOf(now()));
            send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        }
    }

    static JsonObject dispatch(Req q) {
        String key = q.method + " " + q.path;
        H h = exact.get(key);
        if (h == null) {
            String best = null;
            for (String p : prefix.keySet()) if (key.startsWith(p) && (best == null || p.length() > best.length())) best = p;
            if (best != null) { h = prefix.get(best); q.tail = key.substring(best.length()); }
        }
        int code = 200;
        String msg = "success";
        Object data = null;
        synchronized (LOCK) {
            try {
                if (h == null) throw new Fail(404, "接口不存在: " + q.method + " " + q.path);
                String token = q.headers.getOrDefault("access-token", "");
                q.user = sessions.get(token);
                boolean open = q.path.contains("/pass/") || q.path.startsWith(SdkRoutes.U);
                if (!open && q.user == null) {
                    if (kicked.containsKey(token)) throw new Fail(500040000, "您的账号已在其他设备登录");
                    throw new Fail(401, "登录已失效，请重新登录");
                }
                data = h.handle(q);
            } catch (Fail f) {
                code = f.code;
                msg = f.getMessage();
                data = f.data;
            } catch (Exception e) {
                e.printStackTrace();
                code = 500;
                msg = "服务异常: " + e;
            }
        }
        if (q.path.startsWith(SdkRoutes.U)) return SdkRoutes.envelope(code, msg, j(data));
        return o("code", code, "data", j(data), "message", msg, "timestamp", fmt(now()), "dates", fmt(now()), "locationDates", fmt(now()));
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req q = new Req();
        q.method = ex.getRequestMethod().toUpperCase();
        q.path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8).replaceAll("^/+", "").replaceAll("/{2,}", "/");
        ex.getRequestHeaders().forEach((k, v) -> { if (!v.isEmpty()) q.headers.put(k.toLowerCase(), v.get(0)); });
        String rq = ex.getRequestURI().getRawQuery();
        if (rq != null) form(rq, q.query);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = q.headers.getOrDefault("content-type", "");
        if (type.startsWith("multipart/")) {
            multipart(body, type, q);
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) q.body = JsonParser.parseString(text).getAsJsonObject();
            else if (type.contains("x-www-form-urlencoded")) {
                Map<String, List<String>> m = new HashMap<>();
                form(text, m);
                m.forEach((k, v) -> q.body.addProperty(k, v.get(0)));
            }
        }
        return q;
    }

    private static void form(String s, Map<String, List<String>> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern FILE = Pattern.compile("filename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);

    private static void multipart(byte[] body, String type, Req q) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!bm.find()) return;
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher n = NAME.matcher(head), f = FILE.matcher(head);
            String name = n.find() ? n.group(1) : "";
            if (f.find()) {
                Matcher ct = Pattern.compile("content-type:\\s*([^\\r\\n]+)", Pattern.CASE_INSENSITIVE).matcher(head);
                q.files.add(new Object[]{f.group(1), ct.find() ? ct.group(1).trim() : "application/octet-stream", content});
            } else {
                q.fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int k = 0; k < b.length; k++) if (a[i + k] != b[k]) continue outer;
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    /** Stores uploaded bytes; the id is what the app later reads back through the proxy path. */
    static String store(String name, String type, byte[] bytes) {
        String id = "f" + UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        files.put(id, new Object[]{name, type, bytes});
        return id;
    }

    static String fileUrl(String id) { return "whale-nas-manager-server/pass/proxy/" + id; }

    static JsonObject cfg(String key) { return config.has(key) ? config.getAsJsonObject(key) : new JsonObject(); }
    static JsonArray cfgList(String key) { return config.has(key) ? config.getAsJsonArray(key) : new JsonArray(); }
}
