/*
 * Lists sleep-area points in a centered, full-width dialog. The constructor inflates the layout,
 * keeps the context for the adapter and makes the submit button dismiss the dialog. showDialog
 * copies the given list into a SleepPointDialogAdapter and calls LocationUtils.setListViewHeight
 * with 3 when there are more than three items. It then displays the dialog.
 */
package com.quarivel.truckposition.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.SleepPointDialogAdapter
import com.quarivel.truckposition.data.dataClass.PointBean
import com.quarivel.truckposition.util.LocationUtils
import kotlinx.android.synthetic.main.dialog_sleep_point.*

/**
 * 睡区列表弹窗
 */
@SuppressLint("SetTextI18n")
class SleepPointListDialog : Dialog {
    // Context kept so that showDialog can build the adapter with it.
    private val mContext: Context

    constructor(context: Context) : this(context, R.style.BaseDialog)

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        mContext = context
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_sleep_point)

        window?.setGravity(Gravity.CENTER)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        btn_submit.setOnClickListener {
            dismiss()
        }
    }

    fun showDialog(dataList: List<PointBean>) {
        // Copies the items into a new ArrayList, so adding to or removing from the caller's list
        // later does not change the adapter's list.
        val pointList : ArrayList<PointBean> = ArrayList()
        pointList.addAll(dataList)
        lv.adapter = SleepPointDialogAdapter(mContext, pointList)
        // The height is adjusted only for four or more items. With three or fewer, the list keeps
        // the height set by its layout.
        if (pointList.size > 3) {
            LocationUtils.setListViewHeight(lv, 3)
        }
        show()
    }
}
