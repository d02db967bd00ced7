/*
 * Shows one job-seeker's detail record, fetched by the id passed in the launching intent, and lets
 * the user add or remove it as a favorite, call the contact and open the customer-service list.
 * initView attaches the view-model observers before reading the id, and setDefaultData then starts
 * the first load. Each load shows a loading dialog that the detail observer closes. A successful
 * favorite toggle reloads the detail, so the star icon is redrawn from server data rather than
 * flipped locally. Leaving by the header back button or the system back button sets RESULT_OK.
 */
package com.quarivel.truckposition.activity

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.BiographicalNotesBean
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.data.dataClass.ToStoreOrCancelRequest
import com.quarivel.truckposition.databinding.ActivityBiographicalNotesDetailBinding
import com.quarivel.truckposition.util.RecruitmentUtils
import com.quarivel.truckposition.util.addTextUnderline
import com.quarivel.truckposition.util.callPhone
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt

class BiographicalNotesDetailActivity :
    BaseActivity<ActivityBiographicalNotesDetailBinding>() {
    /**
     * Null until the first successful detail response, and the call and favorite handlers do
     * nothing while it is null.
     */
    private var bean: BiographicalNotesBean? = null
    private var infoId = ""
    /**
     * Set before each favorite request, so the success toast matches the action chosen at that
     * moment.
     */
    private var storeOrCancelMsg = ""

    override fun getViewBinding() = ActivityBiographicalNotesDetailBinding.inflate(layoutInflater)

    override fun initView() {
        // Observers are attached before setDefaultData fires the first request, so its response is
        // not missed.
        initResponse()
        (intent.getStringExtra("id") ?: "").let {
            infoId = it
        }

        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("求职详情")
            setGoBackListener {
                returnBack()
            }
        }
        binding.ivStore.setOnClickListener {
            toStoreOrCancel()
        }
        binding.tvCallPhone.setOnClickListener {
            if (isFastDoubleClick()) return@setOnClickListener
            bean?.apply {
                saveBuryPoint.invoke(
                    SaveBuryPointRequest(
                        "click_call",
                        type = 1
                    )
                )
                callPhone(this@BiographicalNotesDetailActivity, contactPhone)
            }
        }
        binding.tvReport.apply {
            addTextUnderline()
            setOnClickListener {
                MyCustomerServiceListActivity.enter(this@BiographicalNotesDetailActivity)
            }
        }
    }

    override fun setDefaultData() {
        getBiographicalNotesDetail()
    }

    private fun initResponse() {
        recruitVm.getBiographicalNotesDetailData.observe(this) { response ->
            val (code, data) = response
            val bean = data

            if (code == 200) {
                // 获取求职详情成功
                this.bean = bean
                setView()

            } else {
                // 获取求职详情失败
                showUnifiedErrorPrompt(this, response)
            }
            // Runs on both success and failure, closing the dialog opened in
            // getBiographicalNotesDetail.
            dismissLoadingDialog()
        }
        recruitVm.toStoreOrCancelData.observe(this) {
            val (code) = it
            if (code == 200) {
                // 收藏或取消成功
                showToast(this, storeOrCancelMsg)
                // The reload's own observer closes the loading dialog, so it stays open across
                // both requests; only the failure branch closes it here.
                getBiographicalNotesDetail()
            } else {
                // 收藏或取消失败
                showUnifiedErrorPrompt(this, it)
                dismissLoadingDialog()
            }
        }
    }

    private fun setView() {
        binding.apply {
            bean?.apply {
                tvContactName.text = contactName
                tvSalary.text = RecruitmentUtils.getSalaryStr(salaryMin, salaryMax)
                // The unit suffix is hidden only when both bounds are 0; for example, min 0 and
                // max 8000 still shows "/月".
                tvMonth.text = if (salaryMin == 0 && salaryMax == 0) "" else "/月"
                // A sex of 1 maps to male; any other value, including 0, shows female.
                tvDriverInfo.text = (if (sex == 1) "男" else "女") + "·${age}岁·${driveLicenseLevel}驾驶证"
                tvDriveAge.text = "驾龄:${driveAge}"
                ivStore.setImageResource(if (hasStore) R.mipmap.img_favorite else R.mipmap.img_not_favorite)
                tvDriveLicenseLevel.text = "${driveLicenseLevel}·${postName}"
                tvWorkCity.text = "地点:${workCity}"
                // An empty introduction shows a placeholder text instead.
                tvIntroduction.text = introduction.ifEmpty { "司机暂未填写个人介绍" }
            }
        }
    }

    /**
     * 获取求职详情
     */
    private fun getBiographicalNotesDetail() {
        showLoadingDialog()
        recruitVm.getBiographicalNotesDetail(infoId)
    }

    /**
     * 收藏或取消收藏
     */
    private fun toStoreOrCancel() {
        if (isFastDoubleClick()) return
        bean?.apply {
            // The message is chosen from the current state, so when hasStore is true the cancel
            // message is shown on success.
            storeOrCancelMsg = if (hasStore) "取消收藏成功" else "收藏成功"
            showLoadingDialog()
            recruitVm.toStoreOrCancel(
                ToStoreOrCancelRequest(
                    infoId,
                    if (hasStore) 0 else 1,
                    0
                )
            )
        }
    }

    private fun returnBack() {
        // Reports RESULT_OK on every exit through returnBack, whether or not anything changed.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onBackPressed() {
        returnBack()
    }

    companion object {
        /**
         * The "id" key must match the key that initView reads.
         */
        fun getIntent(context: Context, id: String) =
            Intent(context, BiographicalNotesDetailActivity::class.java).apply {
                putExtra("id", id)
            }
    }
}
