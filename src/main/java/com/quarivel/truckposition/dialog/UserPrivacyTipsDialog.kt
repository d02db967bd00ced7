/*
 * Builds a centered privacy prompt that the back key and outside touches cannot close. Each of its
 * two buttons dismisses the dialog and then runs the matching listener from setOnOptListener. The
 * body text is passed to LoginUtils.setProtocolView together with the content TextView.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.util.LoginUtils

/**
 * 首次进入的用户隐私政策弹窗：同意后初始化，不同意则再次确认
 */
class UserPrivacyTipsDialog : Dialog {

    constructor(context: Context) : this(context, R.style.BaseDialog)

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_user_privacy_tips)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // With both flags off, the user can leave the dialog only through agree or disagree, so
        // one of the two listeners runs before it closes.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        findViewById<TextView>(R.id.tv_disagree).setOnClickListener {
            dismiss()
            disagreeListener.invoke()
        }

        findViewById<TextView>(R.id.tv_agree).setOnClickListener {
            dismiss()
            agreeListener.invoke()
        }
        // The prompt string, including both titles in book-title marks, is given unchanged to
        // LoginUtils.setProtocolView for the tv_content view.
        LoginUtils.setProtocolView(
            context, findViewById(R.id.tv_content),
            "欢迎使用！我们非常重视您的个人信息和隐私保护。在使用前，请您仔细阅读《用户协议》与《隐私政策》，" +
                    "了解我们收集、使用个人信息的规则。点击“同意”即表示您已阅读并同意上述协议。"
        )
    }

    /**
     * These are declared after the init block but are read only inside the click lambdas, so
     * assigning them later through setOnOptListener works. An unset listener throws on a tap.
     */
    private lateinit var disagreeListener: () -> Unit
    private lateinit var agreeListener: () -> Unit

    fun setOnOptListener(disagree: () -> Unit, agree: () -> Unit) {
        disagreeListener = disagree
        agreeListener = agree
    }
}
