package com.quarivel.truckposition.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.LoginActivity
import com.quarivel.truckposition.activity.LoginAuthSuccessActivity
import com.quarivel.truckposition.activity.WebViewActivity
import com.quarivel.truckposition.data.dataClass.DeepLinkModel
import com.quarivel.truckposition.data.dataClass.JPushMessageModel
import com.quarivel.truckposition.data.dataClass.UserInfoBean
import com.quarivel.truckposition.data.eventbus.LoginEventBus
import com.quarivel.truckposition.dialog.ChooseEnterpriseDialog
import com.quarivel.truckposition.network.viewmodel.UserVm

/**
 * 登录相关处理
 */
object LoginUtils {

    /**
     * 登录接口返回后的处理。企业用户首次返回没有accessToken，先选择身份（个人或企业），
     * 选择后 chooseEnterpriseLogin 的结果再回到这里；有accessToken则保存登录信息，
     * 通知登录成功（MainActivity 关闭登录页并打开待处理的深度链接/推送消息）。
     */
    fun optLoginInfo(
        activity: Activity,
        userInfo: UserInfoBean,
        userVm: UserVm,
        deepLink: DeepLinkModel?,
        jPushMessage: JPushMessageModel?
    ) {
        if (userInfo.enterpriseUser && userInfo.accessToken.isNullOrEmpty()) {
            val dataList = DialogUtils.getEnterpriseInfoList(userInfo.enterpriseInfos)
            ChooseEnterpriseDialog(activity).apply {
                setOnOptListener(ChooseEnterpriseAction(dataList, userVm, userInfo))
                showDialog(dataList, userInfo.enterpriseId)
            }
            return
        }
        DataUtils.setUserInfo(activity, userInfo)
        postEventBus(LoginEventBus(deepLink, jPushMessage))
    }

    /** 先走运营商一键登录，拿到token后登录；不可用、失败或用户取消时打开验证码登录页 */
    fun toLoginActivity(context: Context, deepLink: DeepLinkModel? = null, jPushMessage: JPushMessageModel? = null) {
        if (JVerificationInterface.checkVerifyEnable(context)) {
            JVerificationInterface.loginAuth(context, true) { code, content, _ ->
                if (code == 6000) LoginAuthSuccessActivity.enter(context, content, deepLink, jPushMessage)
                else LoginActivity.enter(context, deepLink, jPushMessage)
            }
            return
        }
        LoginActivity.enter(context, deepLink, jPushMessage)
    }

    /** 图形验证码页面，结果经 JsBridge 以 TencentCaptcha 事件返回 */
    fun initWebView(activity: Activity, webView: WebView) {
        WebViewUtils.setWebSettings(activity, webView)
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.addJavascriptInterface(JsBridge(), "android")
        webView.loadUrl(WebViewUtils.getCaptchaUrl(activity))
    }

    fun isIdCard(idCard: String): Boolean = idCard.isIdCard()

    /** 文字中的《用户协议》《隐私政策》可点击打开对应页面 */
    fun setProtocolView(context: Context, tv: TextView, text: String) {
        val spannable = SpannableString(text)
        setClickSpan(context, spannable, text, "《用户协议》") { WebViewActivity.enter(context, WebViewUtils.getUserProtocolUrl(context)) }
        setClickSpan(context, spannable, text, "《隐私政策》") { WebViewActivity.enter(context, WebViewUtils.getPrivacyPolicyUrl(context)) }
        tv.text = spannable
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.highlightColor = Color.TRANSPARENT
    }

    /** 失败原因里的客服电话可点击拨打 */
    fun setAuthFailView(activity: Activity, tv: TextView) {
        val text = tv.text.toString()
        val phone = DataUtils.getCustomerServicePhone(activity)
        if (phone.isEmpty()) return
        val spannable = SpannableString(text)
        setClickSpan(activity, spannable, text, phone) { activity.callPhone(phone) }
        tv.text = spannable
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.highlightColor = Color.TRANSPARENT
    }

    private fun setClickSpan(context: Context, spannable: SpannableString, text: String, target: String, onClick: () -> Unit) {
        val start = text.indexOf(target)
        if (start < 0) return
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.color_006AFF)
                ds.isUnderlineText = false
            }
        }, start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** 勾选框 */
    fun setSelectView(iv: ImageView, isSelect: Boolean) {
        iv.setImageResource(if (isSelect) R.mipmap.img_rb_select else R.mipmap.img_rb_unselect)
    }

    /** 密码明文/密文切换，图标用选中态区分 */
    fun setShowPwdView(iv: ImageView, et: EditText, isShowPwd: Boolean) {
        iv.isSelected = isShowPwd
        et.transformationMethod = if (isShowPwd) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        et.setSelection(et.text.length)
    }
}
