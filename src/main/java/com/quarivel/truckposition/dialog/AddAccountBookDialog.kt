/*
 * Shows a bottom-anchored dialog for entering or editing one income or expense record, and hands
 * the finished record to a callback as an AccountBookBean. Values come from several sources: the
 * custom number keypad, the category grid, the date picker and a separate remarks sub-view. The
 * views are built once in init, and each showDialog call resets the shared fields and then fills
 * them again. refreshCategoryView must run before setTypeView, because setTypeView copies the
 * cached income or expense list into categoryList, which the adapter displays. A self-rescheduling
 * Handler blinks the amount cursor until the dialog is dismissed, and setOnOptListener must be
 * called before the confirm button is tapped.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.CategoryListActivity
import com.quarivel.truckposition.adapter.NumberKeyboardListAdapter
import com.quarivel.truckposition.adapter.SelectCategoryListAdapter
import com.quarivel.truckposition.data.dataClass.AccountBookBean
import com.quarivel.truckposition.data.dataClass.AccountCategoryBean
import com.quarivel.truckposition.util.BigDecimalUtils
import com.quarivel.truckposition.util.BookKeepingUtils
import com.quarivel.truckposition.util.TimeUtils
import com.quarivel.truckposition.util.dip2px
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.subZeroAndDot
import com.quarivel.truckposition.util.setBackgroundColor
import com.quarivel.truckposition.util.setTextColor
import com.quarivel.truckposition.widget.GridHorizontalSpacingItemDecoration
import com.quarivel.truckposition.widget.datepicker.CustomDatePicker

/**
 * 新增记录页面弹窗
 */
