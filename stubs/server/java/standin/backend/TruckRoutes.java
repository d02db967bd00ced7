/*
 * Fake server routes for vehicle authorisation, GPS boxes, location and track queries, track
 * export, violation lookups and driving-risk reports, each registered as a lambda through post,
 * get or delete when register runs. State lives in JSON lists on the requesting user (auth,
 * authPending, ocr, the record lists and the plate-history lists) and in shared lists such as
 * sdkTokens, shares and deviceStates. Position data comes from points(key) as arrays of latitude,
 * longitude, speed, direction and time in milliseconds. Paid queries check access first (needAuth
 * or vagueGates), then data freshness, then call charge, then write a record and bump the plate
 * history. Failures are thrown as Fail with a numeric code and a message.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import static standin.backend.Backend.*;

/** api.md sections 2, 3, 4 and 11: vehicles and their authorisation, GPS boxes, location and track, risk and violations. */
final class TruckRoutes extends Api {
    private static final String C = "sonny-vehicle-central/";
    private static final String L = "trucknew/api/location/";
    private static final String T = "trucknew/api/hisTrack/";
    private static final String V = C + "vague/location/";
    private static final String TV = C + "hisTrackVague/";

    static void register() {
        vehicles();
        devices();
        location();
        tracks();
        risk();
    }

    // ---------------------------------------------------------------- 2. vehicles

