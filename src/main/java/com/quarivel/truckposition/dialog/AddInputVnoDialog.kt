/*
 * Runs a bottom dialog where a vehicle number is entered one character per box into eight
 * TextViews (tvInputVno0–7) with a custom VnoKeyboardView. The state is `type` (0 uses boxes 0–6,
 * 1 also uses box 7) and `index` (the highlighted box). Key input goes through inputIndexBox,
 * which writes or clears a box and then calls refreshSelectBox. refreshSelectBox moves the
 * highlight and tells the keyboard whether every required box is filled. On confirm the boxes are
 * joined and passed to the callback, so setOnOptListener must be called before the user can
 * confirm.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.widget.VnoKeyboardView

class AddInputVnoDialog : Dialog {
    /**
     * lateinit, so confirming before setOnOptListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onConfirm: (opt: String) -> Unit
    /**
     * Box currently highlighted, 0–7. It decides where the next key press lands.
     */
    private var index = 0
    /**
     * 0 uses seven boxes, 1 uses eight. It decides whether box 7 is shown, submitted and required
     * by isCanSubmit.
     */
    private var type = 0

    constructor(context: Context) : this(context, R.style.BaseDialog)
    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_add_input_vno)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        findViewById<FrameLayout>(R.id.flVnoType0).setOnClickListener { refreshVnoType(0) }
        findViewById<FrameLayout>(R.id.flVnoType1).setOnClickListener { refreshVnoType(1) }
        findViewById<TextView>(R.id.tvInputVno0).setOnClickListener { refreshSelectBox(0) }
        findViewById<TextView>(R.id.tvInputVno1).setOnClickListener { refreshSelectBox(1) }
        findViewById<TextView>(R.id.tvInputVno2).setOnClickListener { refreshSelectBox(2) }
        findViewById<TextView>(R.id.tvInputVno3).setOnClickListener { refreshSelectBox(3) }
        findViewById<TextView>(R.id.tvInputVno4).setOnClickListener { refreshSelectBox(4) }
        findViewById<TextView>(R.id.tvInputVno5).setOnClickListener { refreshSelectBox(5) }
        findViewById<TextView>(R.id.tvInputVno6).setOnClickListener { refreshSelectBox(6) }
        findViewById<TextView>(R.id.tvInputVno7).setOnClickListener { refreshSelectBox(7) }
        // Sets the label of the keyboard's option key, the key whose click runs the first lambda
        // below.
        findViewById<VnoKeyboardView>(R.id.keyboard).setOptStr("确定")
        findViewById<VnoKeyboardView>(R.id.keyboard).setOnSearchClickListener({
            // Joins boxes 0–6 in order. Box 7 is appended only for type 1, so a value left in a
            // hidden box is never submitted.
            var vno =
                findViewById<TextView>(R.id.tvInputVno0).text.toString() + findViewById<TextView>(R.id.tvInputVno1).text + findViewById<TextView>(
                    R.id.tvInputVno2
                ).text + findViewById<TextView>(R.id.tvInputVno3).text + findViewById<TextView>(R.id.tvInputVno4).text + findViewById<TextView>(
                    R.id.tvInputVno5
                ).text + findViewById<TextView>(R.id.tvInputVno6).text
            if (type == 1) {
                vno += findViewById<TextView>(R.id.tvInputVno7).text
            }
            // The callback runs before dismiss, so it receives the string while the dialog is
            // still showing.
            onConfirm(vno)
            dismiss()
        }) { index, str ->
            inputIndexBox(index, str)
        }
    }

    /**
     * 切换车牌类型
     */
    private fun refreshVnoType(type: Int) {
        this.type = type
        if (type == 0) {
            findViewById<ImageView>(R.id.ivVnoType0).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivVnoType1).visibility = View.GONE
            findViewById<TextView>(R.id.tvInputVno7).text = ""
            findViewById<TextView>(R.id.tvInputVno7).visibility = View.GONE
            // Example: with index 7, switching to type 0 highlights box 6. Any other index stays
            // where it is.
            refreshSelectBox(if (index == 7) 6 else index)
        } else {
            findViewById<ImageView>(R.id.ivVnoType1).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivVnoType0).visibility = View.GONE
            findViewById<TextView>(R.id.tvInputVno7).visibility = View.VISIBLE
            refreshSelectBox(index)
        }
    }

    /**
     * 设置选中的输入框
     */
    private fun refreshSelectBox(index: Int) {
        this.index = index
        findViewById<TextView>(R.id.tvInputVno0).setBackgroundResource(if (index == 0) R.drawable.bg_input_keyboard else R.drawable.bg_f2f2f2_5)
        findViewById<TextView>(R.id.tvInputVno1).setBackgroundResource(if (index == 1) R.drawable.bg_input_keyboard else R.drawable.bg_f2f2f2_5)
        findViewById<TextView>(R.id.tvInputVno2).setBackgroundResource(if (index == 2) R.drawable.bg_input_keyboard else R.drawable.bg_f2f2f2_5)
        findViewById<TextView>(R.id.tvInputVno3).setBackgroundResource(if (index == 3) R.drawable.bg_input_keyboard else R.drawable.bg_f2f2f2_5)
        findViewById<TextView>(R.id.tvInputVno4).setBackgroundResource(if (index == 4) R.drawable.bg_input_keyboard else R.drawable.bg_f2f2f2_5)
        findViewById<TextView>(R.id.tvInputVno5).setBackgroundResource(if (index == 5) R.drawable.bg_input_keyboard else R.drawable.bg_f2f2f2_5)
        findViewById<TextView>(R.id.tvInputVno6).setBackgroundResource(if (index == 6) R.drawable.bg_input_keyboard else R.drawable.bg_f2f2f2_5)
        findViewById<TextView>(R.id.tvInputVno7).setBackgroundResource(if (index == 7) R.drawable.bg_input_keyboard else R.drawable.bg_f2f2f2_5)
        findViewById<VnoKeyboardView>(R.id.keyboard).show(index, isCanSubmit())
    }

    /**
     * 判断是否可以提交
     */
    private fun isCanSubmit(): Boolean {
        if (findViewById<TextView>(R.id.tvInputVno0).text.toString().isEmpty()) return false
        if (findViewById<TextView>(R.id.tvInputVno1).text.toString().isEmpty()) return false
        if (findViewById<TextView>(R.id.tvInputVno2).text.toString().isEmpty()) return false
        if (findViewById<TextView>(R.id.tvInputVno3).text.toString().isEmpty()) return false
        if (findViewById<TextView>(R.id.tvInputVno4).text.toString().isEmpty()) return false
        if (findViewById<TextView>(R.id.tvInputVno5).text.toString().isEmpty()) return false
        if (findViewById<TextView>(R.id.tvInputVno6).text.toString().isEmpty()) return false
        if (type == 1 && findViewById<TextView>(R.id.tvInputVno7).text.toString().isEmpty()) return false
        return true
    }

    /**
     * 当前的index是否为空
     */
    private fun isCurrentTextEmpty(index: Int): Boolean {
        val str = when (index) {
            0 -> findViewById<TextView>(R.id.tvInputVno0).text.toString()
            1 -> findViewById<TextView>(R.id.tvInputVno1).text.toString()
            2 -> findViewById<TextView>(R.id.tvInputVno2).text.toString()
            3 -> findViewById<TextView>(R.id.tvInputVno3).text.toString()
            4 -> findViewById<TextView>(R.id.tvInputVno4).text.toString()
            5 -> findViewById<TextView>(R.id.tvInputVno5).text.toString()
            6 -> findViewById<TextView>(R.id.tvInputVno6).text.toString()
            7 -> findViewById<TextView>(R.id.tvInputVno7).text.toString()
            else -> ""
        }
        return str.isEmpty()
    }


    fun setOnOptListener(onConfirm: (opt: String) -> Unit) {
        this.onConfirm = onConfirm
    }

    /**
     * Passes the string straight to the keyboard; this dialog does not read it.
     */
    fun setDisableStr(disableStr: String) {
        findViewById<VnoKeyboardView>(R.id.keyboard).setDisableStr(disableStr)
    }

    /**
     * 输入框赋值
     */
    private fun setBoxText(index: Int, str: String) {
        when (index) {
            0 -> findViewById<TextView>(R.id.tvInputVno0).text = str
            1 -> findViewById<TextView>(R.id.tvInputVno1).text = str
            2 -> findViewById<TextView>(R.id.tvInputVno2).text = str
            3 -> findViewById<TextView>(R.id.tvInputVno3).text = str
            4 -> findViewById<TextView>(R.id.tvInputVno4).text = str
            5 -> findViewById<TextView>(R.id.tvInputVno5).text = str
            6 -> findViewById<TextView>(R.id.tvInputVno6).text = str
            7 -> findViewById<TextView>(R.id.tvInputVno7).text = str
        }
    }

    /**
     * 输入指定输入框
     */
    private fun inputIndexBox(index: Int, str: String) {
        if (str.isEmpty()) {
            if (isCurrentTextEmpty(index)) {
                if (index != 0) {
                    setBoxText(index - 1, "")
                    refreshSelectBox(index - 1)
                }
            } else {
                setBoxText(index, "")
                refreshSelectBox(index)
            }
        } else {
            setBoxText(index, str)
            if (index != (if (type == 0) 6 else 7)) {
                refreshSelectBox(index + 1)
            } else {
                refreshSelectBox(index)
            }
        }
    }

    /**
     * type is reset to 0 first. A vno shorter than 7 only resets the layout to type 0 and leaves
     * the boxes' text as it was. A vno of 7 characters fills boxes 0–6 as type 0. A vno of 8 or
     * more fills boxes 0–7 as type 1, and characters after the eighth are ignored.
     */
    fun showDialog(oftenProvinceList: List<String>, isPrecisionGreenVehicle: Boolean, vno: String = "") {
        type = 0
        if (vno.length >= 7) {
            findViewById<TextView>(R.id.tvInputVno0).text = vno[0].toString()
            findViewById<TextView>(R.id.tvInputVno1).text = vno[1].toString()
            findViewById<TextView>(R.id.tvInputVno2).text = vno[2].toString()
            findViewById<TextView>(R.id.tvInputVno3).text = vno[3].toString()
            findViewById<TextView>(R.id.tvInputVno4).text = vno[4].toString()
            findViewById<TextView>(R.id.tvInputVno5).text = vno[5].toString()
            if (vno.length >= 8) {
                // type is set before inputIndexBox(7, …), so it treats 7 as the last box and keeps
                // the highlight there instead of advancing.
                type = 1
                findViewById<TextView>(R.id.tvInputVno6).text = vno[6].toString()
                inputIndexBox(7, vno[7].toString())
                refreshVnoType(1)
            } else {
                inputIndexBox(6, vno[6].toString())
                refreshVnoType(0)
            }
        } else {
            refreshVnoType(0)
        }
        findViewById<VnoKeyboardView>(R.id.keyboard).setOftenProvinceList(oftenProvinceList)
        // The llVno group is shown only when isPrecisionGreenVehicle is true.
        findViewById<LinearLayout>(R.id.llVno).visibility = if (isPrecisionGreenVehicle) View.VISIBLE else View.GONE
        show()
    }
}
