package com.quarivel.truckposition.jobs

import android.app.NotificationManager
import android.webkit.WebView
import android.widget.TextView
import cn.admobiletop.adsuyi.ADSuyiSdk
import com.quarivel.truckposition.AppDriver
import com.quarivel.truckposition.JobTest
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.ActivityCenterActivity
import com.quarivel.truckposition.activity.EarnPointsActivity
import com.quarivel.truckposition.activity.IntegralDetailActivity
import com.quarivel.truckposition.activity.IntegralRecordActivity
import com.quarivel.truckposition.activity.TurnOverCardsActivity
import com.quarivel.truckposition.activity.WebViewActivity
import com.quarivel.truckposition.data.dataClass.AddAgainSignInRequest
import com.quarivel.truckposition.data.dataClass.DoTaskRequest
import com.quarivel.truckposition.dialog.BoxResultDialog
import com.quarivel.truckposition.dialog.EarnPointsDialog
import com.quarivel.truckposition.dialog.ExchangeSuccessDialog
import com.quarivel.truckposition.dialog.FpResultDialog
import com.quarivel.truckposition.dialog.SignInAgainConfirmDialog
import com.quarivel.truckposition.dialog.SignInAgainSuccessDialog
import com.quarivel.truckposition.dialog.SignInConfirmDialog
import com.quarivel.truckposition.dialog.SignInConfirmDialog1
import com.quarivel.truckposition.dialog.SignInSuccessDialog
import com.quarivel.truckposition.dialog.TakeRewardDialog
import com.quarivel.truckposition.network.repository.ActivityRepository
import com.quarivel.truckposition.network.repository.ShopRepository
import com.quarivel.truckposition.network.viewmodel.CommonVm
import com.quarivel.truckposition.util.ActivityUtils
import com.quarivel.truckposition.util.DataUtils
import com.tencent.mm.opensdk.modelbase.BaseResp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.backend.Backend

/** Part 7 welfare: daily sign-in (7.10), tasks and tiles (7.11), points exchange (7.12), flip cards (7.13), video for points (7.14). */
class Part7WelfareTest : JobTest() {
    private val d = AppDriver


    /**
     * 7.10: 个人中心 -> 签到: the reminder switch, today's sign-in (the plain one offered beside the video or the
     * make-up), and a paid make-up of a missed day of this week: unpaid through WeChat, then the test's markPaid.
     */
    @Test fun dailySignInReminderAndPaidMakeUp() {
        // Open 个人中心 -> 签到 on a user with no points and no sign-in yet, so the labels start at "0天"
        // and "+5积分".
        openWelfare()
        assertEquals(listOf("0天", "+5积分"), listOf(R.id.tv_sign_in_day, R.id.tvNoSignIn).map { P7.text(it) })
        // 2 is the default while notifications are allowed; each tap on the switch toggles between
        // 2 and 1.
        assertEquals(2, DataUtils.getSignInReminder(d.app))
        P7.tapId(R.id.tv_sign_in_reminder)
        assertEquals(1, DataUtils.getSignInReminder(d.app))
        P7.tapId(R.id.tv_sign_in_reminder)
        assertEquals(2, DataUtils.getSignInReminder(d.app))

        P7.tapId(R.id.ivNoSignIn)
        val offer = d.dialog()
        assertTrue(offer is SignInConfirmDialog || offer is SignInConfirmDialog1)
        // Declining the offer still signs in with the plain points, so the success dialog follows.
        P7.tap("取消", 2000)
        assertTrue(d.dialog() is SignInSuccessDialog)
        assertEquals("明日再来可最高获得 5 积分", P7.text(R.id.tvRemark))
        P7.tap("确定", 2000)
        assertEquals("1天", P7.text(R.id.tv_sign_in_day))
        assertEquals(5, points())

        val week = P7.items(R.id.rv_sign_in_week)
        val missed = week.indexOfLast { P7.text(R.id.tvSignDay, it) == "补签" }   // the make-up is for the latest missed day
        if (missed < 0) {       // Monday: nothing of this week lies behind today
            assertEquals("已领", P7.text(R.id.tvSignDay, week[0]))
            return
        }
        // The first row of the week is tapped, yet the later checks look at the latest missed day,
        // the one the order is for.
        P7.tapItem(R.id.rv_sign_in_week, 0)
        assertTrue(d.dialog() is SignInAgainConfirmDialog)
        P7.tap("确定", 2000)
        // single() fails the test unless exactly one order exists for this phone.
        val no = Backend.orderNos(P7.PHONE).single()
        assertTrue(Backend.logs().contains("[pay] sign-in make-up order $no created, unpaid"))
        // Until it is paid, the day stays 补签 and no points are added.
        assertEquals("补签", P7.text(R.id.tvSignDay, P7.items(R.id.rv_sign_in_week)[missed]))
        assertEquals(5, points())

        // The order is paid before WeChat answers, so it is already paid when the success dialog
        // is expected.
        Backend.markPaid(no)
        P7.weChatAnswers(BaseResp.ErrCode.ERR_OK)
        assertTrue(d.dialog() is SignInAgainSuccessDialog)
        P7.tap("确定", 2000)
        assertEquals("已领", P7.text(R.id.tvSignDay, P7.items(R.id.rv_sign_in_week)[missed]))
        assertTrue(points() > 5)
    }

