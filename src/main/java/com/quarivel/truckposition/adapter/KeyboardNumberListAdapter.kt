/*
 * Adapter for a number keyboard in which every key uses the same input layout. The public fields
 * disable and disableStr decide, key by key, whether a key shows the normal selector background
 * and text colour or the unselected ones, together with its enabled and clickable state. Callers
 * set these fields directly and must refresh the list themselves.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quarivel.truckposition.R
import com.quarivel.truckposition.databinding.ListitemKeyboardInputBinding
import com.quarivel.truckposition.util.setTextColor

class KeyboardNumberListAdapter(
    mContext: Context,
    dataList: MutableList<String>
) : BaseRecyclerViewAdapter<String>(mContext, dataList) {
    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) = ListitemKeyboardInputBinding.inflate(layoutInflater, parent, false)

    /**
     * A key counts as listed here when its text appears anywhere in this string as a substring.
     * For example, "ABC" matches the keys "A", "B" and "C".
     */
    var disableStr:String = ""
    /**
     * When true, every key takes the listed state, whatever disableStr holds.
     */
    var disable = false

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.vb
        if (binding is ListitemKeyboardInputBinding) {
            val bean = list[position]
            binding.tvInput.apply {
                text = bean
                // A clickable input view swallows the touch, so the row click below is not triggered
                isEnabled = disable || disableStr.contains(bean)
                isClickable = disable || disableStr.contains(bean)
                // The style uses the negation of the condition on the two lines above, so a key
                // listed in disableStr, or any key while disable is true, gets the unselected
                // background.
                setBackgroundResource(if (!disable && !disableStr.contains(bean)) R.drawable.btn_keyboard_input_selector else R.drawable.btn_keyboard_input_unselected)
                setTextColor(this@KeyboardNumberListAdapter.context, this, if (!disable && !disableStr.contains(bean)) R.color.color_000000 else R.color.color_9D9FA2)
            }
            // The position is reported from the row root, not from the input view.
            binding.root.setOnClickListener { onItemClick.invoke(position) }
        }
    }

}
