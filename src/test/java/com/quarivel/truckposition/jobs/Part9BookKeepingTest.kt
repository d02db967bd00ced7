/*
 * Exercises the book-keeping tab and its screens (tasks, entries, ledger, categories, customer
 * search, income and profit analysis) under Robolectric. Test data is stored through
 * BookKeepingRepository calls run in runBlocking before the screens open, so each screen loads it
 * when it starts or refreshes. openBookKeeping then logs in, opens the main screen and closes the
 * first-time guide. The private helpers read the UI by walking view trees for rows, sums, goods
 * names and entry menus, and AppDriver.runUntil runs the looper until a condition holds. Amounts
 * are stored in fen and shown in yuan with two decimals, so 500000 fen reads 5000.00. GeoCoder's
 * places are cleared after each test.
 */
package com.quarivel.truckposition.jobs

import android.Manifest
import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.geocode.GeoCoder
import com.github.mikephil.charting.charts.PieChart
import com.quarivel.truckposition.AppDriver
import com.quarivel.truckposition.JobTest
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.AccountBookListActivity
import com.quarivel.truckposition.activity.AddBaiduAddressListActivity
import com.quarivel.truckposition.activity.AddFreightTaskActivity
import com.quarivel.truckposition.activity.AddressListActivity
import com.quarivel.truckposition.activity.CategoryListActivity
import com.quarivel.truckposition.activity.FreightTaskDetailActivity
import com.quarivel.truckposition.activity.FreightTaskListActivity
import com.quarivel.truckposition.activity.IncomeProfitAnalysisActivity
import com.quarivel.truckposition.activity.ProfitAnalysisMainActivity
import com.quarivel.truckposition.activity.SelectCustomerListActivity
import com.quarivel.truckposition.data.dataClass.AccountBookBean
import com.quarivel.truckposition.data.dataClass.AddFreightTaskRequest
import com.quarivel.truckposition.data.dataClass.PlateNoBean
import com.quarivel.truckposition.data.dataClass.UserAddressBean
import com.quarivel.truckposition.dialog.AddAccountBookDialog
import com.quarivel.truckposition.dialog.AddRemarksDialog
import com.quarivel.truckposition.dialog.TaskGuideDialog
import com.quarivel.truckposition.fragment.LineProfitAnalysisFragment
import com.quarivel.truckposition.fragment.TaskProfitAnalysisFragment
import com.quarivel.truckposition.network.repository.BookKeepingRepository
import com.quarivel.truckposition.util.BookKeepingUtils
import com.quarivel.truckposition.util.TimeUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/** Part 9: book-keeping (tasks, entries, ledger, categories) and the profit analyses. */
class Part9BookKeepingTest : JobTest() {
    /**
     * Every login in this class uses this phone, so all stored tasks and customers belong to it.
     */
    private val phone = "13800000009"
    /**
     * Compared directly with tvStartDate and tvOccurrenceTime, so it must be in the format those
     * screens show.
     */
    private val today = TimeUtils.getNowString()
    /**
     * Three months back, so it falls outside 近1个月, the current month's sums, the ledger's opening
     * month and the income analysis's default range; its year may differ from today's, which
     * ledgerByMonth checks.
     */
    private val longAgo = BookKeepingUtils.getAfterMonths(today, -3)
    /**
     * Coordinates are "longitude,latitude"; province and city give the line names such as 宁波市 to
     * 上海市.
     */
    private val ningbo = UserAddressBean("宁波北仑物流园", "北仑区新碶街道", "121.84,29.91", province = "浙江省", city = "宁波市", region = "北仑区")
    private val shanghai = UserAddressBean("洋山深水港", "浦东新区芦潮港", "122.05,30.62", province = "上海市", city = "上海市", region = "浦东新区")
    private val hangzhou = UserAddressBean("杭州传化物流基地", "萧山区新街", "120.28,30.18", province = "浙江省", city = "杭州市", region = "萧山区")

    /**
     * Clears the places set in freightTaskIsAddedThenEdited so later tests don't get them from
     * GeoCoder.
     */
    @After fun noPlaces() = GeoCoder.setPlaces(null)

