/*
 * Lists customer-service entries and shows each entry's content text. A tap on a row passes that
 * row's position to the base adapter's onItemClick.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.CustomerService
import com.quarivel.truckposition.databinding.ListitemMyCustomerServiceBinding

/**
 * 客服列表适配器
 */
class MyCustomerServiceListAdapter(mContext: Context, dataList: List<CustomerService>) :
    BaseRecyclerViewAdapter<CustomerService>(mContext, dataList) {
    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemMyCustomerServiceBinding {
        return ListitemMyCustomerServiceBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        (holder.vb as? ListitemMyCustomerServiceBinding)?.apply {
            // The row shows only the content field. Any other fields of CustomerService are not
            // drawn here.
            tv.text = data.content
            root.setOnClickListener {
                onItemClick(position)
            }
        }
    }
}
