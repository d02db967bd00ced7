/*
 * Builds a freight task form and submits it either as a new task or as an update to the task
 * passed in the "BEAN" extra, with ledger entries sent along only when the task is new. The form
 * state lives in fields and in four lists that the adapters wrap directly, so every change mutates
 * a list in place and then calls the matching refresh method. The visibility of each optional
 * section decides what it offers: refreshParamView rebuilds the chip list from whichever sections
 * are hidden. Picked addresses, customers and images come back through onActivityResult. Uploads,
 * categories and save results come back through the LiveData observers registered in initResponse.
 */
package com.quarivel.truckposition.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.AccountBookListAdapter
import com.quarivel.truckposition.adapter.AddTaskImgListAdapter
import com.quarivel.truckposition.adapter.AddTaskParamListAdapter
import com.quarivel.truckposition.adapter.VnoListAdapter
import com.quarivel.truckposition.data.dataClass.AccountBookBean
import com.quarivel.truckposition.data.dataClass.AccountCategoryBean
import com.quarivel.truckposition.data.dataClass.AddFreightTaskRequest
import com.quarivel.truckposition.data.dataClass.AddTaskParamBean
import com.quarivel.truckposition.data.dataClass.AddressBean
import com.quarivel.truckposition.data.dataClass.CustomerBean
import com.quarivel.truckposition.data.dataClass.FreightTaskBean
import com.quarivel.truckposition.data.dataClass.PlateNoBean
import com.quarivel.truckposition.data.dataClass.UserAddressBean
import com.quarivel.truckposition.databinding.ActivityAddFreightTaskBinding
import com.quarivel.truckposition.dialog.AddAccountBookDialog
import com.quarivel.truckposition.dialog.AddInputVnoDialog
import com.quarivel.truckposition.dialog.DeleteDialog
import com.quarivel.truckposition.util.AndroidUtils
import com.quarivel.truckposition.util.BookKeepingUtils
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.PermissionUtils
import com.quarivel.truckposition.util.PhotoUtils
import com.quarivel.truckposition.util.TimeUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.quarivel.truckposition.widget.datepicker.CustomDatePicker
import java.io.File

/**
 * 新建/编辑货运任务：开始日期、起止地址、车辆必填；业务单号、客户、货物名称、附件、备注为可添加的选填项；
 * 新建时可同时记录收支流水
 */
