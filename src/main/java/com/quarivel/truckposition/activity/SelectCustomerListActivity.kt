/*
 * Shows a paged, searchable list of customers, lets the user add or delete one, and returns the
 * tapped customer to the caller as the activity result. Requests go out through bookKeepingVm, and
 * its list, add and delete replies arrive in the observers set up by initResponse. A successful
 * add or delete reloads page one. pageNo, isRequesting and needReload are shared by the request
 * path and the list observer, so only one list request is in flight at a time. A reload asked for
 * during a request is sent once that request's reply arrives.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.CustomerListAdapter
import com.quarivel.truckposition.data.dataClass.CustomerBean
import com.quarivel.truckposition.databinding.ActivitySelectCustomerBinding
import com.quarivel.truckposition.dialog.DeleteDialog
import com.quarivel.truckposition.dialog.InputDialog
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.scwang.smartrefresh.header.WaterDropHeader
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.BezierRadarHeader

/**
 * 选择客户页面
 */
class SelectCustomerListActivity : BaseActivity<ActivitySelectCustomerBinding>() {

    //分页码
    private var pageNo = 1

    /**
     * True from the list call in getDataList until the list observer fires; while set, further
     * requests are only recorded in needReload.
     */
    private var isRequesting = false
    /**
     * Set when a request is asked for during another; the observer then drops the older reply and
     * sends one request using the current pageNo and search text.
     */
    private var needReload = false

    //创建列表适配器
    private lateinit var mAdapter: CustomerListAdapter

    //创建列表数据源
    private val dataList = ArrayList<CustomerBean>()

    /**
     * Set only by load-more and cleared when the end-of-list toast shows. It stays set until a
     * later page comes back empty while the list has items.
     */
    private var isNeedToastToBottom = false

    override fun getViewBinding(): ActivitySelectCustomerBinding {
        return ActivitySelectCustomerBinding.inflate(layoutInflater)
    }

    /**
     * Observers are registered before anything can request data. initRecyclerView must run before
     * the setCustomerName call, which needs mAdapter.
     */
    override fun initView() {
        initResponse()
        initSmartRefreshLayout()
        initRecyclerView()

        //传入的客户名称，可为空
        mAdapter.setCustomerName(intent.getStringExtra("STRING") ?: "")

        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("选择客户")
            setGoBackListener { finish() }
        }

        //搜索框的监听
        binding.etSearch.addTextChangedListener(object  : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Every keystroke resets to page 1 and queries with the current text; there is no
                // debounce. Rapid typing queues one reload behind the request already in flight.
                getFirstPageDataList()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        //添加客户按钮
        binding.viewBottomBtn.btnSubmit.apply {
            text = "+ 添加客户"
            setOnClickListener {
                if (!isFastDoubleClick()){
                    showInputDialog()
                }
            }
        }

        //clear按钮
        binding.ivClear.setOnClickListener {
            // Clearing the text fires onTextChanged, so this also reloads page one with an empty
            // query.
            binding.etSearch.setText("")
        }

    }

    override fun setDefaultData() {
        getFirstPageDataList(true)
    }

    /**
     * Only the first load and the reload after add or delete pass true; typing and pull-to-refresh
     * do not show the dialog.
     */
    private fun getFirstPageDataList(isLoading:Boolean = false) {
        if (isLoading){
            showLoadingDialog()
        }

        pageNo = 1
        getDataList()
    }

    /**
     * Example: page 2 is in flight and the user types. pageNo becomes 1 and needReload is set. The
     * page-2 reply is then dropped and page 1 is fetched with the new text.
     */
    private fun getDataList() {
        if (isRequesting) {
            needReload = true
            return
        }
        isRequesting = true
        bookKeepingVm.customerList(pageNo,binding.etSearch.text.toString())
    }

    private fun addCustomer(customerName:String){
        showLoadingDialog()
        bookKeepingVm.addCustomer(customerName)
    }

    private fun deleteCustomer(id:String){
        showLoadingDialog()
        bookKeepingVm.deleteCustomer(id)
    }

