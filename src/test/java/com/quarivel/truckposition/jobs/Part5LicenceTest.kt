package com.quarivel.truckposition.jobs

import com.quarivel.truckposition.AppDriver
import com.quarivel.truckposition.JobTest
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.DrivingLicenseOcrActivity
import com.quarivel.truckposition.activity.MyCustomerServiceListActivity
import com.quarivel.truckposition.activity.VehicleAuthActivity
import com.quarivel.truckposition.activity.VehicleAuthListActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import standin.backend.Backend

/** Job 5.7: new-channel licence authorisation (app VehicleAuthActivity, DrivingLicenseOcrActivity). */
@Config(shadows = [P5Camera::class, P5ImageDecoder::class])
class Part5LicenceTest : JobTest() {
    private val d = AppDriver

    /**
     * Resets the camera shot size, the face-verify flag and the gallery photos, so no state
     * carries over between tests.
     */
    @After fun after() = P5.release()

    /** 授权管理 -> 新建授权 -> licence photo -> OCR -> submit: the vehicle is in the authorised list. */
    @Test fun licencePhotoAuthorisesTheVehicle() {
        val list = openAuthorisation()
        val auth = d.current() as VehicleAuthActivity
        P5.tapId(R.id.tvSubmit)
        assertEquals("请上传行驶证照片", P5.toast())
        P5.tapId(R.id.llUpload)
        val camera = d.current() as DrivingLicenseOcrActivity
        // No OCR answer is queued yet, so this read fails; putOcr then supplies the plate and VIN
        // for the next shot.
        P5.shoot(R.id.llTakePhoto)
        assertEquals("行驶证识别失败，请重新上传", P5.toast())
        Backend.putOcr("vno", "京A12345", "vin", "LFV2A21K5D4000001")
        P5.shoot(R.id.llTakePhoto)
        // A successful read finishes the camera screen, and shoot hands its result back to the
        // authorisation screen.
        assertTrue(camera.isFinishing)
        assertEquals(listOf("京A12345"), P5.rows(R.id.rvDrivingLicense).map { P5.text(R.id.tvVno, it) })
        P5.tapId(R.id.tvSubmit, 2000)
        assertEquals("授权成功", P5.toast())
        assertTrue(auth.isFinishing)
        // The list is refreshed explicitly, and the 2000 ms run lets the reload finish before its
        // rows are read.
        list.findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
        d.run(2000)
        val row = P5.rows(R.id.rv, list.window.decorView).first()
        assertEquals("京A12345", P5.text(R.id.tvVno, row))
        assertEquals("剩余：364天", P5.text(R.id.tvComment, row))
    }

    /** The third unreadable licence photo offers customer service; sharing to the owner goes to WeChat (not installed here). */
    @Test fun threeFailedReadsOfferCustomerServiceAndShareGoesToWeChat() {
        openAuthorisation()
        P5.tapId(R.id.tvShare, 2000)
        assertEquals("您还未安装微信客户端！", P5.toast())
        P5.tapId(R.id.llUpload)
        // The first two failed reads only show the toast; the third shows the customer-service
        // prompt.
        repeat(2) { P5.shoot(R.id.llTakePhoto) }
        assertEquals("行驶证识别失败，请重新上传", P5.toast())
        P5.shoot(R.id.llTakePhoto)
        assertTrue(P5.texts().contains("多次上传行驶证失败，是否联系客服？"))
        P5.tap("联系客服", 2000)
        assertTrue(d.current() is MyCustomerServiceListActivity)
    }

    /** A new-channel user, real-named, opens 授权管理 -> 新建授权. */
    private fun openAuthorisation(): VehicleAuthListActivity {
        Backend.setDataChannel(1)
        d.login(P5.PHONE)
        P5.faceRealName()
        d.startToMain()
        d.run(1000)
        // Grants the camera permission and a back camera before any camera screen is opened.
        P5.device()
        P5.tap("个人中心")
        P5.tapId(R.id.ll_auth)
        val list = d.current() as VehicleAuthListActivity
        P5.tapId(R.id.tv_add_auth)
        assertTrue(d.current() is VehicleAuthActivity)
        return list
    }
}
