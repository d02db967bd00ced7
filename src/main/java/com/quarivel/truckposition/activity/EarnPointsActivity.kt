/*
 * Runs a points-earning screen where the user watches a reward video ad to claim points and opens
 * up to two treasure boxes. A detail request fills woolDetailResponse, and setView draws the
 * button, progress and boxes from it. A button tap loads and shows an ad. Its listener sets
 * isReward when the reward fires, and on close asks the server for points. Every successful claim
 * or return from the points detail screen re-requests the detail, so the screen always redraws
 * from fresh server data rather than patching local state.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.View
import cn.admobiletop.adsuyi.ad.ADSuyiRewardVodAd
import cn.admobiletop.adsuyi.ad.data.ADSuyiRewardVodAdInfo
import cn.admobiletop.adsuyi.ad.error.ADSuyiError
import cn.admobiletop.adsuyi.ad.listener.ADSuyiRewardVodAdListener
import cn.admobiletop.adsuyi.util.ADSuyiAdUtil
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.ReceiveTreasureBoxRequest
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.data.dataClass.WoolDetailResponse
import com.quarivel.truckposition.databinding.ActivityEarnPointsBinding
import com.quarivel.truckposition.dialog.BoxResultDialog
import com.quarivel.truckposition.util.Constants
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.GlideUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.TaskUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.setTextColor
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt

/**
 * 看视频赚积分
 */

class EarnPointsActivity :BaseActivity<ActivityEarnPointsBinding>(),View.OnClickListener{

    /**
     * Stays null until the first detail response with code 200. The click handlers do nothing
     * while it is null.
     */
    private var woolDetailResponse :WoolDetailResponse? = null

    /**
     * Created only in initView, and only when DataUtils.isOpenAd returns true.
     */
    private lateinit var rewardVodAd: ADSuyiRewardVodAd

    /**
     * Cleared before each ad load and set by onReward, so closing an ad before its reward fires
     * claims nothing.
     */
    private var isReward = false

    /**
     * Taken from the "source" extra, with -1 when the extra is absent. Used only by saveBuryPoint.
     */
    private var source = -1 // 来源

    companion object{

        private const val REQUEST_CODE_TO_INTEGRAL_DETAIL =  101

        /**
         * Starts the screen with the caller's source code stored under the same "source" key that
         * initView reads.
         */
        val enter: (Context, Int) -> Unit = { context, source ->
            context.startActivity(Intent(context, EarnPointsActivity::class.java).apply {
                putExtra("source", source)
            })
        }

    }


    override fun getViewBinding(): ActivityEarnPointsBinding  = ActivityEarnPointsBinding.inflate(layoutInflater)

    override fun initView() {
        source = intent.getIntExtra("source", -1)
        initResponse()
        binding.run {
            layoutHeaderTitle.headerTitle.showTitle("看视频赚积分")
            layoutHeaderTitle.headerTitle.setGoBackListener { finish() }

            llIntegralExchange.setOnClickListener(this@EarnPointsActivity)
            tvEarnPoint.setOnClickListener(this@EarnPointsActivity)
            ivStatusGif1.setOnClickListener(this@EarnPointsActivity)
            ivStatusGif2.setOnClickListener(this@EarnPointsActivity)
        }
        if (DataUtils.isOpenAd(this)) {
            initAdmbVideoAd()
        }
    }

    override fun setDefaultData() {
        showLoadingDialog()
        activityVm.woolDetailActivity()
        saveBuryPoint()
    }

    //埋点
    private fun saveBuryPoint(){
        val saveBuryPointRequest =
            SaveBuryPointRequest(type = "activity_page_viewed")
        // Sources PUSH, BANNER and ACTIVITY map to fixed codes. Any other source, including the
        // default -1, is sent as its own number.
        saveBuryPointRequest.visitWay = when (source) {

            Constants.Source.PUSH -> "2"

            Constants.Source.BANNER -> "0"

            Constants.Source.ACTIVITY -> "1"

            else -> source.toString()

        }
        saveBuryPoint.invoke(saveBuryPointRequest)
    }

