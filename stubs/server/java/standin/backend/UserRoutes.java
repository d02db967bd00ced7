/*
 * Registers the account routes: SMS and password login, password reset, one-tap carrier login,
 * WeChat binding, enterprise choice, profile edits, and real-name verification by ID card OCR or
 * face order. Each sent code is logged and kept in `sms` under the phone with its secret and time;
 * `checkSms` accepts it for ten minutes and removes it once it matches. Every login path ends in
 * `login`, which returns `session` unless the user has more than one enterprise and none is
 * chosen. In that case it returns a copy of the info with an empty access token and a new secret,
 * which `chooseEnterpriseLogin` must then present. Names and numbers from a saved OCR record or
 * face order reach the user's info through `realName`, and `faceToday` limits face orders to three
 * per day.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.util.UUID;

import static standin.backend.Backend.*;

/** api.md section 1: user, login, real name. */
final class UserRoutes extends Api {
    private static final String P = "trucknew/api/pass/user/";

    static void register() {
        post(P + "android/sendAuthCode", q -> {
            String phone = phone(q);
            String code = code6(), secret = UUID.randomUUID().toString().replace("-", "");
            sms.put(phone, new String[]{code, secret, String.valueOf(now())});
            log("[sms] phone=" + phone + " code=" + code + " (valid 10 minutes)");
            return o("smsSecret", secret);
        });
        post("trucknew/api/user/app/forgotPasswordSendMessage", q -> {
            String phone = phone(q);
            String code = code6();
            sms.put(phone, new String[]{code, "", String.valueOf(now())});
            log("[sms] phone=" + phone + " code=" + code + " (valid 10 minutes)");
            return "验证码已发送";
        });
        post(P + "android/login", q -> {
            String phone = phone(q);
            checkSms(phone, q.s("verifyCode", "smsCode", "code"), q.s("smsSecret"));
            return login(user(phone));
        });
        post(P + "android/pwdLogin", q -> {
            User u = users.get(phone(q));
            String pwd = q.need("password");
            if (u == null || u.password == null || !u.password.equals(pwd)) throw new Fail(400, "账号或密码错误");
            return login(u);
        });
        post(P + "app/forgotPasswordNew", q -> {
            String phone = phone(q);
            checkSms(phone, q.s("verifyCode", "smsCode", "code"), q.s("smsSecret"));
            user(phone).password = q.need("password", "pwd");
            return "密码设置成功";
        });
        post(P + "android/loginSpeedy", q -> {
            // the carrier SDK's token names the number the carrier verified (jv-<phone>-<nonce>); it logs in once
            String token = q.need("token");
            if (!token.matches("jv-1\\d{10}-[0-9a-f]{32}") || carrier.containsKey(token)) throw new Fail(400, "一键登录失败，请使用验证码登录");
            String phone = token.substring(3, 14);
            carrier.put(token, phone);
            return login(user(phone));
        });
        post(P + "android/chooseEnterpriseLogin", q -> {
            User u = userById(q.need("userId"));
            if (!q.need("secret").equals(str(u.info, "secret"))) throw new Fail(400, "登录凭证已失效，请重新登录");
            enterprise(u, q.s("enterpriseId"));
            u.info.remove("secret");
            return session(u);
        });
        post(P + "android/wechatBindPhone", q -> {
            String phone = phone(q);
            checkSms(phone, q.s("verifyCode"), q.s("smsSecret"));
            String union = q.s("unionId"), open = q.s("openId");
            if (empty(union) && empty(open)) throw new Fail(400, "微信授权信息缺失");
            User u = user(phone);
            for (User other : users.values())
                if (other != u && union != null && union.equals(str(other.info, "unionId"))) throw new Fail(400, "该微信已绑定其他手机号");
            u.info.addProperty("unionId", union);
            u.info.addProperty("openId", open);
            return login(u);
        });
        get(P + "android/checkIsBindPhone", q -> {
            String code = q.q("code");
            if (empty(code)) throw new Fail(400, "微信授权失败");
            String union = "wxu_" + code, open = "wxo_" + code;
            for (User u : users.values()) if (union.equals(str(u.info, "unionId"))) return login(u);
            return o("accessToken", "", "unionId", union, "openId", open, "secret", UUID.randomUUID().toString());
        });
        post("trucknew/api/user/android/getLoginSpeedyPhone", q -> {
            String phone = carrier.get(q.need("token"));
            if (phone == null) throw new Fail(400, "获取手机号失败");
            return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
        });
        get("trucknew/api/userLogout/android", q -> {
            sessions.values().removeIf(u -> u == q.user);
            q.user.info.addProperty("accessToken", "");
            return "退出成功";
        });
        get("trucknew/api/login/user/getUserInfo", q -> q.user.info);
        get("trucknew/api/conclusion/getPersonalInfoNew", q -> personal(q.user));
        post("trucknew/adapter/user/editUserInfo", q -> {
            String avatar = q.s("avatar", "avatarUrl"), nick = q.s("nickName", "realName");
            if (avatar == null && nick == null) throw new Fail(400, "没有要修改的内容");
            if (avatar != null) q.user.info.addProperty("avatar", files.containsKey(avatar) ? MiscRoutes.base(q) + fileUrl(avatar) : avatar);
            if (nick != null) {
                if (nick.trim().isEmpty() || nick.length() > 20) throw new Fail(400, "昵称长度为1-20个字");
                q.user.info.addProperty("nickName", nick.trim());
            }
            return q.user.info;
        });
        post("trucknew/api/login/user/switchEnterprise", q -> {
            enterprise(q.user, q.s("enterpriseId"));
            return q.user.info;
        });

        // real name through the face SDK, or ID card OCR
        post("sonny-vehicle-central/faceAuth/idCardOcr", q -> {
            String fileId = q.need("fileId");
            if (!files.containsKey(fileId)) throw new Fail(404, "文件不存在");
            JsonObject r = ocr.poll();
            if (r == null || empty(str(r, "name")) || empty(str(r, "number"))) throw new Fail(400, "未识别到身份证信息，请重新拍摄");
            JsonObject rec = o("recordId", id("IC"), "name", str(r, "name"), "number", str(r, "number"), "fileId", fileId);
            q.user.l("idCardOcr").add(rec);
            return o("aliResultCode", "200", "message", "识别成功", "name", str(rec, "name"), "number", str(rec, "number"), "recordId", str(rec, "recordId"));
        });
        post("sonny-vehicle-central/faceAuth/idCard/saveSuccess", q -> {
            JsonObject rec = find(q.user.l("idCardOcr"), "recordId", q.need("recordId"));
            if (empty(q.s("idCardBackFileId")) || !files.containsKey(q.s("idCardBackFileId"))) throw new Fail(400, "请上传身份证国徽面");
            return realName(q.user, str(rec, "name"), str(rec, "number"), bool(q.body, "agreeZyAuthProtocol"));
        });
        get("sonny-vehicle-central/faceAuth/getTimesRemainder", q -> o("hasTimesToday", faceToday(q.user) < 3));
        post("sonny-vehicle-central/faceAuth/toAuth", q -> {
            String name = q.need("idCardName"), number = q.need("idCardNumber").toUpperCase();
            if (!number.matches("\\d{17}[\\dX]")) throw new Fail(400, "身份证号格式不正确");
            if (faceToday(q.user) >= 3) throw new Fail(430, "今日认证次数已用完，请明天再试");
            String orderNo = id("FO"), faceId = UUID.randomUUID().toString().replace("-", ""), nonce = UUID.randomUUID().toString().replace("-", "");
            String appId = str(cfg("face"), "appId");
            q.user.l("faceOrders").add(o("orderNo", orderNo, "name", name, "number", number, "time", now()));
            return o("apiVersion", "1.0.0", "appId", appId, "faceId", faceId, "nonce", nonce, "orderNo", orderNo,
                    "sign", sha1(appId + orderNo + faceId + nonce + q.user.id), "userId", q.user.id);
        });
        post("sonny-vehicle-central/faceAuth/saveSuccess", q -> {
            // the face screen opens the two agreement pages with the answered pre-user id whatever it sends, so this path hands one out
            JsonObject order = find(q.user.l("faceOrders"), "orderNo", q.need("orderNo"));
            return realName(q.user, str(order, "name"), str(order, "number"), true);
        });
    }

