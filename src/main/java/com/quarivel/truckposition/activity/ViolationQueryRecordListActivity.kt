/*
 * Shows a paged list of vehicles for violation queries, with a search field, pull-to-refresh and
 * pull-up load-more. Every list request goes through getDataList, which allows only one request at
 * a time and passes the current pageNo and the trimmed search text to truckVm. The observer
 * registered in initResponse merges each reply into the shared dataList, advances pageNo and
 * redraws through showListView. Other observers handle the per-vehicle violation query, the
 * no-ticket purchase dialog and the share-link result. initView must register the observers and
 * create mAdapter before any reply can reach showListView.
 */
package com.quarivel.truckposition.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.ViolationQueryListAdapter
import com.quarivel.truckposition.data.dataClass.GetShareLinkResponse
import com.quarivel.truckposition.data.dataClass.PageResponse
import com.quarivel.truckposition.data.dataClass.ViolationQueryBean
import com.quarivel.truckposition.databinding.ActivityViolationQueryRecordListBinding
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.WatermarkCameraUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.scwang.smartrefresh.header.WaterDropHeader
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.BezierRadarHeader

/**
 * 查询列表
 *
 */
class ViolationQueryRecordListActivity : BaseActivity<ActivityViolationQueryRecordListBinding>(), View.OnClickListener {

