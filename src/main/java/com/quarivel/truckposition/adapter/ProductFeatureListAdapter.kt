/*
 * Binds FmEquipmentRight entries into rows that show a network image taken from each entry's url
 * and its title as text. These rows set no click listener.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.FmEquipmentRight
import com.quarivel.truckposition.databinding.ListitemProductFeatureBinding
import com.quarivel.truckposition.util.GlideUtils

class ProductFeatureListAdapter (
    mContext: Context, dataList: MutableList<FmEquipmentRight>
) : BaseRecyclerViewAdapter<FmEquipmentRight>(mContext, dataList) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list!![position]
        when (val vb = holder.vb) {
            is ListitemProductFeatureBinding -> {
                // The image is requested again on every bind, so a recycled row's view is pointed
                // at the image of the entry now at this position.
                GlideUtils.loadNetWorkNormalImage(context, vb.iv, bean.url)
                vb.tv.text = bean.title
            }
        }
    }

    override fun getViewBinding(viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup): ListitemProductFeatureBinding {
        return ListitemProductFeatureBinding.inflate(layoutInflater, parent, false)
    }


}
