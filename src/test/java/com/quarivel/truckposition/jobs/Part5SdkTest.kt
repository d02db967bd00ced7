/*
 * Drives the app through the auth SDK's screens, one test per job, each logging in first and
 * ending on what the app stored (appUserId, a per-plate token, the agreement flag) or which screen
 * it reached. Backend answers are set before the tap that needs them, such as OCR fields before
 * the photo and positions or tickets before a query. Captcha and SMS codes are read from Backend
 * only after the app has asked for them. The @Config line installs the P5Camera and P5ImageDecoder
 * shadows for every test here.
 */
package com.quarivel.truckposition.jobs

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import com.pelmelix.majorcstm.sdk.auth.activity.AddVehicleActivity
import com.pelmelix.majorcstm.sdk.auth.activity.TwoProtocolsActivity
import com.pelmelix.majorcstm.sdk.auth.activity.UCenterAuthActivity
import com.pelmelix.majorcstm.sdk.auth.activity.UCenterOCRActivity
import com.quarivel.truckposition.AppDriver
import com.quarivel.truckposition.JobTest
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.PreciseLocationActivity
import com.quarivel.truckposition.activity.VehicleAuthListActivity
import com.quarivel.truckposition.activity.VnoActivity
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.widget.PlateNoKeyboardNewView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import standin.backend.Backend
import com.pelmelix.majorcstm.sdk.auth.R as SR
import com.pelmelix.majorcstm.sdk.auth.activity.VehicleAuthActivity as SdkVehicleAuthActivity

/** The auth SDK's jobs as the app enters them: 5.3 real name with ID-card OCR, 5.4 vehicle authorisation, 5.5 the two agreements, 5.6 the per-plate token. */
@Config(shadows = [P5Camera::class, P5ImageDecoder::class])
class Part5SdkTest : JobTest() {
    /**
     * Every wait, screen lookup and dialog lookup below goes through AppDriver.
     */
    private val d = AppDriver

    /**
     * JUnit runs this after each test in the class, whether it passed or failed.
     */
    @After fun after() = P5.release()

    /** Logs in, opens the SDK's real-name form from the precise search and taps 拍照 for the front of the card; returns the form. */
    private fun toFrontCardCamera(): UCenterAuthActivity {
        P5.device()
        P5.loginToMain()
        P5.tapId(R.id.rlRight)
        P5.tapId(R.id.llSearch)
        P5.tapId(R.id.tvPreciseLocation)
        // The cast pins the form instance, so callers can check that the camera hands back to this
        // same object.
        val auth = d.current() as UCenterAuthActivity
        P5.alert(DialogInterface.BUTTON_POSITIVE)
        // The OCR answer is set before the camera opens, so the shot taken afterwards fills the
        // name 张三 and P5.ID_CARD into the form.
        Backend.putOcr("name", "张三", "number", P5.ID_CARD)
        P5.tapId(SR.id.usercenter_name_auth_front_rl)
        P5.tap("拍照")
        return auth
    }

