/*
 * Fills risk report rows from history report entries with the plate, or the frame number when the
 * plate is empty, the query time and a month label, e.g. "3月报告" for reportDateMonth 3. The
 * test-report tag appears only when the plate is empty and reportType is 1. Taps on the row pass
 * the position to the base adapter's onItemClick.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.HistoryReportBean
import com.quarivel.truckposition.databinding.ListitemRiskReportBinding

/**
 * 描述　: 风险报告
 */
class RiskReportListAdapter(mContext: Context, dataList: List<HistoryReportBean>) : BaseRecyclerViewAdapter<HistoryReportBean>(mContext, dataList) {

    override fun getViewBinding(viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup): ListitemRiskReportBinding {
        return ListitemRiskReportBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        holder.vb.apply {
            if (this is ListitemRiskReportBinding) {

                //没有车牌号传车架号
                tvVno.text = if (bean.vno.isEmpty()) bean.vin else bean.vno

                //时间
                tvDate.text = bean.queryTime

                //报告月份
                tvMonth.text = "${bean.reportDateMonth}月报告"

                //测试报告
                tvReportType.visibility = if (bean.vno.isNotEmpty() || bean.reportType != 1) View.GONE else View.VISIBLE

                // The listener captures the position bound at this moment and is set again on
                // every bind, so a recycled row reports its current index.
                cl.setOnClickListener {
                    onItemClick.invoke(position)
                }
            }
        }
    }
}
