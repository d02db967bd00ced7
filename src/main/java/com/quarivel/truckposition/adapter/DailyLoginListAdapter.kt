/*
 * Binds daily login reward rows and picks the card look from rewardStatus. Each handled status
 * writes the views the other branches touch (text colours, backgrounds, visibilities and the
 * status label) because recycled rows keep whatever state was bound before. Status 2 switches to
 * the second card set (llBg1, tvNum1, ivLogo1) and shows ivSuccess. The other statuses use llBg,
 * tvNum and ivLogo and hide the second set. No click handling is attached here.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.DailyLoginDetailModel
import com.quarivel.truckposition.databinding.ListitemDailyLoginBinding
import com.quarivel.truckposition.util.setTextColor

class DailyLoginListAdapter(mContext: Context, dataList: MutableList<DailyLoginDetailModel>) :
    BaseRecyclerViewAdapter<DailyLoginDetailModel>(
        mContext,
        dataList
    ) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        val vb = holder.vb
        if (vb is ListitemDailyLoginBinding) {
            // A rewardStatus outside 0 to 3 matches no branch, so the row is left exactly as its
            // recycled view was last bound.
            when (item.rewardStatus) {
                1 -> {
                    // The reward count is prefixed with x, so a rewardTicket of 5 shows "x5".
                    vb.tvNum.text = "x${item.rewardTicket}"
                    vb.llBg.setBackgroundResource(R.drawable.bg_f2f5f7_7)
                    vb.ivLogo.setImageResource(R.mipmap.img_daily_login_ticket2)
                    setTextColor(context, vb.tvNum, R.color.color_989898)
                    vb.llBg.visibility = View.VISIBLE
                    vb.llBg1.visibility = View.GONE
                    vb.ivSuccess.visibility = View.GONE
                    setTextColor(context, vb.tvStatus, R.color.color_989898)
                    vb.tvStatus.setBackgroundResource(0)
                    vb.tvStatus.text = "未领取"
                }

                // Status 3 gives both the card and the status label the same bg_today drawable and
                // white text. It is the only branch that gives tvStatus a background.
                3 -> {
                    vb.tvNum.text = "x${item.rewardTicket}"
                    vb.llBg.setBackgroundResource(R.drawable.bg_today)
                    vb.ivLogo.setImageResource(R.mipmap.img_daily_login_ticket1)
                    setTextColor(context, vb.tvNum, R.color.color_FFFFFF)
                    vb.llBg.visibility = View.VISIBLE
                    vb.llBg1.visibility = View.GONE
                    vb.ivSuccess.visibility = View.GONE
                    setTextColor(context, vb.tvStatus, R.color.color_FFFFFF)
                    vb.tvStatus.setBackgroundResource(R.drawable.bg_today)
                    vb.tvStatus.text = "今天"
                }

                // Here the count goes into tvNum1 instead of tvNum, so tvNum may keep older text,
                // but it stays hidden along with llBg.
                2 -> {
                    vb.tvNum1.text = "x${item.rewardTicket}"
                    vb.llBg1.setBackgroundResource(R.drawable.bg_fbf2e5_7)
                    vb.ivLogo1.setImageResource(R.mipmap.img_daily_login_ticket1)
                    setTextColor(context, vb.tvNum1, R.color.color_F43441)
                    vb.llBg1.visibility = View.VISIBLE
                    vb.llBg.visibility = View.GONE
                    vb.ivSuccess.visibility = View.VISIBLE
                    setTextColor(context, vb.tvStatus, R.color.color_F43441)
                    vb.tvStatus.setBackgroundResource(0)
                    vb.tvStatus.text = "已到账"
                }

                // Status 0 labels the row with its day number from item.days, so days = 3 puts 3
                // into the label template.
                0 -> {
                    vb.tvNum.text = "x${item.rewardTicket}"
                    vb.llBg.setBackgroundResource(R.drawable.bg_fbf2e5_7)
                    vb.ivLogo.setImageResource(R.mipmap.img_daily_login_ticket1)
                    setTextColor(context, vb.tvNum, R.color.color_F43441)
                    vb.llBg.visibility = View.VISIBLE
                    vb.llBg1.visibility = View.GONE
                    vb.ivSuccess.visibility = View.GONE
                    setTextColor(context, vb.tvStatus, R.color.color_656565)
                    vb.tvStatus.setBackgroundResource(0)
                    vb.tvStatus.text = "第${item.days}天"
                }
            }
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemDailyLoginBinding {
        return ListitemDailyLoginBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }
}
