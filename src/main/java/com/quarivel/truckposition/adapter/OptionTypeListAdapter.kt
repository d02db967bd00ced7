/*
 * Lists option groups, each with a title and a nested three-column grid of its options, and all
 * groups share one selection list. setSelectList stores that list and rebinds. Each bind passes
 * the same list to a newly built inner adapter, together with whether the group has nothing
 * selected.
 */
package com.quarivel.truckposition.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.quarivel.truckposition.data.dataClass.OptionItem
import com.quarivel.truckposition.data.dataClass.OptionType
import com.quarivel.truckposition.databinding.ListitemOptionTypeBinding

class OptionTypeListAdapter(mContext: Context, dataList: MutableList<OptionType>) :
    BaseRecyclerViewAdapter<OptionType>(mContext, dataList) {

    private var selectList = ArrayList<OptionItem>()

    fun setSelectList(selectList: ArrayList<OptionItem>) {
        this.selectList = selectList
        notifyDataSetChanged()
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemOptionTypeBinding {
        return ListitemOptionTypeBinding.inflate(layoutInflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val type = list[position]
        (holder.vb as? ListitemOptionTypeBinding)?.apply {
            // Shadows the adapter's own list, so from here on list means this group's options. For
            // example, items [全部, A, B] with selection [C] match nothing, so the group is drawn as
            // "all".
            val list = type.optionItemList
            // A new inner adapter and grid manager are built on every bind, so no per-group
            // display state outlives a rebind.
            val adapter = OptionItemListAdapter(context, list)
            rv.apply {
                layoutManager = GridLayoutManager(context, 3)
                this.adapter = adapter
                // Turns off nested scrolling so the inner grid does not scroll on its own.
                isNestedScrollingEnabled = false
            }

            tvTitle.text = type.optionTypeName
            // the group counts as "all" when none of its items is selected
            adapter.setSelectList(selectList, list.none { selectList.contains(it) })
        }
    }
}
