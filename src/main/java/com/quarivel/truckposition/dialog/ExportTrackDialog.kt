/*
 * Collects an email address for exporting a track, prefilled by showDialog, and passes the trimmed
 * address to the callback set by setOnOptListener. The sample image next to the field is chosen
 * once, in the constructor, from DataUtils.isNewChannel(context, 1).
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.quarivel.truckposition.R
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.showToast

class ExportTrackDialog : Dialog {

    private lateinit var onConfirm: (String) -> Unit

    constructor(context: Context) : this(context, R.style.BaseDialog)

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_export_track)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.btnSubmit).setOnClickListener {
            if (findViewById<EditText>(R.id.etEmail).text.toString().isBlank()) {
                context.showToast("请输入邮箱地址")
            } else {
                dismiss()
                onConfirm(findViewById<EditText>(R.id.etEmail).text.toString().trim())
            }
        }

        findViewById<ImageView>(R.id.ivExportExample).setImageResource(
            if (DataUtils.isNewChannel(
                    context,
                    1
                )
            ) R.mipmap.img_export_sample_precise2
            else R.mipmap.img_export_sample_precise1
        )
    }

    fun setOnOptListener(onConfirm: (email: String) -> Unit) {
        this.onConfirm = onConfirm
    }

    /**
     * A null str leaves the field empty.
     */
    fun showDialog(str: String?) {
        findViewById<EditText>(R.id.etEmail).setText(str)
        show()
    }

}