    /** 5.3: precise search -> 去实名 -> SDK UCenterAuthActivity: card photos (camera OCR, album), image captcha + SMS -> appUserId in the app. */
    @Test fun sdkRealNameWithIdCardOcrAndSms() {
        val auth = toFrontCardCamera()
        // toFrontCardCamera leaves the camera screen on top, not the form it returned.
        assertTrue(d.current() is UCenterOCRActivity)
        P5.shoot(SR.id.ll_user_center_ocr_take_photo)
        // After the shot, the camera screen is gone and the earlier form instance is current
        // again, not a new one.
        assertEquals(auth, d.current())
        assertEquals("张三", P5.text(SR.id.usercenter_name_auth_name_value_tv))
        assertEquals(P5.ID_CARD, P5.text(SR.id.usercenter_name_auth_id_value_tv))
        P5.tapId(SR.id.usercenter_name_auth_back_rl)
        P5.pickPhoto(SR.id.btn_usercenter_select_photo_from_album, Intent(Intent.ACTION_CHOOSER))

        P5.type(SR.id.usercenter_name_auth_phone_et, P5.PHONE)
        // This picks a code that cannot match: if the last captcha was "1111" it types "2222",
        // otherwise "1111", so the SMS request must fail.
        P5.type(SR.id.usercenter_name_auth_image_code_et, if (Backend.lastCaptchaCode() == "1111") "2222" else "1111")
        P5.tapId(SR.id.usercenter_name_auth_get_sms_code_tv)
        assertEquals("图形验证码错误", P5.toast())
        // Tapping the image renews the captcha, so the code is read from Backend only after this
        // tap to match the one now shown.
        P5.tapId(SR.id.code_img)
        P5.type(SR.id.usercenter_name_auth_image_code_et, Backend.lastCaptchaCode()!!)
        P5.tapId(SR.id.usercenter_name_auth_get_sms_code_tv)
        // The SMS code exists only once the request above succeeded, which is why the !! holds
        // here and not before it.
        P5.type(SR.id.usercenter_name_auth_sms_code_et, Backend.lastSmsCode(P5.PHONE)!!)
        val submit = P5.shown(P5.root(), SR.id.usercenter_name_auth_submit_btn_ll)!!
        // The submit row has to be scrolled into reach before it is tapped, and scrollToEnd must
        // report that it got there.
        assertTrue(d.scrollToEnd(submit))
        P5.tapId(SR.id.usercenter_name_auth_submit_btn_ll, 3000)
        assertTrue(P5.texts().contains("实名认证成功"))
        // The app, not the SDK, keeps the appUserId the SDK returned, and it must carry the "au"
        // prefix.
        assertTrue(DataUtils.getZjAppUserId(d.app).startsWith("au"))
        P5.tap("去授权", 2000)
        assertTrue(d.current() is SdkVehicleAuthActivity)
    }

    /** 5.4: 授权管理 -> 新建授权 -> SDK VehicleAuthActivity: licence OCR in AddVehicleActivity, SMS check, consent -> a token per plate. */
    @Test fun sdkVehicleAuthorisationWithSmsCheck() {
        P5.device()
        P5.loginToMain()
        P5.sdkRealName()
        P5.tap("个人中心")
        P5.tapId(R.id.ll_auth)
        // The list is kept so it can be refreshed by hand after the SDK screen closes.
        val list = d.current() as VehicleAuthListActivity
        P5.tapId(R.id.tv_add_auth, 2000)
        val auth = d.current() as SdkVehicleAuthActivity
        P5.tapId(SR.id.add_vehicle_tv)
        val add = d.current() as AddVehicleActivity
        // The licence's plate and VIN are set before the shot, so the vehicle list reads 京A12345.
        Backend.putOcr("vno", "京A12345", "vin", "LFV2A21K5D4000001")
        P5.tapId(SR.id.usercenter_name_auth_front_rl)
        P5.shoot(SR.id.ll_user_center_ocr_take_photo)
        assertEquals(listOf("京A12345"), add.vehicleList.map { it.vno })
        // Backing out sets AddVehicleActivity's result, and deliverResult then brings that vehicle
        // into the authorisation form before the phone fields are filled.
        add.onBackPressed()
        P5.deliverResult(add)

        P5.type(SR.id.vehicle_auth_phone_et, P5.PHONE)
        P5.type(SR.id.usercenter_name_auth_image_code_et, Backend.lastCaptchaCode()!!)
        P5.tapId(SR.id.vehicle_auth_get_sms_code_tv)
        P5.type(SR.id.vehicle_auth_sms_code_et, Backend.lastSmsCode(P5.PHONE)!!)
        P5.tapId(SR.id.usercenter_name_auth_submit_btn_ll)
        // Submitting with the consent box unticked stops at this toast, and no token is stored.
        assertEquals("请勾选《委托处理知情同意书》", P5.toast())
        P5.tapId(SR.id.protocol_cb)
        P5.tapId(SR.id.usercenter_name_auth_submit_btn_ll, 3000)
        assertTrue(P5.texts().toString(), P5.texts().contains("授权成功，授权期限为180天"))
        // The token is stored under the plate, and a successful grant yields one with the "zt"
        // prefix.
        assertTrue(DataUtils.getZjAccessToken(d.app, "京A12345").toString().startsWith("zt"))
        P5.tap("关闭授权", 2000)
        assertTrue(auth.isFinishing)
        // The list does not show the new plate until this forced refresh.
        list.findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
        d.run(2000)
        assertTrue(P5.texts().toString(), P5.texts().contains("京A12345"))
    }

