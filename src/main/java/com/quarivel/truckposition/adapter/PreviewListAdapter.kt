/*
 * Shows a list of image address strings as thumbnails with rounded corners and a default
 * placeholder, loaded through GlideUtils. Taps are reported through the base adapter's onItemClick
 * with the row's position.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.databinding.ListitemPreviewBinding
import com.quarivel.truckposition.util.GlideUtils
import com.quarivel.truckposition.util.WebViewUtils

class PreviewListAdapter (
    mContext: Context, dataList: MutableList<String>
) : BaseRecyclerViewAdapter<String>(mContext, dataList) {

    private var index:Int=0

    fun setIndex(index:Int){
        this.index=index
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list!![position]
        when (val vb = holder.vb) {
            is ListitemPreviewBinding -> {
                // Each stored string goes through WebViewUtils.getUrl first, so the list holds raw
                // values rather than the final image addresses.
                val url = WebViewUtils.getUrl(bean)
                GlideUtils.loadRounderImage(context, url, vb.iv, R.mipmap.img_default, 5)
                vb.root.setOnClickListener { onItemClick.invoke(position) }
            }
        }
    }

    override fun getViewBinding(viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup): ListitemPreviewBinding {
        return ListitemPreviewBinding.inflate(layoutInflater, parent, false)
    }


}
