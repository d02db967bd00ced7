/*
 * Lists risk evaluation categories by name with a level indicator. The indicator comes from six
 * prebuilt layouts, one per letter A to F. On each bind only the layout matching riskEvalLevel is
 * shown, and the rest are hidden.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.RiskEvalListBean
import com.quarivel.truckposition.databinding.ListitemRatingProgressBinding

class RatingProgressListAdapter (
    mContext: Context, dataList: MutableList<RiskEvalListBean>
) : BaseRecyclerViewAdapter<RiskEvalListBean>(mContext, dataList) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list!![position]
        when (val vb = holder.vb) {
            is ListitemRatingProgressBinding -> {
                vb.apply {
                    tvName.text = bean.riskEvalType
                    // All six visibilities are assigned on every bind, so a recycled row does not
                    // keep an earlier level's indicator. For example, level "C" shows only
                    // llProgressC. The comparison is exact and case-sensitive, so a lowercase or
                    // unlisted level leaves all six hidden.
                    llProgressA.visibility=if (bean.riskEvalLevel=="A") View.VISIBLE else View.GONE
                    llProgressB.visibility=if (bean.riskEvalLevel=="B") View.VISIBLE else View.GONE
                    llProgressC.visibility=if (bean.riskEvalLevel=="C") View.VISIBLE else View.GONE
                    llProgressD.visibility=if (bean.riskEvalLevel=="D") View.VISIBLE else View.GONE
                    llProgressE.visibility=if (bean.riskEvalLevel=="E") View.VISIBLE else View.GONE
                    llProgressF.visibility=if (bean.riskEvalLevel=="F") View.VISIBLE else View.GONE
                }
            }
        }
    }


    override fun getViewBinding(viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup): ListitemRatingProgressBinding {
        return ListitemRatingProgressBinding.inflate(layoutInflater, parent, false)
    }


}
