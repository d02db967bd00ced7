/*
 * Shows a bottom-anchored, full-width single-choice list titled from an OptionType and reports the
 * item that is tapped. The adapter is created once in the constructor over the dialog's own
 * dataList, so showDialog only appends the type's items and notifies the adapter rather than
 * building a new one. Tapping an item dismisses the dialog and passes the item at that position to
 * onConfirm, which setOnOptListener must have set beforehand. Cancel only dismisses.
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
import com.quarivel.truckposition.adapter.SelectOptionListAdapter
import com.quarivel.truckposition.data.dataClass.OptionItem
import com.quarivel.truckposition.data.dataClass.OptionType

class SelectOptionDialog : Dialog {

    constructor(context: Context) : this(context, R.style.BaseDialog)
    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_select_option_list)
        //设置Dialog位置
        this.window?.setGravity(Gravity.BOTTOM)
        //设置Dialog大小
        this.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            this.dismiss()
        }
        // Kotlin runs property initializers before this secondary constructor body, so dataList
        // already exists when it is handed to the adapter.
        mAdapter = SelectOptionListAdapter(context, dataList)
        findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager =
                LinearLayoutManager(context)
            adapter = mAdapter
        }

        mAdapter.setOnItemClickListener { position ->
            this.dismiss()
            onConfirm.invoke(dataList[position])
        }
    }

    private lateinit var onConfirm: (OptionItem) -> Unit
    private val dataList = ArrayList<OptionItem>()
    private lateinit var mAdapter: SelectOptionListAdapter

    fun showDialog(optionType: OptionType) {
        // Items are appended to whatever the list already holds, and notifyDataSetChanged then
        // redraws every row.
        dataList.addAll(optionType.optionItemList)
        mAdapter.notifyDataSetChanged()

        // The title is built from the option type's name, so each OptionType gets its own heading.
        findViewById<TextView>(R.id.tvTitle).text = "选择${optionType.optionTypeName}"
        this.show()
    }

    fun setOnOptListener(onConfirm: (OptionItem) -> Unit) {
        this.onConfirm = onConfirm
    }
}
