/*
 * Shows a bottom-anchored pair of wheels for a salary range and reports the chosen minimum and
 * maximum as ints on confirm. Both wheels hold labels made by RecruitmentUtils.getSalaryStr in
 * steps of 1000 up to 30000, and a selected label is turned back into an int with getSalaryInt.
 * Picking a minimum rebuilds the maximum wheel so it starts at that minimum, and it resets the
 * maximum to that minimum, so the maximum wheel offers nothing below it. showDialog must run
 * before any interaction to fill both lists, and setOnOptListener must run before confirm.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.util.RecruitmentUtils

/**
 * 选择薪资
 */
class SelectSalaryDialog : Dialog {

    constructor(context: Context) : this(context, R.style.BaseDialog)
    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_select_salary)
        //设置Dialog位置
        this.window?.setGravity(Gravity.BOTTOM)
        //设置Dialog大小
        this.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            this.dismiss()
        }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            this.dismiss()
            onConfirm.invoke(minSalary, maxSalary)
        }
        findViewById<WheelView>(R.id.wvMax).also {
            it.adapter = ArrayWheelAdapter(maxDataList)
            it.setOnItemSelectedListener { index ->
                maxSalary = RecruitmentUtils.getSalaryInt(maxDataList[index])
            }
            it.isCyclic = false
        }
        findViewById<WheelView>(R.id.wvMin).also {
            it.adapter = ArrayWheelAdapter(minDataList)
            it.setOnItemSelectedListener { index ->
                minSalary =
                    RecruitmentUtils.getSalaryInt(minDataList[index])
                // 最高薪资从所选最低薪资开始
                maxDataList.clear()
                // For example, choosing 5000 rebuilds the list as 5000 to 30000, which is 26
                // entries, and the maximum wheel is moved to index 0.
                for (i in minSalary..30000 step 1000) {
                    maxDataList.add(RecruitmentUtils.getSalaryStr(i))
                }
                maxSalary = minSalary
                findViewById<WheelView>(R.id.wvMax).apply {
                    setCurrentItem(maxDataList.indexOf(RecruitmentUtils.getSalaryStr(maxSalary)))
                    invalidate()
                }
            }
            it.isCyclic = false
        }
    }

    private lateinit var onConfirm: (Int, Int) -> Unit
    private val minDataList = ArrayList<String>()
    private val maxDataList = ArrayList<String>()
    private var minSalary = 0
    private var maxSalary = 0

    fun showDialog(min: Int, max: Int) {
        // A value under 1000 is raised to 1000, the first wheel entry. For example, 0 becomes
        // 1000, which is index 0 of the 30 entries.
        this.minSalary = if (min < 1000) 1000 else min
        for (i in 1000..30000 step 1000) {
            minDataList.add(RecruitmentUtils.getSalaryStr(i))
        }
        findViewById<WheelView>(R.id.wvMin).apply {
            currentItem = minDataList.indexOf(RecruitmentUtils.getSalaryStr(minSalary))
        }
        // The maximum is raised to the minimum when below it, so it is never below the first
        // entry of maxDataList.
        this.maxSalary = if (max < minSalary) minSalary else max
        // With a minimum of 8000 this list holds 8000 to 30000, which is 23 entries, so a passed
        // maximum of 6000 is shown as 8000 at index 0.
        for (i in minSalary..30000 step 1000) {
            maxDataList.add(RecruitmentUtils.getSalaryStr(i))
        }
        findViewById<WheelView>(R.id.wvMax).apply {
            setCurrentItem(maxDataList.indexOf(RecruitmentUtils.getSalaryStr(maxSalary)))
        }
        this.show()
    }

    fun setOnOptListener(onConfirm: (Int, Int) -> Unit) {
        this.onConfirm = onConfirm
    }
}
