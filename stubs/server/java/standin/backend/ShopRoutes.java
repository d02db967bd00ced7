/*
 * Serves the shop, order, coupon, points and activity routes; products, point goods, tasks and
 * prices all come from config lists, and per-user state lives in the User's named lists. price()
 * works out an item's total and coupon deduction in fen, and order() stores an unpaid order in
 * orders and returns a made-up WeChat prepay or Alipay string. Only settle() marks an order paid
 * and grants what it bought (tickets, VIP days, month cards or plus days) and marks its coupon
 * used. It refuses to settle an order twice, and a sign-in make-up order goes through sign()
 * instead. Points change only through addPoints, which records each change and refuses to go below
 * zero; daily state is keyed by dayStart(now()), and the handlers bound to ended always answer
 * 231.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import static standin.backend.Backend.*;

/**
 * api.md sections 5 and 6: shop, orders, month cards, coupons, points and activities. Orders stay
 * unpaid until Backend.markPaid; rewards that would hand out tickets or VIP answer 231 unless a
 * test set the quota or flag.
 */
final class ShopRoutes extends Api {
    private static final String S = "trucknew/adapter/shopCenter/";
    private static final String A = "trucknew/activity/";

    static void register() {
        shop();
        orders();
        points();
        activities();
    }

    // ---------------------------------------------------------------- catalogue and account

