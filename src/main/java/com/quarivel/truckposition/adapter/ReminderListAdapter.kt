/*
 * Binds ReminderBean rows with a state view set by LocationUtils, vehicle number, area, creation
 * time and a plan window counted in days. Taps report the position through the inherited
 * onItemClick.
 */
package com.quarivel.truckposition.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.ReminderBean
import com.quarivel.truckposition.databinding.ListitemReminderBinding
import com.quarivel.truckposition.util.LocationUtils

class ReminderListAdapter(
    mContext: Context,
    dataList: MutableList<ReminderBean>,
) : BaseRecyclerViewAdapter<ReminderBean>(mContext, dataList) {

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ListitemReminderBinding {
        return ListitemReminderBinding.inflate(layoutInflater, parent, false)
    }

    private var selectIndex = 0
    /**
     * This is a function value so callers can hand it on as a callback, and each call redraws
     * every row through notifyDataSetChanged.
     */
    val setSelectIndex: (Int) -> Unit = {
        selectIndex = it
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val bean = list[position]
        holder.vb.run {
            if (this is ListitemReminderBinding) {

                LocationUtils.setReminderStateView(context, tvState, bean.state)

                tvVno.text = bean.vno
                tvAreaTitle.text = bean.areaTitle
                tvCreateTime.text = bean.createTime
                tvAreaName.text = bean.areaName
                // For example, planTimeDays 3 gives 3天内，.
                tvPlanTimeDays.text="${bean.planTimeDays}天内，"
                // The state check sets the visibility in both cases, so a recycled row never keeps
                // an earlier row's visibility.
                llPlanTimeDays.visibility = if(bean.state == 1) View.VISIBLE else View.GONE//只在状态为1时显示
                root.setOnClickListener {
                    onItemClick.invoke(position)
                }
            }

        }
    }

}