    /** The 记账本 tab: the example until there is a task, then the month's sums from the entries and the task list with its filter. */
    @Test fun bookKeepingTabShowsTheMonthAndFiltersTasks() {
        val home = openBookKeeping()
        // before any scroll the sticky copies of the top entries and the month's sums stay hidden
        assertFalse(home.findViewById<View>(R.id.rv1).isShown || home.findViewById<View>(R.id.clProfit).isShown)
        val tasks = home.findViewById<RecyclerView>(R.id.rvTask)
        // With no stored tasks the list shows a single example task.
        assertTrue(AppDriver.texts().contains("备注：这是一条示例信息"))
        press(home.findViewById(R.id.tvTaskFilter))
        // The filter is refused with a toast while only the example is listed.
        assertEquals("快去新建货运任务记录数据吧！", ShadowToast.getTextOfLatestToast())
        tap("备注：这是一条示例信息")
        // Tapping the example explains it can't be edited; 取消 closes that dialog.
        assertTrue(AppDriver.texts().contains("示例信息不可编辑，快去新建货运任务记录数据吧"))
        tap("取消")

        // Today's task has 5000 yuan income and 1200 expense; the old one has 800 income.
        task(today, ningbo, shanghai, "钢材", book(0, "运费", 500000), book(1, "油费", 120000))
        task(longAgo, hangzhou, ningbo, "化肥", book(0, "运费", 80000))
        // The tasks were stored behind the open screen, so a refresh is needed to load them.
        home.findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
        AppDriver.runUntil { goods(tasks) == listOf("钢材", "化肥") }
        // Only today's task counts in the month's sums: profit 5000 - 1200 = 3800, income 5000,
        // expense 1200, in sums' order of profit, income, expense.
        assertEquals(listOf("3800.00", "5000.00", "1200.00"), sums(home.findViewById(R.id.viewBookKeepingHome)))
        assertTrue(rows(tasks)[0].containsAll(listOf("宁波市", ningbo.title, "上海市", "5000.00", "1200.00", "3800.00", "浙B12345")))
        assertTrue(home.texts().containsAll(listOf("宁波市", "上海市", "该线路跑了1次，是最赚钱的。建议多跑多赚哦！")))

        // The filter sheet's 近1个月 drops the task dated three months back.
        press(home.findViewById(R.id.tvTaskFilter), 500)
        tap("近1个月")
        tap("确定")
        AppDriver.runUntil { goods(tasks) == listOf("钢材") }
        assertEquals("2", home.text(R.id.tvFilterNum))
    }