class AddFreightTaskActivity : BaseActivity<ActivityAddFreightTaskBinding>(),
    PermissionUtils.OnRequestPermissionsResultCallbacks {

    /**
     * All request and permission codes are distinct values from 101 to 107, because
     * onActivityResult and onPermissionsGranted tell callers apart by the code alone.
     */
    companion object {
        private const val REQUEST_ORIGIN_ADDRESS = 101
        private const val REQUEST_DESTINATION_ADDRESS = 102
        private const val REQUEST_ORIGIN_LOCATION = 103
        private const val REQUEST_DESTINATION_LOCATION = 104
        private const val REQUEST_CUSTOMER = 105
        private const val SELECT_IMG_REQUEST_CODE = 106
        private const val PERMISSION_SELECT_IMG = 107
        private const val MAX_FILE_COUNT = 9
        private const val MAX_REMARKS_LENGTH = 200

        // 选填项名称，与各自的输入区域一一对应
        private const val PARAM_TRADE_NO = "业务单号"
        /**
         * These strings are both the labels stored in paramList and the keys matched in
         * showParamView, so a chip click and a section's delete button reach the same branch;
         * changing one label needs no other edit.
         */
        private const val PARAM_CUSTOMER = "客户"
        private const val PARAM_GOODS_NAME = "货物名称"
        private const val PARAM_FILE_IDS = "附件"
        private const val PARAM_REMARKS = "备注"

        /**
         * bean 为空时新建任务，否则编辑该任务
         */
        fun getIntent(context: Context, bean: FreightTaskBean? = null): Intent =
            Intent(context, AddFreightTaskActivity::class.java).apply { putExtra("BEAN", bean) }

        /**
         * Starts the screen without a request code, so the RESULT_OK set after a successful save
         * reaches no caller; use getIntent with startActivityForResult when the caller needs it.
         */
        fun enter(context: Context, bean: FreightTaskBean? = null) {
            context.startActivity(getIntent(context, bean))
        }
    }

    /**
     * Null means a new task. This one value decides the title, whether the ledger section is
     * shown, and whether submit calls add or update.
     */
    private var taskBean: FreightTaskBean? = null
    /**
     * Both ends are required by judge. Each is set either from a saved address or from a location
     * result converted by toUserAddressBean.
     */
    private var originDetail: UserAddressBean? = null
    private var destinationDetail: UserAddressBean? = null
    /**
     * Set only by the customer picker result and cleared when the customer section is removed;
     * submit sends only its customerId.
     */
    private var customer: CustomerBean? = null
    /**
     * The adapters hold these same list instances, so the lists must be changed in place and never
     * reassigned, or the adapters keep showing the old data.
     */
    private val vnoList = arrayListOf<PlateNoBean>()
    private val fileIds = arrayListOf<String>()
    private val accountBookList = arrayListOf<AccountBookBean>()
    private val paramList = arrayListOf<AddTaskParamBean>()
    /**
     * Refreshed from the oftenProvince response and handed to the plate input dialog.
     */
    private val oftenProvinceList = arrayListOf<String>()

    /**
     * Assigned in initRecyclerView; calling any refresh method before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var vnoAdapter: VnoListAdapter
    private lateinit var imgAdapter: AddTaskImgListAdapter
    private lateinit var paramAdapter: AddTaskParamListAdapter
    private lateinit var accountBookAdapter: AccountBookListAdapter

    private var bookType = 0 // 0 收入 1 支出 -1 编辑流水
    /**
     * Not reset after an edit. A stale index has no effect because showAddAccountBookDialog also
     * requires bookType to be -1, which only the edit click sets.
     */
    private var editIndex = -1 // 编辑的流水索引

    override fun getViewBinding() = ActivityAddFreightTaskBinding.inflate(layoutInflater)

    override fun initView() {
        // On API 21 and later, the translucent status bar is replaced with a solid colour that
        // matches the header.
        if (AndroidUtils.getSdkInt() >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.color_006AFF)
        }
        // The cast is to a nullable type, so a missing extra yields null and the screen opens in
        // new-task mode.
        taskBean = intent.getSerializableExtra("BEAN") as FreightTaskBean?

        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle(
                if (taskBean == null) "新建任务" else "编辑任务", R.color.common_white,
                R.color.color_006AFF, R.mipmap.icon_nav_back_white
            )
            setGoBackListener { finish() }
        }

        // Observers are registered before any request can be sent, so no response is missed.
        initResponse()
        initRecyclerView()
        initClick()
    }

    override fun setDefaultData() {
        val bean = taskBean
        if (bean == null) {
            // A new task defaults its start date to the current time string.
            binding.tvStartDate.text = TimeUtils.getNowString()
        } else {
            setTaskView(bean)
        }
        // 流水只在新建时随任务一起提交，编辑任务时在任务详情中维护
        binding.clAccountBook.visibility = if (bean == null) View.VISIBLE else View.GONE
        // This must run after setTaskView, because it builds the chip list from the section
        // visibilities that setTaskView has just set.
        refreshParamView()
        refreshVnoView()
        refreshFileView()
        refreshAccountBookView()
        // The province list arrives asynchronously in the oftenProvinceData observer.
        truckVm.oftenProvince()
    }

    /**
     * Copies a saved task into the fields and views. An optional section is shown only when the
     * task has content for it; attachments are judged after the ids have been copied in.
     */
    private fun setTaskView(bean: FreightTaskBean) = binding.run {
        tvStartDate.text = bean.startDate
        originDetail = bean.originDetail
        destinationDetail = bean.destinationDetail
        etOriginTitle.text = bean.originDetail?.title
        etDestinationTitle.text = bean.destinationDetail?.title
        etTradeNo.setText(bean.tradeNo ?: "")
        etGoodsName.setText(bean.goodsName ?: "")
        etRemarks.setText(bean.remarks ?: "")
        tvCustomer.text = bean.customerName
        // The ids are appended into the existing lists rather than replacing them, so the adapters
        // created earlier see them.
        bean.vehicleList?.let { vnoList.addAll(it) }
        bean.fileIds?.let { fileIds.addAll(it) }
        clTradeNo.visibility = if (bean.tradeNo.isNullOrEmpty()) View.GONE else View.VISIBLE
        clCustomer.visibility = if (bean.customerName.isNullOrEmpty()) View.GONE else View.VISIBLE
        clGoodsName.visibility = if (bean.goodsName.isNullOrEmpty()) View.GONE else View.VISIBLE
        clFileIds.visibility = if (fileIds.isEmpty()) View.GONE else View.VISIBLE
        clRemarks.visibility = if (bean.remarks.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Chips go in a four-column grid. Tapping a chip shows its section, which removes that chip
     * through refreshParamView.
     */
    private fun initRecyclerView() = binding.run {
        paramAdapter = AddTaskParamListAdapter(this@AddFreightTaskActivity, paramList)
        rvAddTaskParam.layoutManager = GridLayoutManager(this@AddFreightTaskActivity, 4)
        rvAddTaskParam.adapter = paramAdapter
        paramAdapter.setOnItemClickListener { position ->
            paramList.getOrNull(position)?.let { showParamView(it.name, true) }
        }

        vnoAdapter = VnoListAdapter(this@AddFreightTaskActivity, vnoList)
        rvVno.layoutManager = GridLayoutManager(this@AddFreightTaskActivity, 3)
        rvVno.adapter = vnoAdapter
        // Tapping a plate removes it. The index check ignores a click on a position that no longer
        // exists.
        vnoAdapter.setOnItemClickListener { position ->
            if (position in vnoList.indices) {
                vnoList.removeAt(position)
                refreshVnoView()
            }
        }

        imgAdapter = AddTaskImgListAdapter(this@AddFreightTaskActivity, fileIds)
        rvFileIds.layoutManager = LinearLayoutManager(this@AddFreightTaskActivity, LinearLayoutManager.HORIZONTAL, false)
        rvFileIds.adapter = imgAdapter
        // Tapping an image opens a zoom view over all attachments; the opt button removes that
        // attachment.
        imgAdapter.setOnItemClickListener { position ->
            BookKeepingUtils.showImageZoom(this@AddFreightTaskActivity, fileIds, position)
        }
        imgAdapter.setOnOptClickListener { position ->
            if (position in fileIds.indices) {
                fileIds.removeAt(position)
                refreshFileView()
            }
        }

        accountBookAdapter = AccountBookListAdapter(this@AddFreightTaskActivity, accountBookList)
        rvAccountBook.layoutManager = LinearLayoutManager(this@AddFreightTaskActivity)
        rvAccountBook.adapter = accountBookAdapter
        accountBookAdapter.setOnItemClickListener { }
        // The first callback edits an entry and the second deletes it. An edit only records
        // bookType and editIndex and loads the categories; the dialog opens once the category
        // response arrives.
        accountBookAdapter.setOnOptClickListener({ position ->
            if (position in accountBookList.indices) {
                bookType = -1
                editIndex = position
                getAccountCategoryList()
            }
        }, { position ->
            DeleteDialog(this@AddFreightTaskActivity).apply {
                setOnOptListener {
                    // The index is checked again when the user confirms, since the list may have
                    // changed while the dialog was open.
                    if (position in accountBookList.indices) {
                        accountBookList.removeAt(position)
                        refreshAccountBookView()
                    }
                }
            }.showDialog("确定要删除该流水吗？")
        })
    }

    /**
     * Each address field opens the saved-address list and each location icon opens a location
     * search. Each of the four uses its own request code, so the result lands at the right end.
     * isFastDoubleClick stops one tap from opening a screen twice.
     */
    private fun initClick() = binding.run {
        llStartDate.setOnClickListener { showStartDatePicker() }
        etOriginTitle.setOnClickListener {
            if (!isFastDoubleClick()) startActivityForResult(AddressListActivity.getIntent(this@AddFreightTaskActivity), REQUEST_ORIGIN_ADDRESS)
        }
        etDestinationTitle.setOnClickListener {
            if (!isFastDoubleClick()) startActivityForResult(AddressListActivity.getIntent(this@AddFreightTaskActivity), REQUEST_DESTINATION_ADDRESS)
        }
        ivOriginLocation.setOnClickListener {
            if (!isFastDoubleClick()) startActivityForResult(AddBaiduAddressListActivity.getIntent(this@AddFreightTaskActivity), REQUEST_ORIGIN_LOCATION)
        }
        ivDestinationLocation.setOnClickListener {
            if (!isFastDoubleClick()) startActivityForResult(AddBaiduAddressListActivity.getIntent(this@AddFreightTaskActivity), REQUEST_DESTINATION_LOCATION)
        }
        tvCustomer.setOnClickListener {
            if (!isFastDoubleClick()) startActivityForResult(
                SelectCustomerListActivity.getIntent(this@AddFreightTaskActivity, tvCustomer.text.toString()), REQUEST_CUSTOMER
            )
        }
        tvAddVno.setOnClickListener { showAddVnoDialog() }
        ivUploadPictures.setOnClickListener {
            // The cap is checked before the permission helper. When the helper returns false, the
            // gallery is opened later from onPermissionsGranted instead.
            if (fileIds.size >= MAX_FILE_COUNT) {
                showToast("最多上传${MAX_FILE_COUNT}张图片")
            } else if (PermissionUtils.getExternalStoragePermissions(this@AddFreightTaskActivity, PERMISSION_SELECT_IMG, "上传附件")) {
                PhotoUtils.openPic(this@AddFreightTaskActivity, SELECT_IMG_REQUEST_CODE)
            }
        }

        // Each delete button hides its section and clears its content, which puts its chip back.
        ivDeleteTradeNo.setOnClickListener { showParamView(PARAM_TRADE_NO, false) }
        ivDeleteCustomer.setOnClickListener { showParamView(PARAM_CUSTOMER, false) }
        ivDeleteGoodsName.setOnClickListener { showParamView(PARAM_GOODS_NAME, false) }
        ivDeleteFileIds.setOnClickListener { showParamView(PARAM_FILE_IDS, false) }
        ivDeleteRemarks.setOnClickListener { showParamView(PARAM_REMARKS, false) }

        etRemarks.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Pasting 230 characters deletes characters 200 to 230, leaving "200/200". That
                // delete fires the watcher again, and the second pass finds the length within the
                // limit and stops.
                if ((s?.length ?: 0) > MAX_REMARKS_LENGTH) s?.delete(MAX_REMARKS_LENGTH, s.length)
                tvRemarksNum.text = "${s?.length ?: 0}/$MAX_REMARKS_LENGTH"
            }
        })
        // Sets the counter before any typing, for example "0/200" for a new task.
        tvRemarksNum.text = "${etRemarks.text.length}/$MAX_REMARKS_LENGTH"

        // Income and expenditure each set bookType and then fetch the category list again before
        // the dialog opens.
        tvAddIncome.setOnClickListener {
            bookType = 0
            getAccountCategoryList()
        }
        tvAddExpenditure.setOnClickListener {
            bookType = 1
            getAccountCategoryList()
        }
        tvSubmit.setOnClickListener { if (!isFastDoubleClick()) submit() }
    }

    private fun initResponse() {
        // Only a successful, non-null list replaces the provinces; a failure keeps the previous
        // list without any message.
        truckVm.oftenProvinceData.observe(this) { (code, list) ->
            if (code == 200 && list != null) {
                oftenProvinceList.clear()
                oftenProvinceList.addAll(list)
            }
        }

        // A successful upload appends the returned id. The loading dialog is dismissed on success
        // and on failure alike.
        commonVm.nasData.observe(this) { response ->
            val (code, fileId) = response
            if (code == 200 && fileId != null) {
                fileIds.add(fileId)
                refreshFileView()
            } else {
                showUnifiedErrorPrompt(response)
            }
            dismissLoadingDialog()
        }

        // A 200 response with a null list just closes the loading dialog and opens no dialog.
        bookKeepingVm.accountCategoryListData.observe(this) { response ->
            val (code, list) = response
            if (code == 200) {
                list?.let { showAddAccountBookDialog(it) }
            } else {
                showUnifiedErrorPrompt(response)
            }
            dismissLoadingDialog()
        }

        // On success the screen returns RESULT_OK and closes; on failure it stays open so the user
        // can retry.
        bookKeepingVm.addFreightTaskData.observe(this) { response ->
            dismissLoadingDialog()
            if (response.code == 200) {
                showToast("添加成功")
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                showUnifiedErrorPrompt(response)
            }
        }

        bookKeepingVm.updateFreightTaskData.observe(this) { response ->
            dismissLoadingDialog()
            if (response.code == 200) {
                showToast("编辑成功")
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                showUnifiedErrorPrompt(response)
            }
        }
    }

    /**
     * 选填项：显示时从待添加列表移除，删除时清空内容并放回待添加列表
     */
    private fun showParamView(name: String, isShow: Boolean) {
        val visibility = if (isShow) View.VISIBLE else View.GONE
        binding.run {
            when (name) {
                PARAM_TRADE_NO -> {
                    clTradeNo.visibility = visibility
                    if (!isShow) etTradeNo.setText("")
                }
                PARAM_CUSTOMER -> {
                    clCustomer.visibility = visibility
                    // Clearing the customer also clears the field, so submit sends a null
                    // customerId.
                    if (!isShow) {
                        customer = null
                        tvCustomer.text = ""
                    }
                }
                PARAM_GOODS_NAME -> {
                    clGoodsName.visibility = visibility
                    if (!isShow) etGoodsName.setText("")
                }
                PARAM_FILE_IDS -> {
                    clFileIds.visibility = visibility
                    if (!isShow) {
                        // Removing the attachments section drops every uploaded id, not just the
                        // visible ones.
                        fileIds.clear()
                        refreshFileView()
                    }
                }
                PARAM_REMARKS -> {
                    clRemarks.visibility = visibility
                    if (!isShow) etRemarks.setText("")
                }
            }
        }
        refreshParamView()
    }

    /**
     * Rebuilds the chips in a fixed order from the hidden sections. With trade number and remarks
     * shown, the chips are customer, goods name and attachments. When all five sections are shown,
     * the grid is hidden.
     */
    private fun refreshParamView() {
        binding.run {
            paramList.clear()
            if (clTradeNo.visibility != View.VISIBLE) paramList.add(AddTaskParamBean(PARAM_TRADE_NO))
            if (clCustomer.visibility != View.VISIBLE) paramList.add(AddTaskParamBean(PARAM_CUSTOMER))
            if (clGoodsName.visibility != View.VISIBLE) paramList.add(AddTaskParamBean(PARAM_GOODS_NAME))
            if (clFileIds.visibility != View.VISIBLE) paramList.add(AddTaskParamBean(PARAM_FILE_IDS))
            if (clRemarks.visibility != View.VISIBLE) paramList.add(AddTaskParamBean(PARAM_REMARKS))
            paramAdapter.notifyDataSetChanged()
            rvAddTaskParam.visibility = if (paramList.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun refreshVnoView() {
        vnoAdapter.notifyDataSetChanged()
        binding.rvVno.visibility = if (vnoList.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun refreshFileView() {
        imgAdapter.notifyDataSetChanged()
        binding.rvFileIds.visibility = if (fileIds.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun refreshAccountBookView() {
        accountBookAdapter.notifyDataSetChanged()
        binding.tvEmptyAccountBook.visibility = if (accountBookList.isEmpty()) View.VISIBLE else View.GONE
        binding.rvAccountBook.visibility = if (accountBookList.isEmpty()) View.GONE else View.VISIBLE
        // Shows the entry count, for example "共3笔" for three entries.
        binding.tvTotalNum.text = "共${accountBookList.size}笔"
    }

    private fun showStartDatePicker() {
        val now = TimeUtils.getNowString()
        // The selectable range runs from one year before now to one month after. The picker opens
        // on the current date plus midnight, and only the first ten characters of the picked time
        // (the date) are kept.
        CustomDatePicker(
            this, "请选择开始日期", { time ->
                binding.tvStartDate.text = time.substring(0, 10)
            },
            "${BookKeepingUtils.getAfterYears(now, -1)} 00:00:00",
            "${BookKeepingUtils.getAfterMonths(now, 1)} 23:59:59"
        ).apply {
            showSpecificTime(false)
            setIsLoop(false)
            show("${binding.tvStartDate.text} 00:00:00", false)
        }
    }

    private fun showAddVnoDialog() {
        AddInputVnoDialog(this).apply {
            setOnOptListener { vno ->
                if (vnoList.any { it.vno == vno }) {
                    showToast("该车牌已添加")
                } else {
                    vnoList.add(PlateNoBean(vno, if (vno.length == 8) 3 else 2))
                    refreshVnoView()
                }
            }
            // The dialog receives the frequently used provinces and a flag from DataUtils.
            showDialog(oftenProvinceList, DataUtils.isPrecisionGreenVehicle(this@AddFreightTaskActivity))
        }
    }

    private fun getAccountCategoryList() {
        // The loading dialog shown here is dismissed in the accountCategoryListData observer.
        showLoadingDialog()
        bookKeepingVm.accountCategoryList()
    }

    /**
     * bookType 为 -1 时编辑 editIndex 处的流水，否则按收入/支出新增
     */
    private fun showAddAccountBookDialog(list: List<AccountCategoryBean>) {
        // In edit mode the result replaces the entry at editIndex and the dialog opens prefilled
        // with it; otherwise the result is appended and the dialog opens for the bookType of a new
        // entry.
        AddAccountBookDialog(this).apply {
            setOnOptListener { data ->
                if (bookType == -1 && editIndex in accountBookList.indices) {
                    accountBookList[editIndex] = data
                } else {
                    accountBookList.add(data)
                }
                refreshAccountBookView()
            }
            val editBean = accountBookList.getOrNull(editIndex)
            if (bookType == -1 && editBean != null) showDialog(editBean, list) else showDialog(bookType, list)
        }
    }

    /**
     * Stops at the first missing required field and shows its toast. Optional sections are not
     * checked.
     */
    private fun judge(): Boolean = when {
        binding.tvStartDate.text.isNullOrEmpty() -> {
            showToast("请选择开始日期")
            false
        }
        originDetail == null -> {
            showToast("请选择起始地")
            false
        }
        destinationDetail == null -> {
            showToast("请选择目的地")
            false
        }
        vnoList.isEmpty() -> {
            showToast("请添加车辆")
            false
        }
        else -> true
    }

    /**
     * Hidden optional fields are sent as empty trimmed strings. The lists are copied, so edits
     * made while the request is pending do not change it. Ledger entries go only with a new task;
     * an update instead carries the existing taskId.
     */
    private fun submit() {
        if (!judge()) return
        val bean = taskBean
        val request = AddFreightTaskRequest(
            tradeNo = binding.etTradeNo.text.toString().trim(),
            startDate = binding.tvStartDate.text.toString(),
            originDetail = originDetail,
            destinationDetail = destinationDetail,
            customerId = customer?.customerId,
            remarks = binding.etRemarks.text.toString().trim(),
            goodsName = binding.etGoodsName.text.toString().trim(),
            fileIds = fileIds.toMutableList(),
            vehicleList = vnoList.toMutableList()
        )
        showLoadingDialog()
        if (bean == null) {
            request.accountBookList = accountBookList.toMutableList()
            bookKeepingVm.addFreightTask(request)
        } else {
            request.taskId = bean.taskId
            bookKeepingVm.updateFreightTask(request)
        }
    }

    /**
     * Joins the coordinates as "longitude,latitude", so 116.4 and 39.9 become "116.4,39.9".
     */
    private fun toUserAddressBean(address: AddressBean) = UserAddressBean(
        address.title, address.address, "${address.longitude},${address.latitude}",
        province = address.province, city = address.city, region = address.region
    )

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and empty results are ignored, leaving the current values in place.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            // Origin and destination share a branch; comparing the request code tells setAddress
            // which end to fill.
            REQUEST_ORIGIN_ADDRESS, REQUEST_DESTINATION_ADDRESS -> (data.getSerializableExtra("BEAN") as UserAddressBean?)?.let {
                setAddress(requestCode == REQUEST_ORIGIN_ADDRESS, it)
            }
            REQUEST_ORIGIN_LOCATION, REQUEST_DESTINATION_LOCATION -> (data.getSerializableExtra("ADDRESS_DATA") as AddressBean?)?.let {
                setAddress(requestCode == REQUEST_ORIGIN_LOCATION, toUserAddressBean(it))
            }
            REQUEST_CUSTOMER -> (data.getSerializableExtra("BEAN") as CustomerBean?)?.let {
                customer = it
                binding.tvCustomer.text = it.customerName
            }
            // Uploads the image only when the uri exists and converts to a file.
            SELECT_IMG_REQUEST_CODE -> data.data?.let { PhotoUtils.uriToFile(this, it) }?.let { upload(it) }
        }
    }

    private fun setAddress(isOrigin: Boolean, address: UserAddressBean) {
        if (isOrigin) {
            originDetail = address
            binding.etOriginTitle.text = address.title
        } else {
            destinationDetail = address
            binding.etDestinationTitle.text = address.title
        }
    }

    private fun upload(file: File) {
        showLoadingDialog("图片上传中...")
        // The returned id arrives in the nasData observer, which also closes the loading dialog.
        commonVm.nas("freightTask", file)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the grant result to PermissionUtils, which then calls onPermissionsGranted.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, isAllGranted: Boolean) {
        if (requestCode == PERMISSION_SELECT_IMG) {
            // If any permission is denied, a dialog is shown instead of the gallery.
            if (isAllGranted) PhotoUtils.openPic(this, SELECT_IMG_REQUEST_CODE)
            else DialogUtils.showPermissionDialog(this, "选相册")
        }
    }
}