    private fun initResponse(){
        // Any code other than 200 keeps the previous response and view. The loading dialog is
        // dismissed on both paths.
        activityVm.woolDetailActivityData.observe(this@EarnPointsActivity){
            val (code,response) = it
            if(code == 200){
                woolDetailResponse = response
                setView()
            }else{
                showUnifiedErrorPrompt(it)
            }
            dismissLoadingDialog()
        }

        activityVm.receiveIntegralData.observe(this@EarnPointsActivity){
            val (code,response) = it
            when (code) {
                200 -> {
                    response?.run {
                        // The VIP bonus is added after a plus sign only when it is positive. For
                        // example, integral 10 with vipIntegral 5 gives "10+5", while vipIntegral
                        // 0 leaves just "10".
                        var text = "恭喜您获得" + integral
                        text = if (vipIntegral > 0) {
                            text + "+" + vipIntegral
                        } else {
                            text
                        } + "积分！"
                        showToast(text)
                    }
                    // Refetching the detail redraws the participation count and the button state
                    // after the claim.
                    activityVm.woolDetailActivity()
                }
                // Code 231 shows the activity-ended dialog in place of the generic error prompt.
                231 ->  DialogUtils.showActivityEndDialog(this@EarnPointsActivity)

                else -> showUnifiedErrorPrompt(it)
            }
            dismissLoadingDialog()
        }

        activityVm.receiveTreasureBoxData.observe(this@EarnPointsActivity){
            val (code,response) = it
            when (code) {
                200 -> {
                    response?.run {
                        BoxResultDialog(this@EarnPointsActivity).showDialog(this)
                    }
                    // Refetched so that the claimed box's view is redrawn from its new server
                    // status.
                    activityVm.woolDetailActivity()
                }
                231 ->  DialogUtils.showActivityEndDialog(this@EarnPointsActivity)

                else -> showUnifiedErrorPrompt(it)
            }
            dismissLoadingDialog()
        }
    }

    private fun setView(){
        woolDetailResponse?.run {

            // When participation reaches the limit, the button is greyed and disabled. For
            // example, 5 of 5 disables it and 4 of 5 keeps it active.
            if (this.dailyParticipation >= this.dailyUpperLimit) {
                binding.tvEarnPoint.run {
                    setTextColor(this@EarnPointsActivity,this,R.color.color_505050)
                    setBackgroundResource(R.mipmap.btn_no_earn_points)
                    text = "次数已达上限"
                    isEnabled = false
                }
            }else {
                binding.tvEarnPoint.run {
                    setTextColor(this@EarnPointsActivity,this,R.color.color_96240F)
                    setBackgroundResource(R.mipmap.btn_earn_points)
                    text = "去赚积分"
                    isEnabled = true
                }
            }

            // Both boxes start with the same animated image, and TaskUtils.setBoxView then adjusts
            // each box from its data.
            binding.ivStatusGif1.let {
                GlideUtils.loadLocalGifImage(
                    this@EarnPointsActivity,
                    it,
                    R.mipmap.logo_box_status1
                )
            }

            binding.ivStatusGif2.let {
                GlideUtils.loadLocalGifImage(
                    this@EarnPointsActivity,
                    it,
                    R.mipmap.logo_box_status1
                )
            }

            activityWoolTreasureBoxs?.apply {
                // The boxes are filled only when the list has at least two entries. With fewer,
                // both boxes keep their prior state, and entries after the second are never shown.
                if (this.size >= 2) {
                    val bean = this[0]
                    TaskUtils.setBoxView(
                        bean,
                        binding.tvTypeRemark1,
                        binding.ivStatus1,
                        binding.ivStatusGif1,
                        binding.tvTheFirstFewTimes1
                    )

                    val bean2 = this[1]
                    TaskUtils.setBoxView(
                        bean2,
                        binding.tvTypeRemark2,
                        binding.ivStatus2,
                        binding.ivStatusGif2,
                        binding.tvTheFirstFewTimes2
                    )
                }
            }
            binding.run {
                tvEndTime.text = "即日起至" +endTime
                tvIntegral.text = integral
                // Integer arithmetic truncates the percentage. For example, 3 of 5 gives 300/5 =
                // 60, and 2 of 3 gives 200/3 = 66.
                progressBar.progress = dailyParticipation.times(100).div(dailyUpperLimit)
                tvDailyParticipation.text =dailyParticipation.toString()
                tvDailyUpperLimit.text =  "/" +dailyUpperLimit + "】次"
                tvActivityRule.text = activityRule
            }
        }
    }

    /**
     * Each clickable view id maps to one action. The two box images pass their list index, 0 or 1.
     */
    override fun onClick(v: View) {
        when(v.id){

            R.id.ll_integral_exchange -> toIntegralDetailActivity()

            R.id.tv_earn_point -> toEarnPoint()

            R.id.iv_status_gif1 -> receiveTreasureBox(0)

            R.id.iv_status_gif2 -> receiveTreasureBox(1)


        }
    }

    /**
     * Opened for a result so that onActivityResult can refetch the detail on return.
     */
    private val toIntegralDetailActivity :()->Unit = {
        if(!isFastDoubleClick()){
            startActivityForResult(
                IntegralDetailActivity.getIntent(this),
                REQUEST_CODE_TO_INTEGRAL_DETAIL
            )
        }
    }

