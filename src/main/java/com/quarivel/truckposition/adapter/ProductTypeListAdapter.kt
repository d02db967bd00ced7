/*
 * Shows name strings as selectable tabs. The item whose position equals the stored index is drawn
 * at 18 instead of 15, in bold and in the selected color, with its line view shown. setType
 * changes that index and rebinds every row, while taps report their position through onItemClick.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.databinding.ListitemProductTypeBinding
import com.quarivel.truckposition.util.setTextColor
import com.quarivel.truckposition.util.toTextBold
import com.quarivel.truckposition.util.toTextNormal

class ProductTypeListAdapter (
    mContext: Context, dataList: MutableList<String>
) : BaseRecyclerViewAdapter<String>(mContext, dataList) {

    /**
     * This holds a position, not a type code. The default 0 highlights the first row, and a value
     * outside the list highlights none.
     */
    private var type = 0

    fun setType(type: Int) {
        this.type = type
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list!![position]
        when (val vb = holder.vb) {
            is ListitemProductTypeBinding -> {
                val isSelect = position == type
                vb.apply {
                    tvName.text = bean
                    tvName.textSize = if (isSelect) 18f else 15f
                    if (isSelect) tvName.toTextBold() else tvName.toTextNormal()
                    context.setTextColor(tvName, if (isSelect) R.color.color_006AFF else R.color.color_1D2129)
                    // INVISIBLE rather than GONE keeps the line's space, so a row keeps the same
                    // layout whether selected or not.
                    vLine.visibility = if (isSelect) View.VISIBLE else View.INVISIBLE

                    root.setOnClickListener { onItemClick.invoke(position) }
                }
            }
        }
    }


    override fun getViewBinding(viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup): ListitemProductTypeBinding {
        return ListitemProductTypeBinding.inflate(layoutInflater, parent, false)
    }


}
