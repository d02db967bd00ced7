/*
 * Extension helpers that restyle Android views in place: colours from resource ids, one compound
 * drawable on one side, underline or strike-through, and text style. Each call stands alone and
 * can come in any order, but a later drawable or style call replaces what an earlier one of the
 * same kind set.
 */
package com.quarivel.truckposition.util

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Typeface.defaultFromStyle returns the system default family in the requested style, so any
 * custom font on the view is replaced, not just made bold or italic.
 */
private val setTypeface = { textView: TextView, style: Int -> textView.typeface = Typeface.defaultFromStyle(style) }

fun Context.setTextColor(textView: TextView, colorId: Int) {
    textView.setTextColor(ContextCompat.getColor(this, colorId))
}

fun Context.setBackgroundColor(view: View, colorId: Int) {
    view.setBackgroundColor(ContextCompat.getColor(this, colorId))
}

/**
 * @param drawableResId 左 Icon
 */
fun TextView.setDrawableLeft(@DrawableRes drawableResId: Int) {
    // Passing 0 for the other three sides removes any drawable already there, so these helpers
    // leave an icon on only one side at a time.
    setCompoundDrawablesWithIntrinsicBounds(drawableResId, 0, 0, 0)
}

/**
 * @param drawableResId 上 Icon
 */
fun TextView.setDrawableTop(@DrawableRes drawableResId: Int) {
    setCompoundDrawablesWithIntrinsicBounds(0, drawableResId, 0, 0)
}

/**
 * @param drawableResId 右 Icon
 */
fun TextView.setDrawableRight(@DrawableRes drawableResId: Int) {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableResId, 0)
}

/**
 * @param drawableResId 下 Icon
 */
fun TextView.setDrawableBottom(@DrawableRes drawableResId: Int) {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, drawableResId)
}

/**
 * 添加 下划线
 */
fun TextView.addTextUnderline() {
    // Rebuilding from toString drops any spans already on the text. The underline covers the whole
    // string, and empty text gets a zero-length span.
    val spanString = SpannableString(text.toString())
    spanString.setSpan(UnderlineSpan(), 0, spanString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    text = spanString
}

/**
 * 添加 中划线
 */
fun TextView.addTextMiddleLine() {
    // OR sets the strike-through bit and keeps every other paint flag as it was.
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

/**
 * 清除 划线
 */
fun TextView.clearLine() {
    // AND with the inverted mask clears only the strike-through bit. Underline spans added by
    // addTextUnderline stay in place.
    paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

/**
 * 设置文本 正常字体
 * NORMAL BOLD ITALIC
 */
fun TextView.toTextNormal() {
    setTypeface.invoke(this, Typeface.NORMAL)
}

fun TextView.toTextBold() {
    setTypeface.invoke(this, Typeface.BOLD)
}

fun TextView.toTextItalic() {
    setTypeface.invoke(this, Typeface.ITALIC)
}

fun TextView.toTextBoldItalic() {
    setTypeface.invoke(this, Typeface.BOLD_ITALIC)
}
