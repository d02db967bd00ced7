/*
 * Marks which group of home banner items is current. Each row stands for one group, and only the
 * row at selectIndex gets the highlighted background on its marker view. The contents of the
 * groups are never read; only the list size and the positions matter.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.HomeBannerBean
import com.quarivel.truckposition.databinding.ListitemSelectModuleIndexBinding

class SelectModuleIndexListAdapter(mContext: Context, dataList: List<List<HomeBannerBean>>) : BaseRecyclerViewAdapter<List<HomeBannerBean>>(mContext, dataList) {

    private var selectIndex = 0

    fun setSelectIndex(selectIndex: Int) {
        this.selectIndex = selectIndex

        // A full refresh clears the old highlight and draws the new one, e.g. moving from 0 to 2
        // redraws both rows.
        notifyDataSetChanged()
    }

    override fun getViewBinding(viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup): ListitemSelectModuleIndexBinding {
        return ListitemSelectModuleIndexBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.vb.apply {
            if (this is ListitemSelectModuleIndexBinding) {
                // Resource 0 removes the background; an index outside the list leaves every row
                // unhighlighted.
                v.setBackgroundResource(if (position == selectIndex) R.drawable.bg_006aff_2 else 0)
            }
        }
    }
}
