/*
 * A reusable title bar: every constructor inflates the same header layout and adds it as the only
 * child, and the public methods then find widgets in it by id on each call to set the title,
 * colours, back button and a right-hand action. The methods keep no state of their own, so each
 * call simply overwrites what an earlier call set. The right-hand text and icon share one
 * clickable container, so whichever of setRightText or setRightImg ran last decides which of them
 * is shown.
 */
package com.quarivel.truckposition.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.quarivel.truckposition.R
import com.quarivel.truckposition.util.setBackgroundColor
import com.quarivel.truckposition.util.setTextColor

class HeaderTitleView : LinearLayout {

    constructor(mContext: Context) : super(mContext) {
        // The layout is inflated with no parent, so the layout params of its root are not applied;
        // the explicit full-width, wrap-height params below supply them before the view is added.
        val view: View = LayoutInflater.from(getContext()).inflate(R.layout.view_header_title, null)
        view.setLayoutParams(
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        )
        addView(view)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val view: View = LayoutInflater.from(getContext()).inflate(R.layout.view_header_title, null)
        view.setLayoutParams(
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        )
        addView(view)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Same inflation as the other constructors; the nullable attrs and style attribute only go
        // to the superclass.
        val view: View = LayoutInflater.from(getContext()).inflate(R.layout.view_header_title, null)
        view.setLayoutParams(
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        )
        addView(view)
    }

    fun setGoBackListener(onClickListener: OnClickListener) {
        // Shows the return container and makes it the click target for the given listener; nothing
        // in this class hides it again.
        findViewById<LinearLayout>(R.id.ll_header_title_return).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_header_title_return).setOnClickListener(onClickListener)
    }

    fun showTitle(
        titleStr: String,
        textColorId: Int? = null,
        backgroundColorId: Int? = null,
        resId: Int? = null
    ) {
        findViewById<TextView>(R.id.tv_header_title_text).text = titleStr
        // Each optional argument left null keeps what the widget already has, so showTitle("Map")
        // changes only the title text.
        textColorId?.let {
            getContext().setTextColor(findViewById<TextView>(R.id.tv_header_title_text), it)
        }
        backgroundColorId?.let {
            getContext().setBackgroundColor(
                findViewById<RelativeLayout>(R.id.rl_header_title), it
            )
        }
        resId?.let {
            findViewById<ImageView>(R.id.iv_header_title_return).setImageResource(it)
        }
    }

    fun setLlBackgroundColor(colorId: Int) {
        getContext().setBackgroundColor(
            findViewById<RelativeLayout>(R.id.rl_header_title), colorId
        )
    }

    /*
     * 右侧显示文本
     */
    fun setRightText(
        str: String,
        colorId: Int = R.color.color_000000,
        onClickListener: OnClickListener
    ) {
        findViewById<TextView>(R.id.tv_header_title_right).text = str
        getContext().setTextColor(findViewById<TextView>(R.id.tv_header_title_right), colorId)
        findViewById<TextView>(R.id.tv_header_title_right).visibility = View.VISIBLE
        // The icon is hidden so only the text shows in the shared right container; setRightImg
        // does the reverse.
        findViewById<ImageView>(R.id.iv_header_title_right).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_header_title_right).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_header_title_right).setOnClickListener(onClickListener)
    }

    fun removeRightText() {
        // Hides the whole right container, so it also hides an icon set by setRightImg; the
        // listener stays attached, and a later setRightText or setRightImg shows the container
        // again.
        findViewById<LinearLayout>(R.id.ll_header_title_right).visibility = View.GONE
    }

    /*
     * 右侧显示图标
     */
    fun setRightImg(resId: Int, onClickListener: OnClickListener) {
        findViewById<ImageView>(R.id.iv_header_title_right).setImageResource(resId)
        findViewById<ImageView>(R.id.iv_header_title_right).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_header_title_right).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_header_title_right).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_header_title_right).setOnClickListener(onClickListener)
    }

}
