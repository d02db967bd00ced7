/*
 * Drives one screen that either creates a new driver-recruitment post or edits an existing one,
 * depending on whether an "id" extra is present. setDefaultData reads that id, requests the post
 * detail (edit mode only) and the option lists, and the observers registered in initResponse feed
 * those responses into initData and setView. Each picker dialog writes its choice into a field and
 * a text view. publishRecruitment checks the visible texts through judge, then builds one request
 * from the fields and edited texts. In edit mode, changing reviewed text or a state of 3 asks for
 * confirmation before updating.
 */
package com.quarivel.truckposition.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.OptionItem
import com.quarivel.truckposition.data.dataClass.OptionType
import com.quarivel.truckposition.data.dataClass.PublishRecruitmentRequest
import com.quarivel.truckposition.data.dataClass.RecruitmentBean
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.databinding.ActivityPublishRecruitmentBinding
import com.quarivel.truckposition.dialog.RecruitmentCommonDialog
import com.quarivel.truckposition.dialog.SelectCityCodeListDialog
import com.quarivel.truckposition.dialog.SelectOptionDialog
import com.quarivel.truckposition.dialog.SelectSalaryDialog
import com.quarivel.truckposition.dialog.SelectWelfareListDialog
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.RecruitmentUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.setTextColor
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt

/**
 * 功能描述:发布招聘信息页面
 */
class PublishRecruitmentActivity : BaseActivity<ActivityPublishRecruitmentBinding>() {

    companion object {

        /**
         * Carries no "id" extra, so infoId stays empty and the page works in create mode.
         */
        fun getIntent(
            context: Context,
        ): Intent {
            return Intent(context, PublishRecruitmentActivity::class.java)
        }

        /**
         * Stores the id under the same "id" key that setDefaultData reads; a non-empty value
         * switches the page to edit mode (detail fetch, update instead of publish).
         */
        fun getIntent(
            context: Context,
            infoId: String
        ): Intent {
            return getIntent(context).apply {
                putExtra("id", infoId)
            }
        }
    }

    /**
     * Empty means a new post. It is set once in setDefaultData and decides publish versus update,
     * whether the detail is fetched, and whether initData presets defaults.
     */
    private var infoId: String = ""

    /**
     * Each OptionType field holds one category's server list, filled by initData; while it is
     * null, tapping that row refetches the lists instead of opening a dialog. Each OptionItem
     * field beside it is the current single choice that goes into optionItemList.
     */
    private var driveLicenseLevelOptionType: OptionType? = null
    private var driveLicenseLevel: OptionItem? = null
    private var driveAgeOptionType: OptionType? = null
    private var driveAge: OptionItem? = null
    private var welfareListOptionType: OptionType? = null
    /**
     * Multi-select welfare choices; the dialog result or the loaded detail always replaces the
     * whole list rather than appending to it.
     */
    private val welfareList: ArrayList<OptionItem> = arrayListOf()
    private var workNatureOptionOptionType: OptionType? = null
    private var workNatureOption: OptionItem? = null
    private var driverPositionOptionOptionType: OptionType? = null
    private var driverPositionOption: OptionItem? = null
    /**
     * Comes from the loaded detail and stays -1 for a new post; a value of 3 forces the re-review
     * confirmation and the review toast even when no text changed.
     */
    private var infoState = -1

    /**
     * Copies of the loaded title, introduction and contact name, compared with the current input
     * to tell whether an edit touches reviewed text; they stay empty for new posts.
     */
    private var title = ""
    private var introduction = ""
    private var contactName = ""

    /**
     * Set together by the city dialog or the detail and sent unchanged; cityCodeId also preselects
     * the city when the dialog reopens.
     */
    private var deep: String = "0"
    private var cityCodeId: String = ""
    /**
     * Encoding: -1/-1 means unset (salary text empty, judge fails), 0/0 means negotiable "面议", and
     * both positive means a range.
     */
    private var salaryMin: Int = -1
    private var salaryMax: Int = -1

