/*
 * Shows one recruitment posting, loaded by the id passed in the intent, and lets its owner close,
 * reopen or edit it according to infoState. initView registers observers on recruitVm, sets up the
 * welfare tag list and wires both bottom buttons. setDefaultData starts the fetch. A successful
 * detail response stores bean and calls setView to render it, and a successful state change shows
 * a toast and fetches again. Editing opens PublishRecruitmentActivity for a result and reloads
 * when it returns RESULT_OK. Leaving always reports RESULT_OK.
 */
package com.quarivel.truckposition.activity

import android.app.Activity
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
import com.quarivel.truckposition.data.dataClass.UpdateStateRequest
import com.quarivel.truckposition.databinding.ActivityMyRecruitmentDetailBinding
import com.quarivel.truckposition.dialog.RecruitmentCommonDialog
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.RecruitmentUtils
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.setTextColor
import com.quarivel.truckposition.util.showUnifiedErrorPrompt

// infoState: 0 审核中, 1/2 招聘中, 3 审核未通过, 4 已关闭
// infoSwitch: 1 关闭招聘, 0 开启招聘
class MyRecruitmentDetailActivity : BaseActivity<ActivityMyRecruitmentDetailBinding>() {

    companion object {
        /**
         * The id goes under the "id" key, which initView reads back, so callers should build the
         * intent here to keep the key the same.
         */
        fun getIntent(context: Context, id: String): Intent {
            val intent = Intent(context, MyRecruitmentDetailActivity::class.java)
            intent.putExtra("id", id)
            return intent
        }

        /**
         * Marks results that come back from the edit screen, so onActivityResult reloads only for
         * those.
         */
        private const val REQUEST_UPDATE_CODE = 101
    }

    /**
     * Stays an empty string if the extra is missing, and that empty value is still sent with every
     * fetch.
     */
    private var infoId = ""
    /**
     * Holds the last posting from a 200 response and stays null until then. Both click handlers
     * skip through bean?.let, so taps do nothing before the first load.
     */
    private var bean: RecruitmentBean? = null
    private lateinit var welfareListAdapter: WelfareListAdapter
    /**
     * The adapter is given this list. setView changes it in place rather than replacing it, so the
     * adapter keeps seeing the current tags.
     */
    private val welfareList = ArrayList<String>()

    override fun getViewBinding(): ActivityMyRecruitmentDetailBinding {
        return ActivityMyRecruitmentDetailBinding.inflate(layoutInflater)
    }

    /**
     * Observers are registered first so that no response goes unhandled. getRecruitmentDetail uses
     * infoId, so it must be set before the fetch runs.
     */
    override fun initView() {
        initResponse()
        initFlexboxLayout()
        infoId = intent.getStringExtra("id") ?: ""

        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("招聘详情")
            setGoBackListener {
                returnBack()
            }
        }

        // In states 1 and 2 this button asks for confirmation and then closes the posting with
        // infoSwitch 1. In states 3 and 4 it opens the edit screen.
        binding.tvSubmit0.setOnClickListener {
            if (!isFastDoubleClick()) {
                bean?.let {
                    // State 0 and unknown states have no branch, so a tap does nothing. The bottom
                    // bar is hidden in state 0 in any case.
                    when (it.infoState) {
                        1,
                        2 -> {
                            RecruitmentCommonDialog(this).apply {
                                setTextView(titleStr = "提醒", contentStr = "确认关闭招聘吗？")
                                setBtnView(cancelBtnStr = "取消", submitBtnStr = "确认关闭")
                                setOnOptListener(onCancel = {
                                }, onConfirm = {
                                    updateRecruitmentState(it.infoId, 1)
                                })
                                show()
                            }
                        }

                        3,
                        4 -> {
                            toUpdateRecruitmentActivity(it.infoId)
                        }
                    }
                }
            }
        }

