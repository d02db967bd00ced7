/*
 * Binds each HomeBannerBean to a module entry cell. The cell shows a circular image loaded through
 * GlideUtils with img_default passed along, the name, and a corner label. A tap forwards the
 * cell's position to onItemClick. HomeModuleListAdapter creates one of these for each grid page.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.HomeBannerBean
import com.quarivel.truckposition.databinding.ListitemHomeModuleEnterBinding
import com.quarivel.truckposition.util.GlideUtils

class HomeModuleEnterListAdapter(
    mContext: Context,
    dataList: MutableList<HomeBannerBean>,
) : BaseRecyclerViewAdapter<HomeBannerBean>(mContext, dataList) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        when (val vb = holder.vb) {
            is ListitemHomeModuleEnterBinding -> {
                GlideUtils.loadCircleImage(context, vb.ivImageUrl, bean.imageUrl,R.mipmap.img_default)
                vb.tvName.text = bean.name
                // The value is read once, so the text and the visibility test use the same value.
                val cornerRemarks = bean.cornerRemarks
                vb.tvCornerRemarks.text = cornerRemarks
                // Both null and "" hide the label with GONE so it takes no space, while "New"
                // would show it.
                vb.tvCornerRemarks.visibility =
                    if (cornerRemarks.isNullOrEmpty()) View.GONE else View.VISIBLE

                // The listener is set on every bind, so a reused cell reports its current
                // position.
                vb.root.setOnClickListener {
                    onItemClick.invoke(position)
                }
            }

            else -> {}
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemHomeModuleEnterBinding {
        return ListitemHomeModuleEnterBinding.inflate(layoutInflater, parent, false)
    }

}
