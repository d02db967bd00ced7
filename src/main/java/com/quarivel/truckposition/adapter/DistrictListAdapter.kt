/*
 * Lists Area names and highlights the row whose id equals selectId in 006AFF bold, while all other
 * rows use 1D2129 at normal weight; a tap passes the row position to the base adapter's
 * onItemClick.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.Area
import com.quarivel.truckposition.databinding.ListitemDistrictBinding
import com.quarivel.truckposition.util.setTextColor
import com.quarivel.truckposition.util.toTextBold
import com.quarivel.truckposition.util.toTextNormal

class DistrictListAdapter(mContext: Context, dataList: MutableList<Area>) :
    BaseRecyclerViewAdapter<Area>(mContext, dataList) {
    /**
     * Setting this rebinds the whole list, which clears the old highlight and draws the new one;
     * an id that matches no Area leaves every row plain.
     */
    var selectId: String = ""
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        (holder.vb as? ListitemDistrictBinding)?.apply {
            tv.text = data.name
            setTextColor(
                tv.context,
                tv,
                if (data.id == selectId) R.color.color_006AFF else R.color.color_1D2129
            )
            // Weight is set in both branches because a recycled view keeps the previous row's
            // style.
            if (data.id == selectId) tv.toTextBold() else tv.toTextNormal()
            root.setOnClickListener {
                onItemClick(position)
            }
        }
    }

    override fun getViewBinding(
        viewType: Int,
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemDistrictBinding {
        return ListitemDistrictBinding.inflate(inflater, parent, false)
    }
}
