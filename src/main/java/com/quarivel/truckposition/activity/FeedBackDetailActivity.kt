/*
 * Displays one fixed help topic, chosen by an integer extra that the companion enter lambda stores
 * under the key "type". initView sets the header title and a back action that finishes the screen.
 * setDefaultData reads the extra and fills feedTitle and tvDesc with hard-coded text for types 1
 * to 6. The key string is written in both places and must stay identical. If it differs,
 * getIntExtra returns its default of 0 and no topic is shown.
 */
package com.quarivel.truckposition.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

import com.quarivel.truckposition.databinding.ActivityFeedBackDetailBinding

class FeedBackDetailActivity : BaseActivity<ActivityFeedBackDetailBinding>() {

    companion object {
        /**
         * Callers such as FeedBackActivity pass 1 to 6; any other number still starts the screen
         * but matches no branch in setDefaultData.
         */
        val enter: (context: Context, type: Int) -> Unit = { context, type ->
            var intent = Intent(context, FeedBackDetailActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityFeedBackDetailBinding =
        ActivityFeedBackDetailBinding.inflate(layoutInflater)

    override fun initView() {
        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("投诉反馈")
            setGoBackListener { this@FeedBackDetailActivity.finish() }
        }
    }

    /**
     * Silences the lint warning about assigning literal, untranslatable text to a TextView instead
     * of using string resources.
     */
    @SuppressLint("SetTextI18n")
    override fun setDefaultData() {
        // A missing extra gives the default 0. Zero, or any number outside 1 to 6, matches no
        // branch of the when, so feedTitle and tvDesc keep whatever text the layout sets.
        var index = intent.getIntExtra("type", 0)
        when (index) {
            1 -> {
                binding.run {
                    feedTitle.text = "能查哪些车"
                    // Each description is a single string joined with + across source lines, and
                    // its \n breaks start each numbered item on a new line in the TextView.
                    tvDesc.text = "1.仅支持查询安装了北斗设备的黄牌货车（交通法要求12吨以上货车统一安装，其余由车主自愿安装）；\n" +
                            "2.不支持查询私家车、客车、教练车等非货运车辆。"
                }
            }

            2 -> {
                binding.run {
                    feedTitle.text = "赠票、扣票、充值问题"
                    // This topic has three sections, and the doubled \n\n leaves a blank line
                    // between them.
                    tvDesc.text = "赠票：\n" +
                            "1.实名用户每月不定期赠送一定查询票，APP用户可在签到处额外领取专属5票，免费票未用完月底清零；\n" +
                            "2.首页点击“签到”参加签到和翻牌活动可领取积分，积分可免费兑换票数。（积分每年12月31号清零）\n\n" +
                            "扣票：\n" +
                            "1.货车定位：每查询1辆车消耗1票，当天24点前重复查询不重复扣票；\n" +
                            "2.货车轨迹：需要先购买至尊会员，查询按次数扣票；\n\n" +
                            "充值：\n" +
                            "1.充值票：1元1票，单次购买越多可享受的折扣越大；\n" +
                            "2.车辆月卡：9.9元一辆车，可查询33天定位，不支持查轨迹；\n" +
                            "3.至尊会员：会员分月度、季度、半年、年度、两年五个档次，购买后可使用更多附加功能，查询仍需消耗票数或购买月卡。\n" +
                            "注：1元体验会员不赠送票数，仅体验更多附加功能。"
                }
            }

            3 -> {
                binding.run {
                    feedTitle.text = "查询显示暂无数据"
                    tvDesc.text = "原因：\n" +
                            "1.车牌号输错；\n" +
                            "2.该车不在可查询范围内；\n" +
                            "3.未安装北斗设备或者北斗未入网；\n" +
                            "4.车上北斗定位设备故障，没有上报位置信息。\n" +
                            "如何解决：\n" +
                            "若定位设备正常开启仍无法查询，需要车主联系北斗服务商检修设备，恢复查询功能。"
                }
            }

            4 -> {
                binding.run {
                    feedTitle.text = "位置更新不准确"
                    // Same pattern as the other branches: changing one topic means editing only
                    // its branch, with no shared text between branches.
                    tvDesc.text = "导致最后更新时间和位置不更新的原因：\n" +
                            "1.设备未开启；\n" +
                            "2.长时间停车，定位设备断电；\n" +
                            "3.终端SIM卡停机欠费，每月初常见；\n" +
                            "4.车机终端故障或设备已损坏；\n" +
                            "5.车机电源松动；\n" +
                            "6.车辆所在地区信号弱或离境不在服务区内等。\n" +
                            "如何解决：若定位设备正常开启，仍无法查询，需要联系北斗服务商检修，恢复数据查询。"
                }
            }

            5 -> {
                binding.run {
                    feedTitle.text = "有哪些功能"
                    tvDesc.text = "1.货车定位：查询车辆实时位置信息，完成认证授权后输入车牌号即可查询；\n" +
                            "2.货车轨迹：点击首页底部货车轨迹查询，查询需要购买至尊会员，按次数扣票；\n" +
                            "3.签到：点击首页右侧“签到”按钮即可签到、参加活动获取积分兑换票数；\n" +
                            "4.充值商城：点击首页底部“充值”按钮即可充值票数。"
                }
            }

            6 -> {
                binding.run {
                    feedTitle.text = "如何免费获取票数"
                    // This is the last branch. A seventh topic needs a new branch here and a
                    // caller that sends 7, because FeedBackActivity sends only 1 to 6.
                    tvDesc.text = "1.注册即赠5张查询票；\n" +
                            "2.APP签到每月额外领取专属5张查询票；\n" +
                            "3.点击”签到“领取积分，翻牌活动，玩转票数抽积分，积分可兑换查询票；\n" +
                            "4.APP参与玩转票数，邀请新用户赚票数；\n" +
                            "5.实名用户不定期赠送一定数量查询票。"
                }
            }

        }
    }


}
