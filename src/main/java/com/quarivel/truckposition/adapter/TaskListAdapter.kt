/*
 * Renders task rows, each with a caption, an optional sub-caption, a reward badge and a status
 * button. The sub-caption is plain text when there is no prefix or suffix; otherwise it is built
 * as HTML, with the times value highlighted in the middle. The reward badge is hidden when reward
 * is empty, and rewardType picks its icon and text color. status picks the button style,
 * statusText fills the button, and only a tap on the button reaches onItemClick.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.Task
import com.quarivel.truckposition.databinding.ListitemTaskBinding
import com.quarivel.truckposition.util.setTextColor

class TaskListAdapter(mContext: Context, dataList: List<Task>) :
    BaseRecyclerViewAdapter<Task>(mContext, dataList) {

    override fun onBindViewHolder(holder: BaseRecyclerViewAdapter.ViewHolder, position: Int) {
        val bean = list[position]
        when (holder.vb) {
            is ListitemTaskBinding -> {
                holder.vb.tvCaption.text = bean.caption
                //副标题
                holder.vb.tvSubCaption.visibility = View.VISIBLE
                val subCaptionPrefix = bean.subCaptionPrefix //前缀
                val subCaptionSuffix = bean.subCaptionSuffix //后缀
                // The plain-text path runs only when prefix and suffix are both null or empty; if
                // either one has text, the HTML path below runs.
                if (subCaptionPrefix.isNullOrEmpty() && subCaptionSuffix.isNullOrEmpty()){//没有前缀后缀
                    if (bean.subCaption.isNullOrEmpty()) {
                        // Visibility was reset to VISIBLE just above, so a recycled row hides the
                        // sub-caption only when this item has no text of its own.
                        holder.vb.tvSubCaption.visibility = View.GONE
                    } else {
                        holder.vb.tvSubCaption.text = bean.subCaption
                    }
                }else{//拼接前缀后缀和颜色
                    val times = bean.times //中间的字眼
                    // Example: prefix "Finish ", times 3 and suffix " runs" give "Finish <font
                    // color='#ff9807'>3</font> runs", which Html.fromHtml shows with the 3 in the
                    // font color.
                    val htmlStr: String =
                        subCaptionPrefix + "<font color='#ff9807'>" + times + "</font>" + subCaptionSuffix
                    holder.vb.tvSubCaption.text = Html.fromHtml(htmlStr)
                }
                if (bean.reward.isNullOrEmpty()) {
                    holder.vb.llRewardValue.visibility = View.GONE
                } else {
                    // rewardType 1 gets the ticket icon and color_FC2873; any other value,
                    // including 0, gets logo_task_integral and color_AC7535.
                    if (bean.rewardType == 1) {
                        holder.vb.ivRewardValue.setImageResource(R.mipmap.logo_task_ticket)
                        context.setTextColor(holder.vb.tvRewardValue, R.color.color_FC2873)
                    } else {
                        holder.vb.ivRewardValue.setImageResource(R.mipmap.logo_task_integral)
                        context.setTextColor(holder.vb.tvRewardValue, R.color.color_AC7535)
                    }
                    holder.vb.tvRewardValue.text = bean.reward
                    // Visibility is set back to VISIBLE here because a recycled row may have had
                    // the badge hidden by an item with no reward.
                    holder.vb.llRewardValue.visibility = View.VISIBLE
                }
                // Each branch sets background, text color and typeface together; status 2 is the
                // only filled, bold style. A value other than 1, 2 or 3 leaves the button styling
                // unchanged.
                when (bean.status) {
                    //1:去完成(未开始)
                    1 -> {
                        holder.vb.llOpt.setBackgroundResource(R.drawable.bg_5277fd_border_25)
                        context.setTextColor(holder.vb.tvOpt, R.color.color_5277FD)
                        holder.vb.tvOpt.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                    //进行中
                    2 -> {
                        holder.vb.llOpt.setBackgroundResource(R.drawable.bg_5277fd_25)
                        context.setTextColor(holder.vb.tvOpt, R.color.common_white)
                        holder.vb.tvOpt.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }
                    //3:已完成
                    3 -> {
                        holder.vb.llOpt.setBackgroundResource(R.drawable.bg_cccccc_border_25)
                        context.setTextColor(holder.vb.tvOpt, R.color.color_CCCCCC)
                        holder.vb.tvOpt.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }
                holder.vb.tvOpt.text = bean.statusText
                // The divider is hidden only on the last row, for example at position 4 in a list
                // of 5.
                holder.vb.vLine.visibility = if (position == list.lastIndex) View.GONE else View.VISIBLE
                // Only the button area is clickable, and the position is captured when the row is
                // bound.
                holder.vb.llOpt.setOnClickListener {
                    onItemClick.invoke(position)
                }
            }
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemTaskBinding {
        return ListitemTaskBinding.inflate(layoutInflater, parent, false)
    }

}
