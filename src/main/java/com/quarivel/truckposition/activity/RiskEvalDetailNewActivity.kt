/*
 * Shows the latest risk evaluation report for one vehicle and lets the user upgrade it to the full
 * version. A report either arrives as a serialized extra or is fetched by id through truckVm. Each
 * 200 result is stored in response and drawn by setView, which ends in switchRiskView to fill the
 * two rating lists for the selected tab. To upgrade, the page either sends a report request from
 * PayRemindDialog's second listener, or creates an order through shopVm and hands the returned pay
 * data to WXUtils, after which a PaySuccessEventBus event asks for the report again.
 * isUpgradeSuccess ties the upgrade request to the result returned on exit.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.RatingMsgListAdapter
import com.quarivel.truckposition.adapter.RatingProgressListAdapter
import com.quarivel.truckposition.adapter.ReportDetailListAdapter
import com.quarivel.truckposition.data.dataClass.AddMultiOrderRequest
import com.quarivel.truckposition.data.dataClass.LatestReportRequest
import com.quarivel.truckposition.data.dataClass.LatestReportResponse
import com.quarivel.truckposition.data.dataClass.OrderItem
import com.quarivel.truckposition.data.dataClass.ReportDetailBean
import com.quarivel.truckposition.data.dataClass.RiskEvalAdviceBean
import com.quarivel.truckposition.data.dataClass.RiskEvalListBean
import com.quarivel.truckposition.data.eventbus.PaySuccessEventBus
import com.quarivel.truckposition.databinding.ActivityRiskEvalDetailNewBinding
import com.quarivel.truckposition.dialog.PayRemindDialog
import com.quarivel.truckposition.util.AndroidUtils
import com.quarivel.truckposition.util.CURRENT_CREATE_ORDER_TAG
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.WXUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.quarivel.truckposition.util.toTextBold
import com.quarivel.truckposition.util.toTextNormal
import com.quarivel.truckposition.widget.GridSpacingItemDecoration
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 最近一次 风控报表
 */
class RiskEvalDetailNewActivity : BaseActivity<ActivityRiskEvalDetailNewBinding>() {
    /**
     * Report currently shown; null until the extra is read or a 200 result arrives. While it is
     * null, setView, the list filling in switchRiskView and the pay dialog are all skipped.
     */
    private var response: LatestReportResponse? = null
    /**0：驾驶风险、1：运营风险、2：道路风险*/
    private var riskType = 0
    //评级排名
    private lateinit var ratingProgressListAdapter: RatingProgressListAdapter
    /**
     * Backing list handed to ratingProgressListAdapter by reference, so it is cleared and refilled
     * in place rather than replaced; ratingMsgBeans and dataList follow the same rule.
     */
    private val ratingProgressBeans = arrayListOf<RiskEvalListBean>()

    //指导建议
    private lateinit var ratingMsgListAdapter: RatingMsgListAdapter
    private val ratingMsgBeans = arrayListOf<RiskEvalAdviceBean>()

    //升级完整详情
    private lateinit var mAdapter: ReportDetailListAdapter
    private val dataList = arrayListOf<ReportDetailBean>()

    /**
     * Set to true whenever an upgrade request is sent. A failing result resets it and reloads by
     * id, while a 200 result leaves it true so back() reports RESULT_OK.
     */
    private var isUpgradeSuccess = false
    private val wxApi by lazy {
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
    }
    companion object {
        /**
         * Both extras are optional: with a response the page draws at once, with only an id it
         * loads the report, and with neither it stays unfilled.
         */
        fun getIntent(context: Context, response: LatestReportResponse? = null,id:String? = null): Intent {
            return Intent(context, RiskEvalDetailNewActivity::class.java)
                .apply {
                    putExtra("BEAN", response)
                    putExtra("id", id)
                }
        }

        fun enter(context: Context, response: LatestReportResponse? = null,id:String? = null) {
            context.startActivity(getIntent(context, response,id))
        }

    }
    override fun getViewBinding(): ActivityRiskEvalDetailNewBinding {
        return ActivityRiskEvalDetailNewBinding.inflate(layoutInflater)
    }

    override fun initView() {
        //Android 5.0以上 设置状态栏颜色
        if (AndroidUtils.getSdkInt() >= 21) {
            val window: Window = window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) //取消设置透明状态栏 ,使 ContentView 内容不再覆盖状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏
            window.statusBarColor = ContextCompat.getColor(this@RiskEvalDetailNewActivity, R.color.color_DFEDF8) //设置状态栏颜色
        }

