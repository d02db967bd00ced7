package com.quarivel.truckposition.jobs

import android.Manifest
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.contrarywind.view.WheelView
import com.quarivel.truckposition.AppDriver
import com.quarivel.truckposition.JobTest
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.BiographicalNotesDetailActivity
import com.quarivel.truckposition.activity.BiographicalNotesHomeActivity
import com.quarivel.truckposition.activity.ChoseIdentityActivity
import com.quarivel.truckposition.activity.MainActivity
import com.quarivel.truckposition.activity.MyRecruitmentDetailActivity
import com.quarivel.truckposition.activity.PublishBiographicalNotesActivity
import com.quarivel.truckposition.activity.PublishRecruitmentActivity
import com.quarivel.truckposition.activity.RecruitmentDetailActivity
import com.quarivel.truckposition.activity.RecruitmentHomeActivity
import com.quarivel.truckposition.data.dataClass.ChoseIdentityRequest
import com.quarivel.truckposition.data.dataClass.FaceAuthRequest
import com.quarivel.truckposition.data.dataClass.OptionItem
import com.quarivel.truckposition.data.dataClass.PublishBiographicalNotesRequest
import com.quarivel.truckposition.data.dataClass.PublishRecruitmentRequest
import com.quarivel.truckposition.data.dataClass.SaveSuccessRequest
import com.quarivel.truckposition.network.repository.RecruitmentRepository
import com.quarivel.truckposition.network.repository.UserRepository
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.RecruitmentUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Part 10: recruitment (jobs and CVs). */
class Part10RecruitmentTest : Part10Base() {
    /**
     * me is the user on screen. other posts jobs and CVs, so me sees them as someone else's, and
     * other's number is the contact on each posted job.
     */
    private val me = "13800000101"
    private val other = "13800000102"

    @Test fun identityChoiceOpensItsHomeAndCanBeSwitched() {
        openRecruitment()
        assertTrue(d.current() is ChoseIdentityActivity)
        click(R.id.flJobseeker)
        until { d.current() is RecruitmentHomeActivity }
        assertTrue(texts().toString(), "我要求职" in texts())
        // The backend now holds identity type 1 for a seeker. It goes to 0 after the switch to
        // recruiter below.
        assertEquals(1, runBlocking { UserRepository().getUserInfo() }.data!!.recruitIdentityType)

        // switching asks first; "not now" keeps the seeker's home
        click(R.id.tvChoseIdentity)
        // "暂不切换" closes the prompt and leaves the identity as it was.
        tap("暂不切换")
        assertTrue(d.current() is RecruitmentHomeActivity)
        click(R.id.tvChoseIdentity)
        tap("切换为招聘者")
        until { d.current() is BiographicalNotesHomeActivity }
        assertTrue(texts().toString(), "我要招聘" in texts())
        assertEquals(0, runBlocking { UserRepository().getUserInfo() }.data!!.recruitIdentityType)
    }

