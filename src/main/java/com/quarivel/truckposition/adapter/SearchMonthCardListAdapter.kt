/*
 * Lists plate numbers that match a search key, showing the key and the rest of each plate in
 * separate text views. The key set through setKey is shared by all rows and only shows on the next
 * bind.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.databinding.ListitemSearchMonthCardBinding

class SearchMonthCardListAdapter(mContext: Context, dataList: List<String>) : BaseRecyclerViewAdapter<String>(mContext, dataList) {

    private var key = ""
    /**
     * Stores the key without refreshing the list, so the caller has to trigger a rebind.
     */
    val setKey: (String) -> Unit = {
        key = it
    }

    override fun getViewBinding(viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup): ListitemSearchMonthCardBinding {
        return ListitemSearchMonthCardBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ph = list[position]
        holder.vb.apply {
            if (this is ListitemSearchMonthCardBinding) {

                tvKey.text = key

                // Removes every occurrence of the key, e.g. key "A1" on plate "A1B2" leaves "B2".
                tvPlateNo.text = ph.replace(key, "")

                root.setOnClickListener {
                    onItemClick.invoke(position)
                }
            }
        }
    }
}