    /** 5.3: a second card photo that cannot be cropped fails on the camera screen; the first photo is not handed back as the second. */
    @Test fun sdkOcrShotThatCannotBeCroppedStaysOnTheCamera() {
        val auth = toFrontCardCamera()
        P5.shoot(SR.id.ll_user_center_ocr_take_photo)
        assertEquals(auth, d.current())
        // The back of the card is photographed next, so the second shot goes to a different card
        // side than the first.
        P5.tapId(SR.id.usercenter_name_auth_back_rl)
        P5.tap("拍照")
        // Only this second shot gets the new pair. The asserts expect it to leave the camera
        // screen open with the SDK's failure toast, not return to the form.
        P5.shot = 900 to 1600
        P5.shoot(SR.id.ll_user_center_ocr_take_photo)
        assertTrue(d.current() is UCenterOCRActivity)
        assertEquals(d.app.getString(SR.string.user_center_operation_failed), P5.toast())
    }

    /** 5.4: after a submission, backing out of the result dialog leaves the screen taking taps: another vehicle can be added. */
    @Test fun sdkVehicleAuthorisationThenAddAnotherVehicle() {
        P5.device()
        P5.loginToMain()
        P5.sdkRealName()
        P5.tap("个人中心")
        P5.tapId(R.id.ll_auth)
        P5.tapId(R.id.tv_add_auth, 2000)
        P5.tapId(SR.id.add_vehicle_tv)
        val add = d.current() as AddVehicleActivity
        Backend.putOcr("vno", "京A12345", "vin", "LFV2A21K5D4000001")
        P5.tapId(SR.id.usercenter_name_auth_front_rl)
        P5.shoot(SR.id.ll_user_center_ocr_take_photo)
        add.onBackPressed()
        P5.deliverResult(add)
        P5.type(SR.id.vehicle_auth_phone_et, P5.PHONE)
        P5.type(SR.id.usercenter_name_auth_image_code_et, Backend.lastCaptchaCode()!!)
        P5.tapId(SR.id.vehicle_auth_get_sms_code_tv)
        P5.type(SR.id.vehicle_auth_sms_code_et, Backend.lastSmsCode(P5.PHONE)!!)
        P5.tapId(SR.id.protocol_cb)
        P5.tapId(SR.id.usercenter_name_auth_submit_btn_ll, 3000)
        assertTrue(P5.texts().toString(), P5.texts().contains("授权成功，授权期限为180天"))
        // Backing out of the success dialog instead of tapping a button must still leave the form
        // responding to the next tap.
        d.dialog()!!.onBackPressed()
        P5.tapId(SR.id.add_vehicle_tv)
        assertTrue(d.current() is AddVehicleActivity)
    }

    /** 5.5: real-named by face, fast search -> SDK TwoProtocolsActivity (with the face check's pre-user id); declining loops back through the exit dialog. */
    @Test fun twoAgreementConsentBeforeFastSearch() {
        // Logging in without starting the main screen lets the face check finish first, so main
        // starts already real-named.
        d.login(P5.PHONE)
        P5.faceRealName()
        d.startToMain()
        d.run(1000)
        P5.tapId(R.id.llSearch, 2000)
        d.runUntil { d.current() is TwoProtocolsActivity }
        P5.tapId(SR.id.activity_two_agrment_agree_tv)
        // Agreeing with neither box ticked is refused with a toast and the screen stays open.
        assertEquals("请先同意协议", P5.toast())
        P5.tapId(SR.id.activity_two_agrment_disagree_tv, 500)
        // Declining leads to the screen underneath, where the exit dialog must show. The assertion
        // message lists the visible texts if it does not.
        P5.resumeUnder()
        assertTrue(P5.texts().toString(), d.dialog()?.javaClass?.simpleName == "AuthExitDialog")
        // Its submit button loops back into TwoProtocolsActivity rather than into the search.
        P5.tapId(R.id.tvSubmit, 2000)
        d.runUntil { d.current() is TwoProtocolsActivity }
        val books = d.current() as TwoProtocolsActivity
        // Both boxes are set directly on the CheckBox views, not tapped, before agreeing.
        books.findViewById<CheckBox>(SR.id.user_center_protocol_one_cb).isChecked = true
        books.findViewById<CheckBox>(SR.id.user_center_protocol_two_cb).isChecked = true
        P5.tapId(SR.id.activity_two_agrment_agree_tv, 3000)
        d.runUntil { books.isFinishing }
        // Agreeing is recorded on the stored user info, and that flag lets the next search reach
        // VnoActivity directly.
        assertTrue(DataUtils.getUserInfo(d.app)!!.agreeZyVagueProtocol)
        // The safe call lets this pass whether or not a dialog is left over.
        d.dialog()?.dismiss()
        P5.tapId(R.id.llSearch)
        d.runUntil { d.current() is VnoActivity }
    }

