/*
 * Shows a points balance, a grid of discount coupons bought with points, a grid of exchange
 * sessions and the goods list for the selected session, and lets the user redeem goods or ask for
 * a reminder before a session starts. initView registers LiveData observers on shopVm and commonVm
 * first, and then wires the click listeners and the lists. User actions call view-model requests,
 * and the observers write the results into the shared lists and fields. The fields goodsBean,
 * exchangeSession, sessionStatus and exchangeType are set by click handlers and requests and then
 * read by the observers. When notification permission is missing, the activity opens the system
 * settings, and onResume finishes the reminder request when the user comes back.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.ExchangeIntegralListAdapter
import com.quarivel.truckposition.adapter.ExchangeTimeListAdapter
import com.quarivel.truckposition.adapter.TopSellingListAdapter
import com.quarivel.truckposition.data.dataClass.CouponIdResponse
import com.quarivel.truckposition.data.dataClass.CreateOrderBean
import com.quarivel.truckposition.data.dataClass.GoodsBean
import com.quarivel.truckposition.data.dataClass.ListByTypeModel
import com.quarivel.truckposition.data.dataClass.OneFromThreeResponse
import com.quarivel.truckposition.data.dataClass.PointExchangeRequest
import com.quarivel.truckposition.data.dataClass.PointExchangeSubscribeRequest
import com.quarivel.truckposition.data.dataClass.SessionBean
import com.quarivel.truckposition.data.dataClass.SessionInfoResponse
import com.quarivel.truckposition.databinding.ActivityIntegralDetailBinding
import com.quarivel.truckposition.dialog.ConfirmExchangeDialog
import com.quarivel.truckposition.dialog.EarnPointsDialog
import com.quarivel.truckposition.dialog.ExchangeFailDialog
import com.quarivel.truckposition.dialog.ExchangeSuccessDialog
import com.quarivel.truckposition.util.GlideUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.WebViewUtils
import com.quarivel.truckposition.util.gotoNotificationSetting
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.isNotificationEnabled
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.quarivel.truckposition.widget.GridSpacingItemDecoration
import com.scwang.smartrefresh.header.WaterDropHeader
import com.scwang.smartrefresh.layout.header.BezierRadarHeader

class IntegralDetailActivity : BaseActivity<ActivityIntegralDetailBinding>() {
    private lateinit var mAdapter: ExchangeIntegralListAdapter
    private lateinit var mTopSellingListAdapter: TopSellingListAdapter
    private lateinit var mExchangeTimeListAdapter: ExchangeTimeListAdapter
    /**
     * Copied from the selected SessionBean. Only the value 1 is tested: it turns on the goods
     * adapter's hot mode and picks the exchanged/sold-out branch in the item click handler.
     */
    var sessionStatus = 0
    /**
     * Starts empty, so the first getSessionInfo request carries an empty session. The session
     * observer then replaces it with a real session id from the response.
     */
    var exchangeSession = ""
    /**
     * Assigned by the item click handlers before any confirm dialog, reminder or coupon request.
     * Those paths read it, so reaching them before any item is tapped throws
     * UninitializedPropertyAccessException.
     */
    lateinit var goodsBean: GoodsBean
    var exchangeType = 0//开启提醒/直接兑换并领取的兑换方式，0：场次兑换-预兑换，1：一元三张抵后续消费的券-直接兑换
    /**
     * Set only when the user is sent to the notification settings page. onResume reads it once and
     * clears it, so the retry runs a single time per trip.
     */
    private var isToNotificationSetting = false
    private var isNeedExchangeSession = false//跳转通知设置页面后是否需要预约开枪
    private var pointCenterJumpParam: String? = null//拼运营逻辑的跳转参数

    override fun getViewBinding() = ActivityIntegralDetailBinding.inflate(layoutInflater)

    /**
     * Registers every response observer. initView calls it before any request is made. Each
     * handler checks the status code and treats 200 as success; every other code goes to
     * showUnifiedErrorPrompt.
     */
    private val initResponse = {
        shopVm.run {
            //处理一元三张响应
            getOneFromThreeData.observe(this@IntegralDetailActivity) {
                // The emitted value destructures into a status code and an untyped response, which
                // is then cast safely with as?.
                val (code, response) = it
                when (code) {
                    200 -> {
                        val mResponse = response as? OneFromThreeResponse
                        val mOneFromThreeList = mResponse?.oneFromThree
                        binding.integralDetailCenter.run {
                            clExpenditures.visibility =
                                if (mOneFromThreeList.isNullOrEmpty()) View.GONE else View.VISIBLE
                            // When the list is empty, the block is hidden and topSellingList keeps
                            // its old items. When the list has items, it is replaced in place and
                            // the adapter is told that its data changed.
                            if (!mOneFromThreeList.isNullOrEmpty()) {
                                topSellingList.clear()
                                topSellingList.addAll(mOneFromThreeList)
                                mTopSellingListAdapter.notifyDataSetChanged()
                            }
                            tvValidDays.text = "每张券领取立即生效，有效期 ${mResponse?.validDays} 天"
                        }
                    }

                    else -> showUnifiedErrorPrompt(this@IntegralDetailActivity, it)
                }
                dismissLoadingDialog()
            }
            //处理获取积分兑换场次及商品列表响应
            getSessionInfoData.observe(this@IntegralDetailActivity) {
                val (code, response) = it
                when (code) {
                    200 -> {
                        // Cleared on every successful response, so a response without sessions
                        // leaves the session grid empty.
                        sessionList.clear()
                        (response as? SessionInfoResponse)?.run {
                            this.sessionList?.takeIf { it.isNotEmpty() }?.let {
                                this@IntegralDetailActivity.sessionList.addAll(it)
                                LogUtils.getInstance().e("exchangeSession == $exchangeSession")//首次加载/其他接口调起时exchangeSession可能为空
                                // Example: on first load exchangeSession is "" and sessions are
                                // [A, B]. find returns null, so A is selected. If the user had
                                // picked B and B is still returned, B stays selected. If B has
                                // disappeared, selection falls back to A.
                                var sessionBean = it.find { it.exchangeSession == exchangeSession }
                                LogUtils.getInstance().e("sessionBean == $sessionBean")
                                sessionBean = if (
                                    TextUtils.isEmpty(exchangeSession)
                                    || sessionBean == null
                                ) {
                                    //默认选中第一个场次
                                    it[0]
                                } else {
                                    sessionBean
                                }
                                //设置当前选中场次数据
                                exchangeSession = sessionBean.exchangeSession
                                sessionStatus = sessionBean.status
                            }
                        }
                        // Runs even when no sessions came back, in which case the previous
                        // exchangeSession is passed on unchanged.
                        mExchangeTimeListAdapter.setExchangeSession(exchangeSession)
                        //设置选中时间数据
                        dataList.clear()
                        // The goods list is replaced in place, and an empty list is used when the
                        // response has none.
                        dataList.addAll((response as? SessionInfoResponse)?.goodsList ?: arrayListOf())
                        mAdapter.setIsHot(sessionStatus == 1)
                    }

                    else -> showUnifiedErrorPrompt(this@IntegralDetailActivity, it)
                }
                dismissLoadingDialog()
            }
            //处理积分兑换
            pointExchangeData.observe(this@IntegralDetailActivity) {
                // Dismissed before the code is checked, because several branches open dialogs of
                // their own.
                dismissLoadingDialog()
                // This value destructures into three parts; msg is the server message shown in the
                // failure dialog.
                val (code, _, msg) = it

                when (code) {
                    // Not enough points. Only the earn-points dialog is shown, and no list is
                    // reloaded.
                    250 -> {
                        //积分不足
                        EarnPointsDialog(this@IntegralDetailActivity).show()
                    }

                    // The failure dialog is shown only for session exchanges. Its action asks for
                    // a reminder without a session id. Both exchange types reload the list that
                    // the last exchange came from.
                    251, 252 -> {
                        if (exchangeType == 0) {
                            //场次兑换的弹窗
                            val dialog = ExchangeFailDialog(this@IntegralDetailActivity)
                            dialog.setOnOptListener {
                                //开枪提醒
                                toNotificationSetting(false)
                            }
                            dialog.showDialog(msg ?: "兑换失败")
                        }
                        refreshList()
                    }

                    in 253..256 -> {
                        showUnifiedErrorPrompt(this@IntegralDetailActivity, it)
                        refreshList()
                    }

                    // On success the balance and the matching list are both reloaded. The dialog's
                    // action does something only for exchangeType 1, where it looks up the coupon
                    // and opens the order page.
                    200 -> {
                        //成功兑换
                        val dialog = ExchangeSuccessDialog(this@IntegralDetailActivity)
                        dialog.setOnOptListener {
                            when (exchangeType) {
                                1 -> getCouponIdByGoodsId()//一元3张兑换的弹窗，回调为领取按钮跳转操作
                            }
                        }
                        dialog.showDialog(exchangeType, goodsBean)
                        shopVm.getIntegral()//刷新积分
                        refreshList()
                    }

                    else -> showUnifiedErrorPrompt(this@IntegralDetailActivity, it)
                }
            }
            //处理开枪提醒响应
            subscribeExchangeData.observe(this@IntegralDetailActivity) {
                when (it.component1()) {
                    200 -> {
                        showToast(this@IntegralDetailActivity, "开抢前会提醒你哦~")
                        // Reloads the current session so the goods list shows the new reminder
                        // state.
                        shopVm.getSessionInfo(exchangeSession)
                    }

                    else -> showUnifiedErrorPrompt(this@IntegralDetailActivity, it)
                }
                dismissLoadingDialog()
            }
            //处理根据商品ID获取券信息响应
            getCouponIdByGoodsIdData.observe(this@IntegralDetailActivity) {
                val (code, response) = it
                when (code) {
                    200 -> {
                        val mResponse = response as? CouponIdResponse
                        // couponId may be null if the cast or the field fails; it is passed on as
                        // it is.
                        toCreateOrderActivity(mResponse?.couponId)
                    }

                    else -> showUnifiedErrorPrompt(this@IntegralDetailActivity, it)
                }
                dismissLoadingDialog()
            }
            //处理获取积分数据
            getIntegralData.observe(this@IntegralDetailActivity) {
                val (code, response) = it
                when (code) {
                    200 -> {
                        // The balance arrives as a String. A response of any other type sets the
                        // text to null.
                        binding.integralDetailTop.tvIntegral.text = response as? String
                    }

                    else -> showUnifiedErrorPrompt(this@IntegralDetailActivity, it)
                }
                dismissLoadingDialog()
            }
        }
        //通过类型获取公共数据相关数据
        commonVm.getListByTypeData.observe(this) {
            val (code, response) = it
            when (code) {
                200 -> {
                    binding.ivActivityGglEnter.visibility = View.GONE
                    (response as? ListByTypeModel)?.run {
                        this@IntegralDetailActivity.pointCenterJumpParam = this.pointCenterJumpParam
                        val imgUrl = this.pointCenterBannerNew
                        if (imgUrl != null) {
                            //显示活动广告位
                            GlideUtils.loadNetWorkNormalImage(
                                this@IntegralDetailActivity,
                                binding.ivActivityGglEnter,
                                imgUrl
                            )
                            binding.ivActivityGglEnter.visibility = View.VISIBLE
                        }
                    }
                }

                else -> showUnifiedErrorPrompt(this@IntegralDetailActivity, it)
            }
            dismissLoadingDialog()
        }
    }

    /**
     * Sets up pull-to-refresh. The second setRefreshHeader call replaces the radar header with the
     * water-drop header.
     */
    private val initSmartRefreshLayout = {
        val layoutSmartRefresh = binding.srl
        layoutSmartRefresh.apply {
            setDragRate(0.6f)
            setPrimaryColorsId(R.color.color_FD5252)
            setRefreshHeader(BezierRadarHeader(this@IntegralDetailActivity).setEnableHorizontalDrag(true))
            setRefreshHeader(WaterDropHeader(this@IntegralDetailActivity))
            setEnableRefresh(true)//开始下拉刷新
            setOnRefreshListener {
                // Ends the pull animation after 500 ms, whether or not the reloads started by
                // refreshData have finished.
                it.finishRefresh(500)
                refreshData()//开始刷新
            }
            setEnableLoadMore(false)
        }
    }
    /**
     * These three lists are handed to the adapters by reference. The observers clear and refill
     * them in place instead of creating new lists.
     */
    private val topSellingList = arrayListOf<GoodsBean>()
    private val sessionList = arrayListOf<SessionBean>()//场次列表
    private val dataList = arrayListOf<GoodsBean>()//商品列表
    private val initRecyclerView = {
        //一元3张兑换数据显示
        mTopSellingListAdapter = TopSellingListAdapter(this@IntegralDetailActivity, topSellingList)
        binding.integralDetailCenter.rvTopSelling.run {
            // Coupon grid with 3 columns. The decoration uses the same span count and a spacing of
            // 10.
            layoutManager = GridLayoutManager(this@IntegralDetailActivity, 3)
            addItemDecoration(GridSpacingItemDecoration(3, 10, false))
            adapter = mTopSellingListAdapter
        }
        mTopSellingListAdapter.setOnItemClickListener {
            // The bounds check skips clicks whose position no longer exists after a list has been
            // replaced.
            if (it in 0..topSellingList.size - 1) {
                goodsBean = topSellingList[it]
                // An item already exchanged goes to the coupon lookup and then to the order page.
                // An item that can be exchanged opens the confirm dialog with type 1. Any other
                // item does nothing.
                if (goodsBean.hasExchange) {
                    getCouponIdByGoodsId()//已兑换，跳转创建订单页
                } else if (goodsBean.canExchange) {
                    showConfirmExchangeDialog(1)
                }
            }
        }

        //场次列表显示
        mExchangeTimeListAdapter =
            ExchangeTimeListAdapter(this@IntegralDetailActivity, sessionList)
        binding.integralExchangeList.rvTime.run {
            layoutManager = GridLayoutManager(this@IntegralDetailActivity, 5)
            adapter = mExchangeTimeListAdapter
        }
        mExchangeTimeListAdapter.setOnItemClickListener {
            if (it in 0..sessionList.size - 1) {
                showLoadingDialog()
                val sessionBean = sessionList[it]
                // exchangeSession is stored before the request, so the session observer's find
                // keeps this session selected.
                exchangeSession = sessionBean.exchangeSession
                shopVm.getSessionInfo(exchangeSession)
            }
        }
        //商品兑换列表显示
        mAdapter = ExchangeIntegralListAdapter(this@IntegralDetailActivity, dataList)
        binding.integralExchangeList.rvIntegral.run {
            layoutManager = LinearLayoutManager(this@IntegralDetailActivity)
            adapter = mAdapter
        }
        mAdapter.setToItemClickListener(
            {
                if (it in 0..dataList.size - 1) {
                    goodsBean = dataList[it]
                    toNotificationSetting(true)//开启开枪提醒
                }
            },
            {
                if (it in 0..dataList.size - 1) {
                    goodsBean = dataList[it]
                    showConfirmExchangeDialog()//开始兑换
                }
            }
        )
        mAdapter.setOnItemClickListener {
            if (it in 0..dataList.size - 1) {
                val bean = dataList[it]
                if (sessionStatus == 1) {
                    if (bean.hasExchange) {
                        LogUtils.getInstance().e("已兑换")
                    } else if (bean.remainder <= 0) {
                        LogUtils.getInstance().e("已抢光")
                    }
                } else {
                    if (bean.subscribe) {
                        LogUtils.getInstance().e("已开启提醒")
                    }
                }
            }
        }
    }

    /**
     * Each navigation is guarded by isFastDoubleClick, so a quick double tap does not open two
     * pages.
     */
    private val toIntegralRecordActivity = {
        if (!isFastDoubleClick()) IntegralRecordActivity.enter(this)
    }
    private val toActivityCenterActivity = {
        if (!isFastDoubleClick()) ActivityCenterActivity.enter(this)
    }
    private val toScratchCardActivity = {
        if (!isFastDoubleClick()) {
            // A null jump parameter becomes an empty string before WebViewUtils adds its suffix.
            val urlStr = WebViewUtils.addSuffix(this, pointCenterJumpParam ?: "")
            WebViewActivity.enter(this, urlStr)
        }
    }

    override fun initView() {
        // Observers are registered before the listeners and lists are set up, so any response that
        // arrives is handled.
        initResponse()
        binding.run {
            layoutHeaderTitle.headerTitle.apply {
                showTitle("积分兑换")
            }.setGoBackListener { finish() }
            integralDetailTop.run {
                tvIntegralRecordsEnter.setOnClickListener { toIntegralRecordActivity() }
                tvGetIntegral.setOnClickListener { toActivityCenterActivity() }
            }
            //活动公共广告位
            ivActivityGglEnter.setOnClickListener { toScratchCardActivity() }//进入游戏页
            integralExchangeList.tvRefreshList.setOnClickListener {
                showLoadingDialog()
                shopVm.getSessionInfo(exchangeSession)
            }
        }
        initSmartRefreshLayout()
        initRecyclerView()
    }

    override fun setDefaultData() {
        showLoadingDialog()
        // Requests the shared configuration that fills the banner and its jump parameter.
        commonVm.getListByType("21")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one, so points, coupons and the current
        // session are reloaded each time the page is shown again.
        refreshData()
        // Returning from the settings page: the reminder is retried only if permission is now
        // granted, using the session choice remembered before leaving.
        if (isToNotificationSetting) {
            //跳转通知设置页面再次调起
            val isEnable = isNotificationEnabled(this)
            if (isEnable) {
                //拥有通知权限
                subscribeExchange(if (isNeedExchangeSession) exchangeSession else null)
            } else {
                //无通知权限
                showToast(this@IntegralDetailActivity, "未开启提醒,可能会抢不到哦~")
            }
            isToNotificationSetting = false
        }
    }

    /**
     * 获取积分及领取数据
     */
    private fun refreshData() {
        shopVm.getIntegral()
        shopVm.getOneFromThree()
        shopVm.getSessionInfo(exchangeSession)
    }

    /**
     * Reloads only the list of the last exchange type: the coupon grid for 1, the current session
     * otherwise.
     */
    private fun refreshList() {
        if (exchangeType == 1) {
            shopVm.getOneFromThree()
        } else {
            shopVm.getSessionInfo(exchangeSession)
        }
    }

    /**
     * Needs goodsBean to be set. The response is handled by the getCouponIdByGoodsIdData observer,
     * which opens the order page.
     */
    fun getCouponIdByGoodsId() {
        showLoadingDialog()
        shopVm.getCouponIdByGoodsId(goodsBean.goodsId)
    }

    /**
     * The order is built from couponGoodsId, not goodsId, together with the coupon id returned by
     * the lookup.
     */
    private fun toCreateOrderActivity(couponId: String?) {
        CreateOrderActivity.enter(
            this, CreateOrderBean(
                merchandiseId = goodsBean.couponGoodsId,
                fromType = "5",
                couponId = couponId,
            )
        )
    }

    /**
     * 确认积分兑换对话框
     */
    fun showConfirmExchangeDialog(exchangeType: Int = 0) {
        val dialog = ConfirmExchangeDialog(this@IntegralDetailActivity)
        dialog.setOnOptListener {
            showLoadingDialog("兑换中...")
            pointExchange(exchangeType)
        }
        dialog.showDialog(goodsBean)
    }

    /**
     * 积分兑换接口
     */
    private fun pointExchange(exchangeType: Int) {
        showLoadingDialog("兑换中...")//兑换耗时，设置loading
        // The type is stored in the field so that the pointExchangeData observer and refreshList
        // can tell which flow finished.
        this.exchangeType = exchangeType
        // Only session exchanges send the session id; type 1 sends null.
        val pointExchangeRequest = PointExchangeRequest(
            exchangeType = exchangeType,
            goodsId = goodsBean.goodsId,
            exchangeSession = if (exchangeType == 0) exchangeSession else null
        )
        shopVm.pointExchange(pointExchangeRequest)
    }

    /**
     * 预约兑换商品
     */
    private fun subscribeExchange(exchangeSession: String? = null) {
        showLoadingDialog()
        val pointExchangeSubscribeRequest =
            PointExchangeSubscribeRequest(goodsBean.goodsId, exchangeSession)
        shopVm.subscribeExchange(pointExchangeSubscribeRequest)
    }

    /**
     * 如果拥有通知权限直接预约
     * 否则到通知设置页面
     * @param isNeedExchangeSession:
     * true-到通知设置页面后进行带场次ID的商品预约
     * false-到通知设置页面后进行不带场次ID的商品预约
     */
    fun toNotificationSetting(isNeedExchangeSession: Boolean) {
        // With permission the reminder is sent at once. Without it, both flags are stored so
        // onResume can finish the request after the user returns from the settings page.
        val isEnable = isNotificationEnabled(this)
        if (isEnable) {
            //拥有通知权限
            subscribeExchange(if (isNeedExchangeSession) exchangeSession else null)
        } else {
            //无通知权限
            isToNotificationSetting = true
            this.isNeedExchangeSession = isNeedExchangeSession
            gotoNotificationSetting(this)
        }
    }

    companion object {
        /**
         * The intent has no extras; the page loads all its data itself in setDefaultData and
         * onResume.
         */
        fun getIntent(context: Context) = Intent(context, IntegralDetailActivity::class.java)
        fun enter(context: Context) =
            context.startActivity(getIntent(context))
    }
}
