/*
 * Binds coupon rows and a footer row into a recycler list, choosing the layout from each bean's
 * viewType. Each coupon row is first styled by its state (0, 1 or 2), with a collapsible rule text
 * for state 0. When selection mode is on, that styling is then overridden and a check mark follows
 * selectId. setData and setSelectId hold adapter-wide state that every bind reads; setData does
 * not refresh rows by itself.
 */
package com.quarivel.truckposition.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.CouponBean
import com.quarivel.truckposition.databinding.ListitemCouponBinding
import com.quarivel.truckposition.databinding.ListitemNoCouponBinding
import com.quarivel.truckposition.util.ShopUtils
import com.quarivel.truckposition.util.TimeUtils
import com.quarivel.truckposition.util.setDrawableRight
import com.quarivel.truckposition.util.setTextColor

class CouponListAdapter(mContext: Context, dataList: MutableList<CouponBean>) :
    BaseRecyclerViewAdapter<CouponBean>(mContext, dataList) {

    /**
     * Set only through setData; when true, onBindViewHolder switches every coupon row into picker
     * mode after the state styling.
     */
    private var canSelect = false
    /**
     * Only read inside selection mode, where it greys all rows, hides the check mark and ignores
     * row taps.
     */
    private var cannotUse = false

    /**
     * Compared with each bean's couponId to decide which row shows ivSelectCoupon; null matches no
     * non-null id.
     */
    private var selectId: String? = null

    fun setSelectId(selectId: String?) {
        this.selectId = selectId
        notifyDataSetChanged()
    }

    /**
     * Does not call notifyDataSetChanged, so call it before rows are bound or refresh the list
     * afterwards.
     */
    fun setData(canSelect: Boolean, cannotUse: Boolean = false) {
        this.canSelect = canSelect
        this.cannotUse = cannotUse
    }

    /**
     * A viewType of 0 inflates the coupon layout in getViewBinding; any other value inflates the
     * no-coupon footer layout.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position].viewType
    }


    /**
     * lateinit, so setOnItemSelectListener must run before a selectable row is tapped, or the tap
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var onItemSelect: (position: Int) -> Unit


    fun setOnItemSelectListener(onItemSelect: (position: Int) -> Unit) {
        this.onItemSelect = onItemSelect
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return if (viewType == 0) {
            ListitemCouponBinding.inflate(layoutInflater, parent, false)
        } else {
            ListitemNoCouponBinding.inflate(layoutInflater, parent, false)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val bean = list[position]
        if (holder.vb is ListitemCouponBinding) {
            holder.vb.tvCouponName.text = bean.couponName
            holder.vb.tvUseValidEndTime.text =
                "有效期至${TimeUtils.millis2String(bean.endTime, "yyyy-MM-dd")}"
            holder.vb.tvHasWillInvalid.isVisible = bean.hasWillInvalid

            // Both unit labels are hidden first because a recycled holder may still show the one
            // from its previous coupon.
            holder.vb.tvDiscountRmb.isVisible = false
            holder.vb.tvDiscountDw.isVisible = false

            // ruleType 2 shows tvDiscountDw and passes "10" to ShopUtils.setDiscount; every other
            // ruleType shows tvDiscountRmb and passes "100".
            if (bean.ruleType == 2) {
                holder.vb.tvDiscountDw.isVisible = true
                ShopUtils.setDiscount(holder.vb.tvDiscount, bean.variables, "10")
            } else {
                holder.vb.tvDiscountRmb.isVisible = true
                ShopUtils.setDiscount(holder.vb.tvDiscount, bean.variables, "100")
            }

            // A state other than 0, 1 or 2 sets nothing here, so such a row keeps whatever colours
            // and visibilities the recycled view last had.
            when (bean.state) {
                0 -> {
                    context.setTextColor(holder.vb.tvCouponName, R.color.color_282828)
                    context.setTextColor(holder.vb.tvDiscount, R.color.color_FF3C3C)
                    context.setTextColor(holder.vb.tvDiscountDw, R.color.color_FF3C3C)
                    context.setTextColor(holder.vb.tvDiscountRmb, R.color.color_FF3C3C)

                    holder.vb.tvUseRuleTitle.isVisible = true
                    holder.vb.tvUseRuleTitle.setDrawableRight(
                        if (bean.isShow) {
                            R.mipmap.img_arrow_up_gray
                        } else {
                            R.mipmap.img_arrow_down_gray
                        }
                    )

                    holder.vb.tvUseRule.isVisible = bean.isShow
                    holder.vb.ivStatus.isVisible = false
                    holder.vb.tvToUse.isVisible = true

                }

                1 -> {
                    context.setTextColor(holder.vb.tvCouponName, R.color.color_989898)
                    context.setTextColor(holder.vb.tvDiscount, R.color.color_989898)
                    context.setTextColor(holder.vb.tvDiscountDw, R.color.color_989898)
                    context.setTextColor(holder.vb.tvDiscountRmb, R.color.color_989898)

                    holder.vb.tvUseRuleTitle.isVisible = false
                    holder.vb.tvUseRule.isVisible = true
                    holder.vb.ivStatus.isVisible = true
                    holder.vb.ivStatus.setImageResource(R.mipmap.sign_coupon_used)
                    holder.vb.tvToUse.isVisible = false

                }

                2 -> {
                    context.setTextColor(holder.vb.tvCouponName, R.color.color_989898)
                    context.setTextColor(holder.vb.tvDiscount, R.color.color_989898)
                    context.setTextColor(holder.vb.tvDiscountDw, R.color.color_989898)
                    context.setTextColor(holder.vb.tvDiscountRmb, R.color.color_989898)

                    holder.vb.tvUseRuleTitle.isVisible = false
                    holder.vb.tvUseRule.isVisible = true
                    holder.vb.ivStatus.isVisible = true
                    holder.vb.ivStatus.setImageResource(R.mipmap.sign_coupon_expired)
                    holder.vb.tvToUse.isVisible = false
                }
            }

            holder.vb.tvUseRule.text = bean.remarks


            // The expanded flag lives on the bean, so it survives scrolling; only this row is
            // rebound to flip the arrow and rule text.
            holder.vb.tvUseRuleTitle.setOnClickListener {
                bean.isShow = !bean.isShow
                notifyItemChanged(position)
            }

            holder.vb.tvToUse.setOnClickListener {
                onItemClick(position)
            }


            // This block runs after the state styling on purpose and overwrites its colours and
            // visibilities, so selection mode looks the same for every state.
            if (canSelect) {
                if (cannotUse) {
                    context.setTextColor(holder.vb.tvCouponName, R.color.color_989898)
                }
                context.setTextColor(
                    holder.vb.tvDiscount,
                    if (cannotUse) R.color.color_989898 else R.color.color_5277FD
                )
                context.setTextColor(
                    holder.vb.tvDiscountDw,
                    if (cannotUse) R.color.color_989898 else R.color.color_5277FD
                )
                context.setTextColor(
                    holder.vb.tvDiscountRmb,
                    if (cannotUse) R.color.color_989898 else R.color.color_5277FD
                )

                holder.vb.tvUseRuleTitle.isVisible = false
                holder.vb.tvUseRule.isVisible = true
                holder.vb.ivStatus.isVisible = false
                holder.vb.tvToUse.isVisible = false
                // INVISIBLE rather than GONE keeps the row's layout steady. Example: selectId "a",
                // couponId "a", cannotUse false gives VISIBLE; any other id, or cannotUse true,
                // gives INVISIBLE.
                holder.vb.ivSelectCoupon.visibility =
                    if (selectId != bean.couponId || cannotUse) View.INVISIBLE else View.VISIBLE

                // This listener is attached only in selection mode; an unusable list swallows the
                // tap instead of selecting.
                holder.vb.root.setOnClickListener {
                    if (!cannotUse) {
                        onItemSelect(position)
                    }
                }
            }


        } else if (holder.vb is ListitemNoCouponBinding) {
            // The footer shows the bean's bottomMsg, and a tap on it goes to the same onItemClick
            // as the coupon's use button.
            holder.vb.tvNoMoreData.text = bean.bottomMsg

            holder.vb.root.setOnClickListener {
                onItemClick(position)
            }
        }
    }
}
