/*
 * Binds GoodsBean items to a points-exchange list in one of two modes chosen by setIsHot. Hot mode
 * shows a remaining-stock bar and an exchange button, and the other mode shows a remind button.
 * Each bind picks the button label, background and tap target from the bean's flags. Taps go
 * either to the base adapter's onItemClick or to the remind and exchange callbacks stored by
 * setToItemClickListener, which must be set before a button that uses them is tapped.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.GoodsBean
import com.quarivel.truckposition.databinding.ListitemExchangeIntegralBinding
import com.quarivel.truckposition.util.GlideUtils
import com.quarivel.truckposition.util.ShopUtils
import com.quarivel.truckposition.util.addTextMiddleLine

class ExchangeIntegralListAdapter(mContext: Context, dataList: MutableList<GoodsBean>) :
    BaseRecyclerViewAdapter<GoodsBean>(mContext, dataList) {
    /**
     * Applies to every row; changing it through setIsHot rebinds the whole list.
     */
    private var isHot: Boolean = false

    fun setIsHot(isHot: Boolean) {
        this.isHot = isHot
        notifyDataSetChanged()
    }

    private lateinit var onItemRemind: (position: Int) -> Unit
    private lateinit var onItemExchange: (position: Int) -> Unit
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        (holder.vb as? ListitemExchangeIntegralBinding)?.apply {
            // goodsType 10 uses ivPictureUrl1 and hides ivPictureUrl with INVISIBLE, which keeps
            // its space. Other types remove ivPictureUrl1 with GONE, so the two branches lay out
            // differently.
            if (data.goodsType == 10) {
                GlideUtils.loadNetWorkNormalImage(context, ivPictureUrl1, data.pictureUrl)
                ivPictureUrl1.visibility = View.VISIBLE
                ivPictureUrl.visibility = View.INVISIBLE
            } else {
                GlideUtils.loadNetWorkNormalImage(context, ivPictureUrl, data.pictureUrl)
                ivPictureUrl.visibility = View.VISIBLE
                ivPictureUrl1.visibility = View.GONE
            }
            tvName.text = data.name
            tvCurrentPointsValue.text = "${data.currentPointsValue}积分"
            // The original price and "100" go through ShopUtils.getDiscount before the yuan sign
            // is prefixed.
            tvOriginalPrice.text = "￥${ShopUtils.getDiscount(data.originalPrice, "100")}"
            //给价格设置删除线
            tvOriginalPrice.addTextMiddleLine()
            if (isHot) {
                // The remaining share is 100 minus progressBar. A progressBar of 30 gives 70,
                // shown as 剩余70% on the fd5252 drawable. A progressBar of 100 gives 0, which
                // switches to the sold-out label and the d9d9d9 drawable.
                val progress = 100 - data.progressBar
                if (progress == 0) {
                    tvPb.text = "已兑完"
                    pb.setProgressDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.progress_background_d9d9d9_7
                        )
                    )
                } else {
                    tvPb.text = "剩余$progress%"
                    pb.setProgressDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.progress_fd5252_7
                        )
                    )
                }
                pb.progress = progress
                pb.visibility = View.VISIBLE
                tvPb.visibility = View.VISIBLE
                ivExchange.visibility = View.GONE
                // hasExchange is checked before remainder, so an exchanged bean keeps that label
                // even at zero stock. Both disabled states send taps to onItemClick, and only a
                // positive remainder reaches onItemExchange.
                if (data.hasExchange) {
                    tvExchange.text = "已兑换"
                    llExchange.setBackgroundResource(R.drawable.bg_d9d9d9_14)
                    llExchange.setOnClickListener {
                        onItemClick(position)
                    }
                } else if (data.remainder <= 0) {
                    tvExchange.text = "已抢光"
                    llExchange.setBackgroundResource(R.drawable.bg_d9d9d9_14)
                    llExchange.setOnClickListener {
                        onItemClick(position)
                    }
                } else {
                    tvExchange.text = "兑换"
                    llExchange.setBackgroundResource(R.drawable.bg_fd5252_14)
                    llExchange.setOnClickListener {
                        onItemExchange.invoke(position)
                    }
                }
            } else {
                pb.visibility = View.GONE
                tvPb.visibility = View.GONE
                // A subscribed item only forwards taps to onItemClick, while an unsubscribed one
                // shows the icon and calls onItemRemind.
                if (data.subscribe) {
                    tvExchange.text = "已开启提醒"
                    ivExchange.visibility = View.GONE
                    llExchange.setBackgroundResource(R.drawable.bg_d9d9d9_14)
                    llExchange.setOnClickListener {
                        onItemClick(position)
                    }
                } else {
                    tvExchange.text = "提醒我"
                    ivExchange.visibility = View.VISIBLE
                    llExchange.setBackgroundResource(R.drawable.bg_fd5252_14)
                    llExchange.setOnClickListener {
                        onItemRemind.invoke(position)
                    }
                }
            }

        }
    }

    /**
     * Stores both callbacks together; listeners read the fields when tapped, so replacing them
     * also affects rows already bound.
     */
    fun setToItemClickListener(
        onItemRemind: (position: Int) -> Unit,
        onItemExchange: (position: Int) -> Unit
    ) {
        this.onItemRemind = onItemRemind
        this.onItemExchange = onItemExchange
    }

    override fun getViewBinding(
        viewType: Int,
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemExchangeIntegralBinding {
        return ListitemExchangeIntegralBinding.inflate(inflater, parent, false)
    }
}