    /**
     * 初始化响应式数据
     */
    private val initResponse = {
        bookKeepingVm.customerListData.observe(this) {
            // Handles both first-page loads and load-more results; pageNo tells them apart, so it
            // must still hold the page that was requested when the result arrives. Only one
            // request is in flight at a time; a reply overtaken by a newer reload is dropped.
            isRequesting = false
            if (needReload) {
                needReload = false
                // pageNo already holds the latest requested page, and this call marks a request in
                // flight again.
                getDataList()
                return@observe
            }
            val (code, networkData) = it
            if (code == 200) {
                // Only a page-one reply replaces the list; later pages are appended.
                if (pageNo == 1) dataList.clear()

                if (networkData != null) {
                    val records = networkData.records
                    if (records.isEmpty().not()) {
                        dataList.addAll(records)
                        // pageNo moves on only when records came back. Example: if page 3 is
                        // empty, pageNo stays 3 and the next load-more asks for page 3 again.
                        pageNo++
                    }
                    // A first page always leaves records non-empty or the list empty, so this
                    // toast only follows an empty later page after a load-more.
                    if (dataList.size > 0 && records.isEmpty() && isNeedToastToBottom)
                    {
                        isNeedToastToBottom = false
                        showToast(this, "已经到底啦！")
                    }
                }

                // Runs even when networkData is null, so the empty view reflects whatever dataList
                // holds.
                showListView()
            } else showUnifiedErrorPrompt(this, it)

            // Runs on success and failure, so the dialog from add, delete or first load is always
            // dismissed once the list reply arrives; a dropped reply leaves that to the reload's.
            dismissLoadingDialog()
        }

        bookKeepingVm.deleteCustomerData.observe(this){
            val(code, _) = it
            if (code == 200) {
                showToast(this, "删除成功")
                // The loading dialog stays up and is dismissed by the list observer once the
                // reload replies; only the failure branch dismisses it here.
                getFirstPageDataList(true)
            }
            else {
                showUnifiedErrorPrompt(this, it)
                dismissLoadingDialog()
            }
        }

        bookKeepingVm.addCustomerData.observe(this){
            val(code, _) = it
            if (code == 200) {
                showToast(this, "新增成功")
                getFirstPageDataList(true)
            }
            else {
                showUnifiedErrorPrompt(this, it)
                dismissLoadingDialog()
            }
        }
    }

    /**
     * 初始化列表
     */
    private val initRecyclerView = {
        val context = this
        mAdapter = CustomerListAdapter(context, dataList)
        binding.rv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener {
            // getOrNull guards against a position outside dataList.
            val bean = dataList.getOrNull(it)
            bean?.let {
                val intent = Intent()
                intent.putExtra("BEAN",bean)
                (context as SelectCustomerListActivity).setResult(RESULT_OK,intent)
                finish()
            }
        }

        mAdapter.setOnOptClickListener {
            // it is the customer id passed to the delete confirmation.
            if (!isFastDoubleClick()) showDeleteDialog(it)
        }
    }

    /**
     * 下拉 上拉控件
     */
    private val initSmartRefreshLayout = {
        binding.apply {
            srl.apply {
                val context = this@SelectCustomerListActivity
                //拖动比率
                setDragRate(0.6f)
                //主题颜色
                setPrimaryColorsId(R.color.colorPrimary)

                //下拉刷新 样式
                setRefreshHeader(BezierRadarHeader(context).setEnableHorizontalDrag(true))//贝塞尔雷达
                // Each setRefreshHeader replaces the one before it, so WaterDropHeader is the
                // header in use; the same holds for ClassicsFooter below.
                setRefreshHeader(WaterDropHeader(context))//水滴

                setEnableRefresh(true)
                setOnRefreshListener {
                    // The spinner closes after 500 ms whether or not the request has replied.
                    finishRefresh(500)//结束刷新
                    getFirstPageDataList()
                }

                //上拉加载 样式
                setRefreshFooter(BallPulseFooter(context).setSpinnerStyle(SpinnerStyle.Scale))//弹跳球
                setRefreshFooter(ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Scale))//经典 箭头

                setEnableLoadMore(true)
                // Load-more is not offered while the items do not fill the screen.
                setEnableLoadMoreWhenContentNotFull(false)
                setOnLoadMoreListener {
                    finishLoadMore(500)
                    isNeedToastToBottom = true
                    // No reset here: after a successful page, pageNo already points at the next
                    // one.
                    getDataList()
                }
            }

            viewEmpty.tvEmpty.text = "暂无数据"
        }
    }


    /**
     * 显示列表或空页面
     */
    private val showListView = {
        //传递搜索词
        mAdapter.setQueryStr(binding.etSearch.text.toString())
        binding.apply {
            // An empty result hides the refresh layout, so pull-to-refresh is unavailable until
            // search or add brings items back.
            if (dataList.isEmpty()) {
                srl.visibility = View.GONE
                viewEmpty.llEmpty.visibility = View.VISIBLE
            } else {
                srl.visibility = View.VISIBLE
                viewEmpty.llEmpty.visibility = View.GONE
            }
        }
    }

    private fun showInputDialog(){
        InputDialog(this).apply {
            setOnOptListener {
                // it is the entered name, passed on as given with no check here.
                addCustomer(it)
            }
        }.showDialog("新增客户","请输入客户名称")
    }

    fun showDeleteDialog(id:String) {
        DeleteDialog(this).apply {
            setOnOptListener {
               deleteCustomer(id)
            }
        }.showDialog("确定要删除该客户吗？"
        )
    }

    companion object {
        /**
         * name is stored under "STRING", which initView reads and hands to the adapter. The
         * selected bean only comes back if this intent is started for a result.
         */
        fun getIntent(context: Context, name: String):Intent {
            return Intent(context, SelectCustomerListActivity::class.java).apply {
                putExtra("STRING",name)
            }
        }
    }
}
