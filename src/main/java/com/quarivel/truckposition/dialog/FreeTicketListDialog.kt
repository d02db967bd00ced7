/*
 * Lists free tickets in a centred dialog through FreeTicketDialogAdapter. Picking a row closes the
 * dialog and passes that ticket to onConfirmClick, while the submit button closes it and calls
 * onCheckDetails. Both callbacks come from setOnOptListener, which must run first.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ListView
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.FreeTicketDialogAdapter
import com.quarivel.truckposition.data.dataClass.FreeTicketBean
import com.quarivel.truckposition.util.LocationUtils

/**
 * 免费券列表
 */
class FreeTicketListDialog @JvmOverloads constructor(private val mContext: Context, themeStyle: Int = R.style.BaseDialog) : Dialog(mContext, themeStyle) {
    lateinit var onConfirmClick: (FreeTicketBean) -> Unit
    lateinit var onCheckDetails: () -> Unit

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_free_ticket_list)

        // 设置内容宽高
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        this.findViewById<TextView>(R.id.btn_submit).setOnClickListener {
            dismiss()
            onCheckDetails()
        }
    }

    /**
     * 传值展示
     */
    fun showDialog(dataList: List<FreeTicketBean>?) {
        // A null list becomes an empty one, and this copy is what both the adapter and the click
        // handler index into.
        val selectedData = dataList?.toMutableList() ?: mutableListOf()
        findViewById<ListView>(R.id.lv).adapter = FreeTicketDialogAdapter(mContext, selectedData)

        // Height is only capped when there are more than three tickets: with five,
        // setListViewHeight receives the list and 3; with three or fewer, the list keeps its own
        // size.
        if (selectedData.size > 3) {
            LocationUtils.setListViewHeight(findViewById<ListView>(R.id.lv), 3)
        }

        findViewById<ListView>(R.id.lv).setOnItemClickListener { _, _, position, _ ->
            dismiss()
            selectedData.getOrNull(position)?.let { onConfirmClick(it) }
        }

        show()
    }

    /**
     * 回调监听
     */
    fun setOnOptListener(onConfirmClick: (FreeTicketBean) -> Unit, onCheckDetails: () -> Unit) {
        this.onConfirmClick = onConfirmClick
        this.onCheckDetails = onCheckDetails
    }
}
