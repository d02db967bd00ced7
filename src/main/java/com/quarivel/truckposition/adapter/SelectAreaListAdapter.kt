/*
 * Shows area choices and puts a check icon on the right of the area whose code equals the selected
 * code. setCode stores the selection and redraws every row. Tapping a row only reports its
 * position to onItemClick and leaves the selection to the caller.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.AreaBean
import com.quarivel.truckposition.databinding.ListitemSelectAreaBinding
import com.quarivel.truckposition.util.setDrawableRight

class SelectAreaListAdapter(mContext: Context, dataList: List<AreaBean>) : BaseRecyclerViewAdapter<AreaBean>(mContext, dataList) {

    private var code :String? =null

    fun setCode(code :String?){
        this.code = code

        // A full refresh is used because both the previously selected row and the newly selected
        // row change.
        notifyDataSetChanged()
    }

    override fun getViewBinding(viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup): ListitemSelectAreaBinding {
        return ListitemSelectAreaBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sm = list[position]

        holder.vb.apply {
            if (this is ListitemSelectAreaBinding) {

                tv.text = sm.name
                // A null selected code matches only an area whose code is also null.
                tv.setDrawableRight(if (sm.code==code) R.mipmap.img_select else 0)

                root.setOnClickListener {
                    onItemClick.invoke(position)
                }
            }
        }
    }
}
