/*
 * Shows a bottom-anchored, full-width list of month-card products and reports the chosen product
 * when submit is tapped. showDialog fills the list, marks the passed product as selected through
 * the adapter's id, and then shows the dialog. Item taps replace the held product and move the
 * highlight. Submit dismisses the dialog and hands the held product to onConfirm. showDialog must
 * run before submit so that data is set, and onConfirm must be set through setOnOptListener.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.SelectMonthCardListAdapter
import com.quarivel.truckposition.data.dataClass.ProductBean

/**
 * 类描述：选择月卡弹框
 */
class SelectMonthCardDialog : Dialog {

    constructor(context: Context) : this(context, R.style.BaseDialog)
    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_select_month_card_list)
        //设置Dialog位置
        this.window?.setGravity(Gravity.BOTTOM)
        //设置Dialog大小
        this.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            this.dismiss()
            onConfirm.invoke(data)
        }
    }

    /**
     * The current selection starts as the product passed to showDialog, whether or not that
     * product is in the list.
     */
    private lateinit var data: ProductBean
    lateinit var onConfirm: (ProductBean) -> Unit

    fun showDialog(dataList: List<ProductBean>, data: ProductBean) {
        this.data = data
        val mAdapter = SelectMonthCardListAdapter(context, dataList)
        findViewById<RecyclerView>(R.id.rv).layoutManager =
            LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
        mAdapter.setId(data.merchandiseId)

        mAdapter.setOnItemClickListener { position ->
            if (position in 0..dataList.size - 1) {
                this.data = dataList[position]
                mAdapter.setId(this.data.merchandiseId)
            }
        }

        this.show()
    }

    fun setOnOptListener(onConfirm: (ProductBean) -> Unit) {
        this.onConfirm = onConfirm
    }
}
