/*
 * Shows a notice list that can end in a footer row. getItemViewType reads each bean's viewType,
 * getViewBinding turns 0 into a notice row and any other value into a footer, and onBindViewHolder
 * fills whichever binding it receives. Notice rows carry subtitle, title and creation time, are
 * greyed out once read, and report taps by position. The footer only shows bottomMsg.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.NoticeBean
import com.quarivel.truckposition.databinding.ListitemNoticeRecordBinding
import com.quarivel.truckposition.databinding.ViewListBottomBinding
import com.quarivel.truckposition.util.setTextColor

class NoticeRecordListAdapter(mContext: Context, dataList: MutableList<NoticeBean>) :
    BaseRecyclerViewAdapter<NoticeBean>(mContext, dataList) {

    /**
     * The value returned here is what getViewBinding receives, so beans meant as notices need
     * viewType 0. For example, viewTypes 0, 0, 1 give two notice rows followed by one footer.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position].viewType
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean: NoticeBean = list[position]
        when (holder.vb) {
            is ListitemNoticeRecordBinding -> {
                holder.vb.run {
                    tvSubtitle.text = bean.subtitle
                    tvTitle.text = bean.title
                    tvCreateTime.text = bean.createTime
                    //已读/未读
                    if (bean.hasRead) {
                        setTextColor(context, tvSubtitle, R.color.color_999999)
                        setTextColor(context, tvTitle, R.color.color_999999)
                        setTextColor(context, tvCreateTime, R.color.color_999999)
                        setTextColor(context, tvToDetail, R.color.color_999999)
                        ivHasRead.visibility = View.GONE
                    } else {
                        setTextColor(context, tvSubtitle, R.color.color_333333)
                        setTextColor(context, tvTitle, R.color.color_333333)
                        setTextColor(context, tvCreateTime, R.color.color_333333)
                        setTextColor(context, tvToDetail, R.color.color_5277FD)
                        ivHasRead.visibility = View.VISIBLE
                    }
                    // Hidden on the first row only: position 0 gets GONE, and every later notice
                    // row gets VISIBLE.
                    view.visibility = if (position != 0) View.VISIBLE else View.GONE

                    root.setOnClickListener {
                        onItemClick.invoke(position)
                    }
                }
            }
            is ViewListBottomBinding -> {
                holder.vb.run {
                    tvBottomMsg.text = bean.bottomMsg
                }
            }
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return if (viewType == 0) {
            ListitemNoticeRecordBinding.inflate(layoutInflater, parent, false)
        } else {
            ViewListBottomBinding.inflate(layoutInflater, parent, false)
        }
    }

}
