/*
 * Lists risk evaluation advice as numbered lines. Each line shows its type in bold, then the
 * advice text, built as HTML and rendered with Html.fromHtml.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.RiskEvalAdviceBean
import com.quarivel.truckposition.databinding.ListitemRatingMsgBinding

class RatingMsgListAdapter (
    mContext: Context, dataList: MutableList<RiskEvalAdviceBean>
) : BaseRecyclerViewAdapter<RiskEvalAdviceBean>(mContext, dataList) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list!![position]
        when (val vb = holder.vb) {
            is ListitemRatingMsgBinding -> {
                vb.apply {
                    // Numbering is one-based from the adapter position, so the first row reads
                    // "1." and the fifth reads "5.".
                    tvIndex.text = (position + 1).toString()+"."
                    // Only the type and the colon get the font and bold tags, and the advice
                    // follows in the view's own style.
                    tvName.text = Html.fromHtml("<font color='#1D2129'><b>${bean.riskEvalType}：</b></font>${bean.riskEvalAdvice}")
                }
            }
        }
    }


    override fun getViewBinding(viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup): ListitemRatingMsgBinding {
        return ListitemRatingMsgBinding.inflate(layoutInflater, parent, false)
    }


}
