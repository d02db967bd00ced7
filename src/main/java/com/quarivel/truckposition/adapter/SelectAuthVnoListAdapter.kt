/*
 * Lists authorised vehicle plates as text rows; tapping the plate text sends the row position to
 * the base adapter's onItemClick.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.AuthVnoBean
import com.quarivel.truckposition.databinding.ListitemSelectAuthVnoBinding

class SelectAuthVnoListAdapter(mContext: Context, dataList: List<AuthVnoBean>) : BaseRecyclerViewAdapter<AuthVnoBean>(mContext, dataList) {

    override fun getViewBinding(viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup): ListitemSelectAuthVnoBinding {
        return ListitemSelectAuthVnoBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sm = list[position]

        holder.vb.apply {
            if (this is ListitemSelectAuthVnoBinding) {

                tvVno.text = sm.vno

                // The listener sits on the text view, not on the row root, so taps elsewhere on
                // the row are not handled here.
                tvVno.setOnClickListener {
                    onItemClick.invoke(position)
                }
            }
        }
    }
}
