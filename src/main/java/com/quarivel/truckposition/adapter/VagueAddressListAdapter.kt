/*
 * Shows address suggestions as a title plus the full address. When queryStr is set, the title goes
 * through BookKeepingUtils.setQueryStrView along with the query; otherwise it is plain text.
 * queryStr starts empty, so titles are plain until a query is given.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.UserAddressBean
import com.quarivel.truckposition.databinding.ListitemVagueAddressBinding
import com.quarivel.truckposition.util.BookKeepingUtils

class VagueAddressListAdapter(mContext: Context, dataList: MutableList<UserAddressBean>) :
    BaseRecyclerViewAdapter<UserAddressBean>(mContext, dataList) {

    private var queryStr = ""

    /**
     * This only stores the value and does not refresh the list. Visible rows use the new query
     * only after the adapter is notified or the rows rebind.
     */
    fun setQueryStr(queryStr: String) {
        this.queryStr = queryStr
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        val vb = holder.vb
        if (vb is ListitemVagueAddressBinding) {
            // An empty query skips the helper, so setting "" brings back plain titles on the next
            // bind.
            if (queryStr.isEmpty()){
                vb.tvTittle.text = bean.title
            }else {
                BookKeepingUtils.setQueryStrView(
                    context,
                    vb.tvTittle,
                    queryStr,
                    bean.title
                )
            }
            vb.tvAddress.text = bean.address
            vb.root.setOnClickListener {
                onItemClick(position)
            }
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemVagueAddressBinding {
        return ListitemVagueAddressBinding.inflate(layoutInflater, parent, false)
    }
}
