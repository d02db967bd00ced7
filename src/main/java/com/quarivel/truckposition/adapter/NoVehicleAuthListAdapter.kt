/*
 * Binds a list of VehicleAuthBean rows, each showing the vehicle's vno and offering two actions.
 * The owner registers both action callbacks through setOnItemOptListener. A tap on the refresh
 * text then reports the row position to the first callback, and a tap on the check text reports it
 * to the second.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.VehicleAuthBean
import com.quarivel.truckposition.databinding.ListitemNoVehicleAuthBinding

class NoVehicleAuthListAdapter(mContext: Context, dataList: MutableList<VehicleAuthBean>) :
    BaseRecyclerViewAdapter<VehicleAuthBean>(mContext, dataList) {

    /**
     * Both callbacks are lateinit, so setOnItemOptListener has to run before the first tap on
     * either action, or the access throws UninitializedPropertyAccessException.
     */
    private lateinit var onItemClick1: (position: Int) -> Unit
    private lateinit var onItemClick2: (position: Int) -> Unit
    fun setOnItemOptListener(
        onItemClick1: (position: Int) -> Unit,
        onItemClick2: (position: Int) -> Unit
    ) {
        this.onItemClick1 = onItemClick1
        this.onItemClick2 = onItemClick2
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean: VehicleAuthBean = list[position]
        // Only this binding type is handled, and any other binding is left unbound.
        when (holder.vb) {
            is ListitemNoVehicleAuthBinding -> {
                holder.vb.run {
                    tvVno.text = bean.vno
                    tvRefresh.setOnClickListener {
                        onItemClick1.invoke(position)
                    }
                    tvCheck.setOnClickListener {
                        onItemClick2.invoke(position)
                    }
                }
            }
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemNoVehicleAuthBinding {
        return ListitemNoVehicleAuthBinding.inflate(layoutInflater, parent, false)
    }

}
