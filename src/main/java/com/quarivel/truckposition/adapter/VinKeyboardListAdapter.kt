/*
 * Drives an on-screen key grid held as a list of string labels. getItemViewType maps the delete
 * label to type 1 and the confirm label to 2, getViewBinding inflates the matching layout, and
 * onBindViewHolder styles each key. Every key reports its position through the base class's
 * onItemClick, and setCanSubmit changes only how the confirm key looks.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.quarivel.truckposition.R
import com.quarivel.truckposition.databinding.ListitemVinKeyboardConfirmBinding
import com.quarivel.truckposition.databinding.ListitemVinKeyboardDeleteBinding
import com.quarivel.truckposition.databinding.ListitemVinKeyboardInputBinding
import com.quarivel.truckposition.util.setTextColor

class VinKeyboardListAdapter(mContext: Context, dataList: MutableList<String>) :
    BaseRecyclerViewAdapter<String>(mContext, dataList) {

    /**
     * Set by setCanSubmit; read only when binding the confirm key's background.
     */
    private var disable = false

    fun setCanSubmit(isCanSubmit: Boolean) {
        disable = !isCanSubmit
        // A full refresh rebinds every key, because the confirm key's position is not tracked
        // here.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        val char = list[position]
        return when (char) {
            "删除" -> {
                1
            }

            "确定" -> {
                2
            }

            else -> {
                // Any other label, such as "A", takes the base view type and lands in
                // getViewBinding's else branch as an input key, provided that type is neither 1
                // nor 2.
                super.getItemViewType(position)
            }
        }
    }

    override fun getViewBinding(viewType: Int, layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding = when (viewType) {
        1 -> {
            ListitemVinKeyboardDeleteBinding.inflate(layoutInflater, parent, false)
        }

        2 -> {
            ListitemVinKeyboardConfirmBinding.inflate(layoutInflater, parent, false)
        }

        else -> {
            ListitemVinKeyboardInputBinding.inflate(layoutInflater, parent, false)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val char = list[position]
        when (holder.vb) {
            is ListitemVinKeyboardDeleteBinding -> {

            }

            is ListitemVinKeyboardConfirmBinding -> {
                (holder.vb as ListitemVinKeyboardConfirmBinding).ll.setBackgroundResource(
                    if (!disable) R.drawable.bg_006aff_4 else R.drawable.bg_c2c6d1_4
                )
            }

            is ListitemVinKeyboardInputBinding -> {
                (holder.vb as ListitemVinKeyboardInputBinding).tv.text = char
                setTextColor(
                    (holder.vb as ListitemVinKeyboardInputBinding).tv.context,
                    (holder.vb as ListitemVinKeyboardInputBinding).tv,
                    if (char == "Q" || char == "I" || char == "O")
                        R.color.color_FFFFFF else R.color.color_1D2129
                )
                (holder.vb as ListitemVinKeyboardInputBinding).ll.setBackgroundResource(
                    if (char == "Q" || char == "I" || char == "O")
                        R.drawable.bg_d7dbe0_4 else R.drawable.bg_keyboard_4
                )
            }
        }
        // Set for every view type, so delete and confirm taps reach onItemClick even while disable
        // is true.
        holder.vb.root.setOnClickListener { onItemClick.invoke(position) }
    }
}
