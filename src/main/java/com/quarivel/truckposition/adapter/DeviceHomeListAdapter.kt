/*
 * Binds ProductBean rows to a product card. The card shows the image loaded through GlideUtils
 * from goodsPictureUrl, the name, the original price with a prefix and addTextMiddleLine applied,
 * and the current price as given.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.quarivel.truckposition.data.dataClass.ProductBean
import com.quarivel.truckposition.databinding.ListitemDeviceHomeBinding
import com.quarivel.truckposition.util.GlideUtils
import com.quarivel.truckposition.util.addTextMiddleLine

class DeviceHomeListAdapter(mContext: Context, dataList: MutableList<ProductBean>) :
    BaseRecyclerViewAdapter<ProductBean>(mContext, dataList) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        val vb = holder.vb
        if (vb is ListitemDeviceHomeBinding) {
            GlideUtils.loadNetWorkNormalImage(context,vb.ivGoodsPictureUrl,item.goodsPictureUrl)
            vb.tvName.text = item.name
            // originalPrice is inserted into the text as is, with no formatting.
            vb.tvOriginalPrice.text = "原价：${item.originalPrice}"
            vb.tvOriginalPrice.addTextMiddleLine()
            vb.tvCurrentPrice.text = item.currentPrice
            // Taps are taken on the ll container rather than the root, so only touches inside that
            // view reach onItemClick with the bound position.
            vb.ll.setOnClickListener {
                onItemClick.invoke(position)
            }
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemDeviceHomeBinding {
        return ListitemDeviceHomeBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }
}
