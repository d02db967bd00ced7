/*
 * Binds month-card beans into list rows, where each row's look is chosen from three inputs. The
 * first is the adapter-wide cardType, the second is whether the card still has days, and the third
 * is the bean's plusDays and canSwitchVno flags. A tap on the action button is reported through
 * the callback given to setOnOptListener, while a tap on the row goes to the base adapter's
 * onItemClick. That callback must be set before any action button can be tapped. Changing cardType
 * does not redraw rows that are already bound.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.MyMonthCardBean
import com.quarivel.truckposition.databinding.ListitemMyMonthCardBinding
import com.quarivel.truckposition.util.setTextColor

class MyMonthCardListAdapter(mContext: Context,
                            dataList: List<MyMonthCardBean>): BaseRecyclerViewAdapter<MyMonthCardBean>(mContext,dataList) {


    /**
     * Declared lateinit, so a tap before setOnOptListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onOptClick : (position:Int) -> Unit
    fun setOnOptListener(onOptClick : (position:Int) -> Unit){
        this.onOptClick = onOptClick
    }

    //0=模糊卡  1=精准卡
    internal var cardType = 0
    /**
     * Only stores the value; rows already on screen keep their old background until they are
     * rebound.
     */
    fun setCardType(cardType:Int){
        this.cardType = cardType
    }


    override fun getViewBinding(viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup): ListitemMyMonthCardBinding {
        return ListitemMyMonthCardBinding.inflate(layoutInflater,parent,false)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        val vb = holder.vb
        if (vb is ListitemMyMonthCardBinding){
            val days = bean.days
            val plusDays = bean.plusDays
            val canSwitchVno = bean.canSwitchVno
            vb.apply {

                // The else branch catches any cardType other than 0 or 1 and falls back to the
                // fuzzy background; cardType 2 with days 5 gives bg_fuzzy_lc.
                llRoot.setBackgroundResource(when{
                    cardType==0 && days>0 -> R.mipmap.bg_fuzzy_lc
                    cardType==0 && days<=0 -> R.mipmap.bg_no_fuzzy_lc
                    cardType==1 && days>0 -> R.mipmap.bg_precise_lc
                    cardType==1 && days<=0 -> R.mipmap.bg_no_precise_lc
                    else -> R.mipmap.bg_fuzzy_lc
                })

                ivSelect.setImageResource(if (bean.isChecked) R.mipmap.img_pay_select else R.mipmap.img_pay_normal)
                tvVno.run {
                    text = bean.licensePlate
                    setTextColor(context,this,if (days>0) R.color.color_1D2129 else R.color.color_4B5669)
                }

                // The action button has four outcomes. With days and plusDays both above zero, it
                // shows "change plate" when canSwitchVno is true and is hidden otherwise. With
                // days but no plusDays, it offers buying the add-on service. With days at zero or
                // below, it offers deleting the card, using a different text color and background.
                if (days>0){
                    if (plusDays>0){
                        if (canSwitchVno) {
                            tvOpt.run {
                                text = "更换车牌"
                                setTextColor(context, this, R.color.color_FFFFFF)
                                setBackgroundResource(R.drawable.bg_006aff_14)
                                visibility = View.VISIBLE
                            }
                        }else{
                            tvOpt.visibility = View.GONE
                        }
                    }else{
                        tvOpt.run {
                            text = "加购增值服务"
                            setTextColor(context,this,R.color.color_FFFFFF)
                            setBackgroundResource(R.drawable.bg_006aff_14)
                            visibility = View.VISIBLE
                        }
                    }
                }else{
                    tvOpt.run {
                        text = "删除此卡"
                        setTextColor(context,this,R.color.color_F46144)
                        setBackgroundResource(R.drawable.bg_ffffff_14)
                        visibility = View.VISIBLE
                    }
                }

                // The message shows in exactly the one case where the action button is hidden: the
                // card is active and has add-on days, but the plate cannot be switched.
                tvMsg.visibility = if (days>0 && plusDays>0 && !canSwitchVno) View.VISIBLE else View.GONE

                // For days 30 and plusDays 10 this gives "月卡剩余：30天 | 增值服务剩余：10天". For days 0 only
                // the first part appears, even when plusDays is positive.
                var showDaysStr = "月卡剩余：" + days + "天"
                if (days>0) {
                    if (plusDays > 0) {
                        showDaysStr += " | 增值服务剩余：" + plusDays + "天"
                    }
                }
                tvDays.run{
                    text = showDaysStr
                    setTextColor(context,this,if (days>0) R.color.color_1D2129 else R.color.color_7A8699)
                }

                tvOpt.setOnClickListener {
                    onOptClick.invoke(position)
                }
                vb.llRoot.setOnClickListener {
                    onItemClick(position)
                }
            }
        }
    }
}
