/*
 * Binds AccountBookBean rows into account-book list items showing category, time, remarks and a
 * signed, coloured amount. Each row's options icon opens an EditDeleteDialog whose two actions
 * call back with the row position, and tapping the row itself calls onItemClick. The edit and
 * delete callbacks are supplied through setOnOptClickListener, which must run before any dialog
 * action is chosen.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.AccountBookBean
import com.quarivel.truckposition.databinding.ListitemAccountBookBinding
import com.quarivel.truckposition.dialog.EditDeleteDialog
import com.quarivel.truckposition.util.BigDecimalUtils
import com.quarivel.truckposition.util.setTextColor

class AccountBookListAdapter(
    mContext: Context,
    dataList: List<AccountBookBean>
) : BaseRecyclerViewAdapter<AccountBookBean>(mContext, dataList) {

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemAccountBookBinding = ListitemAccountBookBinding.inflate(layoutInflater, parent, false)

    /**
     * Both are lateinit, so invoking either before setOnOptClickListener throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onEditClick: (Int) -> Unit
    lateinit var onDeleteClick: (Int) -> Unit


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        // Only ListitemAccountBookBinding holders are filled in; any other binding type is left
        // untouched.
        when (val binding = holder.vb) {
            is ListitemAccountBookBinding -> with(binding) {
                tvCategoryName.text = data.categoryName
                tvOccurrenceTime.text = data.occurrenceTime

                val remarks: String = data.remarks
                tvRemarks.text = remarks
                // The divider is shown only when there are remarks.
                vLine.visibility = if (remarks.isEmpty()) View.GONE else View.VISIBLE


                tvAmount.apply {
                    // Type 1 is shown green with a minus sign and every other type red with a
                    // plus; e.g. type 1 with amount 1250 displays "-" followed by
                    // getYunFromFen("1250").
                    if (data.type == 1) {
                        setTextColor(
                            context,
                            this,
                            R.color.color_30BF78
                        )
                        text = "-" + BigDecimalUtils.getYunFromFen(data.amount.toString())
                    } else {
                        setTextColor(
                            context,
                            this,
                            R.color.color_F46144
                        )
                        text = "+" + BigDecimalUtils.getYunFromFen(data.amount.toString())
                    }
                }

                ivOpt.visibility = View.VISIBLE
                // The position is captured at bind time, so the dialog callbacks receive the index
                // this row had when it was last bound.
                ivOpt.setOnClickListener { showEditDeleteDialog(position) }

                root.setOnClickListener { onItemClick(position) }
            }
        }
    }

    private fun showEditDeleteDialog(position: Int) {
        val dialog = EditDeleteDialog(context)
        dialog.setOnOptListener(
            {
                onEditClick(position)
            },
            {
                onDeleteClick(position)
            }
        )
        dialog.showDialog()
    }

    fun setOnOptClickListener(
        onEditClick: (Int) -> Unit,
        onDeleteClick: (Int) -> Unit
    ) {
        this.onEditClick = onEditClick
        this.onDeleteClick = onDeleteClick
    }

}
