package com.quarivel.truckposition.jobs

import android.view.View
import com.quarivel.truckposition.AppDriver
import com.quarivel.truckposition.JobTest
import com.quarivel.truckposition.R
import org.junit.After
import org.junit.Test
import standin.backend.Backend

class Part7ExploreTest : JobTest() {
    private val d = AppDriver
    @After fun after() = P7.releaseApplication()

    private fun show(tag: String) = println("P7 $tag ${d.current()?.javaClass?.simpleName} dialog=${d.dialog()?.javaClass?.simpleName} ${d.texts()} toast=${P7.toast()}")

    @Test fun explore() {
        Backend.grantTickets(P7.PHONE, 5)
        Backend.grantPoints(P7.PHONE, 1000)
        Backend.grantMonthCard(P7.PHONE, "浙B12345", 0, 30)
        d.login(P7.PHONE)
        d.startToMain()
        d.run(1000)
        P7.tap("个人中心", 3000)
        show("MINE")
        val main = d.current()!!
        for (id in listOf(R.id.fl_location_ticket, R.id.ll_month_card, R.id.fl_coupon, R.id.ll_integral, R.id.ll_signin)) {
            main.findViewById<View>(id).performClick(); d.run(3000)
            show("E$id")
            d.dialog()?.dismiss()
            if (d.current() !== main) d.current()!!.finish()
            d.run(500)
        }
    }
}
