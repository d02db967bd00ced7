/*
 * A custom on-screen keyboard that builds four RecyclerView key grids inside one inflated layout
 * and reports every key press to the host. The grids are a horizontal row fed by
 * setOftenProvinceList, an 8-column grid from initKeybordOneDataList, a 10-column number row, and
 * a 7-column letter grid whose last two keys act as delete and enter. Every press calls
 * onInputText with the current inputIndex, except the enter key, which calls onSearch. The host
 * must call setOnSearchClickListener before any key is tapped and setOptStr to fill the letter
 * keys. Each show() call picks which panel is visible and which keys are enabled.
 */
package com.quarivel.truckposition.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.KeyboardLetterListAdapter
import com.quarivel.truckposition.adapter.KeyboardNumberListAdapter
import com.quarivel.truckposition.adapter.OftenProvinceListAdapter
import com.quarivel.truckposition.util.KeybordUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import kotlinx.android.synthetic.main.dialog_plate_number_keyboard.view.*

class VnoKeyboardView : LinearLayout{

    // Each adapter is assigned in every constructor before its click listener is set, so the
    // public setters can rely on them being initialised.
    private lateinit var oftenProvinceAdapter: OftenProvinceListAdapter
    private lateinit var chineseAdapter: KeyboardNumberListAdapter
    private lateinit var numberAdapter: KeyboardNumberListAdapter
    private lateinit var letterAdapter: KeyboardLetterListAdapter

    // These lists are handed to the adapters and changed in place, and each change is followed by
    // notifyDataSetChanged so the grids redraw.
    private val oftenProvinceList = arrayListOf<String>()
    private val keybordOneDataList = arrayListOf<String>()
    private val numberList = arrayListOf<String>()
    private val letterList = arrayListOf<String>()
    // The position being edited. It is set only by show() and passed unchanged to onInputText. A
    // value of 0 selects the ll_one panel, 1 disables the number keys, and any other value enables
    // them.
    private var inputIndex = 0
    // Gates the enter key: while false, a tap on the last letter key does nothing.
    private var isCanSubmit = false

    // These callbacks are lateinit, so a key tap before setOnSearchClickListener throws
    // UninitializedPropertyAccessException.
    private lateinit var onSearch: () -> Unit
    private lateinit var onInputText: (Int, String) -> Unit

    /**
     * 点击事件  防止多次点击
     */
    companion object {
        /**
         * This interval is passed to isFastDoubleClick only by the frequent-row and first-grid
         * listeners. Number and letter taps are not throttled.
         */
        const val timeInterval: Long = 200
    }

    // All three constructors run the same setup, so a change to one must be copied to the others.
    // The layout is inflated with a null root, so its own root layout params are not applied, and
    // the layout params are set by hand before addView.
    constructor(mContext: Context) : super(mContext) {

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_plate_number_keyboard, null)
        view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(view)

        oftenProvinceAdapter = OftenProvinceListAdapter(context, oftenProvinceList)
        val oftenProvincelayoutManager = LinearLayoutManager(context)
        oftenProvincelayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // The synthetic rv_* and ll_* lookups search this view's children, so they only resolve
        // after addView above.
        rv_often_province.layoutManager = oftenProvincelayoutManager
        rv_often_province.addItemDecoration(SpacesItemDecoration(20))
        rv_often_province.adapter = oftenProvinceAdapter
        oftenProvinceAdapter.setOnItemClickListener { position ->
            if (!isFastDoubleClick(timeInterval)) {
                // The bounds check keeps a stale position from indexing past the list after
                // setOftenProvinceList has shrunk it.
                if (position >= 0 && position <= oftenProvinceList.size - 1) {
                    onInputText.invoke(inputIndex, oftenProvinceList[position])
                }
            }
        }

