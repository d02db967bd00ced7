/*
 * Shows image thumbnails from path strings and marks one of them as selected. setIndex moves the
 * mark and rebinds the list. Row taps go to the inherited onItemClick.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.databinding.ListitemPreviewImgBinding
import com.quarivel.truckposition.util.GlideUtils
import com.quarivel.truckposition.util.WebViewUtils

class PreviewImgListAdapter(mContext: Context, dataList: MutableList<String>) : BaseRecyclerViewAdapter<String>(mContext, dataList)
{
    /**
     * Starts at 0, so the first thumbnail is marked until setIndex is called. An index outside the
     * list marks none.
     */
    private var index=0

    fun setIndex(index: Int){
        this.index=index
        notifyDataSetChanged()
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemPreviewImgBinding
    {
        return ListitemPreviewImgBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        val path = list[position]
        (holder.vb as? ListitemPreviewImgBinding)?.apply {
            // Each path goes through WebViewUtils.getUrl before loading, with img_default as the
            // fallback image.
            GlideUtils.loadRounderImage(context, WebViewUtils.getUrl(path), iv, R.mipmap.img_default, 5)
            ivSelected.visibility=if (position==index) View.VISIBLE else View.GONE
            // Tapping does not move the mark; only setIndex does.
            root.setOnClickListener {
                onItemClick(position)
            }
        }
    }
}