    static List<JsonObject> products() {
        List<JsonObject> l = new ArrayList<>();
        cfgList("products").forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    static JsonObject product(String id) {
        for (JsonObject p : products()) if (p.get("merchandiseId").getAsString().equals(id)) return p;
        throw new Fail(404, "商品不存在");
    }

    private static List<JsonObject> ofType(int goodsType) {
        return filter(products(), p -> goodsType == 3 ? num(p, "goodsType") == 3 || num(p, "goodsType") == 14 : num(p, "goodsType") == goodsType);
    }

    /** Month cards (3 precise, 14 fast) and their add-on services (15 precise, 16 fast). */
    private static boolean cardGoods(long goodsType) { return goodsType == 3 || goodsType == 14 || goodsType == 15 || goodsType == 16; }

    private static void shop() {
        get(S + "goods/product/queryAllProductByType", q -> {
            List<JsonObject> l = ofType(q.qi("goodsType", 0));
            return o("goodsList", arr(l), "goodsInfoList", arr(l), "plusGoodsInfoList", arr(ofType(2)), "defaultSelection", !l.isEmpty());
        });
        get(S + "shop/product/locationMonthCard", q -> {
            List<JsonObject> l = ofType(3);
            List<JsonObject> plus = filter(products(), p -> num(p, "goodsType") == 15 || num(p, "goodsType") == 16);
            return o("goodsList", arr(l), "goodsInfoList", arr(l), "plusGoodsInfoList", arr(plus), "defaultSelection", false);
        });
        get(S + "shop/product/monthCardProductList", q -> ofType(3));
        get(S + "goods/product/queryDetail", q -> {
            JsonObject p = product(q.q("merchandiseId")).deepCopy();
            if (num(p, "goodsType") == 0 && !empty(str(p, "vipPrice"))) {
                p.addProperty("vipDiscountName", "至尊会员95折");
                p.addProperty("vipDiscountPrice", money(fen(str(p, "currentPrice")) - fen(str(p, "vipPrice"))));
                JsonObject vip = product(str(cfg("limits"), "monthVipGoodsId"));
                if (q.user.vipEnd <= now()) p.add("addPurchaseInfos", o("monthVipGoodsId", str(vip, "merchandiseId"), "monthVipGoodsName", str(vip, "name"),
                        "monthVipGoodsPrice", str(vip, "currentPrice"), "monthVipGoodsFreeTickets", num(vip, "freeTickets")));
            }
            return p;
        });
        get(S + "shop/product/queryProductById/{merchandiseId}", q -> product(q.tail));
        get(S + "shop/product/queryOnProductNew", q -> {
            boolean bought = q.user.l("ticketRecords").stream().anyMatch(r -> "VIP".equals(str(r, "serviceCode")));
            return o("vipList", arr(ofType(2)), "refuelList", arr(ofType(0)), "monthCardList", arr(ofType(3)), "fmEquipmentList", arr(ofType(100)),
                    "hasBoughtVip", bought, "hasCurrentVip", q.user.vipEnd > now());
        });
        get(S + "shop/product/queryFmEquipmentProduct/{merchandiseId}", q -> {
            JsonObject p = product(q.tail);
            if (num(p, "goodsType") != 100) throw new Fail(404, "商品不存在");
            JsonObject addr = cfg("fmAddress").deepCopy();
            for (JsonObject ord : orders.values())
                if (q.user.phone.equals(str(ord, "phone")) && !empty(str(ord, "recipientAddress")))
                    addr = o("recipientPerson", str(ord, "recipientPerson"), "recipientPhone", str(ord, "recipientPhone"), "recipientAddress", str(ord, "recipientAddress"));
            JsonObject d = cfg("fmDetail").deepCopy();
            for (String k : new String[]{"currentPrice", "originalPrice", "merchandiseId"}) d.add(k, p.get(k));
            d.addProperty("fmGoodsType", num(p, "fmGoodsType"));
            d.add("fmAddressVO", addr);
            return d;
        });
        get(S + "shop/optimize/v2/getShopInfo", q -> {
            User u = q.user;
            long validCoupons = u.l("coupons").stream().filter(c -> couponState(c) == 0).count();
            long cards = cards(u, -1, true).size();
            JsonObject exp = expiringCoupon(u);
            int expiring = expiringTickets(u).stream().mapToInt(t -> (int) num(t, "ticket")).sum();
            return o("discountPapersTotal", String.valueOf(validCoupons), "ticketExpireMessage", expiring > 0 ? "您有" + expiring + "张票将在90天内到期" : "", "integralExpireMessage", "",
                    "freeTickets", u.quota("freeQueries"), "hasCouponWillExpire", bool(exp, "show"), "isBuyVip", u.vipEnd > now(),
                    "monthlyCardEffective", String.valueOf(cards), "pointsTotal", String.valueOf(u.points), "refuelTickets", u.tickets,
                    "totalTickets", String.valueOf(u.tickets), "vipDays", u.vipEnd > now() ? (int) ((u.vipEnd - now() + DAY - 1) / DAY) : 0,
                    "vipEndTime", u.vipEnd, "vipType", u.vipEnd > now() ? 1 : 0, "accountType", bool(u.info, "enterpriseUser") ? 1 : 0);
        });
        get(S + "shop/optimize/getExpireTickets", q -> expiringTickets(q.user));
        post(S + "shop/optimize/deleteExpireMonthCard", q -> {
            int n = 0;
            for (JsonElement id : q.a("monthCardIds"))
                n += q.user.l("cards").removeIf(c -> id.getAsString().equals(str(c, "monthCardId")) && num(c, "endTime") <= now()) ? 1 : 0;
            return n;
        });
        get(S + "shop/u/findUserMonthCardByUserId", q -> {
            int type = q.qi("cardType", -1);
            return o("availableList", arr(cards(q.user, type, true).stream().map(ShopRoutes::cardBean).collect(Collectors.toList())),
                    "expiredList", arr(cards(q.user, type, false).stream().map(ShopRoutes::cardBean).collect(Collectors.toList())));
        });
        post(S + "shop/updateMonthlyCardVno", q -> {
            JsonObject c = find(q.user.l("cards"), "monthCardId", q.need("monthCardId"));
            String to = TruckRoutes.vno(q.s("postLicensePlate", "newValue"));
            if (num(c, "endTime") <= now()) throw new Fail(400, "月卡已过期");
            if (num(c, "switches") >= 1) throw new Fail(400, "每张月卡仅可更换一次车牌");
            if (cardFor(q.user, to, (int) num(c, "cardType")) != null) throw new Fail(400, "该车牌已有月卡");
            c.addProperty("licensePlate", to);
            c.addProperty("switches", num(c, "switches") + 1);
            return null;
        });
        get(S + "shop/getFmEquipmentChargeRecord", q -> page(orders.values().stream()
                .filter(o -> q.user.phone.equals(str(o, "phone")) && num(o, "state") == 1 && num(o, "goodsType") == 100)
                .map(o -> o("chargeRecordId", str(o, "orderNo"), "merchandiseName", str(o, "name"), "merchandiseOrderId", str(o, "orderNo"),
                        "merchandiseType", 100, "payTime", num(o, "payTime"), "phone", q.user.phone, "totalAmount", money(num(o, "amount")),
                        "showPrice", money(num(o, "amount")), "state", 1, "tradeType", num(o, "transactionType"), "purchaseNum", num(o, "purchaseNum"),
                        "transactionName", str(o, "name"), "userId", q.user.id, "invoiceState", 0))
                .collect(Collectors.toList()), q));
        get(A + "firstRecharge/noTicketDialogGoodsList", q -> o("goodsList", arr(ofType(0).stream().map(p -> {
            JsonObject g = p.deepCopy();
            long[] pay = price(q.user, o("merchandiseId", str(p, "merchandiseId"), "couponId", str(p, "couponId")), false, false);
            g.add("priceInfo", o("currentPrice", str(p, "currentPrice"), "originalPrice", str(p, "originalPrice"), "vipPrice", str(p, "vipPrice"),
                    "priceWithCoupon", money(pay[0] - pay[1])));
            return g;
        }).collect(Collectors.toList()))));
        get(S + "shop/center/queryMemberConsumeInfo", q -> {
            // 0 own recharge tickets (every ticket record here), 1 enterprise tickets, 2 given tickets (free queries, unrecorded)
            int type = q.qi("recordType", 0);
            return page(type == 0 ? newestFirst(q.user.l("ticketRecords")) : new ArrayList<>(), q);
        });
        get("trucknew/api/newUser/addVip/canReceive", q -> q.user.flag("newUserVip"));
        post("trucknew/api/newUser/addVip/takeReward", q -> {
            if (!q.user.flag("newUserVip")) throw new Fail(231, "活动已结束");
            q.user.misc.addProperty("newUserVip", false);
            q.user.vipEnd = Math.max(now(), q.user.vipEnd) + num(cfg("limits"), "newUserVipDays") * DAY;
            return null;
        });
    }

    /** Ticket lots that end within 90 days: bought tickets last 365 days, given ones 90 days. */
    static List<JsonObject> expiringTickets(User u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : u.l("ticketRecords"))
            if (num(r, "ticketChange") > 0) {
                long exp = num(r, "createTime") + ("BUY".equals(str(r, "serviceCode")) ? 365 : 90) * DAY;
                if (exp > now() && exp - now() <= 90 * DAY)
                    l.add(o("expireTime", exp, "ticket", num(r, "ticketChange"), "days", (exp - now() + DAY - 1) / DAY, "ticketName", str(r, "remarks")));
            }
        return l;
    }

    static List<JsonObject> cards(User u, int cardType, boolean available) {
        return filter(u.l("cards"), c -> (cardType < 0 || num(c, "cardType") == cardType) && (num(c, "endTime") > now()) == available);
    }