class AddAccountBookDialog @JvmOverloads constructor(context: Context, themeStyle: Int = R.style.BaseDialog) :
    Dialog(context, themeStyle) {

    /**
     * Must be assigned through setOnOptListener before the confirm button is tapped, otherwise
     * reading this lateinit property throws.
     */
    private lateinit var onConfirm: (AccountBookBean) -> Unit

    /**
     * Holds 1 for expense; setTypeView treats every other value as income, and the same value is
     * written into the result and passed to CategoryListActivity.
     */
    private var type = 0

    /**
     * Caches filled by refreshCategoryView, one per record type, each sorted by categoryType.
     */
    private val incomeCategory = ArrayList<AccountCategoryBean>()
    private val expenseCategory = ArrayList<AccountCategoryBean>()
    /**
     * The adapter keeps this instance, so it is only cleared and refilled in place, never
     * reassigned.
     */
    private val categoryList = ArrayList<AccountCategoryBean>()

    private val numberList = BookKeepingUtils.numbers

    /**
     * An empty name means no category is selected, and judge then refuses to submit.
     */
    private var categoryName = ""
    /**
     * Both ids are empty for a new record and copied from the bean when editing; they pass
     * unchanged into the confirmed AccountBookBean.
     */
    private var accountBookId = ""
    private var taskId = ""


    companion object {
        //光标闪烁频率
        private const val CURSOR_DELAY_MILLIS = 500L

        //光标闪烁handler
        private const val START_CURSOR = 101
    }

    /**
     * Each START_CURSOR message flips vCursor between VISIBLE and GONE and queues the next one 500
     * ms later, so blinking continues until the dismiss listener clears the queue.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                START_CURSOR -> {
                    val cursorView = findViewById<View>(R.id.vCursor)
                    val visibility = cursorView.visibility
                    cursorView.visibility = if (visibility == View.VISIBLE) View.GONE
                    else View.VISIBLE
                    sendEmptyMessageDelayed(START_CURSOR, CURSOR_DELAY_MILLIS)
                }
            }
        }
    }

    private lateinit var categoryAdapter: SelectCategoryListAdapter

    private lateinit var numberAdapter: NumberKeyboardListAdapter

    /**
     * Runs once per dialog instance, so listeners registered here serve every later showDialog
     * call.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_add_account_remarks)
        // Anchors the window to the bottom at full screen width, with height following the
        // content.
        window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        setCanceledOnTouchOutside(false)
        //分类列表RecyclerView
        categoryAdapter = SelectCategoryListAdapter(context, categoryList)
        val rvCategory = findViewById<RecyclerView>(R.id.rvCategory)
        rvCategory.layoutManager = GridLayoutManager(context, 3)
        rvCategory.addItemDecoration(
            GridHorizontalSpacingItemDecoration(
                3,
                20,
                false
            )
        )
        rvCategory.adapter = categoryAdapter
        rvCategory.isNestedScrollingEnabled = false
        // The entry with an empty categoryId is the management entry appended by setTypeView; it
        // closes the dialog and opens category editing for the current type, while any other entry
        // becomes the selection.
        categoryAdapter.setOnItemClickListener { position ->
            val categoryBean = categoryList.getOrNull(position)
            categoryBean?.also {
                if (it.categoryId.isEmpty()) {
                    dismiss()
                    //打开编辑分类页面
                    CategoryListActivity.enter.invoke(context, type)
                } else {
                    categoryName = it.categoryName
                    categoryAdapter.setCategoryName(categoryName)
                }
            }
        }


        //数字键盘RecyclerView
        numberAdapter = NumberKeyboardListAdapter(context, numberList)
        val gridLayoutManager = GridLayoutManager(context, 3)
        // The item at index numberList.size - 2 spans two of the three columns; with 12 keys,
        // index 10 takes two cells and shares its row with index 11.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(pos: Int): Int {
                return if (pos == numberList.size - 2) 2 else 1
            }
        }
        val rvNumber = findViewById<RecyclerView>(R.id.rvNumber)
        rvNumber.layoutManager = gridLayoutManager
        rvNumber.addItemDecoration(
            GridHorizontalSpacingItemDecoration(
                3,
                20,
                true
            )
        )
        rvNumber.adapter = numberAdapter
        numberAdapter.setOnOptClickListener { inputStr ->
            if (!isFastDoubleClick(100)) {
                inputAmount(inputStr)
            }
        }

        //关闭记账弹窗
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }

        //点击支出
        findViewById<TextView>(R.id.tvExpense).setOnClickListener {
            // The category lists differ per type, so the previous selection is dropped when
            // switching.
            type = 1
            setTypeView()
            categoryName = ""
            categoryAdapter.setCategoryName("")
        }

        //点击收入
        findViewById<TextView>(R.id.tvIncome).setOnClickListener {
            type = 0
            setTypeView()
            categoryName = ""
            categoryAdapter.setCategoryName("")
        }

        //选择发生时间
        findViewById<LinearLayout>(R.id.llOccurrenceTime).setOnClickListener { showTimePickerView() }

        //添加备注
        findViewById<TextView>(R.id.tvAddRemarks).setOnClickListener { switchView(1) }

        //编辑备注
        findViewById<TextView>(R.id.tvEditRemarks).setOnClickListener { switchView(1) }

        //监听备注输入框
        val tvRemarks = findViewById<TextView>(R.id.tvRemarks)
        tvRemarks.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Reads the view rather than s; an empty remark shows the add label and any text shows
            // the edit label.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val text = tvRemarks.text.toString()
                if (text.isEmpty()) {
                    findViewById<TextView>(R.id.tvAddRemarks).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvEditRemarks).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tvAddRemarks).visibility = View.GONE
                    findViewById<TextView>(R.id.tvEditRemarks).visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        //点击删除图标
        findViewById<LinearLayout>(R.id.llDelete).setOnClickListener {
            // Works as backspace: removes the last character and does nothing on an empty amount;
            // the change also passes through the amount watcher below.
            val tvAmount = findViewById<TextView>(R.id.tvAmount)
            val amount = tvAmount.text.toString()
            if (amount.isNotEmpty()) {
                tvAmount.text = amount.substring(0, amount.length - 1)
            }
        }

        //点击记完了
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // Dismissing first stops the cursor and hides the keyboard; the views keep their text
            // afterwards, so the bean is still built from them.
            if (judge()) {
                dismiss()
                onConfirm.invoke(
                    AccountBookBean(
                        categoryName,
                        type,
                        findViewById<TextView>(R.id.tvOccurrenceTime).text.toString(),
                        BigDecimalUtils.getYun2Fen(findViewById<TextView>(R.id.tvAmount).text.toString()).toLong(),
                        findViewById<TextView>(R.id.tvRemarks).text.toString(),
                        accountBookId,
                        taskId
                    )
                )
            }
        }

        //监听金额输入
        findViewById<TextView>(R.id.tvAmount).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Normalises the amount, for example "." becomes "0." and "05" becomes "5", while "0"
            // and "0.x" are kept; setting text re-enters this watcher, and the mirror to tvAmount1
            // always ends with the final text.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val amount = findViewById<TextView>(R.id.tvAmount).text.toString()
                if (amount.startsWith(".")) findViewById<TextView>(R.id.tvAmount).text = "0."
                else if (amount != "0") {
                    if (amount.startsWith("0") && !amount.startsWith("0.")) {
                        findViewById<TextView>(R.id.tvAmount).text = amount.substring(1)
                    }
                }
                findViewById<TextView>(R.id.tvAmount1).text =
                    findViewById<TextView>(R.id.tvAmount).text.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        //监听备注输入框
        findViewById<EditText>(R.id.etInput).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Shows the remark length and enables the confirm button only for non-empty input, so
            // an empty input cannot overwrite the existing remarks.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val number = findViewById<EditText>(R.id.etInput).text.toString().length
                findViewById<TextView>(R.id.tvNum).text = number.toString()
                if (number > 0) {
                    findViewById<TextView>(R.id.tvConfirmRemarks).setBackgroundResource(R.drawable.bg_5277fd_22)
                } else {
                    findViewById<TextView>(R.id.tvConfirmRemarks).setBackgroundResource(R.drawable.bg_e5e7eb_22)
                }
                findViewById<TextView>(R.id.tvConfirmRemarks).isClickable = number > 0
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        //点击返回
        findViewById<ImageView>(R.id.ivReturn).setOnClickListener { switchView(0) }

        //点击确定
        findViewById<TextView>(R.id.tvConfirmRemarks).setOnClickListener {
            // Writing tvRemarks also fires its watcher, which switches between the add and edit
            // labels.
            findViewById<TextView>(R.id.tvRemarks).text =
                findViewById<EditText>(R.id.etInput).text.toString()
            switchView(0)
        }

        // Without removing the queued messages the blink loop would keep running on a hidden
        // dialog.
        setOnDismissListener {
            //清空消息
            handler.removeCallbacksAndMessages(null)
            showSoftInput(false)
            findViewById<EditText>(R.id.etInput).clearFocus()
        }
    }

    /***
     * 切换视图
     * @param type 0 展示添加记录视图 1 展示填写备注视图
     */
    private fun switchView(type: Int) {
        // Here the parameter named type selects the view and shadows the record type field, which
        // stays untouched.
        when (type) {
            //展示填写备注视图
            1 -> {
                findViewById<ConstraintLayout>(R.id.clAddRemarks).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.clAddAccountBook).visibility = View.GONE
                // Prefills the editor with the current remarks and puts the cursor at the end
                // before forcing the keyboard open.
                val remarks = findViewById<TextView>(R.id.tvRemarks).text.toString()
                findViewById<EditText>(R.id.etInput).setText(remarks)
                findViewById<EditText>(R.id.etInput).requestFocus()
                if (remarks.isNotEmpty()) {
                    findViewById<EditText>(R.id.etInput).setSelection(remarks.length)
                }
                showSoftInput(true)
            }
            //展示添加记录视图
            else -> {
                // The keyboard is hidden before focus is cleared, while etInput's window token is
                // still the one used.
                showSoftInput(false)
                findViewById<EditText>(R.id.etInput).clearFocus()
                findViewById<ConstraintLayout>(R.id.clAddRemarks).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.clAddAccountBook).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Showing passes SHOW_FORCED; hiding goes through etInput's window token, so it only closes a
     * keyboard attached to this window.
     */
    private fun showSoftInput(isShow: Boolean) {
        val inputManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (isShow) {
            inputManager.showSoftInput(
                findViewById<EditText>(R.id.etInput),
                InputMethodManager.SHOW_FORCED
            )
        } else {
            inputManager.hideSoftInputFromWindow(
                findViewById<EditText>(R.id.etInput).windowToken, 0
            )
        }
    }

    //输入金额
    private fun inputAmount(inputStr: String) {
        // Rejects a second dot and, once two digits follow the dot, every further key including
        // "."; for "3.4", indexOf is 1 and lastIndex is 2 so input is accepted, and for "3.45", 1
        // equals 3 - 2 so input is blocked; the integer part is not limited.
        val amount = findViewById<TextView>(R.id.tvAmount).text.toString()

        //输入小数点限制
        val limitDecimalPoint1 = inputStr == "." && amount.contains(".")
        //限制两位小数
        val limitDecimalPoint2 =
            amount.contains(".") && amount.indexOf(".") == amount.lastIndex - 2 //小数点2位数
        if (!limitDecimalPoint1 && !limitDecimalPoint2) {
            findViewById<TextView>(R.id.tvAmount).text = amount + inputStr
        }
    }

    /**
     * 显示弹窗
     * @param type 0 默认展示收入类型 1 展示支出类型
     */
    fun showDialog(type: Int, list: List<AccountCategoryBean>) {
        // Clearing the ids makes the confirmed bean a new record rather than an edit.
        accountBookId = ""
        taskId = ""
        refreshCategoryView(list)
        this.type = type
        // setTypeView still sees the old categoryName here; the next two lines clear it for the
        // fresh record.
        setTypeView()
        categoryName = ""
        categoryAdapter.setCategoryName(categoryName)
        // The time and amount are reset on every show because the dialog instance is reused.
        findViewById<TextView>(R.id.tvOccurrenceTime).text = TimeUtils.getNowString()
        findViewById<TextView>(R.id.tvAmount).text = ""
        findViewById<TextView>(R.id.tvRemarks).text = ""
        startCursor()
        show()
    }

    /**
     * 显示弹窗
     */
    fun showDialog(bean: AccountBookBean, list: List<AccountCategoryBean>) {
        // Keeps the ids so the callback receives the identity of the record being edited.
        accountBookId = bean.accountBookId
        taskId = bean.taskId
        refreshCategoryView(list)
        type = bean.type
        setTypeView()
        // The saved category is kept only if it still exists in the list for this type; otherwise
        // the user must pick one again.
        categoryName = if (categoryList.any { it.categoryName == bean.categoryName }) {
            bean.categoryName
        } else ""
        categoryAdapter.setCategoryName(categoryName)
        findViewById<TextView>(R.id.tvOccurrenceTime).text = bean.occurrenceTime
        findViewById<TextView>(R.id.tvAmount).text =
            subZeroAndDot(bean.amount.toDouble() / 100)
        findViewById<TextView>(R.id.tvRemarks).text = bean.remarks
        startCursor()
        show()
    }

    /**
     * Removing any pending message first keeps repeated showDialog calls from running several
     * blink loops at once.
     */
    private fun startCursor() {
        //开始闪烁光标
        handler.removeMessages(START_CURSOR)
        handler.sendEmptyMessageDelayed(START_CURSOR, CURSOR_DELAY_MILLIS)
    }

    private fun refreshCategoryView(list: List<AccountCategoryBean>) {
        incomeCategory.clear()
        // Entries whose type is neither 0 nor 1 fall into neither cache and never appear.
        incomeCategory.addAll(list.filter { it.type == 0 }.sortedBy { it.categoryType })
        expenseCategory.clear()
        expenseCategory.addAll(list.filter { it.type == 1 }.sortedBy { it.categoryType })
    }

    /**
     * Rebuilds the displayed list for the current type, recolours the tabs, amount, line and
     * cursor, and resizes the grid.
     */
    private fun setTypeView() {
        categoryAdapter.setCategoryName(categoryName)
        categoryList.clear()
        if (type == 1) {
            categoryList.addAll(expenseCategory)
            findViewById<TextView>(R.id.tvTitle).text = "记支出"
            findViewById<TextView>(R.id.tvExpense).setBackgroundResource(R.drawable.bg_e8fff0_12)
            setTextColor(
                context,
                findViewById<TextView>(R.id.tvExpense),
                R.color.color_30BF78
            )
            findViewById<TextView>(R.id.tvIncome).setBackgroundResource(R.drawable.bg_f2f3f5_12)
            setTextColor(context, findViewById<TextView>(R.id.tvIncome), R.color.color_7A8699)
            setTextColor(
                context,
                findViewById<TextView>(R.id.tvAmountLabel),
                R.color.color_30BF78
            )
            setTextColor(context, findViewById<TextView>(R.id.tvAmount), R.color.color_30BF78)
            setBackgroundColor(context, findViewById<View>(R.id.vLine), R.color.color_30BF78)
            setBackgroundColor(context, findViewById<View>(R.id.vCursor), R.color.color_30BF78)
        } else {
            categoryList.addAll(incomeCategory)
            findViewById<TextView>(R.id.tvTitle).text = "记收入"
            findViewById<TextView>(R.id.tvExpense).setBackgroundResource(R.drawable.bg_f2f3f5_12)
            setTextColor(context, findViewById<TextView>(R.id.tvExpense), R.color.color_7A8699)
            findViewById<TextView>(R.id.tvIncome).setBackgroundResource(R.drawable.bg_fff0e8_12)
            setTextColor(context, findViewById<TextView>(R.id.tvIncome), R.color.color_F46144)
            setTextColor(
                context,
                findViewById<TextView>(R.id.tvAmountLabel),
                R.color.color_F46144
            )
            setTextColor(context, findViewById<TextView>(R.id.tvAmount), R.color.color_F46144)
            setBackgroundColor(context, findViewById<View>(R.id.vLine), R.color.color_F46144)
            setBackgroundColor(context, findViewById<View>(R.id.vCursor), R.color.color_F46144)
        }
        // Always appended last; the click handler sends entries with an empty categoryId to
        // CategoryListActivity.
        categoryList.add(AccountCategoryBean("", "分类管理"))
        categoryAdapter.notifyDataSetChanged()
        // Rows hold three items at 41 dp each, so 5 items need two rows and get 82 dp; more than 9
        // items are capped at 140 dp and the grid scrolls.
        val height =
            when (categoryList.size) {
                in 0..3 -> dip2px(context, 41f)
                in 4..6 -> dip2px(context, 82f)
                in 7..9 -> dip2px(context, 123f)
                else -> dip2px(context, 140f)
            }
        findViewById<RecyclerView>(R.id.rvCategory).layoutParams.height = height
    }

    //判断能否提交记录
    private fun judge(): Boolean {
        // Checks the category first, then the amount; "0." and "0.00" parse to 0.0 and are
        // rejected like an empty amount.
        val amount = findViewById<TextView>(R.id.tvAmount).text.toString()
        if (categoryName.isEmpty()) {
            showToast(context, "请选择分类")
            return false
        }
        if (amount.isEmpty() || amount.toDouble() == 0.0) {
            showToast(context, "请输入金额")
            return false
        }
        return true
    }

    //选择时间弹窗
    private fun showTimePickerView() {
        // Limits the choice to between one month before and one month after the current time.
        val now = TimeUtils.getNowString()
        //之前一个月
        val beforeMonth = BookKeepingUtils.getAfterMonths(now, -1)
        //之后一个月
        val afterMonth = BookKeepingUtils.getAfterMonths(now, 1)
        val customDatePicker = CustomDatePicker(
            context, "请选择时间", { time ->
                findViewById<TextView>(R.id.tvOccurrenceTime).text = time.substring(0, 10)
            },
            "$beforeMonth 00:00:00",
            "$afterMonth 23:59:59"
        )
        //不显示时和分
        customDatePicker.showSpecificTime(false)
        customDatePicker.setIsLoop(false)
        // Opens on the currently shown date with midnight appended.
        customDatePicker.show("${findViewById<TextView>(R.id.tvOccurrenceTime).text} 00:00:00", false)
    }

    /**
     * Replaces any earlier callback; only the latest one receives confirmed records.
     */
    fun setOnOptListener(onConfirm: (AccountBookBean) -> Unit) {
        this.onConfirm = onConfirm
    }
}
