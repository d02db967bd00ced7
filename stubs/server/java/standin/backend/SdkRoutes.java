/*
 * Serves the auth SDK's POST routes under "ucenter/", keeping their state in the shared lists
 * sdkTickets, sdkTokens, sdkUsers, sdkCaptcha and sdkAgreements and in the sms map. app/init hands
 * out a ticket, which ticket() later checks. sms/imageCode stores and logs a four-digit code and
 * returns it drawn as a PNG; sms/send takes that captcha entry out whether or not it matches, then
 * stores a new code under "sdk:" plus the phone. realName/certificate and vehicle/applyAuth spend
 * that code through sdkSms, which drops it after a match within ten minutes. certificate keys the
 * user by a SHA-1 of the ID number, and applyAuth issues the tokens that vehicle/authInfo reports.
 * The OCR routes take their results from the ocr queue, not from the uploaded image.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.UUID;
import javax.imageio.ImageIO;

import static standin.backend.Backend.*;

/**
 * The auth SDK's routes (its hosts point here too), at the paths of its UCenterConstant. Envelope {status, message, data} with status
 * "1001" on success; failures carry 1002 (bad request), 1003 (wrong code), 1004 (unknown user), 1005 (bad ticket).
 */
final class SdkRoutes extends Api {
    static final String U = "ucenter/";

