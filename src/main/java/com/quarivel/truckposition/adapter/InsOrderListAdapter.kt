/*
 * Binds each insurance-order row of a RecyclerView list. It uses orderStatus, payStatus and
 * invoiceStatus to decide which fields are shown, how they are coloured and which buttons appear.
 * Row taps open the order web page through toDetail, in view mode or, via toEdit, in edit mode.
 * Pay, delete, customer-service and invoice-request taps go to the host through four callbacks
 * that setOnOptClickListener must register first. An unpaid order runs a countdown; when it ends,
 * the bean is marked expired and the row is rebound greyed out.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.CheckInvoiceActivity
import com.quarivel.truckposition.activity.WebViewActivity
import com.quarivel.truckposition.data.dataClass.InsOrderBean
import com.quarivel.truckposition.databinding.ListitemInsOrderBinding
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.dialog.PhoneListDialog
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.setTextColor
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.WebViewUtils

class InsOrderListAdapter(mContext: Context, dataList: List<InsOrderBean>) :
    BaseRecyclerViewAdapter<InsOrderBean>(mContext, dataList) {

    /**
     * Host handlers, all lateinit: tapping a related button before setOnOptClickListener has run
     * throws UninitializedPropertyAccessException. onPayClick receives the trade order number;
     * onDeleteClick and onOpenClick receive the order id.
     */
    lateinit var onPayClick: (tradeOrderNo: String) -> Unit
    lateinit var onDeleteClick: (id: String) -> Unit
    lateinit var onCustomerServiceClick: () -> Unit
    lateinit var onOpenClick: (id: String) -> Unit

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemInsOrderBinding {
        return ListitemInsOrderBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val data = list[position]
        val vb = holder.vb
        // Only this binding type is filled in. The smart cast gives typed access to the row views,
        // and any other binding is left untouched.
        if (vb is ListitemInsOrderBinding) {
            val orderStatus = data.orderStatus
            // Statuses 5, 7 and 9 show the coverage period instead of the creation time
            val ordersActive = orderStatus == 5 || orderStatus == 7 || orderStatus == 9
            val payStatus = data.payStatus
            // Unpaid order whose payment countdown has run out (payStatus becomes 5)
            val payInvalid = orderStatus == 1 && payStatus == 5

            vb.tvPolicyNo.text = data.policyNo
            // The policy number row appears only for statuses 5 and 7, the same statuses that show
            // the policy and invoice buttons.
            vb.llPolicyNo.visibility = if (orderStatus == 5 || orderStatus == 7) View.VISIBLE else View.GONE

            vb.tvProductName.run {
                text = data.productName
                // Here and below, each field switches to a lighter colour when payInvalid, so an
                // expired unpaid row reads as disabled. Labels and values use separate colour
                // pairs.
                setTextColor(context, this, if (payInvalid) R.color.color_C2C6D1 else R.color.color_1D2129)
            }

            vb.tvTransportNo.run {
                text = data.transportNo
                setTextColor(context, this, if (payInvalid) R.color.color_A9B2C2 else R.color.color_1D2129)
            }

            vb.tvCoverage.text = data.coverage

            vb.tvGoodsNameLabel.run {
                // For statuses 5, 7 and 9, one full-width space is appended so this four-character
                // label matches the five-character label used for the coverage period below.
                text = "货物名称${if (ordersActive) "　" else ""}"
                setTextColor(context, this, if (payInvalid) R.color.color_A9B2C2 else R.color.color_7A8699)
            }
            vb.tvGoodsName.run {
                text = data.goodsName
                setTextColor(context, this, if (payInvalid) R.color.color_A9B2C2 else R.color.color_1D2129)
            }

            vb.tvInsuredLabel.run {
                text = "被保险人${if (ordersActive) "　" else ""}"
                setTextColor(context, this, if (payInvalid) R.color.color_A9B2C2 else R.color.color_7A8699)
            }
            vb.tvInsured.run {
                text = data.insured
                setTextColor(context, this, if (payInvalid) R.color.color_A9B2C2 else R.color.color_1D2129)
            }

            vb.tvCreateTimeLabel.run {
                text = if (ordersActive) "保障有效期" else "创建时间"
                setTextColor(context, this, if (payInvalid) R.color.color_A9B2C2 else R.color.color_7A8699)
            }
            vb.tvCreateTime.run {
                text = if (ordersActive) data.deadline else data.createTime
                setTextColor(context, this, if (payInvalid) R.color.color_A9B2C2 else R.color.color_1D2129)
            }

            vb.tvUserPremiumLabel.run {
                setTextColor(context, this, if (payInvalid) R.color.color_A9B2C2 else R.color.color_7A8699)
            }
            vb.tvUserPremium.run {
                text = "￥${data.userPremium}"
                setTextColor(context, this, if (payInvalid) R.color.color_A9B2C2 else R.color.color_1D2129)
            }

            // Whole-row tap: status 9 goes to the edit page. Any other row opens the read-only
            // detail page unless its payment has expired, in which case the tap does nothing.
            vb.llInfo.setOnClickListener {
                when {
                    orderStatus == 9 -> toEdit(data)
                    !payInvalid -> toDetail(data)
                }
            }

            vb.tvRefundStatus.run {
                // Only payStatus 9 counts as refunded. Any other value on a status-9 row shows the
                // in-progress text in a different colour.
                text = if (payStatus == 9) "已退款" else "退款中..."
                setTextColor(context, this, if (payStatus == 9) R.color.color_7A8699 else R.color.color_FFAA00)
            }
            vb.llRefund.apply {
                visibility = if (orderStatus == 9) View.VISIBLE else View.GONE
                setOnClickListener {
                    showRefundDialog()
                }
            }

            vb.llPayTimeRemaining.visibility = if (orderStatus == 1 && data.payStatus == 1) View.VISIBLE else View.GONE
            // Example: orderStatus 1 with payStatus 1 shows the countdown, Pay and Delete. When
            // the countdown ends, the callback writes payStatus 5 into the shared bean and asks
            // for this position to be rebound. The next bind then sees payInvalid, hides the
            // countdown and Pay, and greys the text.
            if (orderStatus == 1 && payStatus == 1) {
                vb.tvPayTimeRemaining.start(data.payTimeRemaining) {
                    data.payStatus = 5
                    notifyItemChanged(position)
                }
            }

            vb.tvDelete.apply {
                visibility = if (orderStatus == 1) View.VISIBLE else View.GONE
                setOnClickListener {
                    onDeleteClick(data.id)
                }
            }

            vb.tvCustomerService.apply {
                visibility = if (orderStatus == 9) View.VISIBLE else View.GONE
                setOnClickListener {
                    onCustomerServiceClick()
                }
            }

            vb.tvEdit.apply {
                visibility = if (orderStatus == 9) View.VISIBLE else View.GONE
                setOnClickListener {
                    toEdit(data)
                }
            }

            vb.tvPay.apply {
                visibility = if (orderStatus == 1 && payStatus == 1) View.VISIBLE else View.GONE
                setOnClickListener {
                    onPayClick(data.tradeOrderNo)
                }
            }

            vb.tvPolicy.apply {
                visibility = if (orderStatus == 5 || orderStatus == 7) View.VISIBLE else View.GONE
                setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // The policy document opens outside the app through an ACTION_VIEW intent on
                    // the URL that WebViewUtils builds from nasId.
                    intent.data = Uri.parse(WebViewUtils.getUrl(data.nasId))
                    context.startActivity(intent)
                }
            }

            val invoiceStatus = data.invoiceStatus
            vb.tvInvoice.apply {
                visibility = if (orderStatus == 5 || orderStatus == 7) View.VISIBLE else View.GONE
                setTextColor(
                    context, this,
                    if (invoiceStatus == 5) R.color.color_A9B2C2 else R.color.color_1D2129
                )
                // Only invoice statuses 1, 5 and 7 have a caption; any other value leaves the
                // visible button with empty text.
                text = when (invoiceStatus) {
                    1 -> "申请发票"
                    5 -> "开票中…"
                    7 -> "查看发票"
                    else -> ""
                }
                setOnClickListener {
                    // Only 1 and 7 act: 1 hands the order id to onOpenClick, and 7 opens the
                    // invoice screen by invoice order number. Status 5 is shown in the lighter
                    // colour and ignores taps.
                    when (invoiceStatus) {
                        1 -> {
                            onOpenClick(data.id)
                        }
                        7 -> {
                            CheckInvoiceActivity.enter(context, data.invoiceOrderNo)
                        }
                    }
                }
            }

            vb.tvCompensate.apply {
                visibility = if (orderStatus == 5) View.VISIBLE else View.GONE
                setOnClickListener {
                    showInsuranceClaimsDialog()
                }
            }

            // A second delete button, shown for status 9 where tvDelete is hidden, reuses the same
            // host callback.
            vb.tvDelete1.apply {
                visibility = if (orderStatus == 9) View.VISIBLE else View.GONE
                setOnClickListener {
                    onDeleteClick(data.id)
                }
            }

            // The button bar is hidden only for status 3; none of the buttons above is visible for
            // that status anyway.
            vb.llOpt.visibility = if (orderStatus == 3) View.GONE else View.VISIBLE
        }
    }

    private fun showInsuranceClaimsDialog() {
        // Claim phone numbers come from DataUtils for this context and are listed in a phone
        // dialog with a fixed title.
        val insuranceClaimsPhone = DataUtils.getInsuranceClaimsPhone(context)
        PhoneListDialog(context).showDialog(
            insuranceClaimsPhone,
            "申请理赔"
        )
    }

    private fun showRefundDialog() {
        // Information-only dialog: the first button argument is null, only one label is given, and
        // both option handlers are empty lambdas, so dismissing it triggers nothing here.
        CommonDialog(context).apply {
            setTextView(
                "退款说明",
                "出单失败后一般五分钟内即可退款成功"
            )
            setBtnView(null, "我已知晓")
            setOnOptListener(
                {},
                {}
            )
            show()
        }
    }

    private fun toEdit(data: InsOrderBean) {
        // Editing is refused with a toast when the bean's goodsValid flag is false. Otherwise the
        // same web page opens with pageType 1.
        if (data.goodsValid) {
            toDetail(data, 1)
        } else {
            showToast(context, "保险已失效，无法编辑")
        }
    }

    /**
     * pageType 0 is the default used by row taps, and toEdit passes 1. It goes with the product
     * and order ids into WebViewUtils.getInsOrderUrl, and the resulting URL opens in the in-app
     * WebViewActivity.
     */
    private fun toDetail(data: InsOrderBean, pageType: Int = 0) {
        WebViewActivity.enter(
            context, WebViewUtils.getInsOrderUrl(
                context,
                data.productId,
                data.productCode,
                data.id,
                pageType
            )
        )
    }

    /**
     * Sets all four callbacks in one call, replacing earlier ones. Rows that are already bound
     * also use the new handlers, because their listeners read these fields only when clicked.
     */
    fun setOnOptClickListener(
        onPayClick: (tradeOrderNo: String) -> Unit,
        onDeleteClick: (id: String) -> Unit,
        onCustomerServiceClick: () -> Unit,
        onOpenClick: (id: String) -> Unit
    ) {
        this.onPayClick = onPayClick
        this.onDeleteClick = onDeleteClick
        this.onCustomerServiceClick = onCustomerServiceClick
        this.onOpenClick = onOpenClick
    }

}
