/*
 * Binds LocationCardBean items into card rows that show a plate, a product price and an add-on
 * price with its day count. Delete, product-switch and add-on clicks go to callbacks with the row
 * position. The host sets the three callbacks through setOnOptClickListener before any click.
 * setVnoMap changes which rows show the tag and rebinds every row through onBindViewHolder.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.LocationCardBean
import com.quarivel.truckposition.databinding.ListitemAddLocationCardBinding

class AddLocationCardListAdapter(mContext: Context, dataList: MutableList<LocationCardBean>) :
    BaseRecyclerViewAdapter<LocationCardBean>(mContext, dataList) {

    /**
     * These callbacks are lateinit, so a tap on a row before setOnOptClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onSwitchProductClick: (position: Int) -> Unit//切换产品
    lateinit var onSwitchPlusProductClick: (position: Int) -> Unit//切换充值产品
    lateinit var onDeleteClick: (position: Int) -> Unit//删除车牌

    /**
     * Zero hides every tag; any other value turns on the check of each plate against vnoMap.
     */
    private var type: Int = 0
    private var vnoMap: HashMap<String, String> = HashMap()

    /**
     * Both values are replaced together and all rows are rebound, since every row's tag visibility
     * depends on them.
     */
    fun setVnoMap(type: Int, vnoMap: HashMap<String, String>) {
        this.type = type
        this.vnoMap = vnoMap
        notifyDataSetChanged()
    }

    override fun getViewBinding(
        viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup
    ): ListitemAddLocationCardBinding {
        return ListitemAddLocationCardBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        val binding = holder.vb as? ListitemAddLocationCardBinding
        binding?.apply {
            val vno = item.vno
            tvVno.text = vno
            // Plates of exactly 8 characters get one background, and every other length gets the
            // other.
            tvVno.setBackgroundResource(if (vno.length == 8) R.drawable.bg_94e5b5_4 else R.drawable.bg_ffd88b_4)

            // Example: with type 1 and a map that lacks the plate, the tag shows; with type 0 it
            // is hidden whatever the map holds.
            tvTag.visibility = if (type != 0 && !vnoMap.containsKey(vno)) VISIBLE else GONE
            tvProduct.text = "￥${item.product.currentPrice} ${item.product.remarks}"
            tvCurrentPrice.text = "+￥${item.plusProduct.currentPrice}"
            tvNumericalValue.text = "${item.plusProduct.numericalValue}天"
            ivDelete.setOnClickListener {
                onDeleteClick(position)
            }
            tvProduct.setOnClickListener {
                onSwitchProductClick(position)
            }
            ivSelect.apply {
                setImageResource(if (item.isSelect) R.mipmap.img_plus_selected else R.mipmap.img_plus_unselected)
                setOnClickListener {
                    onSwitchPlusProductClick(position)
                }
            }
        }
    }

    fun setOnOptClickListener(
        onSwitchProductClick: (position: Int) -> Unit,//切换产品
        onSwitchPlusProductClick: (position: Int) -> Unit,//切换充值产品
        onDeleteClick: (position: Int) -> Unit//删除车牌
    ) {
        this.onSwitchProductClick = onSwitchProductClick
        this.onSwitchPlusProductClick = onSwitchPlusProductClick
        this.onDeleteClick = onDeleteClick
    }
}
