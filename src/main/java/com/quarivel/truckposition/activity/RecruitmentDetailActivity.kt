/*
 * Shows one recruitment posting, identified by the "id" intent extra. It also lets the user
 * favourite or unfavourite the posting, call the contact, or open customer service to report it.
 * getBiographicalNotesDetail shows a loading dialog and asks recruitVm for the detail. The
 * observer stores the result in bean and renders it through setView. A favourite toggle sends a
 * request; on success the observer shows the text prepared in storeOrCancelMsg and fetches the
 * detail again, so the detail observer closes the dialog. Both back paths set RESULT_OK before
 * finishing.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.WelfareListAdapter
import com.quarivel.truckposition.data.dataClass.RecruitmentBean
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.data.dataClass.ToStoreOrCancelRequest
import com.quarivel.truckposition.databinding.ActivityRecruitmentDetailBinding
import com.quarivel.truckposition.util.RecruitmentUtils
import com.quarivel.truckposition.util.addTextUnderline
import com.quarivel.truckposition.util.callPhone
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt

class RecruitmentDetailActivity : BaseActivity<ActivityRecruitmentDetailBinding>() {
    override fun getViewBinding(): ActivityRecruitmentDetailBinding {
        return ActivityRecruitmentDetailBinding.inflate(layoutInflater)
    }

    /**
     * Created in initFlexboxLayout, which runs before any response can reach setView.
     */
    private lateinit var welfareListAdapter: WelfareListAdapter

    companion object {
        /**
         * Builds the intent only; the caller starts the activity. The "id" extra is read in
         * initView.
         */
        fun getIntent(context: Context, id: String) : Intent {
            return Intent(context, RecruitmentDetailActivity::class.java).apply {
                putExtra("id", id)
            }
        }
    }

    /**
     * Stays empty when the extra is missing, and the detail request is still sent with the empty
     * id.
     */
    private var infoId = ""

    private val welfareList = mutableListOf<String>()

    /**
     * Null until the first successful detail response. The call and favourite handlers do nothing
     * while it is null.
     */
    private var bean : RecruitmentBean? = null

    /**
     * Set before the favourite request because the observer shows a toast without reading any text
     * from the response.
     */
    private var storeOrCancelMsg = ""
    override fun initView() {
        // Observers are registered here, before setDefaultData sends the first request.
        initResponse()
        initFlexboxLayout()

        infoId = intent.getStringExtra("id")?:""

        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("招聘详情")
            setGoBackListener {
                returnBack()
            }
        }
        binding.ivStore.setOnClickListener {
            toStoreOrCancel()
        }

        binding.tvCallPhone.setOnClickListener {
            if(!isFastDoubleClick()){
                bean?.let {
                    saveBuryPoint(SaveBuryPointRequest("click_call", pageStayLong = 0))
                    callPhone(this, it.contactPhone)
                }
            }
        }

        binding.tvReport.apply {
            addTextUnderline()
            setOnClickListener {
                MyCustomerServiceListActivity.enter(this@RecruitmentDetailActivity)
            }
        }
    }

    override fun setDefaultData() {
        getBiographicalNotesDetail()
    }

    private fun initResponse(){
        // A code of 200 means success. Either way the loading dialog is dismissed here, and that
        // includes the refetch after a favourite toggle.
        recruitVm.getRecruitmentDetailData.observe(this){ response ->
            val (code, data) = response
            if (code == 200) {
                val result = data
                bean = result
                setView()
            } else {
                showUnifiedErrorPrompt(this,response)
            }
            dismissLoadingDialog()
        }

        recruitVm.toStoreOrCancelData.observe(this){ response ->
            val (code) = response
            // On success the dialog stays open because the refetch below reuses it; only the error
            // path dismisses it here.
            if (code == 200) {
                showToast(this,storeOrCancelMsg)
                getBiographicalNotesDetail()
            } else {
                showUnifiedErrorPrompt(this,response)
                dismissLoadingDialog()
            }
        }
    }

    private fun initFlexboxLayout(){
        welfareListAdapter = WelfareListAdapter(this, welfareList)
        // Rows that wrap and start from the left, so the welfare tags flow onto as many lines as
        // needed.
        val mLayoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
        binding.rvWelfareList.apply {
            layoutManager = mLayoutManager
            adapter = welfareListAdapter
        }
    }

    private fun setView(){
        bean?.let {
            binding.tvTitle.text=it.title
            binding.tvSalary.text= RecruitmentUtils.getSalaryStr(it.salaryMin,it.salaryMax)
            // The suffix is hidden only when both bounds are 0. For example, min 0 and max 0 give
            // "", while min 0 and max 8000 keep the suffix.
            binding.tvMonth.text=if (it.salaryMin==0&&it.salaryMax==0) "" else "/月"
            binding.ivStore.setImageResource(if (it.hasStore) R.mipmap.img_favorite else R.mipmap.img_not_favorite)

            binding.tvDriveTag.text="${it.driveLicenseLevel}·${it.postName}"
            binding.tvWorkCity.text=it.workCity
            binding.tvDriveLicenseLevel.text=it.driveLicenseLevel
            binding.tvDriveAge.text=it.driveAge
            binding.tvWorkNatureOption.text=it.workNatureOption
            binding.tvDriverPositionOption.text=it.driverPositionOption

            welfareList.clear()
            welfareList.addAll(it.welfareList)
            welfareListAdapter.notifyDataSetChanged()
            // The list is hidden when the posting has no welfare entries, so no empty row takes
            // space.
            binding.rvWelfareList.visibility=if (welfareList.isEmpty()) View.GONE else View.VISIBLE

            binding.tvIntroduction.text= it.introduction.ifEmpty { "招聘者暂未填写岗位说明" }

            binding.tvContactName.text=it.contactName
            // Numbers with at least 11 characters have indices 3..6 masked, so "12345678901"
            // becomes "123****8901". Shorter numbers are shown as they are.
            val contactPhone=if (it.contactPhone.length>=11) it.contactPhone.replaceRange(3,7,"****") else it.contactPhone
            binding.tvContactPhone.text=contactPhone
        }
    }

    private fun getBiographicalNotesDetail(){
        showLoadingDialog()
        recruitVm.getRecruitmentDetail(infoId)
    }

    private fun toStoreOrCancel(){
        if(!isFastDoubleClick()){
            bean?.let {
                // The message is chosen from the state before the toggle; the flag is refreshed
                // only by the refetch that follows success.
                storeOrCancelMsg=if(it.hasStore) "取消收藏成功" else "收藏成功"
                showLoadingDialog()
                // The second argument is 1 when the posting is not yet stored and 0 when it is.
                recruitVm.toStoreOrCancel(ToStoreOrCancelRequest(it.infoId,if (!it.hasStore) 1 else 0,1))
            }
        }
    }

    private fun returnBack(){
        // Both the header back button and the system back key finish with RESULT_OK.
        setResult(RESULT_OK)
        finish()
    }

    /**
     * super is not called, so finishing happens only through returnBack.
     */
    override fun onBackPressed() {
        returnBack()
    }
}
