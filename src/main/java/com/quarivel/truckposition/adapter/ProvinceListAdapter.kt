/*
 * Lists Area entries by name. Entries whose id equals the stored selectId get the selected text
 * color, bold weight and a white background, and the rest get normal weight on transparent.
 * setSelectDistrict replaces the id and rebinds all rows, and a tap reports its position through
 * onItemClick.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.Area
import com.quarivel.truckposition.databinding.ListitemProvinceBinding
import com.quarivel.truckposition.util.setBackgroundColor
import com.quarivel.truckposition.util.setTextColor
import com.quarivel.truckposition.util.toTextBold
import com.quarivel.truckposition.util.toTextNormal

class ProvinceListAdapter (
    mContext: Context, dataList: MutableList<Area>
) : BaseRecyclerViewAdapter<Area>(mContext, dataList) {

    /**
     * Selection is matched by id, not position, so the highlight follows the area if the list
     * order changes. Every row with an equal id is highlighted.
     */
    private var selectId = ""

    fun setSelectDistrict(selectId: String) {
        this.selectId = selectId
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list!![position]
        when (val vb = holder.vb) {
            is ListitemProvinceBinding -> {
                vb.apply {
                    tv.text = bean.name
                    // Color, weight and background are each set in both branches, because a
                    // recycled row may still carry the highlight of the area it showed before.
                    tv.context.setTextColor(tv, if (bean.id==selectId) R.color.color_006AFF else R.color.color_1D2129)
                    if (bean.id==selectId) tv.toTextBold() else tv.toTextNormal()
                    tv.context.setBackgroundColor(tv, if (bean.id==selectId) R.color.color_FFFFFF else R.color.transparent)

                    root.setOnClickListener {
                        onItemClick.invoke(position)
                    }
                }
            }
        }
    }


    override fun getViewBinding(viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup): ListitemProvinceBinding {
        return ListitemProvinceBinding.inflate(layoutInflater, parent, false)
    }


}
