/*
 * Drives an order confirmation and payment screen. It reads a CreateOrderBean from the launching
 * intent and loads the product. It then fetches coupons for normal goods, or goes straight to
 * price calculation for FLASH_SALE goods, and each shopVm LiveData observer registered in
 * initResponse triggers the next step. Paying sends either a confirmPay request (FLASH_SALE) or an
 * addMultiOrder request, and the AddOrderResponse goes to Alipay on a worker thread or to WeChat
 * through WXUtils. Alipay results return through mHandler on the main thread, and WeChat results
 * through EventBus events that act only while CURRENT_CREATE_ORDER_TAG is 0.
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
import com.quarivel.truckposition.adapter.PresentListAdapter
import com.quarivel.truckposition.data.dataClass.AddMultiOrderRequest
import com.quarivel.truckposition.data.dataClass.AddOrderResponse
import com.quarivel.truckposition.data.dataClass.CalculateOrderPriceRequest
import com.quarivel.truckposition.data.dataClass.CalculateOrderPriceResponse
import com.quarivel.truckposition.data.dataClass.ConfirmPayRequest
import com.quarivel.truckposition.data.dataClass.CouponBean
import com.quarivel.truckposition.data.dataClass.CreateOrderBean
import com.quarivel.truckposition.data.dataClass.OrderItem
import com.quarivel.truckposition.data.dataClass.PresentBean
import com.quarivel.truckposition.data.dataClass.ProductBean
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.data.eventbus.DeleteShopDataEventBus
import com.quarivel.truckposition.data.eventbus.PayFailEventBus
import com.quarivel.truckposition.data.eventbus.PaySuccessEventBus
import com.quarivel.truckposition.databinding.ActivityCreateOrderBinding
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.dialog.PayResultDialog
import com.quarivel.truckposition.util.ActivityCollector
import com.quarivel.truckposition.util.CURRENT_CREATE_ORDER_TAG
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.GlideUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.PermissionUtils
import com.quarivel.truckposition.util.ShopUtils
import com.quarivel.truckposition.util.WXUtils
import com.quarivel.truckposition.util.checkVip
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.isNetDisconnected
import com.quarivel.truckposition.util.postEventBus
import com.quarivel.truckposition.util.setTextColor
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description: 创建订单
 */
