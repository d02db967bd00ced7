/*
 * Binds each goods item to a points-exchange row: its name, its current points price and a
 * struck-through original price. The original price and its tag appear only when the item is
 * discounted. An action button changes its label and style with the exchange state. Clicks are
 * taken only on that button and report the position through the inherited onItemClick.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.GoodsBean
import com.quarivel.truckposition.databinding.ListitemTopSellingBinding
import com.quarivel.truckposition.util.addTextMiddleLine
import com.quarivel.truckposition.util.setTextColor

class TopSellingListAdapter(mContext: Context, dataList: MutableList<GoodsBean>) :
    BaseRecyclerViewAdapter<GoodsBean>(mContext, dataList) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        val vb = holder.vb
        if (vb is ListitemTopSellingBinding) {
            vb.tvName.text = bean.name
            vb.tvOriginalPointsValue.text = "${bean.originalPointsValue}积分"
            // The strike line is added on every bind; the visibility check below decides whether
            // it is seen.
            vb.tvOriginalPointsValue.addTextMiddleLine()
            //如果原始积分高于现积分，则显示原始积分
            if (bean.originalPointsValue > bean.currentPointsValue) {
                //显示原始积分
                vb.tvOriginalPointsValue.visibility = View.VISIBLE
                // The tag uses the same condition as the original price. With an original price of
                // 500 and a current price of 300, both show; with 300 and 300, both are hidden.
                vb.tvTag.visibility = View.VISIBLE
            } else {
                //隐藏原始积分
                vb.tvOriginalPointsValue.visibility = View.GONE
                // GONE drops the space of both views, so the row closes up around the current
                // price.
                vb.tvTag.visibility = View.GONE
            }

            //如果已兑换
            if (bean.hasExchange) {
                // hasExchange is checked first and wins over canExchange. An item already
                // exchanged shows "去使用" in the same white and red style as an item that can be
                // exchanged.
                vb.tvExchange.text = "去使用"
                vb.tvExchange.setBackgroundResource(R.drawable.bg_ffffff_12)
                setTextColor(context, vb.tvExchange, R.color.color_FD5252)
            } else {
                //如果可以兑换
                if (bean.canExchange){
                    vb.tvExchange.text = "兑换"
                    vb.tvExchange.setBackgroundResource(R.drawable.bg_ffffff_12)
                    setTextColor(context, vb.tvExchange, R.color.color_FD5252)
                }else{
                    vb.tvExchange.text = "兑换"
                    // A grey background with white text marks an item that cannot be exchanged.
                    // Its label and click listener stay the same, so click handling must check the
                    // item's state itself.
                    vb.tvExchange.setBackgroundResource(R.drawable.bg_d9d9d9_12)
                    setTextColor(context, vb.tvExchange, R.color.color_FFFFFF)
                }
            }

            vb.tvCurrentPointsValue.text = "${bean.currentPointsValue}积分"
            // Only the button is clickable; a tap elsewhere in the row does nothing here.
            vb.tvExchange.setOnClickListener {
                onItemClick(position)
            }

        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemTopSellingBinding {
        return ListitemTopSellingBinding.inflate(layoutInflater, parent, false)
    }
}
