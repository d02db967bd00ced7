package com.quarivel.truckposition.jobs

import android.app.AlertDialog
import android.content.DialogInterface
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
import org.robolectric.shadows.ShadowToast
import standin.backend.Backend

class Part5ProbeTest : JobTest() {
    private val d = AppDriver
    private val phone = "13800000051"
    private fun find(v: View, text: String): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }
    private fun tap(v: View, run: Long = 1500) { Thread.sleep(520); v.performClick(); d.run(run) }
    private fun show(tag: String) = println("P5 $tag cur=${d.current()?.javaClass?.simpleName} dialog=${d.dialog()?.javaClass?.simpleName} ${d.texts()} toast=${ShadowToast.getTextOfLatestToast()}")

    @Test fun face() {
        d.startToMain(); d.login(phone)
        val main = d.current() as MainActivity
        tap(main.findViewById(R.id.llSearch))
        show("FACE0")
        val a = d.current()!!
        a.findViewById<EditText>(R.id.etIdCardName).setText("张三")
        a.findViewById<EditText>(R.id.etIdCardNumber).setText("11010119900307451")
        tap(a.findViewById<View>(R.id.btnSubmit))
        show("FACE1")
        a.findViewById<EditText>(R.id.etIdCardNumber).setText("110101199003074514")
        tap(a.findViewById<View>(R.id.btnSubmit))
        show("FACE2")
        d.dialog()?.window?.decorView?.let { find(it, "同意")?.performClick() ?: println("P5 no agree in dialog") }
        d.run(2000)
        show("FACE3")
        d.current()?.findViewById<View>(R.id.tvReFaceRecognition)?.let { tap(it) }
        show("FACE4")
        WbCloudFaceVerifySdk.setDeviceVerifies(true)
        try {
            tap(d.current()!!.findViewById<View>(R.id.btnSubmit), 3000)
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

    @Test fun sdkReal() {
        d.startToMain(); d.login(phone)
        val main = d.current() as MainActivity
        tap(main.findViewById(R.id.rlRight))
        tap(main.findViewById(R.id.llSearch))
        show("SDK0")
        d.dialog()?.findViewById<View>(R.id.tvPreciseLocation)?.let { tap(it) }
        show("SDK1")
        (d.dialog() as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
        d.run(1000)
        show("SDK2")
        val a = d.current()!!
        tap(a.findViewById(SR.id.usercenter_name_auth_front_rl))
        show("SDK3")
        println("P5 DEVICE cameras=" + android.hardware.Camera.getNumberOfCameras())
    }

    @Test fun device() {
        d.startToMain(); d.login(phone)
        val main = d.current() as MainActivity
        main.changeTab("MINE"); d.run(1000)
        tap(main.findViewById(R.id.ll_device))
        show("DEV0")
        tap(d.current()!!.findViewById(R.id.btnSubmit))
        show("DEV1")
        d.dialog()!!.findViewById<EditText>(R.id.etEquipmentNumber).setText("862000000000001")
        tap(d.dialog()!!.findViewById(R.id.btnSubmit), 2000)
        show("DEV2")
    }
}