    static void register() {
        post(U + "app/init", q -> {
            String appId = q.need("appId", "appKey"), secret = q.need("appSecret");
            JsonObject app = cfg("sdkApps").getAsJsonObject(appId);
            if (app == null || !secret.equals(str(app, "appSecret"))) throw new Fail(1005, "应用信息无效");
            String ticket = "tk" + UUID.randomUUID().toString().replace("-", "");
            shared("sdkTickets").add(o("ticket", ticket, "appId", appId, "time", now()));
            JsonObject urls = cfg("sdkUrls");
            return o("ticket", ticket, "knowBookUrl", str(urls, "knowBookUrl"), "authBookUrl", str(urls, "authBookUrl"),
                    "preAuthBookUrl", str(urls, "preAuthBookUrl"), "preKnowBookUrl", str(urls, "preKnowBookUrl"));
        });
        post(U + "vehicle/authInfo", q -> {
            ticket(q, false);
            String vno = q.need("plateNo", "vno").trim().toUpperCase();
            JsonObject best = null;
            for (JsonObject t : shared("sdkTokens")) if (vno.equals(str(t, "vno")) && num(t, "expire") > now()) best = t;
            if (best == null) return o("vno", vno, "accessToken", "", "ttl", 0, "message", "车辆未授权");
            return o("vno", vno, "accessToken", str(best, "accessToken"), "ttl", (num(best, "expire") - now()) / 1000, "message", "已授权");
        });
        post(U + "user/valid", q -> {
            String id = q.s("appUserId");
            boolean ok = !empty(id) && shared("sdkUsers").stream().anyMatch(u -> id.equals(str(u, "appUserId")));
            return o("validFlag", ok ? "1" : "0", "desc", ok ? "" : "用户未实名认证");
        });
        post(U + "sms/imageCode", q -> {
            String code = sf("%04d", RND.nextInt(10000)), seq = id("SEQ");
            shared("sdkCaptcha").add(o("seqNo", seq, "code", code, "time", now()));
            log("[captcha] code=" + code + " seqNo=" + seq);
            return o("seqNo", seq, "base64", "data:image/png;base64," + captcha(code));
        });
        post(U + "sms/send", q -> {
            String phone = q.need("phone");
            if (!phone.matches("1\\d{10}")) throw new Fail(1002, "请输入正确的手机号");
            JsonObject c = find(shared("sdkCaptcha"), "seqNo", q.need("seqNo"));
            shared("sdkCaptcha").remove(c);
            if (!str(c, "code").equals(q.s("code"))) throw new Fail(1003, "图形验证码错误");
            String code = code6();
            sms.put("sdk:" + phone, new String[]{code, "", String.valueOf(now())});
            log("[sms] phone=" + phone + " code=" + code + " (vehicle authorisation)");
            return o("phone", phone);
        });
        post(U + "protocol/check", q -> o("preUserId", q.need("preUserId"), "authBookStatus", agreed(q.s("preUserId")) ? "1" : "0"));
        post(U + "protocol/agree", q -> agree(q, "authBook"));
        post(U + "protocol/agreeTwoBooks", q -> {
            JsonObject r = agree(q, "twoBooks");
            boolean yes = "1".equals(q.s("authBookStatus"));
            for (User u : users.values())
                if (q.s("preUserId").equals(str(u.info, "zyPreUserId"))) u.info.addProperty("agreeZyVagueProtocol", yes);
            r.addProperty("resultType", yes ? 1 : 0);
            return r;
        });
        post(U + "realName/certificate", q -> {
            ticket(q, false);
            String name = q.need("name"), idCard = q.need("idCard").toUpperCase(), phone = q.need("phone");
            if (!idCard.matches("\\d{17}[\\dX]")) throw new Fail(1002, "身份证号格式不正确");
            sdkSms(phone, q.s("verifyCode"));
            String appUserId = "au" + UserRoutes.sha1(idCard).substring(0, 16);
            remove(shared("sdkUsers"), "appUserId", appUserId);
            shared("sdkUsers").add(o("appUserId", appUserId, "name", name, "idCard", idCard, "phone", phone,
                    "identifyFace", q.s("identifyFace"), "identifyNation", q.s("identifyNation"), "time", now()));
            return o("appUserId", appUserId, "name", name, "message", "认证成功");
        });
        post(U + "vehicle/applyAuth", q -> {
            String appUserId = q.need("appUserId");
            JsonObject holder = find1004(appUserId);
            String phone = q.s("phone") == null ? str(holder, "phone") : q.s("phone");
            sdkSms(phone, q.s("verifyCode"));
            int months = Math.max(1, q.i("months"));
            JsonElement v = q.body.get("vehiList");
            JsonArray list = v == null ? new JsonArray() : v.isJsonArray() ? v.getAsJsonArray() : JsonParser.parseString(v.getAsString()).getAsJsonArray();
            if (list.size() == 0) throw new Fail(1002, "请添加车辆");
            JsonArray out = new JsonArray();
            for (JsonElement e : list) {
                JsonObject it = e.getAsJsonObject();
                String vno = String.valueOf(str(it, "vno")).trim().toUpperCase();
                if (vno.length() < 7 || empty(str(it, "identify"))) {
                    out.add(o("vno", vno, "status", 1002, "accessToken", "", "ttl", 0, "message", "请上传行驶证"));
                    continue;
                }
                String token = "zt" + UUID.randomUUID().toString().replace("-", "");
                long ttl = months * 30L * DAY;
                shared("sdkTokens").add(o("vno", vno, "vin", str(it, "vin"), "accessToken", token, "expire", now() + ttl, "appUserId", appUserId));
                for (User u : users.values())
                    if (appUserId.equals(str(u.misc, "zyAppUserId")) || phone.equals(u.phone)) u.l("sdkVehicles").add(o("vno", vno, "vin", str(it, "vin")));
                out.add(o("vno", vno, "status", 1001, "accessToken", token, "ttl", ttl / 1000, "message", "授权成功"));
            }
            return out;
        });
        post(U + "vehicle/shareUrl", q -> {
            String appUserId = q.need("appUserId");
            find1004(appUserId);
            JsonObject s = cfg("sdkUrls");
            return o("userName", str(s, "miniProgramId"), "path", str(s, "miniProgramPath") + "?appUserId=" + appUserId,
                    "title", "邀请车主授权车辆", "webpageUrl", str(s, "authBookUrl"), "entData", "&appUserId=" + appUserId);
        });
        post(U + "realName/uploadImg", q -> {
            ticket(q, true);
            String fileId = image(q);
            return o("url", MiscRoutes.base(q) + fileUrl(fileId), "fileId", fileId);
        });
        post(U + "ocr/drivingLicense", q -> {
            String fileId = image(q);
            if ("2".equals(q.s("type"))) return o("url", MiscRoutes.base(q) + fileUrl(fileId), "identify", fileId);
            JsonObject r = ocr.poll();
            if (r == null || empty(str(r, "vno"))) throw new Fail(1002, "未识别到行驶证信息，请重新拍摄");
            return o("url", MiscRoutes.base(q) + fileUrl(fileId), "identify", fileId, "vno", str(r, "vno").toUpperCase(), "vin", str(r, "vin"));
        });
        post(U + "ocr/idCard", q -> {
            String fileId = image(q);
            boolean front = !"2".equals(q.s("type"));
            JsonObject r = front ? ocr.poll() : null;
            if (front && (r == null || empty(str(r, "name")))) throw new Fail(1002, "未识别到身份证信息，请重新拍摄");
            return front ? o("url", MiscRoutes.base(q) + fileUrl(fileId), "identify", fileId, "name", str(r, "name"), "idCard", str(r, "number", "idCard"))
                    : o("url", MiscRoutes.base(q) + fileUrl(fileId), "identify", fileId);
        });
    }

