/*
 * Binds RecruitmentBean rows: title, salary, post, licence level, driving age, welfare list, city
 * and creation time. Every text switches to grey once the entry has been read, and the favourite
 * icon follows hasStore. Row taps and favourite taps leave through two lateinit callbacks.
 * setOnOptClickListener must install them before any click, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.quarivel.truckposition.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.RecruitmentBean
import com.quarivel.truckposition.databinding.ListitemRecruitmentBinding
import com.quarivel.truckposition.util.RecruitmentUtils
import com.quarivel.truckposition.util.setTextColor

class RecruitmentListAdapter(
    mContext: Context,
    dataList: MutableList<RecruitmentBean>,
) : BaseRecyclerViewAdapter<RecruitmentBean>(mContext, dataList) {

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ListitemRecruitmentBinding {
        return ListitemRecruitmentBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val bean = list[position]
        holder.vb.run {
            // The holder exposes its binding only as a general type, so it is checked before use,
            // and a binding of any other type is left untouched.
            if (this is ListitemRecruitmentBinding) {

                tvTitle.run {
                    text = bean.title
                    // Both branches set a colour because a recycled view would otherwise keep the
                    // colour of the row it showed before.
                    setTextColor(
                        context,
                        this,
                        if (bean.hasRead) R.color.color_A9B2C2 else R.color.color_1D2129
                    )
                }

                // The salary text is built by RecruitmentUtils from both bounds.
                tvSalary.text = RecruitmentUtils.getSalaryStr(bean.salaryMin,bean.salaryMax)
                // The per-month suffix is dropped only when both bounds are zero. For example, min
                // 0 and max 8000 still shows it.
                tvMonth.text = if(bean.salaryMin == 0 && bean.salaryMax == 0) "" else "/月"

                tvPostName.run {
                    text = bean.postName
                    setTextColor(
                        context,
                        tvPostName,
                        if (bean.hasRead) R.color.color_A9B2C2 else R.color.color_1D2129
                    )
                }

                tvDriveLicenseLevel.run {
                    text = bean.driveLicenseLevel
                    setTextColor(
                        context,
                        this,
                        if (bean.hasRead) R.color.color_A9B2C2 else R.color.color_1D2129
                    )
                }

                tvDriveAge.run {
                    text = bean.driveAge
                    setTextColor(
                        context,
                        this,
                        if (bean.hasRead) R.color.color_A9B2C2 else R.color.color_1D2129
                    )
                }

                // This local list shadows the adapter's list inside the block, so list below means
                // the welfare items.
                val list = bean.welfareList
                tvWelfareList.run {
                    // Items are joined with a middle dot, so [a, b] becomes a·b.
                    text = list.joinToString(separator = "·")
                    // Secondary fields use color_7A8699 when unread instead of the darker
                    // color_1D2129 used above.
                    setTextColor(
                        context,
                        this,
                        if (bean.hasRead) R.color.color_A9B2C2 else R.color.color_7A8699
                    )
                    // With no welfare items the view is hidden rather than shown with empty text.
                    visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                }

                tvWorkCity.run {
                    text = bean.workCity
                    setTextColor(
                        context,
                        this,
                        if (bean.hasRead) R.color.color_A9B2C2 else R.color.color_7A8699
                    )
                }

                tvCreateTime.run {
                    text = bean.createTime
                    setTextColor(
                        context,
                        this,
                        if (bean.hasRead) R.color.color_A9B2C2 else R.color.color_7A8699
                    )
                }

                ivStore.run {
                    setImageResource(if (bean.hasStore) R.mipmap.img_favorite else R.mipmap.img_not_favorite)
                    // Passes the toggled store state
                    setOnClickListener {
                        // operateType is the opposite of the current flag: 1 when not yet stored,
                        // 0 when stored. The bean is not changed here, so the icon only changes
                        // after the caller updates hasStore and the row rebinds.
                        onStore.invoke(bean.infoId, if (bean.hasStore) 0 else 1)
                    }
                }

                root.setOnClickListener {
                    // Row taps pass the infoId rather than the position.
                    onClick.invoke(bean.infoId)
                }
            }

        }
    }

    /**
     * Installs both callbacks together, and must run before the first row or favourite tap.
     */
    fun setOnOptClickListener(
        onClick: (infoId: String) -> Unit,
        onStore: (infoId: String, operateType: Int) -> Unit
    ) {
        this.onClick = onClick
        this.onStore = onStore
    }

    /**
     * Stays unset until setOnOptClickListener assigns it.
     */
    lateinit var onClick: (infoId: String) -> Unit
    lateinit var onStore: (infoId: String, operateType: Int) -> Unit
}
