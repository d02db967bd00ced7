/*
 * Binds recruitment posts into list rows. Once bean.hasRead is true, every text field switches to
 * the same muted color; otherwise a field takes one of two unread colors. The salary text comes
 * from RecruitmentUtils, and the numeric infoState is mapped to both a label and a color. Tapping
 * the row is reported through the base adapter's onItemClick.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.RecruitmentBean
import com.quarivel.truckposition.databinding.ListitemMyRecruitmentBinding
import com.quarivel.truckposition.util.RecruitmentUtils
import com.quarivel.truckposition.util.setTextColor

class MyRecruitmentListAdapter(mContext: Context,
                             dataList: List<RecruitmentBean>): BaseRecyclerViewAdapter<RecruitmentBean>(mContext,dataList) {
    override fun getViewBinding(viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup): ListitemMyRecruitmentBinding {
        return ListitemMyRecruitmentBinding.inflate(layoutInflater,parent,false)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        val vb = holder.vb
        if (vb is ListitemMyRecruitmentBinding){
            vb.apply {
                tvTitle.run{
                    text = bean.title
                    // Title, post name, license level and driving age use color_1D2129 while
                    // unread, but welfare, city and time use color_7A8699. All of them share
                    // color_A9B2C2 once read.
                    setTextColor(context,this,if (bean.hasRead) R.color.color_A9B2C2 else R.color.color_1D2129)
                }
                tvSalary.text = RecruitmentUtils.getSalaryStr(bean.salaryMin,bean.salaryMax)
                // The per-month suffix is dropped only when both salary bounds are 0. A range such
                // as 0 to 8000 still gets "/月".
                tvMonth.text = if (bean.salaryMin==0 && bean.salaryMax==0) "" else "/月"

                tvPostName.run{
                    text = bean.postName
                    setTextColor(context,this,if (bean.hasRead) R.color.color_A9B2C2 else R.color.color_1D2129)
                }
                tvDriveLicenseLevel.run {
                    text = bean.driveLicenseLevel
                    setTextColor(context,this,if (bean.hasRead) R.color.color_A9B2C2 else R.color.color_1D2129)
                }
                tvDriveAge.run {
                    text = bean.driveAge
                    setTextColor(context,this,if (bean.hasRead) R.color.color_A9B2C2 else R.color.color_1D2129)
                }

                // Entries are joined with a middle dot, so ["A","B"] becomes "A·B". An empty list
                // hides the view instead of leaving a blank line.
                val welfareList = bean.welfareList
                tvWelfareList.run {
                    text = welfareList.joinToString(separator = "·")
                    setTextColor(context,this,if (bean.hasRead) R.color.color_A9B2C2 else R.color.color_7A8699)
                    visibility = if (welfareList.isEmpty()) View.GONE else View.VISIBLE
                }

                tvWorkCity.run {
                    text = bean.workCity
                    setTextColor(context,this,if (bean.hasRead) R.color.color_A9B2C2 else R.color.color_7A8699)
                }

                tvCreateTime.run {
                    text = bean.createTime
                    setTextColor(context,this,if (bean.hasRead) R.color.color_A9B2C2 else R.color.color_7A8699)
                }

                tvInfoState.run {
                    // States 1 and 2 show the same "recruiting" label. Any code outside 0 to 4
                    // gets an empty label.
                    text = when(bean.infoState){
                        0 -> "审核中"

                        1 -> "招聘中"
                        2 -> "招聘中"
                        3 -> "审核未通过"
                        4 -> "已关闭"
                        else -> ""
                    }

                    // Colors follow the same state codes as the labels, and unknown codes take
                    // state 0's color. Both when blocks must be changed together if a state is
                    // added.
                    setTextColor(context,this,when(bean.infoState){
                        0 -> R.color.color_006AFF

                        1 -> R.color.color_1D2129
                        2 -> R.color.color_1D2129
                        3 -> R.color.color_F46144
                        4 -> R.color.color_A9B2C2
                        else -> R.color.color_006AFF
                    })
                }

                root.setOnClickListener {
                    onItemClick(position)
                }

            }
        }
    }
}
