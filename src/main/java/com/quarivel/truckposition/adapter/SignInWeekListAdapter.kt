/*
 * Renders each day of a sign-in calendar as a RecyclerView cell, choosing background, state icon,
 * day label and reward text color from the day's signInState, whether it is today, and whether its
 * position is one of the reward slots at indices 6 and 13. onBindViewHolder first resets the parts
 * that a recycled cell may carry over, then applies exactly one styling branch. refreshData stores
 * a flag that only the claimable branch reads when it builds the day label.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.SignInWeek
import com.quarivel.truckposition.databinding.ListitemSigninWeekBinding
import com.quarivel.truckposition.util.ActivityUtils
import com.quarivel.truckposition.util.setTextColor
import com.quarivel.truckposition.util.toTextBold
import com.quarivel.truckposition.util.toTextNormal

class SignInWeekListAdapter(mContext: Context, dataList: MutableList<SignInWeek>) :
    BaseRecyclerViewAdapter<SignInWeek>(mContext, dataList) {

    private var isShowSecondColumn = false

    /**
     * Only stores the flag and requests no rebind, so cells already on screen keep their old label
     * until they are bound again, for example after the caller notifies the adapter.
     */
    fun refreshData(isShowSecondColumn:Boolean){
        this.isShowSecondColumn = isShowSecondColumn
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        if (holder.vb is ListitemSigninWeekBinding) {
            // Prefixes the reward with a plus sign, so a rewardIntegral of 5 shows as +5.
            holder.vb.tvIntegral.text = "+"+bean.rewardIntegral
            // These three resets undo what other branches set on a recycled cell: the hidden icon
            // of reward cells, the bordered label background of the make-up branch and the bold
            // label of today.
            holder.vb.ivSignInState.visibility = View.VISIBLE
            holder.vb.tvSignDay.setBackgroundResource(0)
            toTextNormal(holder.vb.tvSignDay)

            val signInState = bean.signInState
            val isToday = bean.isToday
            when (signInState) {
                0 -> {//未签到
                    if (isToday) {//今天
                        toTextBold(holder.vb.tvSignDay)
                        holder.vb.tvSignDay.text = "今天"
                        setTextColor(context, holder.vb.tvIntegral, R.color.color_FFFFFF)
                        // Indices 6 and 13 are the 7th and 14th cells, and every state branch
                        // gives them the reward styling instead of the ordinary one.
                        if (position != 6 && position != 13) {
                            //普通签到
                            holder.vb.llSignIn.setBackgroundResource(R.drawable.bg_today_no_signin)
                            holder.vb.ivSignInState.setImageResource(R.mipmap.img_no_sign_in)
                            setTextColor(context, holder.vb.tvSignDay, R.color.color_006AFF)
                        } else {
                            //奖励签到
                            holder.vb.llSignIn.setBackgroundResource(R.mipmap.bg_signin_reward)
                            // INVISIBLE rather than GONE keeps the icon's space in the layout
                            // while hiding it on reward cells.
                            holder.vb.ivSignInState.visibility = View.INVISIBLE
                            setTextColor(context, holder.vb.tvSignDay, R.color.color_F46144)
                        }
                    } else {//昨天之前补签
                        // Reached for an unsigned day that is not today; the label gets its own
                        // bordered background, which the reset at the top clears again when the
                        // cell is rebound to another state.
                        holder.vb.tvSignDay.text = "补签"
                        setTextColor(context, holder.vb.tvSignDay, R.color.color_006AFF)
                        holder.vb.tvSignDay.setBackgroundResource(R.drawable.bg_5572fd_border_9)
                        if (position != 6 && position != 13) {
                            //普通签到
                            holder.vb.llSignIn.setBackgroundResource(R.drawable.bg_signin_again)
                            holder.vb.ivSignInState.setImageResource(R.mipmap.img_no_sign_in)
                            setTextColor(context, holder.vb.tvIntegral, R.color.color_006AFF)
                        } else {
                            //奖励签到
                            holder.vb.llSignIn.setBackgroundResource(R.mipmap.bg_signin_reward)
                            holder.vb.ivSignInState.visibility = View.INVISIBLE
                            setTextColor(context, holder.vb.tvIntegral, R.color.color_FFFFFF)
                        }
                    }
                }
                1 -> {//已签到
                    holder.vb.llSignIn.setBackgroundResource(R.drawable.bg_f2f3f5_5)
                    setTextColor(context, holder.vb.tvSignDay, R.color.color_A9B2C2)
                    holder.vb.tvSignDay.text = "已领"
                    if (position != 6 && position != 13) {
                        holder.vb.ivSignInState.setImageResource(R.mipmap.img_sign_in_success)
                        setTextColor(context, holder.vb.tvIntegral, R.color.color_006AFF)
                    } else {
                        //奖励签到
                        holder.vb.ivSignInState.setImageResource(R.mipmap.img_sign_in_reward_success)
                        setTextColor(context, holder.vb.tvIntegral, R.color.color_F46144)
                    }
                }
                2 -> {//可领取

                    setTextColor(context, holder.vb.tvSignDay, R.color.color_656565)
                    // Only this branch builds the label from position, the isShowSecondColumn flag
                    // and the bean's signDay; the other branches use fixed text.
                    holder.vb.tvSignDay.text = ActivityUtils.setSignInDate(position,isShowSecondColumn,bean.signDay)
                    if (position != 6 && position != 13) {
                        holder.vb.llSignIn.setBackgroundResource(R.drawable.bg_e1e7ff_5)
                        holder.vb.ivSignInState.setImageResource(R.mipmap.img_no_sign_in)
                        setTextColor(context, holder.vb.tvIntegral, R.color.color_006AFF)
                    } else {
                        //奖励签到
                        holder.vb.llSignIn.setBackgroundResource(R.mipmap.bg_signin_reward)
                        holder.vb.ivSignInState.visibility = View.INVISIBLE
                        setTextColor(context, holder.vb.tvIntegral, R.color.color_FFFFFF)
                    }
                }
            }

            // The listener captures the position of this binding and passes it to onItemClick.
            holder.vb.root.setOnClickListener {
                onItemClick.invoke(position)
            }

        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemSigninWeekBinding {
        return ListitemSigninWeekBinding.inflate(layoutInflater,parent,false)
    }
}