    /**
     * 7.10 with a video the ad network fills: this week's earlier days made up (paid), today's sign-in offers the
     * day's points again for the video; watched to its end, the success names both parts and both are credited.
     */
    @Test fun signInDoubledByWatchedVideo() {
        d.login(P7.PHONE)
        val today = java.time.LocalDate.now()
        // Days of this week before today. On a Thursday (value 4) this makes up 3, 2 and 1 days
        // back, that is Monday to Wednesday. On a Monday the range is empty.
        for (i in today.dayOfWeek.value - 1 downTo 1) {
            // Start of that day in the system zone, as epoch milliseconds.
            val day = today.minusDays(i.toLong()).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
            // With every earlier day made up, the offer is always the video dialog; the first test
            // accepts either.
            Backend.markPaid(runBlocking { ActivityRepository().addAgainSignIn(AddAgainSignInRequest(day, null)) }.data!!.orderId)
        }
        val before = points()
        openWelfare()
        // For example, "+5积分" gives "5".
        val day = P7.text(R.id.tvNoSignIn).removePrefix("+").removeSuffix("积分")
        P7.tapId(R.id.ivNoSignIn)
        assertTrue(d.dialog() is SignInConfirmDialog)
        assertEquals("观看完整视频，可额外获得 $day 积分", P7.text(R.id.tvContent))
        // Without this the ad has no fill, as the "广告获取失败" toasts show.
        ADSuyiSdk.setNextAdFills(true)
        P7.tapId(R.id.tvSubmit)
        // The video plays to its end before the success dialog, so the loop waits rather than
        // running a fixed time.
        d.runUntil { d.dialog() is SignInSuccessDialog }
        assertEquals("签到已完成，恭喜获得 $day+$day 积分", P7.text(R.id.tvContent))
        // The day's points are counted twice: once for the sign-in and once for the video.
        assertEquals(before + 2 * day.toInt(), points())
    }

