/*
 * Renders one group's options as selectable chips, and taps edit a selection list that is shared
 * across groups. setSelectList installs that list and the "all" flag. onBindViewHolder paints each
 * chip from them and wires a click that changes the list in place and rebinds this adapter.
 */
package com.quarivel.truckposition.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.OptionItem
import com.quarivel.truckposition.databinding.ListitemOptionItemBinding
import com.quarivel.truckposition.util.setTextColor

class OptionItemListAdapter(mContext: Context, dataList: MutableList<OptionItem>) :
    BaseRecyclerViewAdapter<OptionItem>(mContext, dataList) {

    /**
     * When true, only the "全部" chip is drawn as selected, whatever selectList holds.
     */
    private var isAll = false

    /**
     * The list is held by reference, not copied, so adds and removes made here also show in the
     * caller's list.
     */
    private var selectList = ArrayList<OptionItem>()

    fun setSelectList(selectList: ArrayList<OptionItem>, isAll: Boolean) {
        this.selectList = selectList
        this.isAll = isAll
        notifyDataSetChanged()
    }

    override fun getViewBinding(
        viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup
    ): ListitemOptionItemBinding {
        return ListitemOptionItemBinding.inflate(layoutInflater, parent, false)
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        (holder.vb as? ListitemOptionItemBinding)?.apply {
            // Hidden at positions 0, 3, 6 and so on, which are the first cells of each row in the
            // three-column grid that OptionTypeListAdapter sets up.
            v.visibility = if (position % 3 == 0) View.GONE else View.VISIBLE
            tv.text = item.optionName
            if (isAll)
                setSelectItemView(tv, item.optionName == "全部")
            else
                setSelectItemView(tv, selectList.contains(item))
            tv.setOnClickListener {
                // "全部" clears every selection of this group; other items toggle
                if (item.optionName == "全部") {
                    isAll = true
                    // Removes only this group's items and keeps other groups' choices. For
                    // example, selectList [A, X] with this group [全部, A, B] becomes [X].
                    selectList.removeAll(list)
                } else {
                    isAll = false
                    if (selectList.contains(item))
                        selectList.remove(item)
                    else
                        selectList.add(item)
                }
                // Only this adapter rebinds, so other adapters reading the same list see the
                // change only when they next bind.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Sets the background and the text colour from the same flag, so the two always agree.
     */
    private fun setSelectItemView(tv: TextView, isSelect: Boolean) {
        tv.setBackgroundResource(if (isSelect) R.drawable.bg_option_item_selected else R.drawable.bg_f2f3f5_16)
        setTextColor(tv.context, tv, if (isSelect) R.color.color_006AFF else R.color.color_1D2129)
    }
}
