/*
 * Shows a track playback's parking or sleep stops in a list and lets the user email them as a
 * table. The enter lambda packs the response and an integer type into the intent. initView reads
 * them back, registers the view-model observers and builds the list adapter over the shared
 * dataList. setDefaultData then fills dataList for the chosen type, relabels the headers and
 * switches between the list and the empty state. A successful send triggers a new request for the
 * last mail address.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.PointListAdapter
import com.quarivel.truckposition.data.dataClass.PointBean
import com.quarivel.truckposition.data.dataClass.TrackPlaybackResponse
import com.quarivel.truckposition.databinding.ActivityPointBinding
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.setTextColor

class PointActivity : BaseActivity<ActivityPointBinding>() {
    companion object {
        /**
         * initView reads both extras back under the same keys, so the key strings here and there
         * must match; type 0 means parking points and 1 means sleep points.
         */
        val enter: (Context, TrackPlaybackResponse, Int) -> Unit = { context, data, type ->
            val intent = Intent(context, PointActivity::class.java)
            intent.putExtra("TRACK_PLAY_BACK", data)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    private lateinit var data: TrackPlaybackResponse
    private var type = 0
    /**
     * Passed to the email dialog as a suggestion; it stays null until the last-mail observer
     * receives a 200 status.
     */
    private var lastEmail: String? = null
    private lateinit var mAdapter: PointListAdapter
    override fun getViewBinding(): ActivityPointBinding {
        return ActivityPointBinding.inflate(layoutInflater)
    }

    override fun initView() {
        data = intent.getSerializableExtra("TRACK_PLAY_BACK") as TrackPlaybackResponse
        type = intent.getIntExtra("type", 0)
        initResponse()
        // This must run before setDefaultData, which calls notifyDataSetChanged on mAdapter; the
        // lateinit access throws if the adapter is not yet set.
        initRecyclerView()
        binding.layoutHeaderTitle.headerTitle.setGoBackListener {
            finish()
        }

        binding.tvExportTable.setOnClickListener {
            if (!isFastDoubleClick()) {
                DialogUtils.showSendEmailDialog(this, truckVm, data.recordId, type, lastEmail)
            }
        }
    }

    private val initResponse = {
        truckVm.getLastSendMailData.observe(this) { (status, data) ->
            if (status == 200) {
                // Here data is the response's second component, which shadows the activity's track
                // data field.
                lastEmail = data
            }
        }

        truckVm.sendHisTackRecordData.observe(this) { response ->
            val (status) = response
            if (status == 200) {
                showToast(this, "邮件发送成功")
                // Only after a successful send is the last mail address requested again, so the
                // dialog can offer the address just used.
                this.truckVm.getLastSendMail()
            } else {
                showUnifiedErrorPrompt(this, response)
            }
            // This runs on both success and failure, so the loading dialog never stays open after
            // a response.
            dismissLoadingDialog()
        }
    }

    override fun setDefaultData() {
        dataList.clear()
        // Any type other than 0 or 1 leaves dataList empty and keeps the layout's default labels,
        // so the empty state below is shown.
        when (type) {
            0 -> {
                data.parkPointList?.let { dataList.addAll(it) }
                binding.tvSleepPointMsg.visibility = View.GONE
                binding.vStopLine.visibility = View.VISIBLE
                binding.tvTimeMsg.text = "（停车20分钟以上计入统计）"
                binding.tvStartTime.text = "停车时间"
                binding.tvTime.text = "停车时长"
                binding.tvAddress.text = "停车位置"
                binding.layoutHeaderTitle.headerTitle.showTitle("停车事件")
                binding.viewEmpty.tvEmpty.text = "暂无停车点"
            }

            1 -> {
                data.sleepPointList?.let { dataList.addAll(it) }
                binding.tvSleepPointMsg.visibility = View.VISIBLE
                binding.vStopLine.visibility = View.GONE
                binding.tvTimeMsg.text = "（休眠30分钟以上计入统计）"
                binding.tvStartTime.text = "休眠时间"
                binding.tvTime.text = "休眠时长"
                binding.tvAddress.text = "休眠位置"
                binding.layoutHeaderTitle.headerTitle.showTitle("休眠事件")
                binding.viewEmpty.tvEmpty.text = "暂无休眠点"
            }
        }
        mAdapter.notifyDataSetChanged()
        // Device records show the equipment name, and vehicle records show the plate number.
        binding.tvVno.text = if (data.isDevice) data.equipmentName else data.vno
        binding.tvDate.text = "时间：${data.startDate} 至 ${data.endDate}"
        binding.tvStartAddress.text = data.startAddress
        binding.tvEndAddress.text = data.endAddress
        // An empty list disables export and greys its text, so the email dialog cannot be opened
        // with nothing to send.
        if (dataList.isEmpty()) {
            binding.rv.visibility = View.GONE
            binding.viewEmpty.llEmpty.visibility = View.VISIBLE
            binding.tvExportTable.isEnabled = false
            setTextColor(this, binding.tvExportTable, R.color.color_CCCCCC)
        } else {
            binding.rv.visibility = View.VISIBLE
            binding.viewEmpty.llEmpty.visibility = View.GONE
            binding.tvExportTable.isEnabled = true
            setTextColor(this, binding.tvExportTable, R.color.color_5277FD)
        }
        truckVm.getLastSendMail()
    }

    private val dataList = arrayListOf<PointBean>()
    private val initRecyclerView = {
        mAdapter = PointListAdapter(this, dataList)
        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@PointActivity)
            adapter = mAdapter
        }
    }

}