    @Test fun seekerFiltersJobsAndKeepsFavourites() {
        post("城配司机", "A2", "1-3年")
        post("长途重卡司机", "B2", "5年以上")
        openRecruitment(seeker = true)
        // Both jobs come from the post calls above.
        until { rows(list()) == 2 }
        assertTrue(texts().toString(), texts().containsAll(listOf("城配司机", "长途重卡司机", "北京市")))

        // filter: licence A2 only
        click(R.id.llFilter)
        until { dialog() != null }
        tap("A2")
        tap("确认")
        // Only the A2 job matches, so the list drops from two rows to one, and the filter label
        // shows the count as "筛选-1".
        until { rows(list()) == 1 }
        assertTrue("筛选-1" in texts())
        assertTrue("城配司机" in texts() && "长途重卡司机" !in texts())

        // favourite it, then find it under my collection and take it off again
        press(row(list(), 0).findViewById(R.id.ivStore))
        until { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        click(R.id.rlMyCollection)
        until { rows(list()) == 1 }
        assertTrue("城配司机" in texts())
        press(row(list(), 0).findViewById(R.id.ivStore))
        until { ShadowToast.getTextOfLatestToast() == "取消收藏成功" }
        // After the favourite is removed, the collection list empties to zero rows.
        until { rows(list()) == 0 }
    }

    @Test fun jobDetailShowsThePostAndTakesFavouriteAndCall() {
        post("城配司机", "A2", "1-3年")
        openRecruitment(seeker = true)
        until { rows(list()) == 1 }
        press(row(list(), 0))
        until { d.current() is RecruitmentDetailActivity && "城配司机" in texts() }
        val t = texts()
        // Values traced from post(): salary 1000 to 8000 shows as "1千 - 8千", other's phone
        // 13800000102 is masked to "138****0102", and the empty description shows the placeholder
        // text.
        assertTrue(t.toString(), t.containsAll(listOf("1千 - 8千", "A2·货车司机", "1-3年", "长期", "主驾", "包吃住", "招聘者暂未填写岗位说明", "王经理", "138****0102")))
        click(R.id.ivStore)
        until { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        // With CALL_PHONE granted, the call button goes straight to the dialer.
        shadowOf(d.app).grantPermissions(android.Manifest.permission.CALL_PHONE)
        // run = false, because AppDriver.run takes every started intent to start it as an
        // activity, and the dialer intent must stay queued for the loop below.
        press(d.current()!!.findViewById(R.id.tvCallPhone), run = false)
        // the dialer is started once the permission check (off the main thread) comes back
        var call: android.content.Intent? = null
        // Polls the main looper up to 100 times, 20 ms apart (about 2 s of real time), and stops
        // at the first started intent.
        for (i in 0 until 100) {
            Thread.sleep(20)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            call = shadowOf(d.app).nextStartedActivity ?: continue
            break
        }
        // The dial URI must carry the poster's number as given in post().
        assertEquals("tel:$other", call!!.data.toString())
        // back in the hall the row now shows as read and stored
        d.current()!!.onBackPressed()
        until { d.current() is RecruitmentHomeActivity }
        // single() also checks that the job just favourited is the only stored one.
        assertTrue(runBlocking { RecruitmentRepository().getStoreRecruitmentList(1, 10) }.data!!.records.single().hasRead)
    }

    @Test fun cvIsPublishedThroughTheFormInItsOrderOfChecksThenClosedAndReopened() {
        openRecruitment(seeker = true)
        click(R.id.rlMyRecruitment)
        until { "暂无求职信息，快去发布吧~" in texts() }
        tap("发布求职信息")
        until { d.current() is PublishBiographicalNotesActivity }
        val a = d.current()!!

        // each missing field is named in the form's order
        val checks = listOf(
            "请输入姓名" to { a.findViewById<EditText>(R.id.etContactName).setText("李师傅") },
            "请选择性别" to { click(R.id.tvSex); tap("男") },
            "请选择出生日期" to { click(R.id.tvBirth); spin(0, -30); tap("确定") },
            "请选择驾驶证等级" to { click(R.id.tvDriveLicenseLevel); tap("A2") },
            "请选择驾龄" to { click(R.id.tvDriveAge); tap("3-5年") },
            "请选择期望工作地点" to { click(R.id.tvWorkCity); tap("北京市", 0); tap("全部") },
            "请选择期望薪资范围" to { click(R.id.tvSalary); spin(R.id.wvMin, 5); tap("确认") },
        )
        // Each round presses publish with exactly one field still missing, checks that the toast
        // names it, then fills it in. The list must follow the form's own order of checks, or a
        // different toast appears first.
        for ((toast, fill) in checks) {
            click(R.id.tvPublish)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            fill()
        }
        // The introduction is not among the checked fields; it is filled only before the final
        // publish.
        a.findViewById<EditText>(R.id.etIntroduction).setText("十年驾龄，熟悉京津冀路线")
        click(R.id.tvPublish)
        // The form finishes itself once the backend accepts the CV.
        until { a.isFinishing }
        assertEquals("客服将对求职信息进行审核，请耐心等待", ShadowToast.getTextOfLatestToast())
        until { "求职中" in texts() }
        // These values come from the choices made in the checks above: A2, 3-5年, 北京市 and the
        // salary wheel turned by five rows.
        assertTrue(texts().toString(), texts().containsAll(listOf("6千 - 6千", "驾龄:3-5年", "地点:北京市", "十年驾龄，熟悉京津冀路线", "李师傅")))

        tap("关闭求职")
        // Closing takes two taps, the button and then the confirmation in its dialog.
        tap("确认关闭")
        until { "已关闭" in texts() }
        assertEquals("已关闭求职", ShadowToast.getTextOfLatestToast())
        tap("开启求职")
        until { "求职中" in texts() }
    }

    @Test fun cvEditWithBannedWordsAsksForReviewAndComesBackRejected() {
        // Seeds a seeker identity and a published CV as me; the CV's id comes back as the response
        // data string.
        val id = asUser(me) {
            RecruitmentRepository().choseIdentity(ChoseIdentityRequest(1))
            RecruitmentRepository().publishBiographicalNotes(cv("李师傅", "熟悉京津冀路线")).data as String
        }
        // login = false because asUser already left me logged in with the seeker identity chosen.
        openRecruitment(seeker = true, login = false)
        click(R.id.rlMyRecruitment)
        until { "求职中" in texts() }
        tap("编辑")
        until { d.current() is PublishBiographicalNotesActivity && "熟悉京津冀路线" in texts() }
        val a = d.current()!!
        // an unchanged text goes straight through: no review prompt
        a.findViewById<EditText>(R.id.etIntroduction).setText("可代开发票")
        click(R.id.tvPublish)
        // Submitting an edit of a published CV first asks for confirmation that it goes to review
        // again.
        assertTrue(texts().toString(), "编辑求职信息会重新进行审核\n确认提交吗？" in texts())
        tap("确认")
        until { a.isFinishing }
        until { "审核未通过" in texts() }
        assertTrue(d.current()!!.findViewById<View>(R.id.tvRejectReason1).isShown)
        // After the edit, the backend holds state 3 for this CV, the same state the screen shows
        // as "审核未通过".
        assertEquals(3, runBlocking { RecruitmentRepository().getBiographicalNotesDetail(id) }.data!!.infoState)
    }

    @Test fun recruiterNeedsRealNameToOpenCvsThenSavesOne() {
        // other owns this CV, so the recruiter's list shows one that is not me's.
        asUser(other) { RecruitmentRepository().publishBiographicalNotes(cv("李师傅", "熟悉京津冀路线")) }
        openRecruitment(seeker = false)
        until { rows(list()) == 1 }
        assertTrue(texts().toString(), "李师傅" in texts())
        press(row(list(), 0))
        until { dialog() != null }
        // Without real-name status, pressing a CV opens this prompt instead of the detail screen.
        assertTrue("实名认证后方可使用完整功能" in texts())
        tap("取消")

        // Once the user is real-named, the same row opens the detail screen.
        realName()
        press(row(list(), 0))
        until { d.current() is BiographicalNotesDetailActivity && "李师傅" in texts() }
        click(R.id.ivStore)
        until { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        d.current()!!.onBackPressed()
        until { d.current() is BiographicalNotesHomeActivity }
        click(R.id.rlMyCollection)
        until { rows(list()) == 1 && "李师傅" in texts() }
    }

    @Test fun recruiterPublishesEditsAndClosesAJobPost() {
        openRecruitment(seeker = false)
        realName()
        click(R.id.rlMyRecruitment)
        until { texts().any { it.contains("发布招聘信息") } }
        tap("发布招聘信息")
        until { d.current() is PublishRecruitmentActivity }
        val a = d.current()!!
        // Gives the new form half a second of its clock before its texts are read.
        d.run(500)
        // work nature and driver position start on their first choice
        assertTrue(texts().toString(), texts().containsAll(listOf("长期", "主驾")))
        click(R.id.tvPublish)
        // Licence level is the first missing choice, because work nature and position already hold
        // a value.
        assertEquals("请选择驾驶证等级", ShadowToast.getTextOfLatestToast())
        click(R.id.tvDriveLicenseLevel); tap("B2")
        click(R.id.tvDriveAge); tap("5年以上")
        click(R.id.tvWorkCity); tap("天津市", 0); tap("全部")
        // tvFace is pressed instead of entering a salary range; the detail below shows "面议".
        click(R.id.tvFace)
        click(R.id.llWelfareList); tap("包吃住"); tap("五险一金"); tap("确认")
        click(R.id.tvPublish)
        // The title is checked only after every option has a value.
        assertEquals("请输入招聘标题", ShadowToast.getTextOfLatestToast())
        a.findViewById<EditText>(R.id.etTitle).setText("招天津长途司机")
        a.findViewById<EditText>(R.id.etContactName).setText("张经理")
        click(R.id.tvPublish)
        until { a.isFinishing }
        until { rows(list()) == 1 && "招天津长途司机" in texts() }

        press(row(list(), 0))
        until { d.current() is MyRecruitmentDetailActivity && "招天津长途司机" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("面议", "包吃住", "五险一金")))
        tap("关闭招聘")
        until { dialog() != null }
        tap("确认关闭")
        until { "已关闭" in texts() }
        val mine = runBlocking { RecruitmentRepository().getMyRecruitmentList(1, 10) }.data!!.records.single()
        // The backend holds state 4 for the post after it is closed.
        assertEquals(4, mine.infoState)
        // The options come back in this order: licence, driving age, the two welfare items in the
        // order picked, work nature, position.
        assertEquals(listOf("B2", "5年以上", "包吃住", "五险一金", "长期", "主驾"), mine.optionItemList.map { it.optionName })
    }

    @Test fun salaryIsShownInThousandsOrTenThousandsAndReadBack() {
        assertEquals("面议", RecruitmentUtils.getSalaryStr(0, 0))
        // 8500 shows as "8千" because the thousands drop the rest, while 15000 becomes "1.5万".
        assertEquals("8千 - 1.5万", RecruitmentUtils.getSalaryStr(8500, 15000))
        assertEquals("3万", RecruitmentUtils.getSalaryStr(30000))
        assertEquals(15000, RecruitmentUtils.getSalaryInt("1.5万"))
        assertEquals(8000, RecruitmentUtils.getSalaryInt("8千"))
        // "面议" reads back as 0, the value that getSalaryStr(0, 0) turns into "面议".
        assertEquals(0, RecruitmentUtils.getSalaryInt("面议"))
    }

    /** Location allowed, but the fix has no division code: each home still loads its list, with no city. */
    @Test fun homesLoadTheirListsWhenTheFixHasNoCity() {
        post("城配司机", "A2", "1-3年")
        asUser(other) { RecruitmentRepository().publishBiographicalNotes(cv("李师傅", "熟悉京津冀路线")) }
        shadowOf(d.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // The position has coordinates only. The finally block clears it, so later tests start
        // with no device position.
        LocationClient.setDevicePosition(BDLocation().apply { latitude = 39.9; longitude = 116.4 })
        try {
            openRecruitment(seeker = true)
            until { rows(list()) == 1 }
            click(R.id.tvChoseIdentity)
            tap("切换为招聘者")
            until { d.current() is BiographicalNotesHomeActivity }
            until { rows(list()) == 1 && "李师傅" in texts() }
        } finally {
            LocationClient.setDevicePosition(null)
        }
    }

    // ---------------------------------------------------------------- helpers

    /** From the home page's "找活招聘" module, logged in; seeker/recruiter chosen beforehand when given. */
    private fun openRecruitment(seeker: Boolean? = null, login: Boolean = true) {
        // The identity is chosen on the backend before the app starts, so the module opens
        // straight to that home. asUser leaves me as the logged-in user.
        if (login && seeker != null) asUser(me) { RecruitmentRepository().choseIdentity(ChoseIdentityRequest(if (seeker) 1 else 0)) }
        // The home screen comes first and the login after it, so the session is stored before the
        // module is opened.
        d.startToMain()
        if (login) d.login(me)
        d.run(1000)
        tap("找活招聘")
        // Waits for the module's first screen to take over from MainActivity, then gives it a
        // second to load.
        until { d.current() !is MainActivity }
        d.run(1000)
    }

    /**
     * Logs phone in, then runs block in the same runBlocking. That login stays the app's session
     * afterwards, so tests that seed as other must log me in again.
     */
    private fun <T> asUser(phone: String, block: suspend () -> T): T = runBlocking {
        d.login(phone)
        block()
    }

    /**
     * Picks each option by its type number as used here: 0 licence, 1 driving age, 2 welfare, 3
     * work nature, 4 position. first() throws if a name is missing from the backend's list.
     */
    private fun post(title: String, licence: String, age: String) = asUser(other) {
        val o = RecruitmentRepository().getChoseOptionList(3).data!!.optionTypeList
        fun pick(type: Int, name: String) = o.first { it.optionType == type }.optionItemList.first { it.optionName == name }
        // City 110100 shows as 北京市 and salary 1000 to 8000 shows as "1千 - 8千". The empty string is
        // the description, and the contact is 王经理 with other's phone. The detail test reads these
        // values back.
        RecruitmentRepository().publishRecruitment(PublishRecruitmentRequest("1", "110100", 1000, 8000, title, "", "王经理", other,
            listOf(pick(0, licence), pick(1, age), pick(2, "包吃住"), pick(3, "长期"), pick(4, "主驾"))))
    }

    /**
     * A CV with me as its contact phone and two options, A2 and 3-5年; it belongs to whoever is
     * logged in when it is published.
     */
    private fun cv(name: String, intro: String) = PublishBiographicalNotesRequest(name, 1, "1990-05-01", "110100", "1", 5000, 8000, intro, me,
        listOf(OptionItem("1", "A2", 0), OptionItem("1", "3-5年", 1)))

    /** The face check done for this phone (the host's part), then the user info kept as the app keeps it. */
    private fun realName() = runBlocking {
        val repo = UserRepository()
        // The face check and saveSuccess mark the logged-in user as real-named on the backend. The
        // user info is then fetched again and stored, so the app sees the change without a new
        // login.
        val order = repo.faceAuth(FaceAuthRequest("李四", "110101199003074514")).data!!.orderNo
        repo.saveSuccess(SaveSuccessRequest(order))
        DataUtils.setUserInfo(d.app, repo.getUserInfo().data!!)
    }

    /** The list of the tab on show. */
    override fun list(): RecyclerView {
        // Takes the last visible fragment, which is the tab now on show, and reads its list.
        val f = (d.current() as FragmentActivity).supportFragmentManager.fragments.last { it.isVisible }
        return f.requireView().findViewById(R.id.rv)
    }

    /** Turns a wheel of the showing dialog (by id, or the n-th wheel) by [rows] rows as a finger would. */
    private fun spin(idOrIndex: Int, rows: Int) {
        val wheels = mutableListOf<WheelView>()
        fun collect(v: View) { if (v is WheelView) wheels.add(v); if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i)) }
        collect(root())
        // Values under 100 are taken as an index and larger ones as a view id, since resource ids
        // are far larger than that.
        val w = if (idOrIndex < 100) wheels[idOrIndex] else wheels.first { it.id == idOrIndex }
        w.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Assumes seven rows fill the measured height. For example, a 700 px wheel gives 100 px
        // per row, and rows = 5 drags the finger from y 500 to y 0.
        val row = w.measuredHeight / 7f
        val y = 500f - rows * row
        // A down, move and up sequence goes straight to the wheel's own touch handling, so it
        // scrolls as it would under a finger.
        w.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 500f, 0))
        w.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10f, y, 0))
        w.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10f, y, 0))
    }
}

