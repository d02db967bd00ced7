/*
 * Lists BatchExportVnoBean rows in one of two modes toggled by setCanSelect. In edit mode, the
 * delete icon and both date fields fire their callbacks with the bound position. In select mode
 * those taps are ignored, and a row tap flips the bean's isSelected, redraws that row and calls
 * onSelect. All four callbacks come from setOnOptClickListener and are lateinit, so it must be
 * called before rows are tapped.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.BatchExportVnoBean
import com.quarivel.truckposition.databinding.ListitemBatchExportVnoBinding
import com.quarivel.truckposition.util.ShopUtils

class BatchExportVnoAdapter(
    mContext: Context,
    dataList: List<BatchExportVnoBean>,
) : BaseRecyclerViewAdapter<BatchExportVnoBean>(mContext, dataList) {

    private var isCanSelect = false

    private lateinit var onDeleteClick: (position: Int) -> Unit
    private lateinit var onStartClick: (position: Int) -> Unit
    private lateinit var onEndClick: (position: Int) -> Unit
    private lateinit var onSelect: () -> Unit

    fun setCanSelect(isCanSelect: Boolean) {
        this.isCanSelect = isCanSelect
        // Every bound row reads isCanSelect, so all rows are rebound to swap their icons.
        notifyDataSetChanged()
    }

    fun setOnOptClickListener(
        onDeleteClick: (position: Int) -> Unit,
        onStartClick: (position: Int) -> Unit,
        onEndClick: (position: Int) -> Unit,
        onSelect: () -> Unit,
    ) {
        this.onDeleteClick = onDeleteClick
        this.onStartClick = onStartClick
        this.onEndClick = onEndClick
        this.onSelect = onSelect
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        val binding = holder.vb
        if (binding is ListitemBatchExportVnoBinding) {
            binding.tvVno.text = bean.vno
            binding.tvStartDate.text = bean.startTime
            binding.tvEndDate.text = bean.endTime

            // Select mode shows the select icon in place of delete. The two branches are
            // exclusive, so a recycled row never shows both.
            if (isCanSelect) {
                binding.ivSelect.visibility = View.VISIBLE
                binding.ivDelete.visibility = View.GONE
            } else {
                binding.ivSelect.visibility = View.GONE
                binding.ivDelete.visibility = View.VISIBLE
            }

            // Called in both modes with the bean's isSelected flag, even while ivSelect is hidden.
            ShopUtils.setSelectView(binding.ivSelect, bean.isSelected)

            binding.ivDelete.setOnClickListener {
                if (!isCanSelect) {
                    onDeleteClick(position)
                }
            }

            binding.tvStartDate.setOnClickListener {
                if (!isCanSelect) {
                    onStartClick(position)
                }
            }

            binding.tvEndDate.setOnClickListener {
                if (!isCanSelect) {
                    onEndClick(position)
                }
            }

            binding.vLine.visibility = if (position == 0) View.GONE else View.VISIBLE

            binding.root.setOnClickListener {
                // Edits the bean in place, so the selection lives in the data list and survives
                // rebinding. Only this row is redrawn.
                if (isCanSelect) {
                    bean.isSelected = !bean.isSelected
                    notifyItemChanged(position)
                    onSelect()
                }
            }
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemBatchExportVnoBinding {
        return ListitemBatchExportVnoBinding.inflate(layoutInflater, parent, false)
    }
}
