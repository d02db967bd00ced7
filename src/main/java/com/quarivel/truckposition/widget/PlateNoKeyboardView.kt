/*
 * A custom on-screen keyboard for typing a vehicle plate number into a TextView that the caller
 * supplies. Each constructor inflates the same layout and wires four RecyclerViews: frequent
 * provinces, province characters, digits, and letters with a delete key and a final action key.
 * Their click handlers append to or trim the target text, capped at seven characters. After every
 * edit, addTextChangedListener switches between the province panel and the letter/digit panel and
 * sets the digit adapter's disable flag. Callers must call setOptStr to fill the letter keys,
 * setOnSearchClickListener before the last key is pressed, and show before any key press, since
 * textView and onSearch are assigned only there.
 */
package com.quarivel.truckposition.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.KeyboardLetterListAdapter
import com.quarivel.truckposition.adapter.KeyboardNumberListAdapter
import com.quarivel.truckposition.adapter.OftenProvinceListAdapter
import com.quarivel.truckposition.util.KeybordUtils

/**
 * 车牌号键盘
 */
class PlateNoKeyboardView : LinearLayout {
    /**
     * 常用省份
     */
    private var oftenProvinceList: MutableList<String> = mutableListOf()

    /**
     * 省份
     */
    private var keybordOneDataList: MutableList<String> = arrayListOf()

    /**
     * 数字
     */
    private var numberList: MutableList<String> = arrayListOf()

    /**
     * 字母、确定、清空
     */
    private var letterList: MutableList<String> = mutableListOf()

    /**
     * All four adapters are created in every constructor before their click listeners are
     * attached; chineseAdapter and numberAdapter share one adapter class, with chineseAdapter
     * serving the province characters.
     */
    private lateinit var oftenProvinceAdapter: OftenProvinceListAdapter
    private lateinit var chineseAdapter: KeyboardNumberListAdapter
    private lateinit var numberAdapter: KeyboardNumberListAdapter
    private lateinit var letterAdapter: KeyboardLetterListAdapter

    /**
     * Assigned only by setOnSearchClickListener and invoked by the last letter key, so pressing
     * that key earlier throws UninitializedPropertyAccessException because of lateinit.
     */
    private lateinit var onSearch: () -> Unit
    /**
     * The field every key edits; it is set only in show, so any key click or
     * addTextChangedListener call before show throws UninitializedPropertyAccessException.
     */
    private lateinit var textView: TextView

