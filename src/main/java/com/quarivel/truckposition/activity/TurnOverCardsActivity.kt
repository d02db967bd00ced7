/*
 * Runs a card-flip prize draw screen. It fetches the draw's home data through activityVm, caches
 * the successful response in goldModalHomeResponse and renders it. Tapping a card plays a flip
 * animation, then loads and shows a rewarded video ad. Closing the ad sends the participation
 * request, carrying the isReward flag, and the observer shows the prize dialog from the reply.
 * initAdmbVideoAd must run before loadVideoAd because rewardVodAd is lateinit; both are gated on
 * the same DataUtils.isOpenAd check.
 */
package com.quarivel.truckposition.activity

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import cn.admobiletop.adsuyi.ad.ADSuyiRewardVodAd
import cn.admobiletop.adsuyi.ad.data.ADSuyiRewardVodAdInfo
import cn.admobiletop.adsuyi.ad.error.ADSuyiError
import cn.admobiletop.adsuyi.ad.listener.ADSuyiRewardVodAdListener
import cn.admobiletop.adsuyi.util.ADSuyiAdUtil
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.GoldModalHomeResponse
import com.quarivel.truckposition.data.dataClass.PrizeIdRequest
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.databinding.ActivityTurnOverCardsBinding
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.TaskUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt

