/*
 * Shows the user's single job-seeking record and lets them edit, close or reopen it.
 * getMyBiographicalNotes shows a loading dialog and asks recruitVm for the record. It runs on
 * default data, on each MyBiographicalNotesEventBus event and after the publish screen returns
 * RESULT_OK. The observers registered in initResponse store the result in bean and redraw through
 * setView. The two bottom buttons branch on bean.infoState: they either open
 * PublishBiographicalNotesActivity for a result or call updateBiographicalNotesState, and a
 * successful update triggers another load.
 */
package com.quarivel.truckposition.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.PublishBiographicalNotesActivity
import com.quarivel.truckposition.data.dataClass.BiographicalNotesBean
import com.quarivel.truckposition.data.dataClass.UpdateStateRequest
import com.quarivel.truckposition.data.eventbus.MyBiographicalNotesEventBus
import com.quarivel.truckposition.databinding.FragmentMyBiographicalNotesBinding
import com.quarivel.truckposition.dialog.RecruitmentCommonDialog
import com.quarivel.truckposition.util.RecruitmentUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.setTextColor
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyBiographicalNotesFragment : BaseFragment<FragmentMyBiographicalNotesBinding>() {
    /**
     * Record from the last successful load. While it is null, both button handlers do nothing and
     * setView shows the empty layout.
     */
    private var bean: BiographicalNotesBean? = null

    /**
     * Set by updateBiographicalNotesState before each request and read by the update observer on
     * success, so it always holds the message for the latest call.
     */
    private var updateStateMsg = ""

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMyBiographicalNotesBinding {
        return FragmentMyBiographicalNotesBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        initResponse()
        binding.viewEmptyRecruitment.apply {
            tvEmpty.text = "暂无求职信息，快去发布吧~"
            tvEmptyPublish.apply {
                text = "发布求职信息"
                setOnClickListener {
                    // An empty id opens the publish screen without an existing record, so this
                    // path creates a record rather than editing one.
                    toPublishBiographicalNotesActivity("")
                }
            }
        }
        binding.apply {
            //基本信息 编辑/关闭求职按钮
            tvSubmit0.setOnClickListener {
                if (isFastDoubleClick()) {
                    return@setOnClickListener
                }
                bean?.apply {
                    // setView shows this button only in states 1, 2 and 4. In state 4 it is
                    // labelled as edit and opens the editor with infoId; in states 1 and 2 it asks
                    // before closing.
                    when (infoState) {
                        //审核未通过、已关闭
                        3, 4 -> {
                            //跳编辑页面
                            toPublishBiographicalNotesActivity(infoId)
                        }
                        1,2 -> {
                            //关闭求职（求职中）
                            val dialog = RecruitmentCommonDialog(mContext).apply {
                                setTextView("提醒", "确认关闭求职吗？")
                                setBtnView(
                                    "取消", "确认关闭"
                                )
                                // The first lambda is the cancel action and does nothing. The
                                // second sends infoSwitch 1, which closes the search.
                                setOnOptListener({

                                }, {
                                    updateBiographicalNotesState(infoId, 1)
                                })
                            }
                            dialog.show()
                        }
                    }
                }
            }
            //基本信息 编辑/开启求职按钮
            tvSubmit1.setOnClickListener {
                if (isFastDoubleClick()) {
                    return@setOnClickListener
                }
                bean?.apply {
                    // The label comes from setView: reopen in state 4, edit otherwise. State 0
                    // matches no branch, and the bottom bar is hidden in that state anyway.
                    when (infoState) {
                        //编辑：（求职中、审核未通过）
                        1,2,3 -> {
                            //跳编辑页面
                            toPublishBiographicalNotesActivity(infoId)
                        }
                        //开启求职（已关闭）
                        4 -> {
                            // infoSwitch 0 reopens a closed search directly, with no confirmation
                            // dialog.
                            updateBiographicalNotesState(infoId, 0)
                        }
                    }
                }
            }
        }
    }

    override fun setDefaultData() {
        getMyBiographicalNotes()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event : MyBiographicalNotesEventBus) {
        // Any posted event repeats the full reload, including the loading dialog, on the main
        // thread.
        getMyBiographicalNotes()
    }

    /**
     * 创建求职信息网络请求监听
     */
    private fun initResponse() {
        // Only code 200 replaces bean and redraws. On other codes the previous bean and view stay
        // as they were. The loading dialog is dismissed in both cases.
        recruitVm.getMyBiographicalNotesData.observe(this) { dataResponse ->
            val (code, data) = dataResponse
            //求职信息
            if (code == 200) {
                bean = data
                setView()
            } else {
                mContext.showUnifiedErrorPrompt(dataResponse)
            }
            dismissLoadingDialog()
        }
        // On success the loading dialog is not dismissed here. getMyBiographicalNotes shows it
        // again, and the load observer dismisses it. On failure it must be closed here instead.
        recruitVm.updateBiographicalNotesStateData.observe(this) { dataResponse ->
            val (code) = dataResponse
            //修改求职信息
            if (code == 200) {
                mContext.showToast(updateStateMsg)
                getMyBiographicalNotes()
            } else {
                mContext.showUnifiedErrorPrompt(dataResponse)
                dismissLoadingDialog()
            }
        }
    }

    private fun setView() {
        binding.apply {
            bean?.apply {
                //工资
                tvSalary.text = RecruitmentUtils.getSalaryStr(salaryMin, salaryMax)
                //基本信息
                tvDriverInfo.text = "${if (sex == 1) "男" else "女"}·${age}岁·${driveLicenseLevel}驾驶证"
                tvDriveAge.text = "驾龄:${driveAge}"
                //联系方式
                tvContactPhone.text = contactPhone
                //求职信息
                tvDriveLicenseLevel.text = "${driveLicenseLevel}·${postName}"
                //工作地点
                tvWorkCity.text = "地点:${workCity}"
                //求职信息 个人介绍
                tvIntroduction.text = if (introduction.isEmpty()) {
                    "暂未填写个人介绍，请补充信息，让招聘者更了解您的求职偏好"
                } else {
                    introduction
                }
                //审核状态 0-审核中，1、2-求职中，3-审核未通过，4-已关闭
                tvInfoState.text = when (infoState) {
                    4 -> "已关闭"
                    3 -> "审核未通过"
                    2,1 -> "求职中"
                    0 -> "审核中"
                    else -> ""
                }
                //审核状态的颜色
                setTextColor(mContext, tvInfoState, when (infoState) {
                    4 -> R.color.color_A9B2C2
                    3 -> R.color.color_F46144
                    2,1 -> R.color.color_1D2129
                    else -> R.color.color_006AFF
                })
                //审核中时隐藏底部按钮
                llBottomBtn.isVisible = infoState != 0
                tvSubmit0.apply {
                    //求职中、已关闭时显示
                    isVisible = infoState == 1 || infoState == 2 || infoState == 4
                    setBackgroundResource(when (infoState) {
                        1,2 -> R.drawable.bg_f46144_22
                        else -> R.drawable.bg_006aff_border_22
                    })
                    setTextColor(mContext, this, when (infoState) {
                        1,2 -> R.color.color_FFFFFF
                        else -> R.color.color_006AFF
                    })
                    text = when (infoState) {
                        1,2 -> "关闭求职"
                        else -> "编辑"
                    }
                }
                tvSubmit1.text = when (infoState) {
                    4 -> "开启求职"
                    else -> "编辑"
                }
                //驳回原因
                tvRejectReason1.isVisible = infoState == 3 && rejectReason.contains(1)
                tvContactName.apply {
                    text = contactName
                    // The arguments are left, top, right and bottom resources. Passing 0 clears
                    // the icon, so a redraw without reason 2 removes an icon left from an earlier
                    // state.
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, if (infoState == 3 && rejectReason.contains(2)) {
                        R.mipmap.img_update
                    } else {
                        0
                    }, 0)
                }
                nsv.visibility = View.VISIBLE
                viewEmptyRecruitment.llEmptyRecruitment.visibility = View.GONE
            } ?: run {
                nsv.visibility = View.GONE
                llBottomBtn.visibility = View.GONE
                viewEmptyRecruitment.llEmptyRecruitment.visibility = View.VISIBLE
            }
        }
    }

    private fun getMyBiographicalNotes() {
        showLoadingDialog()
        recruitVm.getMyBiographicalNotes()
    }

    private fun toPublishBiographicalNotesActivity(infoId : String) {
        // REQUEST_UPDATE_CODE lets onActivityResult recognise this screen's result and reload
        // afterwards.
        startActivityForResult(PublishBiographicalNotesActivity.getIntent(mContext, infoId), REQUEST_UPDATE_CODE)
    }

    /**
     * 修改求职信息状态,infoSwitch 0-开启 1-关闭
     */
    fun updateBiographicalNotesState(infoId : String, infoSwitch : Int) {
        // The message is fixed before the request so the success toast matches the switch that was
        // sent.
        updateStateMsg = if (infoSwitch == 1) {
            "已关闭求职"
        } else {
            "已开启求职"
        }
        showLoadingDialog()
        recruitVm.updateBiographicalNotesState(UpdateStateRequest(infoId, infoSwitch))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both conditions must match. A cancelled edit, or a result for another request, leaves
        // the shown record unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_UPDATE_CODE){
            getMyBiographicalNotes()
        }
    }

    companion object {
        private const val REQUEST_UPDATE_CODE = 101
    }

}