    /** 5.6: precise query without a stored token -> the SDK's per-plate check: valid, the query runs (unpaid: no-ticket); invalid, vehicle authorisation; share to the owner. */
    @Test fun perPlateTokenRunsTheQueryOrAsksForAuthorisation() {
        P5.loginToMain()
        // The owner grants the plate first, so the server holds a token that the app does not yet
        // have stored.
        val token = P5.ownerAuthorises(P5.sdkRealName(), "京A12345")
        Backend.feedPosition("京A12345", 39.91, 116.40, 56.0, 90, System.currentTimeMillis() - 60_000)
        P5.tapId(R.id.rlRight)
        P5.tapId(R.id.llSearch)
        val vno = d.current() as VnoActivity
        typePlate("京A12345")
        P5.tapId(R.id.clSearch, 3000)
        // The query fetches the owner's token and stores it for the plate before any ticket is
        // spent.
        d.runUntil { DataUtils.getZjAccessToken(d.app, "京A12345") == token }
        P5.tapId(R.id.tvSubmit, 3000)
        d.runUntil { d.dialog()?.javaClass?.simpleName == "NoTicketProductListDialog" }
        d.dialog()!!.dismiss()
        // With no tickets the query stops at the no-ticket dialog. Granting one lets the next
        // query through.
        Backend.grantTickets(P5.PHONE, 1)
        P5.tapId(R.id.clSearch, 3000)
        d.runUntil { d.current() is PreciseLocationActivity }
        // The one granted ticket is spent by the query: 1 - 1 = 0.
        assertEquals(0, Backend.tickets(P5.PHONE))

        d.current()!!.finish()
        d.run(500)
        // Finishing the result screen returns to the same VnoActivity instance, so the plate boxes
        // can be reused.
        assertEquals(vno, d.current())
        // This plate has no grant, so the query goes to the SDK's vehicle authorisation instead of
        // a result.
        typePlate("京B54321")
        P5.tapId(R.id.clSearch, 3000)
        d.runUntil { d.current() is SdkVehicleAuthActivity }
        P5.tapId(SR.id.vehicle_auth_layout_auth_tv, 2000)
        P5.alert(DialogInterface.BUTTON_POSITIVE, 2000)
        // Sharing to the owner needs WeChat, which is not installed here, so it ends in this
        // toast.
        assertEquals("您还未安装微信客户端！", P5.toast())
    }

    /** Clears the plate boxes, then types [plate] on the app's plate keyboard. */
    private fun typePlate(plate: String) {
        // Only the visible fragment's view is searched, because the activity holds more than one
        // fragment. The call throws if none is visible or it has no view.
        val f = (d.current() as VnoActivity).supportFragmentManager.fragments.first { it.isVisible }.requireView()
        f.findViewById<View>(R.id.tvClearVno).performClick()
        f.findViewById<View>(R.id.tvInputVno0).performClick()
        d.run(200)
        // The keyboard only exists in the view tree once the first box is tapped and the app has
        // run.
        val kb = P5.all(f).first { it is PlateNoKeyboardNewView } as PlateNoKeyboardNewView
        for (ch in plate) {
            var key = P5.find(kb, ch.toString())
            // A character with no key on the keyboard shown is put straight into the box at
            // kb.inputIndex.
            if (key == null) kb.onInputText(kb.inputIndex, ch.toString()) else {
                // The text view found is often not the tappable part, so the climb goes up to the
                // first ancestor with a click listener.
                while (!key!!.hasOnClickListeners()) key = key.parent as View
                key.performClick()
            }
            d.run(100)
        }
    }
}
