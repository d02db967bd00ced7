/*
 * Shows one risk rating passed in through the fragment's arguments, using two lists. The first
 * list gets every evaluation entry, and the second gets the advice entries. initView reads the
 * serialized RiskEvalBean and creates both adapters over lists held by this fragment.
 * setDefaultData then fills those lists and needs the adapters to exist already. When there is no
 * advice, the advice section is replaced by a message built from the "type" argument.
 */
package com.quarivel.truckposition.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.adapter.RatingMsgListAdapter
import com.quarivel.truckposition.adapter.RatingProgressListAdapter
import com.quarivel.truckposition.data.dataClass.RiskEvalAdviceBean
import com.quarivel.truckposition.data.dataClass.RiskEvalBean
import com.quarivel.truckposition.data.dataClass.RiskEvalListBean
import com.quarivel.truckposition.databinding.FragmentRiskBinding

class RiskFragment : BaseFragment<FragmentRiskBinding>() {

    private var insuranceRating: RiskEvalBean? = null
    //评价进度列表适配器
    private lateinit var ratingProgressListAdapter: RatingProgressListAdapter
    //评价进度列表数据UI对象集合
    private val ratingProgressBeans = arrayListOf<RiskEvalListBean>()

    //评级信息列表适配器
    private lateinit var ratingMsgListAdapter: RatingMsgListAdapter
    //评级信息列表数据UI对象集合
    private val ratingMsgBeans = arrayListOf<RiskEvalAdviceBean>()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRiskBinding {
        return FragmentRiskBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // If no "BEAN" argument is present, this stays null and setDefaultData shows nothing.
        insuranceRating = arguments?.getSerializable("BEAN") as RiskEvalBean?
        initRecyclerView()
    }

    override fun setDefaultData() {
        if(insuranceRating!=null){
            // The rows are added to the list the adapter already holds, so notifyDataSetChanged is
            // enough to show them.
            ratingProgressBeans.addAll(insuranceRating!!.riskEvalList)
            ratingProgressListAdapter.notifyDataSetChanged()

            val riskEvalAdvice = insuranceRating!!.riskEvalAdvice
            // With no advice, the title and list are hidden. The text view then shows the "type"
            // argument followed by a message praising good habits.
            if(riskEvalAdvice.isEmpty()){
                binding.tvRiskEvalAdviceTitle.visibility = View.GONE
                binding.rvRatingMsg.visibility = View.GONE
                binding.tvEmpty.text = "${arguments?.getString("type")}习惯良好，请继续保持哦~"
                binding.tvEmpty.visibility = View.VISIBLE
            }else{
                // The GONE and VISIBLE states are set explicitly in both branches, so neither
                // depends on the layout's defaults.
                ratingMsgBeans.addAll(riskEvalAdvice)
                ratingMsgListAdapter.notifyDataSetChanged()
                binding.tvRiskEvalAdviceTitle.visibility = View.VISIBLE
                binding.rvRatingMsg.visibility = View.VISIBLE
                binding.tvEmpty.visibility = View.GONE
            }
        }
    }

    private fun initRecyclerView() {
        // Each adapter is built over the fragment's own list, so setDefaultData only has to fill
        // these lists and notify.
        ratingProgressListAdapter = RatingProgressListAdapter(mContext, ratingProgressBeans)
        binding.rvRatingProgress.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = ratingProgressListAdapter
        }
        ratingMsgListAdapter = RatingMsgListAdapter(mContext, ratingMsgBeans)
        binding.rvRatingMsg.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = ratingMsgListAdapter
        }

    }
}
