/*
 * Shows membership products as cards and highlights the card whose merchandiseId matches the one
 * last passed to setId. setId stores the id and rebinds all rows, which moves the highlight. Each
 * row hides an empty corner mark and shows a struck original price only when it is above the
 * current price. Its remark tag and card background switch between selected and unselected
 * resources. Tapping a card passes its position to onItemClick, so the caller has to call setId
 * itself.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.ProductBean
import com.quarivel.truckposition.databinding.ListitemMemberHomeBinding
import com.quarivel.truckposition.util.BigDecimalUtils
import com.quarivel.truckposition.util.addTextMiddleLine
import com.quarivel.truckposition.util.setTextColor

class MemberHomeListAdapter(mContext: Context, dataList: List<ProductBean>) :
    BaseRecyclerViewAdapter<ProductBean>(mContext, dataList) {
    //选中哪个vip
    private var merchandiseId = ""
    /**
     * Rebinds every row, so the previously highlighted card and the newly chosen one both update.
     */
    fun setId(merchandiseId:String){
        this.merchandiseId=merchandiseId
        notifyDataSetChanged()
    }
    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemMemberHomeBinding {
        return ListitemMemberHomeBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        (holder.vb as? ListitemMemberHomeBinding)?.apply {
            //角标 空值隐藏
            val cornerMark = data.cornerMark
            tvCornerMark.apply {
                if (cornerMark.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = cornerMark
                }
            }
            //会员名字
            tvName.text = data.name
            //原价>现价+文+划线
            val originalPrice = data.originalPrice
            // The prices go through BigDecimalUtils before the difference becomes a double. For
            // example, an original price of 30 and a current price of 25 give 5.0, so the struck
            // original price appears. Equal prices give 0.0 and hide it.
            val result = BigDecimalUtils.subtract(originalPrice, data.currentPrice).toDouble()
            tvOriginalPrice.apply {
                if (result > 0) {
                    visibility = View.VISIBLE
                    text = "￥${data.originalPrice}"
                    addTextMiddleLine()
                } else {
                    // INVISIBLE rather than GONE keeps the space, so price rows stay aligned
                    // across cards whether or not a discount exists.
                    visibility = View.INVISIBLE
                }
            }
            //现价
            tvCurrentPrice.text = data.currentPrice
            //备注/周长/月长 为空时隐藏 选中时背景变色
            val remarks = data.remarks
            tvDiscount.apply {
                text = remarks
                visibility = if (remarks.isEmpty()) View.INVISIBLE else View.VISIBLE
                // The same id comparison drives the tag background, the tag text colour and the
                // card background, so all three switch together.
                setBackgroundResource(if (merchandiseId==data.merchandiseId) R.drawable.bg_fe9f47_fe6601_3 else R.drawable.bg_f3e3d1_3)
                //字体颜色
                setTextColor(context, this, if (merchandiseId==data.merchandiseId) R.color.color_F9E7C9 else R.color.color_D59E50)
            }

            ll.setOnClickListener {
                onItemClick(position)
            }
            ll.setBackgroundResource(if(merchandiseId==data.merchandiseId)R.drawable.bg_fff3d6_ffe2b5_5 else R.drawable.bg_f2f3f5_5)
        }
    }
}
