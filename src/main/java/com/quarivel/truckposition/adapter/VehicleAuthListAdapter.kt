/*
 * Binds vehicle authorization rows and a bottom row into a RecyclerView built on
 * BaseRecyclerViewAdapter. Each bean's viewType picks the layout: getViewBinding inflates the row
 * layout for 0 and the bottom layout for any other value. onBindViewHolder fills whichever binding
 * it gets. Row buttons report the tapped position through three callbacks stored by
 * setOnItemOptListener, while the bottom row uses the base class's onItemClick.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.VehicleAuthBean
import com.quarivel.truckposition.databinding.ListitemVehicleAuthBinding
import com.quarivel.truckposition.databinding.ViewBottomVehicleAuthBinding
import com.quarivel.truckposition.util.setTextColor

class VehicleAuthListAdapter(mContext: Context, dataList: MutableList<VehicleAuthBean>) :
    BaseRecyclerViewAdapter<VehicleAuthBean>(mContext, dataList) {
    /**
     * These callbacks serve the receive, refresh and check buttons, in that order; being lateinit,
     * any of them read before setOnItemOptListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onItemClick1: ((Int) -> Unit)
    private lateinit var onItemClick2: ((Int) -> Unit)
    private lateinit var onItemClick3: ((Int) -> Unit)

    fun setOnItemOptListener(onItemClick1: ((Int) -> Unit), onItemClick2: ((Int) -> Unit), onItemClick3: ((Int) -> Unit)) {
        this.onItemClick1 = onItemClick1
        this.onItemClick2 = onItemClick2
        this.onItemClick3 = onItemClick3
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        // The binding class decides the branch. In a row, the receive button shows only when
        // receiveId is not "0" and status is 0: receiveId "12" with status 0 shows it, and status
        // 1 hides it. Listeners pass the position captured at bind time.
        if (holder.vb is ListitemVehicleAuthBinding) {
            (holder.vb as ListitemVehicleAuthBinding).vDivider.visibility = if (position == 0) View.GONE else View.VISIBLE
            (holder.vb as ListitemVehicleAuthBinding).tvVno.text = bean.vno
            (holder.vb as ListitemVehicleAuthBinding).tvAuthTime.text = "授权日期：${bean.authTime}"
            // Each handled status resets the comment colour, the auth-time visibility and both
            // button labels, so a recycled row keeps nothing from its previous bean. Status 3
            // hides the auth time but keeps its space (INVISIBLE) and relabels both buttons, while
            // 1 and 2 differ only in comment colour.
            when (bean.authStatus) {
                3 -> {
                    (holder.vb as ListitemVehicleAuthBinding).tvComment.text = "剩余：${bean.comment}"
                    setTextColor(context, (holder.vb as ListitemVehicleAuthBinding).tvComment, R.color.color_CCCCCC)
                    (holder.vb as ListitemVehicleAuthBinding).tvAuthTime.visibility = View.INVISIBLE
                    (holder.vb as ListitemVehicleAuthBinding).tvRefresh.text = "删除"
                    (holder.vb as ListitemVehicleAuthBinding).tvCheck.text = "重新授权"
                }

                2 -> {
                    (holder.vb as ListitemVehicleAuthBinding).tvComment.text = "剩余：${bean.comment}"
                    setTextColor(context, (holder.vb as ListitemVehicleAuthBinding).tvComment, R.color.color_FF3C3C)
                    (holder.vb as ListitemVehicleAuthBinding).tvAuthTime.visibility = View.VISIBLE
                    (holder.vb as ListitemVehicleAuthBinding).tvRefresh.text = "刷新授权"
                    (holder.vb as ListitemVehicleAuthBinding).tvCheck.text = "立即查车"
                }

                1 -> {
                    (holder.vb as ListitemVehicleAuthBinding).tvComment.text = "剩余：${bean.comment}"
                    setTextColor(context, (holder.vb as ListitemVehicleAuthBinding).tvComment, R.color.color_333333)
                    (holder.vb as ListitemVehicleAuthBinding).tvAuthTime.visibility = View.VISIBLE
                    (holder.vb as ListitemVehicleAuthBinding).tvRefresh.text = "刷新授权"
                    (holder.vb as ListitemVehicleAuthBinding).tvCheck.text = "立即查车"
                }
            }
            (holder.vb as ListitemVehicleAuthBinding).tvReceive.visibility =
                if ("0" == bean.receiveId || bean.status != 0) View.GONE else View.VISIBLE
            (holder.vb as ListitemVehicleAuthBinding).tvReceive.setOnClickListener { onItemClick1.invoke(position) }
            (holder.vb as ListitemVehicleAuthBinding).tvRefresh.setOnClickListener { onItemClick2.invoke(position) }
            (holder.vb as ListitemVehicleAuthBinding).tvCheck.setOnClickListener { onItemClick3.invoke(position) }
        } else if (holder.vb is ViewBottomVehicleAuthBinding) {
            (holder.vb as ViewBottomVehicleAuthBinding).tvBottomMsg.setOnClickListener { onItemClick.invoke(position) }
        }
    }

    override fun getItemViewType(position: Int) = list[position].viewType

    /**
     * Only type 0 yields the authorization row; every other value inflates the bottom layout.
     */
    override fun getViewBinding(viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding =
        if (viewType == 0)
            ListitemVehicleAuthBinding.inflate(layoutInflater, parent, false)
        else
            ViewBottomVehicleAuthBinding.inflate(layoutInflater, parent, false)
}