        keybordOneDataList.addAll(KeybordUtils.initKeybordOneDataList())
        chineseAdapter = KeyboardNumberListAdapter(context, keybordOneDataList)
        // There are 8 columns, with 20 and false passed to GridSpacingItemDecoration as spacing
        // arguments.
        rv_province.layoutManager = GridLayoutManager(context, 8)
        rv_province.addItemDecoration(GridSpacingItemDecoration(8, 20, false))
        rv_province.adapter = chineseAdapter
        chineseAdapter.setOnItemClickListener { position ->
            if (!isFastDoubleClick(timeInterval)) {
                if (position >= 0 && position <= keybordOneDataList.size - 1) {
                    onInputText.invoke(inputIndex, keybordOneDataList[position])
                }
            }
        }

        numberList.addAll(KeybordUtils.initKeybordNumberDataList())
        numberAdapter = KeyboardNumberListAdapter(context, numberList)
        // The number grid uses 10 columns and a smaller spacing of 10.
        rv_number.layoutManager = GridLayoutManager(context, 10)
        rv_number.addItemDecoration(GridSpacingItemDecoration(10, 10, false))
        rv_number.adapter = numberAdapter
        numberAdapter.setOnItemClickListener { position ->
            if (position >= 0 && position <= numberList.size - 1) {
                onInputText.invoke(inputIndex, numberList[position])
            }
        }

