/*
 * Shows the user's ticket balance screen from the locally cached shop info. setDefaultData styles
 * the total, picks the recharge button or the animated gif, shows or hides the expiry banner, and
 * sets labels by account type. initView registers this activity as the click listener for four
 * views. onClick routes by view id to lambda fields that each open another screen.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.quarivel.truckposition.R
import com.quarivel.truckposition.databinding.ActivityMyTicketDetailBinding
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.GlideUtils
import com.quarivel.truckposition.util.ShopUtils
import com.quarivel.truckposition.util.addTextUnderline
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.setTextColor

/**
 * description: 我的-我的票数详情
 */
class MyTicketDetailActivity : BaseActivity<ActivityMyTicketDetailBinding>(), View.OnClickListener {

    companion object {
        /**
         * No extras are passed, so the screen takes no arguments and fills itself entirely from
         * DataUtils.getShopInfo.
         */
        fun enter(context: Context) {
            val intent = Intent(context, MyTicketDetailActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityMyTicketDetailBinding = ActivityMyTicketDetailBinding.inflate(layoutInflater)

    override fun initView() {
        binding.apply {
            layoutHeaderTitle.headerTitle.apply {
                showTitle("票数详情")
                setGoBackListener {
                    finish()
                }
            }

            btnRecharge.setOnClickListener(this@MyTicketDetailActivity)
            ivRechargeGif.setOnClickListener(this@MyTicketDetailActivity)
            llExpireMessage.setOnClickListener(this@MyTicketDetailActivity)
            tvTicketRecord.setOnClickListener(this@MyTicketDetailActivity)
            tvTicketRecord.addTextUnderline()
            // The gif is loaded here regardless of balance; whether it is actually visible is
            // decided later in setDefaultData.
            GlideUtils.loadLocalGifImage(this@MyTicketDetailActivity, ivRechargeGif, R.mipmap.iv_recharge_gif)
        }
    }

    /**
     * 初始化数据
     */
    override fun setDefaultData() {
        // When getShopInfo returns null nothing below runs, and every view keeps its layout
        // default text and visibility.
        DataUtils.getShopInfo(this)?.let { shopInfo ->
            binding.apply {
                val totalTickets = shopInfo.totalTickets
                // totalTickets.toLong() drives the branch below. A total of 4 gets white text, the
                // first circle and the plain button. 3 or less, e.g. 0, gets red text, the
                // alternate circle and the gif. Exactly one of the two recharge entries is visible
                // either way.
                ShopUtils.setTotalTicketsView(tvTotal, totalTickets)
                //大于3时，白色；否则红色
                if (totalTickets.toLong() > 3) {
                    setTextColor(this@MyTicketDetailActivity, tvTotal, R.color.common_white)
                    llTicketCircle.setBackgroundResource(R.mipmap.sign_ticket_circle)
                    btnRecharge.visibility = View.VISIBLE
                    ivRechargeGif.visibility = View.GONE
                } else {
                    setTextColor(this@MyTicketDetailActivity, tvTotal, R.color.color_FF3C3C)
                    llTicketCircle.setBackgroundResource(R.mipmap.sign_ticket_circle1)
                    btnRecharge.visibility = View.GONE
                    ivRechargeGif.visibility = View.VISIBLE
                }
                // A null, empty or whitespace-only message hides the whole row, so its click
                // handler is only reachable when there is text to show.
                if (shopInfo.ticketExpireMessage.isNullOrBlank()) {
                    llExpireMessage.visibility = View.GONE
                } else {
                    tvExpireMessage.text = shopInfo.ticketExpireMessage
                    llExpireMessage.visibility = View.VISIBLE
                }

                tvFreeTicketNum.text = shopInfo.freeTickets.toString()
                tvMyRechargeTicketNum.text = shopInfo.refuelTickets.toString()

                // Only accountType 1 gets the enterprise wording and the sign_qi icon. Any other
                // value, including 0, falls to the personal wording and sign_chong.
                if (shopInfo.accountType == 1) {
                    //是企业
                    tvFreeTicketName.text = "个人赠送票"
                    tvMyRechargeTicketName.text = "企业充值票"

                    tvMyFreeTicketTitle.text = "个人赠送票"
                    ivRechargeTicket.setImageResource(R.mipmap.sign_qi)
                    tvRechargeTicketTitle.text = "企业充值票"
                    tvRechargeTicketContent.text =
                        "加入企业后，您可申请将个人充值票转换为企业充值票。企业充值票1年内有效"
                    tvKpSxContent.text =
                        "未加入企业用户，优先扣个人赠送票，再扣个人充值票；加入企业用户，优先扣个人赠送票，再扣企业充值票"


                } else {
                    //非企业
                    tvFreeTicketName.text = "赠送票"
                    tvMyRechargeTicketName.text = "充值票"

                    tvMyFreeTicketTitle.text = "赠送票"
                    ivRechargeTicket.setImageResource(R.mipmap.sign_chong)
                    tvRechargeTicketTitle.text = "充值票"
                    tvRechargeTicketContent.text = "如果赠送票不够用，您可以在商城购买充值票，充值票购买日起1年内有效"
                    tvKpSxContent.text = "优先扣除赠送票，再扣充值票；未查询到数据结果，不扣除票数"
                }

                //赋值票数规则
                ShopUtils.setTicketRuleView(this@MyTicketDetailActivity, tvRule)

            }
        }
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View) {
        // Ids not listed are ignored. Both recharge views share one branch because only one of
        // them is visible at a time.
        when (v.id) {
            // Each destination lambda opens its screen only when isFastDoubleClick() returns
            // false, so a quickly repeated tap starts nothing. The shop is opened with source = 1.
            R.id.btn_recharge, R.id.iv_recharge_gif -> {//充值
                toShopActivity()
            }

            R.id.ll_expire_message -> {
                toExpireTicketActivity()
            }

            R.id.tv_ticket_record -> {
                toTicketRecordActivity()
            }
        }
    }

    /**
     * 跳到商城
     */
    private val toShopActivity = {
        if (!isFastDoubleClick())
            ShopActivity.enter(this, source = 1)
    }

    /**
     * 跳到即将过期票页面
     */
    private val toExpireTicketActivity = {
        if (!isFastDoubleClick())
            ExpireTicketActivity.enter(this)
    }

    /**
     * 跳到票数记录
     */
    private val toTicketRecordActivity = {
        if (!isFastDoubleClick())
            TicketRecordsActivity.enter(this)
    }


}
