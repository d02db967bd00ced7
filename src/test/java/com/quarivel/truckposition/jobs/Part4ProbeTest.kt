package com.quarivel.truckposition.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quarivel.truckposition.AppDriver
import com.quarivel.truckposition.JobTest
import com.quarivel.truckposition.R
import org.junit.Test
import standin.backend.Backend

class Part4ProbeTest : JobTest() {
    private fun find(v: View, text: String): View? {
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test fun probe() {
        AppDriver.login("13800000001")
        Backend.setVipDays("13800000001", 30)
        AppDriver.startToMain()
        AppDriver.run(2000)
        println("MAIN: " + AppDriver.texts())
        val main = AppDriver.current()!!
        var v: View = find(main.findViewById<View>(R.id.rvTab)!!, "货车轨迹")!!
        while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        v.performClick()
        AppDriver.run(2000)
        println("TRACK: " + AppDriver.texts())
        main.findViewById<View>(R.id.cl_jzcc)!!.performClick()
        AppDriver.run(2000)
        println("PRECISE: " + AppDriver.texts())
        main.findViewById<View>(R.id.et_plate_no)!!.performClick()
        AppDriver.run(2000)
        println("PLATE: " + AppDriver.texts() + AppDriver.current())
    }
}
