/*
 * Shows city filter chips that can be toggled, and keeps the current selection in a map from item
 * id to item name. When a row is bound, its background depends on whether its id is a key in that
 * map. A tap adds or removes the id and then rebinds only that row, so the background matches the
 * map. setMap keeps the caller's own HashMap object rather than a copy, so the caller sees every
 * toggle in that map.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.TaskFilterBean
import com.quarivel.truckposition.databinding.ListitemTaskFilterBinding

/**
 * 城市筛选的地址
 *
 */
class TaskFilterListAdapter(mContext: Context, dataList: List<TaskFilterBean>) :
    BaseRecyclerViewAdapter<TaskFilterBean>(mContext, dataList) {
    /**
     * Starts empty, so no row looks selected until setMap supplies a map that already has keys in
     * it.
     */
    private var originCityCodesMap = HashMap<String, String>()
    fun setMap(originCityCodesMap: HashMap<String, String>){
        this.originCityCodesMap = originCityCodesMap
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        when (holder.vb) {
            is ListitemTaskFilterBinding -> {
                val id = bean.id
                holder.vb.tv.text = bean.name
                holder.vb.tv.setBackgroundResource(
                    if (originCityCodesMap.containsKey(id))
                        R.drawable.bg_date_selected
                    else
                        R.drawable.bg_f2f3f5_16
                )
                holder.vb.root.setOnClickListener {
                    if (originCityCodesMap.containsKey(id)) {
                        originCityCodesMap.remove(id)
                    } else {
                        originCityCodesMap[id] = bean.name
                    }
                    // The click changes only the map, so this rebind is what repaints the
                    // background; for example, tapping an unselected id adds it and the row turns
                    // to bg_date_selected.
                    notifyItemChanged(position)
                }
            }
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemTaskFilterBinding {
        return ListitemTaskFilterBinding.inflate(layoutInflater, parent, false)
    }

}
