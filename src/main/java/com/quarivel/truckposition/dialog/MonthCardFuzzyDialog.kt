/*
 * Asks for confirmation, with a toggleable "don't remind" option, when the car already has a month
 * card of the other location kind. showDialog resets the toggle, records the location type and
 * picks the message text. Submitting stores the toggle for that type through DataUtils and then
 * runs the confirm callback, while cancel only dismisses.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup.LayoutParams as LP
import android.view.Window
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.setDrawableLeft

class MonthCardFuzzyDialog : Dialog {
    constructor(context: Context) : this(context, R.style.BaseDialog)
    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_monthcard_fuzzy)
        window?.setGravity(Gravity.CENTER) //改变显示位置
        window?.setLayout(LP.MATCH_PARENT, LP.WRAP_CONTENT)
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            dismiss()
            // The flag is stored even when false, so confirming with the box unchecked writes
            // false for this type.
            DataUtils.setNotRemind(context, locationType, isNotRemind)
            onConfirm()
        }
        findViewById<TextView>(R.id.tvRemind).setOnClickListener {
            isNotRemind = !isNotRemind
            setRemindView()
        }
    }

    /**
     * Must be set before submit is tapped, or the lateinit access throws.
     */
    private lateinit var onConfirm: () -> Unit
    fun setOnOptListener(onConfirm: () -> Unit) {
        this.onConfirm = onConfirm
    }

    private var isNotRemind = false
    private fun setRemindView() {
        findViewById<TextView>(R.id.tvRemind).setDrawableLeft(
            if (isNotRemind)
                R.mipmap.logo_select_invoice
            else
                R.mipmap.logo_unselect_invoice
        )
    }

    private var locationType = 2
    /**
     * Every show starts unchecked: a dialog checked last time and then reopened shows the
     * unselected icon again.
     */
    fun showDialog(locationType: Int = 2) {
        isNotRemind = false
        this.locationType = locationType
        // Type 2 selects the first text and any other value selects the second.
        findViewById<TextView>(R.id.tvContent).text =
            if (locationType == 2)
                "该车已开通精准查车月卡，查询极速定位还"
            else
                "该车已开通极速查车月卡，查询精准定位还"
        setRemindView()
        show()
    }

}
