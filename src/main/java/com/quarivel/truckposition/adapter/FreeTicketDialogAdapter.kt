/*
 * Supplies ticket cards to an AdapterView-based list, such as one inside a dialog, from a mutable
 * list of FreeTicketBean. getView reuses convertView and keeps each row's view binding in the
 * view's tag, so a recycled row skips re-inflation. Each card gets its title and validity text,
 * and then itemType chooses the background pair, the action label and the icon. Changes to
 * dataList appear only after the caller requests a refresh of the list.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.FreeTicketBean
import com.quarivel.truckposition.databinding.ListitemDialogFreeTicketBinding

class FreeTicketDialogAdapter : BaseAdapter {

    /**
     * Only used to get a LayoutInflater when a new row must be created.
     */
    var mContext: Context
    var dataList: MutableList<FreeTicketBean>

    constructor(
        mContext: Context,
        dataList: MutableList<FreeTicketBean>
    ){
        this.mContext = mContext
        this.dataList = dataList
    }

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): FreeTicketBean {
        return dataList[position]
    }

    override fun getItemId(position: Int): Long {
        // The position doubles as the id, so ids are not stable across insertions or removals.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view: View
        val binding: ListitemDialogFreeTicketBinding
        if (convertView == null){
            // Inflated without a parent, so layout params for the root come from the list when it
            // adds the view.
            binding = ListitemDialogFreeTicketBinding.inflate(
                LayoutInflater.from(mContext)
            )
            view = binding.root
            // Storing the binding in the tag is what allows the else branch to recover it from a
            // recycled view with a cast.
            view.tag = binding
        }else{
            view = convertView
            binding = view.tag as ListitemDialogFreeTicketBinding
        }

        val data = dataList[position]

        binding.tvSendTicketTitle.text = data.sendTicketTitle
        binding.tvEndTime.text = "有效期至${data.endTime}"

        // Only types 0, 1 and 2 restyle the card. Any other value keeps whatever backgrounds,
        // label and icon the reused view or the layout defaults already have.
        when(data.itemType){
            0->{
                binding.llLeft.setBackgroundResource(R.drawable.bg_free_ticket_left)
                binding.llRight.setBackgroundResource(R.drawable.bg_free_ticket_right)
                binding.tvOpt.text = "去查车"
                binding.ivType.setImageResource(R.mipmap.logo_free_ticket)
            }
            1->{
                binding.llLeft.setBackgroundResource(R.drawable.bg_free_ticket_mj_left)
                binding.llRight.setBackgroundResource(R.drawable.bg_free_ticket_mj_right)
                binding.tvOpt.text = "立即使用"
                binding.ivType.setImageResource(R.mipmap.logo_free_ticket_mj)
            }
            2->{
                binding.llLeft.setBackgroundResource(R.drawable.bg_free_ticket_zk_left)
                binding.llRight.setBackgroundResource(R.drawable.bg_free_ticket_zk_right)
                binding.tvOpt.text = "立即使用"
                binding.ivType.setImageResource(R.mipmap.logo_free_ticket_zk)
            }
        }
        return view
    }
}
