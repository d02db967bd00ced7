/*
 * Shows a centered, full-width dialog listing received coupons and routes a tapped coupon to the
 * screen that redeems it. showDialog fills the RecyclerView with a fresh adapter on each call. The
 * item click closes the dialog before toUse picks a destination from the coupon's itemType,
 * merchandiseType and productId.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.CreateOrderActivity
import com.quarivel.truckposition.activity.ShopActivity
import com.quarivel.truckposition.activity.VnoActivity
import com.quarivel.truckposition.adapter.GiveCouponDialogAdapter
import com.quarivel.truckposition.data.dataClass.CreateOrderBean
import com.quarivel.truckposition.data.dataClass.FreeTicketBean

/**
 * 认证成功后领取到的礼券列表：体验券去查车，其余去充值
 */
class CouponReceivedDialog @JvmOverloads constructor(private val mContext: Context, themeStyle: Int = R.style.BaseDialog) :
    Dialog(mContext, themeStyle) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_coupon_received)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
    }

    fun showDialog(isPreciseLocation: Boolean, dataList: List<FreeTicketBean>) {
        // The copy is shared by the adapter and the click handler, so a position reported by the
        // adapter indexes the same list used below.
        val list = dataList.toMutableList()
        findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = GiveCouponDialogAdapter(mContext, list).apply {
                setOnItemClickListener { position ->
                    dismiss()
                    // getOrNull ignores a position outside the list instead of throwing.
                    list.getOrNull(position)?.let { toUse(isPreciseLocation, it) }
                }
            }
        }
        show()
    }

    private fun toUse(isPreciseLocation: Boolean, bean: FreeTicketBean) {
        // itemType 3 is checked first and takes precedence over merchandiseType.
        if (bean.itemType == 3) {
            VnoActivity.enter(mContext, isPreciseLocation)
            return
        }
        val productId = bean.productId
        when (bean.merchandiseType) {
            3 -> ShopActivity.enter(mContext, 1, productId, bean.couponId)
            2 -> ShopActivity.enter(mContext, 2, productId, bean.couponId)
            else -> if (productId.isNullOrEmpty() || "null" == productId || "0" == productId) {
                ShopActivity.enter(mContext, 0, couponId = bean.couponId)
            } else {
                CreateOrderActivity.enter(mContext, CreateOrderBean(productId, couponId = bean.couponId))
            }
        }
    }
}
