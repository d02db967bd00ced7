/*
 * Renders a row of eight text boxes backed by dataList, one string per box, and tracks which box
 * is highlighted as the current one. replaceContent loads a whole string, one character per box,
 * and sets the box count. inputIndexBox applies one typed entry or a deletion and moves the
 * highlight forward or back. Tapping a box only moves the highlight. Every highlight change goes
 * through refreshSelectBox, which reports to the listener from setOnOptResultListener, so that
 * listener must be set before any tap or content call.
 */
package com.quarivel.truckposition.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.quarivel.truckposition.R

/**
 * @ClassName VnoInputBoxView
 */
class VnoInputBoxView : LinearLayout {
    /**
     * One entry per box, each either "" or the text shown in it; replaceContent sizes it to
     * maxLen, and setBoxText(index, str) requires index below its size.
     */
    private var dataList: ArrayList<String>

    constructor(context: Context) : super(context) {
        // Inflating with a null root leaves the inflated view without layout params, so
        // full-width, wrap-height params are set before adding it.
        val view = LayoutInflater.from(context).inflate(R.layout.view_vno_input_box, null)
        view.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        this.addView(view)
        // A tap changes only the highlight and the callback, never the box content.
        findViewById<TextView>(R.id.tvInputVno0).setOnClickListener {
            refreshSelectBox(0)
        }
        findViewById<TextView>(R.id.tvInputVno1).setOnClickListener {
            refreshSelectBox(1)
        }
        findViewById<TextView>(R.id.tvInputVno2).setOnClickListener {
            refreshSelectBox(2)
        }
        findViewById<TextView>(R.id.tvInputVno3).setOnClickListener {
            refreshSelectBox(3)
        }
        findViewById<TextView>(R.id.tvInputVno4).setOnClickListener {
            refreshSelectBox(4)
        }
        findViewById<TextView>(R.id.tvInputVno5).setOnClickListener {
            refreshSelectBox(5)
        }
        findViewById<TextView>(R.id.tvInputVno6).setOnClickListener {
            refreshSelectBox(6)
        }
        findViewById<TextView>(R.id.tvInputVno7).setOnClickListener {
            refreshSelectBox(7)
        }
        // Assigned last; the click listeners read it only when they fire later.
        dataList = arrayListOf()
    }

    /**
     * Same set-up as the first constructor, for inflation from XML.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_vno_input_box, null)
        view.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        this.addView(view)
        findViewById<TextView>(R.id.tvInputVno0).setOnClickListener {
            refreshSelectBox(0)
        }
        findViewById<TextView>(R.id.tvInputVno1).setOnClickListener {
            refreshSelectBox(1)
        }
        findViewById<TextView>(R.id.tvInputVno2).setOnClickListener {
            refreshSelectBox(2)
        }
        findViewById<TextView>(R.id.tvInputVno3).setOnClickListener {
            refreshSelectBox(3)
        }
        findViewById<TextView>(R.id.tvInputVno4).setOnClickListener {
            refreshSelectBox(4)
        }
        findViewById<TextView>(R.id.tvInputVno5).setOnClickListener {
            refreshSelectBox(5)
        }
        findViewById<TextView>(R.id.tvInputVno6).setOnClickListener {
            refreshSelectBox(6)
        }
        findViewById<TextView>(R.id.tvInputVno7).setOnClickListener {
            refreshSelectBox(7)
        }
        dataList = arrayListOf()
    }

    /**
     * Same set-up again, with a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_vno_input_box, null)
        view.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        this.addView(view)
        findViewById<TextView>(R.id.tvInputVno0).setOnClickListener {
            refreshSelectBox(0)
        }
        findViewById<TextView>(R.id.tvInputVno1).setOnClickListener {
            refreshSelectBox(1)
        }
        findViewById<TextView>(R.id.tvInputVno2).setOnClickListener {
            refreshSelectBox(2)
        }
        findViewById<TextView>(R.id.tvInputVno3).setOnClickListener {
            refreshSelectBox(3)
        }
        findViewById<TextView>(R.id.tvInputVno4).setOnClickListener {
            refreshSelectBox(4)
        }
        findViewById<TextView>(R.id.tvInputVno5).setOnClickListener {
            refreshSelectBox(5)
        }
        findViewById<TextView>(R.id.tvInputVno6).setOnClickListener {
            refreshSelectBox(6)
        }
        findViewById<TextView>(R.id.tvInputVno7).setOnClickListener {
            refreshSelectBox(7)
        }
        dataList = arrayListOf()
    }

    /**
     * Receives (true, index) when a box becomes current and (false, -1) when none is; it is
     * lateinit, so refreshSelectBox fails if it is never set.
     */
    private lateinit var onOptResult: (Boolean, Int) -> Unit
    /**
     * 替换框内容
     */
    fun replaceContent(vnoStr: String, maxLen: Int) {
        // Example: vnoStr "AB1", maxLen 4 gives ["A","B","1",""]; characters past maxLen are
        // dropped, and maxLen 0 or less leaves the list empty.
        dataList.clear()
        if (maxLen > 0) {
            for (i in 0 until maxLen) {
                dataList.add(vnoStr.getOrNull(i)?.toString() ?: "")
            }
        }
        // Only indices present in the list are rewritten, so boxes past maxLen keep their old
        // text, except box 7, which changeMaxLen clears.
        setBoxText()
        // The list already has maxLen entries here, so this only toggles the eighth box and clears
        // the highlight.
        changeMaxLen(maxLen)
    }

