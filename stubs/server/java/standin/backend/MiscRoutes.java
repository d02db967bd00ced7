/*
 * Registers in-memory HTTP handlers that answer the client's calls for area arrival reminders and
 * notices, recruitment posts and CVs, cargo insurance orders and invoices, watermark photo
 * records, and app config, dictionaries, event logging and uploads. The handlers read and change
 * JSON lists kept on each user or in shared lists, and fill many answers from configuration.
 * Insurance payment in this stub only logs the request and leaves the order unpaid until
 * settleInsurance is called. The invoice it stores is a short text saved under a .pdf name.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static standin.backend.Backend.*;

/** api.md sections 7, 9, 10, 12 and 13: reminders and notices, recruitment, insurance, watermark photos, config and uploads. */
final class MiscRoutes extends Api {
    static void register() {
        reminders();
        recruitment();
        insurance();
        watermark();
        config();
    }

    // ---------------------------------------------------------------- 7. arrival reminders and notices

    private static void reminders() {
        String A = "trucknew/api/area/", N = "trucknew/api/common/notice/";
        post(A + "subscribe", q -> {
            String vno = TruckRoutes.vno(q.need("vno"));
            double lat = dbl(q.body, "lat"), lon = dbl(q.body, "lon");
            long radius = num(q.body, "radius"), days = num(q.body, "planDays");
            if (lat == 0 && lon == 0) throw new Fail(400, "请选择提醒区域");
            if (radius < 1000 || radius > 5000) throw new Fail(400, "提醒范围为1000-5000米");
            if (days <= 0) throw new Fail(400, "请选择提醒时长");
            charge(q.user, vno, 9, 1, "到达提醒");
            String id = id("AR");
            q.user.l("areas").add(o("id", id, "areaName", q.s("areaName"), "areaTitle", q.s("areaTitle"), "createTime", fmt(now()),
                    "deadline", fmt(now() + days * DAY), "deadlineMillis", now() + days * DAY, "planTime", "", "planTimeDays", String.valueOf(days),
                    "state", 1, "type", 2, "vno", vno, "lat", lat, "lon", lon, "radius", radius, "phone", q.s("phone")));
            return id;
        });
        post(A + "closeSubscribe", q -> {
            JsonObject a = find(q.user.l("areas"), "id", q.need("subscribeId"));
            if (num(areaBean(a), "state") != 1) throw new Fail(400, "提醒已结束");
            a.addProperty("state", 4);
            a.addProperty("deadline", fmt(now()));
            return null;
        });
        post("trucknew/api/taskList/findTaskDetails", q -> {
            String id = q.need("id");
            for (JsonObject r : q.user.l("reminders")) if (id.equals(str(r, "id"))) return area(q.user, str(r, "areaId"));
            return area(q.user, id);
        });
        get(A + "taskList", q -> {
            int state = q.qi("state", 0);
            return page(filter(newestFirst(q.user.l("areas")), a -> state == 0 || (state == 1) == (num(areaBean(a), "state") == 1))
                    .stream().map(MiscRoutes::areaBean).collect(Collectors.toList()), q);
        });
        get("trucknew/api/taskList/getTaskRecordsNew", q -> taskList(q, newestFirst(q.user.l("reminders"))));
        get(N + "getRecords", q -> taskList(q, notices(q.user)));
        get(N + "readOne", q -> {
            String id = q.q("id");
            for (JsonObject n : notices(q.user)) if (str(n, "id").equals(id)) { n.addProperty("hasRead", true); return null; }
            for (JsonObject r : q.user.l("reminders")) if (str(r, "id").equals(id)) { r.addProperty("isRead", true); return null; }
            throw new Fail(404, "消息不存在");
        });
        get(N + "tagHasBeenRead", q -> {
            notices(q.user).forEach(n -> n.addProperty("hasRead", true));
            q.user.l("reminders").forEach(r -> r.addProperty("isRead", true));
            return null;
        });
        get("trucknew/api/urgentNotice/currentUrgentNotice", q -> urgent(q.user));
        get("trucknew/api/urgentNotice/urgedOnce", q -> {
            JsonObject u = urgent(q.user);
            if (u == null) throw new Fail(404, "当前没有紧急通知");
            if (num(u, "residue") <= 0) throw new Fail(400, "催促次数已用完");
            q.user.l("urges").add(o("time", now()));
            return urgent(q.user);
        });
    }

