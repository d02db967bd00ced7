/*
 * Shows a centered, full-width, untitled chooser for the location card type, with a close icon and
 * two option panels. Tapping a panel dismisses the dialog and then runs that panel's callback,
 * while the close icon only dismisses. Both callbacks are lateinit and are set together by
 * setOnOptListener, which must run before either panel is tapped, or the read throws.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quarivel.truckposition.R

/**
 * 选择位置卡类型
 */
class SelectLocationCardTypeDialog : Dialog {

    /**
     * Neither callback is set until setOnOptListener is called.
     */
    private lateinit var onFuzzy: () -> Unit
    private lateinit var onPrecise: () -> Unit

    constructor(context: Context) : this(context, R.style.BaseDialog)
    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_select_location_card_type)
        //设置Dialog位置
        this.window?.setGravity(Gravity.CENTER)
        //设置Dialog大小
        this.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            this.dismiss()
        }
        findViewById<ConstraintLayout>(R.id.clFuzzyLocation).setOnClickListener {
            this.dismiss()
            // The callback runs only after dismiss has been requested, so the chooser is already
            // closing when the caller reacts.
            onFuzzy.invoke()
        }
        findViewById<ConstraintLayout>(R.id.clPreciseLocation).setOnClickListener {
            this.dismiss()
            onPrecise.invoke()
        }
    }

    fun setOnOptListener(onFuzzy: () -> Unit, onPrecise: () -> Unit) {
        this.onFuzzy = onFuzzy
        this.onPrecise = onPrecise
    }
}