    static JsonObject cardFor(User u, String vno, int cardType) {
        for (JsonObject c : cards(u, cardType, true)) if (vno.equals(str(c, "licensePlate")) && num(c, "beginTime") <= now()) return c;
        return null;
    }

    static void addMonthCard(User u, String plate, int cardType, int days) {
        plate = TruckRoutes.vno(plate);
        JsonObject c = cardFor(u, plate, cardType);
        if (c != null) {
            c.addProperty("endTime", num(c, "endTime") + days * DAY);
        } else {
            u.l("cards").add(o("monthCardId", id("MC"), "licensePlate", plate, "cardType", cardType, "beginTime", now(),
                    "endTime", now() + days * DAY, "plusDays", 0, "switches", 0, "remarks", cardType == 0 ? "精准定位月卡" : "极速定位月卡"));
        }
    }

    private static JsonObject cardBean(JsonObject c) {
        long left = num(c, "endTime") - now();
        return o("monthCardId", str(c, "monthCardId"), "licensePlate", str(c, "licensePlate"), "days", Math.max(0, (left + DAY - 1) / DAY),
                "plusDays", num(c, "plusDays"), "canSwitchVno", num(c, "switches") < 1 && left > 0 && num(c, "plusDays") > 0, "beginTime", num(c, "beginTime"),
                "endTime", num(c, "endTime"), "remarks", str(c, "remarks"), "state", left > 0 ? 1 : 2, "isChecked", false);
    }

    // ---------------------------------------------------------------- orders and payment

