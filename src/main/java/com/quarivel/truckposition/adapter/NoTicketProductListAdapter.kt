/*
 * Renders purchasable product rows and resolves which price to show. The VIP price is used when
 * the context passes checkVip, and the coupon price is used when the bean carries a usable coupon.
 * The bound pay price is then divided across paid plus free tickets to produce a per-ticket
 * figure. The free-ticket tag text is shared by all rows and is supplied through
 * setFreeTicketTagStr.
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

class NoTicketProductListAdapter(mContext: Context,
                                 dataList: List<ProductBean>): BaseRecyclerViewAdapter<ProductBean>(mContext,dataList) {
    override fun getViewBinding(viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup): ListitemProductHomeBinding {
        return ListitemProductHomeBinding.inflate(layoutInflater,parent,false)
    }

    /**
     * One string for every row; the setter calls notifyDataSetChanged so all visible rows pick it
     * up.
     */
    private var freeTicketTagStr = ""
    fun setFreeTicketTagStr(freeTicketTagStr:String){
        this.freeTicketTagStr = freeTicketTagStr
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        val vb = holder.vb
        if (vb is ListitemProductHomeBinding){
            val cornerMark = bean.cornerMark
            // An empty id and the id "0" both count as no coupon.
            val hasCoupon = bean.couponId.isNotEmpty() && bean.couponId!="0"

            //商品价格信息
            val priceInfo = bean.priceInfo

            val originalPrice = priceInfo.originalPrice.subZeroAndDot()
            //当前商品总价（如是vip则取vip价格）
            val currentPrice = (if (context.checkVip()) priceInfo.vipPrice else priceInfo.currentPrice).subZeroAndDot()
            //使用优惠券后的商品总价
            val priceWithCoupon = priceInfo.priceWithCoupon.subZeroAndDot()

            vb.apply {
                tvCornerMark.run{
                    text = cornerMark
                    if (hasCoupon){
                        visibility = View.VISIBLE
                        setBackgroundResource(R.drawable.bg_ff4d2f_lt_4)
                        setTextColor(context,this,R.color.color_FFFFFF)
                    }else{
                        visibility = View.GONE
                    }
                }

                tvNumericalValue.text = bean.numericalValue.toString()
                // This pre-coupon price sits inside llCurrentPrice, which is shown only when a
                // coupon applies, so it appears next to the lower pay price only in that case.
                tvCurrentPrice.run {
                    text = "${currentPrice}元"
                    addTextMiddleLine()
                }

                val freeTickets = bean.freeTickets
                tvFreeTickets.text = freeTickets.toString()
                llFreeTickets.visibility = if (freeTickets>0) View.VISIBLE else View.GONE
                llFreeTicketsTag.visibility = if (freeTickets>0) View.VISIBLE else View.GONE
                tvFreeTicketsTag.text = freeTicketTagStr

                llCurrentPrice.visibility = if (hasCoupon) View.VISIBLE else View.GONE
                // tvPayPrice must be set before the unit price below, because that calculation
                // reads its text back.
                tvPayPrice.text = if (hasCoupon) priceWithCoupon else currentPrice

                tvUnitPrice.run {
                    // Hidden when there is neither a coupon nor a free ticket. For example, pay
                    // price "90", numericalValue 10 and freeTickets 2 give
                    // BigDecimalUtils.divide("90", "12").
                    visibility = if (!hasCoupon && freeTickets<=0) View.GONE else View.VISIBLE
                    text = "到手${BigDecimalUtils.divide(tvPayPrice.text.toString(), "${(bean.numericalValue+freeTickets)}")}元/票"
                }

                ll.setOnClickListener { onItemClick(position) }

            }
        }
    }
}