    /**
     * Message 1000 is the debounced search trigger: when it fires, the list reloads from page 1
     * without a loading dialog.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1000 -> getFirstPageDataList()
            }
        }
    }

    private val initSmartRefreshLayout = {
        binding.viewSrlRv.srl.run {

            with(this@ViolationQueryRecordListActivity) {
                // 下拉比例
                setDragRate(0.6f)
                // 刷新头部
                setPrimaryColorsId(R.color.colorPrimary)
                setRefreshHeader(BezierRadarHeader(this).setEnableHorizontalDrag(true))
                setRefreshHeader(WaterDropHeader(this))
                // 开启刷新
                setEnableRefresh(true)
                // 下拉刷新监听
                setOnRefreshListener { refreshLayout ->
                    refreshLayout.finishRefresh(500)
                    getFirstPageDataList()
                }

                // 刷新底部
                setRefreshFooter(BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale))
                setRefreshFooter(ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale))
                // 开启加载
                setEnableLoadMore(true)
                // 是否在列表不满一页时候开启上拉加载功能
                setEnableLoadMoreWhenContentNotFull(false)
                // 上拉加载监听
                setOnLoadMoreListener { refreshLayout ->
                    refreshLayout.finishLoadMore(500)
                    // Setting this flag lets the observer toast "reached the bottom" only for an
                    // empty page that came from a pull-up, not from a refresh or a search;
                    // getDataList asks for the current pageNo, which the observer already advanced
                    // past the last non-empty page.
                    isNeedToastToBottom = true
                    getDataList()
                }
            }
        }
    }

    override fun getViewBinding(): ActivityViolationQueryRecordListBinding {
        return ActivityViolationQueryRecordListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Registers the LiveData observers first, so they are in place before any request below is
        // sent.
        initResponse()
        binding.run {
            vMask.setOnClickListener(this@ViolationQueryRecordListActivity)

            layoutHeaderTitle.headerTitle.run {
                showTitle("查询列表")
                setGoBackListener { finish() }
            }

            viewSearch.run {
                tvSearchKey.run {
                    setOnClickListener(this@ViolationQueryRecordListActivity)
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            // 输入停顿后再刷新列表
                            this@ViolationQueryRecordListActivity.handler.removeMessages(1000)
                            this@ViolationQueryRecordListActivity.handler.sendEmptyMessageDelayed(1000, 300)
                        }

                        override fun afterTextChanged(editable: Editable) {

                        }
                    })
                }
                tvToSearch.setOnClickListener(this@ViolationQueryRecordListActivity)
            }

            viewBottomOpt.run {
                tvInstructions.setOnClickListener(this@ViolationQueryRecordListActivity)
                tvToOpt.run {
                    setOnClickListener(this@ViolationQueryRecordListActivity)
                    text = "添加车辆"
                }
            }
            layoutKeyboard.keyboard.run {
                setOptStr("搜索")
                setOnSearchClickListener { getFirstPageDataList(true) }
            }

            // 空视图
            viewSrlRv.viewEmpty.run {
                // 添加车辆
                tvEmpty1.setOnClickListener(this@ViolationQueryRecordListActivity)
            }
        }
        // The order matters: initRecyclerView creates the lateinit mAdapter, and showListView
        // needs it as soon as the first list reply arrives.
        initSmartRefreshLayout()
        initRecyclerView()
    }

    companion object {
        fun enter(context: Context) {
            context.startActivity(Intent(context, ViolationQueryRecordListActivity::class.java))
        }

        /**
         * Matched in onActivityResult to tell the add-vehicle result apart from other results.
         */
        const val REQUEST_CODE_101 = 101
    }

    /** 添加车辆 */
    private fun toAddVehicleActivity() {
        // Ignores a repeated tap so that two add-vehicle screens are not stacked.
        if (isFastDoubleClick()) return

        // 添加车辆
        startActivityForResult(AddVehicleActivity.getIntent(this), REQUEST_CODE_101)
    }

    /** 分页-第一页 */
    private var pageNo = 1
    /**
     * isRequesting keeps at most one list request in flight; a call made during a request only
     * sets needReload, so the observer throws away that reply and sends one more request.
     */
    private var isRequesting = false
    private var needReload = false

    /** 当前显示数据 */
    private var dataList = ArrayList<ViolationQueryBean>()

    /** 列表适配器 */
    private lateinit var mAdapter: ViolationQueryListAdapter

    /** 是否需要提示 已经到底 */
    private var isNeedToastToBottom: Boolean = false

    /** 分享成功提示文案 */
    private var shareSuccessMsg: String = ""

    override fun setDefaultData() {
        // 获取第一页列表数据
        getFirstPageDataList(true)
    }

    override fun onResume() {
        super.onResume()

        // shareSuccessMsg is set just before the share screen opens, so the toast appears when
        // this screen resumes afterwards; clearing it makes it show only once.
        if (shareSuccessMsg.isNotEmpty()) {
            showToast(shareSuccessMsg)
            shareSuccessMsg = ""
        }
    }

    /**
     * 获取第一页列表数据
     * @param isLoading 是否显示加载提示，默认为false
     */
    private fun getFirstPageDataList(isLoading: Boolean = false) {
        if (isLoading) showLoadingDialog()

        // Only the page number is reset here; dataList is cleared in the observer when the page-1
        // reply arrives, so the old rows stay on screen until then.
        pageNo = 1
        getDataList()
    }

    override fun onClick(v: View) {
        // Every click first hides the custom keyboard and its mask; a tap on the search field then
        // opens it again.
        showKeyboard(false)

        when (v.id) {
            // 添加车辆
            R.id.tv_empty1, R.id.tv_to_opt -> toAddVehicleActivity()
            // 相关说明
            R.id.tv_instructions -> showCommonDialog(
                "相关说明", "1. 每次查询违章或更新数据消耗1票；\n2. 查询无数据不扣票；\n3. 查看历史数据不扣票；", submitStr = "我知道了",
                gravity = Gravity.START
            )
            // 搜索框
            R.id.tv_search_key -> showKeyboard()
            // 搜索右侧按钮
            R.id.tv_to_search -> getFirstPageDataList(true)
        }
    }

    /** 初始化接口返回结果监听 */
    private val initResponse: () -> Unit = {
        // 违章查询车辆列表
        truckVm.violationsVnoListData.observe(this) { dataResponse ->
            isRequesting = false
            // The pending reply may reflect an outdated page or keyword, so it is dropped and the
            // request is sent again with the current pageNo and search text; if
            // getFirstPageDataList reset pageNo to 1 in the meantime, the fresh first page takes
            // its place.
            if (needReload) {
                needReload = false
                getDataList()
                return@observe
            }
            val (code, data) = dataResponse
            when (code) {
                200 -> {
                    // A page-1 reply replaces the whole list instead of appending to it.
                    if (pageNo == 1) dataList.clear()

                    if (data is PageResponse) {
                        val records = data.records
                        if (records.isNotEmpty()) {
                            dataList.addAll(records)
                            // pageNo advances only when a page returned records, so an empty page
                            // is asked for again on the next pull-up; for example, after pages 1
                            // and 2 both return rows, pageNo is 3.
                            pageNo++
                        }
                        // The toast needs an existing list, an empty page and a pending pull-up;
                        // clearing the flag limits it to one toast per pull-up.
                        if (dataList.size > 0 && records.isEmpty() && isNeedToastToBottom) {
                            isNeedToastToBottom = false
                            showToast("已经到底啦！")
                        }
                    }
                    showListView()
                }
                // 423 means the query found nothing; the list is left as it was and only the
                // dialog is shown.
                423 -> {
                    showCommonDialog("提示", "查询无数据，本次违章查询不扣票", submitStr = "好的")
                }
                else -> showUnifiedErrorPrompt(dataResponse)
            }
            // The loading dialog is dismissed for every response code, including errors and the
            // no-data case; a reply dropped for a queued reload leaves that to the reload's.
            dismissLoadingDialog()
        }

        // 查询违章
        truckVm.queryViolationsData.observe(this) { dataResponse ->
            dismissLoadingDialog()
            // 200 means the vehicle's data was updated, so page 1 reloads; 213 keeps the loading
            // dialog up while the goods list is fetched, and the observer below opens the
            // no-ticket dialog and dismisses the loading dialog.
            when (dataResponse.code) {
                200 -> {
                    showToast("已为您更新数据")
                    getFirstPageDataList()
                }
                213 -> {
                    showLoadingDialog()
                    shopVm.noTicketDialogGoodsList()
                }
                423 -> {
                    showCommonDialog("提示", "查询无数据，本次违章查询不扣票", submitStr = "好的")
                }
                else -> showUnifiedErrorPrompt(dataResponse)
            }
        }

        // 可购买商品及活动
        shopVm.noTicketDialogGoodsListData.observe(this) { dataResponse ->
            DialogUtils.showNoTicketDialog(this@ViolationQueryRecordListActivity, commonVm, dataResponse.data?.goodsList)
            // Dismissed after the dialog is shown, which ends the loading state started for code
            // 213.
            dismissLoadingDialog()
        }

        // 获取小程序分享链接
        commonVm.shareLinkData.observe(this) { (code, data, errMsg) ->
            when (code) {
                200 -> {
                    data?.run {
                        // The message is stored before the share launches and is shown by onResume
                        // on return.
                        shareSuccessMsg = "分享成功，新用户注册后您可得5票"
                        shareWXMiniProgram()
                    }
                }
                else -> errMsg?.run { showToast(this@ViolationQueryRecordListActivity) }
            }
            dismissLoadingDialog()
        }
    }

    private fun GetShareLinkResponse.shareWXMiniProgram() {
        // Hands the whole link response, with this activity as context, to the shared mini-program
        // share helper.
        WatermarkCameraUtils.shareWXMiniProgram(this@ViolationQueryRecordListActivity, this)
    }

    /**
     * 加载/显示列表视图
     */
    private val showListView = {
        mAdapter.notifyDataSetChanged()

        if (dataList.isEmpty()) {
            // Picks the empty-state content from the search text before the empty layout is made
            // visible.
            setEmptyView()

            binding.viewSrlRv.run {
                // The refresh layout is hidden while the list is empty, so pull gestures are not
                // available in the empty state.
                srl.visibility = View.GONE
                viewEmpty.llEmpty.visibility = View.VISIBLE
            }
        } else {
            binding.viewSrlRv.srl.visibility = View.VISIBLE
            binding.viewSrlRv.viewEmpty.llEmpty.visibility = View.GONE
        }
    }

    private val setEmptyView = {
        if (binding.viewSearch.tvSearchKey.text.isNullOrBlank()) {
            // A blank search means there are no vehicles at all, so the empty view offers the
            // add-vehicle link; otherwise a search simply matched nothing and the link is hidden.
            binding.viewSrlRv.viewEmpty.run {
                ivEmpty.setImageResource(R.mipmap.img_wzcx_list_no_data)
                tvEmpty.text = "暂无车辆，"
                tvEmpty1.run {
                    text = "点击添加车辆"
                    visibility = View.VISIBLE
                }
            }
        } else {
            binding.viewSrlRv.viewEmpty.run {
                ivEmpty.setImageResource(R.mipmap.img_search_no_data)
                tvEmpty.text = "暂无数据"
                tvEmpty1.visibility = View.GONE
            }
        }
    }

    /**
     * The adapter holds the same dataList instance, so the observer's in-place clear and addAll
     * plus notifyDataSetChanged keep it in sync; assigning a new list to dataList would disconnect
     * the adapter from it.
     */
    private val initRecyclerView: () -> Unit = {
        mAdapter = ViolationQueryListAdapter(this, dataList)

        binding.viewSrlRv.rv.run {
            layoutManager = LinearLayoutManager(this@ViolationQueryRecordListActivity)
            adapter = mAdapter
            // 查看详情
            mAdapter.setOnItemOptListener({ data ->
                toViolationInquiryDetailActivity(data)
            }, { value ->
                value.showUnfoldDialog()
            })
        }
    }

    /**
     * 显示查询违章对话框
     */
    private fun String.showUnfoldDialog() {
        // Opens the violation-query dialog for the given value and passes it truckVm.
        DialogUtils.showQueryViolationsDialog(this@ViolationQueryRecordListActivity, this, truckVm)
    }

    /** 查看违章详情 */
    private val toViolationInquiryDetailActivity: (ViolationQueryBean) -> Unit = { data ->
        if (!isFastDoubleClick()) {
            // Repeated taps are ignored so that only one detail screen opens.
            ViolationInquiryDetailActivity.enter(this@ViolationQueryRecordListActivity, data)
        }
    }

    /**
     * 获取列表数据
     */
    private fun getDataList() {
        // A call made while a request is running is merged into a single follow-up request instead
        // of being sent alongside it.
        if (isRequesting) {
            needReload = true
            return
        }
        isRequesting = true
        // The keyword is trimmed, so a search field holding only spaces sends an empty keyword.
        truckVm.violationsVnoList(pageNo, binding.viewSearch.tvSearchKey.text.toString().trim())
    }

    /** 显示键盘 */
    private fun showKeyboard(isShow: Boolean = true) {
        // The mask is shown together with the keyboard; tapping the mask goes through onClick,
        // which hides both again.
        when (isShow) {
            true -> {
                binding.vMask.visibility = View.VISIBLE
                binding.layoutKeyboard.keyboard.show(binding.viewSearch.tvSearchKey)
            }
            else -> {
                binding.vMask.visibility = View.GONE
                binding.layoutKeyboard.keyboard.hide()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a RESULT_OK from the add-vehicle screen reloads page 1 with the loading dialog; a
        // cancelled add leaves the list unchanged.
        when (requestCode) {
            // 添加车辆
            REQUEST_CODE_101 -> if (resultCode == Activity.RESULT_OK) getFirstPageDataList(true)
        }
    }
}
