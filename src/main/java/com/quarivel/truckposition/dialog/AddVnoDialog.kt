/*
 * Collects a vehicle plate number in a bottom sheet made of eight single-character boxes and a
 * custom keyboard, then passes the joined text to a callback supplied by the caller. Type 0 uses
 * boxes 0 to 6, and type 1 also uses box 7. Key presses, type switches and box taps all update the
 * shared `type` and `index` state and end in refreshSelectBox. That method repaints the highlight
 * and tells the keyboard which box is active and whether submitting is allowed. Callers set the
 * listener with setOnOptListener and then open the dialog with showDialog.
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
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.widget.VnoKeyboardView

/**
 * @desc : 车牌号添加框
 */
class AddVnoDialog @JvmOverloads constructor(
    context: Context,
    themeStyle: Int = R.style.BaseDialog
) : Dialog(context, themeStyle) {
    /**
     * Assigned only through setOnOptListener. Because it is lateinit, it must be set before the
     * user presses the confirm key, or reading it throws.
     */
    private lateinit var onConfirm: (vno: String) -> Unit
    private var index = 0 //当前选中输入框下标
    private var type: Int = 0 //输入车牌号  蓝绿牌切换   0：蓝牌，1：绿牌
    /**
     * Read once at construction. showDialog uses it to keep the llVno row visible even when it is
     * called with a type other than 0.
     */
    private var isPrecisionGreenVehicle: Boolean = false
    /**
     * Docks the window at the bottom at full width. Each box tap moves the selection to that box,
     * and each type tab switches the plate type.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_add_vno)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        findViewById<FrameLayout>(R.id.flVnoType0).setOnClickListener {
            refreshVnoType(0)
        }
        findViewById<FrameLayout>(R.id.flVnoType1).setOnClickListener {
            refreshVnoType(1)
        }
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

        findViewById<VnoKeyboardView>(R.id.keyboard).setOptStr("确定")
        // The first lambda joins the box texts in order and adds box 7 only for type 1, so a type
        // 0 plate is built from boxes 0 to 6 alone. The second lambda receives each key as a box
        // index and a string and routes it to inputIndexBox.
        findViewById<VnoKeyboardView>(R.id.keyboard).setOnSearchClickListener({
            val vno = findViewById<TextView>(R.id.tvInputVno0).text.toString() +
                    findViewById<TextView>(R.id.tvInputVno1).text +
                    findViewById<TextView>(R.id.tvInputVno2).text +
                    findViewById<TextView>(R.id.tvInputVno3).text +
                    findViewById<TextView>(R.id.tvInputVno4).text +
                    findViewById<TextView>(R.id.tvInputVno5).text +
                    findViewById<TextView>(R.id.tvInputVno6).text +
                    if (type==1) findViewById<TextView>(R.id.tvInputVno7).text else ""
            onConfirm(vno)
            dismiss()
        },{i,str->
            inputIndexBox(i,str)
        })
        isPrecisionGreenVehicle = DataUtils.isPrecisionGreenVehicle(context)
    }


    /**
     * Switching to type 0 clears and hides box 7, and moves the selection from 7 to 6 so that an
     * invisible box is not left highlighted. Switching to type 1 only reveals box 7 and keeps the
     * current selection.
     */
    private fun refreshVnoType(index: Int) {
        type = index
        if (index == 0) {
            findViewById<ImageView>(R.id.ivVnoType0).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivVnoType1).visibility = View.GONE
            findViewById<TextView>(R.id.tvInputVno7).text = ""
            findViewById<TextView>(R.id.tvInputVno7).visibility = View.GONE
            refreshSelectBox(if (this.index == 7) 6 else this.index)
        } else {
            findViewById<ImageView>(R.id.ivVnoType1).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivVnoType0).visibility = View.GONE
            findViewById<TextView>(R.id.tvInputVno7).visibility = View.VISIBLE
            refreshSelectBox(this.index)
        }
    }

    /**
     * Highlights only the box at `index`, then passes the index and the result of isCanSubmit to
     * the keyboard. It must run after every text change to keep the submit state current.
     */
    private fun refreshSelectBox(index: Int) {
        this.index = index
        findViewById<TextView>(R.id.tvInputVno0).setBackgroundResource(
            if(index == 0) R.drawable.bg_input_keyboard else R.drawable.bg_f2f2f2_5
        )
        findViewById<TextView>(R.id.tvInputVno1).setBackgroundResource(
            if(index == 1) R.drawable.bg_input_keyboard else R.drawable.bg_f2f2f2_5
        )
        findViewById<TextView>(R.id.tvInputVno2).setBackgroundResource(
            if(index == 2) R.drawable.bg_input_keyboard else R.drawable.bg_f2f2f2_5
        )
        findViewById<TextView>(R.id.tvInputVno3).setBackgroundResource(
            if(index == 3) R.drawable.bg_input_keyboard else R.drawable.bg_f2f2f2_5
        )
        findViewById<TextView>(R.id.tvInputVno4).setBackgroundResource(
            if(index == 4) R.drawable.bg_input_keyboard else R.drawable.bg_f2f2f2_5
        )
        findViewById<TextView>(R.id.tvInputVno5).setBackgroundResource(
            if(index == 5) R.drawable.bg_input_keyboard else R.drawable.bg_f2f2f2_5
        )
        findViewById<TextView>(R.id.tvInputVno6).setBackgroundResource(
            if(index == 6) R.drawable.bg_input_keyboard else R.drawable.bg_f2f2f2_5
        )
        findViewById<TextView>(R.id.tvInputVno7).setBackgroundResource(
            if(index == 7) R.drawable.bg_input_keyboard else R.drawable.bg_f2f2f2_5
        )
        findViewById<VnoKeyboardView>(R.id.keyboard).show(index,isCanSubmit())
    }

    /**
     * True when boxes 0 to 6 all hold text and, for type 1 only, box 7 also holds text. For
     * example, type 0 ignores box 7, while type 1 with an empty box 7 returns false.
     */
    private fun isCanSubmit():Boolean{
        return findViewById<TextView>(R.id.tvInputVno0).text.toString().isNotEmpty() &&
                findViewById<TextView>(R.id.tvInputVno1).text.toString().isNotEmpty() &&
                findViewById<TextView>(R.id.tvInputVno2).text.toString().isNotEmpty() &&
                findViewById<TextView>(R.id.tvInputVno3).text.toString().isNotEmpty() &&
                findViewById<TextView>(R.id.tvInputVno4).text.toString().isNotEmpty() &&
                findViewById<TextView>(R.id.tvInputVno5).text.toString().isNotEmpty() &&
                findViewById<TextView>(R.id.tvInputVno6).text.toString().isNotEmpty() &&
                !(findViewById<TextView>(R.id.tvInputVno7).text.toString().isEmpty() && type == 1)
    }

    /**
     * Any index outside 0 to 7 maps to an empty string, so it counts as empty.
     */
    private fun isCurrentTextEmpty(index:Int) = when(index){
        0->{findViewById<TextView>(R.id.tvInputVno0).text.toString()
        }
        1->{findViewById<TextView>(R.id.tvInputVno1).text.toString()
        }
        2->{findViewById<TextView>(R.id.tvInputVno2).text.toString()
        }
        3->{findViewById<TextView>(R.id.tvInputVno3).text.toString()
        }
        4->{findViewById<TextView>(R.id.tvInputVno4).text.toString()
        }
        5->{findViewById<TextView>(R.id.tvInputVno5).text.toString()
        }
        6->{findViewById<TextView>(R.id.tvInputVno6).text.toString()
        }
        7->{findViewById<TextView>(R.id.tvInputVno7).text.toString()
        }
        else->{""}
    }.isEmpty()

    /**
     * An index outside 0 to 7 changes nothing.
     */
    private fun setBoxText(index: Int,str:String)=when(index){
        0->{findViewById<TextView>(R.id.tvInputVno0).text = str}
        1->{findViewById<TextView>(R.id.tvInputVno1).text = str}
        2->{findViewById<TextView>(R.id.tvInputVno2).text = str}
        3->{findViewById<TextView>(R.id.tvInputVno3).text = str}
        4->{findViewById<TextView>(R.id.tvInputVno4).text = str}
        5->{findViewById<TextView>(R.id.tvInputVno5).text = str}
        6->{findViewById<TextView>(R.id.tvInputVno6).text = str}
        7->{findViewById<TextView>(R.id.tvInputVno7).text = str}
        else->{}
    }
    /**
     * An empty `str` acts as a delete key. If the selected box is already empty, the previous box
     * is cleared and selected, with no effect on box 0. Otherwise the selected box is cleared and
     * stays selected. A non-empty `str` fills the selected box and moves to the next one, except
     * on the last box of the current type. For example, with type 0 and box 3 selected, typing
     * moves to box 4, while at box 6 it stays on 6. With type 1 it moves from 6 to 7 and then
     * stays on 7.
     */
    private fun inputIndexBox(index:Int,str: String){
        if (str.isEmpty()){
            if (isCurrentTextEmpty(index)){//当前选中内容为空
                if (index != 0){
                    setBoxText(index - 1,"")
                    refreshSelectBox(index - 1)
                }
            }else{//当前选中内容不为空
                setBoxText(index,"")
                refreshSelectBox(index)
            }
        }else{
            setBoxText(index,str)
            if (index != if(type==0) 6 else 7)
                refreshSelectBox(index + 1)
            else
                refreshSelectBox(index)
        }
    }
    fun setOnOptListener(onConfirm: (vno:String) -> Unit) {
        this.onConfirm = onConfirm
    }

    /**
     * The `type` parameter shadows the field. It only decides whether llVno shows and which
     * characters go to setDisableStr. refreshVnoType(0) always resets the field to type 0 and
     * empties box 7. An empty `vno` picks the first title and hides the old-plate row. A non-empty
     * `vno` picks the other title and shows the old plate.
     */
    fun showDialog(type:Int=0,vno:String="") {
        findViewById<TextView>(R.id.tvTitle).text = if (vno.isEmpty()) "添加车牌号" else "更换车牌号"
        findViewById<LinearLayout>(R.id.llOldVno).visibility = if (vno.isEmpty()) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tvOldVno).text  = vno
        findViewById<LinearLayout>(R.id.llVno).visibility = if (type==0||isPrecisionGreenVehicle) View.VISIBLE else View.GONE
        refreshVnoType(0)
        findViewById<VnoKeyboardView>(R.id.keyboard).setDisableStr(if (type==0) "云新藏" else "")
        show()
    }
}
