/*
 * Runs the screen where a driver creates a job-seeking post, or edits an existing one when an id
 * is passed in. Option dialogs, a city picker, a salary picker and a date picker fill the
 * activity's fields and labels, and the view-model LiveData observers registered in initResponse
 * react to each request's result. On submit, judge checks the labels, a
 * PublishBiographicalNotesRequest is built from fields and inputs, and it goes to create or update
 * depending on infoId. For edits, the contact name, introduction and infoState loaded from the
 * server decide whether the update is sent directly or only after a re-review confirmation.
 */
package com.quarivel.truckposition.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.quarivel.truckposition.R
import com.quarivel.truckposition.data.dataClass.BiographicalNotesBean
import com.quarivel.truckposition.data.dataClass.OptionItem
import com.quarivel.truckposition.data.dataClass.OptionType
import com.quarivel.truckposition.data.dataClass.PublishBiographicalNotesRequest
import com.quarivel.truckposition.data.dataClass.SaveBuryPointRequest
import com.quarivel.truckposition.databinding.ActivityPublishBiographicalNotesBinding
import com.quarivel.truckposition.dialog.RecruitmentCommonDialog
import com.quarivel.truckposition.dialog.SelectCityCodeListDialog
import com.quarivel.truckposition.dialog.SelectOptionDialog
import com.quarivel.truckposition.dialog.SelectSalaryDialog
import com.quarivel.truckposition.util.CalendarUtils
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.RecruitmentUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import java.text.SimpleDateFormat
import java.util.Calendar