    /** 新建任务: dates, origin from the map, destination from the address book, customer, goods, plate and an entry; then edited. */
    @Test fun freightTaskIsAddedThenEdited() {
        task(longAgo, hangzhou, shanghai, "化肥")
        val home = openBookKeeping()
        press(home.findViewById(R.id.llAddTask), 500)
        val add = AppDriver.current() as AddFreightTaskActivity
        // A new task's start date defaults to today.
        assertEquals(today, add.text(R.id.tvStartDate))
        press(add.findViewById(R.id.tvSubmit))
        // Submitting an empty form checks the origin first.
        assertEquals("请选择起始地", ShadowToast.getTextOfLatestToast())

        // GeoCoder returns this place for the search, so the map screen lists it without a real
        // lookup; LatLng takes latitude first, the reverse of the address string.
        GeoCoder.setPlaces(listOf(PoiInfo().apply {
            name = ningbo.title; address = ningbo.address; province = "浙江省"; city = "宁波市"; area = "北仑区"; location = LatLng(29.91, 121.84)
        }))
        // Location permissions are granted before the map screen, which uses location, is opened.
        shadowOf(AppDriver.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        press(add.findViewById(R.id.ivOriginLocation), 500)
        val map = AppDriver.current() as AddBaiduAddressListActivity
        map.edit(R.id.et_search, "物流园")
        tap("搜索")
        AppDriver.runUntil { map.texts().contains(ningbo.address) }
        tap("确定")
        backWithResult(map)
        press(add.findViewById(R.id.etDestinationTitle), 500)
        val book = AppDriver.current() as AddressListActivity
        // Waits until the address book has loaded its two rows.
        AppDriver.runUntil { rows(book.findViewById(R.id.rv)).size == 2 }
        tapRow(book.findViewById(R.id.rv), shanghai.address)
        backWithResult(book)
        assertEquals(listOf(ningbo.title, shanghai.title), listOf(R.id.etOriginTitle, R.id.etDestinationTitle).map { add.text(it) })
        press(add.findViewById(R.id.tvSubmit))
        // With both addresses set, submit next asks for a vehicle.
        assertEquals("请添加车辆", ShadowToast.getTextOfLatestToast())

        tap("客户")
        press(add.findViewById(R.id.tvCustomer), 500)
        val customers = AppDriver.current() as SelectCustomerListActivity
        tap("+ 添加客户")
        // Text is set straight on the add-customer dialog's field before 确认.
        shown()!!.findViewById<TextView>(R.id.etText).text = "宁波顺达"
        tap("确认")
        AppDriver.runUntil { customers.texts().contains("宁波顺达") }
        tap("宁波顺达")
        backWithResult(customers)
        tap("货物名称")
        add.edit(R.id.etGoodsName, "钢材")
        press(add.findViewById(R.id.tvAddVno), 500)
        val keys = shown()!!.findViewById<View>(R.id.keyboard)
        // Keys are looked up inside the keyboard view, so a tap can't land on the same character
        // elsewhere on screen.
        for (c in "浙B12345") tap(c.toString(), 200, keys)
        tap("确定", 500, keys)
        assertTrue(add.texts().contains("浙B12345"))

        press(add.findViewById(R.id.tvAddIncome))
        AppDriver.runUntil { shown() is AddAccountBookDialog }
        tap("运费")
        keypad("3500")
        tap("确认")
        // 3500 typed on the keypad becomes one income entry shown as +3500.00.
        assertTrue(add.texts().containsAll(listOf("共1笔", "+3500.00")))
        press(add.findViewById(R.id.tvSubmit))
        // Waits for the save to finish the activity before checking the toast.
        AppDriver.runUntil { add.isFinishing }
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        // Resumes home as a return to it would; the list is then checked for the new task.
        comeBack(home)
        val tasks = home.findViewById<RecyclerView>(R.id.rvTask)
        AppDriver.runUntil { goods(tasks) == listOf("钢材", "化肥") }
        // Index 1 is income: the new task's 3500, since the old task lies outside the month.
        assertEquals("3500.00", sums(home.findViewById(R.id.viewBookKeepingHome))[1])
        assertTrue(rows(tasks)[0].containsAll(listOf("宁波顺达", "浙B12345", ningbo.title, shanghai.title)))

        // Tapping a task row reopens AddFreightTaskActivity in edit mode with the stored fields.
        tapRow(tasks, "钢材")
        val edit = AppDriver.current() as AddFreightTaskActivity
        assertTrue(edit.texts().containsAll(listOf("编辑任务", ningbo.title, shanghai.title, "宁波顺达", "浙B12345")))
        edit.edit(R.id.etGoodsName, "水泥")
        press(edit.findViewById(R.id.tvSubmit))
        AppDriver.runUntil { edit.isFinishing }
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast())
        comeBack(home)
        AppDriver.runUntil { goods(tasks) == listOf("水泥", "化肥") }
        // Changing the goods leaves the task's entry, so the month's income stays 3500.
        assertEquals("3500.00", sums(home.findViewById(R.id.viewBookKeepingHome))[1])
    }

    /** 选择客户 from 新建任务: two characters typed in a row into the search box list the customers matching both, once each. */
    @Test fun customerSearchListsTheLastTextsMatches() {
        AppDriver.login(phone)
        // Of the three names, 顺 matches two and 顺达 matches only 顺达物流.
        for (name in listOf("顺达物流", "顺丰速运", "安达物流")) runBlocking { BookKeepingRepository().addCustomer(name) }
        val home = openBookKeeping()
        press(home.findViewById(R.id.llAddTask), 500)
        val add = AppDriver.current() as AddFreightTaskActivity
        tap("客户")
        press(add.findViewById(R.id.tvCustomer), 500)
        val customers = AppDriver.current() as SelectCustomerListActivity
        val rv = customers.findViewById<RecyclerView>(R.id.rv)
        AppDriver.runUntil { rows(rv).size == 3 }
        // Two edits in a row each change the search text; the check below expects the list to
        // follow the last text, with its match listed once.
        customers.edit(R.id.etSearch, "顺")
        customers.edit(R.id.etSearch, "顺达")
        AppDriver.runUntil { rows(rv).any { it.last() == "顺达" } }
        // Runs two more seconds so any late result of the first search would show before the
        // check.
        AppDriver.run(2000)
        // a match shows the rest of its name, then the typed text
        assertEquals(listOf("顺达物流"), rows(rv).map { (rest, typed) -> typed + rest })
    }

