/*
 * Lists AccountCategoryBean entries by categoryName. Only entries with categoryType "1" show the
 * delete icon and react to taps, passing their position to onItemClick.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quarivel.truckposition.data.dataClass.AccountCategoryBean
import com.quarivel.truckposition.databinding.ListitemOptTaskParamBinding

class OptCategoryListAdapter(mContext: Context, dataList: MutableList<AccountCategoryBean>) :
    BaseRecyclerViewAdapter<AccountCategoryBean>(mContext, dataList) {


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean: AccountCategoryBean = list[position]
        when (holder.vb) {
            is ListitemOptTaskParamBinding -> {
                holder.vb.run {
                    tv.text = bean.categoryName
                    // categoryType is compared as the string "1", so a value such as "2", or null,
                    // hides the icon.
                    ivDelete.visibility = if(bean.categoryType == "1") View.VISIBLE else View.GONE
                    root.setOnClickListener {
                        // The same check guards the click, so rows without the icon ignore taps
                        // instead of reporting them.
                        if (bean.categoryType == "1")
                            onItemClick.invoke(position)
                    }
                }
            }
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemOptTaskParamBinding {
        return ListitemOptTaskParamBinding.inflate(layoutInflater, parent, false)
    }

}