    /**
     * 请输入指定下标输入框
     */
    fun inputIndexBox(index: Int, str: String) {
        // An empty str means delete. If the current box is empty, or index is past the list, the
        // previous box is cleared and becomes current. Example: index 3 empty clears box 2 and
        // highlights it.
        if (str.isEmpty()) {
            val boxText = dataList.getOrNull(index)
            if (boxText.isNullOrEmpty()) {
                // At box 0 with nothing to delete, nothing changes and no callback fires.
                if (index != 0) {
                    val i = index - 1
                    setBoxText(i, "")
                    refreshSelectBox(i)
                }
            } else {
                // A filled box is just cleared; the highlight stays on it.
                setBoxText(index, "")
            }
        } else {
            // index must be within dataList, or the list write throws.
            setBoxText(index, str)
            // After filling the last box the highlight is removed and the listener gets (false,
            // -1); otherwise it moves to the next box.
            if (index == dataList.lastIndex) {
                refreshSelectBox(-1)
            } else {
                refreshSelectBox(index + 1)
            }
        }
    }

    /**
     * 设置最大长度
     */
    fun changeMaxLen(maxLen: Int) {
        // The eighth box and its companion view are shown only for length 8; hiding it also clears
        // its text.
        if (maxLen == 8) {
            findViewById<TextView>(R.id.tvInputVno7).visibility = View.VISIBLE
            findViewById<View>(R.id.vInputVno7).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvInputVno7).visibility = View.GONE
            findViewById<View>(R.id.vInputVno7).visibility = View.GONE
            findViewById<TextView>(R.id.tvInputVno7).text = ""
        }
        // 去除过度的输入
        val size = dataList.size
        // Adjusts the list by at most one entry, which covers a switch between 7 and 8. Example:
        // size 8 with maxLen 7 drops the last entry, and size 7 with maxLen 8 appends "".
        if (size > maxLen) {
            dataList.removeAt(dataList.lastIndex)
        } else if (size < maxLen) {
            dataList.add("")
        }
        // Any length change leaves no box current.
        refreshSelectBox(-1)

    }

    private fun setBoxText() {
        // On an empty list the range 0..-1 is empty and nothing is written.
        for (i in 0..dataList.size - 1) {
            setBoxText(i)
        }
    }

    /**
     * With str null it only redraws the box from the list; with str set it first stores it.
     * Indices outside 0..7 update no view.
     */
    private fun setBoxText(index: Int, str: String? = null) {
        if (str != null) {
            dataList[index] = str
        }
        when (index) {
            0 -> {
                findViewById<TextView>(R.id.tvInputVno0).text = (dataList.getOrNull(index) ?: "")

            }
            1 -> {
                findViewById<TextView>(R.id.tvInputVno1).text = (dataList.getOrNull(index) ?: "")

            }
            2 -> {
                findViewById<TextView>(R.id.tvInputVno2).text = (dataList.getOrNull(index) ?: "")

            }
            3 -> {
                findViewById<TextView>(R.id.tvInputVno3).text = (dataList.getOrNull(index) ?: "")

            }
            4 -> {
                findViewById<TextView>(R.id.tvInputVno4).text = (dataList.getOrNull(index) ?: "")

            }
            5 -> {
                findViewById<TextView>(R.id.tvInputVno5).text = (dataList.getOrNull(index) ?: "")

            }
            6 -> {
                findViewById<TextView>(R.id.tvInputVno6).text = (dataList.getOrNull(index) ?: "")
            }
            7 -> {
                findViewById<TextView>(R.id.tvInputVno7).text = (dataList.getOrNull(index) ?: "")
            }
        }

    }

    /**
     * Passing -1, or any index outside 0..7, gives every box the plain background.
     */
    private fun refreshSelectBox(index: Int) {
        findViewById<TextView>(R.id.tvInputVno0).setBackgroundResource(if (index == 0) R.drawable.bg_input_keyboard else R.drawable.bg_f2f2f2_5)
        findViewById<TextView>(R.id.tvInputVno1).setBackgroundResource(if (index == 1) R.drawable.bg_input_keyboard else R.drawable.bg_f2f2f2_5)
        findViewById<TextView>(R.id.tvInputVno2).setBackgroundResource(if (index == 2) R.drawable.bg_input_keyboard else R.drawable.bg_f2f2f2_5)
        findViewById<TextView>(R.id.tvInputVno3).setBackgroundResource(if (index == 3) R.drawable.bg_input_keyboard else R.drawable.bg_f2f2f2_5)
        findViewById<TextView>(R.id.tvInputVno4).setBackgroundResource(if (index == 4) R.drawable.bg_input_keyboard else R.drawable.bg_f2f2f2_5)
        findViewById<TextView>(R.id.tvInputVno5).setBackgroundResource(if (index == 5) R.drawable.bg_input_keyboard else R.drawable.bg_f2f2f2_5)
        findViewById<TextView>(R.id.tvInputVno6).setBackgroundResource(if (index == 6) R.drawable.bg_input_keyboard else R.drawable.bg_f2f2f2_5)
        findViewById<TextView>(R.id.tvInputVno7).setBackgroundResource(if (index == 7) R.drawable.bg_input_keyboard else R.drawable.bg_f2f2f2_5)
        // Called on every highlight change, including taps, so the listener sees each selection.
        onOptResult(index != -1, index)
    }

    /**
     * Returns the live list itself, so caller changes affect later input handling.
     */
    fun getVnoList() = dataList

    /**
     * Same list as getVnoList; the JvmName keeps this getter from clashing with getVnoList on the
     * JVM.
     */
    val vnoList @JvmName("vnoListValue") get() = dataList

    fun setOnOptResultListener(onOptResult: (Boolean, Int) -> Unit) {
        this.onOptResult = onOptResult
    }

}
