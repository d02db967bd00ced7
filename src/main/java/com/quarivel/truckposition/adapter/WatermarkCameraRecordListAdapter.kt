/*
 * Binds each watermark-camera photo record to a row with its date, weekday, time, address,
 * thumbnail and action buttons. Every action goes through the single onOptClick callback, which
 * receives the bean and an integer code. The host must set that callback with
 * setOnOptClickListener before any tap, because the field is lateinit.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.WatermarkCameraRecordBean
import com.quarivel.truckposition.databinding.ListitemWatermarkCameraRecordBinding
import com.quarivel.truckposition.util.GlideUtils
import com.quarivel.truckposition.util.WatermarkCameraUtils

/**
 * 水印相机拍摄记录
 */
class WatermarkCameraRecordListAdapter(mContext: Context, dataList: List<WatermarkCameraRecordBean>) :
    BaseRecyclerViewAdapter<WatermarkCameraRecordBean>(context = mContext, list = dataList) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        if (holder.vb is ListitemWatermarkCameraRecordBinding) {
            // The timestamp is split into date, weekday and time strings, and the date and weekday
            // share one view.
            val dateMode = WatermarkCameraUtils.getDateStr(bean.takeTimestamp)
            holder.vb.tvDate.text = "${dateMode.dateStr} ${dateMode.weekStr}"
            holder.vb.tvTime.text = dateMode.timeStr
            // A null address becomes empty, which shows the 定位失败 text and also hides the map
            // button.
            val address = bean.address ?: ""
            holder.vb.tvAddress.text = address.ifEmpty { "定位失败" }
            // The compressed copy is used first. The full file URL is used only when
            // compressNasUrl is empty.
            val imgUrl = if (bean.compressNasUrl.isEmpty()) bean.nasFileUrl else bean.compressNasUrl
            GlideUtils.loadRounderImage(
                context = context,
                url = imgUrl,
                imageView = holder.vb.ivImage,
                res = R.mipmap.img_default,
                radius = 5
            )
            // Action codes are 0 image, 1 share, 2 delete, 3 map and 4 save image, and the host
            // must branch on these same numbers.
            holder.vb.ivImage.setOnClickListener { onOptClick.invoke(bean, 0) }
            holder.vb.tvShare.setOnClickListener { onOptClick.invoke(bean, 1) }
            holder.vb.tvDelete.setOnClickListener { onOptClick.invoke(bean, 2) }
            holder.vb.tvCheckMap.visibility = if (address.isEmpty()) View.GONE else View.VISIBLE
            holder.vb.tvCheckMap.setOnClickListener { onOptClick.invoke(bean, 3) }
            holder.vb.tvSaveImage.setOnClickListener { onOptClick.invoke(bean, 4) }
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemWatermarkCameraRecordBinding = ListitemWatermarkCameraRecordBinding.inflate(layoutInflater, parent, false)

    /**
     * 记录页面点击事件
     */
    lateinit var onOptClick: (bean: WatermarkCameraRecordBean, opt: Int) -> Unit

    fun setOnOptClickListener(onOptClick: (bean: WatermarkCameraRecordBean, opt: Int) -> Unit) {
        this.onOptClick = onOptClick
    }
}
