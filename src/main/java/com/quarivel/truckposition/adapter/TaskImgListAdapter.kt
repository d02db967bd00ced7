/*
 * Shows a list of image path strings as rounded thumbnails and reports taps by position. Each
 * string is turned into a URL by WebViewUtils.getUrl and loaded by GlideUtils, with
 * R.mipmap.img_default and the value 4 passed along.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.databinding.ListitemTaskImgBinding
import com.quarivel.truckposition.util.GlideUtils
import com.quarivel.truckposition.util.WebViewUtils

class TaskImgListAdapter(mContext: Context, dataList: List<String>) :
    BaseRecyclerViewAdapter<String>(mContext, dataList) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        when (holder.vb) {
            is ListitemTaskImgBinding -> {
                GlideUtils.loadRounderImage(
                    context,
                    WebViewUtils.getUrl(bean),
                    holder.vb.iv,
                    R.mipmap.img_default,
                    4
                )
            }
        }
        // This listener sits outside the when block, so it is set for any binding type; it passes
        // the position captured at bind time to the inherited onItemClick.
        holder.vb.root.setOnClickListener {
            onItemClick.invoke(position)
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemTaskImgBinding {
        return ListitemTaskImgBinding.inflate(layoutInflater, parent, false)
    }

}
