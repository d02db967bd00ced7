/*
 * Shows one arrival-reminder task. It takes the task id from the launching intent, asks the shared
 * view model for its detail, and draws the reminder spot on a fixed Baidu map with a circle, plus
 * text chosen by the task state. initView sets id, registers the observers and builds bdMap; the
 * detail request and setView both rely on these. The terminate button opens a dialog that drives
 * closeSubscribeAreaData. A 200 reply there returns RESULT_OK and closes the screen.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.ReminderBean
import com.quarivel.truckposition.data.dataClass.TaskDetailRequest
import com.quarivel.truckposition.databinding.ActivityTaskDetailBinding
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt

class TaskDetailActivity : BaseActivity<ActivityTaskDetailBinding>() {

    /**
     * Empty when the "id" extra is missing. It is sent both in the detail request and to the close
     * dialog.
     */
    private lateinit var id: String
    /**
     * Assigned only in initBdMap. setView and onDestroy use it, so initBdMap must have run before
     * either is reached.
     */
    private lateinit var bdMap: BaiduMap

    /**
     * The map is view-only: gestures, compass, scale bar and zoom buttons are all off, so the
     * camera stays where setView puts it.
     */
    private val initBdMap = {
        bdMap = binding.mv.map
        //隐藏比例尺
        binding.mv.showScaleControl(false)
        //隐藏缩放控件
        binding.mv.showZoomControls(false)
        bdMap.uiSettings.apply {
            //禁止指南针
            this.setCompassEnabled(false)
            //禁用所有手势
            this.setAllGesturesEnabled(false)
        }
    }

    /**
     * Registers both observers; initView calls it. Whatever code arrives, each observer ends by
     * dismissing the loading dialog.
     */
    private val initResponse = {
        truckVm.queryTaskDetailData.observe(this) {
            val (code, data, msg) = it
            // A 200 reply with null data leaves the screen unchanged. A 215 reply shows the server
            // message and closes. Any other code goes to the unified error prompt.
            when (code) {
                200 -> {
                    if (data != null) {
                        setView(data)
                    }
                }
                215 -> {
                    msg?.showToast(this@TaskDetailActivity)
                    finish()
                }
                else -> showUnifiedErrorPrompt(this@TaskDetailActivity, it)
            }
            dismissLoadingDialog()
        }

        truckVm.closeSubscribeAreaData.observe(this) {
            // Only the code is read from this result.
            val (code) = it
            if (code == 200) {
                showToast("操作成功")
                // The caller gets INDEX = 1 in the result intent.
                val intent = Intent().apply {
                    putExtra("INDEX", 1)
                }
                setResult(RESULT_OK, intent)
                finish()
            } else {
                showUnifiedErrorPrompt(this@TaskDetailActivity, it)
            }
            dismissLoadingDialog()
        }
    }

    override fun getViewBinding(): ActivityTaskDetailBinding {
        return ActivityTaskDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        id = intent.getStringExtra("id") ?: ""
        initResponse()

        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("到达提醒")
            setGoBackListener { finish() }
        }
        // Hidden until setView sees state 1.
        binding.viewBottomBtn.llSubmit.visibility = View.GONE
        binding.viewBottomBtn.btnSubmit.setOnClickListener {
            DialogUtils.showCloseSubscribeDialog(
                this@TaskDetailActivity,
                id,
                truckVm
            )
        }
        initBdMap()
    }

    override fun setDefaultData() {
        binding.viewBottomBtn.btnSubmit.text="终止任务"
        // Dismissed by the queryTaskDetailData observer once a reply arrives.
        showLoadingDialog()
        truckVm.queryTaskDetail(TaskDetailRequest(id, 2))
    }

    private fun setView(data: ReminderBean) {
        // Removes the previous circle, so a repeated reply does not stack overlays.
        bdMap.clear()
        // The constructor takes latitude first, then longitude.
        val convertLatLng = LatLng(data.lat, data.lon)
        val builderMapStatus = MapStatus.Builder().apply {
            target(convertLatLng).zoom(19f)
        }
        bdMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builderMapStatus.build()))
        addCircleOptions(convertLatLng)
        binding.apply {
            tvVno.text = data.vno
            tvAreaTitle.text = data.areaTitle
            tvAreaName.text = data.areaName
            tvCreateTime.text = "任务开始时间：${data.createTime}"
            // Only state 1 (active) shows the day hint and the terminate button. States 2, 3 and 4
            // hide both and relabel tvDeadline as arrival, expiry or termination time. Any other
            // value leaves these views as they were.
            when (data.state) {
                1 -> {
                    ivPlanTimeDays.visibility = View.VISIBLE
                    // For example, planTimeDays "3" gives "3天内，".
                    tvPlanTimeDays.text = data.planTimeDays + "天内，"
                    tvPlanTimeDays.visibility = View.VISIBLE
                    tvState.text = "车辆到达此地提醒我"
                    tvDeadline.text = "任务截止时间：${data.deadline}"
                    viewBottomBtn.llSubmit.visibility = View.VISIBLE
                }
                2 -> {
                    ivPlanTimeDays.visibility = View.GONE
                    tvPlanTimeDays.visibility = View.GONE
                    tvPlanTimeDays.text = data.planTimeDays
                    tvState.text = "任务已完成"
                    tvDeadline.text = "车辆到达时间：${data.deadline}"
                    viewBottomBtn.llSubmit.visibility = View.GONE
                }
                3 -> {
                    ivPlanTimeDays.visibility = View.GONE
                    tvPlanTimeDays.visibility = View.GONE
                    tvPlanTimeDays.text = data.planTimeDays
                    tvState.text = "任务已过期"
                    tvDeadline.text = "任务过期时间：${data.deadline}"
                    viewBottomBtn.llSubmit.visibility = View.GONE
                }
                4 -> {
                    ivPlanTimeDays.visibility = View.GONE
                    tvPlanTimeDays.visibility = View.GONE
                    tvPlanTimeDays.text = data.planTimeDays
                    tvState.text = "任务已终止"
                    tvDeadline.text = "任务终止时间：${data.deadline}"
                    viewBottomBtn.llSubmit.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 添加地理围栏
     */
    private fun addCircleOptions(latLng: LatLng) {
        // 绘制地理围栏
        val circleOptions = CircleOptions().apply {
            center(latLng)
            // 设置半径
            radius(1000)
            // The fill is fully transparent, so only the 3-pixel outline in colorPrimary marks the
            // 1000 m radius.
            fillColor(0x00000000)
            stroke(
                Stroke(
                    3,
                    ContextCompat.getColor(
                        this@TaskDetailActivity,
                        R.color.colorPrimary
                    )
                )
            )
        }
        bdMap.addOverlay(circleOptions)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Turns off the location layer before the map view itself is destroyed.
        bdMap.isMyLocationEnabled = false
        binding.mv.onDestroy()
    }

    companion object {
        /**
         * The "id" extra set here is the one initView reads. enter starts the screen directly,
         * with no result expected.
         */
        fun getIntent(context: Context, id: String): Intent {
            return Intent(context, TaskDetailActivity::class.java).apply {
                putExtra("id", id)
            }
        }

        fun enter(context: Context, id: String) {
            context.startActivity(getIntent(context, id))
        }
    }

}