/** What parts 10 to 12 share: taps as a person's, the dialog on top, list rows, waits that hand results back. */
abstract class Part10Base : JobTest() {
    protected val d = AppDriver

    protected fun dialog(): android.app.Dialog? = d.dialog()

    /** The dialog on top, else the screen. */
    protected fun root(): View = dialog()?.window?.decorView ?: d.current()!!.window.decorView

    protected fun texts(): List<String> = d.visibleTexts(root())

    /**
     * Activities whose result has already been handed back, so each result is delivered only once.
     */
    private val delivered = mutableSetOf<android.app.Activity>()

    /** The system's part: a screen opened for a result hands it back to its opener as it closes. */
    protected fun deliverResults() {
        val all = d.controllers.map { it.get() }
        for ((i, a) in all.withIndex()) {
            // Skips activities still alive and those already delivered; add returns false on a
            // repeat.
            if (!a.isFinishing || !delivered.add(a)) continue
            // The opener is the last earlier activity still alive. For example, with Main, Home
            // and Form where Form is finishing, Home gets Form's result.
            val opener = all.take(i).lastOrNull { !it.isFinishing } ?: continue
            try {
                shadowOf(opener).receiveResult(a.intent, shadowOf(a).resultCode, shadowOf(a).resultIntent)
            } catch (e: RuntimeException) {
                // This message means the closing screen was not started for a result; only that
                // case is ignored, and any other error is rethrown.
                if (e.message?.startsWith("No intent matches") != true) throw e
            }
        }
    }

