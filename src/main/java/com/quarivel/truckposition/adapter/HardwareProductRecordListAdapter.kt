/*
 * Fills each purchase record row from an InvoiceRecordBean. The row shows the product name, the
 * price text as given, the payment time formatted by TimeUtils.millis2String and the purchase
 * count.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.InvoiceRecordBean
import com.quarivel.truckposition.databinding.ListitemHardwareProductRecordBinding
import com.quarivel.truckposition.util.TimeUtils

class HardwareProductRecordListAdapter(
    mContext: Context,
    dataList: MutableList<InvoiceRecordBean>
) : BaseRecyclerViewAdapter<InvoiceRecordBean>(mContext, dataList) {
    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemHardwareProductRecordBinding {
        return ListitemHardwareProductRecordBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        when (holder.vb) {
            is ListitemHardwareProductRecordBinding -> {
                holder.vb.tvMerchandiseName.text = bean.merchandiseName
                holder.vb.tvShowPrice.text = bean.showPrice
                // payTime is passed to millis2String as a millisecond timestamp, after a fixed
                // label prefix.
                holder.vb.tvPayTime.text = "订单支付时间："+TimeUtils.millis2String(bean.payTime)
                // The count is prefixed with "x", so a purchaseNum of 2 shows "x2".
                holder.vb.tvNum.text = "x" + bean.purchaseNum

            }
        }

    }
}
