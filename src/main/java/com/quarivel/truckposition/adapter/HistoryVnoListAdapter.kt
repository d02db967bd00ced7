/*
 * Lists PlateNoBean plate numbers. A row whose `vno` is in vnoSet gets blue bold text and the
 * success icon, and any other row gets dark normal text and the unselected icon. setVnoSet swaps
 * the whole set and redraws every row. A tap passes the row's position to the inherited
 * onItemClick.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.PlateNoBean
import com.quarivel.truckposition.databinding.ListitemHistoryVnoBinding
import com.quarivel.truckposition.util.setDrawableLeft
import com.quarivel.truckposition.util.setTextColor
import com.quarivel.truckposition.util.toTextBold
import com.quarivel.truckposition.util.toTextNormal

class HistoryVnoListAdapter(
    mContext: Context,
    dataList: MutableList<PlateNoBean>
) : BaseRecyclerViewAdapter<PlateNoBean>(mContext, dataList) {

    /**
     * Matching is by exact string equality on `vno`. An empty set shows every row as unselected.
     */
    private var vnoSet = hashSetOf<String>()

    fun setVnoSet(vnoSet: HashSet<String>) {
        // The caller's set is kept by reference, so later edits to it show only when rows are
        // bound again.
        this.vnoSet = vnoSet
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        when (val vb = holder.vb) {
            is ListitemHistoryVnoBinding -> {
                vb.tvVno.text = bean.vno
                // Both branches set colour, weight and icon, because a reused view would otherwise
                // keep its previous item's look.
                if (vnoSet.contains(bean.vno)) {
                    setTextColor(vb.tvVno.context, vb.tvVno, R.color.color_006AFF)
                    vb.tvVno.toTextBold()
                    vb.tvVno.setDrawableLeft(R.mipmap.img_sign_in_success)
                } else {
                    setTextColor(vb.tvVno.context, vb.tvVno, R.color.color_1D2129)
                    vb.tvVno.toTextNormal()
                    vb.tvVno.setDrawableLeft(R.mipmap.img_unselect_vno)
                }
                // The listener is replaced on each bind with one that reports this row's position.
                holder.vb.root.setOnClickListener {
                    onItemClick.invoke(position)
                }
            }

            else -> {}
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemHistoryVnoBinding {
        return ListitemHistoryVnoBinding.inflate(layoutInflater, parent, false)
    }

}
