/*
 * Shows account categories as chips, with a special add entry and a highlighted selected category.
 * An entry whose categoryId is empty is drawn as the add entry, with blue text and a left icon.
 * Other entries get the selected background when their name equals the name set through
 * setCategoryName, which redraws all rows. Taps report the position to onItemClick.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.AccountCategoryBean
import com.quarivel.truckposition.databinding.ListitemSelectCategoryBinding
import com.quarivel.truckposition.util.setDrawableLeft
import com.quarivel.truckposition.util.setTextColor

class SelectCategoryListAdapter(mContext: Context, dataList: List<AccountCategoryBean>) : BaseRecyclerViewAdapter<AccountCategoryBean>(mContext, dataList) {

    private var categoryName = ""

    fun setCategoryName(categoryName: String) {
        this.categoryName = categoryName

        notifyDataSetChanged()
    }

    override fun getViewBinding(viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup): ListitemSelectCategoryBinding {
        return ListitemSelectCategoryBinding.inflate(layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ph = list[position]
        holder.vb.apply {
            if (this is ListitemSelectCategoryBinding) {

                tv.text = ph.categoryName

                //添加
                if (ph.categoryId == "") {
                    ll.setBackgroundResource(R.drawable.bg_f2f3f5_16)
                    context.setTextColor(tv, R.color.color_006AFF)
                    tv.setDrawableLeft(R.mipmap.img_opt_cate)
                } else {
                    // Selection is matched by name, not by id, so categories that share a name
                    // highlight together. Each branch sets the background, text colour and icon,
                    // so a recycled row never keeps the add entry's styling.
                    ll.setBackgroundResource(if (ph.categoryName == categoryName) R.drawable.bg_date_selected else R.drawable.bg_f2f3f5_16)
                    context.setTextColor(tv, R.color.color_1D2129)
                    tv.setDrawableLeft(0)
                }

                holder.vb.root.setOnClickListener {
                    onItemClick.invoke(position)
                }
            }
        }
    }
}