    /** The SDK envelope for the routes under ucenter/. */
    static JsonObject envelope(int code, String msg, JsonElement data) {
        return o("status", code == 200 ? "1001" : String.valueOf(code), "message", msg, "data", data, "code", code, "timestamp", String.valueOf(now()));
    }

    private static void ticket(Req q, boolean required) {
        String t = q.s("ticket") != null ? q.s("ticket") : q.headers.get("ticket");
        if (empty(t)) { if (required) throw new Fail(1005, "ticket无效"); return; }
        if (shared("sdkTickets").stream().noneMatch(x -> t.equals(str(x, "ticket")))) throw new Fail(1005, "ticket无效");
    }

    private static JsonObject find1004(String appUserId) {
        for (JsonObject u : shared("sdkUsers")) if (appUserId.equals(str(u, "appUserId"))) return u;
        throw new Fail(1004, "请先完成实名认证");
    }

    private static void sdkSms(String phone, String code) {
        String[] s = sms.get("sdk:" + phone);
        if (s == null || empty(code)) throw new Fail(1003, "请先获取验证码");
        if (now() - Long.parseLong(s[2]) > 10 * 60_000L || !s[0].equals(code.trim())) throw new Fail(1003, "验证码错误或已过期");
        sms.remove("sdk:" + phone);
    }

    /** The latest consent (auth book or the two books) given for a preUserId. */
    private static boolean agreed(String preUserId) {
        for (JsonObject a : newestFirst(shared("sdkAgreements")))
            if (String.valueOf(preUserId).equals(str(a, "preUserId"))) return "1".equals(str(a, "authBookStatus"));
        return false;
    }

    private static JsonObject agree(Req q, String kind) {
        String pre = q.need("preUserId"), st = q.need("authBookStatus");
        shared("sdkAgreements").add(o("preUserId", pre, "authBookStatus", st, "kind", kind, "time", now()));
        return o("preUserId", pre, "authBookStatus", st);
    }

    /** Stores an image sent as a multipart file or as base64 in "file"/"image"/"img". */
    private static String image(Req q) {
        if (!q.files.isEmpty()) return store((String) q.files.get(0)[0], (String) q.files.get(0)[1], (byte[]) q.files.get(0)[2]);
        String b64 = q.s("file", "image", "img", "imageBase64");
        if (empty(b64)) throw new Fail(1002, "请上传图片");
        byte[] bytes;
        try { bytes = Base64.getMimeDecoder().decode(b64.replaceFirst("^data:[^,]*,", "")); } catch (IllegalArgumentException e) { throw new Fail(1002, "图片格式不正确"); }
        return store("sdk-" + System.nanoTime() + ".jpg", "image/jpeg", bytes);
    }

    private static String captcha(String code) {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(Color.LIGHT_GRAY);
        for (int i = 0; i < 6; i++) g.drawLine(RND.nextInt(100), RND.nextInt(40), RND.nextInt(100), RND.nextInt(40));
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
        g.drawString(code, 18, 30);
        g.dispose();
        try {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            ImageIO.write(img, "png", b);
            return Base64.getEncoder().encodeToString(b.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
