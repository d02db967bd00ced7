/*
 * Shows one truck's latest risk report: a level badge, score, report month and three swipeable
 * pages for driving, operational and road risk. The data comes either as a serialized
 * LatestReportResponse passed to enter, or, when only an id is given, from truckVm.latestReport,
 * whose result arrives through the latestReportData observer registered in initView. Both paths
 * end in setView, which fills the header and summary and adds one RiskFragment per category to the
 * shared adapter. Tab taps and ViewPager2 swipes both lead to switchRiskView, so adapter positions
 * 0, 1 and 2 must stay matched to the driving, operational and road tabs.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.RiskVpAdapter
import com.quarivel.truckposition.data.dataClass.LatestReportRequest
import com.quarivel.truckposition.data.dataClass.LatestReportResponse
import com.quarivel.truckposition.databinding.ActivityRiskEvalDetailBinding
import com.quarivel.truckposition.fragment.RiskFragment
import com.quarivel.truckposition.util.AndroidUtils
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.quarivel.truckposition.util.toTextBold
import com.quarivel.truckposition.util.toTextNormal

/**
 * 功能描述：风险评分明细页
 */
class RiskEvalDetailActivity : BaseActivity<ActivityRiskEvalDetailBinding>() {

    private val mManager: FragmentManager = supportFragmentManager
    private val mAadapter = RiskVpAdapter(mManager, lifecycle)

