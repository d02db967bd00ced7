/*
 * Binds each FmBean to a device row that shows its name, status, type and remarks, and passes taps
 * on four row controls to callbacks from the host. setOnConfirmClickListener stores the four
 * callbacks, and the click listeners created in onBindViewHolder read them at tap time, so they
 * must be set before any row is tapped. Two callbacks receive the whole bean and two receive only
 * its equipmentNumber.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.FmBean
import com.quarivel.truckposition.databinding.ListitemDeviceBinding
import com.quarivel.truckposition.util.setTextColor

class DeviceListAdapter(mContext: Context, dataList: MutableList<FmBean>) :
    BaseRecyclerViewAdapter<FmBean>(mContext, dataList) {

    private lateinit var onOpt: (data: FmBean) -> Unit
    private lateinit var onLocationType: (data: FmBean) -> Unit
    private lateinit var onTruckClick: (equipmentNumber: String) -> Unit
    private lateinit var onLocationClick: (equipmentNumber: String) -> Unit
    /**
     * Replaces all four handlers at once; rows already bound use the new handlers, because their
     * listeners read the fields when tapped.
     */
    fun setOnConfirmClickListener(
        onOpt: (data: FmBean) -> Unit,
        onLocationType: (data: FmBean) -> Unit,
        onTruckClick: (equipmentNumber: String) -> Unit,
        onLocationClick: (equipmentNumber: String) -> Unit
    ) {
        this.onOpt = onOpt
        this.onLocationType = onLocationType
        this.onTruckClick = onTruckClick
        this.onLocationClick = onLocationClick
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        (holder.vb as? ListitemDeviceBinding)?.apply {
            tvEquipmentName.text = data.equipmentName
            tvEquipmentStatus.text = data.equipmentStatusStr

            // Status 1 selects the 33C861 oval and text color for both the dot and the label;
            // every other value falls back to the 989898 pair.
            val equipmentStatus = data.equipmentStatus
            vEquipmentStatus.setBackgroundResource(
                if (equipmentStatus == 1) R.drawable.bg_33c861_oval else R.drawable.bg_989898_oval
            )
            setTextColor(
                context,
                tvEquipmentStatus,
                if (equipmentStatus == 1) R.color.color_33C861 else R.color.color_989898
            )

            tvEquipmentType.text = data.equipmentTypeStr

            // Null and empty remarks both show the fixed placeholder text rather than a blank
            // line.
            tvRemark.text = if (data.remarks.isNullOrEmpty()) {
                "暂无备注"
            } else {
                data.remarks
            }
            // Listeners are reassigned on every bind, so a recycled row reports the bean it
            // currently shows.
            ivOpt.setOnClickListener {
                onOpt.invoke(data)
            }
            tvLocationType.setOnClickListener {
                onLocationType.invoke(data)
            }
            tvTruck.setOnClickListener {
                onTruckClick.invoke(data.equipmentNumber)
            }
            tvLocation.setOnClickListener {
                onLocationClick.invoke(data.equipmentNumber)
            }
        }
    }


    override fun getViewBinding(
        viewType: Int,
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemDeviceBinding {
        return ListitemDeviceBinding.inflate(inflater, parent, false)
    }
}
