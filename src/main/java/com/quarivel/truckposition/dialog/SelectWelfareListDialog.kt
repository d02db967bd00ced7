/*
 * Shows a bottom-anchored, full-width dialog with a three-column grid of options and returns the
 * chosen ones when the confirm text is tapped. The grid's adapter is built once over dataList, and
 * showDialog fills that same list and the selection list before showing, so the two lists are
 * state shared between the dialog and the adapter. setOnOptListener must be called before confirm
 * is tapped.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.OptionItemListAdapter
import com.quarivel.truckposition.data.dataClass.OptionItem
import com.quarivel.truckposition.data.dataClass.OptionType

class SelectWelfareListDialog(context: Context, themeStyle: Int = R.style.BaseDialog) :
    Dialog(context, themeStyle) {
    /**
     * Lateinit, so tapping confirm before setOnOptListener has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onConfirm: (optList: MutableList<OptionItem>) -> Unit
    private val dataList = mutableListOf<OptionItem>()
    /**
     * This same list instance is handed to the adapter in showDialog and later passed to the
     * confirm callback.
     */
    private val selectOptionList = arrayListOf<OptionItem>()
    private var mAdapter: OptionItemListAdapter

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_select_welfare_list)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            dismiss()
            // The callback gets the dialog's own list object, not a copy, after the dialog is
            // dismissed.
            onConfirm.invoke(selectOptionList)
        }
        // The adapter holds the dataList reference, so items added to it in showDialog show up
        // without a new adapter.
        mAdapter = OptionItemListAdapter(context, dataList)
        findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = mAdapter
            isNestedScrollingEnabled = false
        }
    }

    /**
     * Both lists are added to with addAll and never cleared here, so calling this again on the
     * same instance appends to what is already there.
     */
    fun showDialog(optionType: OptionType, selectOptionList:MutableList<OptionItem>) {
        dataList.addAll(optionType.optionItemList)
        this.selectOptionList.addAll(selectOptionList)
        mAdapter.setSelectList(this.selectOptionList,false)
        show()
    }

    fun setOnOptListener(onConfirm: (optList: MutableList<OptionItem>) -> Unit) {
        this.onConfirm = onConfirm
    }
}
