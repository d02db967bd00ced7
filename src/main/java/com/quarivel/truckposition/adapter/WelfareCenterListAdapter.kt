/*
 * Shows welfare activities as rows with a background image loaded from the network and an optional
 * status badge. Taps anywhere on the row go to the inherited onItemClick with the bound position.
 * One when expression on activityStatus picks both the badge image and its visibility.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.WelfareCenterBean
import com.quarivel.truckposition.databinding.ListitemWelfareCenterBinding
import com.quarivel.truckposition.util.GlideUtils

class WelfareCenterListAdapter(mContext: Context, dataList: List<WelfareCenterBean>) :
    BaseRecyclerViewAdapter<WelfareCenterBean>(mContext, dataList) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        if (holder.vb is ListitemWelfareCenterBinding) {
            GlideUtils.loadNetWorkNormalImage(
                context = context,
                iv = holder.vb.ivBg,
                url = bean.activityImageUrl
            )
            // Each branch sets a drawable as a side effect and yields VISIBLE. The mapping is 1
            // sign_new_activity, 2 sign_end_activity, 3 sign_notstart_activity, 4
            // sign_hot_activity and 5 sign_reward_activity. Any other value, such as 0, yields
            // GONE.
            holder.vb.ivStatus.visibility = when (bean.activityStatus) {
                1 -> {
                    holder.vb.ivStatus.setImageResource(R.mipmap.sign_new_activity)
                    View.VISIBLE
                }

                2 -> {
                    holder.vb.ivStatus.setImageResource(R.mipmap.sign_end_activity)
                    View.VISIBLE
                }

                3 -> {
                    holder.vb.ivStatus.setImageResource(R.mipmap.sign_notstart_activity)
                    View.VISIBLE
                }

                4 -> {
                    holder.vb.ivStatus.setImageResource(R.mipmap.sign_hot_activity)
                    View.VISIBLE
                }

                5 -> {
                    holder.vb.ivStatus.setImageResource(R.mipmap.sign_reward_activity)
                    View.VISIBLE
                }

                else -> View.GONE
            }
            // Visibility is assigned on every bind, so a recycled row never shows a badge left
            // over from its earlier item. In the GONE case the old drawable stays set but is
            // hidden.
            holder.vb.root.setOnClickListener { onItemClick.invoke(position) }
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemWelfareCenterBinding =
        ListitemWelfareCenterBinding.inflate(layoutInflater, parent, false)
}