//发布求职信息
class PublishBiographicalNotesActivity : BaseActivity<ActivityPublishBiographicalNotesBinding>() {
    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, PublishBiographicalNotesActivity::class.java)
        }

        /**
         * Adds the post id under the "id" extra; setDefaultData reads it back, and a non-empty
         * value switches the screen into edit mode.
         */
        fun getIntent(context: Context, infoId: String): Intent {
            return getIntent(context).also {
                it.putExtra("id", infoId)
            }
        }
    }

    /**
     * Null until the option list response supplies type 0; showSelectOptionDialog treats null as
     * "not loaded yet".
     */
    private var driveLicenseLevelOptionType: OptionType? = null//驾驶证等级
    private var driveAgeOptionType: OptionType? = null//驾龄
    /**
     * Empty means a new post. Any other value makes the screen load and update that post.
     */
    private var infoId = ""
    /**
     * Server review state of the loaded post, -1 when creating. The value 3 forces the re-review
     * path on update.
     */
    private var infoState = -1
    private var sex = 0//0女1男
    /**
     * Snapshot of the loaded introduction. It is compared with the edit box on submit and again
     * when the update succeeds.
     */
    private var introduction = ""
    /**
     * Snapshot of the loaded contact name, used in the same two comparisons as introduction.
     */
    private var contactName = ""
    private lateinit var sexOptionType: OptionType
    /**
     * Set together with cityCodeId by the city dialog or the loaded post, and sent unchanged in
     * the request.
     */
    private var deep = "0"//层级
    private var cityCodeId = ""
    /**
     * -1 marks a salary range not yet chosen. It is also passed back to the salary dialog as the
     * current selection.
     */
    private var salaryMin = -1
    private var salaryMax = -1
    /**
     * Chosen option items. These, not the label texts, are what the request's option list is built
     * from.
     */
    private var driveLicenseLevel :OptionItem? = null
    private var driveAge :OptionItem? = null


    override fun getViewBinding(): ActivityPublishBiographicalNotesBinding {
        return ActivityPublishBiographicalNotesBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The result observers are registered before the click listeners, so every request started
        // from this screen has a handler that closes the loading dialog.
        initResponse()
        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("发布求职信息", R.color.color_1D2129, R.color.color_F2F3F5)
            setGoBackListener {
                finish()
            }
        }

        binding.apply {
            tvSex.setOnClickListener {
                showSelectOptionDialog(sexOptionType)

            }
            tvBirth.setOnClickListener {
                showTimePickerView()
            }
            tvDriveLicenseLevel.setOnClickListener {
                showSelectOptionDialog(driveLicenseLevelOptionType)
            }
            tvDriveAge.setOnClickListener {
                showSelectOptionDialog(driveAgeOptionType)
            }
            tvWorkCity.setOnClickListener {
                showSelectCityCodeListDialog()
            }
            tvSalary.setOnClickListener {
                showSelectSalaryDialog()
            }
            etIntroduction.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            // Prefills the phone from the stored user info. setView overwrites it with the post's
            // own phone when editing.
            tvContactPhone.text = DataUtils.getUserInfo(this@PublishBiographicalNotesActivity)?.phone
            tvPublish.setOnClickListener {
                publishBiographicalNotes()
            }
        }
    }


    @SuppressLint("SetTextI18n")
    override fun setDefaultData() {
        saveBuryPoint.invoke(SaveBuryPointRequest("enter_post_job_search"))
        // Sex is built locally rather than fetched. The ids "1" and "0" become the sex field
        // through optionId.toInt() in showSelectOptionDialog.
        val optionTypeList = mutableListOf<OptionItem>()
        optionTypeList.add(OptionItem("1", "男"))
        optionTypeList.add(OptionItem("0", "女"))
        sexOptionType = OptionType("性别", optionTypeList)

        infoId = intent.getStringExtra("id") ?: ""
        // Both requests run at start. The detail request does nothing when infoId is empty, and
        // the option request has no loading dialog here.
        getRecruitmentDetail()
        getChoseOptionList()
    }

    private fun initResponse() {
        // Option types are only stored on code 200 with data. The loading dialog closes on every
        // result, including the one shown by a retry from showSelectOptionDialog.
        recruitVm.getChoseOptionListData.observe(this) { result ->
            val code = result.code
            val response = result.data
            if (code == 200 && response != null) {
                initData(response.optionTypeList)
            }
            dismissLoadingDialog()
        }

        recruitVm.publishBiographicalNotesData.observe(this) { response ->
            if (response.code == 200) {
                showToast("客服将对求职信息进行审核，请耐心等待")
                // RESULT_OK lets the caller know a post was created before this screen closes.
                setResult(RESULT_OK)
                finish()
            } else {
                showUnifiedErrorPrompt(this, response)
            }
            dismissLoadingDialog()
        }

        recruitVm.updateBiographicalNotesData.observe(this) { response ->
            if (response.code == 200) {
                // Repeats the submit-time test. For example, editing only the salary of a post in
                // state 1 shows the plain success message, while a changed name or state 3 shows
                // the review notice.
                if (introduction == binding.etIntroduction.text.toString()&& contactName == binding.etContactName.text.toString() && infoState != 3) {
                    showToast("求职信息发布成功")
                } else {
                    showToast("客服将对求职信息进行审核，请耐心等待")
                }
                setResult(RESULT_OK)
                finish()
            } else {
                showUnifiedErrorPrompt(this, response)
            }
            dismissLoadingDialog()
        }

        recruitVm.getBiographicalNotesDetailData.observe(this) { response ->
            val code = response.code
            val biographicalNotesBean = response.data
            // A 200 with no data leaves the form as initialised; only non-200 codes show an error
            // prompt.
            if (code == 200) {
                if (biographicalNotesBean != null) {
                    setView(biographicalNotesBean)
                }
            } else {
                showUnifiedErrorPrompt(this, response)
            }
            dismissLoadingDialog()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setView(it: BiographicalNotesBean) {
        val optionItemList = it.optionItemList
        binding.apply {
            infoState = it.infoState
            contactName = it.contactName
            etContactName.setText(it.contactName)
            sex = it.sex
            tvSex.text = if(sex == 1) "男" else "女"
            tvBirth.text = it.birth
            tvDriveLicenseLevel.text = it.driveLicenseLevel
            // Restores the chosen items from the post's option list by type (0 licence level, 1
            // driving age). Without this, resubmitting an untouched form would send an empty
            // option list.
            driveLicenseLevel = optionItemList.firstOrNull { item-> item.optionType == 0 }
            tvDriveAge.text = it.driveAge
            driveAge = optionItemList.firstOrNull { item-> item.optionType == 1 }
            tvWorkCity.text = it.workCity
            cityCodeId = it.cityCodeId
            deep = it.deep
            salaryMin = it.salaryMin
            salaryMax = it.salaryMax
            // The label is rebuilt from the numbers, so the label and the salary fields agree.
            tvSalary.text = RecruitmentUtils.getSalaryStr(salaryMin, salaryMax)
            introduction = it.introduction
            etIntroduction.setText(it.introduction)
            tvContactPhone.text = it.contactPhone
        }
    }

    private fun getRecruitmentDetail() {
        if (infoId.isNotEmpty()) {
            showLoadingDialog()
            recruitVm.getBiographicalNotesDetail(infoId)
        }
    }

    /**
     * Keeps types 0 and 1 and ignores any other type. A later list replaces the earlier
     * references.
     */
    private fun initData(optionTypeList: List<OptionType>) {
        optionTypeList.forEach {
            when (it.optionType) {
                0 -> {
                    driveLicenseLevelOptionType = it
                }
                1 -> {
                    driveAgeOptionType = it
                }
            }
        }
    }


    //选择下拉框，选项未加载时重新获取
    @SuppressLint("SetTextI18n")
    private fun showSelectOptionDialog(optionType: OptionType?) {
        // Each picker handler returns early on a fast repeated tap, so one tap opens at most one
        // dialog.
        if (isFastDoubleClick()) {
            return
        }
        // Stays null when optionType is null, which is how the code below detects that the options
        // have not arrived.
        var selectOptionDialog: SelectOptionDialog? = null
        optionType?.let {
            selectOptionDialog = SelectOptionDialog(this)
            selectOptionDialog?.setOnOptListener {
                binding.apply {
                    // The selected item's optionType routes the result: -1 sets sex from its id,
                    // while 0 and 1 store the item for the request and show its name.
                    when (it.optionType) {
                        -1 -> {
                            sex = it.optionId.toInt()
                            tvSex.text = it.optionName
                        }
                        0 -> {
                            driveLicenseLevel = it
                            tvDriveLicenseLevel.text = it.optionName
                        }
                        1 -> {
                            driveAge = it
                            tvDriveAge.text = it.optionName
                        }
                    }
                }
            }
            selectOptionDialog?.showDialog(it)
        }

        // Instead of opening, the tap refetches the options behind a loading dialog. The user has
        // to tap again once initData has stored them.
        if (selectOptionDialog == null) {
            showLoadingDialog("数据获取中...")
            getChoseOptionList()
        }

    }

    //选择地区
    private fun showSelectCityCodeListDialog() {
        if (isFastDoubleClick()) {
            return
        }
        val selectCityCodeListDialog = SelectCityCodeListDialog(this)
        selectCityCodeListDialog.setOnOptListener { deep, cityId, cityName ->
            this.deep = deep
            this.cityCodeId = cityId
            binding.tvWorkCity.text = cityName
        }
        // Passing the current cityCodeId lets the dialog start from the existing choice, which is
        // empty for a new post.
        selectCityCodeListDialog.showDialog(cityCodeId)
    }

    //选择薪资范围
    private fun showSelectSalaryDialog() {
        if (isFastDoubleClick()) {
            return
        }
        val selectSalaryDialog = SelectSalaryDialog(this)
        // The dialog returns both bounds together, and the label is regenerated from them.
        selectSalaryDialog.setOnOptListener { salaryMin, salaryMax ->
            this.salaryMin = salaryMin
            this.salaryMax = salaryMax
            binding.tvSalary.text = RecruitmentUtils.getSalaryStr(this.salaryMin, this.salaryMax)
        }
        // Passes -1/-1 when no range has been chosen yet.
        selectSalaryDialog.showDialog(this.salaryMin, this.salaryMax)
    }


    //获取下拉选项列表
    private fun getChoseOptionList() {
        recruitVm.getChoseOptionList(2)
    }

    /**
     * Submits the form as a new post when infoId is empty, otherwise as an update of that post.
     */
    private fun publishBiographicalNotes() {
        if (isFastDoubleClick()) {
            return
        }
        // Validation only checks that the labels are not empty. The request itself is built from
        // the stored fields, not the label texts.
        if (judge()) {
            val contactName = binding.etContactName.text.toString()
            val sex = sex
            val birth = binding.tvBirth.text.toString()
            val workCity = cityCodeId
            val deep = deep
            val salaryMin = salaryMin
            val salaryMax = salaryMax
            val introduction = binding.etIntroduction.text.toString()
            val contactPhone = binding.tvContactPhone.text.toString()

            // Only selections that exist are added, so the list holds zero, one or two items; with
            // both chosen it is [licence level, driving age].
            val optionList = mutableListOf<OptionItem>()
            driveLicenseLevel?.let { optionList.add(it) }
            driveAge?.let { optionList.add(it) }

            val publishBiographicalNotesRequest = PublishBiographicalNotesRequest(contactName, sex, birth, workCity, deep, salaryMin, salaryMax, introduction, contactPhone, optionList)
            if(infoId.isEmpty()){
                showLoadingDialog()
                recruitVm.publishBiographicalNotes(publishBiographicalNotesRequest)
            }else{
                // An update is sent directly only if the name and introduction match the loaded
                // snapshots and infoState is not 3. Otherwise a confirmation dialog sends it only
                // on "确认", and "取消" does nothing.
                publishBiographicalNotesRequest.infoId = this.infoId
                //简介和姓名未改且非审核未通过时直接更新，否则提示需重新审核
                if (this.introduction == binding.etIntroduction.text.toString()&& this.contactName == binding.etContactName.text.toString() && infoState != 3){
                    showLoadingDialog()
                    recruitVm.updateBiographicalNotes(publishBiographicalNotesRequest)
                }else{
                    val dialog = RecruitmentCommonDialog(this)
                    dialog.setTextView("提醒", "编辑求职信息会重新进行审核\n确认提交吗？")
                    dialog.setBtnView("取消", "确认")
                    dialog.setOnOptListener({}, {
                        showLoadingDialog()
                        recruitVm.updateBiographicalNotes(publishBiographicalNotesRequest)
                    })
                    dialog.show()
                }
            }

        }
    }

    //判断输入内容的合法性
    private fun judge(): Boolean {
        // Checks run in form order and stop at the first empty field with a toast. The
        // introduction and phone are not required.
        binding.apply {
            if (etContactName.text.toString().isEmpty()) {
                showToast("请输入姓名")
                return false
            }
            if (tvSex.text.toString().isEmpty()) {
                showToast("请选择性别")
                return false
            }
            if (tvBirth.text.toString().isEmpty()) {
                showToast("请选择出生日期")
                return false
            }
            if (tvDriveLicenseLevel.text.toString().isEmpty()) {
                showToast("请选择驾驶证等级")
                return false
            }
            if (tvDriveAge.text.toString().isEmpty()) {
                showToast("请选择驾龄")
                return false
            }
            if (tvWorkCity.text.toString().isEmpty()) {
                showToast("请选择期望工作地点")
                return false
            }
            if (tvSalary.text.toString().isEmpty()) {
                showToast("请选择期望薪资范围")
                return false
            }
        }
        return true
    }


    //=========================选择出生年月日====================================
    private fun showTimePickerView() {
        if (isFastDoubleClick()) {
            return
        }
        binding.apply {
            val nowDate = Calendar.getInstance()
            val birthDate = tvBirth.text.toString()
            // The picker opens on the current birth date if one is shown, otherwise on today.
            val selectedDate = if (birthDate.isNotEmpty()) {
                CalendarUtils.getCalendar(birthDate) //时间选择器默认选中日期
            } else {
                nowDate
            }
            // Together with the upper bound of today, this limits birth dates to 1900-01-01 up to
            // the present.
            val startDate = CalendarUtils.getCalendar("1900-01-01")
            //时间选择器
            val pvTime = TimePickerBuilder(
                this@PublishBiographicalNotesActivity
            ) { date, v ->//选中事件回调
                val birth =
                    SimpleDateFormat("yyyy-MM-dd").format(date)
                // Writes yyyy-MM-dd, the same form as the 1900-01-01 bound parsed by
                // CalendarUtils.getCalendar. That form is sent as birth and read back when the
                // picker reopens.
                tvBirth.text = birth
            }
                .setType(booleanArrayOf(true, true, true, false, false, false)) // 年月日时分秒 的显示与否，不设置则默认全部显示
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20) //标题文字大小
                .setTitleText("") //标题文字
                .setOutSideCancelable(true) //点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false) //是否循环滚动
                .setSubmitColor(ContextCompat.getColor(this@PublishBiographicalNotesActivity, R.color.color_006AFF))
                .setCancelColor(ContextCompat.getColor(this@PublishBiographicalNotesActivity, R.color.color_989898))
                .setTitleBgColor(ContextCompat.getColor(this@PublishBiographicalNotesActivity, R.color.common_white))
                .setBgColor(ContextCompat.getColor(this@PublishBiographicalNotesActivity, R.color.common_white))
                .setDate(selectedDate) // 如果不设置的话，默认是系统时间
                .setRangDate(startDate, Calendar.getInstance()) //起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false) //是否显示为对话框样式
                .build() //时间选择器

            // Only the year, month and day columns are shown, because of setType.
            pvTime.show()
        }
    }

}
