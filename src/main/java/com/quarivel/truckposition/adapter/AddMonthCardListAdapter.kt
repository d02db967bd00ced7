/*
 * Binds MonthCardRequest rows that show a plate, a total price and a total day count, each scaled
 * by the row's purchase count. Minus and plus taps go to callbacks with the row position.
 * setProduct supplies the per-unit price and duration that all rows share. setVnoMap supplies the
 * plates that hide the unauthorized icon, and each of these calls rebinds the whole list.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.MonthCardRequest
import com.quarivel.truckposition.databinding.ListitemAddMonthCardBinding
import com.quarivel.truckposition.util.BigDecimalUtils
import com.quarivel.truckposition.util.subZeroAndDot

class AddMonthCardListAdapter(mContext: Context, dataList: MutableList<MonthCardRequest>) :
    BaseRecyclerViewAdapter<MonthCardRequest>(mContext, dataList) {

    lateinit var onSubClick: (position: Int) -> Unit
    lateinit var onAddClick: (position: Int) -> Unit
    /**
     * Every row uses these per-unit values until setProduct replaces them; they are kept as
     * strings for BigDecimalUtils.
     */
    private var effectiveDuration: String = "33"
    private var currentPrice: String = "9.9"
    private var vnoMap: HashMap<String, String> = HashMap()

    fun setProduct(effectiveDuration: String, currentPrice: String) {
        this.effectiveDuration = effectiveDuration
        this.currentPrice = currentPrice
        notifyDataSetChanged()
    }

    fun setVnoMap(vnoMap: HashMap<String, String>) {
        this.vnoMap = vnoMap
        notifyDataSetChanged()
    }

    override fun getViewBinding(
        viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup
    ): ListitemAddMonthCardBinding {
        return ListitemAddMonthCardBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        val binding = holder.vb as? ListitemAddMonthCardBinding
        binding?.apply {
            tvPlateNo.text = item.licensePlate
            val num = item.purchaseNum.toString()
            // The total price is the shared unit price multiplied by this row's purchase count,
            // with both passed as strings.
            tvMoney.text = "￥${BigDecimalUtils.multiply(currentPrice, num)}"
            tvDays.text = "${BigDecimalUtils.multiply(effectiveDuration, num).toDouble().subZeroAndDot()}天"
            holder.itemView.setOnClickListener { onItemClick(position) }
            ivSub.setOnClickListener {
                onSubClick(position)
            }
            ivAdd.setOnClickListener {
                onAddClick(position)
            }
            // The icon shows for any plate that is not a key in vnoMap, which covers every plate
            // while the map is empty.
            ivUnauthorized.visibility =
                if (vnoMap.containsKey(item.licensePlate)) GONE else VISIBLE
        }
    }

    fun setOnOptClickListener(
        onSubClick: (position: Int) -> Unit,  // 当减号按钮被点击时调用
        onAddClick: (position: Int) -> Unit,  // 当加号按钮被点击时调用
    ) {
        this.onSubClick = onSubClick
        this.onAddClick = onAddClick
    }
}
