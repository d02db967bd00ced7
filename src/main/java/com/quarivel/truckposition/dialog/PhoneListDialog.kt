/*
 * Shows a bottom sheet that lists phone numbers and dials the one tapped. showDialog splits a
 * comma-separated string into the list the adapter shares with the dialog, refreshes the adapter
 * and shows; tapping a row calls callPhone with that number and closes, while the cancel text just
 * closes.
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
import com.quarivel.truckposition.adapter.CallPhoneListAdapter
import com.quarivel.truckposition.util.callPhone

class PhoneListDialog: Dialog {

    /**
     * The adapter holds this same list, so it is changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    private val dataList = ArrayList<String>()
    private lateinit var mAdapter: CallPhoneListAdapter

    constructor(context: Context): this(context, R.style.BaseDialog)

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_phone_list)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        mAdapter = CallPhoneListAdapter(context, dataList)
        findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { position ->
            dataList.getOrNull(position)?.let {
                callPhone(context, it)
                dismiss()
            }
        }

        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
    }

    fun showDialog(phoneList: String, title: String) {
        findViewById<TextView>(R.id.tvTitle).text = title

        // For example "110,120" adds two rows; an empty string adds one empty entry, since split
        // returns a single empty element for it.
        dataList.addAll(
            phoneList.split(',')
        )

        mAdapter.notifyDataSetChanged()

        show()
    }

}
