/*
 * Tests each way into an account: SMS code behind a captcha, WeChat with a phone bound afterwards,
 * password, password reset, one-click login with the carrier's number, and choosing an enterprise
 * identity. Input is typed and tapped through the Part1Base helpers, and the SMS codes the app
 * asked for are read back from Backend.lastSmsCode. Setup that a person would have done earlier,
 * such as setting a password, goes straight through UserRepository under runBlocking. Results are
 * judged by checkLogin, the stored user info, the current activity or dialog and the latest toast.
 */
package com.quarivel.truckposition.jobs

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.AccountLoginActivity
import com.quarivel.truckposition.activity.BindTelephoneActivity
import com.quarivel.truckposition.activity.FindPwdActivity
import com.quarivel.truckposition.activity.LoginActivity
import com.quarivel.truckposition.activity.LoginAuthSuccessActivity
import com.quarivel.truckposition.activity.MainActivity
import com.quarivel.truckposition.activity.ReminderListActivity
import com.quarivel.truckposition.data.dataClass.ForgotPasswordRequest
import com.quarivel.truckposition.data.dataClass.SendAuthCodeRequest
import com.quarivel.truckposition.data.dataClass.TencentCaptcha
import com.quarivel.truckposition.dialog.ChooseEnterpriseDialog
import com.quarivel.truckposition.dialog.FuzzyLocationGuideDialog
import com.quarivel.truckposition.network.repository.UserRepository
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.EncryptionUtils
import com.quarivel.truckposition.util.checkLogin
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.backend.Backend

/** Part 1, jobs 1.3 to 1.8: SMS, WeChat, password and one-click login, password reset, enterprise choice. */
class Part1LoginTest : Part1Base() {

    @Test fun smsLoginFromALoginGatedTap() {
        // openLogin taps the login-gated MINE tab; the returned LoginActivity is kept so its
        // finish can be checked after the login.
        val login = openLogin()
        // Ticks the user agreement, which the next test shows must be ticked before a code can be
        // requested.
        tapId(R.id.ll_select)
        val code = requestCode(phone)
        // a wrong code: the stand-in's message, still logged out
        type(R.id.et_code, if (code == "123456") "654321" else "123456")
        tapId(R.id.btn_login)
        // The wrong code is rejected by the server, so the toast is awaited rather than read at
        // once.
        assertEquals("验证码错误", awaitToast())
        assertFalse(checkLogin(d.app))
        type(R.id.et_code, code)
        tapId(R.id.btn_login)
        await { checkLogin(d.app) && login.isFinishing }
        assertTrue(d.current() is MainActivity)
        assertEquals(phone, DataUtils.getUserInfo(d.app)!!.phone)
        // the first login's guide to fast location, then the account under MINE
        assertTrue(d.dialog() is FuzzyLocationGuideDialog)
        closePopups()
        tap("个人中心")
        assertTrue(d.texts().toString(), "用户0001" in d.texts())
    }

    /**
     * The checks run in a fixed order: empty phone, a 10-digit phone, an unticked agreement, then
     * login without a code. Each failing step is expected to show its own toast.
     */
    @Test fun smsLoginChecksPhoneTickCaptchaAndCodeInTurn() {
        openLogin()
        tapId(R.id.layout_count_down_timer)
        assertEquals("请输入手机号码", toast())
        type(R.id.et_tel, "1380000000")
        tapId(R.id.layout_count_down_timer)
        assertEquals("请输入正确的手机号码", toast())
        type(R.id.et_tel, phone)
        tapId(R.id.layout_count_down_timer)
        assertEquals("请先勾选用户协议和隐私政策！", toast())
        tapId(R.id.ll_select)
        tapId(R.id.btn_login)
        assertEquals("请先获取验证码", toast())
        // a captcha that did not pass sends no code
        tapId(R.id.layout_count_down_timer)
        // A non-zero ret is a captcha that did not pass; two seconds of app time leave room for
        // any request before checking that Backend recorded no code and the captcha web view was
        // hidden.
        passCaptcha(ret = 2)
        d.run(2000)
        assertEquals(null, Backend.lastSmsCode(phone))
        assertEquals(View.GONE, view<View>(R.id.wv).visibility)
        // the bridge's event counts once per captcha shown
        tapId(R.id.layout_count_down_timer)
        // Passing the same shown captcha twice must send only one SMS. Backend's log lines
        // starting with [sms] phone= for this number are counted, and one is expected.
        passCaptcha()
        await { Backend.lastSmsCode(phone) != null }
        val first = Backend.lastSmsCode(phone)
        passCaptcha()
        d.run(2000)
        assertEquals(1, Backend.logs().count { it.startsWith("[sms] phone=$phone") })
        // Dropping the first digit gives a code that is too short. This is rejected with its own
        // message without a server round trip, so toast() is read directly.
        type(R.id.et_code, first.substring(1))
        tapId(R.id.btn_login)
        assertEquals("请输入正确的验证码！", toast())
        assertFalse(checkLogin(d.app))
    }

