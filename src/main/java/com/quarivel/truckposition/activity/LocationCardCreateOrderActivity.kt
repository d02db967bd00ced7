/*
 * Shows an order confirmation screen for the location cards passed in through the intent and pays
 * for them with one multi-item order by WeChat or Alipay. setDefaultData groups the cards into
 * display rows and fills orderItems, which addMultiOrder then sends through shopVm. The observer
 * set up in initResponse passes the server reply to optPaySdk, which starts the chosen payment
 * SDK. Alipay results come back through mHandler, and WeChat results come back as EventBus events,
 * which are acted on only while CURRENT_CREATE_ORDER_TAG is 0. The adapters are created in
 * initRecyclerView and must exist before setProductList and setPlusProductList run, because both
 * call notifyDataSetChanged on those lateinit fields.
 */
package com.quarivel.truckposition.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.LocationCardOrderListAdapter
import com.quarivel.truckposition.adapter.PlusOrderListAdapter
import com.quarivel.truckposition.data.dataClass.AddMultiOrderRequest
import com.quarivel.truckposition.data.dataClass.AddOrderResponse
import com.quarivel.truckposition.data.dataClass.LocationCardBean
import com.quarivel.truckposition.data.dataClass.LocationCardList
import com.quarivel.truckposition.data.dataClass.LocationCardOrderBean
import com.quarivel.truckposition.data.dataClass.MonthCard
import com.quarivel.truckposition.data.dataClass.OrderItem
import com.quarivel.truckposition.data.eventbus.ClearAddLocationCardDataListEventBus
import com.quarivel.truckposition.data.eventbus.PayFailEventBus
import com.quarivel.truckposition.data.eventbus.PaySuccessEventBus
import com.quarivel.truckposition.databinding.ActivityLocationCardCreateOrderBinding
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.util.ActivityCollector
import com.quarivel.truckposition.util.BigDecimalUtils
import com.quarivel.truckposition.util.CURRENT_CREATE_ORDER_TAG
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.PermissionUtils
import com.quarivel.truckposition.util.WXUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.postEventBus
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.quarivel.truckposition.util.subZeroAndDot
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LocationCardCreateOrderActivity : BaseActivity<ActivityLocationCardCreateOrderBinding>(),
    PermissionUtils.OnRequestPermissionsResultCallbacks {
    companion object {
        /**
         * The bean is stored under the "create_order" key, and setDefaultData reads it back with
         * getSerializableExtra under the same key, so the two keys must stay equal.
         */
        fun getIntent(context: Context, bean: LocationCardList): Intent {
            val intent = Intent(context, LocationCardCreateOrderActivity::class.java)
            intent.putExtra("create_order", bean)
            return intent
        }

        fun enter(context: Context, bean: LocationCardList) {
            context.startActivity(getIntent(context, bean))
        }

        /**
         * SDK_PAY_FLAG tags the message the Alipay thread sends to mHandler, and
         * REQUEST_CODE_ALI_PAY is matched in onPermissionsGranted to resume the order.
         */
        private const val SDK_PAY_FLAG = 101
        private const val REQUEST_CODE_ALI_PAY = 102
    }

    /**
     * Copied from the intent bean and passed to MyLocationCardActivity after a successful payment.
     */
    private var cardType = 0
    private lateinit var mAdapter: LocationCardOrderListAdapter
    private lateinit var mPlusAdapter: PlusOrderListAdapter
    /**
     * 0 selects WeChat and 1 selects Alipay, as toPay branches; the value is also sent unchanged
     * in AddMultiOrderRequest.
     */
    private var transactionType = 0 //支付方式
    /**
     * Created on first use, which is the install check in toPay or the call in payWechat.
     */
    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(
            this, "YOUR_WECHAT_APP_ID"
        )
    }
    /**
     * Both setProductList and setPlusProductList append here, one entry per merchandiseId group,
     * and addMultiOrder sends the whole list.
     */
    private val orderItems = ArrayList<OrderItem>() //多个商品订单子项

    override fun getViewBinding(): ActivityLocationCardCreateOrderBinding =
        ActivityLocationCardCreateOrderBinding.inflate(layoutInflater)

    override fun initView() {
        initResponse()
        initRecyclerView()
        binding.layoutHeaderTitle.headerTitle.run {
            showTitle("订单确认")
            setGoBackListener {
                finish()
            }
        }
        binding.run {
            llWeChat.setOnClickListener {
                // Re-tapping the method that is already selected changes nothing and does not
                // redraw the icons.
                if (transactionType != 0) {
                    transactionType = 0
                    setPayTypeView()
                }
            }
            llAlipay.setOnClickListener {
                if (transactionType != 1) {
                    transactionType = 1
                    setPayTypeView()
                }
            }
            tvConfirm.setOnClickListener {
                toPay()
            }
        }
    }

    override fun setDefaultData() {
        val data = intent.getSerializableExtra("create_order") as LocationCardList
        cardType = data.cardType
        setProductList(data.list)
        setPlusProductList(data.list)
        // Each currentPrice goes through getYun2Fen into an Int and the Ints are summed;
        // getFen2Yun and subZeroAndDot turn the sum back into text for tvTotalAmount1, while
        // tvTotalAmount shows the totalAmount string from the intent instead.
        var total = 0
        data.list.forEach {
            total += BigDecimalUtils.getYun2Fen(it.product.currentPrice)
        }
        binding.run {
            tvTotalAmount1.text = BigDecimalUtils.getFen2Yun(total).subZeroAndDot()
            tvTotalAmount.text = data.totalAmount
        }
    }

    /**
     * 位置卡产品列表 merchandise 商品 product 产品
     *
     * @param data
     */
    private val dataList = ArrayList<LocationCardOrderBean>()
    /**
     * Cards are grouped by merchandiseId. Each group gives one display row, with the group size as
     * its quantity and the name, price and picture taken from the first card. It also gives one
     * OrderItem holding a MonthCard per vno. Example: cards with ids A, A, B give rows A×2 and B×1
     * and two order items.
     */
    private fun setProductList(data: List<LocationCardBean>) {
        data.groupBy {
            it.product.merchandiseId
        }.forEach { map ->
            val list = map.value
            val quantity = list.size
            val productBean = list[0].product
            dataList.add(
                LocationCardOrderBean(
                    productBean.name.orEmpty(),
                    quantity,
                    productBean.currentPrice,
                    productBean.goodsPictureUrl
                        .orEmpty()
                )
            )
            val products = list.map {
                MonthCard(it.vno)
            }
            orderItems.add(
                OrderItem(
                    productBean.merchandiseId, null, quantity, products
                )
            )
        }

        if (dataList.size > 1) {
            dataList.sortBy {
                it.currentPrice.toDouble()
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    private val plusDataList = ArrayList<LocationCardOrderBean>()
    private fun setPlusProductList(data: List<LocationCardBean>) {
        // Only selected cards count here. A group whose plusProduct merchandiseId is empty is
        // skipped, so it adds neither a row nor an order item.
        data.filter {
            it.isSelect
        }.groupBy {
            it.plusProduct.merchandiseId
        }.forEach { map ->
            if (map.key.isNotEmpty()) {
                val list = map.value
                val quantity = list.size
                val productBean = list[0].plusProduct
                plusDataList.add(
                    LocationCardOrderBean(
                        "增值服务-" + productBean.remarks,
                        quantity,
                        productBean.currentPrice
                    )
                )
                val products = list.map {
                    MonthCard(it.vno)
                }
                orderItems.add(
                    OrderItem(
                        productBean.merchandiseId, null, quantity, products
                    )
                )
            }
        }

        if (plusDataList.size > 1) {
            plusDataList.sortBy {
                it.currentPrice.toDouble()
            }
        }
        mPlusAdapter.notifyDataSetChanged()
        // The whole value-added section is hidden when no group produced a row.
        binding.llPlusProduct.visibility = if (plusDataList.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * 初始化响应
     */
    private fun initResponse() {
        // A code of 200 moves on to payment, and any other code shows the error. The loading
        // dialog opened in addMultiOrder is closed in both cases.
        shopVm.addMultiOrderData.observe(this) {
            if (it.code == 200) {
                optPaySdk(it.data)
            } else {
                showUnifiedErrorPrompt(it)
            }
            dismissLoadingDialog()
        }
    }

    /**
     * 根据不同的支付方式进行处理
     *
     * @param data
     */
    private fun optPaySdk(data: AddOrderResponse?) {
        // A null response does nothing, and the user stays on this screen with no message.
        data?.run {
            if (this.orderState == 1) { //已支付成功
                showPaySuccessDialog()
            } else {
                if (transactionType == 1) { //支付宝支付请求支付宝sdk
                    // Alipay starts only when payInfo is present. It is copied into the field
                    // because payAliPay reads it from there rather than taking a parameter.
                    data.payInfo?.let {
                        this@LocationCardCreateOrderActivity.payInfo = it
                        payAliPay()
                    }
                } else { //微信支付
                    payWechat(data)
                }
            }
        }
    }

    private fun payWechat(data: AddOrderResponse) {
        val payData = data.payData
        if (payData != null) {
            // Setting the tag to 0 before launching WeChat is what lets the PaySuccessEventBus and
            // PayFailEventBus handlers below act on the result.
            CURRENT_CREATE_ORDER_TAG = 0
            WXUtils.pay(wxApi, null, payData)
        }
    }

    private var payInfo = ""
    private fun payAliPay() {
        // payV2 blocks until the Alipay flow ends, so it runs on a separate thread. Its result map
        // is handed to mHandler so the result is handled on the thread that created the handler.
        val alipayRunnable = Runnable {
            val alipay = PayTask(this)
            val result = alipay.payV2(payInfo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(alipayRunnable)
        payThread.start()
    }

    /**
     * 显示支付成功对话框
     *
     */
    private fun showPaySuccessDialog() {
        // The dialog can't be dismissed by cancelling, so the user leaves it only through the
        // button, which calls ActivityCollector.finishAll().
        val dialog = CommonDialog(this)
        dialog.setTextView("提示", "支付成功")
        dialog.setBtnView(null, "回到首页")
        dialog.setOnOptListener({}, {
            ActivityCollector.finishAll()
        })
        dialog.setCancel(false)
        dialog.show()
    }

    /**
     * 选择支付类型
     */
    private fun setPayTypeView() {
        binding.run {
            ivWechat.setImageResource(
                if (transactionType == 0) R.mipmap.img_pay_select else R.mipmap.img_pay_normal
            )
            ivAlipay.setImageResource(
                if (transactionType == 1) R.mipmap.img_pay_select else R.mipmap.img_pay_normal
            )
        }
    }

    private fun initRecyclerView() {
        binding.run {
            mAdapter = LocationCardOrderListAdapter(
                this@LocationCardCreateOrderActivity, dataList
            )
            rv.layoutManager = LinearLayoutManager(this@LocationCardCreateOrderActivity)
            rv.adapter = mAdapter
            mPlusAdapter = PlusOrderListAdapter(
                this@LocationCardCreateOrderActivity, plusDataList
            )
            rvPlusProduct.layoutManager = LinearLayoutManager(this@LocationCardCreateOrderActivity)
            rvPlusProduct.adapter = mPlusAdapter
        }
    }

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                // The loop looks for the resultStatus key. If the key is missing, resultStatus
                // stays empty and the failure toast is shown.
                val payResult = msg.obj as Map<String, String>
                var resultStatus = ""
                for ((key, value) in payResult) {
                    if (key == "resultStatus") {
                        resultStatus = value
                        break
                    }
                }
                // 判断resultStatus 为9000则代表支付成功
                if (resultStatus == "9000") {
                    paySuccessResult()
                } else {
                    showToast(this@LocationCardCreateOrderActivity, "支付失败")
                }
            }
        }
    }

    /**
     * After a toast, this posts an event so other subscribers clear the added card list, then
     * calls ActivityCollector.finishAll(this), opens MyLocationCardActivity with cardType and
     * finishes this screen.
     */
    private fun paySuccessResult() {
        showToast(this, "支付成功")
        postEventBus(ClearAddLocationCardDataListEventBus())
        ActivityCollector.finishAll(this)
        MyLocationCardActivity.enter(this, cardType)
        finish()
    }

    /**
     * 支付
     *
     */
    private fun toPay() {
        // Taps that isFastDoubleClick flags are dropped, so quick repeat taps don't reach
        // addMultiOrder twice.
        if (isFastDoubleClick()) {
            return
        }
        when (transactionType) {
            1 -> { //支付宝支付
                // When this returns false, the order is placed from onPermissionsGranted once the
                // REQUEST_CODE_ALI_PAY result is all granted.
                if (PermissionUtils.getAliPayPermissions(this, REQUEST_CODE_ALI_PAY, "支付操作")) {
                    addMultiOrder()
                }
            }
            0 -> {//微信支付
                if (WXUtils.isWXAppInstalled(this, wxApi)) {
                    addMultiOrder()
                } else {
                    showNotInstalledPayApp()
                }
            }
        }
    }

    /**
     * 添加多个商品订单
     *
     */
    private fun addMultiOrder() {
        // The dialog shown here is dismissed by the addMultiOrderData observer in initResponse.
        showLoadingDialog()
        shopVm.addMultiOrder(
            AddMultiOrderRequest(
                transactionType, orderItems
            )
        )
    }

    /**
     * 显示微信未安装
     *
     */
    private fun showNotInstalledPayApp() {
        val dialog = CommonDialog(this)
        dialog.setTextView(
            "提示", "系统检测到未安装微信APP" + "，若您确认本机已安装微信，请点击\"" + "继续支付" + "\"以完成购买"
        )
        dialog.setBtnView("取消", "继续支付")
        dialog.setOnOptListener({}, {
            // Continuing places the order even though the install check failed, and payWechat then
            // calls WXUtils.pay as usual.
            addMultiOrder()
        })
        dialog.show()
    }


    /**
     *
     * 收到事件响应
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PaySuccessEventBus) {
        //支付成功
        if (CURRENT_CREATE_ORDER_TAG == 0) {
            // Success events that arrive while CURRENT_CREATE_ORDER_TAG holds another value are
            // ignored.
            paySuccessResult()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PayFailEventBus) {
        //支付失败
        if (CURRENT_CREATE_ORDER_TAG == 0) {
            // Only errCode -1 and -2 produce a toast; any other code is silently ignored.
            when (event.errCode) {
                -1 -> {
                    showToast(this, "支付失败")
                }
                -2 -> {
                    showToast(this, "支付取消")
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // PermissionUtils receives this activity as the callback and reports back through
        // onPermissionsGranted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionUtils.onRequestPermissionsResult(
            requestCode, permissions, grantResults, this
        )
    }

    override fun onPermissionsGranted(requestCode: Int, isAllGranted: Boolean) {
        // Only REQUEST_CODE_ALI_PAY is handled. If any permission is denied, no order is placed
        // and a dialog asks the user to enable the permissions.
        when (requestCode) {
            REQUEST_CODE_ALI_PAY -> {
                if (isAllGranted) {
                    addMultiOrder()
                } else { //失败则提示用户去开启权限
                    DialogUtils.showPermissionDialog(this, "支付宝")
                }
            }
        }
    }
}
