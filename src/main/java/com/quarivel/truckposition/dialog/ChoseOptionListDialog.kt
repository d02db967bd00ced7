/*
 * Shows a full-width bottom dialog that lists option groups through OptionTypeListAdapter and
 * hands the chosen OptionItem list to a callback. showDialog loads the groups and the caller's
 * current selection into the dialog's own lists, gives that selection list to the adapter and
 * shows the dialog. Reset empties the selection, and confirm closes the dialog and reports it.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.OptionTypeListAdapter
import com.quarivel.truckposition.data.dataClass.OptionItem
import com.quarivel.truckposition.data.dataClass.OptionType

//选择选项弹框
class ChoseOptionListDialog @JvmOverloads constructor(
    context: Context,
    themeStyle: Int = R.style.BaseDialog
) : Dialog(context, themeStyle) {
    /**
     * Unset until setOnOptListener runs, so tapping confirm before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onConfirm: ((ArrayList<OptionItem>) -> Unit)
    private val selectList = ArrayList<OptionItem>()
    /**
     * The adapter is built with this exact list object, so showDialog refills it in place rather
     * than assigning a new list.
     */
    private val dataList = ArrayList<OptionType>()
    private lateinit var mAdapter: OptionTypeListAdapter

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE) //去除dialog 标题
        setContentView(R.layout.dialog_chose_option_list)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mAdapter = OptionTypeListAdapter(context, dataList)
        val rv = findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = mAdapter

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tvReset).setOnClickListener {
            // Empties the list that showDialog gave the adapter, then asks the adapter to redraw
            // every row.
            selectList.clear()
            mAdapter.notifyDataSetChanged()
        }

        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            dismiss()
            // Passes a copy of the dialog's own list, so a caller that keeps it is not changed
            // when the next showDialog clears and refills it.
            onConfirm(ArrayList(selectList))
        }
    }

    fun showDialog(dataList: List<OptionType>, selectList: ArrayList<OptionItem>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        // Clearing first keeps a reopened dialog from carrying over the last selection. The
        // caller's list is only read: passing two items leaves exactly those two here.
        this.selectList.clear()
        this.selectList.addAll(selectList)
        mAdapter.setSelectList(this.selectList)
        show()
    }

    fun setOnOptListener(onConfirm: ((ArrayList<OptionItem>) -> Unit)) {
        this.onConfirm = onConfirm
    }
}