    override fun getViewBinding(): ActivityPublishRecruitmentBinding {
        return ActivityPublishRecruitmentBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Observers are registered first in initView so the responses to the requests sent later
        // are delivered to them.
        initResponse()


        val headerView = binding.layoutHeaderTitle.headerTitle
        headerView.showTitle(
            titleStr = "发布招聘信息",
            textColorId = R.color.color_1D2129,
            backgroundColorId = R.color.color_F2F3F5
        )
        headerView.setGoBackListener {
            finish()
        }

        //选择驾驶证等级
        binding.tvDriveLicenseLevel.setOnClickListener {
            showSelectOptionDialog(driveLicenseLevelOptionType)
        }

        //选择驾驶年龄
        binding.tvDriveAge.setOnClickListener {
            showSelectOptionDialog(driveAgeOptionType)
        }

        //选择工作城市
        binding.tvWorkCity.setOnClickListener {
            showSelectCityCodeListDialog()
        }

        //选择薪资范围
        binding.tvSalary.setOnClickListener {
            showSelectSalaryDialog()
        }

        //选择面议
        binding.tvFace.setOnClickListener {
            // Toggles negotiable pay: 0/0 goes back to unset -1/-1, while any other state,
            // including a chosen range, becomes 0/0 and the range is dropped.
            if (salaryMin == 0 && salaryMax == 0) {
                salaryMin = -1
                salaryMax = -1
            } else {
                salaryMin = 0
                salaryMax = 0
            }
            setSalaryView()
        }

        //选择福利待遇
        binding.llWelfareList.setOnClickListener {
            showSelectWelfareListDialog()
        }

        //选择长期/短期
        binding.tvWorkNatureOption.setOnClickListener {
            showSelectOptionDialog(workNatureOptionOptionType)
        }

        //选择主驾/副驾
        binding.tvDriverPositionOption.setOnClickListener {
            showSelectOptionDialog(driverPositionOptionOptionType)
        }

        //岗位描述
        binding.etIntroduction.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })

        // Prefills the phone from the stored user info; in edit mode setView later overwrites it
        // with the post's phone, and this text view's content is what gets sent.
        binding.tvContactPhone.text = DataUtils.getUserInfo(context = this)?.phone
        //发布招聘信息
        binding.tvPublish.setOnClickListener {
            publishRecruitment()
        }
    }

    override fun setDefaultData() {
        // Sends a tracking request for entering the page under the name enter_post_offer.
        saveBuryPoint(SaveBuryPointRequest(
            btn_name = "enter_post_offer"
        ))
        // infoId must be set before both fetches, because getRecruitmentDetail skips on empty and
        // initData checks it to decide whether to preset defaults.
        infoId = intent.getStringExtra("id") ?: ""
        getRecruitmentDetail()
        getChoseOptionList()
    }

    private fun initResponse() {
        recruitVm.apply {

            //获取所有下拉列表
            getChoseOptionListData.observe(this@PublishRecruitmentActivity) { response ->
                val (code, data) = response
                // Only a 200 with data fills the option types; the loading dialog is dismissed in
                // every case, including the "数据获取中..." one shown by a retry tap.
                if (code == 200 && data != null) {
                    initData(data.optionTypeList)
                }
                dismissLoadingDialog()
            }

            //发布招聘信息
            publishRecruitmentData.observe(this@PublishRecruitmentActivity) { response ->
                val (code, _) = response
                // On success the caller gets RESULT_OK and the page closes; any other code shows
                // the unified error prompt.
                if (code == 200) {
                    showToast("客服将对招聘信息进行审核，请耐心等待")
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    showUnifiedErrorPrompt(this@PublishRecruitmentActivity, response)
                }
                dismissLoadingDialog()
            }

            //修改招聘信息
            updateRecruitmentData.observe(this@PublishRecruitmentActivity) { response ->
                val (code, _) = response
                if (code == 200) {
                    // Uses the same test as publishRecruitment: unchanged title, introduction and
                    // contact name with a state other than 3 gets the direct success toast.
                    // Example: an edited title gets the review-pending toast instead.
                    if (title == binding.etTitle.text.toString() &&
                        introduction == binding.etIntroduction.text.toString() &&
                        contactName == binding.etContactName.text.toString() &&
                        infoState != 3
                    ) {
                        showToast("招聘信息发布成功")
                    } else {
                        showToast("客服将对招聘信息进行审核，请耐心等待")
                    }
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    showUnifiedErrorPrompt(this@PublishRecruitmentActivity, response)
                }
                dismissLoadingDialog()
            }

            //获取招聘信息详情
            getRecruitmentDetailData.observe(this@PublishRecruitmentActivity) { response ->
                val (code, data) = response
                // A 200 with null data leaves the form as it is, without a prompt.
                if (code == 200) {
                    data?.let { setView(it) }
                } else {
                    showUnifiedErrorPrompt(this@PublishRecruitmentActivity, response)
                }
                dismissLoadingDialog()
            }

        }
    }

    /**
     * 根据招聘信息详情回显页面
     */
    private fun setView(bean: RecruitmentBean) {
        // One mixed list, split by optionType: 0 licence level, 1 driving age, 2 welfare (many), 3
        // work nature, 4 driver position. Single categories take the first match; if none matches,
        // the choice stays null while the text view still shows the bean's string.
        val optionList = bean.optionItemList

        infoState = bean.infoState

        //驾驶证等级
        binding.tvDriveLicenseLevel.text = bean.driveLicenseLevel
        driveLicenseLevel = optionList.firstOrNull { it.optionType == 0 }

        //驾龄
        binding.tvDriveAge.text = bean.driveAge
        driveAge = optionList.firstOrNull { it.optionType == 1 }

        //工作城市
        binding.tvWorkCity.text = bean.workCity
        deep = bean.deep
        cityCodeId = bean.cityCodeId

        //薪资
        salaryMin = bean.salaryMin
        salaryMax = bean.salaryMax
        setSalaryView()

        //福利
        val list = optionList.filter { it.optionType == 2 }
        welfareList.clear()
        welfareList.addAll(list)
        setWelfareListView()

        //工作性质
        binding.tvWorkNatureOption.text = bean.workNatureOption
        workNatureOption = optionList.firstOrNull { it.optionType == 3 }

        //主驾/副驾
        binding.tvDriverPositionOption.text = bean.driverPositionOption
        driverPositionOption = optionList.firstOrNull { it.optionType == 4 }

        //标题
        title = bean.title
        binding.etTitle.setText(bean.title)

        //岗位介绍
        introduction = bean.introduction
        binding.etIntroduction.setText(bean.introduction)

        //联系人
        contactName = bean.contactName
        binding.etContactName.setText(bean.contactName)

        //联系电话
        binding.tvContactPhone.text = bean.contactPhone
    }

    /**
     * 获取招聘信息详情
     */
    private fun getRecruitmentDetail() {
        // Runs only in edit mode; the detail observer dismisses the loading dialog it shows.
        if (infoId.isNotEmpty()) {
            showLoadingDialog()
            recruitVm.getRecruitmentDetail(infoId)
        }
    }

    /**
     * 初始化下拉列表
     */
    private fun initData(optionTypeList: List<OptionType>) {
        // Categories are matched by their numeric code; unknown codes are ignored, and a repeated
        // code replaces the earlier type.
        optionTypeList.forEach {
            when (it.optionType) {
                0 -> driveLicenseLevelOptionType = it //驾驶证等级

                1 -> driveAgeOptionType = it //驾龄

                2 -> welfareListOptionType = it //福利待遇

                // For new posts only, work nature and driver position default to the item whose
                // optionId is "0", so they appear preselected; in edit mode setView's values are
                // left alone. If no item has that id, the choice is null and the text is cleared.
                3 -> {
                    workNatureOptionOptionType = it //工作性质
                    if (infoId.isEmpty()) {
                        workNatureOptionOptionType?.optionItemList?.let {
                            workNatureOption = it.firstOrNull { item -> item.optionId == "0" }
                            binding.tvWorkNatureOption.text = workNatureOption?.optionName
                        }
                    }
                }

                4 -> {
                    driverPositionOptionOptionType = it //主驾/副驾
                    if (infoId.isEmpty()) {
                        driverPositionOptionOptionType?.optionItemList?.let {
                            driverPositionOption = it.firstOrNull { item -> item.optionId == "0" }
                            binding.tvDriverPositionOption.text = driverPositionOption?.optionName
                        }
                    }
                }
            }
        }
    }

    /**
     * 选择下拉列表列表
     */
    private fun showSelectOptionDialog(optionType: OptionType?) {
        // The double-click guard drops rapid repeat taps. With no option type loaded yet, a
        // loading dialog is shown and the lists are refetched, so the user must tap again after
        // they arrive.
        if (!isFastDoubleClick()) {
            if (optionType != null) {
                val dialog = SelectOptionDialog(this)
                // Branches on the category code of the type that was opened; code 2 has no branch
                // because welfare uses its own multi-select dialog.
                dialog.setOnOptListener { optionItem ->
                    when (optionType.optionType) {

                        0 -> { //驾驶证等级
                            driveLicenseLevel = optionItem
                            binding.tvDriveLicenseLevel.text = optionItem.optionName
                        }

                        1 -> { //驾龄
                            driveAge = optionItem
                            binding.tvDriveAge.text = optionItem.optionName
                        }

                        3 -> { //工作性质
                            workNatureOption = optionItem
                            binding.tvWorkNatureOption.text = optionItem.optionName
                        }

                        4 -> { //主驾/副驾
                            driverPositionOption = optionItem
                            binding.tvDriverPositionOption.text = optionItem.optionName
                        }

                    }
                }
                dialog.showDialog(optionType)
            } else {
                showLoadingDialog("数据获取中...")
                getChoseOptionList()
            }
        }
    }

    /**
     * 选择福利待遇列表
     */
    private fun showSelectWelfareListDialog() {
        if (!isFastDoubleClick()) {
            val optionType = welfareListOptionType
            if (optionType != null) {
                val dialog = SelectWelfareListDialog(this)
                dialog.setOnOptListener { items ->
                    welfareList.clear()
                    welfareList.addAll(items)
                    setWelfareListView()
                }
                // Passes the current list so the dialog can show the existing picks; its result
                // replaces the list and refreshes the summary.
                dialog.showDialog(optionType, welfareList)
            } else {
                showLoadingDialog("数据获取中...")
                getChoseOptionList()
            }
        }
    }

    /**
     * 选择城市
     */
    private fun showSelectCityCodeListDialog() {
        if (!isFastDoubleClick()) {
            // All three values from the dialog are stored together, so deep, cityCodeId and the
            // shown name stay consistent.
            val dialog = SelectCityCodeListDialog(this)
            dialog.setOnOptListener { newDeep, newCityCodeId, newName ->
                deep = newDeep
                cityCodeId = newCityCodeId
                binding.tvWorkCity.text = newName
            }
            // Passes the current cityCodeId, which is empty for a new post.
            dialog.showDialog(cityCodeId)
        }
    }

    private fun showSelectSalaryDialog() {
        if (!isFastDoubleClick()) {
            // The dialog returns both bounds at once and setSalaryView redraws the salary text and
            // the negotiable toggle from them.
            val salaryDialog = SelectSalaryDialog(this)
            salaryDialog.setOnOptListener { newMinSalary, newMaxSalary ->
                salaryMin = newMinSalary
                salaryMax = newMaxSalary
                setSalaryView()
            }
            // Passes the current bounds as they are, which may be -1 (unset) or 0 (negotiable).
            salaryDialog.showDialog(salaryMin, salaryMax)
        }
    }

    private fun setSalaryView() {
        // Examples: 0/0 shows "面议"; 3000/5000 goes through RecruitmentUtils.getSalaryStr; -1/-1,
        // or only one positive bound, gives empty text, so judge stops with the salary toast.
        binding.tvSalary.text = if (salaryMin == 0 && salaryMax == 0) {
            "面议"
        } else if (salaryMin > 0 && salaryMax > 0) {
            RecruitmentUtils.getSalaryStr(salaryMin, salaryMax)
        } else {
            ""
        }

        // The negotiable toggle gets the selected icon and the blue text colour only in the 0/0
        // state; every other state shows the unselected look.
        binding.tvFace.setCompoundDrawablesWithIntrinsicBounds(
            if (salaryMin == 0 && salaryMax == 0) {
                R.mipmap.img_sign_in_success
            } else {
                R.mipmap.img_unselect_vno
            }, 0, 0, 0
        )
        setTextColor(
            this,
            binding.tvFace,
            if (salaryMin == 0 && salaryMax == 0) {
                R.color.color_006AFF
            } else {
                R.color.color_1D2129
            }
        )
    }

    /**
     * 获取所有下拉列表
     */
    private fun getChoseOptionList() {
        recruitVm.getChoseOptionList(3)
    }

    /**
     * 发布招聘信息
     */
    private fun publishRecruitment() {
        // judge runs only after the double-click check passes, so a rejected tap shows no
        // validation toast.
        if (!isFastDoubleClick() && judge()) {
            // These locals shadow the fields, so the comparison below uses this. to reach the
            // copies saved from the detail.
            val deep = deep
            val cityCodeId = cityCodeId
            val salaryMin = salaryMin
            val salaryMax = salaryMax
            val title = binding.etTitle.text.toString()
            val introduction = binding.etIntroduction.text.toString()
            val contactName = binding.etContactName.text.toString()
            val contactPhone = binding.tvContactPhone.text.toString()

            // Order is licence, age, all welfare items, nature, position; null choices are left
            // out, not sent as empty entries.
            val optionItemList = arrayListOf<OptionItem>().apply {
                driveLicenseLevel?.let { add(it) } //驾驶证等级

                driveAge?.let { add(it) } //驾龄

                addAll(welfareList) //福利待遇

                workNatureOption?.let { add(it) } //工作性质

                driverPositionOption?.let { add(it) } //主驾/副驾
            }
            val request = PublishRecruitmentRequest(
                deep = deep,
                cityCodeId = cityCodeId,
                salaryMin = salaryMin,
                salaryMax = salaryMax,
                title = title,
                introduction = introduction,
                contactName = contactName,
                contactPhone = contactPhone,
                optionItemList = optionItemList,
            )

            // A new post is published directly, without confirmation.
            if (infoId.isEmpty()) {
                showLoadingDialog()
                recruitVm.publishRecruitment(request)
            } else {
                // The edit path reuses the same request and only adds the post's id.
                request.infoId = infoId
                // Unchanged reviewed text and a state other than 3 update directly; otherwise a
                // confirmation dialog is shown, where cancel does nothing and confirm sends the
                // update.
                if (this.title == binding.etTitle.text.toString() &&
                    this.introduction == binding.etIntroduction.text.toString() &&
                    this.contactName == binding.etContactName.text.toString() &&
                    infoState != 3
                ) {
                    showLoadingDialog()
                    recruitVm.updateRecruitment(request)
                } else {
                    val dialog = RecruitmentCommonDialog(this)
                    dialog.setTextView("提醒", "编辑招聘信息会重新进行审核\n确认提交吗？")
                    dialog.setBtnView("取消", "确认")
                    dialog.setOnOptListener({}) {
                        showLoadingDialog()
                        recruitVm.updateRecruitment(request)
                    }
                    dialog.show()
                }
            }
        }
    }

    private fun judge(): Boolean {
        // Validates the visible texts, not the fields, in this fixed order; the first empty one
        // shows its toast and returns false. Introduction and welfare are not required.
        return when {
            binding.tvDriveLicenseLevel.text.toString().isEmpty() -> {
                showToast("请选择驾驶证等级")
                false
            }
            binding.tvDriveAge.text.toString().isEmpty() -> {
                showToast("请选择驾龄")
                false
            }
            binding.tvWorkCity.text.toString().isEmpty() -> {
                showToast("请选择工作地点")
                false
            }
            binding.tvSalary.text.toString().isEmpty() -> {
                showToast("请选择薪资范围")
                false
            }
            binding.tvWorkNatureOption.text.toString().isEmpty() -> {
                showToast("请选择长期/短期")
                false
            }
            binding.tvDriverPositionOption.text.toString().isEmpty() -> {
                showToast("请选择主驾/副驾")
                false
            }
            binding.etTitle.text.toString().isEmpty() -> {
                showToast("请输入招聘标题")
                false
            }
            binding.etContactName.text.toString().isEmpty() -> {
                showToast("请输入联系人")
                false
            }
            else -> true
        }
    }

    private fun setWelfareListView() {
        val size = welfareList.size
        when {
            // Up to three items (including none) are joined with "、" and the "more" label is
            // hidden; an empty list gives empty text.
            size <= 3 -> {
                binding.tvWelfareList.text = welfareList.joinToString("、") { it.optionName }
                binding.tvWelfareMore.visibility = View.GONE
            }

            else -> {
                // With more than three items only the first three are shown, and a name of four or
                // more characters is cut to its first three plus "...". Example: five items show
                // three names and "+2项".
                val topThreeShorter = welfareList.subList(0, 3)
                    .joinToString("、") {
                        if (it.optionName.length >= 4) {
                            it.optionName.substring(0, 3) + "..."
                        } else {
                            it.optionName
                        }
                    }

                //显示剩余数量，如：+100项
                val textMore = "+${size - 3}项"

                binding.tvWelfareList.text = topThreeShorter
                binding.tvWelfareMore.text = textMore
                binding.tvWelfareMore.visibility = View.VISIBLE
            }
        }
    }

}