    protected fun until(millis: Long = 10000, done: () -> Boolean) {
        try {
            // deliverResults runs before every check, so a screen waiting on a result receives it
            // while the clock moves.
            d.runUntil(millis) { deliverResults(); done() }
        } catch (e: IllegalStateException) {
            // Turns AppDriver's timeout into a test failure that carries the texts on top, the
            // last toast and the backend's last three log entries.
            throw AssertionError("${e.message}; on top: ${texts()}; toast: ${ShadowToast.getTextOfLatestToast()}; backend: ${standin.backend.Backend.logs().takeLast(3)}")
        }
    }

    protected open fun list(): RecyclerView = d.current()!!.findViewById(R.id.rv)

    protected fun rows(rv: RecyclerView = list()): Int {
        // A list that is not shown counts as empty, so a wait for zero rows also ends once the
        // list is gone.
        if (!rv.isShown) return 0
        // Lays the list out at full screen size so its rows get view holders before they are read.
        layout(rv)
        return rv.adapter?.itemCount ?: 0
    }

    protected fun row(i: Int): View = row(list(), i)

    protected fun row(rv: RecyclerView, i: Int): View {
        layout(rv)
        // The !! fails for a position that has no bound view holder after the 1080 by 1920 layout,
        // that is, a row beyond those that fit.
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    protected fun layout(v: View) {
        // 1080 by 1920 px, the same size AppDriver's screenshot draws.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 1920)
    }

    private var lastTap = 0L

    /** A tap, more than half a second after the last one as a person's (the app drops taps closer than that). */
    protected fun press(v: View, run: Boolean = true) {
        // For example, a tap 200 ms ago gives a 350 ms sleep; 550 keeps each gap 50 ms above the
        // app's 500 ms limit.
        val wait = 550 - (System.nanoTime() / 1_000_000 - lastTap)
        if (wait > 0) Thread.sleep(wait)
        v.performClick()
        // Measured on the real clock, which is the clock the wait above uses.
        lastTap = System.nanoTime() / 1_000_000
        if (!run) return
        // Runs 600 ms of the app's clock and then hands back results, so the tap's effects are
        // done before the next step.
        d.run(600)
        deliverResults()
    }

    protected fun click(id: Int) {
        // Searches the dialog on top first and then the activity, so a dialog's view wins over one
        // with the same id underneath.
        val v = root().findViewById<View>(id) ?: d.current()!!.findViewById(id)
        press(checkNotNull(v) { "no view ${d.app.resources.getResourceEntryName(id)} on ${d.current()?.javaClass?.simpleName}" })
    }

    /** Taps the shown text (the last one found, or the [index]th), through the nearest parent that takes taps. */
    protected fun tap(text: String, index: Int = -1) {
        val found = mutableListOf<View>()
        fun collect(v: View) {
            if (!v.isShown) return
            // Matches the whole text exactly, and only on views that are shown.
            if (v is TextView && v.text.toString() == text) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(root())
        // index -1 takes the last match in tree order, while an index such as 0 picks one of
        // several equal labels, as in tap("北京市", 0).
        var v: View? = (if (index < 0) found.lastOrNull() else found.getOrNull(index))
            ?: error("no \"$text\" on ${d.current()?.javaClass?.simpleName} ${dialog()?.javaClass?.simpleName}: ${texts()}")
        // Climbs to the nearest ancestor that has a click listener, because the label itself may
        // have none. If none is found up to the root, the check below fails.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        press(checkNotNull(v) { "\"$text\" takes no tap" })
    }
}