        // A missing extra gives null here, which makes setDefaultData load the report by id
        // instead of drawing it.
        response = intent.getSerializableExtra("BEAN") as LatestReportResponse?

        initResponse()
        // Must run before any setView call, because switchRiskView uses the lateinit list adapters
        // created here.
        initRecyclerView()

        binding.apply {
            // Each tab click only redraws when the selection actually changes, so tapping the
            // current tab again does nothing.
            rlDrivingRisk.setOnClickListener {
                if (riskType != 0) {
                    riskType = 0
                    switchRiskView()
                }
            }

            rlOperationalRisk.setOnClickListener {
                if (riskType != 1) {
                    riskType = 1
                    switchRiskView()
                }
            }

            rlRoadRisk.setOnClickListener {
                if (riskType != 2) {
                    riskType = 2
                    switchRiskView()
                }
            }

            llPay.setOnClickListener {
                if (!isFastDoubleClick()) {
                    showRemindBeforeCheckDialog()
                }
            }
        }
    }

    override fun setDefaultData() {
        // With no passed-in report, the data comes back asynchronously through the
        // latestReport1Data observer, which calls setView on success.
        if (response == null) {
            checkDetail()
        } else {
            setView()
        }
    }

    private fun initResponse() {
        // Handles both the first load by id and the request sent after an upgrade; the loading
        // dialog is dismissed first for every code.
        truckVm.latestReport1Data.observe(this) { result ->
            val (code, data, msg) = result
            val response = data
            dismissLoadingDialog()
            when (code) {
                // For codes 273 and 274 the server message is shown as a toast. If this followed
                // an upgrade request, the flag is cleared and the report is reloaded by id, which
                // does nothing when no id extra was given.
                273, 274 -> {
                    msg?.showToast(this)
                    if (isUpgradeSuccess) {
                        isUpgradeSuccess = false
                        checkDetail()
                    }
                }

                200 -> {
                    // Replaces the stored report, so a refreshed report after upgrading redraws
                    // the whole page through setView.
                    this.response = response
                    setView()
                }

                else -> {
                    showUnifiedErrorPrompt(result)
                    if (isUpgradeSuccess) {
                        isUpgradeSuccess = false
                        checkDetail()
                    }
                }
            }
        }

        // Result of addOrder: only a 200 result with non-null payData opens WeChat payment, and
        // the loading dialog is dismissed in both branches.
        shopVm.addMultiOrderData.observe(this) { result ->
            val (code, data) = result
            val response = data
            if (code == 200) {
                val weChatPay = response?.payData
                weChatPay?.let {
                    // Marks the pending payment as started from this page; onEventMainThread only
                    // refreshes the report while this tag equals 4.
                    CURRENT_CREATE_ORDER_TAG = 4
                    WXUtils.pay(wxApi, model = weChatPay)
                }
            } else {
                showUnifiedErrorPrompt(result)
            }
            dismissLoadingDialog()
        }
    }

    private fun initRecyclerView() {
        binding.apply {
            //评级
            ratingProgressListAdapter = RatingProgressListAdapter(this@RiskEvalDetailNewActivity, ratingProgressBeans)
            rvRatingProgress.layoutManager = LinearLayoutManager(this@RiskEvalDetailNewActivity)
            rvRatingProgress.adapter = ratingProgressListAdapter

            //评级建议
            ratingMsgListAdapter = RatingMsgListAdapter(this@RiskEvalDetailNewActivity, ratingMsgBeans)
            rvRatingMsg.layoutManager = LinearLayoutManager(this@RiskEvalDetailNewActivity)
            rvRatingMsg.adapter = ratingMsgListAdapter
        }
    }

    /**
     * Requests the report by plate and passes afterRecharge through. The flag is set before the
     * call so the observer can tell the result belongs to an upgrade.
     */
    private fun latestReport(vin:String, afterRecharge:Boolean) {
        showLoadingDialog()
        isUpgradeSuccess = true
        truckVm.latestReport1(LatestReportRequest(plate = vin, unitType = 2, afterRecharge = afterRecharge))
    }

    private fun checkDetail() {
        // Without an id extra nothing is requested and no loading dialog is shown.
        val id = intent.getStringExtra("id")
        id?.let {
            showLoadingDialog()
            truckVm.latestReport1(LatestReportRequest(reportId = it))
        }
    }

    /**
     * Restyles the three tabs so only the one matching riskType is bold, 16sp and shows its
     * indicator, while the others are normal at 13sp.
     */
    private fun switchRiskView() {
        binding.apply {
            //驾驶风险
            tvDrivingRisk.apply {
                if (riskType == 0) {
                    toTextBold()
                } else {
                    toTextNormal()
                }
                textSize = if (riskType == 0) 16F else 13F
            }
            ivDrivingRisk.visibility = if (riskType == 0) View.VISIBLE else View.GONE
            //运营风险
            tvOperationalRisk.apply {
                if (riskType == 1) {
                    toTextBold()
                } else {
                    toTextNormal()
                }
                textSize = if (riskType == 1) 16F else 13F
            }
            ivOperationalRisk.visibility = if (riskType == 1) View.VISIBLE else View.GONE

            //道路风险
            tvRoadRisk.apply {
                if (riskType == 2) {
                    toTextBold()
                } else {
                    toTextNormal()
                }
                textSize = if (riskType == 2) 16F else 13F
            }
            ivRoadRisk.visibility = if (riskType == 2) View.VISIBLE else View.GONE

            response?.let {
                // Only reportType 1 has per-category lists. Other reports show the upgrade prompt
                // when canUpdateToFull is true; otherwise both sections keep their current
                // visibility.
                if (it.reportType == 1) {
                    // Lists are cleared before refilling so switching tabs never mixes categories;
                    // moving from tab 0 to tab 2, for example, leaves only roadRiskEval entries.
                    ratingProgressBeans.clear()
                    ratingMsgBeans.clear()
                    when (riskType) {
                        0 -> {
                            ratingProgressBeans.addAll(it.driveRiskEval.riskEvalList)
                            ratingMsgBeans.addAll(it.driveRiskEval.riskEvalAdvice)
                            tvEmpty.text = "驾驶习惯良好，请继续保持哦~"
                        }

                        1 -> {
                            ratingProgressBeans.addAll(it.operateRiskEval.riskEvalList)
                            ratingMsgBeans.addAll(it.operateRiskEval.riskEvalAdvice)
                            tvEmpty.text = "运营习惯良好，请继续保持哦~"
                        }

                        2 -> {
                            ratingProgressBeans.addAll(it.roadRiskEval.riskEvalList)
                            ratingMsgBeans.addAll(it.roadRiskEval.riskEvalAdvice)
                            tvEmpty.text = "道路习惯良好，请继续保持哦~"
                        }
                    }
                    ratingProgressListAdapter.notifyDataSetChanged()
                    ratingMsgListAdapter.notifyDataSetChanged()
                    // The advice title and list hide together when the selected category has no
                    // advice, and tvEmpty then shows the category message set above.
                    tvRiskEvalAdviceTitle.visibility = if (ratingMsgBeans.isEmpty()) View.GONE else View.VISIBLE
                    rvRatingMsg.visibility = if (ratingMsgBeans.isEmpty()) View.GONE else View.VISIBLE
                    tvEmpty.visibility = if (ratingMsgBeans.isEmpty()) View.VISIBLE else View.GONE
                    llUpgradeDetail.visibility = View.VISIBLE
                    llToUpgrade.visibility = View.GONE
                } else if (it.canUpdateToFull) {
                    llToUpgrade.visibility = View.VISIBLE
                    llUpgradeDetail.visibility = View.GONE
                }
            }
        }
    }

    private fun setView() {
        binding.apply {

            // Sets the title, level, score and detail grid, then calls switchRiskView so the tab
            // content matches riskType.
            response?.let { _response ->
                //title
                layoutHeaderTitle.headerTitle.apply {
                    showTitle(
                        titleStr = _response.vin,
                        textColorId = R.color.color_000000,
                        backgroundColorId = R.color.color_DFEDF8,
                        resId = R.mipmap.img_dialog_return
                    )
                    setGoBackListener {
                        back()
                    }
                }
                val level = _response.level
                tvLevel.text = level
                // Letters A to F each pick their own background; any other level, including an
                // empty one, falls back to the C background.
                llRiskLevel.setBackgroundResource(
                    when (level) {
                        "A" -> {
                            R.mipmap.bg_risk_level_a
                        }
                        "B" -> {
                            R.mipmap.bg_risk_level_b
                        }
                        "C" -> {
                            R.mipmap.bg_risk_level_c
                        }
                        "D" -> {
                            R.mipmap.bg_risk_level_d
                        }
                        "E" -> {
                            R.mipmap.bg_risk_level_e
                        }
                        "F" -> {
                            R.mipmap.bg_risk_level_f
                        }
                        else -> {
                            R.mipmap.bg_risk_level_c
                        }
                    }
                )
                tvScore.text = _response.score
                // Each hyphen becomes 年 and 月评分 is appended, so a value like "Y-M" shows as
                // "Y年M月评分".
                tvMonth.text = _response.reportDate.replace("-", "年") + "月评分"

                LogUtils.getInstance().e("response.reportType == "+_response.reportType)
                tvReportType.visibility = if (_response.reportType == 1) View.VISIBLE else View.GONE
                //详情
                dataList.clear()
                dataList.addAll(_response.evalEasyReportResponse.reportDetail)

                // Full reports and upgradable ones use a three-column grid and show llMore;
                // otherwise the grid has two columns and llMore is hidden.
                val isDetail = (_response.reportType == 1 || _response.canUpdateToFull)
                initReportDetailGrid(if (isDetail) 3 else 2)
                llMore.visibility = if (isDetail) View.VISIBLE else View.GONE
                // Price shown on the upgrade prompt; the same value is passed to PayRemindDialog.
                tvEasyToFullTicketPrice.text = _response.drlConfigureResponse.easyToFullTicketPrice

                switchRiskView()
            }
        }
    }

    private fun initReportDetailGrid(spanCount:Int) {
        // A new adapter and layout manager are built on every call because the span count can
        // differ between reports.
        mAdapter = ReportDetailListAdapter(this, dataList)
        binding.rv.apply {
            layoutManager = GridLayoutManager(this@RiskEvalDetailNewActivity, spanCount)
            // 重新加载时移除旧的间距，避免重复叠加
            while (itemDecorationCount > 0) {
                // Removing index 0 repeatedly clears every decoration, since the count drops by
                // one each pass.
                removeItemDecorationAt(0)
            }
            addItemDecoration(GridSpacingItemDecoration(spanCount, 20,false))
            adapter = mAdapter
            isNestedScrollingEnabled = false
        }
    }

    //判断是否是needEnough 不够则直接支付   够则提示用余额充值
    private fun showRemindBeforeCheckDialog() {
        response?.let { _response ->
            val drlConfigureResponse = _response.drlConfigureResponse
            // When updateToFullEnough is true, PayRemindDialog's second listener sends the upgrade
            // request with afterRecharge false, and its first listener does nothing. Otherwise an
            // order for the upgrade goods id is created.
            if (_response.updateToFullEnough) {
                //pay
                val dialog = PayRemindDialog(this)
                dialog.setOnOptListener({ },{
                    latestReport(_response.vin,false)
                })
                dialog.showDialog(_response.vin, drlConfigureResponse.easyToFullTicketPrice)
            } else {
                //create order
                addOrder(drlConfigureResponse.easyToFullGoodsId)
            }
        }
    }

    //调用创建订单接口 传入商品id  返回的微信支付信息在回调中调起微信支付
    private fun addOrder(merchandiseGoodsId:String){
        // One order item carrying the goods id; the response arrives in the addMultiOrderData
        // observer.
        val orders = ArrayList<OrderItem>()
        orders.add(OrderItem(merchandiseGoodsId = merchandiseGoodsId))
        shopVm.addMultiOrder(
            AddMultiOrderRequest(
                orderType = 0,
                orders = orders,
            )
        )
    }

    /**
     * Runs on the main thread when a payment success event is posted. It acts only if a report is
     * loaded and the tag is 4, then requests the report again with afterRecharge true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PaySuccessEventBus) {
        //支付成功
        response?.let { _response ->
            if (CURRENT_CREATE_ORDER_TAG == 4) {
                latestReport(_response.vin,true)
            }
        }
    }

    /**
     * Back presses go through back(), so the upgrade result is reported the same way as with the
     * title bar's back button.
     */
    override fun onBackPressed() {
        back()
    }

    private fun back() {
        // RESULT_OK is set only when an upgrade request was sent and not reset by a failing
        // result; otherwise the caller gets the default result.
        if (isUpgradeSuccess) {
            setResult(RESULT_OK)
        }
        finish()
    }
}
