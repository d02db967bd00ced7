/*
 * Shows plate-number strings as tappable chips and passes the tapped position to onItemClick. The
 * chip background is chosen from the string's length alone.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.databinding.ListitemHistoryPlateNoBinding

class MonthCardListAdapter(mContext: Context, dataList: List<String>) :
    BaseRecyclerViewAdapter<String>(mContext, dataList) {
    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemHistoryPlateNoBinding {
        return ListitemHistoryPlateNoBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        (holder.vb as? ListitemHistoryPlateNoBinding)?.apply {
            tvPlateNoStart.apply {
                text = data
                //新能源车牌背景变化
                setBackgroundResource(
                    if (data.length == 8)
                        R.drawable.btn_new_energy_truck
                    else
                        R.drawable.bg_ffd47c_4
                )
            }
            root.setOnClickListener {
                onItemClick(position)
            }
        }

    }
}
