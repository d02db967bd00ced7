/*
 * Binds each freight task record into a list row showing its trade number, start date, origin and
 * destination, customer and goods, three money figures, remarks and a vehicle plate. Row taps go
 * to the base adapter's onItemClick, and button taps go to the three callbacks registered through
 * setOnOptClickListener. The chosen vehicle is stored on the bean itself as selectVno. The
 * selection dialog changes it and then calls notifyItemChanged, so the row is bound again with the
 * new plate.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.FreightTaskBean
import com.quarivel.truckposition.databinding.ListitemFreightTaskBinding
import com.quarivel.truckposition.util.BigDecimalUtils
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.setDrawableRight

class FreightTaskListAdapter(mContext: Context, dataList: MutableList<FreightTaskBean>) :
    BaseRecyclerViewAdapter<FreightTaskBean>(mContext, dataList) {


    /**
     * Each callback's first Int is the adapter position. For onAddClick, the second Int is 0 when
     * the income button is tapped and 1 when the expenditure button is tapped.
     */
    lateinit var onAddClick: (Int, Int) -> Unit
    lateinit var onDeleteClick: (Int) -> Unit
    lateinit var onCheck: (Int) -> Unit

    /**
     * Call this before any row button can be tapped, because the click lambdas read these lateinit
     * properties and an unset one throws on access.
     */
    fun setOnOptClickListener(
        onAddClick: (Int, Int) -> Unit, onCheck: (Int) -> Unit, onDeleteClick: (Int) ->
        Unit
    ) {
        this.onAddClick = onAddClick
        this.onDeleteClick = onDeleteClick
        this.onCheck = onCheck
    }

    override fun getViewBinding(
        viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup
    ): ListitemFreightTaskBinding {
        return ListitemFreightTaskBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val freightTaskBean = list[position]
        when (val vb = holder.vb) {
            is ListitemFreightTaskBinding -> {
                val tradeNo = freightTaskBean.tradeNo
                // Visibility is set in both branches because row views are recycled, so a row
                // without a trade number must hide a view that an earlier row made visible.
                if (tradeNo.isNullOrEmpty()) {
                    vb.tvTradeNo.visibility = View.GONE
                } else {
                    vb.tvTradeNo.text = "业务单号：${tradeNo}"
                    vb.tvTradeNo.visibility = View.VISIBLE
                }
                vb.tvStartDate.text = "开始日期：${freightTaskBean.startDate}"
                // When originDetail is null, dash placeholders are shown with a negative letter
                // spacing. The spacing is reset to 0 in the other branch so a recycled view does
                // not keep -0.2.
                freightTaskBean.originDetail?.apply {
                    vb.tvOriginCity.text = city
                    vb.tvOriginCity.letterSpacing = 0F
                    vb.tvOriginAddress.text = title
                } ?: run {
                    vb.tvOriginCity.text = "——"
                    vb.tvOriginCity.letterSpacing = -0.2F
                    vb.tvOriginAddress.text = "—"
                }
                freightTaskBean.destinationDetail?.apply {
                    vb.tvDestinationCity.text = city
                    vb.tvDestinationCity.letterSpacing = 0F
                    vb.tvDestinationAddress.text = title
                } ?: run {
                    vb.tvDestinationCity.text = "——"
                    vb.tvDestinationCity.letterSpacing = -0.2F
                    vb.tvDestinationAddress.text = "—"
                }
                vb.tvGoodsName.text = freightTaskBean.goodsName
                val customerName = freightTaskBean.customerName ?: ""
                val goodsName = freightTaskBean.goodsName ?: ""
                vb.tvCustomerName.text = customerName
                vb.tvGoodsName.text = goodsName
                // The divider shows only when both texts are non-empty. For example, customer "A"
                // with a null goods name gives "" and hides the line.
                vb.vLine.visibility =
                    if (customerName.isNotEmpty() && goodsName.isNotEmpty()) View.VISIBLE else View.GONE


                // Each money field is turned into a string and passed through
                // BigDecimalUtils.getYunFromFen before display.
                vb.tvProfit.text = BigDecimalUtils.getYunFromFen(freightTaskBean.profit.toString())
                vb.tvIncome.text = BigDecimalUtils.getYunFromFen(freightTaskBean.income.toString())
                vb.tvExpenditure.text = BigDecimalUtils.getYunFromFen(freightTaskBean.expenditure.toString())
                val remarks = freightTaskBean.remarks
                if (remarks.isNullOrEmpty()) {
                    vb.tvRemarks.visibility = View.GONE
                } else {
                    vb.tvRemarks.text = "备注：${remarks}"
                    vb.tvRemarks.visibility = View.VISIBLE
                }

                val vehicleList = freightTaskBean.vehicleList
                // The first vehicle becomes the default choice by writing to the bean. Later binds
                // keep it, and so does the dialog's own selection. For example, vehicles [V1, V2]
                // with selectVno null select V1's vno.
                if (freightTaskBean.selectVno == null) {
                    if (!vehicleList.isNullOrEmpty()) {
                        freightTaskBean.selectVno = vehicleList[0].vno
                    }
                }
                // With no vehicles, the plate and check views are hidden. One vehicle shows the
                // plate with 0 passed to setDrawableRight, and two or more show it with the
                // down-arrow icon.
                when (vehicleList?.size ?: 0) {
                    0 -> {
                        vb.tvVno.visibility = View.GONE
                        vb.tvCheck.visibility = View.GONE
                    }
                    1 -> {
                        vb.tvVno.text = freightTaskBean.selectVno
                        vb.tvVno.setDrawableRight(0)
                        vb.tvVno.visibility = View.VISIBLE
                        vb.tvCheck.visibility = View.VISIBLE
                    }
                    else -> {
                        vb.tvVno.text = freightTaskBean.selectVno
                        vb.tvVno.setDrawableRight(R.mipmap.img_arrow_down)
                        vb.tvVno.visibility = View.VISIBLE
                        vb.tvCheck.visibility = View.VISIBLE
                    }
                }


                vb.root.setOnClickListener { onItemClick.invoke(position) }
                vb.tvAddIncome.setOnClickListener { onAddClick.invoke(position, 0) }
                vb.tvAddExpenditure.setOnClickListener { onAddClick.invoke(position, 1) }
                vb.tvDelete.setOnClickListener { onDeleteClick.invoke(position) }

                // The callback receives the picked index into vehicleList, stores that vehicle's
                // vno on the bean at this position, and redraws the row.
                vb.tvVno.setOnClickListener {
                    DialogUtils.showSelectVnoDialog(
                        context, vehicleList, freightTaskBean.selectVno
                    ) {
                        list[position].selectVno = vehicleList?.get(it)?.vno
                        notifyItemChanged(position)
                    }
                }

                vb.tvCheck.setOnClickListener {
                    // onCheck fires only while a plate is shown, which requires at least one
                    // vehicle.
                    if (vb.tvVno.visibility == View.VISIBLE) {
                        onCheck.invoke(position)
                    }
                }
            }
        }
    }


}
