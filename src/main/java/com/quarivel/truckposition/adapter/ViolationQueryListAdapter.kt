/*
 * Binds each violation query record to a row showing the plate, last query time, count, fine total
 * and points total. The row's two buttons go to callbacks that the host supplies.
 * setOnItemOptListener stores both callbacks. It has to be called before any button is tapped,
 * because both fields are lateinit and reading one while unset throws.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.ViolationQueryBean
import com.quarivel.truckposition.databinding.ListitemViolationQueryRecordBinding

/**
 * 查询页面列表
 */
class ViolationQueryListAdapter(
    mContext: Context,
    dataList: List<ViolationQueryBean>
) : BaseRecyclerViewAdapter<ViolationQueryBean>(mContext, dataList) {

    // 查看按钮点击
    private lateinit var onToDetail: (ViolationQueryBean) -> Unit

    // 刷新按钮点击
    private lateinit var onRefreshData: (resultId: String) -> Unit

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        if (holder.vb is ListitemViolationQueryRecordBinding) {
            holder.vb.tvVno.text = bean.vno
            holder.vb.tvCreateTime.text = "最后查询时间：${bean.createTime}"
            holder.vb.tvTimes.text = bean.times
            holder.vb.tvFineTotal.text = bean.fineTotal
            holder.vb.tvIntegralTotal.text = bean.integralTotal

            // Listeners are set again on every bind, so a recycled row calls back with the bean it
            // currently shows and not an earlier one.
            holder.vb.tvToDetail.setOnClickListener {
                onToDetail(bean)
            }

            holder.vb.tvRefreshData.setOnClickListener {
                onRefreshData(bean.resultId)
            }
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemViolationQueryRecordBinding = ListitemViolationQueryRecordBinding.inflate(layoutInflater, parent, false)

    fun setOnItemOptListener(
        onToDetail: (bean: ViolationQueryBean) -> Unit,
        onRefreshData: (resultId: String) -> Unit
    ) {
        this.onToDetail = onToDetail
        this.onRefreshData = onRefreshData
    }
}
