/*
 * Binds insurance products into rows with a remotely loaded image, a name, a description and an
 * amount. The amount row is hidden when its text is empty. Only the action button reports clicks,
 * passing the row position to the base class's onItemClick.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.InsuranceProduct
import com.quarivel.truckposition.databinding.ListitemFreightInsuranceBinding
import com.quarivel.truckposition.util.GlideUtils

class FreightInsuranceListAdapter :
    BaseRecyclerViewAdapter<InsuranceProduct> {

    constructor(mContext: Context, dataList: MutableList<InsuranceProduct>) : super(
        mContext,
        dataList
    )

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val data = list[position]
        val vb = holder.vb
        if (vb is ListitemFreightInsuranceBinding) {
            // The image comes from data.imageUrl through the project's Glide helper, using the
            // adapter's context.
            GlideUtils.loadNetWorkNormalImage(
                context,
                vb.ivImageUrl,
                data.imageUrl
            )

            vb.tvName.text = data.name
            vb.tvDesc.text = data.desc
            vb.tvAmount.text = data.amount

            // An empty amount string hides the whole amount container, and a non-empty one shows
            // it again. The visibility is set in both directions because recycled rows keep the
            // previous row's setting.
            vb.llAmount.visibility = if (data.amount.isEmpty()) View.GONE else
                View.VISIBLE

            // The click target is the action button alone, so tapping the row body does not fire
            // onItemClick.
            vb.tvOpt.setOnClickListener {
                onItemClick.invoke(position)
            }
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemFreightInsuranceBinding {
        return ListitemFreightInsuranceBinding.inflate(layoutInflater, parent, false)
    }
}