class TurnOverCardsActivity : BaseActivity<ActivityTurnOverCardsBinding>(),
    View.OnClickListener {

    /**
     * Assigned only in initAdmbVideoAd, which runs only when DataUtils.isOpenAd is true;
     * loadVideoAd checks the same condition before touching it.
     */
    private lateinit var rewardVodAd: ADSuyiRewardVodAd
    /**
     * Reset to false before each ad load and set true in onReward, so the participation request
     * sent on ad close reports whether this ad reached its reward condition.
     */
    private var isReward = false

    /**
     * Null until the first response with code 200 arrives; startCardAnimation treats null as a
     * reason to refetch instead of flipping.
     */
    private var goldModalHomeResponse: GoldModalHomeResponse? = null

    /**
     * Invoked from onAdClose; the loading dialog shown here is dismissed by the
     * goldModalParticipateData observer.
     */
    private val goldModalParticipate = {
        showLoadingDialog()
        activityVm.goldModalParticipate(PrizeIdRequest(isReward))
    }

    /**
     * Opened for a result so that onActivityResult can refresh the home data when the user
     * returns.
     */
    private val toIntegralDetailActivity = {
        if (!isFastDoubleClick()) {
            startActivityForResult(
                IntegralDetailActivity.getIntent(this@TurnOverCardsActivity),
                REQUEST_CODE_TO_INTEGRAL_DETAIL
            )
        }
    }

    override fun getViewBinding(): ActivityTurnOverCardsBinding =
        ActivityTurnOverCardsBinding.inflate(layoutInflater)

    override fun initView() {
        // Registers the observers that dismiss the loading dialog each request shows, on success
        // and error alike.
        initResponse()

        binding.tvUseTicket.setOnClickListener(this)
        binding.ivPrize1.setOnClickListener(this)
        binding.ivPrize2.setOnClickListener(this)
        binding.ivPrize3.setOnClickListener(this)
        binding.ivPrize4.setOnClickListener(this)
        binding.ivPrize5.setOnClickListener(this)
        binding.ivPrize6.setOnClickListener(this)

        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("货车定位")
            setGoBackListener {
                finish()
            }
        }

        // Plays the flip once on all six cards when the screen opens.
        initCardAnimator()

        if (DataUtils.isOpenAd(this)) {
            // 初始化视频广告
            initAdmbVideoAd()
        }
    }

    override fun setDefaultData() {
        showLoadingDialog()
        activityVm.getGoldMedalHome()
    }

    /**
     * 初始化总卡匹配参数和卡组动画
     */
    private fun initCardAnimator() {
        // Each card gets its own inflated set because setTarget binds a set to a single view.
        val animatorArray = arrayOfNulls<AnimatorSet>(6)
        for (i in animatorArray.indices) {
            animatorArray[i] =
                AnimatorInflater.loadAnimator(
                    this@TurnOverCardsActivity,
                    R.animator.rotate_in_anim
                ) as AnimatorSet
        }

        binding.apply {
            setCardAnimator(animatorArray[0]!!, ivPrize1)
            setCardAnimator(animatorArray[1]!!, ivPrize2)
            setCardAnimator(animatorArray[2]!!, ivPrize3)
            setCardAnimator(animatorArray[3]!!, ivPrize4)
            setCardAnimator(animatorArray[4]!!, ivPrize5)
            setCardAnimator(animatorArray[5]!!, ivPrize6)
        }
    }

    /**
     * 初始化卡组动画参数
     */
    private fun setCardAnimator(animator: AnimatorSet, view: View) {
        // cameraDistance is in pixels, so it is scaled by density; for example, density 3.0 gives
        // 48000. A larger distance weakens the perspective distortion of the 3D flip.
        val scale = resources.displayMetrics.density
        //设置动画的距离(这里用的是像素)
        view.cameraDistance = 16000 * scale
        //设置动画的对象
        animator.setTarget(view)
        // Starting here means startCardAnimation attaches its end listener just after start; the
        // animation runs over later frames, so the listener still receives the end callback.
        animator.start()
    }

    private fun initResponse() {
        activityVm.getGoldMedalHomeData.observe(this@TurnOverCardsActivity) {
            // The result is destructured into a status code and a payload; only 200 counts as
            // success.
            val (code, response) = it
            val goldModalHomeResponse = response
            when (code) {
                200 -> {
                    this@TurnOverCardsActivity.goldModalHomeResponse = goldModalHomeResponse
                    setView()
                }
                else -> showUnifiedErrorPrompt(it)
            }
            // Runs after both branches, so the dialog from setDefaultData or other fetches never
            // stays open.
            dismissLoadingDialog()
        }

        activityVm.goldModalParticipateData.observe(this) {
            val (code, response) = it
            val prizeIdResponse = response
            when (code) {
                200 -> {
                    // The dialog appears only when prizeId is non-null; a 200 reply without a
                    // prizeId just closes the loading dialog.
                    prizeIdResponse?.prizeId?.let {
                        DialogUtils.showFpResultDialog(
                            this@TurnOverCardsActivity, activityVm,
                            goldModalHomeResponse, it
                        )
                    }
                }
                else -> showUnifiedErrorPrompt(it)
            }
            dismissLoadingDialog()
        }
    }

    /**
     * 装配布局
     */
    private fun setView() {
        goldModalHomeResponse?.apply {
            binding.apply {
                switcherView.apply {
                    // An empty list is turned into null, so the switcher is hidden for both null
                    // and empty.
                    val articleList = partakeList?.takeIf { it.isNotEmpty() }
                    visibility = if (articleList == null) {
                        View.GONE
                    } else {
                        binding.switcherView.setArticleList(this@TurnOverCardsActivity, articleList)
                        View.VISIBLE
                    }
                }
                tvTotalTicket.text = userIntegral.toString()
                tvFpActivityTip.text =
                    """1.每半小时为一个场次，每场有${activityTimes}次抽奖机会；
2.抽中后有几率弹出视频广告，播放完毕才能获得积分，视频播放后不能中途退出。"""

                // For example, residueNumber 3 shows "3次"; at 0 or below, the next session time
                // from TaskUtils.getNextHour is shown instead.
                if (residueNumber > 0) {
                    tvResidueNumberDesc.text = "本场剩余次数:"
                    tvResidueNumber.text = "${residueNumber}次"
                } else {
                    tvResidueNumberDesc.text = "下一场:"
                    tvResidueNumber.text = TaskUtils.getNextHour()
                }
            }
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvUseTicket -> toIntegralDetailActivity()
            R.id.ivPrize1 -> startCardAnimation(binding.ivPrize1)
            R.id.ivPrize2 -> startCardAnimation(binding.ivPrize2)
            R.id.ivPrize3 -> startCardAnimation(binding.ivPrize3)
            R.id.ivPrize4 -> startCardAnimation(binding.ivPrize4)
            R.id.ivPrize5 -> startCardAnimation(binding.ivPrize5)
            R.id.ivPrize6 -> startCardAnimation(binding.ivPrize6)
        }
    }

    /**
     * 翻牌动画，结束后加载视频广告
     */
    private fun startCardAnimation(iv: ImageView) {
        // Ignores rapid repeated taps, so one tap cannot start several flips and ad loads.
        if (!isFastDoubleClick()) {
            val goldModalHomeResponse = this@TurnOverCardsActivity.goldModalHomeResponse
            if (goldModalHomeResponse != null) {
                // With no draws left, the result dialog is shown without a prize and nothing is
                // animated.
                if (goldModalHomeResponse.residueNumber <= 0) {
                    DialogUtils.showFpResultDialog(this@TurnOverCardsActivity)
                } else {
                    (AnimatorInflater.loadAnimator(
                        this@TurnOverCardsActivity,
                        R.animator.rotate_in_anim
                    ) as AnimatorSet).apply {
                        setCardAnimator(this, iv)
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                // The ad load starts only after the flip finishes.
                                loadVideoAd()
                            }
                        })
                    }
                }
            } else {
                // No home data has arrived yet, so the data is refetched instead of flipping; no
                // loading dialog is shown on this path.
                activityVm.getGoldMedalHome()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The data is refreshed for any result code, since the user may have used points on the
        // detail page.
        if (requestCode == REQUEST_CODE_TO_INTEGRAL_DETAIL) {
            activityVm.getGoldMedalHome()
        }
    }

    private fun initAdmbVideoAd() {
        rewardVodAd = ADSuyiRewardVodAd(this)
        rewardVodAd.setOnlySupportPlatform(null)
        rewardVodAd.setListener(object : ADSuyiRewardVodAdListener {
            // 激励视频广告缓存回调
            override fun onVideoCache(adSuyiRewardVodAdInfo: ADSuyiRewardVodAdInfo) {
                LogUtils.getInstance().e("onVideoCache...")
            }

            // 激励视频广告播放完成回调
            override fun onVideoComplete(adSuyiRewardVodAdInfo: ADSuyiRewardVodAdInfo) {
                LogUtils.getInstance().e("onVideoComplete...")
            }

            // 激励视频广告播放出错回调
            override fun onVideoError(
                adSuyiRewardVodAdInfo: ADSuyiRewardVodAdInfo,
                adSuyiError: ADSuyiError
            ) {
                LogUtils.getInstance().e("onVideoError...$adSuyiError")
            }

            // 激励视频广告播放达到激励条件回调
            override fun onReward(adSuyiRewardVodAdInfo: ADSuyiRewardVodAdInfo) {
                LogUtils.getInstance().e("onReward...")
                // The statistics point is recorded before the flag is set.
                saveAdBuryPoint()
                isReward = true
            }

            override fun onAdReceive(rewardVodAdInfo: ADSuyiRewardVodAdInfo) {
                LogUtils.getInstance().e("onAdReceive...")

                // 广告获取成功后展示激励视频
                ADSuyiAdUtil.showRewardVodAdConvenient(this@TurnOverCardsActivity, rewardVodAdInfo)
                dismissLoadingDialog()
            }

            // 激励视频广告实际曝光回调
            override fun onAdExpose(adSuyiRewardVodAdInfo: ADSuyiRewardVodAdInfo) {
                LogUtils.getInstance().e("onAdExpose...")
            }

            // 激励视频广告点击回调
            override fun onAdClick(adSuyiRewardVodAdInfo: ADSuyiRewardVodAdInfo) {
                LogUtils.getInstance().e("onAdClick...")
            }

            // 激励视频广告关闭回调
            override fun onAdClose(adSuyiRewardVodAdInfo: ADSuyiRewardVodAdInfo) {
                LogUtils.getInstance().e("onAdClose...")
                // Participation is sent on every close, whether or not the reward was reached;
                // isReward carries that distinction to the server.
                goldModalParticipate()
            }

            // 广告获取失败
            override fun onAdFailed(adSuyiError: ADSuyiError) {
                LogUtils.getInstance().e("广告获取失败")
                LogUtils.getInstance().e(adSuyiError.toString())
                showToast(this@TurnOverCardsActivity, "广告获取失败")
                // A failed load sends no participation request, so the flipped card yields no
                // draw.
                dismissLoadingDialog()
            }
        })
    }

    private fun loadVideoAd() {
        if (DataUtils.isOpenAd(this)) {
            showLoadingDialog()
            // Cleared before each load so that a reward from a previous ad cannot carry over.
            isReward = false
            rewardVodAd.loadAd("YOUR_REWARD_VOD_POS_ID")
        } else {
            // When ads are off, no draw is made at all.
            showToast(this@TurnOverCardsActivity, "活动暂未开放，敬请期待")
        }
    }

    /**
     * 保存添加广告数据
     */
    private fun saveAdBuryPoint() {
        // Sends a fixed statistics request through the inherited saveBuryPoint lambda; the fields
        // do not change between calls.
        saveBuryPoint.invoke(
            SaveBuryPointRequest(
                "BEFORE_AD_STASTICS",
                null,
                2,
                null,
                1,
                position = "5"
            )
        )
    }

    companion object {
        /**
         * Matched in onActivityResult to refresh the data after the integral detail page closes.
         */
        private const val REQUEST_CODE_TO_INTEGRAL_DETAIL = 101

        /**
         * 打开翻牌页面
         */
        val enter = {
            it: Context ->
            it.startActivity(Intent(it, TurnOverCardsActivity::class.java))
        }
    }
}
