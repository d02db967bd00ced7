/*
 * Binds violation records into list rows showing time, location, reason, penalty points and fine,
 * and colours the status, points and fine according to the record's status. It uses one layout and
 * sets no click listener, so rows only display data.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.ViolationInquiryDetailBean
import com.quarivel.truckposition.databinding.ListitemViolationInquiryDetailBinding
import com.quarivel.truckposition.util.setTextColor

class ViolationInquiryDetailListAdapter(mContext: Context, dataList: MutableList<ViolationInquiryDetailBean>) :
    BaseRecyclerViewAdapter<ViolationInquiryDetailBean>(mContext, dataList) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        // Always true, since getViewBinding inflates only this binding type.
        if (holder.vb is ListitemViolationInquiryDetailBinding) {
            (holder.vb as ListitemViolationInquiryDetailBinding).tvTime.text = "违章时间：${bean.time}"
            (holder.vb as ListitemViolationInquiryDetailBinding).tvLocation.text = "违章地址：${bean.location}"
            (holder.vb as ListitemViolationInquiryDetailBinding).tvReason.text = "违章原因：${bean.reason}"
            (holder.vb as ListitemViolationInquiryDetailBinding).tvPenaltyPoint.text = bean.penaltyPoint
            (holder.vb as ListitemViolationInquiryDetailBinding).tvFines.text = bean.fines
            // Only status 1 is shown as unhandled with color_282828. Any other value, for example
            // 0 or 2, falls to the handled branch with color_989898. Both branches set the status
            // text and all three colours, so a recycled row never keeps the previous record's
            // styling.
            if (bean.status == 1) {
                (holder.vb as ListitemViolationInquiryDetailBinding).tvStatus.text = "未处理"
                setTextColor(
                    context, (holder.vb as ListitemViolationInquiryDetailBinding).tvStatus, R.color.color_282828
                )
                setTextColor(
                    context, (holder.vb as ListitemViolationInquiryDetailBinding).tvPenaltyPoint, R.color.color_282828
                )
                setTextColor(
                    context, (holder.vb as ListitemViolationInquiryDetailBinding).tvFines, R.color.color_282828
                )
            } else {
                (holder.vb as ListitemViolationInquiryDetailBinding).tvStatus.text = "已处理"
                setTextColor(
                    context, (holder.vb as ListitemViolationInquiryDetailBinding).tvStatus, R.color.color_989898
                )
                setTextColor(
                    context, (holder.vb as ListitemViolationInquiryDetailBinding).tvPenaltyPoint, R.color.color_989898
                )
                setTextColor(
                    context, (holder.vb as ListitemViolationInquiryDetailBinding).tvFines, R.color.color_989898
                )
            }
        }
    }

    /**
     * viewType is ignored, so every row uses the same detail layout. It is inflated unattached
     * because RecyclerView adds the view to its parent itself.
     */
    override fun getViewBinding(viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup) =
        ListitemViolationInquiryDetailBinding.inflate(layoutInflater, parent, false)
}
