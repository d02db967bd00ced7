/*
 * Adapter for a letter keyboard grid in which the last entry is drawn as a search/confirm key, the
 * one before it as a delete key, and every other entry as a plain letter key. getItemViewType
 * picks the type from the position, and getViewBinding turns that type into the matching layout.
 * onBindViewHolder fills the cell and reports its position through onItemClick, so the caller
 * decides what each key does by index. setCanSubmit only switches the confirm key's look.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.quarivel.truckposition.R
import com.quarivel.truckposition.databinding.ListitemKeyboardDeleteBinding
import com.quarivel.truckposition.databinding.ListitemKeyboardInputBinding
import com.quarivel.truckposition.databinding.ListitemKeyboardSearchBinding
import com.quarivel.truckposition.util.setTextColor

class KeyboardLetterListAdapter(
    mContext: Context,
    dataList: MutableList<String>
) : BaseRecyclerViewAdapter<String>(mContext, dataList) {
    /**
     * Stores the inverse flag and does not refresh the list, so the confirm key changes its look
     * only the next time it is bound.
     */
    fun setCanSubmit(isCanSubmit: Boolean) {
        disable = !isCanSubmit
    }

    private var disable = false

    override fun getViewBinding(
        viewType: Int,
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        // These codes must match getItemViewType: 1 is the delete key and 2 is the search key. Any
        // other type, including the base adapter's default, falls through to the letter-key
        // layout.
        return when (viewType) {
            1 -> ListitemKeyboardDeleteBinding.inflate(layoutInflater, parent, false)
            2 -> ListitemKeyboardSearchBinding.inflate(layoutInflater, parent, false)
            else -> ListitemKeyboardInputBinding.inflate(layoutInflater, parent, false)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        val binding = holder.vb

        if (binding is ListitemKeyboardSearchBinding) {
            binding.tvConfirm.apply {
                text = bean
                // 修改样式
                setBackgroundResource(if (disable) R.drawable.bg_acb4be_5 else R.drawable.bg_5277fd_5)
                // Uses the disabled background and text colour resources while disable is true,
                // and the normal ones otherwise.
                setTextColor(this@KeyboardLetterListAdapter.context, binding.tvConfirm, if (disable) R.color.color_000000 else R.color.color_FFFFFF)
            }
        } else if (binding is ListitemKeyboardDeleteBinding) {
        } else if (binding is ListitemKeyboardInputBinding) {
            binding.tvInput.text = bean
        }

        // Every key type gets this listener, and disable only changes appearance, so a click on
        // the confirm key still reports its position.
        binding.root.setOnClickListener { onItemClick.invoke(position) }
    }

    /**
     * lastIndex is tested first. With 3 entries, position 2 gives 2, position 1 gives 1 and
     * position 0 takes the default. With a single entry, position 0 becomes the search key.
     */
    override fun getItemViewType(position: Int) = when (position) {
        list.lastIndex -> 2
        list.size - 2 -> 1
        else -> super.getItemViewType(position)
    }

}