    private val toEarnPoint:()->Unit = {
        if (!isFastDoubleClick()) {
            woolDetailResponse?.run {
                // Repeats the limit check from setView, so a stale enabled state cannot start an
                // extra ad.
                if (this.dailyParticipation < this.dailyUpperLimit) {
                    loadVideoAd()
                }
            }

        }
    }


    /**
     * getOrNull skips a missing box. A claim request is sent only for a box whose status is 1.
     */
    private val receiveTreasureBox:(index :Int)->Unit = {
        if (!isFastDoubleClick()){
            woolDetailResponse?.run {
                this.activityWoolTreasureBoxs?.getOrNull(it)?.run {
                    if (status == 1) {
                        showLoadingDialog()
                        activityVm.receiveTreasureBox(
                            ReceiveTreasureBoxRequest(
                                this.treasureBoxRecordId
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Invoked from onAdClose. The server claim is sent only if onReward fired for the current ad.
     */
    private val receiveIntegral:()->Unit ={
        if(isReward){
            showLoadingDialog()
            activityVm.receiveIntegral()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){

            // The detail is refetched for this request code whatever resultCode is, so changes
            // made on that screen show here.
            REQUEST_CODE_TO_INTEGRAL_DETAIL -> activityVm.woolDetailActivity()
        }
    }


    private fun initAdmbVideoAd() {
        rewardVodAd = ADSuyiRewardVodAd(this).apply {
            setOnlySupportPlatform(null)
            setListener(object :ADSuyiRewardVodAdListener{

                override fun onVideoCache(adInfo: ADSuyiRewardVodAdInfo) {
                    LogUtils.getInstance().e("onVideoCache...")
                }

                override fun onVideoComplete(adInfo: ADSuyiRewardVodAdInfo) {
                    LogUtils.getInstance().e("onVideoComplete...")
                }

                override fun onVideoError(adInfo: ADSuyiRewardVodAdInfo, error: ADSuyiError) {
                    LogUtils.getInstance().e("onVideoError...${error}")
                }

                // Records the reward event through saveAdBuryPoint before marking the reward
                // earned.
                override fun onReward(adInfo: ADSuyiRewardVodAdInfo) {
                    LogUtils.getInstance().e("onReward...")
                    saveAdBuryPoint(2)
                    isReward = true
                }

                override fun onAdReceive(adInfo: ADSuyiRewardVodAdInfo) {
                    LogUtils.getInstance().e("onAdReceive...")
                    // Shows the ad as soon as it is received, then hides the loading dialog opened
                    // by loadVideoAd.
                    ADSuyiAdUtil.showRewardVodAdConvenient(this@EarnPointsActivity, adInfo)
                    dismissLoadingDialog()
                }
                override fun onAdExpose(adInfo: ADSuyiRewardVodAdInfo) {
                    LogUtils.getInstance().e("onAdExpose...")
                }

                override fun onAdClick(adInfo: ADSuyiRewardVodAdInfo) {
                    LogUtils.getInstance().e("onAdClick...")
                }

                override fun onAdClose(adInfo: ADSuyiRewardVodAdInfo) {
                    LogUtils.getInstance().e("onAdClose...")
                    // Closing always attempts the claim, and receiveIntegral decides from isReward
                    // whether to send it.
                    receiveIntegral()
                }
                // Hides the loading dialog so a failed load does not leave the screen blocked.
                override fun onAdFailed(error: ADSuyiError) {
                    LogUtils.getInstance().e("广告获取失败")
                    LogUtils.getInstance().e(error.toString())
                    showToast("广告获取失败")
                    dismissLoadingDialog()
                }

            })
        }
    }

    private fun loadVideoAd() {
        // Ads are checked again at tap time. When they are closed, a notice is shown and no ad is
        // loaded.
        if (DataUtils.isOpenAd(this)) {
            showLoadingDialog()
            // Cleared before loading so a reward from an earlier ad cannot count for this one.
            isReward = false
            rewardVodAd.loadAd("REWARD_VOD_AD_POS_ID_PLACEHOLDER")
        } else {
            showToast("活动升级中，即将开放")
        }
    }

    /**
     * Sends an ad statistics event with a fixed type, actionType 1 and visitWay "4", varying only
     * by popTypes. onReward passes 2.
     */
    private fun saveAdBuryPoint(popTypes: Int){
        val saveBuryPointRequest =
            SaveBuryPointRequest(
                type ="BEFORE_AD_STASTICS",
                popType = popTypes,
                actionType = 1,
                visitWay = "4"
            )
        saveBuryPoint.invoke(saveBuryPointRequest)
    }

}
