/*
 * Lists TaskBean items that mix task rows and footer rows, and each bean's viewType picks the
 * layout. Task rows get their state and type views from LocationUtils. They then fill the area and
 * plan-time fields by task type and grey the text once read, and taps report the position through
 * onItemClick. Footer rows only show bottomMsg.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.TaskBean
import com.quarivel.truckposition.databinding.ListitemRemindTaskBinding
import com.quarivel.truckposition.databinding.ViewListBottomBinding
import com.quarivel.truckposition.util.LocationUtils
import com.quarivel.truckposition.util.setTextColor

class RemindTaskListAdapter(
    mContext: Context,
    dataList: MutableList<TaskBean>,
) : BaseRecyclerViewAdapter<TaskBean>(mContext, dataList) {

    /**
     * The view type comes straight from the data, so the caller decides where footer rows sit in
     * the list.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position].viewType
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ViewBinding {
        // Type 0 inflates a task row, and any other value inflates the footer.
        return if (viewType == 0) ListitemRemindTaskBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        else ViewListBottomBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        holder.vb.run {
            if (this is ListitemRemindTaskBinding) {
                tvVno.text = bean.vno
                tvCreateTime.text = bean.createTime
                val state = bean.state
                val type = bean.type

                LocationUtils.apply {
                    setTaskStateView(tvStateName, state)
                    setTaskTypeView(context, tvTypeName, ivToDetail, state, type)
                }

                // Type 2 shows the area and a plan-time window only while state is 1. Type 1
                // reuses the area fields for the deadline. Other types leave these views as they
                // were last bound.
                when (type) {
                    2 -> {
                        tvAreaTitle.text = bean.areaTitle
                        tvAreaName.text = bean.areaName
                        llPlanTime.visibility = if (state == 1) View.VISIBLE else View.GONE
                        // For example, planTimeHours 4 gives 4小时内.
                        tvPlanTime.text = "${bean.planTimeHours}小时内"
                    }
                    1 -> {
                        tvAreaTitle.text = "任务截止时间"
                        tvAreaName.text = bean.deadline
                        llPlanTime.visibility = View.GONE
                    }
                }

                // Both branches set every colour because recycled rows keep the colours of the row
                // they showed before.
                if (bean.isRead) {
                    setTextColor(context, tvVno, R.color.color_989898)
                    setTextColor(context, tvAreaTitle, R.color.color_989898)
                    setTextColor(context, tvAreaName, R.color.color_989898)
                    setTextColor(context, tvPlanTime, R.color.color_989898)
                } else {
                    setTextColor(context, tvVno, R.color.color_282828)
                    setTextColor(context, tvAreaTitle, R.color.color_282828)
                    setTextColor(context, tvAreaName, R.color.color_282828)
                    // Unread plan time uses the lighter color_656565, while the other three fields
                    // use color_282828.
                    setTextColor(context, tvPlanTime, R.color.color_656565)
                }

                root.setOnClickListener {
                    onItemClick.invoke(position)
                }
            } else if (this is ViewListBottomBinding) {
                // The footer row only receives the message text and has no click handler.
                tvBottomMsg.text = bean.bottomMsg
            }
        }
    }
}