    companion object {
        // Either argument may be null. setDefaultData uses the response under "BEAN" first and
        // falls back to "id" only when no response is present; when both are missing, nothing is
        // loaded.
        fun enter(
            context: Context,
            response: LatestReportResponse? = null,
            id: String? = null,
        ) {
            val intent = Intent(context, RiskEvalDetailActivity::class.java)
            intent.putExtra("BEAN", response)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityRiskEvalDetailBinding =
        ActivityRiskEvalDetailBinding.inflate(layoutInflater)

    override fun initView() {
        initResponse()
        // From API 21 on, the translucent flag is cleared and system bar backgrounds are enabled
        // so that the statusBarColor below takes effect; the color matches the header background
        // set in setView.
        if (AndroidUtils.getSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(
                this,
                R.color.color_DFEDF8
            )
        }
        initViewPage()

        binding.rlDrivingRisk.setOnClickListener {
            switchRiskView(0)
            // When the page actually changes, setting currentItem also fires onPageSelected, which
            // applies the same styling again. The direct call keeps the style right when that page
            // is already showing.
            binding.vp.currentItem = 0
        }

        binding.rlOperationalRisk.setOnClickListener {
            switchRiskView(1)
            binding.vp.currentItem = 1
        }

        binding.rlRoadRisk.setOnClickListener {
            switchRiskView(2)
            binding.vp.currentItem = 2
        }
    }

    override fun setDefaultData() {
        val bean = (intent.getSerializableExtra("BEAN")) as LatestReportResponse?
        bean?.let {
            setView(it)
        } ?: run {
            val id = intent.getStringExtra("id")
            id?.let {
                // The observer in initResponse dismisses this loading dialog whatever code comes
                // back.
                showLoadingDialog()
                truckVm.latestReport(LatestReportRequest(id = it))
            }
        }
    }

    private fun initResponse() {
        truckVm.latestReportData.observe(this) { response ->
            val (code, data) = response
            // Any code other than 200 shows the unified error prompt and leaves the page unfilled.
            // A 200 with null data also leaves it unfilled, and in every case the loading dialog
            // is dismissed.
            if (code != 200) {
                showUnifiedErrorPrompt(this@RiskEvalDetailActivity, response)
            } else {
                data?.let {
                    setView(it)
                }
            }
            dismissLoadingDialog()
        }
    }

    private fun setView(result: LatestReportResponse) {
        binding.run {
            layoutHeaderTitle.headerTitle.apply {
                showTitle(
                    titleStr = result.vno,
                    textColorId = R.color.color_000000,
                    backgroundColorId = R.color.color_DFEDF8,
                    resId = R.mipmap.img_dialog_return,
                )
                setGoBackListener {
                    finish()
                }
            }

            // Levels A to F each get their own badge background. Any other value falls back to the
            // C background, while tvLevel still shows the raw value.
            val level = result.level
            tvLevel.text = level
            llRiskLevel.setBackgroundResource(
                when (level) {
                    "A" -> R.mipmap.bg_risk_level_a
                    "B" -> R.mipmap.bg_risk_level_b
                    "C" -> R.mipmap.bg_risk_level_c
                    "D" -> R.mipmap.bg_risk_level_d
                    "E" -> R.mipmap.bg_risk_level_e
                    "F" -> R.mipmap.bg_risk_level_f
                    else -> R.mipmap.bg_risk_level_c
                }
            )
            tvScore.text = result.score
            // A report date of the form YYYY-MM becomes YYYY年MM月评分. Every hyphen is replaced by 年,
            // not only the first.
            tvMonth.text = "${result.reportDate.replace("-", "年")}月评分"

            // Fragments are added in the order driving, operational, road, so adapter positions 0,
            // 1 and 2 match the tab indexes used in initView and switchRiskView. Each RiskFragment
            // gets its category data under "BEAN" and its label under "type".
            val driveBean = Bundle().apply {
                putSerializable("BEAN", result.driveRiskEval)
                putString("type", "驾驶")
            }
            mAadapter.addFragment(RiskFragment().apply {
                arguments = driveBean
            })

            val operateBean = Bundle().apply {
                putSerializable("BEAN", result.operateRiskEval)
                putString("type", "运营")
            }
            mAadapter.addFragment(RiskFragment().apply {
                arguments = operateBean
            })

            val roadBean = Bundle().apply {
                putSerializable("BEAN", result.roadRiskEval)
                putString("type", "道路")
            }
            mAadapter.addFragment(RiskFragment().apply {
                arguments = roadBean
            })
            mAadapter.notifyDataSetChanged()
        }
    }

    /**
     * 设置ViewPager适配器及页面切换回调
     */
    private fun initViewPage() {
        binding.vp.run {
            adapter = mAadapter
            // Swipes reach switchRiskView here, just as tab taps do, so the highlighted tab
            // follows the visible page.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    switchRiskView(position)
                }
            })
        }
    }

    /**
     * 功能描述：切换风险类型tab的选中样式
     * @param  parentPosition 风险类型
     *
     */
    private fun switchRiskView(parentPosition: Int) {
        binding.run {
            // The selected tab gets bold 16sp text and its indicator image; the other two get
            // normal 13sp text with their indicators gone. Positions outside 0 to 2 change
            // nothing.
            when (parentPosition) {
                0 -> {
                    tvDrivingRisk.toTextBold()
                    tvDrivingRisk.textSize = 16F
                    ivDrivingRisk.visibility = View.VISIBLE
                    tvOperationalRisk.toTextNormal()
                    tvOperationalRisk.textSize = 13F
                    ivOperationalRisk.visibility = View.GONE
                    tvRoadRisk.toTextNormal()
                    tvRoadRisk.textSize = 13F
                    ivRoadRisk.visibility = View.GONE
                }
                1 -> {
                    tvDrivingRisk.toTextNormal()
                    tvDrivingRisk.textSize = 13F
                    ivDrivingRisk.visibility = View.GONE
                    tvOperationalRisk.toTextBold()
                    tvOperationalRisk.textSize = 16F
                    ivOperationalRisk.visibility = View.VISIBLE
                    tvRoadRisk.toTextNormal()
                    tvRoadRisk.textSize = 13F
                    ivRoadRisk.visibility = View.GONE
                }
                2 -> {
                    tvDrivingRisk.toTextNormal()
                    tvDrivingRisk.textSize = 13F
                    ivDrivingRisk.visibility = View.GONE
                    tvOperationalRisk.toTextNormal()
                    tvOperationalRisk.textSize = 13F
                    ivOperationalRisk.visibility = View.GONE
                    tvRoadRisk.toTextBold()
                    tvRoadRisk.textSize = 16F
                    ivRoadRisk.visibility = View.VISIBLE
                }
            }
        }
    }
}
