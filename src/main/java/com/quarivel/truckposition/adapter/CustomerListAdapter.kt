/*
 * Binds customer rows in two modes chosen by queryStr. With an empty query, each row shows the
 * full name, marks the one equal to customerName in a highlight colour and offers a delete icon.
 * With a query, the query text goes into its own view and the name shows the rest. Both setters
 * rebind the whole list, and delete taps report the customerId rather than the position.
 */
package com.quarivel.truckposition.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.CustomerBean
import com.quarivel.truckposition.databinding.ListitemCustomerBinding
import com.quarivel.truckposition.util.setTextColor

class CustomerListAdapter(
    mContext: Context,
    dataList: MutableList<CustomerBean>
) : BaseRecyclerViewAdapter<CustomerBean>(mContext, dataList) {
    /**
     * lateinit and public; it must be set, usually through setOnOptClickListener, before a delete
     * icon is tapped.
     */
    lateinit var onDeleteClick: (optId: String) -> Unit
    /**
     * An empty value means normal list mode; any non-empty value switches every row to search
     * mode.
     */
    private var queryStr: String = ""
    private var customerName: String = ""


    fun setQueryStr(queryStr: String) {
        this.queryStr = queryStr
        notifyDataSetChanged()
    }

    fun setCustomerName(customerName: String) {
        this.customerName = customerName
        notifyDataSetChanged()
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemCustomerBinding {
        return ListitemCustomerBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val bean = list[position]

        if (holder.vb is ListitemCustomerBinding) {
            holder.vb.tvSearchKey.text = queryStr
            if (queryStr.isEmpty()) {
                holder.vb.tvCustomerName.text = bean.customerName
                context.setTextColor(
                    holder.vb.tvCustomerName,
                    if (bean.customerName == customerName)
                        R.color.color_006AFF
                    else
                        R.color.color_1D2129
                )

                holder.vb.ivDelete.isVisible = true
            } else {
                // Removes only the first case-sensitive match. Example: "Zhang Wei" with query
                // "Zhang" becomes " Wei"; a name without the query stays whole.
                holder.vb.tvCustomerName.text = bean.customerName.replaceFirst(queryStr, "")
                context.setTextColor(holder.vb.tvCustomerName, R.color.color_1D2129)
                holder.vb.ivDelete.isVisible = false
            }

            holder.vb.root.setOnClickListener {
                onItemClick(position)
            }

            // Passes customerId, not position, so the caller can delete by id even if the list has
            // shifted.
            holder.vb.ivDelete.setOnClickListener {
                onDeleteClick(bean.customerId)
            }
        }
    }

    fun setOnOptClickListener(onDeleteClick: (optId: String) -> Unit) {
        this.onDeleteClick = onDeleteClick
    }
}
