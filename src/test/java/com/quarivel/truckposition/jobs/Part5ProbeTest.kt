package com.quarivel.truckposition.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quarivel.truckposition.AppDriver
import com.quarivel.truckposition.JobTest
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.MainActivity
import org.junit.Test
import standin.backend.Backend

class Part5ProbeTest : JobTest() {
    private val d = AppDriver
    private fun find(v: View, text: String): View? {
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test fun probe() {
        d.startToMain()
        d.login()
        val main = d.current() as MainActivity
        main.changeTab("MINE")
        d.run(2000)
        println("MINE: " + d.texts())
        main.findViewById<View>(R.id.ll_auth).performClick()
        d.run(2000)
        println("AUTH: " + d.current() + " " + d.texts())
        d.current()!!.finish(); d.run(300)
        main.findViewById<View>(R.id.ll_device).performClick()
        d.run(2000)
        println("DEVICE: " + d.current() + " " + d.texts())
        d.current()!!.finish(); d.run(300)
        com.quarivel.truckposition.util.toRealNameAuth(main, null, 0, true)
        d.run(2000)
        println("PERSON: " + d.current() + " " + d.texts())
        d.current()!!.finish(); d.run(300)
        com.quarivel.truckposition.util.toRealNameAuth(main, null, 1)
        d.run(2000)
        println("SDKREAL: " + d.current() + " " + d.texts() + " dialog=" + d.dialog())
    }
}
