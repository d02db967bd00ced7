/*
 * Puts each plain string of the list into its row's tv text view; this adapter sets no click
 * listener.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.databinding.ListitemSiginDayBinding

class SignInDayListAdapter(
    mContext: Context,
    dataList: MutableList<String>
) : BaseRecyclerViewAdapter<String>(mContext, dataList) {

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemSiginDayBinding = ListitemSiginDayBinding.inflate(layoutInflater, parent, false)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A row is filled only when its holder carries a ListitemSiginDayBinding; any other
        // binding is left as it is.
        when (val vb = holder.vb) {
            is ListitemSiginDayBinding -> {
                vb.tv.text = list[position]
            }
        }
    }

}
