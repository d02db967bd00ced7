/*
 * A custom on-screen plate-number keyboard built from one inflated layout holding four
 * RecyclerView grids: a strip of frequently used provinces, a grid for the first character, a
 * number grid and a letter grid. The host registers callbacks with setOnSearchClickListener and
 * then calls show with the index of the field being edited. Every key tap reports that stored
 * index and the key's text through onInputText. inputIndex decides which panel is visible and
 * whether number keys are disabled. The letter grid's last entry triggers search and hides the
 * keyboard.
 */
package com.quarivel.truckposition.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.KeyboardLetterListAdapter
import com.quarivel.truckposition.adapter.KeyboardNumberListAdapter
import com.quarivel.truckposition.adapter.OftenProvinceListAdapter
import com.quarivel.truckposition.util.KeybordUtils
import com.quarivel.truckposition.util.LogUtils

class PlateNoKeyboardNewView: LinearLayout {
    /**
     * Both callbacks are lateinit, so a key tap before setOnSearchClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onSearch: () -> Unit
    lateinit var onInputText: (inputIndex: Int, str: String) -> Unit
    val oftenProvinceList = ArrayList<String>()
    val keybordOneDataList = ArrayList<String>()
    val numberList = ArrayList<String>()
    /**
     * letterList starts empty and is only filled by setOptStr, so the letter grid has no keys
     * until that call.
     */
    val letterList = ArrayList<String>()

    private lateinit var oftenProvinceAdapter: OftenProvinceListAdapter
    private lateinit var chineseAdapter: KeyboardNumberListAdapter
    private lateinit var numberAdapter: KeyboardNumberListAdapter
    private lateinit var letterAdapter: KeyboardLetterListAdapter

