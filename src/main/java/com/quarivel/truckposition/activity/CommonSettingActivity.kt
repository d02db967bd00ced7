/*
 * Shows and toggles a single on/off switch whose value is kept locally through DataUtils. On open,
 * the stored value is drawn at once and a fetch then refreshes it. A tap on the switch sends the
 * inverse of the stored value. Both server replies go through observers that write the returned
 * value back to DataUtils and redraw, so the icon follows the server's answer rather than the tap
 * itself.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.EditAdSwitchRequest
import com.quarivel.truckposition.databinding.ActivityCommonSettingBinding
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showUnifiedErrorPrompt

/**
 * 通用设置
 */
class CommonSettingActivity : BaseActivity<ActivityCommonSettingBinding>() {

    companion object {
        val enter: (Context) -> Unit = { context ->
            context.startActivity(
                Intent(context, CommonSettingActivity::class.java)
            )
        }
    }

    // 切换弹窗开关
    private val editAdSwitch: () -> Unit = {
        if (!isFastDoubleClick()) {
            showLoadingDialog()
            // Requests the opposite of the locally stored state, so a stored true sends false. The
            // local value and the icon change only when the reply arrives.
            commonVm.editAdSwitch(
                EditAdSwitchRequest(
                    "",
                    !DataUtils.isPush(this)
                )
            )
        }
    }

    override fun getViewBinding() = ActivityCommonSettingBinding.inflate(layoutInflater)
    override fun initView() {
        initResponse()
        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("通用设置")
            setGoBackListener {
                finish()
            }
        }

        binding.ivTurn.setOnClickListener {
            editAdSwitch()
        }
    }

    override fun setDefaultData() {
        // Draws the cached state first so the icon is already set before the fetch returns.
        setView()
        showLoadingDialog()
        commonVm.getAdSwitch("")
    }

    //设置视图
    private fun setView() {
        binding.ivTurn.setImageResource(
            if (DataUtils.isPush(this)) {
                R.mipmap.img_turn_on
            } else {
                R.mipmap.img_turn_off
            }
        )
    }


    private fun initResponse() {
        //获取弹窗开关状态/编辑弹窗开关状态
        commonVm.getAdSwitchData.observe(this) { resp ->
            val (code, response) = resp
            // A failed fetch shows no error and leaves the cached state and the icon unchanged.
            if (code == 200 && response != null) {
                DataUtils.setPush(this@CommonSettingActivity, response.adDialogSwitch)
                setView()
            }
            dismissLoadingDialog()
        }

        commonVm.editAdSwitchData.observe(this) { resp ->
            val (code, response) = resp
            if (code == 200) {
                // On success with a null body nothing is updated, but the dialog is still
                // dismissed below.
                if (response != null) {
                    DataUtils.setPush(this, response.adDialogSwitch)
                    setView()
                }
            } else {
                showUnifiedErrorPrompt(this, resp)
            }

            dismissLoadingDialog()
        }
    }
}