    private static JsonObject area(User u, String id) { return areaBean(find(u.l("areas"), "id", id)); }

    /** State 1 running, 2 arrived, 3 ended without arrival, 4 closed by the user. */
    private static JsonObject areaBean(JsonObject a) {
        JsonObject b = a.deepCopy();
        if (num(a, "state") == 1 && num(a, "deadlineMillis") <= now()) b.addProperty("state", 3);
        return b;
    }

    /** Called for every fed position: a running subscription for the plate whose circle it enters is completed and reminds its owner. */
    static void arrival(String plate, double lat, double lon, long t) {
        for (User u : users.values())
            for (JsonObject a : u.l("areas")) {
                if (!plate.equals(str(a, "vno")) || num(a, "state") != 1 || num(a, "deadlineMillis") < t) continue;
                double m = haversineKm(lat, lon, dbl(a, "lat"), dbl(a, "lon")) * 1000;
                if (m > num(a, "radius")) continue;
                a.addProperty("state", 2);
                a.addProperty("planTime", fmt(t));
                a.addProperty("deadline", fmt(t));
                long hours = (t - parseTime(str(a, "createTime"))) / 3_600_000L;
                u.l("reminders").add(o("id", id("RM"), "areaId", str(a, "id"), "areaName", str(a, "areaName"), "areaTitle", str(a, "areaTitle"),
                        "createTime", fmt(t), "deadline", str(a, "deadline"), "planTime", fmt(t), "planTimeHours", String.valueOf(hours),
                        "state", 2, "type", 2, "vno", plate, "lat", lat, "lon", lon, "isRead", false));
                log("[remind] phone=" + (empty(str(a, "phone")) ? u.phone : str(a, "phone")) + " " + plate + " 已到达 " + str(a, "areaTitle"));
            }
    }

    static List<JsonObject> notices(User u) {
        List<JsonObject> l = u.l("notices");
        for (JsonElement e : cfgList("notices")) {
            JsonObject n = e.getAsJsonObject();
            if (l.stream().noneMatch(x -> str(n, "id").equals(str(x, "id")))) { JsonObject c = n.deepCopy(); c.addProperty("hasRead", false); l.add(c); }
        }
        return l;
    }

    private static JsonObject taskList(Req q, List<JsonObject> all) {
        JsonObject p = page(all, q);
        long unread = notices(q.user).stream().filter(x -> !bool(x, "hasRead")).count();
        long reminders = q.user.l("reminders").stream().filter(x -> !bool(x, "isRead")).count();
        return o("reminders", reminders, "total", all.size(), "unReads", unread, "stationLetterJumpUrl", str(config, "stationLetterUrl"), "list", p.get("records"));
    }

    private static JsonObject urgent(User u) {
        JsonObject n = cfg("urgentNotice");
        if (!n.has("title")) return null;
        long times = num(n, "times");
        return o("title", str(n, "title"), "content", str(n, "content"), "residue", Math.max(0, times - u.l("urges").size()), "times", times);
    }

    // ---------------------------------------------------------------- 9. recruitment