    @SuppressLint("InflateParams")
    constructor(context: Context) : super(context) {
        // Inflated with a null root, so the layout's own root params are dropped; the next line
        // sets MATCH_PARENT width and WRAP_CONTENT height explicitly before adding it as the only
        // child.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_plate_number_keyboard, null)
        view.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(view)
        oftenProvinceAdapter = OftenProvinceListAdapter(context, oftenProvinceList)
        // findViewById works here only because the inflated view was just added as a child; the
        // frequent-province keys are laid out in a single horizontal row.
        findViewById<RecyclerView>(R.id.rv_often_province).layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        findViewById<RecyclerView>(R.id.rv_often_province).addItemDecoration(SpacesItemDecoration(20))
        findViewById<RecyclerView>(R.id.rv_often_province).adapter = oftenProvinceAdapter
        // oftenProvinceList starts empty and is filled only by setOftenProvinceList, so until then
        // this row has no keys to click.
        oftenProvinceAdapter.setOnItemClickListener { position ->
            //点击事件
            if (position < 0 || position > oftenProvinceList.size - 1) {
                return@setOnItemClickListener
            }
            // The current text is read on each click rather than cached, so edits made elsewhere
            // to the same TextView are respected.
            val text = textView.text.toString()
            //车牌号最多七位
            if (text.length < 7) {
                textView.text = text + oftenProvinceList[position]
            }
            // The refresh runs even when the append was skipped at seven characters, e.g.
            // "京A12345" stays unchanged but the panels are still re-evaluated.
            addTextChangedListener()
        }

        // The province characters are appended once per instance, since exactly one constructor
        // runs, so the list holds a single copy.
        keybordOneDataList.addAll(KeybordUtils.initKeybordOneDataList())
        chineseAdapter = KeyboardNumberListAdapter(context, keybordOneDataList)
        // Province keys are laid out eight per row.
        findViewById<RecyclerView>(R.id.rv_province).layoutManager = GridLayoutManager(context, 8)
        findViewById<RecyclerView>(R.id.rv_province).addItemDecoration(GridSpacingItemDecoration(8, 20, false))
        findViewById<RecyclerView>(R.id.rv_province).adapter = chineseAdapter
        chineseAdapter.setOnItemClickListener { position ->
            //点击事件
            if (position < 0 || position > keybordOneDataList.size - 1) {
                return@setOnItemClickListener
            }
            val text = textView.text.toString()
            //车牌号最多七位
            if (text.length < 7) {
                textView.text = text + keybordOneDataList[position]
            }
            addTextChangedListener()
        }

        numberList.addAll(KeybordUtils.initKeybordNumberDataList())
        numberAdapter = KeyboardNumberListAdapter(context, numberList)
        // Digits use ten columns and a smaller spacing of 10 than the other grids.
        findViewById<RecyclerView>(R.id.rv_number).layoutManager = GridLayoutManager(context, 10)
        findViewById<RecyclerView>(R.id.rv_number).addItemDecoration(GridSpacingItemDecoration(10, 10, false))
        findViewById<RecyclerView>(R.id.rv_number).adapter = numberAdapter
        numberAdapter.setOnItemClickListener { position ->
            //点击事件
            if (position < 0 || position >= numberList.size) {
                return@setOnItemClickListener
            }
            val text = textView.text.toString()
            //车牌号最多七位
            if (text.length < 7) {
                textView.text = text + numberList[position]
            }
            addTextChangedListener()
        }

        // letterList is still empty here; setOptStr fills it, so the letter grid shows nothing
        // until that call.
        letterAdapter = KeyboardLetterListAdapter(context, letterList)
        findViewById<RecyclerView>(R.id.rv_letter).layoutManager = GridLayoutManager(context, 7).apply {
            this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Items of view type 0 take one of the seven spans and every other type takes two,
                // e.g. five one-span keys plus one two-span key fill a row.
                override fun getSpanSize(position: Int) = if (letterAdapter.getItemViewType(position) == 0) 1 else 2
            }
        }
        findViewById<RecyclerView>(R.id.rv_letter).addItemDecoration(GridSpacingItemDecoration(7, 20, false))
        findViewById<RecyclerView>(R.id.rv_letter).adapter = letterAdapter
        letterAdapter.setOnItemClickListener { position ->
            if (position < 0 || position >= letterList.size) {
                return@setOnItemClickListener
            }
            // The last entry is the string given to setOptStr, so its position is size - 1; that
            // key runs the search callback and then hides the keyboard.
            if (position == letterList.size - 1) {
//                点击搜索的时候会事件
                onSearch.invoke()
                // hide only collapses the container, so the typed plate stays in textView for the
                // search callback's caller to read.
                hide()
            } else if (position == letterList.size - 2) {
//                点击删除的时候删除最后一个字符
                val length: Int = textView.text.toString().length
                // The entry just before the action key is treated as delete, so the list from
                // initKeybordLetterDataList must end with that key; e.g. "京A1" becomes "京A", and
                // removing the last remaining character switches back to the province panel.
                if (length > 0) {
                    val newString = textView.text.toString()
                    textView.text = newString.substring(0, length - 1)
                    addTextChangedListener() //刷新键盘状态
                }
            } else {
//                点击字母，则显示在框中
                if (position < 0 || position >= letterList.size) {
                    return@setOnItemClickListener
                }
                val text = textView.text.toString()
                //车牌号最多七位
                if (text.length < 7) {
                    // Any other letter position appends that entry under the same seven-character
                    // cap.
                    textView.text = text + letterList[position]
                }
                addTextChangedListener()
            }
        }
    }

    @SuppressLint("InflateParams")
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        // Repeats the single-argument constructor's setup exactly; Android uses this form when the
        // view is declared in an XML layout, so any change to key handling must be made in all
        // three constructors.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_plate_number_keyboard, null)
        view.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(view)
        oftenProvinceAdapter = OftenProvinceListAdapter(context, oftenProvinceList)
        findViewById<RecyclerView>(R.id.rv_often_province).layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        findViewById<RecyclerView>(R.id.rv_often_province).addItemDecoration(SpacesItemDecoration(20))
        findViewById<RecyclerView>(R.id.rv_often_province).adapter = oftenProvinceAdapter
        oftenProvinceAdapter.setOnItemClickListener { position ->
            //点击事件
            if (position < 0 || position > oftenProvinceList.size - 1) {
                return@setOnItemClickListener
            }
            val text = textView.text.toString()
            //车牌号最多七位
            if (text.length < 7) {
                textView.text = text + oftenProvinceList[position]
            }
            addTextChangedListener()
        }

        keybordOneDataList.addAll(KeybordUtils.initKeybordOneDataList())
        chineseAdapter = KeyboardNumberListAdapter(context, keybordOneDataList)
        findViewById<RecyclerView>(R.id.rv_province).layoutManager = GridLayoutManager(context, 8)
        findViewById<RecyclerView>(R.id.rv_province).addItemDecoration(GridSpacingItemDecoration(8, 20, false))
        findViewById<RecyclerView>(R.id.rv_province).adapter = chineseAdapter
        chineseAdapter.setOnItemClickListener { position ->
            //点击事件
            if (position < 0 || position > keybordOneDataList.size - 1) {
                return@setOnItemClickListener
            }
            val text = textView.text.toString()
            //车牌号最多七位
            if (text.length < 7) {
                textView.text = text + keybordOneDataList[position]
            }
            addTextChangedListener()
        }

        // numberList receives the digit keys here; addTextChangedListener later sets the disable
        // flag on this same numberAdapter.
        numberList.addAll(KeybordUtils.initKeybordNumberDataList())
        numberAdapter = KeyboardNumberListAdapter(context, numberList)
        findViewById<RecyclerView>(R.id.rv_number).layoutManager = GridLayoutManager(context, 10)
        findViewById<RecyclerView>(R.id.rv_number).addItemDecoration(GridSpacingItemDecoration(10, 10, false))
        findViewById<RecyclerView>(R.id.rv_number).adapter = numberAdapter
        numberAdapter.setOnItemClickListener { position ->
            //点击事件
            if (position < 0 || position >= numberList.size) {
                return@setOnItemClickListener
            }
            val text = textView.text.toString()
            //车牌号最多七位
            if (text.length < 7) {
                textView.text = text + numberList[position]
            }
            addTextChangedListener()
        }

        letterAdapter = KeyboardLetterListAdapter(context, letterList)
        findViewById<RecyclerView>(R.id.rv_letter).layoutManager = GridLayoutManager(context, 7).apply {
            this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = if (letterAdapter.getItemViewType(position) == 0) 1 else 2
            }
        }
        findViewById<RecyclerView>(R.id.rv_letter).addItemDecoration(GridSpacingItemDecoration(7, 20, false))
        findViewById<RecyclerView>(R.id.rv_letter).adapter = letterAdapter
        letterAdapter.setOnItemClickListener { position ->
            if (position < 0 || position >= letterList.size) {
                return@setOnItemClickListener
            }
            // Positions are counted from the end of letterList, so the action and delete keys keep
            // working whatever number of letters precedes them.
            if (position == letterList.size - 1) {
//                点击搜索的时候会事件
                onSearch.invoke()
                hide()
            } else if (position == letterList.size - 2) {
//                点击删除的时候删除最后一个字符
                val length: Int = textView.text.toString().length
                if (length > 0) {
                    val newString = textView.text.toString()
                    textView.text = newString.substring(0, length - 1)
                    addTextChangedListener() //刷新键盘状态
                }
            } else {
//                点击字母，则显示在框中
                if (position < 0 || position >= letterList.size) {
                    return@setOnItemClickListener
                }
                val text = textView.text.toString()
                //车牌号最多七位
                if (text.length < 7) {
                    textView.text = text + letterList[position]
                }
                addTextChangedListener()
            }
        }
    }

    @SuppressLint("InflateParams")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Third copy of the same setup, for callers passing a default style attribute; attrs may
        // be null here, unlike in the two-argument form.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_plate_number_keyboard, null)
        view.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(view)
        oftenProvinceAdapter = OftenProvinceListAdapter(context, oftenProvinceList)
        findViewById<RecyclerView>(R.id.rv_often_province).layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        findViewById<RecyclerView>(R.id.rv_often_province).addItemDecoration(SpacesItemDecoration(20))
        findViewById<RecyclerView>(R.id.rv_often_province).adapter = oftenProvinceAdapter
        oftenProvinceAdapter.setOnItemClickListener { position ->
            //点击事件
            if (position < 0 || position > oftenProvinceList.size - 1) {
                return@setOnItemClickListener
            }
            val text = textView.text.toString()
            //车牌号最多七位
            if (text.length < 7) {
                textView.text = text + oftenProvinceList[position]
            }
            addTextChangedListener()
        }

        keybordOneDataList.addAll(KeybordUtils.initKeybordOneDataList())
        chineseAdapter = KeyboardNumberListAdapter(context, keybordOneDataList)
        findViewById<RecyclerView>(R.id.rv_province).layoutManager = GridLayoutManager(context, 8)
        findViewById<RecyclerView>(R.id.rv_province).addItemDecoration(GridSpacingItemDecoration(8, 20, false))
        findViewById<RecyclerView>(R.id.rv_province).adapter = chineseAdapter
        chineseAdapter.setOnItemClickListener { position ->
            //点击事件
            if (position < 0 || position > keybordOneDataList.size - 1) {
                return@setOnItemClickListener
            }
            val text = textView.text.toString()
            //车牌号最多七位
            if (text.length < 7) {
                textView.text = text + keybordOneDataList[position]
            }
            addTextChangedListener()
        }

        numberList.addAll(KeybordUtils.initKeybordNumberDataList())
        numberAdapter = KeyboardNumberListAdapter(context, numberList)
        findViewById<RecyclerView>(R.id.rv_number).layoutManager = GridLayoutManager(context, 10)
        findViewById<RecyclerView>(R.id.rv_number).addItemDecoration(GridSpacingItemDecoration(10, 10, false))
        findViewById<RecyclerView>(R.id.rv_number).adapter = numberAdapter
        numberAdapter.setOnItemClickListener { position ->
            //点击事件
            if (position < 0 || position >= numberList.size) {
                return@setOnItemClickListener
            }
            val text = textView.text.toString()
            //车牌号最多七位
            if (text.length < 7) {
                textView.text = text + numberList[position]
            }
            addTextChangedListener()
        }

        // As in the other constructors, the letter adapter is built over the empty letterList that
        // setOptStr later fills.
        letterAdapter = KeyboardLetterListAdapter(context, letterList)
        findViewById<RecyclerView>(R.id.rv_letter).layoutManager = GridLayoutManager(context, 7).apply {
            this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = if (letterAdapter.getItemViewType(position) == 0) 1 else 2
            }
        }
        findViewById<RecyclerView>(R.id.rv_letter).addItemDecoration(GridSpacingItemDecoration(7, 20, false))
        findViewById<RecyclerView>(R.id.rv_letter).adapter = letterAdapter
        letterAdapter.setOnItemClickListener { position ->
            if (position < 0 || position >= letterList.size) {
                return@setOnItemClickListener
            }
            // The action-key check comes before the delete check, so with a list of one entry
            // position 0 counts as the action key, not delete.
            if (position == letterList.size - 1) {
//                点击搜索的时候会事件
                onSearch.invoke()
                hide()
            } else if (position == letterList.size - 2) {
//                点击删除的时候删除最后一个字符
                val length: Int = textView.text.toString().length
                if (length > 0) {
                    val newString = textView.text.toString()
                    textView.text = newString.substring(0, length - 1)
                    addTextChangedListener() //刷新键盘状态
                }
            } else {
//                点击字母，则显示在框中
                if (position < 0 || position >= letterList.size) {
                    return@setOnItemClickListener
                }
                val text = textView.text.toString()
                //车牌号最多七位
                if (text.length < 7) {
                    textView.text = text + letterList[position]
                }
                addTextChangedListener()
            }
        }
    }

    /**
     * Must be called before the last letter key is pressed because onSearch is lateinit; calling
     * it again replaces the previous callback.
     */
    fun setOnSearchClickListener(onSearch: () -> Unit) {
        this.onSearch = onSearch
    }

    /**
     * The existing list is cleared and refilled in place, so the object passed to the adapter's
     * constructor keeps its identity; empty input hides the whole ll_often_province row.
     */
    fun setOftenProvinceList(oftenProvinceList: List<String>) {
        this.oftenProvinceList.clear()
        this.oftenProvinceList.addAll(oftenProvinceList)
        if (this.oftenProvinceList.isEmpty()) {
            findViewById<LinearLayout>(R.id.ll_often_province).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_often_province).visibility = View.VISIBLE
        }
        // Redraws the row after the clear and refill, including when the list became empty.
        oftenProvinceAdapter.notifyDataSetChanged()
    }

    /**
     * 设置字母键盘最后一个按键的文字
     * @param optStr
     */
    fun setOptStr(optStr: String) {
        // The list is rebuilt from scratch on each call, so repeated calls do not stack action
        // keys; e.g. two calls leave one action key holding the last string passed.
        letterList.clear()
        letterList.addAll(KeybordUtils.initKeybordLetterDataList())
        letterList.add(optStr)
        letterAdapter.notifyDataSetChanged()
        // Ends by hiding the keyboard, so calling this while it is shown closes it.
        hide()
    }

    /**
     * 显示省份键盘或字母数字键盘，取决于车牌框中是否有文字
     */
    internal fun addTextChangedListener() {
        // Despite its name, it registers no listener; it reads the current text and sets panel
        // visibility, and every key handler and show call it after a change.
        val s = textView.text.toString()
        // isBlank treats whitespace-only text as empty, so "  " still shows the province panel.
        if (s.isBlank()) {
//            第一个状态
            findViewById<LinearLayout>(R.id.ll_one).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_two).visibility = View.GONE
        } else {
//            第二个状态
            findViewById<LinearLayout>(R.id.ll_one).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_two).visibility = View.VISIBLE
            // With one character, e.g. "京", numberAdapter.disable is true; from two characters,
            // e.g. "京A", it is false; the adapter is notified either way so its keys re-bind.
            if (s.length < 2) {
                numberAdapter.disable = true
                numberAdapter.notifyDataSetChanged()
            } else {
                numberAdapter.disable = false
                numberAdapter.notifyDataSetChanged()
            }
        }
    }

    fun show(textView: TextView, disableStr: String = "") {
        // disableStr is handed to the province adapter on every show; omitting it resets it to the
        // empty default rather than keeping the previous value.
        chineseAdapter.disableStr = disableStr
        // Rebinding textView lets one keyboard serve several fields, and the new field's existing
        // text decides the starting panel.
        this.textView = textView
        findViewById<LinearLayout>(R.id.ll_view).visibility = View.VISIBLE
        addTextChangedListener()
    }

    fun hide() {
        // Only the ll_view container is hidden; the TextView's text and all key lists are kept, so
        // the next show resumes from the same state.
        findViewById<LinearLayout>(R.id.ll_view).visibility = View.GONE
    }
}