    private static String phone(Req q) {
        String p = q.need("phone", "tel", "mobile");
        if (!p.matches("1\\d{10}")) throw new Fail(400, "请输入正确的手机号");
        return p;
    }

    private static void checkSms(String phone, String code, String secret) {
        String[] s = sms.get(phone);
        if (s == null || empty(code)) throw new Fail(400, "请先获取验证码");
        if (now() - Long.parseLong(s[2]) > 10 * 60_000L) { sms.remove(phone); throw new Fail(400, "验证码已过期，请重新获取"); }
        if (!s[1].isEmpty() && !s[1].equals(secret)) throw new Fail(400, "验证码已失效，请重新获取");
        if (!s[0].equals(code.trim())) throw new Fail(400, "验证码错误");
        sms.remove(phone);
    }

    /** With several enterprises the user first picks one (chooseEnterpriseLogin, with this secret). */
    private static JsonObject login(User u) {
        if (u.info.getAsJsonArray("enterpriseInfos").size() > 1 && empty(str(u.info, "enterpriseId"))) {
            String secret = UUID.randomUUID().toString().replace("-", "");
            u.info.addProperty("secret", secret);
            JsonObject r = u.info.deepCopy();
            r.addProperty("accessToken", "");
            return r;
        }
        return session(u);
    }