    private static void recruitment() {
        String R = "sonny-vehicle-recruitment/";
        get(R + "option/getChoseOptionList", q -> {
            JsonArray l = new JsonArray();
            for (JsonElement e : cfgList("recruitOptions"))
                if (e.getAsJsonObject().getAsJsonArray("sources").contains(new com.google.gson.JsonPrimitive(q.qi("source", 1)))) l.add(e);
            return o("optionTypeList", l);
        });
        post(R + "identity/chose", q -> {
            int t = q.i("identityType");
            if (t != 0 && t != 1) throw new Fail(400, "请选择身份");
            q.user.info.addProperty("recruitIdentityType", t);
            return null;
        });
        for (String kind : new String[]{"recruitment", "biographicalNotes"}) {
            String K = R + kind + "/";
            boolean cv = kind.startsWith("bio");
            post(K + "publish", q -> {
                if (cv && shared("cvs").stream().anyMatch(c -> q.user.id.equals(str(c, "owner")))) throw new Fail(400, "您已发布过简历，请编辑已有简历");
                JsonObject p = o("infoId", id(cv ? "CV" : "RC"), "owner", q.user.id, "createTime", fmt(now()));
                apply(q, p, cv);
                shared(cv ? "cvs" : "posts").add(p);
                return str(p, "infoId");
            });
            post(K + "update", q -> {
                JsonObject p = mine(q, cv, q.need("infoId"));
                apply(q, p, cv);
                return null;
            });
            post(K + "updateState", q -> {
                JsonObject p = mine(q, cv, q.need("infoId"));
                int s = (int) num(p, "infoState");
                if (q.i("infoSwitch") == 1) p.addProperty("infoState", 4);
                else if (s == 4) p.addProperty("infoState", 1);
                else throw new Fail(400, "当前状态不可开启");
                return null;
            });
            post(K + "getList", q -> {
                User u = q.user;
                JsonArray opts = q.a("optionItemList", "optionList");
                String city = q.s("cityCodeId", "cityCode"), deep = q.s("deep");
                List<JsonObject> l = filter(newestFirst(shared(cv ? "cvs" : "posts")), p -> {
                    long st = num(p, "infoState");
                    if (st != 1 && st != 2) return false;
                    if (!empty(city) && !String.valueOf(str(p, "cityCodeId")).startsWith(city.replaceAll("0+$", ""))) return false;
                    for (JsonElement o : opts) {
                        String id = str(o.getAsJsonObject(), "optionId"), type = str(o.getAsJsonObject(), "optionType");
                        if (empty(id)) continue;
                        if (p.getAsJsonArray("optionItemList").asList().stream().noneMatch(x -> id.equals(str(x.getAsJsonObject(), "optionId"))
                                && String.valueOf(type).equals(str(x.getAsJsonObject(), "optionType")))) return false;
                    }
                    return true;
                });
                return page(l.stream().map(p -> bean(u, p, cv)).collect(Collectors.toList()), q);
            });
            get(K + "getDetail", q -> {
                JsonObject p = find(shared(cv ? "cvs" : "posts"), "infoId", q.q("infoId"));
                if (!q.user.id.equals(str(p, "owner"))) {
                    long st = num(p, "infoState");
                    if (st != 1 && st != 2) throw new Fail(404, "信息已下架");
                    if (q.user.l("read").stream().noneMatch(x -> str(p, "infoId").equals(str(x, "infoId")))) q.user.l("read").add(o("infoId", str(p, "infoId")));
                }
                return bean(q.user, p, cv);
            });
        }
        get(R + "recruitment/getMine", q -> page(filter(newestFirst(shared("posts")), p -> q.user.id.equals(str(p, "owner")))
                .stream().map(p -> bean(q.user, p, false)).collect(Collectors.toList()), q));
        get(R + "biographicalNotes/getMine", q -> shared("cvs").stream().filter(p -> q.user.id.equals(str(p, "owner"))).findFirst().map(p -> bean(q.user, p, true)).orElse(null));
        post(R + "store/toStoreOrCancel", q -> {
            String id = q.need("infoId");
            boolean cv = q.i("infoIdType", "type") == 0;
            find(shared(cv ? "cvs" : "posts"), "infoId", id);
            remove(q.user.l("stores"), "infoId", id);
            if (q.i("operate", "operation") == 1) q.user.l("stores").add(o("infoId", id, "cv", cv));
            return null;
        });
        get(R + "store/myList/recruitment", q -> stores(q, false));
        get(R + "store/myList/biographicalNote", q -> stores(q, true));
    }