        // letterList stays empty until setOptStr fills it, so the letter grid shows no keys before
        // then.
        letterAdapter = KeyboardLetterListAdapter(context, letterList)
        val letterlayoutManager = GridLayoutManager(context, 7)
        // 可以通过这个方法跨行跨列
        letterlayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // 通过position获取布局类型
                val viewType = letterAdapter.getItemViewType(position)
                // 如果是SPAN_ONE类型，就占一列的大小
                // 其他类型占2列
                return if (viewType == 0) 1 else 2
            }
        }
        rv_letter.layoutManager = letterlayoutManager
        rv_letter.addItemDecoration(GridSpacingItemDecoration(7, 20, false))
        rv_letter.adapter = letterAdapter
        // Keys are chosen by position from the end of the list. With a list of size n, position
        // n-1 is enter and n-2 is delete, which sends an empty string. Any lower position sends
        // its own label.
        letterAdapter.setOnItemClickListener { position ->
            if (position >= 0 && position <= letterList.size - 1) {
                if (position == letterList.size - 1) {
                    if (isCanSubmit) {
                        //回车键
                        onSearch.invoke()
                    }
                } else if (position == letterList.size - 2) {
                    //删除键
                    onInputText.invoke(inputIndex, "")
                } else {
                    onInputText.invoke(inputIndex, letterList[position])
                }
            }
        }
    }

    // This is the XML-inflation constructor, and its setup matches the context-only constructor.
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_plate_number_keyboard, null)
        view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(view)

        oftenProvinceAdapter = OftenProvinceListAdapter(context, oftenProvinceList)
        val oftenProvincelayoutManager = LinearLayoutManager(context)
        oftenProvincelayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rv_often_province.layoutManager = oftenProvincelayoutManager
        rv_often_province.addItemDecoration(SpacesItemDecoration(20))
        rv_often_province.adapter = oftenProvinceAdapter
        oftenProvinceAdapter.setOnItemClickListener { position ->
            if (!isFastDoubleClick(timeInterval)) {
                if (position >= 0 && position <= oftenProvinceList.size - 1) {
                    onInputText.invoke(inputIndex, oftenProvinceList[position])
                }
            }
        }

        keybordOneDataList.addAll(KeybordUtils.initKeybordOneDataList())
        chineseAdapter = KeyboardNumberListAdapter(context, keybordOneDataList)
        rv_province.layoutManager = GridLayoutManager(context, 8)
        rv_province.addItemDecoration(GridSpacingItemDecoration(8, 20, false))
        rv_province.adapter = chineseAdapter
        chineseAdapter.setOnItemClickListener { position ->
            if (!isFastDoubleClick(timeInterval)) {
                if (position >= 0 && position <= keybordOneDataList.size - 1) {
                    onInputText.invoke(inputIndex, keybordOneDataList[position])
                }
            }
        }

        numberList.addAll(KeybordUtils.initKeybordNumberDataList())
        numberAdapter = KeyboardNumberListAdapter(context, numberList)
        rv_number.layoutManager = GridLayoutManager(context, 10)
        rv_number.addItemDecoration(GridSpacingItemDecoration(10, 10, false))
        rv_number.adapter = numberAdapter
        numberAdapter.setOnItemClickListener { position ->
            if (position >= 0 && position <= numberList.size - 1) {
                onInputText.invoke(inputIndex, numberList[position])
            }
        }

        letterAdapter = KeyboardLetterListAdapter(context, letterList)
        val letterlayoutManager = GridLayoutManager(context, 7)
        // 可以通过这个方法跨行跨列
        letterlayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // 通过position获取布局类型
                val viewType = letterAdapter.getItemViewType(position)
                // 如果是SPAN_ONE类型，就占一列的大小
                // 其他类型占2列
                return if (viewType == 0) 1 else 2
            }
        }
        rv_letter.layoutManager = letterlayoutManager
        rv_letter.addItemDecoration(GridSpacingItemDecoration(7, 20, false))
        rv_letter.adapter = letterAdapter
        letterAdapter.setOnItemClickListener { position ->
            if (position >= 0 && position <= letterList.size - 1) {
                if (position == letterList.size - 1) {
                    if (isCanSubmit) {
                        //回车键
                        onSearch.invoke()
                    }
                } else if (position == letterList.size - 2) {
                    //删除键
                    onInputText.invoke(inputIndex, "")
                } else {
                    onInputText.invoke(inputIndex, letterList[position])
                }
            }
        }
    }

    // This constructor takes a default style attribute, and its setup matches the other two
    // constructors.
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        val view = LayoutInflater.from(context).inflate(R.layout.dialog_plate_number_keyboard, null)
        view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(view)

        oftenProvinceAdapter = OftenProvinceListAdapter(context, oftenProvinceList)
        val oftenProvincelayoutManager = LinearLayoutManager(context)
        oftenProvincelayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rv_often_province.layoutManager = oftenProvincelayoutManager
        rv_often_province.addItemDecoration(SpacesItemDecoration(20))
        rv_often_province.adapter = oftenProvinceAdapter
        oftenProvinceAdapter.setOnItemClickListener { position ->
            if (!isFastDoubleClick(timeInterval)) {
                if (position >= 0 && position <= oftenProvinceList.size - 1) {
                    onInputText.invoke(inputIndex, oftenProvinceList[position])
                }
            }
        }

        keybordOneDataList.addAll(KeybordUtils.initKeybordOneDataList())
        chineseAdapter = KeyboardNumberListAdapter(context, keybordOneDataList)
        rv_province.layoutManager = GridLayoutManager(context, 8)
        rv_province.addItemDecoration(GridSpacingItemDecoration(8, 20, false))
        rv_province.adapter = chineseAdapter
        chineseAdapter.setOnItemClickListener { position ->
            if (!isFastDoubleClick(timeInterval)) {
                if (position >= 0 && position <= keybordOneDataList.size - 1) {
                    onInputText.invoke(inputIndex, keybordOneDataList[position])
                }
            }
        }

        numberList.addAll(KeybordUtils.initKeybordNumberDataList())
        numberAdapter = KeyboardNumberListAdapter(context, numberList)
        rv_number.layoutManager = GridLayoutManager(context, 10)
        rv_number.addItemDecoration(GridSpacingItemDecoration(10, 10, false))
        rv_number.adapter = numberAdapter
        numberAdapter.setOnItemClickListener { position ->
            if (position >= 0 && position <= numberList.size - 1) {
                onInputText.invoke(inputIndex, numberList[position])
            }
        }

        letterAdapter = KeyboardLetterListAdapter(context, letterList)
        val letterlayoutManager = GridLayoutManager(context, 7)
        // 可以通过这个方法跨行跨列
        letterlayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // 通过position获取布局类型
                val viewType = letterAdapter.getItemViewType(position)
                // 如果是SPAN_ONE类型，就占一列的大小
                // 其他类型占2列
                return if (viewType == 0) 1 else 2
            }
        }
        rv_letter.layoutManager = letterlayoutManager
        rv_letter.addItemDecoration(GridSpacingItemDecoration(7, 20, false))
        rv_letter.adapter = letterAdapter
        letterAdapter.setOnItemClickListener { position ->
            if (position >= 0 && position <= letterList.size - 1) {
                if (position == letterList.size - 1) {
                    if (isCanSubmit) {
                        //回车键
                        onSearch.invoke()
                    }
                } else if (position == letterList.size - 2) {
                    //删除键
                    onInputText.invoke(inputIndex, "")
                } else {
                    onInputText.invoke(inputIndex, letterList[position])
                }
            }
        }
    }

    // Both callbacks are stored together and replace any earlier pair. This must run before the
    // first key tap.
    fun setOnSearchClickListener(
        onSearch: () -> Unit,
        onInputText: (Int, String) -> Unit
    ) {
        this.onSearch = onSearch
        this.onInputText = onInputText
    }

    // The list is replaced rather than appended to. An empty input hides the whole
    // ll_often_province container, so no blank row is left on screen.
    fun setOftenProvinceList(oftenProvinceList: List<String>) {
        this@VnoKeyboardView.oftenProvinceList.clear()
        this@VnoKeyboardView.oftenProvinceList.addAll(oftenProvinceList)
        if (this@VnoKeyboardView.oftenProvinceList.isEmpty()) {
            ll_often_province.visibility = View.GONE
        } else {
            ll_often_province.visibility = View.VISIBLE
        }
        oftenProvinceAdapter.notifyDataSetChanged()
    }

    // The letter list is rebuilt from initKeybordLetterDataList on each call, so repeated calls do
    // not stack extra keys. optStr always ends up last, which makes it the enter key. For example,
    // if the base list held 27 keys, optStr would sit at position 27 and position 26 would act as
    // delete.
    fun setOptStr(optStr: String) {
        letterList.clear()
        letterList.addAll(KeybordUtils.initKeybordLetterDataList())
        letterList.add(optStr)
        letterAdapter.notifyDataSetChanged()
    }

    /*刷新键盘视图*/
    private fun refreshKeyboardView() {
        // This logs the index on each refresh.
        LogUtils.getInstance().e("inputIndex == $inputIndex")
        if (inputIndex == 0) {
            ll_one.visibility = View.VISIBLE
            ll_two.visibility = View.GONE
        } else {
            ll_one.visibility = View.GONE
            ll_two.visibility = View.VISIBLE
            // Only index 1 disables numbers. Indexes of 2 and above, or negative ones, re-enable
            // them.
            when (inputIndex) {
                1 -> numberAdapter.disable = true
                else -> numberAdapter.disable = false
            }
            numberAdapter.notifyDataSetChanged()
            // The letter adapter receives the same flag that the enter-key listener checks, so the
            // key's look can follow isCanSubmit.
            letterAdapter.setCanSubmit(isCanSubmit)
            letterAdapter.notifyDataSetChanged()
        }
    }

    // Both fields are stored before refreshKeyboardView runs, because the refresh reads them
    // rather than taking parameters.
    fun show(inputIndex: Int, isCanSubmit: Boolean) {
        this.isCanSubmit = isCanSubmit
        this.inputIndex = inputIndex
        ll_view.visibility = View.VISIBLE
        refreshKeyboardView()
    }

    // This reports the ll_view visibility. Nothing in this class sets ll_view back to hidden, so
    // hiding is left to other code.
    fun isShow(): Boolean {
        return ll_view.visibility == View.VISIBLE
    }

    // The value is only passed to the adapter, with no notifyDataSetChanged here. It therefore
    // takes effect when those keys are next bound.
    fun setDisableStr(disableStr: String) {
        chineseAdapter.disableStr = disableStr
    }

}
