/*
 * Shows a centred dialog with a fuzzy and a precise location option. Each option dismisses the
 * dialog and then runs the callback given to setOnOptListener. Touches outside do not cancel it,
 * so only the close icon or an option closes it. The callbacks are lateinit and must be set before
 * an option is tapped.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.util.setTextColor

class SelectCheckTypeDialog(context: Context, themeStyle: Int) : Dialog(context, themeStyle) {
    private lateinit var onFuzzyLocation:()->Unit
    private lateinit var onPreciseLocation:()->Unit

    constructor(context: Context) : this(context, R.style.BaseDialog)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_select_check_type)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(false)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener{
            onCloseClicked(it)
        }
        findViewById<TextView>(R.id.tvFuzzyLocation).setOnClickListener{
            onFuzzyClicked(it)
        }
        findViewById<TextView>(R.id.tvPreciseLocation).setOnClickListener{
            onPreciseClicked(it)
        }
    }

    /**
     * Closing calls neither callback.
     */
    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onFuzzyClicked(view: View) {
        dismiss()
        onFuzzyLocation.invoke()
    }

    private fun onPreciseClicked(view: View) {
        // The dialog is dismissed before the callback runs, as in the fuzzy option.
        dismiss()
        onPreciseLocation.invoke()
    }

    fun showDialog(vnoStr:String){
        // An 8-character vnoStr disables the precise location option
        if (vnoStr.length == 8){
            val tvPreciseLocation = findViewById<TextView>(R.id.tvPreciseLocation)
            tvPreciseLocation.setBackgroundResource(R.drawable.bg_d9d9d9_5)
            setTextColor(tvPreciseLocation.context,tvPreciseLocation,R.color.color_FFFFFF)
            // A disabled view no longer delivers clicks, so onPreciseLocation cannot fire while
            // this option is greyed out.
            tvPreciseLocation.isEnabled = false
            findViewById<ImageView>(R.id.ivJjsx).visibility = View.VISIBLE
        }
        this@SelectCheckTypeDialog.show()
    }

    fun setOnOptListener(
        onFuzzyLocation:()->Unit,
        onPreciseLocation:()->Unit,
    ){
        this.onFuzzyLocation = onFuzzyLocation
        this.onPreciseLocation = onPreciseLocation
    }
}