    /**
     * 7.11: tasks go 去完成 -> 领取 -> 已完成. Without WeChat the share task stops at its check, the video task's ad has
     * no fill; once the app reports a finished share (as on its return from WeChat) the reward is taken. A web tile
     * opens its page with the session.
     */
    @Test fun pointsTasksAndWelfareTiles() {
        openWelfare()
        var tasks = P7.items(R.id.rv_task)
        assertEquals(listOf("分享App给好友", "查询一次车辆位置", "观看一段视频"), tasks.map { P7.text(R.id.tvCaption, it) })
        assertEquals(listOf("去完成", "去完成", "去完成"), tasks.map { P7.text(R.id.tvOpt, it) })
        P7.tapId(R.id.llOpt, root = tasks[2])
        assertEquals("广告获取失败", P7.toast())
        P7.tapId(R.id.llOpt, root = P7.items(R.id.rv_task)[0])
        assertEquals("您还未安装微信客户端！", P7.toast())

        // Reports the share task done, as the app does on its return from WeChat.
        assertEquals(200, runBlocking { ActivityRepository().doTask(DoTaskRequest(1)) }.code)
        // The task shows 领取 only after the screen is resumed.
        comeBack()
        tasks = P7.items(R.id.rv_task)
        assertEquals("领取", P7.text(R.id.tvOpt, tasks[0]))
        P7.tapId(R.id.llOpt, 2000, tasks[0])
        assertEquals("领取成功", P7.toast())
        assertEquals("已完成", P7.text(R.id.tvOpt, P7.items(R.id.rv_task)[0]))
        // 10 points for the share, then 5 for the video, for 15 in all.
        assertEquals(10, points())
        ADSuyiSdk.setNextAdFills(true)
        P7.tapId(R.id.llOpt, 3000, P7.items(R.id.rv_task)[2])
        assertTrue(d.dialog() is TakeRewardDialog)
        assertEquals("获得5积分", P7.text(R.id.tv))
        P7.tapId(R.id.iv_close)
        assertEquals("已完成", P7.text(R.id.tvOpt, P7.items(R.id.rv_task)[2]))
        assertEquals(15, points())

        assertEquals(4, P7.items(R.id.rv_welfare_center).size)
        P7.tapItem(R.id.rv_welfare_center, 3, 2000)
        val web = d.current() as WebViewActivity
        val s = DataUtils.getSessionId(d.app)
        // The session id goes in both token and sessionid.
        assertEquals("https://truck.vendor.example/new-vehiclemobile/recharge-activity?appName=VEHICLE_USER_AUTH_VEHICLE_ANDROID&token=$s&sessionid=$s",
            shadowOf(web.findViewById<WebView>(R.id.wv)).lastLoadedUrl)
    }

    /** 7.12: 个人中心 -> 积分: too few points for one coupon, one exchanged in the running session, a reminder for the next one, and the history. */
    @Test fun pointsExchangeRemindAndHistory() {
        Backend.grantPoints(P7.PHONE, 300)
        P7.loginToMain()
        P7.tap("个人中心", 2000)
        P7.tapId(R.id.ll_integral, 3000)
        assertTrue(d.current() is IntegralDetailActivity)
        assertEquals("300", P7.text(R.id.tvIntegral))
        var goods = P7.items(R.id.rvIntegral)
        assertEquals(listOf("满9减2元券", "月卡9折券"), goods.map { P7.text(R.id.tvName, it) })
        assertEquals(listOf("￥2", "￥4.9"), goods.map { P7.text(R.id.tvOriginalPrice, it) })

        // The second item costs more than the 300 held. Confirming offers the earn-points dialog,
        // and the balance stays.
        P7.tapId(R.id.llExchange, root = goods[1])
        P7.tap("确认", 2000)
        assertTrue(d.dialog() is EarnPointsDialog)
        P7.tap("取消")
        assertEquals("300", P7.text(R.id.tvIntegral))

        // The first coupon costs 200: 300 - 200 = 100, matching the "-200" record.
        P7.tapId(R.id.llExchange, root = P7.items(R.id.rvIntegral)[0])
        P7.tap("确认", 2000)
        assertTrue(d.dialog() is ExchangeSuccessDialog)
        P7.tapId(R.id.tvSubmit)
        assertEquals("100", P7.text(R.id.tvIntegral))

        P7.tapItem(R.id.rvTime, 1, 2000)
        goods = P7.items(R.id.rvIntegral)
        assertEquals(listOf("会员立减5元券"), goods.map { P7.text(R.id.tvName, it) })
        assertEquals("提醒我", P7.text(R.id.tvExchange, goods[0]))
        P7.tapId(R.id.llExchange, 2000, goods[0])
        assertEquals("开抢前会提醒你哦~", P7.toast())
        assertEquals("已开启提醒", P7.text(R.id.tvExchange, P7.items(R.id.rvIntegral)[0]))

        P7.tapId(R.id.tvIntegralRecordsEnter, 2000)
        assertTrue(d.current() is IntegralRecordActivity)
        val rows = P7.items(R.id.rv)
        // Newest first: the exchange comes before the grant.
        assertEquals(listOf("-200", "+300"), rows.map { P7.text(R.id.tvRewardStatus, it) })
        assertEquals("兑换满9减2元券", P7.text(R.id.tvRewardType, rows[0]))
    }