        // In states 1, 2 and 3 this button edits the posting. In state 4 it reopens it with
        // infoSwitch 0.
        binding.tvSubmit1.setOnClickListener {
            if (!isFastDoubleClick()) {
                bean?.let {
                    when (it.infoState) {
                        1,
                        2,
                        3 -> {
                            toUpdateRecruitmentActivity(it.infoId)
                        }

                        4 -> {
                            updateRecruitmentState(it.infoId, 0)
                        }
                    }
                }
            }
        }
    }

    override fun setDefaultData() {
        getRecruitmentDetail()
    }

    private fun initResponse() {
        // The loading dialog is dismissed on both success and failure.
        recruitVm.getRecruitmentDetailData.observe(this) { response ->
            if (response.code == 200) {
                bean = response.data
                setView()
            } else {
                this.showUnifiedErrorPrompt(response)
            }

            dismissLoadingDialog()
        }

        // On success the dialog is left open because getRecruitmentDetail shows it again and the
        // detail observer dismisses it. Only the failure path dismisses it here.
        recruitVm.updateRecruitmentStateData.observe(this) { response ->
            if (response.code == 200) {
                // The message was chosen in updateRecruitmentState before the request went out, so
                // it matches the action that was taken.
                showToast(this, updateStateMsg)
                getRecruitmentDetail()
            } else {
                this.showUnifiedErrorPrompt(response)
                dismissLoadingDialog()
            }
        }
    }

    private fun initFlexboxLayout() {
        welfareListAdapter = WelfareListAdapter(this, welfareList)
        // Lays out the tags in rows that wrap from the left.
        val flexboxLayoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }

        binding.rvWelfareList.run {
            layoutManager = flexboxLayoutManager
            adapter = welfareListAdapter
        }
    }

    private fun setView() {
        bean?.let {
            binding.apply {
                tvSalary.text = RecruitmentUtils.getSalaryStr(it.salaryMin, it.salaryMax)
                // A salary of 0 to 0 drops the "/月" suffix. Any other pair keeps it.
                tvMonth.text = if (it.salaryMin == 0 && it.salaryMax == 0) "" else "/月"
                tvDriveTag.text = "${it.driveLicenseLevel}·${it.postName}"
                tvWorkCity.text = it.workCity
                tvDriveLicenseLevel.text = it.driveLicenseLevel
                tvDriveAge.text = it.driveAge
                tvWorkNatureOption.text = it.workNatureOption
                tvDriverPositionOption.text = it.driverPositionOption

                // Clearing before adding makes a reload replace the tags instead of adding
                // duplicates.
                welfareList.run {
                    clear()
                    addAll(it.welfareList)
                    welfareListAdapter.notifyDataSetChanged()
                }
                rvWelfareList.visibility = if (welfareList.isEmpty()) View.GONE else View.VISIBLE

                // An empty introduction shows a prompt asking the owner to fill it in.
                tvIntroduction.text = it.introduction.ifEmpty { "暂未填写岗位说明，请补充信息，让求职者更了解您的招聘偏好" }

                tvContactName.text = it.contactName
                tvContactPhone.text = it.contactPhone

                val infoState = it.infoState
                // States 1 and 2 share the same label. An unknown state gets a blank label with
                // the blue colour.
                tvInfoState.text = when (infoState) {
                    0 -> "审核中"
                    1,
                    2 -> "招聘中"

                    3 -> "审核未通过"
                    4 -> "已关闭"
                    else -> ""
                }

                val color = when (infoState) {
                    0 -> R.color.color_006AFF
                    1,
                    2 -> R.color.color_1D2129

                    3 -> R.color.color_F46144
                    4 -> R.color.color_A9B2C2
                    else -> R.color.color_006AFF
                }
                setTextColor(this@MyRecruitmentDetailActivity, tvInfoState, color)

                // 审核中状态隐藏底部按钮
                llBottomBtn.visibility =
                    if (infoState == 0) View.GONE else View.VISIBLE

                // In states 1 and 2 this is a filled red button labelled "关闭招聘". In state 4 it is
                // an outlined blue "编辑". It is hidden in states 0 and 3.
                tvSubmit0.apply {
                    visibility =
                        if (infoState == 1
                            || infoState == 2
                            || infoState == 4
                        ) View.VISIBLE else View.GONE
                    setBackgroundResource(
                        if (infoState == 1
                            || infoState == 2
                        ) R.drawable.bg_f46144_22 else R.drawable.bg_006aff_border_22
                    )

                    setTextColor(
                        this@MyRecruitmentDetailActivity,
                        this,
                        if (infoState == 1
                            || infoState == 2
                        ) R.color.color_FFFFFF else R.color.color_006AFF
                    )

                    text = if (infoState == 1
                        || infoState == 2
                    ) "关闭招聘" else "编辑"
                }

                // In state 4 this reads "开启招聘", matching the reopen branch of its click handler.
                tvSubmit1.text = if (infoState == 4) "开启招聘" else "编辑"

                // Reason codes 1 and 2 each show their own line, and code 3 flags the title. All
                // three apply only in state 3. For example, state 3 with rejectReason [1,3] shows
                // the first line, hides the second and marks the title.
                tvRejectReason1.visibility =
                    if (infoState == 3
                        && it.rejectReason.contains(1)
                    ) View.VISIBLE else View.GONE
                tvRejectReason2.visibility =
                    if (infoState == 3
                        && it.rejectReason.contains(2)
                    ) View.VISIBLE else View.GONE

                tvTitle.apply {
                    RecruitmentUtils.setTitleRejectView(
                        context = this@MyRecruitmentDetailActivity,
                        tv = this,
                        title = it.title,
                        isReject = infoState == 3
                                && it.rejectReason.contains(3)
                    )
                }
            }
        }
    }

    private fun getRecruitmentDetail() {
        // Every fetch shows the loading dialog, and the detail observer is what dismisses it.
        this.showLoadingDialog()
        recruitVm.getRecruitmentDetail(infoId)
    }

    /**
     * This value is kept between the request and its response so the observer can show it in the
     * toast.
     */
    private var updateStateMsg = ""
    private fun updateRecruitmentState(infoId: String, infoSwitch: Int) {
        updateStateMsg = if (infoSwitch == 1) "已关闭招聘" else "已开启招聘"
        this.showLoadingDialog()
        recruitVm.updateRecruitmentState(
            UpdateStateRequest(
                infoId = infoId,
                infoSwitch = infoSwitch
            )
        )
    }

    private fun toUpdateRecruitmentActivity(infoId: String) {
        startActivityForResult(
            PublishRecruitmentActivity.getIntent(this, infoId),
            REQUEST_UPDATE_CODE
        )
    }

    private fun returnBack() {
        // The result is RESULT_OK whether the user leaves through the header back button or system
        // back.
        setResult(Activity.RESULT_OK)
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        returnBack()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The posting is reloaded only when the edit screen reports that it succeeded.
        if (resultCode == RESULT_OK && requestCode == REQUEST_UPDATE_CODE) {
            getRecruitmentDetail()
        }
    }
}
