/*
 * Binds each CustomerAnalysisBean as a ranked row showing the customer name, task amount,
 * formatted average profit and a progress bar scaled against a shared maximum. The caller sets
 * that maximum with setMax and toggles bar visibility with setHideProgress. Both values are
 * adapter-wide state read on every bind. Taps report the bound position through the base class's
 * onItemClick.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.CustomerAnalysisBean
import com.quarivel.truckposition.databinding.ListitemCustomerProfitAnalysisBinding
import com.quarivel.truckposition.util.BigDecimalUtils
import com.quarivel.truckposition.util.BookKeepingUtils

class CustomerProfitAnalysisListAdapter(mContext: Context, dataList: MutableList<CustomerAnalysisBean>) :
    BaseRecyclerViewAdapter<CustomerAnalysisBean>(mContext, dataList) {

    /**
     * Applied to every row's bar on bind, and setHideProgress refreshes all rows so the change
     * shows at once.
     */
    private var isHideProgress = false

    /**
     * Upper bound passed with each row's profit magnitude to BookKeepingUtils.getProgress. It
     * stays 1 until setMax replaces it.
     */
    private var maxValue = 1L

    fun setHideProgress(isHideProgress: Boolean) {
        this.isHideProgress = isHideProgress
        notifyDataSetChanged()
    }

    /**
     * This does not refresh the list, so a new maximum only reaches rows bound afterwards. Call it
     * before supplying data or before a refresh.
     */
    fun setMax(maxValue: Long) {
        this.maxValue = maxValue
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        val vb = holder.vb
        if (vb is ListitemCustomerProfitAnalysisBinding) {
            // Positions 0 to 2 get an image badge with empty text. Later rows clear the background
            // with resource 0 and show a 1-based rank, so position 3 shows "4". Every branch sets
            // both properties because a recycled view keeps the previous row's badge.
            when (position) {
                0 -> {
                    vb.tvIndex.setBackgroundResource(R.mipmap.sign_first)
                    vb.tvIndex.text = ""
                }

                1 -> {
                    vb.tvIndex.setBackgroundResource(R.mipmap.sign_second)
                    vb.tvIndex.text = ""
                }

                2 -> {
                    vb.tvIndex.setBackgroundResource(R.mipmap.sign_third)
                    vb.tvIndex.text = ""
                }

                else -> {
                    vb.tvIndex.setBackgroundResource(0)
                    vb.tvIndex.text = "${position + 1}"
                }
            }
            vb.tvCustomer.text = bean.customerName
            vb.tvTaskAmount.text = "${bean.taskAmount}"
            vb.tvAverageProfit.text = BigDecimalUtils.getYunFromFen(bean.averageProfit.toString())
            vb.pb.apply {
                // Losses are shown by magnitude with a different drawable
                if (bean.averageProfit >= 0) {
                    progress = BookKeepingUtils.getProgress(bean.averageProfit, maxValue)
                    progressDrawable = ContextCompat.getDrawable(vb.pb.context, R.drawable.progress_f46144)
                } else {
                    progress = BookKeepingUtils.getProgress(-bean.averageProfit, maxValue)
                    progressDrawable = ContextCompat.getDrawable(vb.pb.context, R.drawable.progress_30bf78)
                }
                visibility = if(isHideProgress) View.GONE else View.VISIBLE
            }
            // The listener captures the position at bind time and passes it to onItemClick.
            vb.root.setOnClickListener {
                onItemClick.invoke(position)
            }
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemCustomerProfitAnalysisBinding {
        return ListitemCustomerProfitAnalysisBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }
}
