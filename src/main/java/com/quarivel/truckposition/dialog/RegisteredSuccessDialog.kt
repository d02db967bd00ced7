/*
 * Shown after registration succeeds and offers entry into real-name authentication through
 * toRealNameAuth. The constructor wires the buttons, sets their visibility and labels from
 * DataUtils and posts a DialogRecordEventBus record. showDialog then stores the CommonVm and shows
 * the dialog. Both auth buttons read commonVm when tapped, so the dialog must be opened through
 * showDialog rather than plain show.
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
import com.quarivel.truckposition.data.eventbus.DialogRecordEventBus
import com.quarivel.truckposition.network.viewmodel.CommonVm
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.postEventBus
import com.quarivel.truckposition.util.toRealNameAuth

//认证注册成功弹窗
class RegisteredSuccessDialog : Dialog {

    constructor(context: Context) : this(context, R.style.BaseDialog)

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_registered_success)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        //关闭
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

        // Tapping starts authentication with type 0 and isZjFuzzy set, then dismisses. The button
        // is hidden only when DataUtils.isShowFuzzy returns false for both 0 and 1.
        findViewById<TextView>(R.id.tvFuzzyLocation).apply {
            setOnClickListener {
                context.toRealNameAuth(
                    commonVm = commonVm,
                    type = 0,
                    isZjFuzzy = true
                )
                dismiss()
            }
            if (!DataUtils.isShowFuzzy(context, 0) && !DataUtils.isShowFuzzy(context, 1)) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
        }

        //精准找车去认证
        findViewById<TextView>(R.id.tvPreciseLocation).apply {
            // Uses type 1 without isZjFuzzy, leaving that argument at its default.
            setOnClickListener {
                context.toRealNameAuth(
                    commonVm = commonVm,
                    type = 1
                )
                dismiss()
            }
        }


        //新渠道隐藏精准定位按钮，只保留一个认证入口
        if (DataUtils.isNewChannel(context, 1)) {
            findViewById<TextView>(R.id.tvFuzzyLocation).text = "去认证"
            findViewById<TextView>(R.id.tvPreciseLocation).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvFuzzyLocation).text = "【极速查车】去认证"
            findViewById<TextView>(R.id.tvPreciseLocation).visibility = View.VISIBLE
        }

        //弹窗埋点
        postEventBus(DialogRecordEventBus("4"))
    }

    private lateinit var commonVm: CommonVm
    fun showDialog(commonVm: CommonVm) {
        this.commonVm = commonVm
        show()
    }
}
