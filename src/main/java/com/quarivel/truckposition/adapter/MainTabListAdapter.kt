/*
 * Draws the main tab bar and keeps track of one selected tab index. refreshSelectData moves the
 * highlight and rebinds every row. refreshShowRedPoint changes one item's iShow flag and rebinds
 * only that row. Onbind takes the selected or unselected branch for each row. A selected tab at
 * index 0 is drawn as a large logo with no small icon and no name, while any other selected tab
 * shows its selected image and recoloured name. Taps pass the position to onItemClick, so the
 * caller has to call refreshSelectData itself to change the selection.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.MainTab
import com.quarivel.truckposition.databinding.ListitemMainTabBinding
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.setTextColor

class MainTabListAdapter(mContext: Context, dataList: List<MainTab>) :
    BaseRecyclerViewAdapter<MainTab>(mContext, dataList) {

    //默认第0个是选中项
    private var selectIndex = 0

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemMainTabBinding {
        return ListitemMainTabBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * Each branch sets every view's image, colour or visibility, because holders are reused and a
     * row must not keep the look of an earlier binding.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        (holder.vb as? ListitemMainTabBinding)?.apply {
            tvName.text = data.name
            //如果是选中状态点击哪显示哪
            if (position == selectIndex) {
                //是否是首页选中
                //首页选中时显示顶部logo
                ivLogoBig.apply {
                    setImageResource(data.selectImg)
                    // The large logo can only appear on row 0, since this branch runs only when
                    // position equals selectIndex and the test needs selectIndex to be 0.
                    visibility = if (selectIndex == 0) View.VISIBLE else View.GONE
                }
                //首页选中时底部logo隐藏 其他item展示选中图片 和字体颜色
                ivLogo.apply {
                    setImageResource(data.selectImg)
                    visibility = if (selectIndex == 0) View.GONE else View.VISIBLE
                }
                //首页选中时隐藏字体 其他item字体变色
                tvName.apply {
                    setTextColor(context, this, R.color.color_006AFF)
                    visibility = if (selectIndex == 0) View.GONE else View.VISIBLE
                }
            } else {
                //没选中时显示默认状态的图片和文字
                ivLogoBig.visibility = View.GONE
                ivLogo.apply {
                    setImageResource(data.normalImg)
                    visibility = View.VISIBLE
                }
                tvName.apply {
                    setTextColor(context, this, R.color.color_4B5669)
                    visibility = View.VISIBLE
                }
            }
            //数字图标显隐
            ivNum.visibility = if (data.iShow) View.VISIBLE else View.GONE
            //风险评估特殊逻辑
            tvNew.visibility =
                if (data.type == "RISK_EVAL" && DataUtils.isShowRiskEvalNew(context)) View.VISIBLE else View.GONE
            root.setOnClickListener {
                onItemClick(position)
            }
        }
    }

    /**
     * Both the old and the new selected rows must be redrawn, so a full notifyDataSetChanged is
     * used. The method does no range check, so an index outside the list simply leaves every row
     * unselected.
     */
    val refreshSelectData: (index: Int) -> Unit = { it ->
        selectIndex = it
        notifyDataSetChanged()
    }

    /**
     * Writes the flag into the constructor's dataList element, then rebinds that one row so ivNum
     * picks up iShow. An index outside the list throws.
     */
    val refreshShowRedPoint: (index: Int, show: Boolean) -> Unit = { index, show ->
        dataList[index].iShow = show
        notifyItemChanged(index)
    }
}
