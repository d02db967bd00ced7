/*
 * Lists points records, showing the operation name, the content, the creation time formatted by
 * TimeUtils.millis2String, and the signed value. The value is green for zero or gains and red for
 * losses. Every row draws a divider except the last. Rows are given no click handler here.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.IntegralRecordBean
import com.quarivel.truckposition.databinding.ListitemIntegralRecordBinding
import com.quarivel.truckposition.util.TimeUtils
import com.quarivel.truckposition.util.setTextColor

class IntegralRecordListAdapter(
    mContext: Context,
    dataList: MutableList<IntegralRecordBean>
) : BaseRecyclerViewAdapter<IntegralRecordBean>(mContext, dataList) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        when (holder.vb) {
            is ListitemIntegralRecordBinding -> {
                holder.vb.tvRewardType.text = bean.operateName
                holder.vb.tvRewardDesc.text = bean.content
                holder.vb.tvUseTime.text = TimeUtils.millis2String(bean.createTime)
                val value = bean.value
                // Zero counts as a gain, so it shows "+0" in green. A value of 5 shows "+5", and
                // -5 shows "-5" because a negative number already prints its own sign.
                if (value >= 0) {
                    holder.vb.tvRewardStatus.text = "+${value}"
                    // Colour is set in both branches because a reused row keeps its old colour
                    // otherwise.
                    setTextColor(context, holder.vb.tvRewardStatus, R.color.color_4DB17B)
                } else {
                    holder.vb.tvRewardStatus.text = "$value"
                    setTextColor(context, holder.vb.tvRewardStatus, R.color.color_FF3B3B)
                }
                // GONE, unlike INVISIBLE, frees the divider's space on the last row. Both cases
                // are set because reused rows keep their previous visibility.
                holder.vb.vLine.visibility =
                    if (position == list.lastIndex) View.GONE else View.VISIBLE
            }

            else -> {}
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemIntegralRecordBinding {
        return ListitemIntegralRecordBinding.inflate(layoutInflater, parent, false)
    }

}
