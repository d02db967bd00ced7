/*
 * Shows sort options as chips and highlights the one whose id equals beanId. Assigning beanId
 * redraws every row through notifyDataSetChanged, so a caller selects an option just by setting
 * the id.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.TaskFilterBean
import com.quarivel.truckposition.databinding.ListitemSortTypeBinding
import com.quarivel.truckposition.util.setTextColor
import com.quarivel.truckposition.util.toTextBold
import com.quarivel.truckposition.util.toTextNormal

class SortTypeListAdapter(mContext: Context, dataList: MutableList<TaskFilterBean>) :
    BaseRecyclerViewAdapter<TaskFilterBean>(mContext, dataList) {

    /**
     * Every item whose id matches is highlighted, so duplicate ids light up together; a value
     * matching no id leaves all chips unselected.
     */
    var beanId = ""
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        when (holder.vb) {
            is ListitemSortTypeBinding -> {
                holder.vb.tv.text = bean.name

                // Both branches set background, color and weight, so a recycled chip never keeps
                // the previous item's styling.
                if (bean.id == beanId){
                    holder.vb.tv.setBackgroundResource(R.drawable.bg_e6f4ff_2)
                    setTextColor(holder.vb.tv.context, holder.vb.tv, R.color.color_006AFF)
                    toTextBold(holder.vb.tv)
                }else{
                    holder.vb.tv.setBackgroundResource(R.drawable.bg_f2f3f5_2)
                    setTextColor(holder.vb.tv.context, holder.vb.tv, R.color.color_7A8699)
                    toTextNormal(holder.vb.tv)
                }

                // Passes the bound position to onItemClick; the adapter itself does not change
                // beanId on click.
                holder.vb.root.setOnClickListener {
                    onItemClick.invoke(position)
                }
            }
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemSortTypeBinding {
        return ListitemSortTypeBinding.inflate(layoutInflater, parent, false)
    }
}