    /** 记支出 / 记收入 on a task: category, amount on the keypad (yuan, at most two decimals) -> an entry in fen; the dialog's own checks. */
    @Test fun entryIsRecordedFromTheKeypad() {
        task(today, ningbo, shanghai, "钢材")
        val home = openBookKeeping()
        val tasks = home.findViewById<RecyclerView>(R.id.rvTask)
        AppDriver.runUntil { goods(tasks) == listOf("钢材") }
        press(tasks.findViewById(R.id.tvAddExpenditure))
        AppDriver.runUntil { shown() is AddAccountBookDialog }
        val dialog = shown()!!
        val amount = dialog.findViewById<TextView>(R.id.tvAmount)
        // The dialog opens with today's date and an empty amount.
        assertTrue(dialog.findViewById<TextView>(R.id.tvOccurrenceTime).text.toString() == today && amount.text.isEmpty())
        tap("确认")
        // Confirming checks the category before the amount.
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast())
        tap("过路费")
        keypad(".")
        // A leading dot becomes 0..
        assertEquals("0.", amount.text.toString())
        tap("确认")
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast())
        keypad("2.99")
        // From 0., the keys 2 . 9 9 give 0.2, the second dot is ignored, 9 gives 0.29 and the last
        // 9 is dropped as a third decimal.
        assertEquals("0.29", amount.text.toString())
        // Delete removes the last digit, leaving 0.2; the next 9 gives 0.29 again.
        press(dialog.findViewById(R.id.llDelete), 150)
        keypad("9")
        tap("确认")
        // Index 2 is expense: 29 fen shown as 0.29.
        AppDriver.runUntil { sums(home.findViewById(R.id.viewBookKeepingHome))[2] == "0.29" }
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())

        press(tasks.findViewById(R.id.tvAddIncome))
        AppDriver.runUntil { shown() is AddAccountBookDialog }
        tap("运费")
        keypad("05")
        // A leading zero is dropped: 0 then 5 gives 5.
        assertEquals("5", shown()!!.findViewById<TextView>(R.id.tvAmount).text.toString())
        // 0 . 1 after 5 gives 50.1, so income reads 50.10 and the task's profit 50.10 - 0.29 =
        // 49.81.
        keypad("0.1")
        tap("确认")
        AppDriver.runUntil { sums(home.findViewById(R.id.viewBookKeepingHome))[1] == "50.10" }
        assertTrue(rows(tasks)[0].containsAll(listOf("50.10", "0.29", "49.81")))
    }

    /** 任务详情 from 利润分析 -> 任务利润: totals and entries; an entry added, edited and deleted. */
    @Test fun taskDetailKeepsItsEntries() {
        task(today, ningbo, shanghai, "钢材", book(0, "运费", 500000))
        openBookKeeping()
        tap("利润分析")
        val analysis = AppDriver.current() as ProfitAnalysisMainActivity
        // The tab strip is the screen's own list; tapRow picks the 任务利润 tab in it.
        tapRow(tabs(analysis), "任务利润")
        AppDriver.runUntil { analysis.texts().contains("钢材") }
        tap("钢材")
        val detail = AppDriver.current() as FreightTaskDetailActivity
        AppDriver.runUntil { detail.texts().contains("+5000.00") }
        // Profit is income minus expense: 5000 - 0.
        assertEquals(listOf("5000.00", "5000.00", "0.00"), listOf(R.id.tvProfit, R.id.tvIncome, R.id.tvExpenditure).map { detail.text(it) })

        press(detail.findViewById(R.id.tvAddExpenditure))
        AppDriver.runUntil { shown() is AddAccountBookDialog }
        tap("油费")
        keypad("1200")
        tap("确认")
        AppDriver.runUntil { detail.texts().contains("-1200.00") }
        // 5000 - 1200 = 3800.
        assertEquals("3800.00", detail.text(R.id.tvProfit))

        entryOption(detail, "-1200.00", "编辑")
        AppDriver.runUntil { shown() is AddAccountBookDialog }
        // Deleting the last digit turns 1200 into 120, and 5 makes it 1205.
        press(shown()!!.findViewById(R.id.llDelete), 150)
        keypad("5")
        tap("确认")
        AppDriver.runUntil { detail.texts().contains("-1205.00") }
        entryOption(detail, "+5000.00", "删除")
        tap("删除")
        AppDriver.runUntil { !detail.texts().contains("+5000.00") }
        // With the income deleted, profit is 0 - 1205.
        assertEquals("-1205.00", detail.text(R.id.tvProfit))
    }

    /** 流水记录: the entries of the chosen month; edited and deleted there. */
    @Test fun ledgerByMonth() {
        task(today, ningbo, shanghai, "钢材", book(0, "运费", 500000))
        task(longAgo, hangzhou, ningbo, "化肥", book(0, "回单费", 30000))
        openBookKeeping()
        tap("流水记录")
        val ledger = AppDriver.current() as AccountBookListActivity
        AppDriver.runUntil { ledger.texts().contains("+5000.00") }
        // The ledger opens on the current month, so the older 300-yuan entry isn't listed.
        assertFalse(ledger.texts().contains("+300.00"))
        // toInt drops the month's leading zero to match labels such as 3月.
        val month = "${longAgo.substring(5, 7).toInt()}月"
        // The earlier month is only tapped when longAgo falls in today's year; otherwise this
        // branch is skipped.
        if (longAgo.substring(0, 4) == today.substring(0, 4)) {
            tap(month)
            AppDriver.runUntil { ledger.texts().contains("+300.00") }
            tap("${today.substring(5, 7).toInt()}月")
        }
        AppDriver.runUntil { ledger.texts().contains("+5000.00") }
        entryOption(ledger, "+5000.00", "编辑")
        AppDriver.runUntil { shown() is AddAccountBookDialog }
        // A 0 appended to 5000 gives 50000.
        keypad("0")
        tap("确认")
        AppDriver.runUntil { ledger.texts().contains("+50000.00") }
        entryOption(ledger, "+50000.00", "删除")
        tap("取消")
        // 取消 on the delete dialog keeps the entry.
        assertTrue(ledger.texts().contains("+50000.00"))
        entryOption(ledger, "+50000.00", "删除")
        tap("删除")
        AppDriver.runUntil { ledger.texts().contains("暂无数据") }
    }

    /** 流水记录: an entry of ten million yuan opens for editing with its whole amount. */
    @Test fun largeEntryOpensForEditingInFull() {
        // 1_000_000_000 fen is ten million yuan.
        task(today, ningbo, shanghai, "钢材", book(0, "运费", 1_000_000_000))
        openBookKeeping()
        tap("流水记录")
        val ledger = AppDriver.current() as AccountBookListActivity
        AppDriver.runUntil { ledger.texts().contains("+10000000.00") }
        entryOption(ledger, "+10000000.00", "编辑")
        AppDriver.runUntil { shown() is AddAccountBookDialog }
        // The dialog shows the whole yuan amount, with no decimals.
        assertEquals("10000000", shown()!!.findViewById<TextView>(R.id.tvAmount).text.toString())
    }

    /** 分类管理 from the entry dialog: a category is added (not blank, not twice) and deleted. */
    @Test fun categoriesAreAddedAndDeleted() {
        task(today, ningbo, shanghai, "钢材")
        val home = openBookKeeping()
        val tasks = home.findViewById<RecyclerView>(R.id.rvTask)
        AppDriver.runUntil { goods(tasks) == listOf("钢材") }
        press(tasks.findViewById(R.id.tvAddExpenditure))
        AppDriver.runUntil { shown() is AddAccountBookDialog }
        tap("分类管理")
        val categories = AppDriver.current() as CategoryListActivity
        AppDriver.runUntil { categories.texts().contains("油费") }
        // tvSubmit opens the add-category dialog.
        press(categories.findViewById(R.id.tvSubmit), 300)
        assertTrue(AppDriver.texts().contains("新增支出项"))
        tap("确认")
        // Confirming an empty name shows tvErrorMsg and keeps the dialog open.
        assertEquals(View.VISIBLE, shown()!!.findViewById<View>(R.id.tvErrorMsg).visibility)
        shown()!!.findViewById<TextView>(R.id.etText).text = "停车费"
        tap("确认")
        AppDriver.runUntil { categories.texts().contains("停车费") }
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast())
        press(categories.findViewById(R.id.tvSubmit), 300)
        shown()!!.findViewById<TextView>(R.id.etText).text = "油费"
        tap("确认")
        // A name already in the list gives a toast instead of being added.
        AppDriver.runUntil { ShadowToast.getTextOfLatestToast() == "分类已存在" }

        tap("停车费")
        tap("删除")
        AppDriver.runUntil { !categories.texts().contains("停车费") }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
    }

    /** 收入分析: this month's income by category as pie data and list; an earlier start picked on the date wheels widens it; a category opens its entries. */
    @Test fun incomeAnalysisShowsShares() {
        // This month: income 3000 + 1000, expense 500; the old task adds 2500 of 回单费.
        task(today, ningbo, shanghai, "钢材", book(0, "运费", 300000), book(0, "回单费", 100000), book(1, "油费", 50000))
        task(longAgo, hangzhou, ningbo, "化肥", book(0, "回单费", 250000))
        openBookKeeping()
        tap("收入分析")
        val analysis = AppDriver.current() as IncomeProfitAnalysisActivity
        // Only income counts: 3000 + 1000 = 4000; the 500 expense is left out.
        AppDriver.runUntil { analysis.text(R.id.tvTotalAmount) == "4000.00" }
        val pie = analysis.findViewById<PieChart>(R.id.pc)
        // Pie values are in fen, the largest slice first.
        assertEquals(listOf("运费" to 300000f, "回单费" to 100000f), pie.data.dataSet.entries.map { it.label to it.value })
        // One colour for each of the two slices.
        assertEquals(2, pie.data.dataSet.colors.size)

        press(analysis.findViewById(R.id.tvStartDate), 300)
        // Dragging the year wheel one row moves the start date a year back, before longAgo.
        drag(shown()!!.findViewById(R.id.year_pv), 1)
        tap("确定")
        // 4000 + 2500 = 6500; 回单费 becomes 1000 + 2500 = 3500 yuan, or 350000 fen, and moves ahead
        // of 运费.
        AppDriver.runUntil { analysis.text(R.id.tvTotalAmount) == "6500.00" }
        // A plain string comparison, which orders dates correctly only because both strings share
        // the same fixed-width format.
        assertTrue(analysis.text(R.id.tvStartDate) < longAgo)
        assertEquals(listOf("回单费" to 350000f, "运费" to 300000f), pie.data.dataSet.entries.map { it.label to it.value })

        tapRow(analysis.findViewById(R.id.rv), "回单费")
        val entries = AppDriver.current() as AccountBookListActivity
        AppDriver.runUntil { rows(entries.findViewById(R.id.rv)).size == 2 }
        // The category's list holds only its own two entries.
        assertTrue(rows(entries.findViewById(R.id.rv)).all { it.contains("回单费") })
        assertTrue(entries.texts().contains("收入构成"))
    }

    /** 利润分析 rebuilt (turned, or restored after the process went) holds one page in its frame, not the old one under a new one. */
    @Test fun profitAnalysisIsRebuiltWithOnePage() {
        openBookKeeping()
        tap("利润分析")
        val screen = AppDriver.controllers.first { it.get() is ProfitAnalysisMainActivity }
        // Recreating through the controller destroys and rebuilds the activity, as turning the
        // device would.
        screen.recreate()
        AppDriver.run(1000)
        val pages = (screen.get() as ProfitAnalysisMainActivity).supportFragmentManager.fragments.filter { it.id == R.id.flMain }
        // The fragment list is the message, so a failure shows which pages were left in flMain.
        assertEquals(pages.toString(), 1, pages.size)
    }

    /** 利润分析: lines, tasks (by amount or rate) and customers ranked from the tasks' entries; a line opens its tasks. */
    @Test fun profitAnalysisRanksLinesTasksAndCustomers() {
        AppDriver.login(phone)
        // The stored customer's id is read from the response's data map.
        val cu = runBlocking { BookKeepingRepository().addCustomer("宁波顺达").data as Map<*, *> }
        // 钢材: 5000 income, 1000 expense, profit 4000; 化肥 below: 1000 income, 100 expense, profit
        // 900.
        task(today, ningbo, shanghai, "钢材", book(0, "运费", 500000), book(1, "油费", 100000), customerId = cu["customerId"] as String)
        task(today, hangzhou, shanghai, "化肥", book(0, "运费", 100000), book(1, "油费", 10000))
        openBookKeeping()
        tap("利润分析")
        val analysis = AppDriver.current() as ProfitAnalysisMainActivity
        val lines = part(analysis, LineProfitAnalysisFragment::class.java)
        AppDriver.runUntil { rows(lines.findViewById(R.id.rv)).size == 2 }
        // Totals over both lines: profit 4000 + 900 = 4900, income 6000, expense 1100.
        assertEquals(listOf("4900.00", "6000.00", "1100.00"), sums(lines))
        // The 宁波 to 上海 line ranks first with the higher profit.
        assertTrue(rows(lines.findViewById(R.id.rv))[0].containsAll(listOf("宁波市", "上海市")))
        tap("宁波市")
        val tasks = AppDriver.current() as FreightTaskListActivity
        AppDriver.runUntil { goods(tasks.findViewById(R.id.rv)) == listOf("钢材") }
        tasks.finish()

        tapRow(tabs(analysis), "任务利润")
        val byTask = part(analysis, TaskProfitAnalysisFragment::class.java).findViewById<RecyclerView>(R.id.rv)
        AppDriver.runUntil { goods(byTask) == listOf("钢材", "化肥") }
        tap("按利率")
        AppDriver.runUntil { goods(byTask) == listOf("化肥", "钢材") }
        // By rate 化肥 leads with 900 / 1000 = 90.0%, against 4000 / 5000 = 80% for 钢材.
        assertTrue(rows(byTask)[0].contains("90.0%"))

        tapRow(tabs(analysis), "客户利润")
        AppDriver.runUntil { analysis.texts().contains("宁波顺达") }
        tap("宁波顺达")
        val ofCustomer = AppDriver.current() as FreightTaskListActivity
        AppDriver.runUntil { ofCustomer.texts().contains("钢材") }
        // The customer's list holds only the task stored with its id.
        assertFalse(ofCustomer.texts().contains("化肥"))
    }

    /** 记账本 tab from the start; the first-time guide paged through to its button. */
    private fun openBookKeeping(): Activity {
        AppDriver.login(phone)
        AppDriver.startToMain()
        tap("记账本")
        (shown() as TaskGuideDialog).findViewById<ViewPager2>(R.id.vp).currentItem = 2
        tap("确定")
        // No dialog may remain, or later taps could land on the guide.
        assertTrue(shown() == null)
        return AppDriver.current()!!
    }

    /** Profit, income and expense as a summary block (its own children, not its list's) shows them. */
    private fun sums(block: View) = listOf(R.id.tvProfit, R.id.tvIncome, R.id.tvExpenditure).map { id ->
        var v = block
        // Walks down from block, picking at each level the child that is the id or contains it,
        // but never entering a RecyclerView, so the rows' own sums are skipped; first throws if no
        // child fits.
        while (v is ViewGroup && v.id != id) v = (0 until v.childCount).map(v::getChildAt).first { c -> c.id == id || c is ViewGroup && c !is RecyclerView && c.findViewById<View>(id) != null }
        (v as TextView).text.toString()
    }

    /** The goods of each task row, in list order. */
    private fun goods(rv: RecyclerView) = rows(rv).map { r -> r.firstOrNull { it in listOf("钢材", "化肥", "水泥") } ?: "" }

    /** The 线路/任务/客户利润 tab strip (the screen's own list, next to the fragments' frame). */
    private fun tabs(screen: Activity) = (screen.findViewById<View>(R.id.flMain).parent as ViewGroup).let { p -> (0 until p.childCount).map(p::getChildAt).first { it.id == R.id.rv } as RecyclerView }

    /**
     * Root view of the first fragment of the given class; requireView throws if that fragment has
     * no view yet.
     */
    private fun part(screen: AppCompatActivity, cls: Class<out Fragment>) = screen.supportFragmentManager.fragments.first(cls::isInstance).requireView()

    /** Back on [screen] once the one above it has closed: it resumes, as when a person returns to it. */
    private fun comeBack(screen: Activity) {
        // Pausing and resuming the home screen's controller runs its resume callbacks as a real
        // return would.
        AppDriver.controllers.first { it.get() === screen }.pause().resume()
        AppDriver.run(500)
    }

    /**
     * Type 0 is income and 1 expense, as the sums in these tests show; the amount is in fen and
     * the other strings are empty.
     */
    private fun book(type: Int, category: String, fen: Long) = AccountBookBean(category, type, "", fen, "")

    /** A task kept before the screens open, as an earlier session of the person would have left it. */
    private fun task(start: String, from: UserAddressBean, to: UserAddressBean, goods: String, vararg entries: AccountBookBean, customerId: String? = null) {
        // Logs in only when no screen is open yet; once screens are running, the existing session
        // is kept.
        if (AppDriver.current() == null) AppDriver.login(phone)
        val r = runBlocking {
            // Every stored task carries the vehicle 浙B12345.
            BookKeepingRepository().addFreightTask(AddFreightTaskRequest(startDate = start, originDetail = from, destinationDetail = to, goodsName = goods,
                customerId = customerId, accountBookList = entries.toMutableList(), vehicleList = mutableListOf(PlateNoBean("浙B12345", 2))))
        }
        // Fails with the server's message unless the code is 200.
        assertEquals(r.message, 200, r.code)
    }

    /** Keys typed on the entry dialog's number pad. */
    private fun keypad(keys: String) {
        // Keys are looked up inside rvNumber so digits shown elsewhere aren't tapped.
        val pad = shown()!!.findViewById<View>(R.id.rvNumber)
        for (k in keys) tap(k.toString(), 150, pad)
    }

    /** A finger dragging a date wheel down by [items] rows (to earlier values) and letting go. */
    private fun drag(wheel: View, items: Int) {
        // The finger goes down at the wheel's middle, moves items × 40 dp down and lifts there;
        // all three events share one timestamp.
        val y = wheel.height / 2f
        val dy = items * 40 * wheel.resources.displayMetrics.density
        val t = SystemClock.uptimeMillis()
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to y, MotionEvent.ACTION_MOVE to y + dy, MotionEvent.ACTION_UP to y + dy))
            MotionEvent.obtain(t, t, action, wheel.width / 2f, at, 0).also { wheel.dispatchTouchEvent(it) }.recycle()
        // Gives the wheel time to settle on its new value before 确定 is tapped.
        AppDriver.run(200)
    }

    /** The edit/delete sheet of the entry showing [amount]. */
    private fun entryOption(screen: Activity, amount: String, option: String) {
        // Climbs from the amount's text view until it reaches a view holding ivOpt, which is the
        // entry's row.
        var row = find(amount, screen.window.decorView)!!
        while (row.findViewById<View>(R.id.ivOpt) == null) row = row.parent as View
        press(row.findViewById(R.id.ivOpt), 300)
        tap(option)
    }

    /** 备注 dialog: the remark typed is handed to its listener on 确定, and the dialog closes. */
    @Test fun remarkIsHandedOnConfirm() {
        var captured: String? = null
        val dialog = AddRemarksDialog(openBookKeeping())
        dialog.setOnOptListener { captured = it }
        // Opens the dialog with an empty remark; the text is then set directly on etInput.
        dialog.showDialog("")
        dialog.findViewById<EditText>(R.id.etInput).setText("回单已寄出")
        press(dialog.findViewById(R.id.tvConfirmRemarks))
        // The listener got the typed remark on 确定.
        assertEquals("回单已寄出", captured)
        assertFalse(dialog.isShowing)
    }
}
