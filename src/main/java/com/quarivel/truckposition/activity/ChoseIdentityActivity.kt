/*
 * Lets the user pick one of two identities and, once the server accepts the choice, opens the
 * matching home screen and closes itself. Each click handler calls choseIdentity, which stores the
 * chosen type, shows a loading dialog and sends the request. The observer registered in
 * initResponse then handles the result using that stored type and hides the dialog.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.databinding.ActivityChoseIdentityBinding
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showUnifiedErrorPrompt

/**
 * 选择身份
 */
class ChoseIdentityActivity : BaseActivity<ActivityChoseIdentityBinding>() {

    companion object {
        fun enter(context: Context) {
            context.startActivity(
                Intent(context, ChoseIdentityActivity::class.java)
            )
        }
    }

    // 选择的身份  0：招聘者  1：求职者
    private var identityType = 0


    override fun getViewBinding() = ActivityChoseIdentityBinding.inflate(layoutInflater)

    override fun initView() = binding.run {
        // Registered first so the result handler exists before any click can trigger a request.
        initResponse()

        layoutHeaderTitle.headerTitle.run {
            setGoBackListener {
                finish()
            }
            showTitle("选择身份")
        }

        //招聘者
        flRecruiter.setOnClickListener {
            choseIdentity(0)
        }
        //求职者
        flJobseeker.setOnClickListener {
            choseIdentity(1)
        }

        saveBuryPoint(SaveBuryPointRequest("choose_identity_popup"))
    }

    private fun initResponse() {
        //选择身份
        recruitVm.choseIdentityData.observe(this) { resp ->
            val (code, _) = resp
            if (code == 200) {
                // Uses the identityType saved in choseIdentity before the request was sent. A
                // value of 1 opens RecruitmentHomeActivity, and any other value opens
                // BiographicalNotesHomeActivity.
                if (identityType == 1) {
                    //求职者
                    RecruitmentHomeActivity.enter(this)
                } else {
                    //招聘者
                    BiographicalNotesHomeActivity.enter(this)
                }

                finish()
            } else {
                showUnifiedErrorPrompt(this, resp)
            }

            // Runs on both success and failure, balancing the showLoadingDialog call in
            // choseIdentity.
            dismissLoadingDialog()
        }
    }


    private fun choseIdentity(identityType: Int) {
        // A tap judged too quick after the previous one is ignored, with no state change and no
        // request.
        if (!isFastDoubleClick()) {
            this.identityType = identityType
            showLoadingDialog()
            recruitVm.choseIdentity(identityType)
        }
    }
}
