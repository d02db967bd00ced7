/*
 * Shows a full-screen guide that can't be closed by the back key or an outside touch, only by its
 * OK text. Tapping that text closes the dialog, calls DataUtils.setFuzzyLocationGuide with the
 * context, and then hands a new BannerInfoDataEventBus to getPostEventBus().
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.eventbus.BannerInfoDataEventBus
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.getPostEventBus

class FuzzyLocationGuideDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.DialogStyle) : Dialog(context, themeStyle) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_fuzzy_location_guide)
        DialogUtils.resetStatusColor(window)
        // Both flags are cleared so the OK tap is the only user exit, which keeps the follow-up
        // calls below tied to closing.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        //知道了
        this.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            dismiss()
            DataUtils.setFuzzyLocationGuide(context)
            getPostEventBus().invoke(BannerInfoDataEventBus())
        }
    }
}
