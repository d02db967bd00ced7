/*
 * Shows a location-sharing sheet at the bottom of the screen, with an expiry date, a ticket count
 * and an optional create-task toggle. The caller stores two callbacks with setOnOptListener and
 * opens the sheet with showDialog, which resets the ticket text to a placeholder. The caller fills
 * in the real count later through changeTickets. Tapping the date runs onChangeDate and leaves the
 * sheet open. Submit closes the sheet and passes the current isCreateTask flag to onConfirm.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.util.DataUtils

/**
 * 分享位置
 */
class ShareLocationDialog(context: Context, themeStyle: Int) : Dialog(context, themeStyle) {

    constructor(context: Context) : this(context, R.style.BaseDialog) {

    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_share_location)
        //设置显示位置
        window?.setGravity(Gravity.BOTTOM)
        //设置dialog宽高
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvExpireTime).setOnClickListener {
            onChangeDate.invoke()
        }
        findViewById<LinearLayout>(R.id.llCreateTask).setOnClickListener {
            isCreateTask = !isCreateTask
            setCreateTaskView()
        }
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            dismiss()
            onConfirm.invoke(isCreateTask)
        }
        // Visibility is decided once, at construction. showDialog checks the same condition again
        // only to decide whether to preset the flag.
        findViewById<LinearLayout>(R.id.llCreateTask).visibility = if (DataUtils.isShowBookKeeping(context)) View.VISIBLE else View.GONE
    }

    /**
     * Row taps toggle this flag, showDialog(dateStr, isFrom) can preset it, and submit passes it
     * to onConfirm. It starts false and keeps its last value from one show to the next, including
     * while the row is hidden.
     */
    private var isCreateTask: Boolean = false
    private fun setCreateTaskView() {
        findViewById<ImageView>(R.id.ivCreateTask).setImageResource(
            if (isCreateTask) R.mipmap.logo_select_invoice
            else R.mipmap.logo_unselect_invoice
        )
    }

    /**
     * Ignored while the sheet is hidden, so a count that arrives after dismissal is dropped. For
     * example, "3" is displayed with the unit character appended.
     */
    fun changeTickets(str: String){
        if (isShowing){
            findViewById<TextView>(R.id.tvTickets).text = str+"票"
        }
    }

    /**
     * When the row is visible, isFrom true presets the flag off and false presets it on. When the
     * row is hidden, the flag is left as it was.
     */
    fun showDialog(dateStr: String,isFrom: Boolean) {
        if (DataUtils.isShowBookKeeping(context)) {
            isCreateTask = !isFrom
            setCreateTaskView()
        }

        showDialog(dateStr)
    }

    fun showDialog(dateStr: String) {
        findViewById<TextView>(R.id.tvExpireTime).text = dateStr
        findViewById<TextView>(R.id.tvTickets).text = "计算中"
        // The show() guard lets a caller update the date and reset the count on a sheet that is
        // already open.
        if (!isShowing) {
            show()
        }
    }

    private lateinit var onChangeDate: () -> Unit
    private lateinit var onConfirm: (isCreateTask:Boolean) -> Unit

    fun setOnOptListener(onChangeDate: () -> Unit, onConfirm: (isCreateTask:Boolean) -> Unit) {
        this.onChangeDate = onChangeDate
        this.onConfirm = onConfirm
    }
}