    private static void vehicles() {
        post("trucknew/api/zyAuth/saveOrUpdateZyUser", q -> {
            if (!empty(q.s("zyAppUserId"))) q.user.misc.addProperty("zyAppUserId", q.s("zyAppUserId"));
            JsonArray items = q.a("itemList", "vehicles");
            if (!empty(q.s("vno"))) items.add(o("vno", q.s("vno"), "accessToken", q.s("accessToken"), "authRemainderSecond", num(q.body, "authRemainderSecond")));
            int n = 0;
            for (JsonElement e : items) {
                JsonObject it = e.getAsJsonObject();
                if (empty(str(it, "vno")) || empty(str(it, "accessToken"))) continue;
                authorise(q.user, str(it, "vno"), str(it, "accessToken"), num(it, "authRemainderSecond") * 1000);
                n++;
            }
            return n;
        });
        get("trucknew/api/zyAuth/ocrCurrentLimiter", q -> {
            long today = dayStart(now());
            long used = q.user.l("ocr").stream().filter(x -> num(x, "time") >= today).count();
            int limit = (int) num(cfg("limits"), "ocrPerDay");
            if (used >= limit) throw new Fail(400, "今日识别次数已达上限");
            return limit - used;
        });
        get("trucknew/api/authManage/getAuthVehicles", q -> {
            String s = q.q("vnoSearch");
            return page(filter(newestFirst(q.user.l("auth")), a -> empty(s) || str(a, "vno").contains(s.trim().toUpperCase()))
                    .stream().map(TruckRoutes::authBean).collect(Collectors.toList()), q);
        });
        get("trucknew/api/authManage/delAuthVehicles", q -> {
            String id = q.q("recordId");
            if (!remove(q.user.l("auth"), "recordId", id) && !remove(q.user.l("authPending"), "recordId", id)) throw new Fail(404, "记录不存在");
            return null;
        });
        get("trucknew/api/authManage/getAuthPendingVehicles", q -> page(newestFirst(q.user.l("authPending")), q));
        get("trucknew/api/authManage/getVehicleList", q -> {
            String s = q.q("vnoSearch");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : newestFirst(q.user.l("auth")))
                if (num(a, "expire") > now() && (empty(s) || str(a, "vno").contains(s.trim().toUpperCase())))
                    l.add(o("vno", str(a, "vno"), "recordId", str(a, "recordId"), "authStatus", String.valueOf(num(authBean(a), "authStatus")), "accessToken", str(a, "accessToken")));
            return page(l, q);
        });
        get("trucknew/api/authManage/receiveMonthlyCard", q -> {
            String rid = q.q("receiveId");
            for (JsonObject a : q.user.l("auth"))
                if (rid != null && rid.equals(str(a, "receiveId")) && num(a, "received") == 0) {
                    a.addProperty("received", 1);
                    ShopRoutes.addMonthCard(q.user, str(a, "vno"), 0, (int) num(a, "giftDays"));
                    return null;
                }
            throw new Fail(400, "没有可领取的月卡");
        });
        H ocrLicense = q -> {
            String fileId = q.need("fileId");
            if (!files.containsKey(fileId)) throw new Fail(404, "文件不存在");
            JsonObject r = ocr.poll();
            if (r == null || empty(str(r, "vno"))) throw new Fail(400, "未识别到行驶证信息，请重新拍摄");
            JsonObject rec = o("ocrRecordId", id("OCR"), "vno", str(r, "vno").toUpperCase(), "vin", str(r, "vin"), "fileId", fileId, "time", now());
            q.user.l("ocr").add(rec);
            return o("vno", str(rec, "vno"), "vin", str(rec, "vin"), "ocrRecordId", str(rec, "ocrRecordId"));
        };
        post(C + "vehicleAuth/licenseOcr", ocrLicense);
        post(C + "riskEvalByVin/licenseOcr", ocrLicense);
        get("trucknew/api/pass/zyAuth/getZyShareParam", q -> str(config, "zyShareParam"));
        get(C + "vehicleAuth/shareToAuth", q -> {
            String taskId = id("SA");
            shared("authShares").add(o("taskId", taskId, "userId", q.user.id, "time", now()));
            JsonObject s = cfg("share");
            return o("shareTitle", "邀请您授权车辆位置", "shareContent", str(q.user.info, "nickName") + "请求查看您的车辆位置，请点击授权",
                    "shareLink", str(s, "authPath") + "?taskId=" + taskId, "taskId", taskId);
        });
        post(C + "protocol/agreeUploadIdCardInfo", q -> {
            if (!bool(q.user.info, "personAuth")) throw new Fail(223, "请先完成实名认证");
            if (empty(str(q.user.info, "zyPreUserId"))) q.user.info.addProperty("zyPreUserId", "zp" + q.user.id);
            return o("zyPreUserId", str(q.user.info, "zyPreUserId"));
        });
        post(C + "protocol/addProtocol", q -> {
            q.user.l("protocols").add(o("protocolType", q.i("protocolType"), "vno", q.s("vno"), "time", now()));
            return null;
        });
        post(C + "vehicleAuth/submitAuth", q -> {
            JsonArray ids = q.a("ocrRecordIdList");
            if (ids.size() == 0) throw new Fail(400, "请上传行驶证照片");
            List<JsonObject> recs = new ArrayList<>();
            for (JsonElement e : ids) recs.add(find(q.user.l("ocr"), "ocrRecordId", e.getAsString()));
            for (JsonObject r : recs) {
                authorise(q.user, str(r, "vno"), "zt" + UUID.randomUUID().toString().replace("-", ""), num(cfg("limits"), "ownerAuthDays") * DAY);
                q.user.l("authPending").removeIf(p -> str(r, "vno").equals(str(p, "vno")));
            }
            return recs.size();
        });
    }

    /** Adds or renews a plate's authorisation for the user (token from the SDK or the licence upload). */
    static JsonObject authorise(User u, String vno, String token, long ttlMillis) {
        vno = vno.trim().toUpperCase();
        JsonObject a = null;
        for (JsonObject x : u.l("auth")) if (vno.equals(str(x, "vno"))) a = x;
        if (a == null) {
            // the first-authorisation gift (7 days of precise location), only when a test has turned it on; its receive id is the plate
            boolean gift = u.flag("firstAuthGift");
            a = o("recordId", id("AU"), "vno", vno, "receiveId", gift ? vno : "0", "giftDays", gift ? 7 : 0, "status", 0);
            u.l("auth").add(a);
        }
        a.addProperty("accessToken", token);
        a.addProperty("authTimeLong", now());
        a.addProperty("expire", now() + ttlMillis);
        String v = vno;
        u.l("authPending").removeIf(p -> v.equals(str(p, "vno")));
        return a;
    }

    /** authStatus 1 valid, 2 ending within 7 days, 3 ended. */
    private static JsonObject authBean(JsonObject a) {
        long left = num(a, "expire") - now();
        int st = left <= 0 ? 3 : left <= 7 * DAY ? 2 : 1;
        String comment = left <= 0 ? "0天" : left >= DAY ? (left / DAY) + "天" : Math.max(1, left / 3_600_000L) + "小时";
        return o("authStatus", st, "authTime", fmt(num(a, "authTimeLong"), "yyyy-MM-dd"), "authTimeLong", num(a, "authTimeLong"),
                "comment", comment, "recordId", str(a, "recordId"), "vno", str(a, "vno"), "accessToken", str(a, "accessToken"),
                "receiveId", str(a, "receiveId"), "status", num(a, "received"));
    }

    private static boolean authorised(User u, String vno, String token) {
        for (JsonObject a : u.l("auth"))
            if (vno.equals(str(a, "vno")) && num(a, "expire") > now()) return true;
        for (JsonObject t : shared("sdkTokens"))
            if (vno.equals(str(t, "vno")) && token != null && token.equals(str(t, "accessToken")) && num(t, "expire") > now()) {
                authorise(u, vno, token, num(t, "expire") - now());
                return true;
            }
        return false;
    }

    private static void needAuth(User u, String vno, String token) {
        if (authorised(u, vno, token)) return;
        if (u.l("authPending").stream().noneMatch(p -> vno.equals(str(p, "vno"))))
            u.l("authPending").add(o("recordId", id("AP"), "vno", vno, "authStatus", 0, "authTime", fmt(now(), "yyyy-MM-dd"),
                    "authTimeLong", now(), "comment", "待车主授权", "accessToken", "", "receiveId", "0", "status", 0));
        throw new Fail(240, "该车辆需车主授权后才能查询");
    }

    // ---------------------------------------------------------------- 3. GPS boxes

    private static void devices() {
        String F = "trucknew/api/fm/";
        get("trucknew/api/fmInfo/get/intervalLevel", q -> cfg("intervalLevels"));
        get("trucknew/api/fmInfo/location", q -> {
            JsonObject d = device(q.user, q.q("equipmentNumber"));
            List<double[]> pts = points(str(d, "equipmentNumber"));
            if (pts.isEmpty()) throw new Fail(211, "设备暂无定位数据");
            JsonObject b = locBean(str(d, "equipmentNumber"), 0, pts.get(pts.size() - 1), false);
            deviceFields(b, d, pts);
            return b;
        });
        get("trucknew/api/fmInfo/hisTrack", q -> {
            JsonObject d = device(q.user, q.q("equipmentNumber"));
            long s = parseTime(q.q("startTime")), e = parseTime(q.q("endTime"));
            JsonObject r = track(str(d, "equipmentNumber"), s, e, false);
            r.addProperty("isDevice", true);
            deviceFields(r, d, points(str(d, "equipmentNumber")));
            return r;
        });
        post("trucknew/api/user/share/add", q -> {
            String number = q.s("equipmentNumber", "carId");
            JsonObject d = device(q.user, number);
            String shareId = id("SH");
            long end = num(q.body, "endTime", "dateLong");
            shared("shares").add(o("shareId", shareId, "userId", q.user.id, "equipmentNumber", str(d, "equipmentNumber"),
                    "shareType", q.i("shareType"), "recordId", q.s("recordId"), "endTime", end, "time", now()));
            return o("shareCaption", str(d, "equipmentName") + (q.i("shareType") == 2 ? "的轨迹" : "的位置"),
                    "shareContent", "有效期至" + (end > 0 ? fmt(end) : "长期"), "shareUrl", str(cfg("share"), "deviceUrl") + "?shareId=" + shareId);
        });
        get(F + "showList", q -> page(q.user.l("fm").stream().map(d -> {
            JsonObject c = d.deepCopy();
            List<double[]> pts = points(str(d, "equipmentNumber"));
            boolean online = !pts.isEmpty() && now() - (long) pts.get(pts.size() - 1)[4] < 10 * 60_000L;
            c.addProperty("equipmentStatus", online ? 1 : 0);
            c.addProperty("equipmentStatusStr", online ? "在线" : "离线");
            return c;
        }).collect(Collectors.toList()), q));
        post(F + "bind", q -> {
            String number = q.need("equipmentNumber").trim().toUpperCase();
            for (User u : users.values())
                if (u.l("fm").stream().anyMatch(d -> number.equals(str(d, "equipmentNumber"))))
                    throw new Fail(400, u == q.user ? "您已绑定该设备" : "该设备已被其他账号绑定");
            q.user.l("fm").add(o("equipmentId", id("EQ"), "equipmentName", "设备" + number.substring(Math.max(0, number.length() - 4)),
                    "equipmentNumber", number, "equipmentStatus", 0, "equipmentStatusStr", "离线", "equipmentType", 1,
                    "equipmentTypeStr", "定位设备", "remarks", "", "intervalLevelId", ""));
            return null;
        });
        post(F + "edit", q -> {
            JsonObject d = find(q.user.l("fm"), "equipmentId", q.need("equipmentId"));
            for (String k : new String[]{"equipmentName", "remarks", "intervalLevelId"}) if (q.s(k) != null) d.addProperty(k, q.s(k));
            return null;
        });
        post(F + "unbind", q -> {
            if (!remove(q.user.l("fm"), "equipmentId", q.need("equipmentId"))) throw new Fail(404, "设备不存在");
            return null;
        });
    }

    private static JsonObject device(User u, String number) {
        if (empty(number)) throw new Fail(400, "设备号不能为空");
        for (JsonObject d : u.l("fm")) if (number.trim().equalsIgnoreCase(str(d, "equipmentNumber"))) return d;
        throw new Fail(404, "未绑定该设备");
    }

    private static void deviceFields(JsonObject b, JsonObject d, List<double[]> pts) {
        boolean online = !pts.isEmpty() && now() - (long) pts.get(pts.size() - 1)[4] < 10 * 60_000L;
        b.addProperty("equipmentName", str(d, "equipmentName"));
        b.addProperty("equipmentNumber", str(d, "equipmentNumber"));
        b.addProperty("equipmentStatus", online ? 1 : 0);
        JsonObject st = null; // the box's last report of signal (0-100), battery (%) and satellites
        for (JsonObject x : shared("deviceStates")) if (str(d, "equipmentNumber").equals(str(x, "equipmentNumber"))) st = x;
        b.addProperty("equipmentSignal", !online || st == null ? 0 : num(st, "signal"));
        b.addProperty("satelliteSignal", !online || st == null ? 0 : num(st, "satellites"));
        if (st != null) b.addProperty("electric", num(st, "electric"));
    }

    // ---------------------------------------------------------------- 4. location

    private static void location() {
        get(L + "query", q -> {
            User u = q.user;
            String vno = vno(q.q("vno"));
            needAuth(u, vno, q.q("accessToken"));
            if (u.l("protocols").stream().noneMatch(p -> num(p, "protocolType") == 3)) throw new Fail(272, "首次查询确认");
            double[] p = fresh(vno);
            boolean repeat = queriedToday(u, "locRecords", vno);
            String how = charge(u, vno, 0, repeat ? 0 : 1, "精准定位");
            JsonObject b = locBean(vno, q.qi("color", 2), p, false);
            record(u, "locRecords", "hisPlates", vno, q.qi("color", 2), b, how);
            ShopRoutes.doTask(u, 2);
            return b;
        });
        get(L + "locationRecord", q -> page(filter(newestFirst(q.user.l("locRecords")), r -> inMonth(str(r, "createTime"), q.q("dateRange"))), q));
        get(L + "hisRecord", q -> hisRecord(q.user, "hisPlates", 0, true));
        delete(L + "hisRecord", q -> deletePlates(q, "hisPlates"));
        get(L + "oftenProvince", q -> {
            Map<String, Long> c = new LinkedHashMap<>();
            for (String list : new String[]{"hisPlates", "vaguePlates", "trackPlates", "vTrackPlates"})
                for (JsonObject p : q.user.l(list)) c.merge(str(p, "vno").substring(0, 1), num(p, "count") + 1, Long::sum);
            return c.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed()).limit(6).map(Map.Entry::getKey).collect(Collectors.toList());
        });
        get(L + "fuzzyMatching/{vno}", q -> {
            String pre = q.tail.trim().toUpperCase();
            Set<String> out = new LinkedHashSet<>();
            for (String list : new String[]{"hisPlates", "vaguePlates", "trackPlates", "vTrackPlates", "auth"})
                for (JsonObject p : newestFirst(q.user.l(list))) if (str(p, "vno").startsWith(pre)) out.add(str(p, "vno"));
            return new ArrayList<>(out);
        });

        post(V + "cheNeedConsume", q -> {
            String vno = vno(q.need("vno"));
            int precise = q.i("consumeType") == 1 ? 0 : 1, other = 1 - precise;
            boolean card = ShopRoutes.cardFor(q.user, vno, precise) != null;
            boolean mine = queriedToday(q.user, precise == 0 ? "locRecords" : "vagueRecords", vno);
            boolean theirs = queriedToday(q.user, precise == 0 ? "vagueRecords" : "locRecords", vno);
            return o("needConsume", !card && !mine && theirs,
                    "monthCardConsumeTip", !card && ShopRoutes.cardFor(q.user, vno, other) != null);
        });
        post(V + "queryVague", q -> {
            User u = q.user;
            String vno = vno(q.need("vno"));
            vagueGates(u);
            double[] p = fresh(vno);
            String how = charge(u, vno, 1, queriedToday(u, "vagueRecords", vno) ? 0 : 1, "极速定位");
            JsonObject b = locBean(vno, q.i("color"), p, true);
            record(u, "vagueRecords", "vaguePlates", vno, q.i("color"), b, how);
            ShopRoutes.doTask(u, 2);
            return b;
        });
        get(V + "locationRecord", q -> page(filter(newestFirst(q.user.l("vagueRecords")), r -> inMonth(str(r, "createTime"), q.q("dateRange"))), q));
        get(V + "hisRecord", q -> hisRecord(q.user, "vaguePlates", 1, "true".equals(q.q("showGreen"))).get("hisRecords"));
        get(V + "hisRecordWithMonthCard", q -> hisRecord(q.user, "vaguePlates", 1, "true".equals(q.q("showGreen"))));
        post(V + "delete/hisRecord", q -> deletePlates(q, "vaguePlates"));

        post(C + "vague/hisPositioning/query", q -> {
            User u = q.user;
            String vno = vno(q.need("vno"));
            long at = parseTime(q.s("qryTime"));
            if (at < 0 || at > now()) throw new Fail(400, "请选择正确的查询时间");
            vagueGates(u);
            double[] p = null;
            for (double[] x : points(vno)) if (x[4] <= at && at - x[4] <= DAY) p = x;
            if (p == null) throw new Fail(211, "该时间段内暂无车辆位置");
            String how = charge(u, vno, 3, 1, "历史位置");
            JsonObject b = locBean(vno, 2, p, true);
            b.addProperty("status", 0); // the device reported then: online at that time
            record(u, "hisPosRecords", "hisPosPlates", vno, 2, b, how);
            return b;
        });
        get(C + "vague/hisPositioning/locationRecord", q -> page(filter(newestFirst(q.user.l("hisPosRecords")), r -> inMonth(str(r, "createTime"), q.q("dateRange"))), q));

        post(C + "shareLocation/checkConsume", q -> o("consumeTicket", String.valueOf(shareCost(q))));
        post(C + "shareLocation/doShare", q -> {
            int cost = shareCost(q);
            charge(q.user, null, 10, cost, "位置分享");
            String shareId = id("LS");
            JsonArray vehicles = q.a("vehicleList");
            String taskId = null;
            if (bool(q.body, "createFreightTask")) taskId = BookRoutes.taskFromShare(q.user, vehicles);
            shared("shares").add(o("shareId", shareId, "userId", q.user.id, "vehicleList", vehicles, "expireTime", q.s("expireTime"), "time", now()));
            return o("shareTitle", "车辆实时位置分享", "shareContent", vehicles.size() + "辆车的位置，有效期至" + q.s("expireTime"),
                    "shareLink", str(cfg("share"), "locationUrl") + "?shareId=" + shareId, "taskId", taskId);
        });
    }

    /** One ticket per vehicle per started day until expireTime (at least one). */
    private static int shareCost(Req q) {
        JsonArray v = q.a("vehicleList");
        if (v.size() == 0) throw new Fail(400, "请选择要分享的车辆");
        long until = parseTime(q.s("expireTime"));
        long days = until <= now() ? 1 : (until - now() + DAY - 1) / DAY;
        return (int) (v.size() * days);
    }

    private static void vagueGates(User u) {
        if (!bool(u.info, "personAuth")) throw new Fail(223, "请先完成实名认证");
        if (empty(str(u.info, "zyPreUserId"))) throw new Fail(265, "请先确认授权信息");
        if (!bool(u.info, "agreeZyVagueProtocol")) throw new Fail(266, "请先签署授权协议");
    }

    static String vno(String v) {
        if (empty(v)) throw new Fail(400, "请输入车牌号");
        v = v.trim().toUpperCase();
        if (v.length() < 7 || v.length() > 8) throw new Fail(400, "车牌号不正确");
        return v;
    }

    /** The latest point of a plate; 211 with none, 217 (carrying the last one) when it is older than the configured limit. */
    private static double[] fresh(String vno) {
        if (cfgList("blacklistPlates").contains(new JsonPrimitive(vno))) throw new Fail(212, "该车辆已申请关闭查询");
        List<double[]> pts = points(vno);
        if (pts.isEmpty()) throw new Fail(211, "未查询到车辆信息");
        double[] p = pts.get(pts.size() - 1);
        if (now() - (long) p[4] > num(cfg("limits"), "staleMinutes") * 60_000L)
            throw new Fail(217, "系统维护中,车辆暂无最新数据", locBean(vno, 2, p, false));
        return p;
    }

    private static boolean queriedToday(User u, String list, String vno) {
        long today = dayStart(now());
        return u.l(list).stream().anyMatch(r -> vno.equals(str(r, "vno")) && num(r, "queryMillis") >= today && !"free".equals(str(r, "paid")));
    }

    private static void record(User u, String list, String plates, String vno, int color, JsonObject b, String how) {
        String id = id("LR");
        u.l(list).add(o("id", id, "time", fmt(num(b, "utc")), "vno", vno, "vco", String.valueOf(color), "lat", str(b, "lat"), "lon", str(b, "lon"),
                "adr", str(b, "adr"), "createTime", fmt(now()), "queryMillis", now(), "paid", how));
        b.addProperty("locationRecordId", id);
        b.addProperty("consumerId", id);
        b.addProperty("minusFreeQueryTimes", "freeQuery".equals(how) ? 1 : 0);
        b.addProperty("monthCard", "monthCard".equals(how) ? 1 : 0);
        plate(u, plates, vno, color);
    }

    static void plate(User u, String plates, String vno, int color) {
        JsonObject p = null;
        for (JsonObject x : u.l(plates)) if (vno.equals(str(x, "vno"))) p = x;
        if (p == null) p = o("vno", vno, "vco", color, "id", id("PL"), "count", 0);
        else u.l(plates).remove(p);
        p.addProperty("count", num(p, "count") + 1);
        u.l(plates).add(p);
    }

    private static JsonObject hisRecord(User u, String plates, int cardType, boolean green) {
        List<JsonObject> l = filter(newestFirst(u.l(plates)), p -> green || str(p, "vno").length() == 7);
        List<JsonObject> beans = l.stream().map(p -> o("vno", str(p, "vno"), "vco", num(p, "vco"), "id", str(p, "id"))).collect(Collectors.toList());
        List<String> cards = ShopRoutes.cards(u, cardType, true).stream().map(c -> str(c, "licensePlate")).collect(Collectors.toList());
        return o("hisRecords", arr(beans.subList(0, Math.min(10, beans.size()))), "monthCards", cards, "allHisRecords", arr(beans));
    }

    private static Object deletePlates(Req q, String plates) {
        if (bool(q.body, "hasDeleteAll")) q.user.l(plates).clear();
        else for (String id : String.valueOf(q.s("recordIds")).split(",")) remove(q.user.l(plates), "id", id.trim());
        return null;
    }

    /** LocationQueryBean from a point; vague beans carry a rounded position and the area it lies in. */
    static JsonObject locBean(String vno, int color, double[] p, boolean vague) {
        JsonObject place = MiscRoutes.place(p[0], p[1]);
        double lat = vague ? Math.round(p[0] * 100) / 100.0 : p[0], lon = vague ? Math.round(p[1] * 100) / 100.0 : p[1];
        int status = now() - (long) p[4] > 10 * 60_000L ? 1 : p[2] > 1 ? 0 : 2; // 0 online, 1 offline, 2 parked
        return o("dataType", 0, "vno", vno, "status", status, "lat", sf("%.6f", lat), "lon", sf("%.6f", lon),
                "adr", vague ? str(place, "province") + str(place, "city") + "附近" : str(place, "adr"),
                "utc", (long) p[4], "spd", String.valueOf(p[2]), "drc", (int) p[3],
                "topEdgeLat", sf("%.6f", vague ? lat + 0.01 : lat), "topEdgeLon", sf("%.6f", vague ? lon + 0.01 : lon),
                "province", str(place, "province"), "city", str(place, "city"), "country", "中国", "hasSubscribe", false,
                "vco", String.valueOf(color), "locationType", vague ? "2" : "1", "locationTypeStr", vague ? "极速定位" : "精准定位",
                "vagueVno", vague ? vno.substring(0, 2) + "***" + vno.substring(vno.length() - 2) : vno);
    }

    // ---------------------------------------------------------------- 4. tracks and export

    private static void tracks() {
        post(T + "query", q -> trackQuery(q, false));
        post(TV + "query", q -> trackQuery(q, true));
        get(T + "getHisTrackRecord", q -> page(filter(newestFirst(q.user.l("trackRecords")), r -> inMonth(str(r, "queryTime"), q.q("dateRange"))), q));
        get(TV + "locationRecord", q -> page(filter(newestFirst(q.user.l("vTrackRecords")), r -> inMonth(str(r, "queryTime"), q.q("dateRange"))), q));
        get(T + "trackPlayback/{id}", q -> replay(q.user, "trackRecords", q.tail, false));
        get(TV + "locationRecord/detail", q -> replay(q.user, "vTrackRecords", q.q("recordId"), true));
        get(T + "historyRecord", q -> hisRecord(q.user, "trackPlates", 0, true).get("hisRecords"));
        get(TV + "hisRecord", q -> hisRecord(q.user, "vTrackPlates", 1, true).get("hisRecords"));
        delete(T + "historyRecord", q -> deletePlates(q, "trackPlates"));
        post(TV + "delete/hisRecord", q -> deletePlates(q, "vTrackPlates"));

        get(T + "getLastSendMail", q -> str(q.user.misc, "lastMail"));
        post(T + "export/calculateTickets", q -> o("consumeTicket", exportCost(q)));
        post(T + "export/submitTask", q -> {
            String mail = mail(q.s("email"));
            int cost = exportCost(q);
            charge(q.user, null, 6, cost, "批量导出轨迹");
            List<String> vnos = new ArrayList<>();
            for (JsonElement e : q.a("queryRequestList")) vnos.add(str(e.getAsJsonObject(), "vno"));
            q.user.l("exports").add(o("recordId", id("EX"), "email", mail, "exportTime", fmt(now()), "tickets", cost,
                    "hisTrackType", q.i("hisTrackType"), "vnos", vnos));
            sendMail(q.user, mail, "轨迹导出 " + String.join(",", vnos));
            return null;
        });
        get(T + "export/records", q -> page(filter(newestFirst(q.user.l("exports")),
                r -> q.q("hisTrackType") == null || num(r, "hisTrackType") == q.qi("hisTrackType", 0)), q));
        get(T + "export/vehicleList", q -> {
            List<String> ignore = q.qs("ignoreVnos");
            Map<String, Integer> v = new LinkedHashMap<>();
            for (JsonObject a : newestFirst(q.user.l("auth"))) v.put(str(a, "vno"), (int) num(authBean(a), "authStatus"));
            for (String list : new String[]{"trackPlates", "vTrackPlates", "hisPlates"})
                for (JsonObject p : newestFirst(q.user.l(list))) v.putIfAbsent(str(p, "vno"), 0);
            List<JsonObject> l = new ArrayList<>();
            v.forEach((k, st) -> { if (!ignore.contains(k)) l.add(o("authStatus", st, "vno", k, "isSelect", false)); });
            return page(l, q);
        });
        get(T + "single/exportTrack", q -> {
            JsonObject r = find(q.user.l("trackRecords"), "recordId", q.q("recordId"));
            sendMail(q.user, mail(q.q("mail")), "轨迹 " + str(r, "vno") + " " + str(r, "btm") + "~" + str(r, "etm"));
            return null;
        });
        get(T + "sendHisTackRecord", q -> {
            String id = q.q("id");
            JsonObject r = null;
            for (String list : new String[]{"trackRecords", "vTrackRecords", "locRecords", "vagueRecords"})
                for (JsonObject x : q.user.l(list)) if (id != null && (id.equals(str(x, "recordId")) || id.equals(str(x, "id")))) r = x;
            if (r == null) throw new Fail(404, "记录不存在");
            sendMail(q.user, mail(q.q("mail")), "记录 " + str(r, "vno") + " 类型" + q.q("type"));
            return null;
        });
    }

    private static Object trackQuery(Req q, boolean vague) {
        User u = q.user;
        String vno = vno(q.need("vno"));
        long s = parseTime(q.s("startTime")), e = parseTime(q.s("endTime"));
        if (s < 0 || e <= s) throw new Fail(400, "请选择正确的时间段");
        if (e - s > 3 * DAY) throw new Fail(400, "单次最多查询72小时轨迹");
        if (vague) vagueGates(u);
        else {
            needAuth(u, vno, q.s("accessToken", "zjAccessToken"));
            if (u.l("protocols").stream().noneMatch(p -> num(p, "protocolType") == 3)) throw new Fail(272, "首次查询确认");
        }
        JsonObject r = track(vno, s, e, vague);
        if (r.getAsJsonArray("resultList").size() == 0) throw new Fail(211, "该时间段内暂无轨迹数据");
        int cost = (int) ((e - s + DAY - 1) / DAY);
        String how = charge(u, vno, vague ? 5 : 4, cost, vague ? "极速轨迹" : "精准轨迹");
        String id = id("TR");
        u.l(vague ? "vTrackRecords" : "trackRecords").add(o("id", id, "recordId", id, "vno", vno, "btm", fmt(s), "etm", fmt(e),
                "queryTime", fmt(now()), "color", q.i("color", "reqSource"), "paid", how));
        plate(u, vague ? "vTrackPlates" : "trackPlates", vno, q.i("color", "reqSource"));
        r.addProperty("recordId", id);
        r.addProperty("consumerId", "ticket".equals(how) ? id : "0");
        return r;
    }

    private static JsonObject replay(User u, String list, String id, boolean vague) {
        JsonObject rec = find(u.l(list), "recordId", id);
        JsonObject r = track(str(rec, "vno"), parseTime(str(rec, "btm")), parseTime(str(rec, "etm")), vague);
        r.addProperty("recordId", id);
        r.addProperty("consumerId", "0");
        return r;
    }

    /**
     * TrackPlaybackResponse from the fed points of a plate in [s, e]: mileage, parking (stopped 20+ min) and sleep (no report for 30+ min)
     * points, indexed by track point; vague ones by grid cell. Precise points carry gtm in seconds and spd/mlg in tenths, as the playback reads them.
     */
    static JsonObject track(String key, long s, long e, boolean vague) {
        List<double[]> pts = filter(points(key), p -> (s < 0 || p[4] >= s) && (e < 0 || p[4] <= e));
        JsonArray result = new JsonArray(), park = new JsonArray(), sleep = new JsonArray();
        double km = 0;
        int stopFrom = -1;
        for (int i = 0; i < pts.size(); i++) {
            double[] p = pts.get(i);
            if (i > 0) {
                double[] a = pts.get(i - 1);
                km += haversineKm(a[0], a[1], p[0], p[1]);
                if (p[4] - a[4] >= 30 * 60_000L) sleep.add(stop(a, p, i - 1));
            }
            if (!vague) result.add(o("lat", p[0], "lon", p[1], "gtm", (long) p[4] / 1000, "spd", String.valueOf(p[2] * 10),
                    "mlg", sf("%.1f", km * 10), "hgt", "0", "agl", String.valueOf((int) p[3])));
            boolean stopped = p[2] <= 1;
            if (stopped && stopFrom < 0) stopFrom = i;
            if ((!stopped || i == pts.size() - 1) && stopFrom >= 0) {
                double[] a = pts.get(stopFrom), b = stopped ? p : pts.get(i - 1);
                if (b[4] - a[4] >= 20 * 60_000L) park.add(stop(a, b, stopFrom));
                stopFrom = -1;
            }
        }
        if (vague) {
            JsonObject cell = null;
            for (double[] p : pts) {
                long la = (long) Math.floor(p[0] / 0.05), lo = (long) Math.floor(p[1] / 0.05);
                if (cell == null || num(cell, "cellLat") != la || num(cell, "cellLon") != lo) {
                    cell = o("lat", (la * 50 + 25) / 1000.0, "lon", (lo * 50 + 25) / 1000.0, "gtm", (long) p[4], "entryGirdTime", (long) p[4],
                            "spd", String.valueOf(p[2]), "girdLeftLat", sf("%.2f", la * 0.05), "girdLeftLng", sf("%.2f", lo * 0.05),
                            "girdRightLat", sf("%.2f", (la + 1) * 0.05), "girdRightLng", sf("%.2f", (lo + 1) * 0.05), "cellLat", la, "cellLon", lo);
                    result.add(cell);
                }
                cell.addProperty("leaveGirdTime", (long) p[4]);
            }
        }
        JsonObject first = pts.isEmpty() ? new JsonObject() : MiscRoutes.place(pts.get(0)[0], pts.get(0)[1]);
        JsonObject last = pts.isEmpty() ? new JsonObject() : MiscRoutes.place(pts.get(pts.size() - 1)[0], pts.get(pts.size() - 1)[1]);
        long dur = pts.size() < 2 ? 0 : (long) (pts.get(pts.size() - 1)[4] - pts.get(0)[4]);
        return o("vno", key, "totalMileage", sf("%.2f", km), "totalDuration", dur / 1000,
                "startDate", s < 0 ? null : fmt(s), "endDate", e < 0 ? null : fmt(e),
                "startAddress", str(first, "adr"), "endAddress", str(last, "adr"),
                "resultList", result, "parkPointList", park, "sleepPointList", sleep,
                "isDevice", false, "precision", vague ? "5000" : null, "vagueVno", vague && key.length() > 4 ? key.substring(0, 2) + "***" + key.substring(key.length() - 2) : key);
    }

    private static JsonObject stop(double[] a, double[] b, int index) {
        long mins = (long) ((b[4] - a[4]) / 60_000L);
        return o("startTime", (long) a[4], "endTime", (long) b[4], "index", index, "address", str(MiscRoutes.place(a[0], a[1]), "adr"),
                "lat", String.valueOf(a[0]), "lon", String.valueOf(a[1]), "time", String.valueOf(mins));
    }

    /** Export: one ticket per vehicle per started day of its range. */
    private static int exportCost(Req q) {
        JsonArray l = q.a("queryRequestList");
        if (l.size() == 0) throw new Fail(400, "请添加要导出的车辆");
        int n = 0;
        for (JsonElement x : l) {
            JsonObject v = x.getAsJsonObject();
            long s = parseTime(str(v, "startTime")), e = parseTime(str(v, "endTime"));
            if (String.valueOf(str(v, "endTime")).trim().length() == 10) e += DAY - 1; // an end date counts its whole day
            if (s < 0 || e < s) throw new Fail(400, str(v, "vno") + "的时间段不正确");
            n += Math.max(1, (e - s + DAY - 1) / DAY);
        }
        return n;
    }

    static String mail(String m) {
        if (empty(m) || !m.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "请输入正确的邮箱");
        return m.trim();
    }

    static void sendMail(User u, String to, String what) {
        u.misc.addProperty("lastMail", to);
        log("[mail] to=" + to + " user=" + u.phone + " content=" + what);
    }

    // ---------------------------------------------------------------- 11. risk reports and violations

    private static void risk() {
        String VI = "trucknew/api/violations/";
        post(VI + "query", q -> {
            // An update of a listed vehicle sends only its resultId.
            JsonObject rec = empty(q.s("resultId")) ? null : find(q.user.l("violations"), "resultId", q.s("resultId"));
            String vno = rec != null ? str(rec, "vno") : vno(q.need("vno"));
            if (rec == null && empty(q.s("vin")) && empty(q.s("engine"))) throw new Fail(400, "请填写车架号或发动机号");
            List<JsonObject> found = shared("violation:" + vno);
            if (found.isEmpty()) throw new Fail(423, "未查询到违章记录，本次不扣票");
            charge(q.user, vno, 7, 1, "违章查询");
            if (rec == null) rec = q.user.l("violations").stream().filter(r -> vno.equals(str(r, "vno"))).findFirst().orElse(null);
            if (rec == null) { rec = o("historyId", id("VH"), "resultId", id("VR"), "vno", vno); q.user.l("violations").add(rec); }
            rec.addProperty("createTime", fmt(now()));
            rec.addProperty("times", String.valueOf(found.size()));
            rec.addProperty("fineTotal", String.valueOf(found.stream().mapToLong(x -> num(x, "fines")).sum()));
            rec.addProperty("integralTotal", String.valueOf(found.stream().mapToLong(x -> num(x, "penaltyPoint")).sum()));
            rec.add("details", arr(found));
            return str(rec, "resultId");
        });
        get(VI + "vnoList", q -> {
            String s = q.q("vnoSearch");
            return page(filter(newestFirst(q.user.l("violations")), r -> empty(s) || str(r, "vno").contains(s.trim().toUpperCase()))
                    .stream().map(r -> { JsonObject c = r.deepCopy(); c.remove("details"); return c; }).collect(Collectors.toList()), q);
        });
        get(VI + "get/city/role", q -> {
            JsonObject roles = cfg("cityRoles");
            String p = q.q("province");
            return p != null && roles.has(p) ? roles.get(p) : roles.get("default");
        });
        get(VI + "get/info", q -> {
            JsonObject r = find(q.user.l("violations"), "resultId", q.q("resultId"));
            List<JsonObject> l = new ArrayList<>();
            r.getAsJsonArray("details").forEach(x -> l.add(x.getAsJsonObject()));
            return page(l, q);
        });

        String R = C + "riskEvalByVin/";
        // reportType 1 is the full report, 0 the simple one; the upgrade from a report page names no type.
        H latest = q -> {
            JsonObject drl = cfg("drlConfigure");
            if (!empty(q.s("reportId", "id"))) return shown(q.user, find(q.user.l("reports"), "reportId", q.s("reportId", "id")));
            boolean byVin = q.path.startsWith(R);
            String vin = q.need("vin", "plate").toUpperCase();
            String vno = byVin ? vnoOfVin(q.user, vin) : vno(vin);
            boolean upgrade = !q.body.has("reportType"), full = upgrade || q.i("reportType") == 1;
            List<double[]> pts = filter(points(vno), p -> p[4] >= now() - 30 * DAY);
            if (pts.size() < 2) throw new Fail(211, "该车近30天暂无行驶数据");
            JsonObject easy = null;
            for (JsonObject r : q.user.l("reports")) if (vin.equals(str(r, "vin")) && num(r, "reportType") == 0) easy = r;
            String price = !full ? "easyTicketPrice" : upgrade && easy != null ? "easyToFullTicketPrice" : "fullTicketPrice";
            charge(q.user, vno, 8, (int) num(drl, price), full ? "驾驶评分完整版" : "驾驶评分简版");
            JsonObject rep = report(byVin ? vin : "", vno, full ? 1 : 0, pts);
            rep.addProperty("byVin", byVin);
            q.user.l("reports").add(rep);
            return shown(q.user, rep);
        };
        post(C + "riskEval/latestReport", latest);
        post(R + "latestReport", latest);
        get(R + "historyReportList", q -> page(newestFirst(q.user.l("reports")).stream().map(r -> o("reportId", str(r, "reportId"),
                "reportType", num(r, "reportType"), "reportDateMonth", str(r, "reportDateMonth"), "queryTime", str(r, "queryTime"),
                "vin", str(r, "vin"), "vno", bool(r, "byVin") ? "" : str(r, "vno"))).collect(Collectors.toList()), q));
        get(R + "reportByVin", q -> {
            String vin = String.valueOf(q.q("vin")).toUpperCase();
            JsonObject last = null;
            for (JsonObject r : q.user.l("reports")) if (vin.equals(str(r, "vin"))) last = r;
            JsonObject drl = cfg("drlConfigure");
            return o("reportId", last == null ? "" : str(last, "reportId"), "reportType", last == null ? -1 : num(last, "reportType"), "reportDateMonth", fmt(now(), "M"),
                    "hasNoEnoughTicket", q.user.tickets < num(drl, "fullTicketPrice"), "hasNoEnoughTicketEasy", q.user.tickets < num(drl, "easyTicketPrice"),
                    "vin", vin, "queryTime", last == null ? "" : str(last, "queryTime"), "vno", last == null ? "" : str(last, "vno"),
                    "showShareActivity", bool(config, "riskShareActivity"), "drlConfigureResponse", drl);
        });
        get(R + "historyReportHomeList", q -> newestFirst(q.user.l("reports")).stream().map(r -> str(r, "vin")).filter(v -> !empty(v)).distinct().collect(Collectors.toList()));
        get(C + "riskEval/guideDialog", q -> {
            boolean show = !q.user.flag("riskGuideShown");
            q.user.misc.addProperty("riskGuideShown", true);
            return o("userNeedShow", show);
        });
    }

    private static String vnoOfVin(User u, String vin) {
        for (String list : new String[]{"ocr", "sdkVehicles"})
            for (JsonObject r : u.l(list)) if (vin.equalsIgnoreCase(str(r, "vin"))) return str(r, "vno");
        throw new Fail(211, "未查询到该车架号对应的车辆，请先上传行驶证");
    }

    /** Driving score from the last 30 days of points: speeding, long driving without rest, night driving. */
    private static JsonObject report(String vin, String vno, int type, List<double[]> pts) {
        int speeding = 0, fatigue = 0, night = 0;
        double km = 0, maxSpd = 0;
        long driveStart = (long) pts.get(0)[4], restFrom = -1;
        for (int i = 0; i < pts.size(); i++) {
            double[] p = pts.get(i);
            maxSpd = Math.max(maxSpd, p[2]);
            if (p[2] > 100) speeding++;
            int h = Integer.parseInt(fmt((long) p[4], "H"));
            if (h < 5 && p[2] > 1) night++;
            if (i > 0) km += haversineKm(pts.get(i - 1)[0], pts.get(i - 1)[1], p[0], p[1]);
            if (p[2] <= 1) { if (restFrom < 0) restFrom = (long) p[4]; if (p[4] - restFrom >= 20 * 60_000L) driveStart = -1; }
            else {
                restFrom = -1;
                if (driveStart < 0) driveStart = (long) p[4];
                if (p[4] - driveStart > 4 * 3_600_000L) { fatigue++; driveStart = (long) p[4]; }
            }
        }
        double nightShare = night / (double) pts.size();
        int score = (int) Math.max(0, 100 - Math.min(30, speeding * 2) - Math.min(30, fatigue * 10) - Math.round(nightShare * 20));
        String level = score >= 90 ? "A" : score >= 75 ? "B" : score >= 60 ? "C" : "D";
        JsonObject drive = eval("超速行驶", speeding == 0 ? "低" : speeding < 5 ? "中" : "高", speeding == 0 ? "保持良好车速" : "近30天超速" + speeding + "次，请控制车速");
        JsonObject operate = eval("疲劳驾驶", fatigue == 0 ? "低" : fatigue < 3 ? "中" : "高", fatigue == 0 ? "作息规律" : "连续驾驶超4小时" + fatigue + "次，请按时休息");
        JsonObject road = eval("夜间行驶", nightShare < 0.1 ? "低" : nightShare < 0.3 ? "中" : "高", sf("夜间行驶占比%.0f%%", nightShare * 100));
        JsonArray detail = new JsonArray();
        detail.add(o("title", "行驶里程", "value", sf("%.1f", km), "unit", "公里"));
        detail.add(o("title", "最高车速", "value", sf("%.0f", maxSpd), "unit", "km/h"));
        detail.add(o("title", "超速次数", "value", String.valueOf(speeding), "unit", "次"));
        detail.add(o("title", "疲劳驾驶", "value", String.valueOf(fatigue), "unit", "次"));
        return o("reportId", id("RP"), "vin", vin, "vno", vno, "level", level, "score", String.valueOf(score), "reportDate", fmt(now(), "yyyy-MM"),
                "reportDateMonth", fmt(now(), "M"), "queryTime", fmt(now()),
                "reportType", type, "driveRiskEval", drive, "operateRiskEval", operate, "roadRiskEval", road,
                "evalEasyReportResponse", o("reportDetail", detail), "canUpdateToFull", type == 0,
                "drlConfigureResponse", cfg("drlConfigure"));
    }

    /** A stored report as the app gets it: whether the tickets on hand cover the upgrade to the full report. */
    private static JsonObject shown(User u, JsonObject r) {
        JsonObject b = r.deepCopy();
        b.addProperty("updateToFullEnough", u.tickets >= num(cfg("drlConfigure"), "easyToFullTicketPrice"));
        return b;
    }

    private static JsonObject eval(String type, String level, String advice) {
        JsonArray l = new JsonArray(), a = new JsonArray();
        l.add(o("riskEvalLevel", level, "riskEvalType", type));
        a.add(o("riskEvalType", type, "riskEvalAdvice", advice));
        return o("riskEvalList", l, "riskEvalAdvice", a);
    }
}
