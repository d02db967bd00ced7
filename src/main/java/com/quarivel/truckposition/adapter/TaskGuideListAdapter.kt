/*
 * Binds guide pages: each row takes its title, description, background image and foreground image
 * from one TaskGuideBean. setIndex stores an index and redraws every row.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.TaskGuideBean
import com.quarivel.truckposition.databinding.ListitemTaskGuideBinding

class TaskGuideListAdapter(mContext: Context, dataList: List<TaskGuideBean>) :
    BaseRecyclerViewAdapter<TaskGuideBean>(mContext, dataList) {

    private var index = 0
    fun setIndex(index: Int){
        this.index = index
        // Redraws the whole list rather than one item, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        when (holder.vb) {
            is ListitemTaskGuideBinding -> {
                holder.vb.tvTitle.text = bean.title
                holder.vb.tvDes.text = bean.des
                // bg and iv are passed to setImageResource, so they must hold drawable resource
                // ids, not URLs.
                holder.vb.ivBg.setImageResource(bean.bg)
                holder.vb.iv.setImageResource(bean.iv)
            }
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemTaskGuideBinding {
        return ListitemTaskGuideBinding.inflate(layoutInflater, parent, false)
    }

}
