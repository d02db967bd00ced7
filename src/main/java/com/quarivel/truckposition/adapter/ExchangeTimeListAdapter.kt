/*
 * Shows a list of exchange sessions with each start time and a status badge, and highlights the
 * row whose session string equals the one passed to setExchangeSession. Rows are inflated through
 * getViewBinding, and onBindViewHolder fills them from the base class's list. setExchangeSession
 * must be called before the first bind, because the highlight check reads the lateinit field. A
 * row tap sends its position to the base class's onItemClick callback.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.SessionBean
import com.quarivel.truckposition.databinding.ListitemExchangeTimeBinding
import com.quarivel.truckposition.util.ActivityUtils
import com.quarivel.truckposition.util.setTextColor

class ExchangeTimeListAdapter :
    BaseRecyclerViewAdapter<SessionBean> {

    /**
     * Holds the currently selected session. Reading it before it has been assigned throws
     * UninitializedPropertyAccessException, so the first bind depends on setExchangeSession having
     * run.
     */
    private lateinit var exchangeSession:String

    constructor(mContext: Context, dataList: MutableList<SessionBean>) : super(mContext, dataList)

    fun setExchangeSession(exchangeSession:String){
        this.exchangeSession = exchangeSession
        // Rebinds every visible row so the highlight moves to the newly matching session.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val data = list[position]
        val vb = holder.vb
        if (vb is ListitemExchangeTimeBinding) {
            vb.tvSessionStartTime.text = data.sessionStartTime
            val status = data.status
            ActivityUtils.setExchangeTimeState(vb.tvStatus, status)

            // Value comparison of the session strings
            if (exchangeSession == data.exchangeSession){
                // Selected row: red start time and a visible underline. For example, with the
                // selection "S2", only rows whose exchangeSession is "S2" reach this branch.
                setTextColor(context, vb.tvSessionStartTime, R.color.color_FD5252)
                vb.vLine.visibility = View.VISIBLE
                // Status 1 gets white text on the red badge in both branches; only the other
                // statuses differ, red here and grey below.
                if (status == 1){
                    setTextColor(context, vb.tvStatus, R.color.color_FFFFFF)
                    vb.tvStatus.setBackgroundResource(R.drawable.bg_fd5252_8)
                }else{
                    setTextColor(context, vb.tvStatus, R.color.color_FD5252)
                    // Resource 0 clears the badge background, which a recycled view may still
                    // carry from an earlier status-1 row.
                    vb.tvStatus.setBackgroundResource(0)
                }
            }else{
                setTextColor(context, vb.tvSessionStartTime, R.color.color_000000)
                // INVISIBLE rather than GONE keeps the line's space, so selected and unselected
                // rows stay the same height.
                vb.vLine.visibility = View.INVISIBLE
                if (status == 1){
                    setTextColor(context, vb.tvStatus, R.color.color_FFFFFF)
                    vb.tvStatus.setBackgroundResource(R.drawable.bg_fd5252_8)
                }else{
                    setTextColor(context, vb.tvStatus, R.color.color_656565)
                    vb.tvStatus.setBackgroundResource(0)
                }
            }
            // The listener captures the position as it was at bind time, so it stays correct only
            // until the list changes without a rebind.
            vb.root.setOnClickListener {
                onItemClick.invoke(position)
            }
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemExchangeTimeBinding {
        return ListitemExchangeTimeBinding.inflate(layoutInflater, parent, false)
    }
}