    constructor(mContext: Context) : super(mContext)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    init{
        val inflate = LayoutInflater.from(context).inflate(
            R.layout.dialog_plate_number_keyboard, null
        )
        // Inflating with a null parent drops the XML root's layout params, so width and height are
        // set explicitly before adding the view.
        inflate.layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(inflate)


        //常用省份
        oftenProvinceAdapter = OftenProvinceListAdapter(context, oftenProvinceList)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.rv_often_province).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rv_often_province).addItemDecoration(
            SpacesItemDecoration(20)
        )
        findViewById<RecyclerView>(R.id.rv_often_province).adapter = oftenProvinceAdapter
        oftenProvinceAdapter.setOnItemClickListener {
            // The bounds check stops a click position outside the current list from indexing it;
            // such clicks are ignored.
            if (it >= 0 && it <= oftenProvinceList.size - 1) {
                onInputText(
                    inputIndex,
                    oftenProvinceList[it]
                )
            }
        }

        //第一个输入框
        keybordOneDataList.addAll(KeybordUtils.initKeybordOneDataList())
        // This grid is wired to the first-position data; show sets its disableStr on every call.
        chineseAdapter = KeyboardNumberListAdapter(context, keybordOneDataList)
        findViewById<RecyclerView>(R.id.rv_province).layoutManager = GridLayoutManager(context, 8)
        findViewById<RecyclerView>(R.id.rv_province).addItemDecoration(
            GridSpacingItemDecoration(8, 20, false)
        )
        findViewById<RecyclerView>(R.id.rv_province).adapter = chineseAdapter
        chineseAdapter.setOnItemClickListener {
            if (it >= 0 && it <= keybordOneDataList.size - 1) {
                onInputText(
                    inputIndex,
                    keybordOneDataList[it]
                )
            }
        }


        //其它输入框
        numberList.addAll(KeybordUtils.initKeybordNumberDataList())
        numberAdapter = KeyboardNumberListAdapter(context, numberList)
        findViewById<RecyclerView>(R.id.rv_number).layoutManager = GridLayoutManager(context, 10)
        findViewById<RecyclerView>(R.id.rv_number).addItemDecoration(
            GridSpacingItemDecoration(10, 10, false)
        )
        findViewById<RecyclerView>(R.id.rv_number).adapter = numberAdapter
        numberAdapter.setOnItemClickListener {
            if (it >= 0 && it <= numberList.size - 1) {
                onInputText(
                    inputIndex,
                    numberList[it]
                )
            }
        }

        //字母
        letterAdapter = KeyboardLetterListAdapter(context, letterList)
        var gridLayoutManager = GridLayoutManager(context, 7)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Items whose adapter view type is 0 take one of the seven columns; any other type
                // spans two.
                return if (letterAdapter.getItemViewType(position) == 0) 1 else 2
            }
        }
        findViewById<RecyclerView>(R.id.rv_letter).layoutManager = gridLayoutManager
        findViewById<RecyclerView>(R.id.rv_letter).addItemDecoration(
            GridSpacingItemDecoration(7, 20, false)
        )
        findViewById<RecyclerView>(R.id.rv_letter).adapter = letterAdapter
        letterAdapter.setOnItemClickListener {
            if (it >= 0 && it <= letterList.size - 1) {
                // The final entry is the text appended by setOptStr, so it acts as the search key:
                // onSearch runs first, then the keyboard hides.
                if (it == letterList.size - 1) {
                    onSearch()
                    hide()
                } else if (it == letterList.size - 2) {
                    onInputText(
                        inputIndex,
                        ""
                    )
                } else {
                    onInputText(
                        inputIndex,
                        letterList[it]
                    )
                }
            }
        }


    }

    fun setOnSearchClickListener(
        onSearch: () -> Unit,
        onInputText: (inputIndex: Int, str: String) -> Unit
    ){
        this.onSearch = onSearch
        this.onInputText = onInputText
    }

    /**
     * The list is cleared and refilled in place because the property is a val handed to the
     * adapter at construction; an empty list hides the whole province row.
     */
    fun setOftenProvinceList(oftenProvinceList: List<String>) {
        this.oftenProvinceList.clear()
        this.oftenProvinceList.addAll(oftenProvinceList)
        if (this.oftenProvinceList.isEmpty()) {
            findViewById<LinearLayout>(R.id.ll_often_province).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_often_province).visibility = View.VISIBLE
        }
        oftenProvinceAdapter.notifyDataSetChanged()
    }

    /**
     * Rebuilds the letter keys from KeybordUtils and appends optStr last. If KeybordUtils returns
     * n entries, optStr lands at index n, and the delete-like key is at n-1. The keyboard is also
     * hidden.
     */
    fun setOptStr(optStr: String) {
        letterList.clear()
        letterList.addAll(KeybordUtils.initKeybordLetterDataList())
        letterList.add(optStr)
        letterAdapter.notifyDataSetChanged()
        hide()
    }

    /**
     * Value 0 shows the ll_one panel; any other value shows ll_two. Only value 1 disables the
     * number keys. For example, show(1) disables the numbers, while show(2) re-enables them.
     */
    var inputIndex = 0
    private fun refreshKeyboardView(){
        if (inputIndex == 0){
            findViewById<LinearLayout>(R.id.ll_one).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_two).visibility = View.GONE
        }else{
            findViewById<LinearLayout>(R.id.ll_one).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_two).visibility = View.VISIBLE
            // The flag is reset on every non-zero index, so a disabled state from index 1 does not
            // persist.
            numberAdapter.disable = inputIndex == 1
            numberAdapter.notifyDataSetChanged()
        }
    }

    fun show(
        inputIndex: Int,
        disableStr: String = ""
    ) {
        LogUtils.getInstance().e("inputIndex == ${inputIndex}")
        // The default empty disableStr replaces whatever an earlier call set.
        chineseAdapter.disableStr = disableStr
        // inputIndex must be stored before refreshKeyboardView, which reads it to pick the panel.
        this.inputIndex = inputIndex
        findViewById<LinearLayout>(R.id.ll_view).visibility = View.VISIBLE
        refreshKeyboardView()
    }

    fun hide() {
        findViewById<LinearLayout>(R.id.ll_view).visibility = View.GONE
    }

    fun isShow(): Boolean {
        // Only VISIBLE counts as shown; INVISIBLE and GONE both return false.
        return findViewById<LinearLayout>(R.id.ll_view).visibility == View.VISIBLE
    }
}
