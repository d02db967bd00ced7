/*
 * Offers a choice between fuzzy and precise location. Each option dismisses the dialog and calls
 * its matching callback, and both callbacks are registered together through setOnOptListener.
 * showDialog stores the type and asks DataUtils whether the fuzzy option should appear for it,
 * then shows the dialog.
 */
package com.quarivel.truckposition.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.eventbus.DialogRecordEventBus
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.postEventBus
import kotlinx.android.synthetic.main.dialog_to_auth_new.*

class ToAuthNewDialog : Dialog {

    constructor(context: Context) : this(context, R.style.BaseDialog)

    @SuppressLint("SetTextI18n")
    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_to_auth_new)

        window?.setGravity(Gravity.CENTER)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        tvFuzzyLocation.setOnClickListener {
            dismiss()
            onFuzzyLocation()
        }

        tvPreciseLocation.setOnClickListener {
            dismiss()
            onPreciseLocation()
        }
        // Posted from the constructor, so DialogRecordEventBus("0") fires once per instance
        // whether or not showDialog is ever called.
        postEventBus(DialogRecordEventBus("0"))
    }

    private var type = 0

    fun showDialog(type: Int) {
        this.type = type
        // GONE removes the fuzzy option and its space, leaving only the precise choice when
        // DataUtils.isShowFuzzy returns false for this type.
        tvFuzzyLocation.visibility = if (DataUtils.isShowFuzzy(context, this.type)) View.VISIBLE else View.GONE
        show()
    }

    lateinit var onPreciseLocation: () -> Unit
    lateinit var onFuzzyLocation: () -> Unit
    // Both callbacks must be set before either button is tapped, because each click reads its
    // lateinit property.
    fun setOnOptListener(onFuzzyLocation: () -> Unit, onPreciseLocation: () -> Unit){
        this.onFuzzyLocation = onFuzzyLocation
        this.onPreciseLocation = onPreciseLocation
    }
}
