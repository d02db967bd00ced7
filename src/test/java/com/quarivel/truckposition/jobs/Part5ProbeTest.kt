package com.quarivel.truckposition.jobs

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.net.Uri
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.pelmelix.majorcstm.sdk.auth.R as SR
import com.quarivel.truckposition.AppDriver
import com.quarivel.truckposition.JobTest
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.MainActivity
import com.quarivel.truckposition.util.DataUtils
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.shadows.ShadowToast
import standin.backend.Backend
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

@Config(shadows = [Part5ProbeTest.PhotoCamera::class])
class Part5ProbeTest : JobTest() {
    /** The device's camera: takes a real JPEG of what it is pointed at. */
    @Implements(Camera::class)
    class PhotoCamera : ShadowCamera() {
        @RealObject lateinit var real: Camera
        @Implementation
        override fun takePicture(s: Camera.ShutterCallback?, r: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) { jpeg?.onPictureTaken(photo(1600, 1200), real) }
    }
    companion object {
        fun photo(w: Int, h: Int): ByteArray {
            val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
            val g = img.createGraphics(); g.color = java.awt.Color(30, 90, 160); g.fillRect(w / 8, h / 8, w / 2, h / 2); g.dispose()
            return ByteArrayOutputStream().also { ImageIO.write(img, "jpg", it) }.toByteArray()
        }
    }
    private val d = AppDriver
    private val phone = "13800000051"
    @org.junit.After fun unholdApp() {
        val f = com.quarivel.truckposition.MyApplication::class.java.getDeclaredField("instanceHolder\$delegate").apply { isAccessible = true }
        val del = f.get(null); del.javaClass.getDeclaredField("value").apply { isAccessible = true }.set(del, null)
    }
    private fun find(v: View, text: String): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }
    private fun tap(v: View, run: Long = 1500) { Thread.sleep(1020); v.performClick(); d.run(run) }
    private fun show(tag: String) = println("P5 $tag cur=${d.current()?.javaClass?.simpleName} dialog=${d.dialog()?.javaClass?.simpleName} ${d.texts()} toast=${ShadowToast.getTextOfLatestToast()}")
    private fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)
    private fun alert(which: Int) { (d.dialog() as AlertDialog).getButton(which).performClick(); d.run(1000) }
    private fun returnResult(from: Activity, to: Activity) {
        d.run(300)
        shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent); d.run(2000)
    }
    private fun device() {
        shadowOf(d.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        shadowOf(d.app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        ShadowCamera.clearCameraInfo()
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
    }
    /** In the OCR screen: the surface comes up, the person presses the shutter; the picture goes back to [caller]. */
    private fun shoot(caller: Activity) {
        val ocr = d.current()!!
        println("P5 OCR screen=${ocr.javaClass.simpleName} ${d.texts()}")
        val sv = ocr.findViewById<ViewGroup>(android.R.id.content).let { all(it).first { v -> v is SurfaceView } as SurfaceView }
        val h = (shadowOf(sv) as ShadowSurfaceView).fakeSurfaceHolder
        h.callbacks.toList().forEach { it.surfaceCreated(h) }
        d.run(500)
        tap(ocr.findViewById(SR.id.ll_user_center_ocr_take_photo), 3000)
        println("P5 OCR finishing=${ocr.isFinishing} code=${shadowOf(ocr).resultCode}")
        returnResult(ocr, caller)
    }
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
    private fun album(caller: Activity, request: Intent) {
        val f = File(d.app.cacheDir, "pick${System.nanoTime()}.jpg").apply { writeBytes(photo(1200, 800)) }
        shadowOf(caller).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(f))); d.run(3000)
    }

    @Test fun face() {
        d.startToMain(); d.login(phone)
        val main = d.current() as MainActivity
        tap(main.findViewById(R.id.llSearch))
        show("FACE0")
        val a = d.current()!!
        type(a, R.id.et_id_card_name, "张三")
        type(a, R.id.et_id_card_number, "11010119900307451")
        tap(a.findViewById<View>(R.id.btnSubmit))
        show("FACE1")
        type(a, R.id.et_id_card_number, "110101199003074514")
        tap(a.findViewById<View>(R.id.btnSubmit))
        show("FACE2")
        d.dialog()?.window?.decorView?.let { v -> (find(v, "同意") ?: find(v, "确定"))?.performClick() ?: println("P5 no agree in dialog") }
        d.run(2000)
        show("FACE3")
        d.dialog()?.dismiss()
        d.current()?.findViewById<View>(R.id.tvReFaceRecognition)?.let { tap(it) }
        show("FACE4")
        WbCloudFaceVerifySdk.setDeviceVerifies(true)
        try {
            tap(d.current()!!.findViewById<View>(R.id.btnSubmit), 3000)
            d.dialog()?.window?.decorView?.let { v -> (find(v, "同意") ?: find(v, "确定"))?.performClick() }
            d.run(3000)
            show("FACE5")
            println("P5 personAuth=" + DataUtils.isRealNameAuth(d.app) + " " + DataUtils.getUserInfo(d.app)?.zyPreUserId)
        } finally { WbCloudFaceVerifySdk.setDeviceVerifies(false) }
        val tp = d.current()!!
        tp.findViewById<View>(SR.id.user_center_protocol_one_cb)?.performClick()
        tp.findViewById<View>(SR.id.user_center_protocol_two_cb)?.performClick()
        tp.findViewById<View>(SR.id.activity_two_agrment_agree_tv)?.let { tap(it, 3000) }
        show("FACE6")
        println("P5 agreeZy=" + DataUtils.getUserInfo(d.app)?.agreeZyVagueProtocol)
    }

    @Test fun sdk() {
        device()
        d.startToMain(); d.login(phone)
        val main = d.current() as MainActivity
        tap(main.findViewById(R.id.rlRight))
        tap(main.findViewById(R.id.llSearch))
        d.dialog()?.findViewById<View>(R.id.tvPreciseLocation)?.let { tap(it) }
        alert(DialogInterface.BUTTON_POSITIVE)
        val a = d.current()!!
        show("SDK0")
        Backend.putOcr("name", "张三", "number", "110101199003074514")
        tap(a.findViewById(SR.id.usercenter_name_auth_front_rl))
        tap(find(a.window.decorView, "拍照")!!)
        show("SDK1")
        shoot(a)
        show("SDK2")
        println("P5 name=" + a.findViewById<EditText>(SR.id.usercenter_name_auth_name_value_tv).text + " id=" + a.findViewById<EditText>(SR.id.usercenter_name_auth_id_value_tv).text)
        tap(a.findViewById(SR.id.usercenter_name_auth_back_rl))
        tap(find(a.window.decorView, "从相册选择")!!)
        show("SDK3")
        val pick = Intent.createChooser(Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*").putExtra("return-data", true), "图片选择")
        album(a, pick)
        show("SDK4")
        type(a, SR.id.usercenter_name_auth_phone_et, phone)
        type(a, SR.id.usercenter_name_auth_image_code_et, Backend.lastCaptchaCode()!!)
        tap(a.findViewById(SR.id.usercenter_name_auth_get_sms_code_tv))
        show("SDK5")
        type(a, SR.id.usercenter_name_auth_sms_code_et, Backend.lastSmsCode(phone)!!)
        tap(a.findViewById(SR.id.usercenter_name_auth_submit_btn_ll), 3000)
        show("SDK6")
        println("P5 zjAppUserId=" + DataUtils.getZjAppUserId(d.app))
        d.dialog()?.window?.decorView?.let { v -> find(v, "去授权")?.performClick() }
        d.run(3000)
        show("SDK7")
        val v = d.current()!!
        tap(v.findViewById(SR.id.add_vehicle_tv))
        show("SDK8")
        val add = d.current()!!
        Backend.putOcr("vno", "京A12345", "vin", "LFV2A21K5D4000001")
        tap(add.findViewById(SR.id.usercenter_name_auth_front_rl))
        show("SDK9")
        shoot(add)
        show("SDK10")
        d.current()!!.onBackPressed(); d.run(500)
        returnResult(add, v)
        show("SDK11")
        type(v, SR.id.vehicle_auth_phone_et, phone)
        type(v, SR.id.usercenter_name_auth_image_code_et, Backend.lastCaptchaCode()!!)
        tap(v.findViewById(SR.id.vehicle_auth_get_sms_code_tv))
        type(v, SR.id.vehicle_auth_sms_code_et, Backend.lastSmsCode(phone)!!)
        v.findViewById<android.widget.CheckBox>(SR.id.protocol_cb).isChecked = true
        tap(v.findViewById(SR.id.usercenter_name_auth_submit_btn_ll), 3000)
        show("SDK12")
        println("P5 token=" + DataUtils.getZjAccessToken(d.app, "京A12345"))
    }
}