    private static JsonObject stores(Req q, boolean cv) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject s : newestFirst(q.user.l("stores")))
            if (bool(s, "cv") == cv) for (JsonObject p : shared(cv ? "cvs" : "posts")) if (str(p, "infoId").equals(str(s, "infoId"))) l.add(bean(q.user, p, cv));
        return page(l, q);
    }

    private static JsonObject mine(Req q, boolean cv, String id) {
        JsonObject p = find(shared(cv ? "cvs" : "posts"), "infoId", id);
        if (!q.user.id.equals(str(p, "owner"))) throw new Fail(403, "无权操作");
        return p;
    }

    /** Copies the posted fields and reviews the text against the configured words: 3 rejected, else 1 published. */
    private static void apply(Req q, JsonObject p, boolean cv) {
        String[] keys = cv ? new String[]{"contactName", "sex", "birth", "cityCodeId", "deep", "salaryMin", "salaryMax", "introduction", "contactPhone", "optionItemList"}
                : new String[]{"deep", "cityCodeId", "salaryMin", "salaryMax", "title", "introduction", "contactName", "contactPhone", "optionItemList"};
        for (String k : keys) if (q.body.has(k)) p.add(k, q.body.get(k));
        if (!p.has("optionItemList") || !p.get("optionItemList").isJsonArray()) p.add("optionItemList", new JsonArray());
        if (empty(str(p, "contactPhone"))) throw new Fail(400, "请填写联系电话");
        if (num(p, "salaryMax") > 0 && num(p, "salaryMax") < num(p, "salaryMin")) throw new Fail(400, "薪资范围不正确");
        boolean badText = false, badName = false;
        for (JsonElement w : cfgList("reviewWords")) {
            badText |= (str(p, "title") + str(p, "introduction")).contains(w.getAsString());
            badName |= String.valueOf(str(p, "contactName")).contains(w.getAsString());
        }
        p.addProperty("infoState", badText || badName ? 3 : 1);
        JsonArray reasons = new JsonArray();
        if (badText) reasons.add(1);
        if (badName) reasons.add(2);
        p.add("rejectReason", reasons);
        p.addProperty("workCity", cityName(str(p, "cityCodeId")));
    }

    private static JsonObject bean(User u, JsonObject p, boolean cv) {
        JsonObject b = p.deepCopy();
        b.remove("owner");
        b.addProperty("hasStore", u.l("stores").stream().anyMatch(s -> str(p, "infoId").equals(str(s, "infoId"))));
        b.addProperty("hasRead", u.l("read").stream().anyMatch(s -> str(p, "infoId").equals(str(s, "infoId"))));
        JsonArray welfare = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("optionItemList")) {
            JsonObject it = e.getAsJsonObject();
            String field = optionField((int) num(it, "optionType"));
            if ("welfareList".equals(field)) welfare.add(str(it, "optionName"));
            else if (field != null) b.addProperty(field, str(it, "optionName"));
        }
        b.add("welfareList", welfare);
        if (!b.has("postName")) b.addProperty("postName", "货车司机");
        if (cv && parseTime(str(p, "birth")) > 0)
            b.addProperty("age", String.valueOf(Integer.parseInt(fmt(now(), "yyyy")) - Integer.parseInt(fmt(parseTime(str(p, "birth")), "yyyy"))));
        return b;
    }

    private static String optionField(int type) {
        for (JsonElement e : cfgList("recruitOptions")) {
            JsonObject t = e.getAsJsonObject();
            if (num(t, "optionType") == type) return str(t, "field");
        }
        return null;
    }

    static String cityName(String code) {
        if (empty(code)) return "";
        for (JsonElement e : cfgList("cityCodes")) if (code.equals(str(e.getAsJsonObject(), "code"))) return str(e.getAsJsonObject(), "name");
        return "";
    }

    // ---------------------------------------------------------------- 10. insurance

    private static void insurance() {
        String I = "sonny-vehicle-insurance/";
        get(I + "insurance/homeInfo", q -> home(q.user));
        get(I + "insurance/home-product", q -> home(q.user));
        get(I + "insOrder/policy/pay/{tradeOrderNo}", q -> {
            JsonObject o = find(q.user.l("insOrders"), "tradeOrderNo", q.tail);
            if (num(o, "orderStatus") != 1) throw new Fail(400, "订单已支付");
            if (num(insBean(o), "payStatus") == 5) throw new Fail(400, "订单已超时，请重新投保");
            log("[pay] insurance order " + q.tail + " pay requested, unpaid");
            return ShopRoutes.payAnswer(q.tail, fen(str(o, "userPremium")), 2);
        });
        post(I + "insOrder/orderDelete", q -> {
            JsonObject o = find(q.user.l("insOrders"), "id", q.need("orderId"));
            if (num(o, "orderStatus") != 1 && num(o, "orderStatus") != 9) throw new Fail(400, "已支付订单不可删除");
            q.user.l("insOrders").remove(o);
            return null;
        });
        // The insurer's page hands the id over in lower case (hgj.addinsorder/{id}); its tradeOrderNo is taken too.
        get(I + "insOrder/orderDetail", q -> insBean(q.user.l("insOrders").stream().filter(o -> String.valueOf(q.q("orderId")).equalsIgnoreCase(str(o, "id"))
                || String.valueOf(q.q("orderId")).equalsIgnoreCase(str(o, "tradeOrderNo"))).findFirst().orElseThrow(() -> new Fail(404, "记录不存在"))));
        get(I + "insOrder/orderList", q -> {
            int st = q.qi("orderStatus", 0);
            return page(filter(newestFirst(q.user.l("insOrders")), o -> st == 0 || num(o, "orderStatus") == st).stream().map(MiscRoutes::insBean).collect(Collectors.toList()), q);
        });
        get(I + "data/invoice-email-tip", q -> q.user.l("invoices").isEmpty() ? null : str(q.user.l("invoices").get(q.user.l("invoices").size() - 1), "email"));
        post(I + "insOrder/open-invoice", q -> {
            String mail = TruckRoutes.mail(q.s("email"));
            if (empty(q.s("companyName"))) throw new Fail(400, "请填写发票抬头");
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : q.a("orderIds")) {
                JsonObject o = find(q.user.l("insOrders"), "id", e.getAsString());
                if (num(o, "orderStatus") != 5 && num(o, "orderStatus") != 7) throw new Fail(400, "未出单订单不可开票");
                if (num(o, "invoiceStatus") != 1) throw new Fail(400, "订单已开票");
                l.add(o);
            }
            if (l.isEmpty()) throw new Fail(400, "请选择订单");
            String no = id("INV"), invId = id("IV");
            for (JsonObject o : l) { o.addProperty("invoiceStatus", 7); o.addProperty("invoiceOrderNo", no); }
            String fileId = store(no + ".pdf", "application/pdf", ("发票 " + no + " " + q.s("companyName") + " " + q.s("taxNo")).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            q.user.l("invoices").add(o("id", invId, "invoiceOrderNo", no, "email", mail, "fileId", fileId));
            TruckRoutes.sendMail(q.user, mail, "保险发票 " + no);
            return null;
        });
        get(I + "insInvoice/query-invoice/{invoiceOrderNo}", q -> {
            JsonObject inv = find(q.user.l("invoices"), "invoiceOrderNo", q.tail);
            return o("id", str(inv, "id"), "invoiceFileUrl", base(q) + fileUrl(str(inv, "fileId")));
        });
        post(I + "insInvoice/send-invoice", q -> {
            JsonObject inv = find(q.user.l("invoices"), "id", q.need("id"));
            String mail = TruckRoutes.mail(q.s("email"));
            inv.addProperty("email", mail);
            TruckRoutes.sendMail(q.user, mail, "保险发票 " + str(inv, "invoiceOrderNo"));
            return null;
        });
    }

    private static JsonObject home(User u) {
        JsonObject c = cfg("insurance");
        return o("jumpUrlPrefix", str(c, "jumpUrlPrefix"), "insuredOrderCount", u.l("insOrders").stream().filter(o -> num(o, "orderStatus") == 5).count(),
                "productList", c.getAsJsonArray("productList"));
    }

    /** What the insurance H5 page does: an unpaid order for a product and the cargo value; premium = value x rate. */
    static String createInsuranceOrder(String phone, String productId, String goodsName, long goodsAmountYuan) {
        JsonObject prod = null;
        for (JsonElement e : cfg("insurance").getAsJsonArray("productList")) if (productId.equals(str(e.getAsJsonObject(), "productId"))) prod = e.getAsJsonObject();
        if (prod == null) throw new IllegalArgumentException("no insurance product " + productId);
        User u = user(phone);
        String trade = id("TO");
        long premium = Math.max(fen(str(prod, "minPremium")), Math.round(goodsAmountYuan * 100 * dbl(prod, "rate")));
        // A member of an enterprise insures as that company (type 2, its credit code), anyone else in person (type 1).
        JsonArray en = u.info.getAsJsonArray("enterpriseInfos");
        String name = en.size() > 0 ? str(en.get(0).getAsJsonObject(), "enterpriseName") : empty(str(u.info, "authName")) ? str(u.info, "nickName") : str(u.info, "authName");
        String idNo = en.size() > 0 ? sf("91110000%010d", Math.abs((long) str(en.get(0).getAsJsonObject(), "enterpriseId").hashCode())) : str(u.info, "authNumber");
        int type = en.size() > 0 ? 2 : 1;
        u.l("insOrders").add(o("id", id("IO"), "tradeOrderNo", trade, "productId", productId, "productCode", str(prod, "productCode"),
                "productName", str(prod, "name"), "goodsName", goodsName, "goodsAmount", String.valueOf(goodsAmountYuan), "coverage", String.valueOf(goodsAmountYuan),
                "insured", name, "insuredType", type, "insuredIdcardNo", idNo, "insuredPhoneNumber", u.phone,
                "policyholder", name, "policyholderType", type, "policyholderIdcardNo", idNo, "policyholderPhoneNumber", u.phone,
                "userPremium", money(premium), "createTime", fmt(now()), "createMillis", now(), "orderStatus", 1, "payStatus", 1, "invoiceStatus", 0, "goodsValid", true));
        return trade;
    }

    static boolean settleInsurance(String tradeOrderNo) {
        for (User u : users.values())
            for (JsonObject o : u.l("insOrders"))
                if (tradeOrderNo.equals(str(o, "tradeOrderNo")) && num(o, "orderStatus") == 1) {
                    o.addProperty("payStatus", 2);
                    o.addProperty("orderStatus", 5);
                    o.addProperty("invoiceStatus", 1);
                    o.addProperty("deadline", fmt(now(), "yyyy-MM-dd") + "至" + fmt(now() + 365 * DAY, "yyyy-MM-dd"));
                    o.addProperty("policyNo", "PN" + tradeOrderNo.substring(2));
                    log("[pay] insurance order " + tradeOrderNo + " paid");
                    return true;
                }
        return false;
    }

    private static JsonObject insBean(JsonObject o) {
        JsonObject b = o.deepCopy();
        long left = num(o, "createMillis") + 30 * 60_000L - now();
        b.addProperty("payTimeRemaining", num(o, "orderStatus") == 1 ? Math.max(0, left) : 0);
        if (num(o, "orderStatus") == 1 && left <= 0) b.addProperty("payStatus", 5);
        return b;
    }

    // ---------------------------------------------------------------- 12. watermark photos

    private static void watermark() {
        String W = "trucknew/activity/waterCamera/";
        post(W + "saveRecord", q -> {
            String fileId = q.need("nasFileId");
            if (!files.containsKey(fileId)) throw new Fail(404, "图片未上传");
            String id = id("WM");
            q.user.l("photos").add(o("recordId", id, "fileId", fileId, "takeTimestamp", num(q.body, "takeTimestamp", "imageTakenTime"),
                    "address", q.s("address"), "lat", q.s("lat", "latitude"), "lon", q.s("lon", "longitude")));
            return o("recordId", id);
        });
        post(W + "deleteById", q -> {
            if (!remove(q.user.l("photos"), "recordId", q.need("recordId"))) throw new Fail(404, "记录不存在");
            return null;
        });
        get(W + "getRecord", q -> page(newestFirst(q.user.l("photos")).stream().map(p -> {
            JsonObject b = p.deepCopy();
            String url = base(q) + fileUrl(str(p, "fileId"));
            b.addProperty("nasFileUrl", url);
            b.addProperty("compressNasUrl", url);
            b.remove("fileId");
            return b;
        }).collect(Collectors.toList()), q));
    }

    static String base(Req q) { return "http://" + q.headers.getOrDefault("host", "127.0.0.1") + "/"; }

    // ---------------------------------------------------------------- 13. config, dictionaries, uploads, logging

    private static void config() {
        String C = "trucknew/api/";
        get(C + "pass/common/time", q -> now());
        get(C + "pass/user/android/vivoAdSwitch", q -> bool(config, "vivoAdSwitch"));
        get(C + "pass/dictionaries/getListByType", q -> {
            JsonObject out = new JsonObject(), all = cfg("listByType");
            for (String t : String.valueOf(q.q("type")).split(","))
                if (all.has(t.trim())) for (Map.Entry<String, JsonElement> e : all.getAsJsonObject(t.trim()).entrySet()) {
                    boolean file = e.getValue().isJsonPrimitive() && e.getValue().getAsString().startsWith(fileUrl(""));   // an operator file, served here
                    out.add(e.getKey(), file ? new JsonPrimitive(base(q) + e.getValue().getAsString()) : e.getValue());
                }
            return out;
        });
        H home = q -> cfg("homeData");
        get(C + "pass/common/homepage/getConfig", home);
        get(C + "common/homepage/getConfig", home);
        get(C + "common/banner/getInfo", q -> o("bannerList", cfgList("banners")));
        get(C + "banner/getBannerInfo", q -> {
            JsonArray l = new JsonArray(), sent = new JsonArray();
            for (JsonObject c : q.user.l("coupons"))   // coupons the user got and has not been shown yet
                if (!bool(c, "isShow") && ShopRoutes.couponState(c) == 0)
                    sent.add(o("roasterId", str(c, "couponId"), "sendTicketTitle", str(c, "couponName"), "endTime", fmt(num(c, "endTime"), "yyyy-MM-dd"),
                            "productId", str(c, "goodsId"), "merchandiseType", num(c, "merchandiseType"), "itemType", 1, "couponId", str(c, "couponId"),
                            "amount", 1, "variables", str(c, "conversionDiscount")));
            if (sent.size() > 0) l.add(o("dialogFlag", "DIALOG_SEND_TICKET", "hasShow", true, "itemsList", sent));
            for (JsonElement e : cfgList("homeDialogs")) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                boolean seen = q.user.l("dialogs").stream().anyMatch(x -> str(d, "dialogFlag").equals(str(x, "dialogFlag")));
                d.addProperty("hasShow", !seen);
                l.add(d);
            }
            return o("dialogList", l);
        });
        post(C + "user/dialog/saveDialogRecord", q -> {
            q.user.l("dialogs").add(o("dialogFlag", q.s("dialogFlag"), "time", now(), "authExpiredVnos", q.a("authExpiredVnos")));
            for (JsonElement id : q.a("rosterIds"))
                for (JsonObject c : q.user.l("coupons")) if (id.getAsString().equals(str(c, "couponId"))) c.addProperty("isShow", true);
            return null;
        });
        get(C + "user/android/checkVersionUpdate", q -> {
            JsonObject v = cfg("version");
            long cur = version(q.q("currentVersion")), latest = num(v, "versionCode"), force = num(v, "forceBelow");
            JsonObject r = v.deepCopy();
            r.remove("forceBelow");
            r.remove("versionCode");
            r.addProperty("needUpdate", latest > cur);
            r.addProperty("needUpdateForce", cur < force);
            return r;
        });
        get(C + "protocol/checkNeedUpdateProtocol", q -> o("hasAgreeAgain", num(q.user.misc, "protocolAgreeTime") < num(config, "protocolUpdatedAt")));
        post(C + "protocol/saveAppUserConcealProtocol", q -> {
            long t = num(q.body, "agreeTime", "agreeDate");
            q.user.misc.addProperty("protocolAgreeTime", t > 0 ? t : now());
            return null;
        });
        post(C + "advertisement/editAdSwitch", q -> {
            q.user.misc.addProperty("adSwitch", bool(q.body, "adSwitch"));
            return o("adDialogSwitch", bool(q.body, "adSwitch"));
        });
        get(C + "advertisement/getAdSwitch", q -> o("adDialogSwitch", q.user.misc.has("adSwitch") ? q.user.flag("adSwitch") : bool(config, "adSwitchDefault")));
        get(C + "auroraPush/bindingRegistrationId", q -> { q.user.misc.addProperty("registrationId", q.q("registrationId")); return null; });
        post("trucknew/push/JPush/saveUserSwitch", q -> {
            q.user.misc.addProperty("push" + q.i("pushType"), bool(q.body, "pushSwitch"));
            return null;
        });
        for (String p : new String[]{C + "pass/add/mobileInfo", C + "zyAuth/zyAuthStatistics", C + "buryPoint/save", C + "mobile/statistics/add/uv"})
            post(p, q -> {
                List<JsonObject> l = shared("events");
                l.add(o("path", q.path, "user", q.user == null ? null : q.user.id, "time", now(), "body", q.body));
                if (l.size() > 500) l.remove(0);
                return null;
            });

        post("whale-nas-manager-server/whale/upload/v1", q -> {
            if (q.files.isEmpty()) throw new Fail(400, "请选择文件");
            Object[] f = q.files.get(0);
            if (((byte[]) f[2]).length == 0) throw new Fail(400, "文件为空");
            return store((String) f[0], (String) f[1], (byte[]) f[2]);
        });
        post("whale-nas-manager-server/whale/upload/multi/security/v1", q -> {
            if (q.files.isEmpty()) throw new Fail(400, "请选择文件");
            JsonArray l = new JsonArray();
            for (Object[] f : q.files) l.add(o("fileName", f[0], "fileKey", store((String) f[0], (String) f[1], (byte[]) f[2])));
            return l;
        });
    }

    private static int version(String v) {
        if (empty(v)) return 0;
        int n = 0;
        for (String p : v.replaceAll("[^0-9.]", "").split("\\.")) if (!p.isEmpty()) n = n * 100 + Integer.parseInt(p);
        return n;
    }

    /** Nearest configured city to a point, with the bearing and distance from its centre as the address. */
    static JsonObject place(double lat, double lon) {
        JsonArray best = null;
        double km = Double.MAX_VALUE;
        for (JsonElement e : cfgList("places")) {
            JsonArray p = e.getAsJsonArray();
            double d = haversineKm(lat, lon, p.get(2).getAsDouble(), p.get(3).getAsDouble());
            if (d < km) { km = d; best = p; }
        }
        if (best == null) return o("province", "", "city", "", "adr", sf("%.5f,%.5f", lat, lon));
        String[] dirs = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
        double bearing = Math.toDegrees(Math.atan2(lon - best.get(3).getAsDouble(), lat - best.get(2).getAsDouble()));
        String dir = dirs[(int) Math.round(((bearing + 360) % 360) / 45) % 8];
        String city = best.get(0).getAsString(), prov = best.get(1).getAsString();
        return o("province", prov, "city", city, "adr", prov + city + (km < 1 ? "市中心附近" : sf("市中心%s方向%.1f公里", dir, km)));
    }
}
