/*
 * Shows products as tappable cards and highlights those whose merchandiseId equals the id given to
 * setMerchandiseId. Taps go to the inherited onItemClick with the row position. The highlight
 * moves only when setMerchandiseId is called, not on the tap itself.
 */
package com.quarivel.truckposition.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.ProductBean
import com.quarivel.truckposition.databinding.ListitemPlusProductBinding
import com.quarivel.truckposition.util.LogUtils

class PlusProductListAdapter(mContext: Context, dataList: MutableList<ProductBean>) :
    BaseRecyclerViewAdapter<ProductBean>(mContext, dataList) {

    private var merchandiseId=""

    /**
     * Logs the new id, stores it and rebinds every row, so the old highlight is cleared and the
     * new one is drawn.
     */
    fun setMerchandiseId(merchandiseId: String){
        LogUtils.getInstance().e("merchandiseId == "+merchandiseId)
        this.merchandiseId=merchandiseId
        notifyDataSetChanged()
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemPlusProductBinding
    {
        return ListitemPlusProductBinding.inflate(layoutInflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        val bean = list[position]
        (holder.vb as? ListitemPlusProductBinding)?.apply {
            tvRemarks.text = bean.remarks
            tvCurrentPrice.text = bean.currentPrice
            // The comparison is exact text, so "0" hides the price block while "0.00" would still
            // show it.
            llCurrentPrice.visibility = if (bean.currentPrice == "0") View.GONE else View.VISIBLE

            // Every row whose merchandiseId equals the stored id gets the selected background.
            ll.setBackgroundResource(if (merchandiseId==bean.merchandiseId) R.drawable.bg_switch_location_type_selected else R.drawable.bg_f2f7fa_4)
            root.setOnClickListener {
                onItemClick(position)
            }
        }
    }
}