    /**
     * 7.13: the flip-cards tile: a new user has the plays the page promises for the session; the video's ad has no
     * fill; a video the ad network fills, watched to its end, draws a prize and uses a play; with none left a flip says so.
     */
    @Test fun flipCardsPlaysLeft() {
        Backend.grantPoints(P7.PHONE, 40)
        // Plays count per session, so a session boundary mid-test would reset them.
        clearOfSessionEnd()
        openWelfare()
        P7.tapItem(R.id.rv_welfare_center, 0, 2000)
        assertTrue(d.current() is TurnOverCardsActivity)
        assertEquals("40", P7.text(R.id.tvTotalTicket))
        assertTrue(P7.text(R.id.tvFpActivityTip).contains("每场有3次抽奖机会"))
        assertEquals(listOf("本场剩余次数:", "3次"), listOf(R.id.tvResidueNumberDesc, R.id.tvResidueNumber).map { P7.text(it) })
        // Without a fill the video fails and no play is used.
        P7.tapId(R.id.ivPrize1, 3000)
        assertEquals("广告获取失败", P7.toast())
        assertEquals("3次", P7.text(R.id.tvResidueNumber))

        var won = 0
        // Each card paired with the plays left after its draw.
        for ((card, left) in listOf(R.id.ivPrize2 to 2, R.id.ivPrize3 to 1, R.id.ivPrize4 to 0)) {
            ADSuyiSdk.setNextAdFills(true)
            P7.tapId(card, 3000)
            assertTrue(d.dialog() is FpResultDialog)
            val tickets = Backend.tickets(P7.PHONE)
            // won holds the ticket total before this draw, so the difference is what this draw
            // gave; it starts at 0 for a new user.
            assertEquals(if (tickets == won) "谢谢参与" else "恭喜你获得${tickets - won}张查询票", P7.text(R.id.tvFpResultContent))
            won = tickets
            P7.tapId(R.id.flClose, 2000)
            // At 0 plays left the label turns to "下一场:", which is checked after the loop.
            if (left > 0) assertEquals(listOf("本场剩余次数:", "${left}次"), listOf(R.id.tvResidueNumberDesc, R.id.tvResidueNumber).map { P7.text(it) })
        }
        assertEquals("下一场:", P7.text(R.id.tvResidueNumberDesc))
        // No fill is set here; with no plays left the flip answers without a video.
        P7.tapId(R.id.ivPrize5)
        assertTrue(d.dialog() is FpResultDialog)
        assertTrue(P7.text(R.id.tvFpResultContent).startsWith("本场次数已经用完"))
    }

    /**
     * 7.14: the video-for-points tile (a page only the server names): the ad has no fill; a video the ad network
     * fills, watched to its end, earns the points; the claims count up to the daily limit, which opens the treasure boxes.
     */
    @Test fun videoForPointsLimitAndTreasureBox() {
        openWelfare()
        P7.tapItem(R.id.rv_welfare_center, 1, 2000)
        val earn = d.current() as EarnPointsActivity
        assertEquals(listOf("去赚积分", "0", "/5】次"), listOf(R.id.tv_earn_point, R.id.tv_dailyParticipation, R.id.tv_dailyUpperLimit).map { P7.text(it) })
        assertEquals(listOf("3次", "5次"), listOf(R.id.tv_theFirstFewTimes1, R.id.tv_theFirstFewTimes2).map { P7.text(it) })
        assertNull(P7.shown(P7.root(), R.id.iv_status_gif1))     // a box still locked takes no tap
        P7.tapId(R.id.tv_earn_point)
        assertEquals("广告获取失败", P7.toast())
        ADSuyiSdk.setNextAdFills(true)
        P7.tapId(R.id.tv_earn_point, 2000)
        assertEquals("恭喜您获得10积分！", P7.toast())
        assertEquals("1", P7.text(R.id.tv_dailyParticipation))

        // Four claims straight to the server: 1 + 4 = 5 reaches the daily limit.
        repeat(4) { assertEquals(200, runBlocking { ActivityRepository().receiveIntegral() }.code) }
        // The screen is left and reopened so it loads the new count.
        earn.finish()
        d.run(500)
        P7.tapItem(R.id.rv_welfare_center, 1, 2000)
        val again = d.current() as EarnPointsActivity
        assertEquals(listOf("次数已达上限", "5"), listOf(R.id.tv_earn_point, R.id.tv_dailyParticipation).map { P7.text(it) })
        assertFalse(again.findViewById<android.view.View>(R.id.tv_earn_point).isEnabled)
        P7.tapId(R.id.iv_status_gif1, 2000)
        assertTrue(d.dialog() is BoxResultDialog)
        assertEquals("20积分", P7.text(R.id.tv_describe))
        // 5 claims x 10 = 50, plus the box's 20, gives 70.
        assertEquals(70, points())
    }