class CreateOrderActivity : BaseActivity<ActivityCreateOrderBinding>(), View.OnClickListener,
    PermissionUtils.OnRequestPermissionsResultCallbacks {

    // 支付接口参数
    companion object {
        /**
         * Message.what value that payRunnable sets and mHandler matches to recognise an Alipay
         * result.
         */
        private const val SDK_PAY_FLAG = 101

        /**
         * Permission request code matched in onPermissionsGranted; a full grant there places the
         * order, otherwise a permission dialog names Alipay.
         */
        private const val REQUEST_CODE_ALI_PAY = 102

        /**
         * Request code for SelectCouponListActivity; onActivityResult reads the chosen coupon only
         * when this code comes back with RESULT_OK.
         */
        private const val REQUEST_SELECT_COUPON_CODE = 103
        /**
         * 跳转商品购买页面
         */
        fun getIntent(context: Context, createOrderBean: CreateOrderBean): Intent {
            // The bean travels as a Serializable extra under "create_order", the same key initView
            // reads back with getSerializableExtra, so the two keys must match.
            return Intent(context, CreateOrderActivity::class.java).apply {
                putExtra("create_order", createOrderBean)
            }
        }

        /**
         * 跳转商品购买页面
         */
        fun enter(context: Context, createOrderBean: CreateOrderBean) {
            // Starts without asking for a result; the RESULT_OK that setResult sends when isBack
            // is true reaches only a caller that used getIntent with startActivityForResult.
            context.startActivity(getIntent(context, createOrderBean))
        }
    }


    // 本地参数
    private lateinit var createOrderBean: CreateOrderBean

    /**
     * Copied from createOrderBean in setDefaultData; while it is null, queryProductById does
     * nothing and the product never loads.
     */
    private var merchandiseId: String? = null

    /**
     * Shown as "x$purchaseNum" and sent in the first OrderItem, while the price and coupon
     * requests read createOrderBean.purchaseNum directly.
     */
    private var purchaseNum: Int = 1

    /**
     * When true, a successful payment returns RESULT_OK to the caller and the success button reads
     * "立即查看". When false, success closes every activity through ActivityCollector.finishAll.
     */
    private var isBack = false

    /**
     * Null until a product-detail response with code 200 arrives; judgePay, addOrder and setResult
     * all depend on it.
     */
    private var productBean: ProductBean? = null
    /**
     * Coupons usable for this order; a failed coupon query sets it to null, and setCouponView then
     * shows that none are available.
     */
    private var couponBeans: List<CouponBean>? = null

    /**
     * Last successful price result; its showCouponDeduction fills the coupon row while a coupon is
     * chosen.
     */
    private var calculateOrderPriceResponse: CalculateOrderPriceResponse? = null

    private var couponName: String? = null
    /**
     * Selected coupon, seeded from createOrderBean. It is cleared to null when the coupon list no
     * longer contains it and after a failed payment, so the next request goes out without a
     * coupon.
     */
    private var couponId: String? = null

    /**
     * Whether the monthly VIP add-on is ticked; it is sent to price calculation and, when true,
     * adds a second OrderItem in addOrder.
     */
    private var isSelectAddMonthVip = false


    /**
     * 获取 VB
     */
    override fun getViewBinding(): ActivityCreateOrderBinding {
        return ActivityCreateOrderBinding.inflate(layoutInflater)
    }

    /**
     * createOrderBean is read first because the observers and setDefaultData both use it; the cast
     * throws if the "create_order" extra is absent.
     */
    override fun initView() {
        //设置bean
        createOrderBean = intent.getSerializableExtra("create_order") as CreateOrderBean
        //初始化返回结果
        initResponse()
        initRecyclerView()
        binding.llCoupon.setOnClickListener(this)
        binding.llWeChat.setOnClickListener(this)
        binding.llAlipay.setOnClickListener(this)
        binding.tvToPay.setOnClickListener(this)
        binding.ivSelectAddMonthVip.setOnClickListener {
            // The tick is flipped before the tracking call, and setSelectAddMonthVipView then
            // recalculates the price so the totals include or drop the add-on.
            isSelectAddMonthVip = !isSelectAddMonthVip
            // selectState is computed after the flip: 1 when the box has just been unticked, 0
            // when it has just been ticked.
            saveBuryPoint(
                SaveBuryPointRequest(
                    buryPointCode = "tick_vip",
                    selectState = if (!isSelectAddMonthVip) 1 else 0
                )
            )
            setSelectAddMonthVipView()
        }
        binding.tvMonthVipGoodsName.setOnClickListener {
            DialogUtils.showMemberPromptDialog(this)
        }
        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("订单确认")
            // The header back arrow and the system back key both go through backOpt.
            setGoBackListener {
                backOpt()
            }
        }
    }


    /**
     * The pay button starts disabled and is enabled again in setCalculateOrderPriceView. The
     * product query here starts the whole load chain.
     */
    override fun setDefaultData() {
        merchandiseId = createOrderBean.merchandiseId
        purchaseNum = createOrderBean.purchaseNum
        isBack = createOrderBean.isBack
        couponId = createOrderBean.couponId
        ShopUtils.setCanPay(binding.tvToPay, false)
        queryProductById()
    }



    /**
     * The loading dialog shown here is dismissed by the product-detail observer on both success
     * and failure.
     */
    private fun queryProductById() {
        merchandiseId?.let {
            showLoadingDialog()
            shopVm.queryProductDetail(it)
        }
    }

    /**
     * 获取返回结果
     */
    private fun initResponse() {
        // On code 200, setProductView builds the view and then starts either coupon loading or
        // price calculation.
        shopVm.queryProductDetailData.observe(this) {
            val code = it.code
            val data = it.data
            if (code == 200) {
                productBean = data
                setProductView()
            } else {
                showUnifiedErrorPrompt(this, it)
            }
            dismissLoadingDialog()
        }
        // Both branches end in calculateOrderPrice. A preselected couponId with no name in the
        // returned list is dropped. For example, couponId "A" with the list [B, C] gives
        // couponName null, so the price is computed without a coupon.
        shopVm.couponInfosData.observe(this) {
            val code = it.code
            val data = it.data
            if (code == 200) {
                couponBeans = data
                couponName = ShopUtils.getCouponNameById(couponBeans, couponId)
                if (couponName == null) {
                    couponId = null
                }
                calculateOrderPrice()
            } else {
                couponBeans = null
                couponId = null
                calculateOrderPrice()
            }
            dismissLoadingDialog()
        }
        // Only a 200 response reaches setCalculateOrderPriceView and enables paying; on failure
        // the button keeps its previous state.
        shopVm.calculateOrderPriceData.observe(this) {
            val code = it.code
            val data = it.data
            if (code == 200) {
                calculateOrderPriceResponse = data
                setCalculateOrderPriceView()
            } else {
                showUnifiedErrorPrompt(this, it)
            }
            dismissLoadingDialog()
        }
        // Code 200 goes on to the payment SDK. Codes 252 to 254 only toast the server message. 255
        // and 256 open dialogs that close the screen when dismissed. 411 reloads coupons and shows
        // the message.
        shopVm.confirmPayData.observe(this) {
            val code = it.code
            val data = it.data
            val msg = it.message
            if (code == 200) {
                optPaySdk(data)
            } else if (code in 252..254) {
                msg?.showToast(this)
            } else if (code == 255) {
                showPayResultDialog()
            } else if (code == 256) {
                showReBuyDialog()
            } else if (code == 411) {
                couponInfos()
                msg?.showToast(this)
            } else {
                showUnifiedErrorPrompt(this, it)
            }
            dismissLoadingDialog()
        }
        // Normal orders reach the same optPaySdk as flash-sale confirmations.
        shopVm.addMultiOrderData.observe(this) {
            val code = it.code
            val data = it.data
            if (code == 200) {
                optPaySdk(data)
            } else {
                showUnifiedErrorPrompt(this, it)
            }
            dismissLoadingDialog()
        }
    }

    /**
     * With orderState 1 the success dialog shows without any SDK call. Otherwise transactionType 1
     * sends payInfo to Alipay, and any other value sends payData to WeChat. A null response,
     * payInfo or payData stops here silently.
     */
    private fun optPaySdk(response: AddOrderResponse?) {
        response?.let {
            if (it.orderState == 1) {
                showPaySuccessDialog()
            } else if (transactionType == 1) {
                payInfo = it.payInfo
                if (payInfo != null) {
                    payAliPay()
                }
            } else {
                // Setting CURRENT_CREATE_ORDER_TAG to 0 before the WeChat call is what lets the
                // onEventMainThread handlers here act on the result.
                it.payData?.let { payData ->
                    CURRENT_CREATE_ORDER_TAG = 0
                    WXUtils.pay(wxApi, model = payData)
                }
            }
        }
       }

    /**
     * 展示支付成功弹窗
     */
    private fun showPaySuccessDialog() {
        // The dialog cannot be cancelled, so only its button leads on, and that button runs
        // setResult to return or close.
        val commonDialog = CommonDialog(this)
        commonDialog.setTextView(
            "提示",
            "支付成功"
        )
        commonDialog.setBtnView(
            submitBtnStr = if (isBack) "立即查看" else "回到首页"
        )
        commonDialog.setOnOptListener({}, {
            setResult()
        })
        commonDialog.setCancel(false)
        commonDialog.show()
    }

    /**
     * 调用支付尝试
     */
    private fun payAliPay() {
        // payV2 blocks until the user finishes in Alipay, so it runs on a fresh thread rather than
        // the main thread.
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * Reads payInfo when it runs, so optPaySdk must assign payInfo before payAliPay starts the
     * thread. The result map is posted as an SDK_PAY_FLAG message so the handling happens on the
     * main thread.
     */
    private val payRunnable = Runnable {
        // 构造PayTask 对象
        val alipay = PayTask(this@CreateOrderActivity)
        //调用支付接口，获取支付结果
        val result = alipay.payV2(payInfo, true)
        val msg = Message()
        msg.what = SDK_PAY_FLAG
        msg.obj = result
        mHandler.sendMessage(msg)
    }

    /**
     * DeleteShopDataEventBus is posted first, even when productBean is null, in which case nothing
     * else happens. Flash-sale goods return is_success true. Other goods either return RESULT_OK
     * when isBack is true or finish all activities, and then this screen finishes.
     */
    private fun setResult() {
        postEventBus(DeleteShopDataEventBus())
        productBean?.let {
            if ("FLASH_SALE" == it.extendField){
                setResultToWeb(true)
            } else {
                showToast(this, "支付成功")
                if (isBack) {
                    setResult(RESULT_OK)
                } else {
                    ActivityCollector.finishAll()
                }
                finish()
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val result =
                        (msg.obj as Map<String, String>)
                    // 未返回状态时按空字符串处理
                    var resultStatus = ""
                    for ((key, value) in result) {
                        if ("resultStatus" == key) {
                            resultStatus = value
                            break
                        }
                    }
                    LogUtils.getInstance().e("resultStatus == $resultStatus")
                    // Only "9000" counts as success; every other status takes the failure path,
                    // including the empty default.
                    if ("9000" == resultStatus) {
                        setResult()
                    } else {
                        // Flash-sale failures return is_success false to the caller and finish the
                        // screen, with no toast.
                        if ("FLASH_SALE" == productBean?.extendField) {
                            setResultToWeb()
                        } else {
                            showToast(
                                this@CreateOrderActivity,
                                "支付失败"
                            )
                            // With a coupon applied, a failed payment shows the coupon-return
                            // notice, forgets the coupon and reloads coupons; the coupon observer
                            // then recalculates the price.
                            couponId?.let {
                                showReturnOfCouponsDialog()
                                couponId = null
                                couponInfos()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 展示支付失败优惠券返回提示弹窗
     */
    private fun showReturnOfCouponsDialog() {
        val commonDialog = CommonDialog(this)
        commonDialog.setTextView(
            "提示",
            "支付失败，您的优惠券将在10分钟内返还到您的账户"
        )
        commonDialog.setBtnView(
            submitBtnStr = "我知道了"
        )
        // Both callbacks are empty, so the dialog only informs and changes no state.
        commonDialog.setOnOptListener({}, {})
        commonDialog.show()
    }

    /**
     * 重复购买提示弹窗
     */
    private fun showReBuyDialog() {
        val commonDialog = CommonDialog(this)
        commonDialog.setTextView(
            "您已购买该商品",
            "每个商品仅限购买一次，请勿重复购买哦！"
        )
        commonDialog.setOnOptListener({}, {})
        // Closing this dialog by any means runs setResultToWeb, which always finishes the screen.
        commonDialog.setOnDismissListener {
            setResultToWeb()
        }
        commonDialog.show()
    }

    private fun showPayResultDialog() {
        val payResultDialog = PayResultDialog(this)
        // As with the re-buy dialog, dismissal finishes the screen through setResultToWeb.
        payResultDialog.setOnDismissListener {
            setResultToWeb()
        }
        payResultDialog.showDialog(false)
    }

    /**
     * Only FLASH_SALE products set RESULT_OK with an is_success extra; for other products the
     * screen only finishes without setting a result here.
     */
    private fun setResultToWeb(isSuccess: Boolean = false) {
        if (productBean?.extendField == "FLASH_SALE") {
            val intent = Intent()
            intent.putExtra("is_success", isSuccess)
            setResult(RESULT_OK, intent)
        }
        finish()
    }


    /**
     * 设置计算价格返回结果视图
     */
    private fun setCalculateOrderPriceView() {
        // Does nothing until a price result exists. The true passed to setCanPay undoes the false
        // from setDefaultData.
        calculateOrderPriceResponse?.let {
            binding.tvShowPrice.text = it.showPrice
            binding.tvShowTotal.text = it.showTotal
            setCouponView()
            ShopUtils.setCanPay(binding.tvToPay, true)
        }
    }

    /**
     * 初始化优惠卷视图
     */
    private fun setCouponView() {
        val tvCouponText = binding.tvCouponText
        // The background is reset first, so the badge from the "coupons available" state does not
        // linger once a coupon is chosen or none remain.
        tvCouponText.setBackgroundResource(0)
        // Three states are possible. A chosen coupon shows its deduction, for example "-￥5". No
        // choice with three coupons shows "未选优惠券，3张可用" on a badge. An empty or null list shows
        // "无可用优惠券".
        if (couponId.isNullOrEmpty()) {
            if (couponBeans.isNullOrEmpty()) {
                setTextColor(this, tvCouponText, R.color.color_989898)
                tvCouponText.text = "无可用优惠券"
            } else {
                setTextColor(this, tvCouponText, R.color.color_FFFFFF)
                tvCouponText.text = "未选优惠券，${couponBeans?.size}张可用"
                tvCouponText.setBackgroundResource(R.drawable.bg_ff3c3c_10)
            }
        } else {
            setTextColor(this, tvCouponText, R.color.color_F46144)
            tvCouponText.text = "-￥${calculateOrderPriceResponse?.showCouponDeduction}"
        }
    }



    /**
     * 0 selects WeChat and 1 selects Alipay, with WeChat as the default; onClick, toPay, optPaySdk
     * and addOrder all read it.
     */
    private var transactionType: Int = 0

    /**
     * 设置商品视图
     */
    private fun setProductView() {
        // Records a confirm_order tracking point with the product name and visitWay before
        // building the view.
        productBean?.let {
            saveBuryPoint(
                SaveBuryPointRequest(
                    buryPointCode = "confirm_order",
                    productName = it.name,
                    visitWay = createOrderBean.visitWay
                )
            )
            // FLASH_SALE goods hide the coupon row and price immediately; other goods load coupons
            // first, and the coupon observer then prices them.
            if ("FLASH_SALE" == it.extendField) {
                binding.tvMsMsg.visibility = View.VISIBLE
                binding.llCoupon.visibility = View.GONE
                calculateOrderPrice()
            } else {
                binding.tvMsMsg.visibility = View.GONE
                binding.llCoupon.visibility = View.VISIBLE
                couponInfos()
            }
            binding.tvName.text = it.name
            binding.tvNum.text = "x$purchaseNum"
            GlideUtils.loadNetWorkNormalImage(
                this,
                binding.ivProductLogo,
                it.goodsPictureUrl
            )
            binding.tvPrice.text = "￥${it.currentPrice}"
            binding.tvVipDiscountName.text = it.vipDiscountName
            binding.tvVipDiscountPrice.text = "-￥${it.vipDiscountPrice}"
            // Shown only for goodsType 0 when checkVip passes; later taps on the add-on tick
            // override this visibility in setSelectAddMonthVipView.
            binding.llVipDiscount.visibility =
                if (it.goodsType == 0 && checkVip(this)) View.VISIBLE else View.GONE
            val present = it.present
            if (present.isNullOrEmpty()) {
                binding.llPresent.visibility = View.GONE
            } else {
                // presentList is the list the adapter was built with, so it is cleared and
                // refilled in place rather than replaced.
                presentList.clear()
                presentList.addAll(present)
                presentListAdapter.notifyDataSetChanged()
                binding.llPresent.visibility = View.VISIBLE
            }
            val addPurchaseVos = it.addPurchaseInfos
            // With no add-on info the add-on row stays hidden, so ivSelectAddMonthVip cannot be
            // tapped.
            if (addPurchaseVos == null) {
                binding.llAddPurchaseInfo.visibility = View.GONE
            } else {
                binding.tvMonthVipGoodsName.text = addPurchaseVos.monthVipGoodsName
                binding.tvMonthVipDiscountPrice.text = "${it.vipDiscountPrice}元"
                binding.tvMonthVipGoodsFreeTickets.text = "${addPurchaseVos.monthVipGoodsFreeTickets}查车票"
                binding.tvMonthVipGoodsPrice.text = "￥${addPurchaseVos.monthVipGoodsPrice}"
                binding.ivSelectAddMonthVip.setImageResource(
                    if (isSelectAddMonthVip) R.mipmap.img_pay_select else R.mipmap.img_pay_normal
                )
                binding.llAddPurchaseInfo.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Created in initRecyclerView during initView, before any product response can call
     * notifyDataSetChanged on it.
     */
    private lateinit var presentListAdapter: PresentListAdapter

    private fun setSelectAddMonthVipView() {
        if (isSelectAddMonthVip) {
            binding.ivSelectAddMonthVip.setImageResource(
                R.mipmap.img_pay_select
            )
            binding.llVipDiscount.visibility = View.VISIBLE
        } else {
            binding.ivSelectAddMonthVip.setImageResource(
                R.mipmap.img_pay_normal
            )
            binding.llVipDiscount.visibility = View.GONE
        }
        // Every toggle sends a fresh price request carrying the new isSelectAddMonthVip.
        calculateOrderPrice()
    }

    /**
     * Backing list shared with presentListAdapter; replacing the reference would leave the adapter
     * showing the old list.
     */
    private var presentList: ArrayList<PresentBean> = arrayListOf()


    private fun initRecyclerView() {
        presentListAdapter = PresentListAdapter(this, presentList)
        binding.rvPresent.apply {
            layoutManager = LinearLayoutManager(this@CreateOrderActivity)
            adapter = presentListAdapter
        }
    }


    /**
     * Built from createOrderBean rather than the local merchandiseId and purchaseNum fields; the
     * result arrives in the calculateOrderPriceData observer.
     */
    private fun calculateOrderPrice() {
        shopVm.calculateOrderPrice(
            CalculateOrderPriceRequest(
                merchandiseId = createOrderBean.merchandiseId,
                purchaseNum = createOrderBean.purchaseNum,
                couponId = couponId,
                monthCardRequestList = createOrderBean.monthCardRequestList,
                isSelectAddMonthVip = isSelectAddMonthVip
            )
        )
    }

    /**
     * Same request type as pricing but without the add-on flag. The coupon observer always follows
     * up with calculateOrderPrice, so this call also refreshes the price.
     */
    private fun couponInfos() {
        shopVm.couponInfos(
            CalculateOrderPriceRequest(
                merchandiseId = createOrderBean.merchandiseId,
                purchaseNum = createOrderBean.purchaseNum,
                couponId = couponId,
                monthCardRequestList = createOrderBean.monthCardRequestList
            )
        )
    }


    /**
     * The payment-method icons are redrawn only when the choice actually changes.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.llWeChat -> {
                if (transactionType != 0) {
                    transactionType = 0
                    setPayTypeView()
                }
            }

            R.id.llAlipay -> {
                if (transactionType != 1) {
                    transactionType = 1
                    setPayTypeView()
                }
            }

            R.id.tvToPay -> {
                toPay()
            }

            R.id.llCoupon -> {
                toSelectCouponListActivity()
            }
        }
    }

    private fun showNotInstalledPayApp() {
        val commonDialog = CommonDialog(this)
        commonDialog.setTextView(
            "提示",
            "系统检测到未安装微信APP，若您确认本机已安装微信，请点击\"继续支付\"以完成购买"
        )
        commonDialog.setBtnView("取消", "继续支付")
        // The confirm button places the order even though the WeChat install check returned false.
        commonDialog.setOnOptListener({}, {
            addOrder()
        })
        commonDialog.show()
    }

    /**
     * 下单支付
     */
    private val toPay: () -> Unit = {
        if (!isFastDoubleClick()) {
            // isFastDoubleClick filters repeated taps, and judgePay blocks while offline or before
            // the product loads. A transactionType other than 0 or 1 does nothing.
            if (judgePay()) {
                when (transactionType) {
                    0 -> {
                        if (WXUtils.isWXAppInstalled(this, wxApi)) {
                            addOrder()
                        } else {
                            showNotInstalledPayApp()
                        }
                    }
                    1 -> {
                        addOrder()
                    }
                }
            }
        }
    }

    /**
     * Created on first use, in toPay's install check or in optPaySdk's WeChat call.
     */
    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
    }

    /**
     * Overwritten from the order response just before Alipay starts.
     */
    private var payInfo: String? = ""

    /**
     * 添加订单接口
     */
    private val addOrder: () -> Unit = {
        productBean?.let {
            // Runs only once productBean is set. Flash-sale goods call confirmPay with the
            // activity time. Other goods send the product with couponId and purchaseNum, plus an
            // add-on item when ticked; a missing add-on id is sent as an empty string.
            showLoadingDialog()
            if ("FLASH_SALE" == it.extendField) {
                shopVm.confirmPay(
                    ConfirmPayRequest(
                        merchandiseId = it.merchandiseId,
                        transactionType = transactionType,
                        activityTimeId = createOrderBean.activityTimeId,
                        )
                )
            } else {
                val payOrderList = arrayListOf<OrderItem>()
                payOrderList.add(
                    OrderItem(
                        merchandiseId = it.merchandiseId,
                        couponId = couponId,
                        purchaseNum = purchaseNum
                    )
                )
                if (isSelectAddMonthVip) {
                    payOrderList.add(
                        OrderItem(
                            merchandiseId = it.addPurchaseInfos?.monthVipGoodsId ?: ""
                        )
                    )
                }
                val addMultiOrderRequest = AddMultiOrderRequest(
                    orderList = payOrderList,
                    payType = transactionType
                )
                addMultiOrderRequest.monthCardRequestList =
                    createOrderBean.monthCardRequestList
                // Recipient fields are copied only for goodsType 100 and only when createOrderBean
                // carries an fmAddress.
                if (it.goodsType == 100) {
                    createOrderBean.fmAddress?.let { address ->
                        addMultiOrderRequest.recipientPerson = address.recipientPerson
                        addMultiOrderRequest.recipientPhone = address.recipientPhone
                        addMultiOrderRequest.recipientAddress = address.recipientAddress
                    }
                }
                shopVm.addMultiOrder(
                    addMultiOrderRequest
                )
            }
        }
    }

    private val setPayTypeView: () -> Unit = {
        ShopUtils.setSelectView(
            binding.ivWechat,
            transactionType == 0
        )
        ShopUtils.setSelectView(
            binding.ivAlipay,
            transactionType == 1
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PaySuccessEventBus) {
        // Acts only while CURRENT_CREATE_ORDER_TAG is 0, the value optPaySdk sets before launching
        // WeChat.
        if (CURRENT_CREATE_ORDER_TAG == 0) {
            setResult()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PayFailEventBus) {
        if (CURRENT_CREATE_ORDER_TAG == 0) {
            productBean?.let {
                LogUtils.getInstance().e(event.toString())
                if ("FLASH_SALE" == it.extendField) {
                    setResultToWeb()
                } else {
                    // errCode -1 and -2 get different toasts; any other code shows none but still
                    // releases the coupon below.
                    when (event.errCode) {
                        -1 -> showToast(this, "支付失败")
                        -2 -> showToast(this, "支付取消")
                    }
                    // couponId is cleared before couponInfos so the reload request goes out
                    // without the failed coupon.
                    couponId?.let {
                        couponId = null
                        couponInfos()
                        showReturnOfCouponsDialog()
                    }
                }
            }
        }
    }

    private fun judgePay(): Boolean {
        // Offline stops here with a toast. A missing product triggers a fresh product query
        // instead of paying, so the user has to tap pay again once it loads.
        if (isNetDisconnected(this)) {
            showToast(this, R.string.net_disconnected)
            return false
        } else if (productBean == null) {
            queryProductById()
            return false
        } else {
            return true
        }
    }

    private fun toSelectCouponListActivity() {
        if (!isFastDoubleClick()) {
            // With no usable coupons the user goes to the general coupon list; otherwise the
            // choice comes back through onActivityResult under REQUEST_SELECT_COUPON_CODE.
            if (couponBeans.isNullOrEmpty()) {
                MyCouponListActivity.enter(this, source = -100)
            } else {
                productBean?.let {
                    startActivityForResult(
                        SelectCouponListActivity.getIntent(
                            this,
                            createOrderBean,
                            couponId,
                            isSelectAddMonthVip
                        ),
                        REQUEST_SELECT_COUPON_CODE
                    )
                }
            }
        }
    }

    override fun onBackPressed() {
        backOpt()
    }

    private fun backOpt() {
        // visitWay "4" reopens the coupon list and "11" reopens the shop with source 11. Any other
        // value goes to setResultToWeb, which returns is_success false for flash-sale goods.
        when (createOrderBean.visitWay) {
            "4" -> {
                MyCouponListActivity.enter(this, source = -100)
                finish()
            }

            "11" -> {
                ShopActivity.enter(this, source = 11)
                finish()
            }

            else -> {
                setResultToWeb()
            }
        }
    }


    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A returned coupon id that is not in couponBeans is dropped. A valid coupon only triggers
        // a price recalculation; without one the coupon list is reloaded, and that reload also
        // recalculates.
        if (requestCode == REQUEST_SELECT_COUPON_CODE && resultCode == RESULT_OK) {
            couponId = data?.getStringExtra("coupon_id")
            couponName = data?.getStringExtra("coupon_name")
            if (!ShopUtils.isExistCoupon(couponBeans, couponId)) {
                couponId = null
            }
            if (couponId != null) {
                calculateOrderPrice()
            } else {
                couponInfos()
            }
        }
    }





    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes this activity as the callback, so results come back through onPermissionsGranted.
        PermissionUtils.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }


    override fun onPermissionsGranted(requestCode: Int, isAllGranted: Boolean) {
        // Only REQUEST_CODE_ALI_PAY is handled; other request codes are ignored.
        when (requestCode) {
            REQUEST_CODE_ALI_PAY -> {
                if (isAllGranted) {
                    addOrder()
                } else {
                    DialogUtils.showPermissionDialog(
                        this,
                        "支付宝"
                    )
                }
            }
        }
    }

}
