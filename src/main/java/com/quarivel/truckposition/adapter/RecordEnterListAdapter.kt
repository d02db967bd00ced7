/*
 * Shows RecordEnterModel entries as rows with an image, a title and an optional new-tips marker.
 * It relies on the inherited list, ViewHolder binding and onItemClick rather than declaring its
 * own.
 */
package com.quarivel.truckposition.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.RecordEnterModel
import com.quarivel.truckposition.databinding.ListitemRecordEnterBinding

class RecordEnterListAdapter(
    mContext: Context,
    dataList: MutableList<RecordEnterModel>,
) : BaseRecyclerViewAdapter<RecordEnterModel>(mContext, dataList) {

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ListitemRecordEnterBinding {
        // The row is inflated with attachToRoot false so that the RecyclerView attaches it itself.
        return ListitemRecordEnterBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val bean = list[position]

        holder.vb.run {
            if (this is ListitemRecordEnterBinding) {
                ivImage.setImageResource(bean.resId)//图片id
                tvName.text = bean.title
                // When isShowTips is false the marker is removed from layout instead of leaving
                // blank space.
                ivNew.visibility = if (bean.isShowTips) View.VISIBLE else View.GONE

                root.setOnClickListener {
                    // Reports the bound position index, which the caller resolves against the same
                    // list.
                    onItemClick.invoke(position)
                }
            }

        }
    }

}
