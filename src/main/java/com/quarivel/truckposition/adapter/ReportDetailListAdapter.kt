/*
 * Binds each report detail entry to a list row that shows its title, value and unit. The base
 * adapter supplies the list and the view holder; getViewBinding inflates the row binding, which
 * onBindViewHolder then fills.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.ReportDetailBean
import com.quarivel.truckposition.databinding.ListitemReportDetailBinding

/**
 * 描述　: 风险报告明细
 */
class ReportDetailListAdapter(mContext: Context, dataList: List<ReportDetailBean>) : BaseRecyclerViewAdapter<ReportDetailBean>(mContext, dataList) {

    override fun getViewBinding(viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup): ListitemReportDetailBinding {
        return ListitemReportDetailBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        holder.vb.apply {
            // The holder keeps a general binding, so this type check guards the field access, and
            // any other binding type is left untouched.
            if (this is ListitemReportDetailBinding) {

                //标题
                tvTitle.text=bean.title

                //报告值
                tvValue.text=bean.value

                //单位
                tvUnit.text=bean.unit
            }
        }
    }
}
