/*
 * Shows a vehicle's vague track result as a row of grid-cell polygons on a Baidu map, with a
 * bottom panel that can switch to a cell-by-cell replay and a promotional banner area.
 * setDefaultData turns each resultList entry into a corner list in lineList, at the same index,
 * and draws the whole track. Replay is a self-rescheduling loop: startTimer posts a delayed TIMER
 * message, addLineToMap draws the cell at currentIndex, advances it and posts again while
 * isPlaying is true, and stopTimer ends it. The seek bar and the mode switch redraw through
 * moveLineToMap, which clears the map and draws cells 0..currentIndex. Banner responses observed
 * from userVm decide which promotional entry is visible.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.QueryResultBannerResponse
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.data.dataClass.TrackPlaybackResponse
import com.quarivel.truckposition.data.eventbus.LeftFreeTimeEventBus
import com.quarivel.truckposition.databinding.ActivityFuzzyTrackBinding
import com.quarivel.truckposition.dialog.InviteRewardDialog
import com.quarivel.truckposition.util.BigDecimalUtils
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.GlideUtils
import com.quarivel.truckposition.util.LocationUtils
import com.quarivel.truckposition.util.ShopUtils
import com.quarivel.truckposition.util.TimeUtils
import com.quarivel.truckposition.util.TrackUtils
import com.quarivel.truckposition.util.WXUtils
import com.quarivel.truckposition.util.WatermarkCameraUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.postEventBus
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.quarivel.truckposition.util.subZeroAndDot
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.setTextColor
import com.quarivel.truckposition.widget.IndicatorSeekBar
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class FuzzyTrackActivity : BaseActivity<ActivityFuzzyTrackBinding>() {

    companion object {
        /**
         * Message code for the replay tick; handleMessage reacts to no other what value.
         */
        private const val TIMER = 101
        /**
         * Same delay that setMultipleTypeView assigns for the default speed, multipleType 1.
         */
        private const val INIT_DELAY_MILLIS = 100L

        /**
         * The two extra keys must match the ones read in initView and onBackPressed; the bean is
         * read back with getSerializableExtra.
         */
        fun enter(context: Context, bean: TrackPlaybackResponse, isFromCheck: Boolean = false) {
            Intent(context, FuzzyTrackActivity::class.java).apply {
                putExtra("TRACK_PLAY_BACK", bean)
                putExtra("IS_FROM", isFromCheck)
            }.run {
                context.startActivity(this)
            }
        }
    }

    /**
     * Set in initView from the intent; nearly every other method reads it, so nothing may touch it
     * before initView.
     */
    private lateinit var bean: TrackPlaybackResponse

    private lateinit var bdMap: BaiduMap

    /**
     * Last seek-bar progress, clamped to 0..100 in onProgressChanged.
     */
    private var percent = 0//进度百分比
    /**
     * Index into both lineList and bean.resultList; addLineToMap treats it as the next cell to
     * draw, while moveLineToMap treats it as the last cell to include.
     */
    private var currentIndex = 0//当前所绘制到的第几个点
    /**
     * addLineToMap reposts the tick only while this is true; stopTimer resets it to false.
     */
    private var isPlaying = false//是否处于播放中
    /**
     * Also picks the scene value 4 (replay) or 3 (result) passed to the mini program in
     * toWXLaunchMiniProgram.
     */
    private var isShowPlayType = false//当前展示的类型 （默认展示轨迹）（未经播放按钮改变的时候默认展示轨迹，播放轨迹后，显示播放轨迹的数据，返回轨迹是结果展示）

    private val startPointBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.sign_start_point)
    private val endPointBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.sign_end_point)

    /**
     * One polygon corner list per resultList entry, in the same order, filled in setDefaultData.
     */
    private var lineList = ArrayList<ArrayList<LatLng>>()

    private val wxApi: IWXAPI by lazy { WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID") }

    /**
     * Null until the first successful banner query, so the banner click handlers do nothing before
     * then.
     */
    private var resultBanner: QueryResultBannerResponse? = null
    /**
     * Keeps the banner exposure bury point to one send per activity.
     */
    private var isFirstQueryResultBanner = true

    /**
     * Set when a banner action leaves this screen; onResume queries the banner again and clears
     * it.
     */
    private var isNeedRefreshBannerEnter = false
    /**
     * Filled when a share link arrives and shown once by onResume, then reset to empty.
     */
    private var shareSuccessMsg = ""

    private lateinit var window: PopupWindow
    private lateinit var tvMultiple10: TextView
    private lateinit var tvMultiple5: TextView
    private lateinit var tvMultiple2: TextView
    private lateinit var tvMultiple1: TextView
    private lateinit var tvMultiple05: TextView

    /**
     * Speed code: 10, 5, 2, 1 and 0 give delays of 1000, 500, 200, 100 and 50 ms in
     * setMultipleTypeView.
     */
    private var multipleType = 1
    /**
     * Lets drawStartEndMark move the camera to the first cell only once per activity.
     */
    private var isAnimate = true

    /**
     * Runs addLineToMap on the looper of the thread that creates the activity, once per TIMER
     * message.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == TIMER) addLineToMap()
        }
    }

    /**
     * Read by startTimer each time it posts, so a speed change takes effect from the next tick.
     */
    private var DELAY_MILLIS = INIT_DELAY_MILLIS

    override fun getViewBinding(): ActivityFuzzyTrackBinding {
        return ActivityFuzzyTrackBinding.inflate(layoutInflater)
    }

    /**
     * Sets up observers, views and click handlers, then the popup and map; bdMap is only set at
     * the end, by initMap.
     */
    override fun initView() {
        initResponse()

        // Throws if the extra is missing or of another type, so the activity must be started with
        // enter.
        bean = intent.getSerializableExtra("TRACK_PLAY_BACK") as TrackPlaybackResponse

        binding.run {
            //返回标题
            layoutHeaderTitle.headerTitle.run {
                showTitle("货车定位")
                setGoBackListener { onBackPressed() }
            }

            // Only reacts with a non-empty sleep point list, and pauses any replay before opening
            // the dialog.
            llSleep.setOnClickListener {
                bean.sleepPointList?.let {
                    if (it.isNotEmpty()) {
                        stopTimer()
                        DialogUtils.showSleepPointListDialog(this@FuzzyTrackActivity, it)
                    }
                }
            }

            //底部按钮组合统一写法
            viewResultBottomBtn.run {
                llKf.setOnClickListener { toMyCustomerServiceListActivity() }
                llCz.setOnClickListener { toShopActivity() }
                // Opens VnoActivity with the vno, or an empty string when null, and closes this
                // screen.
                tvBottomBtn2.setOnClickListener {
                    stopTimer()
                    VnoActivity.enter(this@FuzzyTrackActivity, false, bean.vno ?: "")
                    finish()
                }

                // Only the second bottom button is used here; the other two are hidden.
                llBottomBtn0.visibility = View.GONE
                tvBottomBtn1.visibility = View.GONE
                tvBottomBtn2.text = "查极速定位"
            }

            viewFuzzyTrackBottom.run {
                //吞噬事件，防止点击事件下传
                llBottom.setOnClickListener {}

                viewActivityEnter.run {
                    llFirstRecharge.setOnClickListener { toTicketShopActivity() }
                    llNoTicket.setOnClickListener { toTicketShopActivity() }
                    llCoupon.setOnClickListener { toTicketShopActivity() }
                    llMonthCard.setOnClickListener { toMonthCardActivity() }
                    ivSubscribeGzh.setOnClickListener { toWXLaunchMiniProgram() }
                }

                //切换轨迹&播放按钮
                viewSwitchTrackPlay.run {
                    // Each tap flips the mode; switchViewType then rebuilds the map and swaps the
                    // panels.
                    llChangeType.setOnClickListener {
                        isShowPlayType = !isShowPlayType
                        switchViewType()
                    }
                }

                //播放
                viewFuzzyTrackPlay.run {
                    // Toggles playing; switchPlayingType either restarts the tick loop or stops
                    // it.
                    ivSwitch.setOnClickListener {
                        isPlaying = !isPlaying
                        switchPlayingType()
                    }

                    tvMultiple.setOnClickListener { showPopupWindow() }

                    isb.setOnSeekBarChangeListener(object : IndicatorSeekBar.OnIndicatorSeekBarChangeListener {
                        override fun onStartTrackingTouch(seekBar: SeekBar) {}

                        // A drag by the user pauses replay so the timer does not move the bar
                        // under the finger; currentIndex is only updated when the drag ends.
                        override fun onProgressChanged(seekBar: SeekBar, progress: Int, progressFloat: Float, fromUserTouch: Boolean) {
                            percent = progress
                            if (percent > 100) percent = 100
                            if (percent < 0) percent = 0

                            if (fromUserTouch) stopTimer()
                        }

                        override fun onStopTrackingTouch(seekBar: SeekBar) {
                            // Integer scaling: with 10 cells, percent 45 gives 45 * 10 / 100 = 4;
                            // percent 100 maps to lastIndex 9 instead of 10, which would be past
                            // the end.
                            currentIndex = if (percent == 100) lineList.lastIndex
                            else percent * lineList.size / 100

                            // Redraws every cell up to the new index and leaves replay paused.
                            moveLineToMap()
                        }
                    })
                }
            }

            // The company service icon shows only when companyServiceResult is true; a null
            // service hides it.
            with(DataUtils.getCompanyService(this@FuzzyTrackActivity)) {
                binding.ivCompanyService.run {
                    visibility = if (this@with?.companyServiceResult == true) View.VISIBLE
                    else View.GONE
                    GlideUtils.loadNetWorkNormalImage(this@FuzzyTrackActivity, this, this@with?.companyServiceHomeUrl)
                    // The double-click guard keeps a fast double tap from opening the screen
                    // twice.
                    setOnClickListener { if (!isFastDoubleClick()) CompanyServiceActivity.enter(this@FuzzyTrackActivity, 2) }
                }
            }

        }
        // Both run after the bindings exist; bdMap is usable only after initMap.
        initPopupWindow()
        initMap()
    }

    /**
     * Each observer dismisses the loading dialog on success and failure alike, matching the
     * showLoadingDialog before each request.
     */
    private fun initResponse() {
        userVm.getPersonalInfoData.observe(this) {
            // Destructuring follows the response's component order; only code and the data are
            // used.
            val (code, info, _, msg) = it
            if (code == 200) {
                // Passes the remaining free query count on over the event bus.
                info?.let { postEventBus(LeftFreeTimeEventBus(it.locationFreeQueryTimes)) }
            } else {
                showUnifiedErrorPrompt(this, it)
            }
            dismissLoadingDialog()
        }

        userVm.queryResultBannerData.observe(this) {
            if (it.code == 200) {
                // Stores the banner before rendering, since showBottomBannerView and the click
                // handlers read resultBanner.
                resultBanner = it.data
                showBottomBannerView()
            } else {
                showUnifiedErrorPrompt(this, it)
            }
            dismissLoadingDialog()
        }

        commonVm.shareLinkData.observe(this) {
            if (it.code == 200) {
                it.data?.let {
                    // The message is not shown here; onResume shows it when the user comes back
                    // after sharing.
                    shareSuccessMsg = "分享成功，新用户注册后您可得5票"
                    WatermarkCameraUtils.shareWXMiniProgram(this@FuzzyTrackActivity, it)
                }
            } else {
                // A failure with a null message shows nothing.
                it.message?.let { showToast(it, this) }
            }
            dismissLoadingDialog()
        }
    }

    /**
     * Needs a loaded banner; logs the click with the banner type, marks the banner for refresh on
     * return, and opens the shop with the banner's vno.
     */
    private fun toMonthCardActivity() {
        if (!isFastDoubleClick()) {
            resultBanner?.let {
                isNeedRefreshBannerEnter = true
                //点击banner
                saveBuryPoint(SaveBuryPointRequest("click_banner", actionBtn = it.bannerType.toString()))

                ShopActivity.enter(this@FuzzyTrackActivity, 1, vnoList = arrayListOf(it.vno ?: ""), source = 14, cardType = 0)
            }
        }
    }

    /**
     * Same flow as toMonthCardActivity but opens the shop without a vno list or card type.
     */
    private fun toTicketShopActivity() {
        if (!isFastDoubleClick()) {
            resultBanner?.let {
                isNeedRefreshBannerEnter = true
                //点击banner
                saveBuryPoint(SaveBuryPointRequest("click_banner", actionBtn = it.bannerType.toString()))
                ShopActivity.enter(this@FuzzyTrackActivity, source = 14)
            }
        }
    }

    /**
     * The refresh flag and click log are only set when WeChat is installed; otherwise only a toast
     * is shown.
     */
    private fun toWXLaunchMiniProgram() {
        if (!isFastDoubleClick()) {
            resultBanner?.let {
                if (WXUtils.isWXAppInstalled(this@FuzzyTrackActivity, wxApi)) {
                    isNeedRefreshBannerEnter = true
                    //点击banner
                    saveBuryPoint(SaveBuryPointRequest("click_banner", actionBtn = it.bannerType.toString()))
                    //小程序场景值处理
                    WXUtils.toWXLaunchMiniProgram(wxApi, WXUtils.addFocusGzhPathSuffix(it.subscribeLoginVO?.jumpUrl ?: "", if (isShowPlayType) 4 else 3))
                } else {
                    showToast(this@FuzzyTrackActivity, "您还未安装微信客户端！")
                }
            }
        }
    }

    /**
     * Pauses replay before leaving the screen.
     */
    private fun toMyCustomerServiceListActivity() {
        if (!isFastDoubleClick()) {
            stopTimer()
            MyCustomerServiceListActivity.enter(this)
        }
    }

    /**
     * Pauses replay before opening the shop.
     */
    private fun toShopActivity() {
        if (!isFastDoubleClick()) {
            stopTimer()
            ShopActivity.enter(this, source = 14)
        }
    }

    /**
     * Fills the result texts, builds lineList from resultList, shows the whole track, then fires
     * the user info and banner requests. It uses bdMap, so initMap must have run first.
     */
    override fun setDefaultData() {
        binding.run {
            tvSleepNum.text = "${bean.sleepPointList?.size ?: 0}"

            viewFuzzyTrackBottom.viewFuzzyTrackResult.run {
                tvVno.text = bean.vagueVno ?: ""
                tvDate.text = "${bean.startDate} - ${bean.endDate}"
                tvStartAddress.text = bean.startAddress
                tvEndAddress.text = bean.endAddress
                // Precision is divided by 1000 for the kilometre label; a null precision uses
                // "5000", giving 5.0 before subZeroAndDot formats it.
                tvPrecision.text = "地图展示最大精度为${BigDecimalUtils.divide(bean.precision ?: "5000", "1000").toDouble().subZeroAndDot()}公里"
            }

            // A null or empty result list skips drawing entirely, leaving lineList empty.
            bean.resultList?.takeIf { it.isNotEmpty() }?.run {
                lineList.clear()
                forEach {
                    // Each cell becomes a polygon from its two corner coordinates; the same list
                    // is kept for replay.
                    val points = TrackUtils.getPolygonLatLngs(it.girdLeftLng, it.girdLeftLat, it.girdRightLng, it.girdRightLat)
                    TrackUtils.addPolygonOptions(this@FuzzyTrackActivity, bdMap, points)
                    lineList.add(points)
                }

                //初始化默认展示全局
                currentIndex = lastIndex
                moveLineToMap()
            }

        }

        // The deduction toast shows only when consumerId is present and not "0".
        bean.consumerId?.let {
            if ("0" != it) showToast(this@FuzzyTrackActivity, "本次查询扣除1票")
        }

        // Both requests raise the loading dialog; their observers dismiss it.
        getPersonalInfo()
        queryResultBanner()
    }

    private fun getPersonalInfo() {
        showLoadingDialog()
        userVm.getPersonalInfo()
    }

    //底部banner触发类型
    private fun queryResultBanner() {
        bean.vno?.let {
            showLoadingDialog()
            userVm.queryResultBanner(it)
        }
    }

    //底部banner
    private fun showBottomBannerView() {
        binding.viewFuzzyTrackBottom.viewActivityEnter.run {
            val type = resultBanner?.bannerType ?: 0
            // The exposure event is sent only on the first render, not on refreshes from
            // countdowns or onResume.
            if (isFirstQueryResultBanner) {
                //场景触达（库内查询点查结果页面banner）
                saveBuryPoint(SaveBuryPointRequest("inquiry_results_banner", bannerType = type))
                isFirstQueryResultBanner = false
            }

            //关注公众号类型
            var resultType = type
            // Type 5 is shown only when subscribeLoginVO.show is true; otherwise it falls back to
            // 0 and the container is hidden.
            if (type == 5 && resultBanner?.subscribeLoginVO?.show != true) resultType = 0

            val discount = resultBanner?.variables ?: 0
            val countDownTime = resultBanner?.endTimestamp ?: 0L

            //首充
            llFirstRecharge.visibility = if (resultType == 1) View.VISIBLE else View.GONE

            //折扣券
            llCoupon.run {
                // Discount is shown against a base of "10"; a positive endTimestamp starts a
                // countdown whose finish queries the banner again.
                visibility = if (resultType == 2) {
                    ShopUtils.setDiscount(tvDiscount, discount.toString(), "10")
                    if (countDownTime > 0) couponCountDown.countDownTimer.start(countDownTime) { queryResultBanner() }
                    View.VISIBLE
                } else View.GONE
            }

            //折扣&赠票
            llNoTicket.run {
                visibility = if (resultType == 3) {
                    // Order matters: a present ticket wins over a discount. For example
                    // presentTicket 3 shows "赠3票" even when a discount is also set.
                    if (resultBanner?.presentTicket ?: 0 != 0) {//赠票
                        tvLeftNoTicket.text = "限时充值"
                        tvCenterNoTicket.text = "赠${resultBanner?.presentTicket}票"
                        tvRightNoTicket.text = ""
                    } else if (discount > 0) {//折扣
                        //如果折扣长时间没有充值，面临折扣消失，不补充这里，折扣为0，不会显示
                        tvLeftNoTicket.text = "限时"
                        ShopUtils.setDiscount(tvCenterNoTicket, discount.toString(), "10")
                        tvRightNoTicket.text = "折"
                    } else {//充值（这里代表没有折扣，没有赠票）
                        tvLeftNoTicket.text = "请及时充值"
                        tvCenterNoTicket.text = ""
                        tvRightNoTicket.text = ""
                    }

                    // The countdown is shown only for a positive endTimestamp; its finish triggers
                    // another banner query.
                    if (countDownTime > 0) {
                        noTicketCountDown.countDownTimer.run {
                            start(countDownTime) { queryResultBanner() }
                            visibility = View.VISIBLE
                        }
                    } else noTicketCountDown.countDownTimer.visibility = View.GONE

                    View.VISIBLE
                } else View.GONE
            }

            //月卡续费
            llMonthCard.run {
                visibility = if (resultType == 4) {
                    // Shows the banner's vno in the renewal prompt.
                    tvVnoMonthCard.text = "${resultBanner?.vno.toString()}月卡即将到期，请及时续费"
                    View.VISIBLE
                } else View.GONE
            }

            //关注公众号
            ivSubscribeGzh.visibility = if (resultType == 5) View.VISIBLE else View.GONE

            //活动入口
            llActivityEnter.visibility = if (resultType == 0) View.GONE else View.VISIBLE
        }

    }

    /**
     * Handles coming back from a banner action or a share; each flag is cleared so it fires once.
     */
    override fun onResume() {
        super.onResume()
        //从其他界面跳转回来
        if (isNeedRefreshBannerEnter) {
            queryResultBanner()
            isNeedRefreshBannerEnter = false
        }

        //分享成功后返回该界面
        if (shareSuccessMsg.isNotEmpty()) {
            showToast(this@FuzzyTrackActivity, shareSuccessMsg)
            shareSuccessMsg = ""
        }
    }

    /**
     * bdMap must be set here before setDefaultData or any drawing method uses it.
     */
    private fun initMap() {
        //获取地图控制器
        bdMap = binding.mv.map
        //初始化地图
        TrackUtils.initMap(bdMap, binding.mv)
    }

    private fun initPopupWindow() {
        val view = LayoutInflater.from(this).inflate(R.layout.view_multiple, null, false)
        tvMultiple10 = view.findViewById(R.id.tv_multiple10)
        tvMultiple5 = view.findViewById(R.id.tv_multiple5)
        tvMultiple2 = view.findViewById(R.id.tv_multiple2)
        tvMultiple1 = view.findViewById(R.id.tv_multiple1)
        tvMultiple05 = view.findViewById(R.id.tv_multiple05)

        // Focusable popup; with a transparent background and outside touch enabled, a tap outside
        // dismisses it.
        window = PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.isOutsideTouchable = true // 设置外部可点击
        window.isTouchable = true // 设置可被触摸

        // Starts at speed 1, so the delay is 100 ms and the label reads "倍速".
        multipleType = 1
        setMultipleTypeView()

        tvMultiple10.setOnClickListener {
            multipleType = 10
            setMultipleTypeView()
        }

        tvMultiple5.setOnClickListener {
            multipleType = 5
            setMultipleTypeView()
        }

        tvMultiple2.setOnClickListener {
            multipleType = 2
            setMultipleTypeView()
        }

        tvMultiple1.setOnClickListener {
            multipleType = 1
            setMultipleTypeView()
        }

        tvMultiple05.setOnClickListener {
            multipleType = 0
            setMultipleTypeView()
        }
    }

    /**
     * Resets all five options to white, then highlights the chosen one and sets both the delay and
     * the button label. A multipleType outside the five cases leaves all white and the delay
     * unchanged.
     */
    private fun setMultipleTypeView() {
        setTextColor(this, tvMultiple10, R.color.color_FFFFFF)
        setTextColor(this, tvMultiple5, R.color.color_FFFFFF)
        setTextColor(this, tvMultiple2, R.color.color_FFFFFF)
        setTextColor(this, tvMultiple1, R.color.color_FFFFFF)
        setTextColor(this, tvMultiple05, R.color.color_FFFFFF)

        when (multipleType) {
            10 -> {
                DELAY_MILLIS = 1000L
                setTextColor(this, tvMultiple10, R.color.color_FF9807)
                binding.viewFuzzyTrackBottom.viewFuzzyTrackPlay.tvMultiple.text = "0.1倍"
            }
            5 -> {
                DELAY_MILLIS = 500L
                setTextColor(this, tvMultiple5, R.color.color_FF9807)
                binding.viewFuzzyTrackBottom.viewFuzzyTrackPlay.tvMultiple.text = "0.2倍"
            }
            2 -> {
                DELAY_MILLIS = 200L
                setTextColor(this, tvMultiple2, R.color.color_FF9807)
                binding.viewFuzzyTrackBottom.viewFuzzyTrackPlay.tvMultiple.text = "0.5倍"
            }
            1 -> {
                DELAY_MILLIS = 100L
                setTextColor(this, tvMultiple1, R.color.color_FF9807)
                binding.viewFuzzyTrackBottom.viewFuzzyTrackPlay.tvMultiple.text = "倍速"
            }
            0 -> {
                DELAY_MILLIS = 50L
                setTextColor(this, tvMultiple05, R.color.color_FF9807)
                binding.viewFuzzyTrackBottom.viewFuzzyTrackPlay.tvMultiple.text = "2倍"
            }
        }
    }

    /**
     * The x offset lines up the right edges (button width minus list width); the y offset lifts
     * the popup by the list height plus the button height, so it opens above the button. The sizes
     * come from viewMultipleCopy.llMultiple.
     */
    private fun showPopupWindow() {
        window.showAsDropDown(binding.viewFuzzyTrackBottom.viewFuzzyTrackPlay.tvMultiple, -binding.viewMultipleCopy.llMultiple.measuredWidth + binding.viewFuzzyTrackBottom.viewFuzzyTrackPlay.tvMultiple.measuredWidth, -binding.viewMultipleCopy.llMultiple.measuredHeight - binding.viewFuzzyTrackBottom.viewFuzzyTrackPlay.tvMultiple.measuredHeight)
    }

    /**
     * The branch also yields the label assigned to tvChangeType. Replay mode restarts from the
     * first cell; result mode stops and redraws the whole track.
     */
    private fun switchViewType() {
        binding.viewFuzzyTrackBottom.viewSwitchTrackPlay.tvChangeType.text = if (isShowPlayType) {
            binding.viewFuzzyTrackBottom.run {
                viewFuzzyTrackPlay.llFuzzyTrackPlay.visibility = View.VISIBLE
                viewFuzzyTrackResult.llFuzzyTrackResult.visibility = View.GONE
            }

            // isPlaying must be true before switchPlayingType, or it would call stopTimer instead
            // of starting the tick loop.
            isPlaying = true
            currentIndex = 0
            bdMap.clear()
            binding.viewFuzzyTrackBottom.viewSwitchTrackPlay.ivChangeType.setImageResource(R.mipmap.img_exit_playback)
            drawStartEndMark()
            switchPlayingType()

            "退出播放"
        } else {
            binding.viewFuzzyTrackBottom.run {
                viewFuzzyTrackResult.llFuzzyTrackResult.visibility = View.VISIBLE
                viewFuzzyTrackPlay.llFuzzyTrackPlay.visibility = View.GONE
            }

            stopTimer()
            // lastIndex makes moveLineToMap draw every cell again.
            currentIndex = lineList.lastIndex
            bdMap.clear()
            binding.viewFuzzyTrackBottom.viewSwitchTrackPlay.ivChangeType.setImageResource(R.mipmap.img_arrow_right_sx)
            drawStartEndMark()
            moveLineToMap()

            "播放轨迹"
        }
    }

    /**
     * Starting when currentIndex is at or past the last resultList index restarts from an empty
     * map. For example, after 10 cells finish, currentIndex is 10, which is at least 9, so it
     * resets to 0.
     */
    private fun switchPlayingType() {
        if (isPlaying) {
            binding.viewFuzzyTrackBottom.viewFuzzyTrackPlay.ivSwitch.setImageResource(R.mipmap.sign_on)
            //允许重新播放
            bean.resultList?.let {
                if (currentIndex >= it.lastIndex) {
                    bdMap.clear()
                    drawStartEndMark()
                    currentIndex = 0
                }
            }
            startTimer()
        } else {
            stopTimer()
        }
    }

    /**
     * Only moves the camera, to the first corner of the first cell at zoom 10, and only the first
     * time.
     */
    private fun drawStartEndMark() {
        //首次将地图移动到起点
        lineList.getOrNull(0)?.run {
            if (isAnimate) {
                bdMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(this[0], 10f))
                isAnimate = false
            }
        }

        lineList.getOrNull(lineList.lastIndex)
    }

    //在地图上绘制当前网格
    private fun addLineToMap() {
        // Draws one cell without clearing, so earlier cells stay; once currentIndex passes the
        // end, getOrNull gives null and stopTimer ends replay.
        bean.resultList?.let { list ->
            list.getOrNull(currentIndex)?.let { item ->
                binding.viewFuzzyTrackBottom.viewFuzzyTrackPlay.run {
                    // Progress counts the cell being drawn: with 10 cells and currentIndex 4, (5 /
                    // 10 * 100) gives 50.
                    isb.progress = ((currentIndex + 1).toFloat() / lineList.size * 100).toInt()
                    TrackUtils.addPolygonOptions(this@FuzzyTrackActivity, bdMap, lineList[currentIndex])
                    tvTimeProgress.text = TimeUtils.millis2String(item.gtm, "MM/dd HH:mm")
                    // Elapsed time runs from the first cell's entry to this cell's leave, in
                    // milliseconds, and is divided by 1000 for getSimDate; negative values leave
                    // the label unchanged.
                    val gtm = item.leaveGirdTime - list[0].entryGirdTime
                    if (gtm >= 0) tvGtm.text = LocationUtils.getSimDate(gtm / 1000)
                }
                // Advance before rescheduling, so the next tick draws the following cell.
                currentIndex++
                if (isPlaying) startTimer()
            } ?: stopTimer()
        }
    }

    //把当前进度之前的网格绘制在地图上
    private fun moveLineToMap() {
        // Clears and redraws cells 0..currentIndex inclusive, after clamping the index to
        // lastIndex; currentIndex 3 draws four cells. At index 0 only the first cell is drawn and
        // the labels are left as they are; an empty list matches neither branch.
        stopTimer()
        bdMap.clear()
        drawStartEndMark()
        bean.resultList?.let {
            if (currentIndex >= it.size) currentIndex = it.lastIndex
            when {
                currentIndex == 0 -> TrackUtils.addPolygonOptions(this@FuzzyTrackActivity, bdMap, lineList[0])
                currentIndex >= 1 -> {
                    for (i in 0..(currentIndex)) TrackUtils.addPolygonOptions(this@FuzzyTrackActivity, bdMap, lineList[i])
                    binding.viewFuzzyTrackBottom.viewFuzzyTrackPlay.run {
                        tvTimeProgress.text = TimeUtils.millis2String(it[currentIndex].gtm, "MM/dd HH:mm")
                        val gtm = it[currentIndex].leaveGirdTime - it[0].entryGirdTime
                        if (gtm >= 0) tvGtm.text = LocationUtils.getSimDate(gtm / 1000)
                    }
                }
            }
        }
    }

    /**
     * Removing first keeps at most one TIMER message pending, so repeated starts never speed up
     * replay.
     */
    private fun startTimer() {
        //先移除已存在的定时消息
        mHandler.removeMessages(TIMER)
        mHandler.sendEmptyMessageDelayed(TIMER, DELAY_MILLIS)
    }

    /**
     * Every caller ends up paused with the play icon reset, not only the timer cleared.
     */
    private fun stopTimer() {
        isPlaying = false
        mHandler.removeMessages(TIMER)
        binding.viewFuzzyTrackBottom.viewFuzzyTrackPlay.ivSwitch.setImageResource(R.mipmap.sign_off)
    }

    /**
     * Only when the activity came from a check flow and DataUtils.isExitCheckResult is false does
     * back open the invite dialog instead of closing. Its first action closes; its second requests
     * a share link, handled by the shareLinkData observer, and stays here.
     */
    override fun onBackPressed() {
        if (intent.getBooleanExtra("IS_FROM", false)) {
            if (!DataUtils.isExitCheckResult(this@FuzzyTrackActivity)) {
                InviteRewardDialog(this).run {
                    setOnOptListener({ finish() }, {
                        if (WXUtils.isWXAppInstalled(this@FuzzyTrackActivity, wxApi)) {
                            showLoadingDialog()
                            //邀请有礼
                            saveBuryPoint(SaveBuryPointRequest("invite_share", actionBtn = "4"))
                            commonVm.shareLink(2)
                        } else {
                            showToast(this@FuzzyTrackActivity, "您还未安装微信客户端！")
                        }
                    })
                    showDialog()
                }
                return
            }
        }
        finish()
    }

    /**
     * Stops the timer so no pending tick reaches addLineToMap after destruction, then frees the
     * marker bitmaps, the map view and both countdowns.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
        startPointBitmap.recycle()
        endPointBitmap.recycle()
        binding.mv.onDestroy()
        binding.viewFuzzyTrackBottom.viewActivityEnter.run {
            couponCountDown.countDownTimer.end()
            noTicketCountDown.countDownTimer.end()
        }
    }

}
