/*
 * Lists previously used plate numbers and switches between a normal mode and a delete mode.
 * refreshData sets the mode and rebinds every row. Each row click reports its position and the
 * current mode to the listener registered through setOnItemDeleteListener.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.PlateNoBean
import com.quarivel.truckposition.databinding.ListitemHistoryPlateNoBinding

class PlateNoListAdapter(mContext: Context, dataList: MutableList<PlateNoBean>) :
    BaseRecyclerViewAdapter<PlateNoBean>(mContext, dataList) {

    private var isAbleDelete = false

    /**
     * Must be set before any row is clicked. Reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemDelete: (position: Int, able: Boolean) -> Unit

    /**
     * Exposed as a function value so callers can pass it on as a callback; true turns delete mode
     * on.
     */
    val refreshData: (Boolean) -> Unit = {
        isAbleDelete = it
        notifyDataSetChanged()
    }

    fun setOnItemDeleteListener(onItemDelete: (position: Int, able: Boolean) -> Unit) {
        this.onItemDelete = onItemDelete
    }

    override fun getViewBinding(
        viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup
    ): ListitemHistoryPlateNoBinding {
        return ListitemHistoryPlateNoBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        (holder.vb as? ListitemHistoryPlateNoBinding)?.apply {
            // Plates with exactly 8 characters get the other background; a 7-character plate keeps
            // the default one.
            tvPlateNoStart.text = bean.vno
            // 8-character plates get the new-energy background
            tvPlateNoStart.setBackgroundResource(if (bean.vno.length == 8) R.drawable.btn_new_energy_truck else R.drawable.bg_ffd47c_4)
            // In delete mode every row shows its delete icon; otherwise all of them are hidden.
            ivDel.visibility = if (isAbleDelete) View.VISIBLE else View.GONE
            root.setOnClickListener {
                // Passes the position captured at bind time along with the mode flag, so the
                // listener decides what the tap means.
                onItemDelete(
                    position, isAbleDelete
                )
            }
        }
    }
}
