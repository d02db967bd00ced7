/*
 * Drives the account-settings screen and the session's life on MainActivity end to end, through
 * the shared AppDriver and the Part1Base helpers, and reads results back from DataUtils' stored
 * user and shop info and from the latest toast. One test logs in, opens settings from the MINE
 * tab, uploads an album photo as the avatar, edits the nickname and logs out. The other changes
 * Backend state and then pauses and resumes MainActivity's controller, expecting a reload each
 * time, a kick-out after another device's login, and a silent logout once the backend forgets the
 * session. Server answers arrive asynchronously, so most checks poll with await, which allows up
 * to 30 s of app time.
 */
package com.quarivel.truckposition.jobs

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.AccountSettingActivity
import com.quarivel.truckposition.activity.MainActivity
import com.quarivel.truckposition.activity.UpdateNickNameActivity
import com.quarivel.truckposition.data.dataClass.LoginRequest
import com.quarivel.truckposition.data.dataClass.SendAuthCodeRequest
import com.quarivel.truckposition.data.dataClass.TencentCaptcha
import com.quarivel.truckposition.network.repository.UserRepository
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.checkLogin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.backend.Backend
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Part 1, jobs 1.9 (account settings) and 1.10 (session keep-alive and kick-out). */
class Part1AccountTest : Part1Base() {

    @Test fun accountSettingsAvatarNicknameAndLogout() {
        // Logging in before startToMain means the login-gated MINE tab opens directly instead of
        // LoginActivity.
        d.login(phone)
        d.startToMain()
        tap("个人中心")
        tapId(R.id.iv_head)
        d.runUntil { d.current() is AccountSettingActivity }
        val settings = d.current()!!
        // A fresh account for this phone is expected to be named 用户0001; the nickname edit later
        // in this test is checked against the same view.
        assertEquals("用户0001", view<TextView>(R.id.tvLoginName).text.toString())

        // avatar: a photo picked from the album is uploaded and becomes the account's avatar
        shadowOf(d.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tapId(R.id.fl_head)
        tap("从相册选择")
        // The picker is never run: the intent the settings screen started is read back from its
        // shadow and answered with receiveResult, which hands the activity the album Uri as a
        // RESULT_OK answer.
        val pick = shadowOf(settings).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(settings).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(albumPhoto()))
        // The upload is asynchronous, so the check polls the stored user info until the server's
        // avatar has been saved there.
        await { !DataUtils.getUserInfo(d.app)!!.avatar.isNullOrEmpty() }

        // nickname: an empty one is refused, a new one is kept and shown
        tapId(R.id.ll_login_name)
        d.runUntil { d.current() is UpdateNickNameActivity }
        val nick = d.current()!!
        // Two spaces rather than an empty string, so the empty check must also reject blank input.
        type(R.id.et_nickname, "  ")
        tap("确定")
        assertEquals("请输入用户名", toast())
        type(R.id.et_nickname, "老王车队")
        tap("确定")
        await { nick.isFinishing }
        assertEquals("修改成功", toast())
        // Robolectric does not pass a finished activity's result back to its caller, so the test
        // hands the settings screen the nickname screen's result code itself.
        shadowOf(settings).receiveResult(nick.intent, shadowOf(nick).resultCode, null)
        await { view<TextView>(R.id.tvLoginName).text.toString() == "老王车队" }

        // log out: confirmed in the dialog, then logged out and back on MainActivity's first tab
        tap("退出")
        // Cancel comes first, and the session must survive it, as checkLogin confirms.
        tap("取消")
        assertTrue(checkLogin(d.app))
        tap("退出")
        tap("退出登录")
        // Both the logout and the screen's finish happen after the dialog's callback, so the check
        // waits for both.
        await { !checkLogin(d.app) && settings.isFinishing }
        assertTrue(d.current() is MainActivity)
        assertEquals(null, DataUtils.getUserInfo(d.app))
    }

    @Test fun mainReloadsUserAndShopOnResumeAndEndsAStaleOrKickedSession() {
        d.login(phone)
        val main = d.startToMain()
        // Each started activity has an ActivityController in d.controllers; matching by identity
        // finds this MainActivity's, so its pause and resume can be driven directly.
        val ctl = d.controllers.first { it.get() === main }
        await { DataUtils.getShopInfo(d.app) != null }
        // totalTickets is stored as a string: "0" here, and "3" after grantTickets once the resume
        // has reloaded it.
        assertEquals("0", DataUtils.getShopInfo(d.app)!!.totalTickets)
        Backend.grantTickets(phone, 3)
        Backend.addEnterprise(phone, "E1", "甲物流")
        ctl.pause().resume()
        await { DataUtils.getShopInfo(d.app)!!.totalTickets == "3" && DataUtils.getUserInfo(d.app)!!.enterpriseInfos!!.size == 1 }

        // another device logs in with the same phone: this one is kicked out with the server's message
        otherDeviceLogin(phone)
        ctl.pause().resume()
        await { !checkLogin(d.app) }
        assertEquals("您的账号已在其他设备登录", toast())

        // a session the server no longer knows (401): logged out, no message
        d.login(phone)
        // Backend.reset drops the server's state, so the session id the app still holds is unknown
        // and the next reload answers 401. ShadowToast.reset ensures that the null toast check
        // afterwards only sees toasts raised by that reload.
        Backend.reset()
        ShadowToast.reset()
        ctl.pause().resume()
        await { !checkLogin(d.app) }
        assertEquals(null, DataUtils.getUserInfo(d.app))
        assertEquals(null, toast())
        assertTrue(d.current() is MainActivity)
    }

    /**
     * Logs the same phone in outside the UI, with the app's own repository: an SMS code is
     * requested with a fixed captcha answer to obtain smsSecret, then the login uses the code
     * Backend recorded and the device id other-device.
     */
    private fun otherDeviceLogin(tel: String) = runBlocking {
        val repo = UserRepository()
        val secret = repo.sendAuthCode(SendAuthCodeRequest(tel, TencentCaptcha(0, "app", "ticket", "rand"))).data!!.smsSecret
        // A 200 confirms the second login took place, which is what the kick-out test relies on.
        assertEquals(200, repo.login(LoginRequest(tel, Backend.lastSmsCode(tel), secret, "other-device")).code)
    }

    /** The album's answer: the content Uri of a photo in the media store. */
    private fun albumPhoto(): Uri {
        // Inserts an image row into the media store, reads back the file path the provider
        // assigned in its DATA column, and writes a real 64×64 JPEG there so the upload has bytes
        // to read.
        val resolver = d.app.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "album.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        })!!
        // The cursor holds just the row just inserted, so moveToFirst and column 0 give that row's
        // path.
        val file = resolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)!!.use { it.moveToFirst(); File(it.getString(0)) }
        // The assigned path's directory may not exist yet, and ImageIO.write cannot create it.
        file.parentFile!!.mkdirs()
        ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", file)
        return uri
    }
}
