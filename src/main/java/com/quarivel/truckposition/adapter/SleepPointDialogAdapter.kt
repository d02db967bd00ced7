/*
 * Supplies one list row per PointBean showing its start and end time on a single text line,
 * reusing recycled rows by keeping the binding in the view's tag.
 */
package com.quarivel.truckposition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.quarivel.truckposition.data.dataClass.PointBean
import com.quarivel.truckposition.databinding.ListitemDialogSleepPointBinding
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.TimeUtils

class SleepPointDialogAdapter(var mContext : Context, var dataList : MutableList<PointBean>) : BaseAdapter() {

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): PointBean {
        return dataList[position]
    }


    /**
     * Item ids are plain positions, so they do not follow an item when the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        var view : View? = null
        var globalVb : ListitemDialogSleepPointBinding? = null

        // A new row stores its binding as tag so a later recycled convertView can skip inflation;
        // the else branch depends on every convertView having come from this method.
        if (convertView == null) {
            LogUtils.getInstance().e(position.toString()+" == 新建view")
            globalVb = ListitemDialogSleepPointBinding.inflate(LayoutInflater.from(mContext))
            view = globalVb.root
            view.tag = globalVb
        }else{
            LogUtils.getInstance().e(position.toString()+" == 复用view")
            globalVb = convertView.tag as ListitemDialogSleepPointBinding
            view = convertView
        }

        val bean = dataList[position]
        // Both times use the same month/day hour:minute pattern and are joined with a dash.
        globalVb.tv.text =  TimeUtils.millis2String(bean.startTime,"MM/dd HH:mm") +" - "+TimeUtils.millis2String(bean.endTime,"MM/dd HH:mm")
        return view!!
    }

}
