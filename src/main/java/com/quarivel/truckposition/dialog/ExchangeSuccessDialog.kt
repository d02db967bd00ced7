/*
 * Shows a non-cancelable result dialog after an exchange, filling one of four panels (coupon,
 * ticket, VIP, package) from a GoodsBean and hiding the other three. showDialog picks the panel
 * from exchangeType first and then from goodsType, and sets the submit label to match. The submit
 * button dismisses the dialog and runs the callback from setOnOptListener, while the close icon
 * only dismisses it.
 */
package com.quarivel.truckposition.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.GoodsBean
import com.quarivel.truckposition.util.ShopUtils

class ExchangeSuccessDialog : Dialog {

    private lateinit var onConfirm: () -> Unit

    constructor(context: Context) : this(context, R.style.BaseDialog)

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_exchange_success)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            dismiss()
            onConfirm()
        }
    }

    /**
     * The panel is picked in this order: exchangeType 1 gives the coupon panel whatever goodsType
     * is; otherwise goodsType 0, 2 or 10 gives the ticket, VIP or package panel. Any other
     * goodsType changes no visibility, so the panels stay as the layout or an earlier call left
     * them. For example, exchangeType 2 with goodsType 10 shows llPackage with goodsBean.name.
     */
    fun showDialog(exchangeType: Int, goodsBean: GoodsBean) {
        // Uses the same exchangeType 1 test as the panel choice below, so coupon results get a
        // different button text from every other result.
        findViewById<TextView>(R.id.tvSubmit).text = if (exchangeType == 1) {
            "去使用"
        } else {
            "确认"
        }
        if (exchangeType == 1) {    //type为1是优惠券
            // Each branch hides the other panels before showing its own, so reusing the dialog for
            // a different goods kind never leaves two panels visible.
            findViewById<LinearLayout>(R.id.llTicket).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llVip).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llPackage).visibility = View.GONE
            findViewById<TextView>(R.id.tvCouponValue).text = goodsBean.numericalValue
            findViewById<TextView>(R.id.tvCouponDiscount).text =
                ShopUtils.getDiscount(goodsBean.couponDiscount, "10")
            findViewById<LinearLayout>(R.id.llCoupon).visibility = View.VISIBLE
        } else {
            if (goodsBean.goodsType == 0) {
                findViewById<LinearLayout>(R.id.llVip).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llCoupon).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llPackage).visibility = View.GONE
                findViewById<TextView>(R.id.tvTicketValue).text = goodsBean.numericalValue
                findViewById<LinearLayout>(R.id.llTicket).visibility = View.VISIBLE
            } else if (goodsBean.goodsType == 2) {
                findViewById<LinearLayout>(R.id.llTicket).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llCoupon).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llPackage).visibility = View.GONE
                findViewById<TextView>(R.id.tvVipValue).text = goodsBean.numericalValue
                findViewById<LinearLayout>(R.id.llVip).visibility = View.VISIBLE
            } else if (goodsBean.goodsType == 10) {
                findViewById<LinearLayout>(R.id.llTicket).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llCoupon).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llVip).visibility = View.GONE
                findViewById<TextView>(R.id.tvPackage).text = goodsBean.name
                findViewById<LinearLayout>(R.id.llPackage).visibility = View.VISIBLE
            }
        }
        show()
    }

    fun setOnOptListener(onConfirm: () -> Unit) {
        this.onConfirm = onConfirm
    }

}
