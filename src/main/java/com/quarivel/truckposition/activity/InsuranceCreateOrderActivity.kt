/*
 * Shows an insurance order for confirmation, has it created when the user pays, and then starts a
 * WeChat payment. setDefaultData requests the order details by the "id" extra, and the observer
 * fills the views from the response. Tapping pay sends the order's trade number. The observer for
 * that reply may first ask the user to accept a changed premium, then sets a shared tag and calls
 * WXUtils.pay. Pay result events act only when that tag still holds 7, and every exit finishes
 * this screen and opens the order list.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.observe
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.AddOrderResponse
import com.quarivel.truckposition.data.dataClass.InsOrderBean
import com.quarivel.truckposition.data.eventbus.PayFailEventBus
import com.quarivel.truckposition.data.eventbus.PaySuccessEventBus
import com.quarivel.truckposition.databinding.ActivityInsuranceCreateOrderBinding
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.util.CURRENT_CREATE_ORDER_TAG
import com.quarivel.truckposition.util.WXUtils
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InsuranceCreateOrderActivity : BaseActivity<ActivityInsuranceCreateOrderBinding>() {
    /**
     * Stays null until a detail reply with code 200 arrives, so tapping pay before then sends an
     * empty trade order number.
     */
    private var insOrder: InsOrderBean? = null
    private val wxApi: IWXAPI by lazy { WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID") }

    companion object {
        /**
         * The "id" extra put here is the one setDefaultData reads.
         */
        fun enter(context: Context, id: String) {
            val intent = Intent(context, InsuranceCreateOrderActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityInsuranceCreateOrderBinding =
        ActivityInsuranceCreateOrderBinding.inflate(layoutInflater)

    override fun initView() {
        // Attaches the observers for both requests this screen makes.
        initResponse()

        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("订单确认页", backgroundColorId = R.color.color_F2F3F5)
            setGoBackListener { toInsOrderListActivity(1) }
        }

        binding.tvPay.setOnClickListener {
            addInsOrder(insOrder?.tradeOrderNo ?: "")
        }
    }

    override fun setDefaultData() {
        // A missing extra becomes "", and that is still sent as the detail request.
        val id = intent.getStringExtra("id") ?: ""

        showLoadingDialog()
        insuranceVm.insOrderDetail(id)
    }

    private fun initResponse() {
        // 查询订单详情
        insuranceVm.insOrderDetailData.observe(this) {
            // Each reply destructures into a code and a body, where only 200 counts as success.
            // The loading dialog closes on both branches, pairing with showLoadingDialog in
            // setDefaultData.
            val (code, insOrder) = it
            if (code == 200) {
                this.insOrder = insOrder
                setData()
            } else {
                showUnifiedErrorPrompt(this, it)
            }
            dismissLoadingDialog()
        }
        // 创建订单
        insuranceVm.addInsOrderData.observe(this) {
            val (code, addOrder) = it
            if (code == 200) {
                // A 200 reply with a null body only closes the loading dialog, so no payment
                // starts.
                if (addOrder != null) {
                    showPayChangeDialog(addOrder)
                }
            } else {
                showUnifiedErrorPrompt(this, it)
            }
            dismissLoadingDialog()
        }
    }

    private fun setData() {
        binding.apply {
            insOrder?.let {
                // An insuredType of 1 selects the individual labels, and any other value selects
                // the group or company labels.
                tvInsuredType.text = if (it.insuredType == 1) "个人" else "团体"
                tvInsuredLabel.text = if (it.insuredType == 1) "姓名" else "公司名称"
                tvInsured.text = it.insured
                tvInsuredIdCardNoLabel.text =
                    if (it.insuredType == 1) "身份证号" else "统一社会信用代码"
                tvInsuredIdCardNo.text = it.insuredIdcardNo
                tvInsuredPhoneNumber.text = it.insuredPhoneNumber
                tvTransportNo.text = it.transportNo
                tvDeadline.text = it.deadline
                tvCoverage.text = it.coverage
                tvUserPremium.text = it.userPremium
            }
        }
    }

    private fun addInsOrder(tradeOrderNo: String) {
        showLoadingDialog()
        insuranceVm.addInsOrder(tradeOrderNo)
    }

    private fun showPayChangeDialog(addOrder: AddOrderResponse) {
        // A null, empty or exactly "0" new premium pays at once. A value such as "120" first asks
        // the user to confirm the changed premium.
        if (addOrder.newUserPremium.isNullOrEmpty() || addOrder.newUserPremium == "0") {
            payWechat(addOrder)
        } else {
            CommonDialog(this).apply {
                setTextView(
                    "温馨提醒",
                    "原保费已变更，请按最新保费付款。是否继续支付?"
                )
                setBtnView("放弃支付", "继续支付")
                // The first listener is empty, so choosing to give up only closes the dialog and
                // the user stays on this page.
                setOnOptListener({}) { payWechat(addOrder) }
            }.show()
        }
    }

    private fun payWechat(addOrder: AddOrderResponse) {
        // With null attributes nothing happens, and the loading dialog is already closed.
        addOrder.attributes?.let { attributes ->
            CURRENT_CREATE_ORDER_TAG = 7
            WXUtils.pay(wxApi, model = attributes)
        }
    }

    private fun paySuccess() {
        showToast("已提交，预计10分钟出单，请耐心等待")
        toInsOrderListActivity(3)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PaySuccessEventBus) {
        if (CURRENT_CREATE_ORDER_TAG == 7) {
            paySuccess()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PayFailEventBus) {
        if (CURRENT_CREATE_ORDER_TAG == 7) {
            showToast("支付失败")
            toInsOrderListActivity(1)
        }
    }

    /**
     * Finishing after opening the list means back navigation cannot return to this confirmation
     * page.
     */
    private fun toInsOrderListActivity(orderStatus: Int) {
        InsOrderListActivity.enter(this, orderStatus)
        finish()
    }

    /**
     * System back acts like the header back button and opens the list with status 1.
     */
    override fun onBackPressed() {
        toInsOrderListActivity(1)
    }
}
