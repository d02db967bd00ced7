/*
 * Full-screen guide overlay that closes when its OK image is tapped; it reports nothing to
 * callers, and back press and outside touch keep the default cancel behavior.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup.LayoutParams as LP
import android.view.Window
import android.widget.ImageView
import com.quarivel.truckposition.R

class LocationShareGuideDialog : Dialog {
    constructor(context: Context) : this(context, R.style.BaseDialog)
    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_location_share_guide)
        window?.setGravity(Gravity.CENTER) //改变显示位置
        window?.setLayout(LP.MATCH_PARENT, LP.MATCH_PARENT)
        findViewById<ImageView>(R.id.ivOk).setOnClickListener {
            dismiss()
        }
    }
}