    /** An empty id is the personal account. */
    private static void enterprise(User u, String enterpriseId) {
        if (empty(enterpriseId)) {
            u.info.remove("enterpriseId");
            u.info.remove("enterpriseName");
            return;
        }
        for (JsonElement e : u.info.getAsJsonArray("enterpriseInfos")) {
            JsonObject en = e.getAsJsonObject();
            if (enterpriseId.equals(str(en, "enterpriseId"))) {
                u.info.addProperty("enterpriseId", enterpriseId);
                u.info.addProperty("enterpriseName", str(en, "enterpriseName"));
                u.info.addProperty("enterpriseUser", true);
                return;
            }
        }
        throw new Fail(400, "您不属于该企业");
    }

    private static long faceToday(User u) {
        long start = dayStart(now());
        return u.l("faceOrders").stream().filter(x -> num(x, "time") >= start).count();
    }

    static JsonObject realName(User u, String name, String number, boolean agreeZy) {
        u.info.addProperty("personAuth", true);
        u.info.addProperty("authName", name);
        u.info.addProperty("authNumber", number);
        u.info.addProperty("authPhone", u.phone);
        u.info.addProperty("personalAuthWay", 1);
        if (agreeZy && empty(str(u.info, "zyPreUserId"))) u.info.addProperty("zyPreUserId", "zp" + u.id);
        return o("idCardName", name, "idCardNumber", number, "phone", u.phone, "zyPreUserId", str(u.info, "zyPreUserId"));
    }

    static JsonObject personal(User u) {
        JsonArray tokens = new JsonArray();
        for (JsonObject a : u.l("auth"))
            if (num(a, "expire") > now()) tokens.add(o("vno", str(a, "vno"), "accessToken", str(a, "accessToken")));
        boolean running = u.l("areas").stream().anyMatch(x -> num(x, "state") == 1 && num(x, "deadlineMillis") > now());
        long unread = MiscRoutes.notices(u).stream().filter(x -> !bool(x, "hasRead")).count()
                + u.l("reminders").stream().filter(x -> !bool(x, "isRead")).count();
        JsonObject expiring = ShopRoutes.expiringCoupon(u);
        boolean vip = u.vipEnd > now();
        return o("hasRunningTask", running, "hasForwardRunningTask", running,
                "identityInfo", o("hasNeedIdentity", !u.info.has("recruitIdentityType"), "hasShowObtainTicket", false,
                        "ownerAuth", !u.l("auth").isEmpty(), "hasNeedAuth", !bool(u.info, "personAuth"),
                        "hasUserAuth", bool(u.info, "personAuth"), "hasEnterpriseAuth", bool(u.info, "enterpriseUser")),
                "noticeNumber", unread, "hasAuthorizeToken", tokens.size() > 0,
                "hasConsumeSuccess", u.flag("hasConsumeSuccess"), "hasVagueExample", true,
                "showAccountBookTable", true, "accountBookTableName", "记账本",
                "showRiskEvalTableNew", true, "showRiskEvalTableLatest", u.flag("showRiskEvalTableLatest"), "riskEvalTableName", "驾驶评分",
                "subscribeLoginTask", o("show", false, "jumpUrl", "", "canTakeReward", false),
                "zyAppUserId", str(u.misc, "zyAppUserId"), "authZyTokenList", tokens,
                "locationFreeQueryTimes", u.quota("freeQueries"),
                "couponExpiredVO", expiring, "noAdvertisement", vip, "bigCustomer", false, "sceneApplicationOpen", false);
    }

    static String sha1(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-1").digest(s.getBytes(java.nio.charset.StandardCharsets.UTF_8))) b.append(sf("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
