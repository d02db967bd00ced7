/*
 * Shows a centered, full-width dialog filled with two fixed case-study texts. The texts are
 * rendered from HTML so that chosen phrases appear in color. Opening it through showDialog first
 * calls DataUtils.setRiskExample with the context and then shows it. The close icon and the
 * acknowledge button both just dismiss it.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.util.DataUtils

/**
 * @describe 典型案例弹窗
 */
class RiskExampleDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) :
    Dialog(context, themeStyle) {

    /**
     * The text is set once at construction, so every showing of one instance displays the same two
     * cases without rebuilding the HTML.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_risk_example)
        window?.run {
            setGravity(Gravity.CENTER)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        //典型案例一
        findViewById<TextView>(R.id.tvExampleContent1).text =
            Html.fromHtml("苏U6****，货车驾驶评分为<font color='#F46144'>35.5分，D类车</font>。检测到该车存在<font color='#F46144'>路口超速、疲劳驾驶、超速行驶、路口急加速等风险行为</font>。司机根据专项建议改善驾驶行为后，货车驾驶评分提升至<font color='#F46144'>53.2分</font>，等级升級为<font color='#F46144'>C类</font>，节省保费<font color='#F46144'>六千余元</font>。")
        //典型案例二
        findViewById<TextView>(R.id.tvExampleContent2).text =
            Html.fromHtml("川R7****，货车驾驶评分为<font color='#F46144'>16.77，E类车</font>，保险公司拒保。根据货车驾驶评分给出的专项建议，一个月内重点改善<font color='#F46144'>路口超速、疲劳驾驶、夜间行驶时间长等风险行为</font>。一个月后，货车驾驶评分提升至<font color='#F46144'>32.5分</font>，等级升级为<font color='#F46144'>D类，顺利投保</font>。")
        //关闭
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        //我知道了
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener { dismiss() }
    }

    /**
     * This is the entry point that records the showing through DataUtils, whereas calling the
     * inherited show() directly skips that record.
     */
    fun showDialog() {
        // This runs before show(), so the call happens on every opening made this way, even if the
        // user then closes the dialog at once.
        DataUtils.setRiskExample(context)
        show()
    }
}