    @Test fun wechatLoginBindsAPhone() {
        val login = openLogin()
        // Installs a package with only WeChat's package name, which is enough for the app to treat
        // WeChat as installed in this flow.
        shadowOf(d.app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        tap("微信登录")
        assertEquals("请先勾选用户协议和隐私政策！", toast())
        tapId(R.id.ll_select)
        tap("微信登录")
        // WeChat answers with an auth code through the app's WXEntryActivity, then the login screen comes back
        val ctl = d.controllers.first { it.get() === login }
        // Stopping and later restarting the login screen mimics WeChat coming to the front and the
        // app returning. The answer is delivered while the login screen is stopped.
        ctl.pause().stop()
        wechatAnswers("wxcode01")
        d.run(500)
        ctl.restart().resume()
        await { d.current() is BindTelephoneActivity }
        type(R.id.et_tel, "13800000002")
        tapId(R.id.btn_login)
        // The bind screen also refuses a login before a code has been requested.
        assertEquals("请先获取验证码", toast())
        type(R.id.et_code, requestCode("13800000002"))
        tapId(R.id.btn_login)
        await { checkLogin(d.app) && d.current() is MainActivity }
        assertEquals("13800000002", DataUtils.getUserInfo(d.app)!!.phone)
        assertTrue(login.isFinishing)
    }

    @Test fun passwordLogin() {
        // The password is set before the login screen opens, through the same reset route the app
        // uses.
        setPassword(phone, "truck8888")
        openLogin()
        tap("账号密码登录")
        d.runUntil { d.current() is AccountLoginActivity }
        type(R.id.et_tel, phone)
        type(R.id.et_pwd, "truck8888")
        tapId(R.id.btn_login)
        // The correct password is refused here only because the agreement is unticked, so this
        // check runs before the server is asked.
        assertEquals("请先勾选用户协议和隐私政策！", toast())
        tapId(R.id.ll_select)
        type(R.id.et_pwd, "truck9999")
        tapId(R.id.btn_login)
        assertEquals("账号或密码错误", awaitToast())
        type(R.id.et_pwd, "truck8888")
        tapId(R.id.btn_login)
        await { checkLogin(d.app) && d.current() is MainActivity }
        assertEquals(phone, DataUtils.getUserInfo(d.app)!!.phone)
    }

    @Test fun passwordResetThenPasswordLogin() {
        openLogin()
        tap("账号密码登录")
        tap("忘记密码")
        d.runUntil { d.current() is FindPwdActivity }
        val find = d.current()!!
        // FindPwdActivity uses the same et_tel, layout_count_down_timer and et_code ids, so
        // requestCode works on it unchanged.
        val code = requestCode(phone)
        type(R.id.et_code, code)
        type(R.id.et_pwd, "newpass1")
        type(R.id.et_confirm_pwd, "newpass2")
        tap("确定")
        // The mismatch is caught without a server call, so the toast is read immediately.
        assertEquals("两次密码不一致", toast())
        type(R.id.et_confirm_pwd, "newpass1")
        tap("确定")
        await { find.isFinishing }
        assertEquals("密码修改成功", toast())
        // Finishing the reset screen returns to the password screen, where the new password is
        // used at once.
        assertTrue(d.current() is AccountLoginActivity)
        type(R.id.et_tel, phone)
        type(R.id.et_pwd, "newpass1")
        tapId(R.id.ll_select)
        tapId(R.id.btn_login)
        await { checkLogin(d.app) && d.current() is MainActivity }
    }

    @Test fun oneClickLoginWithTheCarrierNumberReplaysTheDeepLink() {
        d.startToMain()
        // The carrier number makes one-click login available in this test; the finally block
        // clears it so other tests do not see it.
        JVerificationInterface.setCarrierNumber(phone)
        try {
            // a link opened while logged out: the carrier's sign-in instead of the SMS screen, then the link's page
            d.controllers.first { it.get() is MainActivity }
                .newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("truckposition://open?type=3")).setClass(d.app, MainActivity::class.java))
            // A type=3 link opened while logged out is replayed after the one-click login, so both
            // the session and ReminderListActivity are awaited.
            await { checkLogin(d.app) && d.current() is ReminderListActivity }
            assertEquals(phone, DataUtils.getUserInfo(d.app)!!.phone)
            // The token the one-click flow passed to LoginAuthSuccessActivity in its intent,
            // reused below.
            val token = d.controllers.first { it.get() is LoginAuthSuccessActivity }.get().intent.getStringExtra("LOGIN_AUTH_TOKEN")
            // The SMS login screen was never created on this path.
            assertFalse(d.controllers.any { it.get() is LoginActivity })
            // the token again: the stand-in's message, no login
            DataUtils.removeData(d.app)
            ShadowToast.reset()
            val again = d.start(Intent(d.app, LoginAuthSuccessActivity::class.java).putExtra("LOGIN_AUTH_TOKEN", token))
            assertEquals("一键登录失败，请使用验证码登录", awaitToast())
            assertFalse(checkLogin(d.app))
            // On failure the screen stays in front instead of moving on to MainActivity.
            assertTrue(d.current() === again)
        } finally {
            JVerificationInterface.setCarrierNumber(null)
        }
    }

    @Test fun enterpriseUserChoosesAfterLoginAndSwitchesInMine() {
        // With two enterprises on the phone, the SMS login stops at ChooseEnterpriseDialog, and
        // the session does not count as logged in until an identity is confirmed.
        Backend.addEnterprise(phone, "E1", "甲物流")
        Backend.addEnterprise(phone, "E2", "乙运输")
        openLogin()
        smsLogin(phone)
        await { d.dialog() is ChooseEnterpriseDialog }
        // d.texts lists the dialog's texts in on-screen order: title, the personal entry, both
        // enterprises and the confirm button.
        assertEquals(listOf("选择身份", "个人", "甲物流", "乙运输", "确定"), d.texts())
        assertFalse(checkLogin(d.app))
        tap("确定")
        // Confirming with no choice is refused with its own toast.
        assertEquals("请选择身份", toast())
        tap("甲物流")
        tap("确定")
        await { checkLogin(d.app) && d.current() is MainActivity }
        assertEquals("E1", DataUtils.getUserInfo(d.app)!!.enterpriseId)

        closePopups()
        tap("个人中心")
        await { enterpriseShown() == "甲物流" }
        // Switching takes two taps on 切换企业: after the first, the screen is expected to show 个人
        // (企业: 甲物流); after the second, the choices are tapped.
        tap("切换企业")
        assertTrue(d.texts().toString(), "个人 (企业: 甲物流)" in d.texts())
        tap("切换企业")
        tap("乙运输")
        tap("确定")
        // the data is reloaded for it: the user (and shop) info, and MINE shows it
        await { DataUtils.getUserInfo(d.app)!!.enterpriseId == "E2" && enterpriseShown() == "乙运输" }
        // back to the personal account
        tap("切换企业")
        tap("切换企业")
        tap("个人")
        tap("确定")
        // Back on the personal account, the stored enterprise id is null again.
        await { DataUtils.getUserInfo(d.app)!!.enterpriseId == null && enterpriseShown() == "个人" }
        // The session id is still set, so switching identity never logs the user out.
        assertNotEquals("", DataUtils.getSessionId(d.app))
    }

    /**
     * Reads the enterprise name the MINE page shows in the current activity.
     */
    private fun enterpriseShown() = d.current()!!.findViewById<TextView>(R.id.tv_enterprise_name).text.toString()

    /** What WeChat does after the person agrees: it opens the app's WXEntryActivity with a SendAuth answer. */
    private fun wechatAnswers(code: String) {
        val bundle = Bundle()
        SendAuth.Resp().apply { this.code = code; state = "truckposition"; errCode = 0 }.toBundle(bundle)
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(d.app, MMessageActV2.Args().apply {
            targetPkgName = d.app.packageName
            this.bundle = bundle
            content = "weixin://sendresp?appid=YOUR_WX_APP_ID"
        })
        d.run(500)
    }

    /** The password a person set earlier (the app's own reset call). */
    private fun setPassword(tel: String, pwd: String) = runBlocking {
        val repo = UserRepository()
        val secret = repo.sendAuthCode(SendAuthCodeRequest(tel, TencentCaptcha(0, "app", "ticket", "rand"))).data!!.smsSecret
        val r = repo.forgotPassword(ForgotPasswordRequest(tel, Backend.lastSmsCode(tel), EncryptionUtils.encrypt(pwd, EncryptionUtils.DES_KEY), secret))
        assertEquals(200, r.code)
    }
}
