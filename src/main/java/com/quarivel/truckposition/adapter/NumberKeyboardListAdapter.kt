/*
 * Renders keyboard keys from a list of strings. On a key tap it hands that key's text, not its
 * position, to the callback set through setOnOptClickListener.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.databinding.ListitemNumberKeyboardBinding

class NumberKeyboardListAdapter(mContext: Context, dataList: MutableList<String>) :
    BaseRecyclerViewAdapter<String>(mContext, dataList) {

    private var isHideOpt = false
    fun setHideOpt() {
        isHideOpt = true
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val content: String = list[position]
        when (holder.vb) {
            is ListitemNumberKeyboardBinding -> {
                holder.vb.run {
                    tv.text = content
                    // The listener captures this row's string, so binding new data to the row
                    // replaces the value it reports.
                    tv.setOnClickListener {
                        onInputClick.invoke(content)
                    }
                }
            }
        }
    }

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ListitemNumberKeyboardBinding {
        return ListitemNumberKeyboardBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * This field is lateinit and public, so it must be assigned, directly or via
     * setOnOptClickListener, before any key is tapped; otherwise the tap throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onInputClick: (content: String) -> Unit
    fun setOnOptClickListener(onInputClick: (content: String) -> Unit){
        this.onInputClick = onInputClick
    }
}
