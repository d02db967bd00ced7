/*
 * Renders product rows with prices, ticket counts and a per-ticket price. On each bind, the pay
 * price is the coupon price when the product carries a coupon. Otherwise it is the VIP or the
 * current price, depending on checkVip. The per-ticket figure is then divided out of that
 * displayed pay price. One tag string is shared by every row.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.ProductBean
import com.quarivel.truckposition.databinding.ListitemProductHomeBinding
import com.quarivel.truckposition.util.BigDecimalUtils
import com.quarivel.truckposition.util.addTextMiddleLine
import com.quarivel.truckposition.util.checkVip
import com.quarivel.truckposition.util.setTextColor
import com.quarivel.truckposition.util.subZeroAndDot

class ProductHomeListAdapter (
    mContext: Context, dataList: MutableList<ProductBean>
) : BaseRecyclerViewAdapter<ProductBean>(mContext, dataList) {

    private var freeTicketTagStr: String = ""

    /**
     * The tag text is the same for all rows, so changing it rebinds the whole list to refresh
     * every visible row.
     */
    fun setFreeTicketTagStr(freeTicketTagStr: String) {
        this.freeTicketTagStr = freeTicketTagStr
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list!![position]
        when (val vb = holder.vb) {
            is ListitemProductHomeBinding -> {
                val cornerMark = bean.cornerMark
                // A coupon counts only when couponId is non-empty and not "0", so an id of "0" is
                // treated like no coupon.
                val hasCoupon = bean.couponId.isNotEmpty() && bean.couponId != "0"
                subZeroAndDot(bean.originalPrice)
                // VIP users get vipPrice and others get currentPrice. This value is the
                // struck-through reference price, and also the pay price when there is no coupon.
                val vipPrice = subZeroAndDot(if (context.checkVip()) bean.vipPrice else bean.currentPrice)
                val couponPrice = subZeroAndDot(bean.priceWithCoupon)

                vb.apply {
                    tvCornerMark.text = cornerMark
                    if (hasCoupon) {
                        tvCornerMark.visibility = View.VISIBLE
                        tvCornerMark.setBackgroundResource(R.drawable.bg_ff4d2f_lt_4)
                        tvCornerMark.context.setTextColor(tvCornerMark, R.color.color_FFFFFF)
                    } else {
                        tvCornerMark.visibility = View.GONE
                    }
                    tvNumericalValue.text = bean.numericalValue.toString()
                    tvCurrentPrice.text = vipPrice+"元"
                    tvCurrentPrice.addTextMiddleLine()
                    val freeTicketsNum = bean.freeTickets
                    tvFreeTickets.text = freeTicketsNum.toString()
                    // The free-ticket blocks appear only for a positive count. The count text is
                    // still set on every bind.
                    llFreeTickets.visibility = if (freeTicketsNum > 0) View.VISIBLE else View.GONE
                    llFreeTicketsTag.visibility = if (freeTicketsNum > 0) View.VISIBLE else View.GONE
                    tvFreeTicketsTag.text = freeTicketTagStr
                    llCurrentPrice.visibility = if (hasCoupon) View.VISIBLE else View.GONE
                    tvPayPrice.text = if (hasCoupon) couponPrice else vipPrice
                    tvUnitPrice.visibility =
                        if (hasCoupon || freeTicketsNum > 0) View.VISIBLE else View.GONE
                    // This reads tvPayPrice's text back, so it must stay after tvPayPrice is
                    // assigned. For example, pay price "30" with numericalValue 10 and 2 free
                    // tickets gives divide("30", "12").
                    tvUnitPrice.text =
                        "到手" + BigDecimalUtils.divide(tvPayPrice.text.toString(), (bean.numericalValue + freeTicketsNum).toString()) + "元/票"
                    ll.setOnClickListener { onItemClick.invoke(position) }
                }
            }
        }
    }

    override fun getViewBinding(viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup): ListitemProductHomeBinding {
        return ListitemProductHomeBinding.inflate(layoutInflater, parent, false)
    }


}
