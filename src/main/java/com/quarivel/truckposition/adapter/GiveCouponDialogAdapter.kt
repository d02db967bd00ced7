/*
 * Binds coupon beans into the give-coupon list rows, showing either an amount or a discount
 * depending on itemType. Taps on the recharge button go to the base adapter's onItemClick with the
 * row position.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.FreeTicketBean
import com.quarivel.truckposition.databinding.ListitemGiveCouponBinding
import com.quarivel.truckposition.util.ShopUtils

class GiveCouponDialogAdapter(mContext: Context, dataList: MutableList<FreeTicketBean>) : BaseRecyclerViewAdapter<FreeTicketBean>(mContext, dataList) {
    override fun getViewBinding(
        viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup
    ): ListitemGiveCouponBinding {
        return ListitemGiveCouponBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        when (val vb = holder.vb) {
            is ListitemGiveCouponBinding -> {
                val bean = list[position]

                vb.tvSendTicketTitle.text=bean.sendTicketTitle
                vb.tvEndTime.text="有效期至："+bean.endTime

                // Types 0 and 3 show the amount with the tvX view. All other types hide tvX and
                // show the result of ShopUtils.getDiscount(variables, "10") next to tvLabel.
                when (bean.itemType){
                    0,3->{
                        vb.tvX.visibility=View.VISIBLE
                        vb.tvVariables.text=bean.amount.toString()
                        vb.tvLabel.visibility=View.GONE
                    }
                    else->{
                        vb.tvX.visibility=View.GONE
                        vb.tvVariables.text=ShopUtils.getDiscount(bean.variables,"10")
                        vb.tvLabel.visibility=View.VISIBLE
                    }

                }
                vb.tvRecharge.apply {
                    // Only type 0 hides the button. Type 3 gets one label and every other type
                    // gets the other, so a type 3 coupon shows both the amount and a visible
                    // button.
                    visibility = if (bean.itemType != 0) View.VISIBLE else View.GONE
                    text=if (bean.itemType == 3) "去体验" else "去充值"
                    setOnClickListener {
                        onItemClick.invoke(position)
                    }
                }
            }
        }
    }
}