    private static void orders() {
        post(S + "multiPay/calculateOrderPrice", q -> {
            JsonObject item = o("merchandiseId", q.need("merchandiseId"), "purchaseNum", Math.max(1, q.i("purchaseNum")),
                    "couponId", q.s("couponId"), "monthCardList", q.a("monthCardRequestList"));
            boolean addVip = bool(q.body, "addVipPurchase") || bool(q.body, "isSelectAddMonthVip");
            long[] p = price(q.user, item, addVip, addVip);
            return o("showCouponDeduction", money(p[1]), "showPrice", money(p[0]), "showTotal", money(p[0] - p[1]));
        });
        post(S + "addOrder", q -> {
            JsonObject item = o("merchandiseId", q.need("merchandiseId"), "purchaseNum", Math.max(1, q.i("purchaseNum")),
                    "couponId", q.s("couponId"), "monthCardList", q.a("monthCardRequestList"));
            return order(q, List.of(item), q.i("transactionType", "payType"));
        });
        post(S + "addMultiOrder", q -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : q.a("orderItems", "orderList", "orders")) {
                JsonObject it = e.getAsJsonObject().deepCopy();
                if (!it.has("merchandiseId")) it.addProperty("merchandiseId", str(it, "merchandiseGoodsId", "productId"));
                if (!it.has("monthCardList") && q.a("monthCardRequestList").size() > 0) it.add("monthCardList", q.a("monthCardRequestList"));
                items.add(it);
            }
            if (items.isEmpty()) throw new Fail(400, "请选择商品");
            return order(q, items, q.i("transactionType", "payType"));
        });
        post(A + "flashSale/confirmPay", q -> {
            JsonObject item = o("merchandiseId", q.need("merchandiseId"), "purchaseNum", 1, "activityTimeId", q.s("activityTimeId"));
            return order(q, List.of(item), q.i("payChannel", "transactionType"));
        });
        post(A + "groupPay/androidWxPay", q -> signInOrder(q, num(q.body, "timestamp"), q.s("productId")));
        post(A + "newSignIn/addAgain", q -> signInOrder(q, num(q.body, "signDay"), q.s("productId")));
        get(A + "newSignIn/queryByOrderId", q -> {
            JsonObject o = orders.get(q.q("orderId"));
            if (o == null || !q.user.phone.equals(str(o, "phone"))) throw new Fail(404, "订单不存在");
            return num(o, "state") == 1;
        });
    }

    /** {total fen, coupon deduction fen} of one order item. */
    private static long[] price(User u, JsonObject item, boolean addVip, boolean vipWithOrder) {
        JsonObject p = product(str(item, "merchandiseId"));
        boolean vip = (u.vipEnd > now() || vipWithOrder) && !empty(str(p, "vipPrice"));
        long unit = fen(vip ? str(p, "vipPrice") : str(p, "currentPrice"));
        long n = Math.max(1, num(item, "purchaseNum"));
        JsonArray plates = item.has("monthCardList") && item.get("monthCardList").isJsonArray() ? item.getAsJsonArray("monthCardList") : new JsonArray();
        long total;
        if (plates.size() > 0) {
            total = 0;
            for (JsonElement e : plates) total += unit * Math.max(1, num(e.getAsJsonObject(), "purchaseNum"));
        } else total = unit * n;
        if (addVip && !empty(str(cfg("limits"), "monthVipGoodsId"))) total += fen(str(product(str(cfg("limits"), "monthVipGoodsId")), "currentPrice"));
        long off = 0;
        String couponId = str(item, "couponId");
        if (!empty(couponId)) {
            JsonObject c = find(u.l("coupons"), "couponId", couponId);
            if (couponState(c) != 0) throw new Fail(400, "优惠券不可用");
            if (!fits(c, p)) throw new Fail(400, "该优惠券不适用于此商品");
            if (total < num(c, "limitValue")) throw new Fail(400, "未达到优惠券使用门槛");
            off = num(c, "ruleType") == 2 ? total - total * num(c, "variables") / 100 : Math.min(total, num(c, "variables"));
        }
        return new long[]{total, off};
    }

    private static Object order(Req q, List<JsonObject> items, int transactionType) {
        long amount = 0;
        int goodsType = -1;
        String name = null;
        boolean vipWithOrder = items.stream().anyMatch(it -> num(product(str(it, "merchandiseId")), "goodsType") == 2);
        for (JsonObject it : items) {
            long[] p = price(q.user, it, false, vipWithOrder);
            amount += p[0] - p[1];
            JsonObject prod = product(str(it, "merchandiseId"));
            goodsType = (int) num(prod, "goodsType");
            name = str(prod, "name");
            if (cardGoods(goodsType) && (!it.has("monthCardList") || it.getAsJsonArray("monthCardList").size() == 0))
                throw new Fail(400, "请添加要开通月卡的车牌");
        }
        if (goodsType == 100 && empty(q.s("recipientAddress"))) throw new Fail(400, "请填写收货地址");
        String no = id("SO");
        orders.put(no, o("orderNo", no, "phone", q.user.phone, "kind", "shop", "items", items, "amount", amount, "goodsType", goodsType,
                "name", name, "purchaseNum", items.stream().mapToLong(i -> Math.max(1, num(i, "purchaseNum"))).sum(),
                "transactionType", transactionType, "state", 0, "createTime", now(), "recipientPerson", q.s("recipientPerson"),
                "recipientPhone", q.s("recipientPhone"), "recipientAddress", q.s("recipientAddress"), "remarks", q.s("remarks")));
        log("[pay] order " + no + " created, " + money(amount) + " yuan, unpaid");
        return payAnswer(no, amount, transactionType);
    }

    /** AddOrderResponse of an unpaid order: a WeChat prepay (or an Alipay order string) for the pay SDK. */
    static JsonObject payAnswer(String orderNo, long amount, int transactionType) {
        JsonObject wx = wxModel(orderNo);
        return o("payData", wx, "attributes", wx, "orderState", 0, "merchandiseOrderId", orderNo, "newUserPremium", null,
                "payInfo", transactionType == 1 ? "app_id=" + str(cfg("pay"), "alipayAppId") + "&biz_content={\"out_trade_no\":\"" + orderNo
                        + "\",\"total_amount\":\"" + money(amount) + "\"}&method=alipay.trade.app.pay&sign_type=RSA2" : null);
    }

    private static JsonObject wxModel(String orderNo) {
        String nonce = UUID.randomUUID().toString().replace("-", "").substring(0, 16), ts = String.valueOf(now() / 1000);
        JsonObject pay = cfg("pay");
        String prepay = "wx" + UserRoutes.sha1(orderNo).substring(0, 28);
        return o("packageValue", "Sign=WXPay", "appId", str(pay, "wxAppId"), "partnerId", str(pay, "wxPartnerId"), "prepayId", prepay,
                "nonceStr", nonce, "timeStamp", ts, "sign", UserRoutes.sha1(prepay + nonce + ts).toUpperCase());
    }

    private static Object signInOrder(Req q, long day, String productId) {
        if (day <= 0) throw new Fail(400, "请选择补签日期");
        long d = dayStart(day);
        if (d >= dayStart(now()) || d < weekStart()) throw new Fail(400, "只能补签本周之前的日期");
        if (signedOn(q.user, d)) throw new Fail(400, "该日已签到");
        JsonObject sc = cfg("signIn");
        String no = id("SI");
        long amount = fen(str(sc, "makeUpPrice"));
        orders.put(no, o("orderNo", no, "phone", q.user.phone, "kind", "signIn", "signDay", d, "amount", amount, "state", 0,
                "createTime", now(), "productId", empty(productId) ? str(sc, "makeUpProductId") : productId, "vno", q.s("vno")));
        log("[pay] sign-in make-up order " + no + " created, unpaid");
        JsonObject wx = wxModel(no);
        return o("number", amount, "timeStamp", Long.parseLong(str(wx, "timeStamp")), "nonceStr", str(wx, "nonceStr"), "prepayId", str(wx, "prepayId"),
                "signType", "MD5", "paySign", str(wx, "sign"), "package", "prepay_id=" + str(wx, "prepayId"), "appId", str(wx, "appId"),
                "partnerId", str(wx, "partnerId"), "retroactiveRewardIntegral", String.valueOf(signPoints(1)), "orderId", no);
    }

    /** Settles an unpaid order and grants what it bought. */
    static boolean settle(String orderNo) {
        JsonObject o = orders.get(orderNo);
        if (o == null) return MiscRoutes.settleInsurance(orderNo);
        if (num(o, "state") != 0) return false;
        User u = user(str(o, "phone"));
        o.addProperty("state", 1);
        o.addProperty("payTime", now());
        log("[pay] order " + orderNo + " paid");
        if ("signIn".equals(str(o, "kind"))) {
            sign(u, num(o, "signDay"), true);
            return true;
        }
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject(), p = product(str(it, "merchandiseId"));
            int n = (int) Math.max(1, num(it, "purchaseNum"));
            int type = (int) num(p, "goodsType");
            if (type == 0) {
                int t = (int) num(p, "numericalValue") * n;
                u.tickets += t;
                ticketRecord(u, t, 1, "购买" + str(p, "name"), "BUY");
            } else if (type == 2) {
                u.vipEnd = Math.max(now(), u.vipEnd) + num(p, "effectiveDuration") * n * DAY;
                ticketRecord(u, 0, 1, "开通" + str(p, "name"), "VIP");
            } else if (type == 3 || type == 14) {
                for (JsonElement c : it.getAsJsonArray("monthCardList")) {
                    JsonObject mc = c.getAsJsonObject();
                    addMonthCard(u, str(mc, "licensePlate"), type == 3 ? 0 : 1, (int) (num(p, "effectiveDuration") * Math.max(1, num(mc, "purchaseNum"))));
                }
            } else if (type == 15 || type == 16) {
                for (JsonElement c : it.getAsJsonArray("monthCardList")) {
                    JsonObject card = cardFor(u, TruckRoutes.vno(str(c.getAsJsonObject(), "licensePlate")), type == 15 ? 0 : 1);
                    if (card != null) card.addProperty("plusDays", Math.min(num(p, "numericalValue"), (num(card, "endTime") - now() + DAY - 1) / DAY));
                }
            }
            if (!empty(str(it, "couponId"))) find(u.l("coupons"), "couponId", str(it, "couponId")).addProperty("used", true);
        }
        return true;
    }

    // ---------------------------------------------------------------- coupons and points

    static void addPoints(User u, int n, String what) {
        if (n < 0 && u.points < -n) throw new Fail(400, "积分不足");
        u.points += n;
        u.l("pointRecords").add(o("operateName", what, "content", what, "createTime", now(), "pointType", n >= 0 ? 1 : 2, "remarks", what, "value", n));
    }

    /** 0 usable, 1 used, 2 expired. */
    static int couponState(JsonObject c) { return bool(c, "used") ? 1 : num(c, "endTime") <= now() ? 2 : 0; }

    private static boolean fits(JsonObject c, JsonObject p) {
        return empty(str(c, "productCode")) ? num(c, "merchandiseType") == num(p, "goodsType") : str(c, "productCode").equals(str(p, "productCode"));
    }

    private static JsonObject couponBean(JsonObject c) {
        JsonObject b = c.deepCopy();
        int st = couponState(c);
        b.addProperty("state", st);
        b.addProperty("hasWillInvalid", st == 0 && num(c, "endTime") - now() < 3 * DAY);
        b.addProperty("usevaridEndTime", fmt(num(c, "endTime"), "yyyy-MM-dd"));
        b.remove("used");
        return b;
    }

    static JsonObject expiringCoupon(User u) {
        for (JsonObject c : u.l("coupons"))
            if (couponState(c) == 0 && num(c, "endTime") - now() < 3 * DAY)
                return o("show", true, "remainderTime", num(c, "endTime") - now(), "merchandiseId", str(c, "merchandiseId"),
                        "couponId", str(c, "couponId"), "discount", str(c, "conversionDiscount"));
        return o("show", false, "remainderTime", 0, "merchandiseId", "", "couponId", "", "discount", "");
    }

    private static List<JsonObject> goods() {
        List<JsonObject> l = new ArrayList<>();
        cfgList("pointGoods").forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    private static JsonObject goodsBean(User u, JsonObject g) {
        JsonObject b = g.deepCopy();
        long mine = u.l("coupons").stream().filter(c -> str(g, "goodsId").equals(str(c, "pointGoodsId"))).count();
        b.addProperty("canExchange", u.points >= num(g, "currentPointsValue") && mine < num(g, "personAllowance"));
        b.addProperty("hasExchange", mine > 0);
        b.addProperty("subscribe", u.l("goodsSubscriptions").stream().anyMatch(s -> str(g, "goodsId").equals(str(s, "goodsId"))));
        return b;
    }

    private static void points() {
        String PE = A + "pointExchange/";
        get(S + "shop/goods/selectPoint", q -> String.valueOf(q.user.points));
        get(S + "shop/goods/findIntegralByUser", q -> page(newestFirst(q.user.l("pointRecords")), q));
        post(S + "shopCoupon/api/couponInfos", q -> {
            JsonObject p = product(q.need("merchandiseId"));
            return filter(q.user.l("coupons"), c -> couponState(c) == 0 && fits(c, p)).stream().map(ShopRoutes::couponBean).collect(Collectors.toList());
        });
        get(S + "shopCoupon/api/shows", q -> {
            String valid = q.q("hasValid");
            return page(filter(newestFirst(q.user.l("coupons")), c -> valid == null || (couponState(c) == 0) == Boolean.parseBoolean(valid))
                    .stream().map(ShopRoutes::couponBean).collect(Collectors.toList()), q);
        });
        get(PE + "getOneFromThree", q -> o("oneFromThree", arr(goods().stream().limit(3).map(g -> goodsBean(q.user, g)).collect(Collectors.toList())),
                "validDays", str(cfg("limits"), "couponValidDays")));
        get(PE + "getCouponIdByGoodsId", q -> {
            String g = q.q("goodsId");
            for (JsonObject c : newestFirst(q.user.l("coupons"))) if (g != null && g.equals(str(c, "pointGoodsId")) && couponState(c) == 0) return o("couponId", str(c, "couponId"));
            throw new Fail(404, "未兑换该商品");
        });
        get(PE + "getSessionInfo", q -> {
            String asked = q.q("exchangeSession"), s = asked;
            if (empty(s)) for (JsonElement e : cfgList("pointSessions"))   // no session asked: the running one
                if (empty(s) || num(e.getAsJsonObject(), "status") == 1) s = str(e.getAsJsonObject(), "exchangeSession");
            final String session = s;
            return o("goodsList", arr(goods().stream().filter(g -> session.equals(str(g, "exchangeSession"))).map(g -> goodsBean(q.user, g)).collect(Collectors.toList())),
                    "sessionList", cfgList("pointSessions"));
        });
        post(PE + "pointExchange", q -> {
            JsonObject g = null;
            for (JsonObject x : goods()) if (x.get("goodsId").getAsString().equals(q.need("goodsId"))) g = x;
            if (g == null) throw new Fail(404, "商品不存在");
            if (!bool(goodsBean(q.user, g), "canExchange")) throw q.user.points < num(g, "currentPointsValue") ? new Fail(250, "积分不足") : new Fail(252, "已达兑换上限");
            addPoints(q.user, -(int) num(g, "currentPointsValue"), "兑换" + str(g, "name"));
            long days = num(cfg("limits"), "couponValidDays");
            q.user.l("coupons").add(o("couponId", id("CP"), "couponCode", UUID.randomUUID().toString().substring(0, 8), "couponName", str(g, "name"),
                    "couponType", "1", "distributionType", "积分兑换", "beginTime", now(), "endTime", now() + days * DAY, "effectiveDuration", days,
                    "limitValue", num(g, "limitValue"), "merchandiseType", num(g, "couponMerchandiseType"), "productCode", str(g, "couponProductCode"),
                    "remarks", "积分兑换所得", "ruleId", 1, "ruleType", num(g, "ruleType"), "variables", str(g, "numericalValue"),
                    "conversionDiscount", str(g, "couponDiscount"), "goodsId", str(g, "couponGoodsId"), "pointGoodsId", str(g, "goodsId"), "isShow", false));
            return null;
        });
        post(PE + "subscribeExchange", q -> {
            String g = q.need("goodsId");
            if (goods().stream().noneMatch(x -> g.equals(str(x, "goodsId")))) throw new Fail(404, "商品不存在");
            remove(q.user.l("goodsSubscriptions"), "goodsId", g);
            q.user.l("goodsSubscriptions").add(o("goodsId", g, "exchangeSession", q.s("exchangeSession")));
            return null;
        });
    }

    // ---------------------------------------------------------------- sign-in, tasks, activities, share

    private static long weekStart() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dayStart(now()));
        int back = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        return c.getTimeInMillis() - back * DAY;
    }

    private static boolean signedOn(User u, long day) {
        return u.l("signIns").stream().anyMatch(s -> num(s, "day") == dayStart(day));
    }

    private static int streak(User u) {
        long d = dayStart(now());
        if (!signedOn(u, d)) d -= DAY;
        int n = 0;
        while (signedOn(u, d)) { n++; d -= DAY; }
        return n;
    }

    private static int signPoints(int streakDay) {
        JsonArray p = cfg("signIn").getAsJsonArray("points");
        return p.get(Math.min(Math.max(streakDay, 1), p.size()) - 1).getAsInt();
    }

    private static int sign(User u, long day, boolean makeUp) {
        u.l("signIns").add(o("day", dayStart(day), "makeUp", makeUp, "time", now()));
        int pts = signPoints(streak(u));
        addPoints(u, pts, makeUp ? "补签奖励" : "签到奖励");
        return pts;
    }

    private static JsonObject task(User u, JsonObject t) {
        JsonObject st = null;
        for (JsonObject x : u.l("tasks"))
            if (num(x, "taskTypeId") == num(t, "taskTypeId") && num(x, "day") == dayStart(now())) st = x;
        if (st == null) { st = o("taskTypeId", num(t, "taskTypeId"), "day", dayStart(now()), "done", 0, "taken", false); u.l("tasks").add(st); }
        return st;
    }

    private static JsonObject taskDef(int id) {
        for (JsonElement e : cfgList("integralTasks")) if (e.getAsJsonObject().get("taskTypeId").getAsInt() == id) return e.getAsJsonObject();
        throw new Fail(404, "任务不存在");
    }

    /** One more doing of a task today (task 2: a location query, fast or precise). */
    static void doTask(User u, int id) {
        JsonObject t = taskDef(id), st = task(u, t);
        st.addProperty("done", Math.min(num(t, "times"), num(st, "done") + 1));
    }

    private static int takeTask(User u, int id) {
        JsonObject t = taskDef(id), st = task(u, t);
        if (bool(st, "taken")) throw new Fail(400, "奖励已领取");
        if (num(st, "done") < num(t, "times")) throw new Fail(400, "任务未完成");
        st.addProperty("taken", true);
        addPoints(u, (int) num(t, "rewardValue"), str(t, "taskTypeName"));
        return (int) num(t, "rewardValue");
    }

    private static JsonObject share(User u, String type, String recordId) {
        JsonObject s = cfg("share");
        String pwd = sf("%08d", RND.nextInt(100_000_000));
        String link = str(s, "inviteUrl") + "?passwordId=" + pwd + "&type=" + type + (empty(recordId) ? "" : "&recordId=" + recordId);
        shared("sharePasswords").add(o("passwordId", pwd, "phone", u.phone, "jumpLink", link, "shareType", type, "recordId", recordId));
        return o("title", str(s, "title"), "content", str(s, "content") + " ¥" + pwd + "¥", "jumpLink", link,
                "appletsJumpLink", str(s, "appletPath") + "?passwordId=" + pwd, "imageUrl", str(s, "imageUrl"));
    }

    private static void activities() {
        get(A + "newSignIn/getInfo", q -> {
            User u = q.user;
            JsonArray week = new JsonArray();
            long ws = weekStart(), today = dayStart(now());
            int base = streak(u) - (signedOn(u, today) ? 1 : 0);
            for (int i = 0; i < 7; i++) {
                long d = ws + i * DAY;
                int state = signedOn(u, d) ? 1 : d > today ? 2 : 0;   // 0 not signed (past ones can be made up), 2 still to come
                week.add(o("signDay", d, "signInState", state, "isToday", d == today, "rewardIntegral", signPoints(d < today ? 1 : base + 1 + (int) ((d - today) / DAY))));
            }
            JsonObject sc = cfg("signIn");
            return o("currentIntegral", u.points, "signInDay", streak(u), "alreadySignIn", signedOn(u, today), "integralState", 0,
                    "integralStateText", "", "productId", str(sc, "makeUpProductId"), "signInGoOnlineDate", num(sc, "onlineDate"),
                    "signInAtOtherAdd", false, "signInAtOtherAddText", "", "takePointExtra", signPoints(base + 1), "signInWeekList", week);
        });
        post(A + "newSignIn/add", q -> {
            long day = num(q.body, "signDay");
            if (day > 0 && dayStart(day) != dayStart(now())) throw new Fail(400, "只能签到今天");
            if (signedOn(q.user, now())) throw new Fail(400, "今日已签到");
            int pts = sign(q.user, now(), false);
            if (bool(q.body, "extra")) addPoints(q.user, pts, "签到视频奖励");   // the watched video doubles the day's points
            return o("takePoint", pts, "tomorrowPoint", signPoints(streak(q.user) + 1));
        });
        get(A + "signIn/monthlySignRecord", q -> {
            String month = fmt(now(), "yyyy-MM");
            List<Integer> days = q.user.l("signIns").stream().filter(s -> fmt(num(s, "day"), "yyyy-MM").equals(month))
                    .map(s -> Integer.parseInt(fmt(num(s, "day"), "d"))).sorted().collect(Collectors.toList());
            JsonObject sc = cfg("signIn");
            return o("monthlySignRecord", days, "productId", str(sc, "makeUpProductId"), "signInGoOnlineDate", num(sc, "onlineDate"),
                    "signInAtOtherAdd", false, "signInAtOtherAddText", "", "signInDay", streak(q.user), "alreadySignIn", signedOn(q.user, now()));
        });

        get(A + "integralTask/tasks", q -> {
            JsonArray l = new JsonArray();
            for (JsonElement e : cfgList("integralTasks")) {
                JsonObject t = e.getAsJsonObject().deepCopy(), st = task(q.user, t);
                boolean done = num(st, "done") >= num(t, "times");
                int status = bool(st, "taken") ? 3 : done ? 2 : 1;   // 1 to do, 2 reward to take, 3 finished
                t.addProperty("completed", done);
                t.addProperty("status", status);
                t.addProperty("statusText", status == 3 ? "已完成" : status == 2 ? "领取" : "去完成");
                t.addProperty("subCaption", num(st, "done") + "/" + num(t, "times"));
                l.add(t);
            }
            return o("numberOfParticipants", String.valueOf(users.size()), "hasChosenIdentity", q.user.info.has("recruitIdentityType"), "taskList", l);
        });
        post(A + "integralTask/doTask", q -> {
            JsonObject t = taskDef(q.i("taskTypeId")), st = task(q.user, t);
            st.addProperty("done", Math.min(num(t, "times"), num(st, "done") + 1));
            return null;
        });
        post(A + "integralTask/takeReward", q -> takeTask(q.user, q.i("taskTypeId")));
        post(A + "integralTask/doTaskAndTakeReward", q -> {
            JsonObject t = taskDef(q.i("taskTypeId")), st = task(q.user, t);
            st.addProperty("done", Math.min(num(t, "times"), num(st, "done") + 1));
            return "获得" + takeTask(q.user, q.i("taskTypeId"));   // TakeRewardDialog appends 积分
        });

        String W = A + "activity/wool/";
        get(W + "detail", q -> {
            JsonObject w = cfg("wool");
            int today = woolToday(q.user);
            JsonArray boxes = new JsonArray();
            for (JsonElement e : w.getAsJsonArray("boxes")) {
                JsonObject b = e.getAsJsonObject().deepCopy();
                boolean taken = q.user.l("woolBoxes").stream().anyMatch(x -> str(b, "treasureBoxId").equals(str(x, "treasureBoxId")) && num(x, "day") == dayStart(now()));
                b.addProperty("status", taken ? 2 : today >= num(b, "theFirstFewTimes") ? 1 : 0);
                b.addProperty("treasureBoxRecordId", str(b, "treasureBoxId") + "-" + fmt(now(), "yyyyMMdd"));
                boxes.add(b);
            }
            return o("dailyParticipation", today, "dailyUpperLimit", num(w, "dailyUpperLimit"), "startTime", str(w, "startTime"), "endTime", str(w, "endTime"),
                    "integral", str(w, "integral"), "activityRule", str(w, "activityRule"), "activityWoolTreasureBoxs", boxes);
        });
        post(W + "receiveIntegral", q -> {
            JsonObject w = cfg("wool");
            if (woolToday(q.user) >= num(w, "dailyUpperLimit")) throw new Fail(400, "今日次数已用完");
            int pts = (int) num(w, "integral");
            q.user.l("wool").add(o("day", dayStart(now()), "time", now()));
            addPoints(q.user, pts, "浏览得积分");
            return o("integral", pts, "vipIntegral", 0);
        });
        post(W + "receiveTreasureBox", q -> {
            String rid = q.need("treasureBoxRecordId");
            String boxId = rid.contains("-") ? rid.substring(0, rid.lastIndexOf('-')) : rid;
            for (JsonElement e : cfg("wool").getAsJsonArray("boxes")) {
                JsonObject b = e.getAsJsonObject();
                if (!boxId.equals(str(b, "treasureBoxId"))) continue;
                if (woolToday(q.user) < num(b, "theFirstFewTimes")) throw new Fail(400, "宝箱未解锁");
                if (q.user.l("woolBoxes").stream().anyMatch(x -> boxId.equals(str(x, "treasureBoxId")) && num(x, "day") == dayStart(now()))) throw new Fail(400, "宝箱已领取");
                q.user.l("woolBoxes").add(o("treasureBoxId", boxId, "day", dayStart(now())));
                addPoints(q.user, (int) num(b, "amount"), "宝箱奖励");
                return o("type", num(b, "type"), "describe", str(b, "describe"));
            }
            throw new Fail(404, "宝箱不存在");
        });

        String DL = A + "activity/dailyLogin/";
        get(DL + "getDailyLoginDetails", q -> {
            JsonArray l = new JsonArray();
            for (int i = 6; i >= 0; i--) {
                long d = dayStart(now()) - i * DAY;
                boolean in = q.user.l("logins").stream().anyMatch(x -> dayStart(num(x, "time")) == d);
                l.add(o("days", 7 - i, "isToday", i == 0, "recordId", in ? "DL" + d : null, "rewardStatus", 0, "rewardTicket", 0));
            }
            return o("completedQueryStatus", q.user.flag("hasConsumeSuccess") ? 1 : 0, "firstQueryReward", 0, "welfareCenterTicket", 0,
                    "detailList", l, "hasSubscribeTomorrow", q.user.flag("dailyLoginRemind"), "tomorrowTicket", 0);
        });
        H ended = q -> { throw new Fail(231, "活动已结束"); };
        post(DL + "takeReward", ended);
        post(DL + "takeFirstQueryReward", ended);
        get(A + "home/corner/appAd/takeReward", ended);
        post(DL + "subscribeRemind", q -> { q.user.misc.addProperty("dailyLoginRemind", true); return null; });

        get(A + "activity/v2/getActivityStatus", q -> o("dailyLoginCorner", false, "hasConsumeSuccess", q.user.flag("hasConsumeSuccess"),
                "hasSignIn", signedOn(q.user, now()), "showHomePageShare", false,
                "homeAdStatusVO", o("cornerShow", false, "imageUrl", "", "remainTimes", 0, "rewardPoints", 0),
                "homeFreeHelp", o("imageUrl", "", "jumpUrl", ""), "newUserDailyLoginDetail", null));
        get("trucknew/api/common/welfareCenter/list", q -> o("welfareCenterActivityVO", cfgList("welfareCenter")));

        String G = A + "goldModal/";
        get(G + "getGoldMedalHome", q -> o("partakeList", arr(newestFirst(shared("goldModal"))), "prizeList", cfgList("goldPrizes"),
                "residueNumber", goldLeft(q.user), "userIntegral", q.user.points,
                "activityTimes", num(cfg("goldModal"), "sessionTimes")));
        post(G + "participate", q -> {
            if (goldLeft(q.user) <= 0) throw new Fail(400, "本场翻牌次数已用完");
            q.user.l("goldPlays").add(o("time", now()));
            JsonArray prizes = cfgList("goldPrizes");
            JsonObject prize = prizes.get(RND.nextInt(prizes.size())).getAsJsonObject();
            int t = (int) num(prize, "ticket");
            if (t > 0) { q.user.tickets += t; ticketRecord(q.user, t, 1, "翻牌奖励", "GOLD"); }
            String p = q.user.phone;
            shared("goldModal").add(o("headUrl", str(q.user.info, "avatar"), "ticket", t, "prizeName", str(prize, "prizeName"),
                    "phone", p.substring(0, 3) + "****" + p.substring(p.length() - 4)));
            return o("prizeId", str(prize, "prizeId"));
        });
        get("trucknew/api/user/dialog/authSuccessPresent", q -> {
            JsonArray l = new JsonArray();
            int n = q.user.quota("freeQueries");
            if (n > 0) l.add(o("roasterId", "FQ" + q.user.id, "itemType", 3, "amount", n, "sendTicketTitle", "免费查车" + n + "次",
                    "endTime", fmt(num(q.user.misc, "quotaTime:freeQueries") + 90 * DAY, "yyyy-MM-dd")));   // given, so 90 days as given ticket lots
            return o("presentList", l);
        });

        get(A + "activity/freeHelp/getShareLink", q -> share(q.user, "freeHelp", null));
        get(A + "commonShare/getShareLink", q -> share(q.user, String.valueOf(q.q("shareType")), q.q("recordId")));
        get(A + "bigTurntable/share", q -> share(q.user, "bigTurntable", null));
        get(A + "playTicket/getShareLink", q -> str(share(q.user, "playTicket", null), "jumpLink"));
        post(A + "activity/sharePolitely/shareSuccess", q -> {
            q.user.l("shareDone").add(o("consumerId", q.s("consumerId"), "time", now()));
            return o("amount", 0, "type", 0);
        });
        get(A + "password/sharing/resolve", q -> {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("¥(\\d{8})¥").matcher(String.valueOf(q.q("content")));
            if (!m.find()) throw new Fail(404, "未识别到分享口令");
            JsonObject s = find(shared("sharePasswords"), "passwordId", m.group(1));
            String p = str(s, "phone");
            return o("jumpLink", str(s, "jumpLink"), "invitePhone", p.substring(0, 3) + "****" + p.substring(p.length() - 4), "passwordId", m.group(1));
        });
        get(A + "firstRecharge/queryResultBanner", q -> o("bannerType", 0, "couponId", null, "endTimestamp", 0, "goodsId", null,
                "presentTicket", 0, "variables", 0, "vno", q.q("vno"), "subscribeLoginVO", o("show", false, "jumpUrl", "", "canTakeReward", false)));
    }

    /** A game's free flips: each half-hour session has the page's sessionTimes, less those played in it. */
    private static int goldLeft(User u) {
        long session = 30 * 60_000L, start = dayStart(now()) + (now() - dayStart(now())) / session * session;
        long played = u.l("goldPlays").stream().filter(x -> num(x, "time") >= start).count();
        return (int) Math.max(0, num(cfg("goldModal"), "sessionTimes") - played);
    }

    private static int woolToday(User u) {
        return (int) u.l("wool").stream().filter(x -> num(x, "day") == dayStart(now())).count();
    }
}
