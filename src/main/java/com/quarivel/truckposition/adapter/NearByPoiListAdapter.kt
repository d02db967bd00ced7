/*
 * Lists nearby address beans as rows showing title and address. The row whose position equals
 * selectIndex gets a check image, and the divider is hidden below the final row.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.AddressBean
import com.quarivel.truckposition.databinding.ListitemNearbyPoiBinding

class NearByPoiListAdapter(mContext: Context,
                           dataList: List<AddressBean>): BaseRecyclerViewAdapter<AddressBean>(mContext,dataList) {

    /**
     * With -1 no row is marked, because positions start at 0. The setter does not notify the
     * adapter, so the caller has to trigger a refresh.
     */
    private var selectIndex = -1
    fun setSelectIndex(selectIndex:Int){
        this.selectIndex = selectIndex
    }

    override fun getViewBinding(viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup): ListitemNearbyPoiBinding {
        return ListitemNearbyPoiBinding.inflate(layoutInflater,parent,false)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        val vb = holder.vb
        if (vb is ListitemNearbyPoiBinding){
            vb.apply {
                tvName.text = bean.title
                tvAddress.text = bean.address
                // INVISIBLE rather than GONE keeps the check image's space, so text does not shift
                // between selected and unselected rows.
                ivSelect.visibility = if (position==selectIndex) View.VISIBLE else View.INVISIBLE
                vLine.visibility = if (position==list.lastIndex) View.GONE else View.VISIBLE
                root.setOnClickListener {
                    onItemClick(position)
                }
            }
        }
    }
}
