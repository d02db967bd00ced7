/*
 * Shows a bottom dialog that cannot be cancelled and asks for agreement to an authorization.
 * Tapping the protocol text opens an agreement page in WebViewActivity, cancel only dismisses, and
 * agree dismisses and then opens two agreement pages for the stored user id. Open it with
 * showDialog rather than show so that the id is set first.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.WebViewActivity
import com.quarivel.truckposition.data.eventbus.DialogRecordEventBus
import com.quarivel.truckposition.util.UserMajorSDKUtils
import com.quarivel.truckposition.util.WebViewUtils
import com.quarivel.truckposition.util.postEventBus

class ZjAuthInfoDialog @JvmOverloads constructor(
    context: Context,
    themeStyle: Int = R.style.BaseDialog
) : Dialog(context, themeStyle) {

    /**
     * showDialog sets this value, and only the agree handler reads it.
     */
    private var zyPreUserId = ""

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_zj_auth_info)
        this.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        findViewById<TextView>(R.id.tv_protocol).setOnClickListener {
            WebViewActivity.enter(
                context,
                WebViewUtils.getFuzzyCrossAgreementUrl(context)
            )
        }

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tv_agree).setOnClickListener {
            dismiss()
            UserMajorSDKUtils.openTwoAgreementPages(zyPreUserId, context)
        }

        //添加弹窗记录
        postEventBus(DialogRecordEventBus("2"))
    }

    fun showDialog(zyPreUserId: String) {
        this.zyPreUserId = zyPreUserId
        show()
    }
}
