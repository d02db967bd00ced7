/*
 * Shows image paths as rounded thumbnails, each resolved through WebViewUtils.getUrl and loaded by
 * GlideUtils with img_default and a corner value of 4. A tap on the delete icon goes to
 * onDeleteClick, and a tap elsewhere on the row goes to the base onItemClick, both with the row
 * position.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.databinding.ListitemAddTaskImgBinding
import com.quarivel.truckposition.util.GlideUtils
import com.quarivel.truckposition.util.WebViewUtils

class AddTaskImgListAdapter(mContext: Context, dataList: MutableList<String>) :
    BaseRecyclerViewAdapter<String>(mContext, dataList) {

    /**
     * Set this through setOnOptClickListener before any delete icon is tapped, or the lateinit
     * access throws.
     */
    lateinit var onDeleteClick: (position: Int) -> Unit

    override fun getViewBinding(
        viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup
    ): ListitemAddTaskImgBinding {
        return ListitemAddTaskImgBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        val binding = holder.vb as? ListitemAddTaskImgBinding
        binding?.apply {
            GlideUtils.loadRounderImage(context, WebViewUtils.getUrl(item), iv, R.mipmap.img_default, 4)
            ivDelete.setOnClickListener {
                onDeleteClick(position)
            }
            root.setOnClickListener { onItemClick(position) }
        }
    }

    fun setOnOptClickListener(
        onDeleteClick: (position: Int) -> Unit
    ) {
        this.onDeleteClick = onDeleteClick
    }
}
