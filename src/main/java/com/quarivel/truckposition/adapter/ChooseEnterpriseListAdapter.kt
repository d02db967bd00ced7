/*
 * Lists EnterpriseInfoBean names with a radio-style icon on the selected row and a line view on
 * every row except the last. A tap only reports its position through the inherited onItemClick
 * callback. The icon moves only when the owner passes that index to setSelectIndex.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.EnterpriseInfoBean
import com.quarivel.truckposition.databinding.ListitemChooseEnterpriseBinding

/**
 * Description:选择企业 弹窗 列表 adapter
 *
 */
class ChooseEnterpriseListAdapter(mContext: Context, dataList: List<EnterpriseInfoBean>) :
    BaseRecyclerViewAdapter<EnterpriseInfoBean>(mContext, dataList) {

    /**
     * -1 means no row is selected, so every icon starts unselected.
     */
    private var selectIndex = -1

    val setSelectIndex: (index: Int) -> Unit = { index ->
        selectIndex = index
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.vb.run {
            if (this is ListitemChooseEnterpriseBinding) {
                tvName.text = model.enterpriseName
                ivChoose.setImageResource(if (selectIndex == position) R.mipmap.img_rb_select else R.mipmap.img_rb_unselect)
                // With three items lastIndex is 2, so only the third row hides its line.
                vLine.isGone = position == list.lastIndex
                root.setOnClickListener {
                    onItemClick.invoke(position)
                }
            }
        }
    }


    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemChooseEnterpriseBinding {
        return ListitemChooseEnterpriseBinding.inflate(layoutInflater, parent, false)
    }


}