    /** The sign-in rules: the reminder's default follows the notification permission, a stored choice stays, day and session labels. */
    @Test fun signInReminderAndLabelRules() {
        val vm = CommonVm()
        // Notifications are allowed by default here, so the default is 2.
        ActivityUtils.setDefaultSignInReminder(d.app, vm)
        assertEquals(2, DataUtils.getSignInReminder(d.app))
        DataUtils.setSignInReminder(d.app, 1)
        ActivityUtils.setDefaultSignInReminder(d.app, vm)
        assertEquals(1, DataUtils.getSignInReminder(d.app))
        // Refresh sets 2 even over a stored 1.
        ActivityUtils.refreshSignInReminder(d.app, vm)
        assertEquals(2, DataUtils.getSignInReminder(d.app))
        // With notifications off, the default replaces a stored 2 with 1.
        shadowOf(d.app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        ActivityUtils.setDefaultSignInReminder(d.app, vm)
        assertEquals(1, DataUtils.getSignInReminder(d.app))

        // Calendar months count from 0, so 2 is March, giving "03.05".
        val day = java.util.Calendar.getInstance().apply { set(2024, 2, 5) }.timeInMillis
        // Indexes 0..6 give day names, and 7 gives the date; with true, 7 gives "第一天".
        assertEquals(listOf("第一天", "第七天", "03.05"), listOf(ActivityUtils.setSignInDate(0, false, day), ActivityUtils.setSignInDate(6, false, day), ActivityUtils.setSignInDate(7, false, day)))
        assertEquals("第一天", ActivityUtils.setSignInDate(7, true, day))
        val tv = TextView(d.app)
        assertEquals(listOf("即将开抢", "热抢中", "明日开抢", ""), (0..3).map { ActivityUtils.setExchangeTimeState(tv, it); tv.text.toString() })
    }

    private fun openWelfare() {
        if (d.current() == null) P7.loginToMain()
        P7.tap("个人中心", 2000)
        P7.tapId(R.id.ll_signin, 3000)
        assertTrue(d.current() is ActivityCenterActivity)
    }

    private fun points() = runBlocking { ShopRepository().getIntegral() }.data!!.toInt()

    /** Flip-card plays count per half-hour session of local time: starts a run clear of a session's end. */
    private fun clearOfSessionEnd() {
        val now = System.currentTimeMillis()
        // Time into the current half-hour of local time. At 10:29:00 local, 29 minutes have
        // passed, so left = 60,000 ms.
        val left = 30 * 60_000L - (now + java.util.TimeZone.getDefault().getOffset(now)) % (30 * 60_000L)
        // Under 90 s left: wait into the next session, with 1 s to spare.
        if (left < 90_000L) Thread.sleep(left + 1000)
    }

    /** The person leaves for another app and comes back to this screen. */
    private fun comeBack() {
        // Pause then resume, as on leaving for another app and coming back.
        d.controllers.first { it.get() === d.current() }.pause().resume()
        d.run(2000)
    }
}
