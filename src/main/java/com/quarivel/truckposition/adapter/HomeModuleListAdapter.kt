/*
 * Shows home modules as pages, where each item is a list of HomeBannerBean laid out as a 4-column
 * grid by a nested HomeModuleEnterListAdapter. A tap inside a grid is mapped back to its bean and
 * handed to onClick. setOnOptClickListener must therefore run before any cell is tapped, or
 * reading the lateinit property throws.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.quarivel.truckposition.data.dataClass.HomeBannerBean
import com.quarivel.truckposition.databinding.ListitemHomeModuleBinding

/**
 * 首页模块的列表
 */
class HomeModuleListAdapter(
    mContext: Context,
    dataList: List<MutableList<HomeBannerBean>>
) : BaseRecyclerViewAdapter<List<HomeBannerBean>>(mContext, dataList) {

    private var index = 0

    fun setIndex(index: Int) {
        this.index = index
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val list = list[position]
        when (val vb = holder.vb) {
            is ListitemHomeModuleBinding -> {
                // A new list and adapter are built on every bind, so a reused page never shows its
                // previous page's cells.
                val moduleList = mutableListOf<HomeBannerBean>()

                val adapter = HomeModuleEnterListAdapter(context, moduleList)
                vb.rv.layoutManager = GridLayoutManager(vb.rv.context, 4)
                vb.rv.adapter = adapter
                adapter.setOnItemClickListener {
                    // getOrNull skips an out-of-range position instead of throwing. On a page of 6
                    // beans, position 6 gives null and no callback.
                    moduleList.getOrNull(it)?.let { bean -> onClick(bean) }
                }

                // Beans are added after the adapter is attached, and the notify makes the grid
                // draw them. For example, 10 beans fill rows of 4, 4 and 2.
                moduleList.addAll(list)
                adapter.notifyDataSetChanged()

            }

            else -> {}
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemHomeModuleBinding {
        return ListitemHomeModuleBinding.inflate(layoutInflater, parent, false)
    }

    lateinit var onClick: (bean: HomeBannerBean) -> Unit
    fun setOnOptClickListener(onClick: (bean: HomeBannerBean) -> Unit) {
        this.onClick = onClick
    }

}
