/*
 * Lists the user's insurance orders (policies) page by page, filtered by an order status chosen
 * from five tabs, and lets the user pay, delete, invoice or contact support for an order. Every
 * list load goes through getFirstPageDataList or getDataList to insuranceVm, and the
 * insOrderListData observer merges each answer into dataList, which the adapter displays. pageNo
 * and orderStatus are shared state: a tab change, pull-to-refresh, deletion, returning from the
 * invoice screen or a successful payment all reset pageNo to 1, while load-more reuses the current
 * pageNo. Payment goes through addInsOrder, then showPayChangeDialog, then WeChat pay, and the
 * result comes back as EventBus events gated by CURRENT_CREATE_ORDER_TAG.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.InsOrderListAdapter
import com.quarivel.truckposition.data.dataClass.AddOrderResponse
import com.quarivel.truckposition.data.dataClass.DeleteInsOrderRequest
import com.quarivel.truckposition.data.dataClass.InsOrderBean
import com.quarivel.truckposition.data.eventbus.PayFailEventBus
import com.quarivel.truckposition.data.eventbus.PaySuccessEventBus
import com.quarivel.truckposition.databinding.ActivityInsOrderListBinding
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.util.AndroidUtils
import com.quarivel.truckposition.util.CURRENT_CREATE_ORDER_TAG
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.setTextColor
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.quarivel.truckposition.util.toTextBold
import com.quarivel.truckposition.util.toTextNormal
import com.quarivel.truckposition.util.WXUtils
import com.scwang.smartrefresh.header.WaterDropHeader
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.BezierRadarHeader
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InsOrderListActivity : BaseActivity<ActivityInsOrderListBinding>() {

    /**
     * Created lazily on first use, which is either a payment or opening the customer service chat.
     */
    private val wxApi: IWXAPI by lazy { WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID") }

    private lateinit var mAdapter: InsOrderListAdapter

    /**
     * Set only by the load-more callback and cleared once the end-of-list toast is shown, so
     * pull-to-refresh or a tab change never shows that toast.
     */
    private var isNeedToastToBottom = false

    /**
     * One of 1, 3, 5, 7 or 9 when set by a tab, and sent as the filter in every list request.
     */
    private var orderStatus = 1

    /**
     * Passed to the adapter in initRecyclerView and afterwards only cleared and appended to, never
     * reassigned.
     */
    private var dataList = arrayListOf<InsOrderBean>()
    /**
     * Holds the next page to request: it is reset to 1 for a fresh load and advanced only when a
     * page actually returns records.
     */
    private var pageNo = 1

    companion object {

        private const val REQUEST_OPEN_CODE = 101

        /**
         * The status passed here is stored under the "INDEX" extra, which setDefaultData reads to
         * select the starting tab.
         */
        fun enter(context: Context, orderStatus: Int) {
            val intent = Intent(context, InsOrderListActivity::class.java)
            intent.putExtra("INDEX", orderStatus)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityInsOrderListBinding = ActivityInsOrderListBinding.inflate(layoutInflater)

    override fun initView() {
        // Observers are registered before any request is sent, so the first response from
        // setDefaultData is not missed.
        initResponse()

        initSmartRefreshLayout()
        initRecyclerView()
        // From API 21 the status bar is drawn by the window itself and given the same colour as
        // the header.
        if (AndroidUtils.getSdkInt() >= 21) {
            val window: Window = window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.color_F2F3F5)
        }
        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("保单管理", null, R.color.color_F2F3F5, null)
            setGoBackListener { finish() }
        }
        // The five tabs map in order to statuses 1, 3, 5, 7 and 9; each click restyles the tabs
        // and reloads page 1.
        binding.viewFilter.flFilter0.setOnClickListener {
            orderStatus = 1
            setFilterView()
        }
        binding.viewFilter.flFilter1.setOnClickListener {
            orderStatus = 3
            setFilterView()
        }
        binding.viewFilter.flFilter2.setOnClickListener {
            orderStatus = 5
            setFilterView()
        }
        binding.viewFilter.flFilter3.setOnClickListener {
            orderStatus = 7
            setFilterView()
        }
        binding.viewFilter.flFilter4.setOnClickListener {
            orderStatus = 9
            setFilterView()
        }
    }

    override fun setDefaultData() {
        // Falls back to 0 when no extra is given; setFilterView then highlights no tab but still
        // sends the first request with that status.
        orderStatus = intent.getIntExtra("INDEX", 0)
        setFilterView()
    }

    private fun initResponse() {
        insuranceVm.insOrderListData.observe(this) {
            val (code, data) = it
            val response = data
            if (code == 200) {
                // A page-1 answer replaces the list, for example after a tab switch, instead of
                // appending to the old filter's rows.
                if (pageNo == 1) {
                    dataList.clear()
                }
                if (response != null) {
                    if (!response.records.isNullOrEmpty()) {
                        dataList.addAll(response.records)
                        // Example: page 1 returns 10 records, so pageNo becomes 2; if a later
                        // load-more returns none, pageNo stays 2 and the next load-more asks for
                        // page 2 again.
                        pageNo++
                    }
                    // An empty page after earlier data means the end of the list has been reached;
                    // an empty first page shows no toast because dataList is still empty.
                    if (dataList.size > 0 && response.records.isNullOrEmpty()) {
                        //当前列表到底了
                        if (isNeedToastToBottom) {
                            isNeedToastToBottom = false
                            showToast("已经到底啦！")
                        }
                    }
                }
                showListView()
            } else {
                showUnifiedErrorPrompt(it)
            }
            // Runs on success and on error, which also closes the dialog opened by deleteInsOrder,
            // since a successful delete ends here through the reload.
            dismissLoadingDialog()
        }
        insuranceVm.addInsOrderData.observe(this) {
            val (code, data) = it
            val response = data
            if (code == 200) {
                if (response != null) {
                    showPayChangeDialog(response)
                }
            } else {
                showUnifiedErrorPrompt(it)
            }
            dismissLoadingDialog()
        }
        insuranceVm.deleteInsOrderData.observe(this) {
            val (code) = it
            if (code == 200) {
                // Reloads without a new loading dialog; the one shown by deleteInsOrder stays open
                // until the list response dismisses it.
                getFirstPageDataList()
            } else {
                showUnifiedErrorPrompt(it)
                dismissLoadingDialog()
            }
        }
    }

    private fun showListView() {
        // With no orders the whole refresh layout is hidden, not just emptied.
        binding.srl.visibility = if (dataList.isEmpty()) View.GONE else View.VISIBLE
        mAdapter.notifyDataSetChanged()
    }

    private fun initSmartRefreshLayout() {
        //setDragRate 设置显示的高度大小
        binding.srl.setDragRate(0.6f)
        binding.srl.setPrimaryColorsId(R.color.colorPrimary) //设置主题颜色
        //设置 Header 为 贝塞尔雷达 样式
        val header = BezierRadarHeader(this).setEnableHorizontalDrag(true)
        binding.srl.setRefreshHeader(header)

        //设置 Header 为 水滴样式
        binding.srl.setRefreshHeader(WaterDropHeader(this))

        //开启下拉刷新功能
        binding.srl.setEnableRefresh(true)

        //设置下拉刷新回调
        binding.srl.setOnRefreshListener {
            // The spinner is closed after 500 ms whatever the request does; the response itself is
            // handled by the list observer.
            it.finishRefresh(500)
            getFirstPageDataList()
        }

        //设置 Footer 为 球脉冲 样式
        binding.srl.setRefreshFooter(
            BallPulseFooter(this).setSpinnerStyle(
                SpinnerStyle.Scale
            )
        )

        //设置 Footer 为 经典样式
        binding.srl.setRefreshFooter(
            ClassicsFooter(this).setSpinnerStyle(
                SpinnerStyle.Scale
            )
        )

        //开启加载更多功能
        binding.srl.setEnableLoadMore(true)
        //内容不满一页时不触发加载更多
        binding.srl.setEnableLoadMoreWhenContentNotFull(false)
        //设置上拉加载更多回调
        binding.srl.setOnLoadMoreListener {
            it.finishLoadMore(500)
            // Marks this request as user-driven so an empty page produces the end-of-list toast.
            isNeedToastToBottom = true
            getDataList()
        }
    }

    private fun initRecyclerView() {
        mAdapter = InsOrderListAdapter(this, dataList)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter
        // The four callbacks are, in order: pay by trade order number, delete by order id, open
        // customer service, and open the invoice screen for a result.
        mAdapter.setOnOptClickListener({ tradeOrderNo ->
            addInsOrder(tradeOrderNo)
        }, { orderId ->
            showDeletePolicyDialog(orderId)
        }, {
            openCustomerServiceChat()
        }, {
            // The result code is checked in onActivityResult, which reloads the list when the
            // invoice screen ends with RESULT_OK.
            startActivityForResult(OpenInvoiceActivity.getIntent(this, it), REQUEST_OPEN_CODE)
        })
    }

    /**
     * Each tab block below applies the same styling: the selected tab gets 18sp, color_006AFF,
     * bold text and visible indicator views; every other tab gets 15sp, color_1D2129, normal text
     * and hidden indicators.
     */
    private fun setFilterView() {
        binding.viewFilter.tvFilterName0.textSize = if (orderStatus == 1) 18f else 15f
        binding.viewFilter.tvFilterName0.context.setTextColor(binding.viewFilter.tvFilterName0,
            if (orderStatus == 1) R.color.color_006AFF else R.color.color_1D2129)
        if (orderStatus == 1) {
            binding.viewFilter.tvFilterName0.toTextBold()
        } else {
            binding.viewFilter.tvFilterName0.toTextNormal()
        }
        binding.viewFilter.vFilter0.visibility = if (orderStatus == 1) View.VISIBLE else View.GONE
        binding.viewFilter.vFilterLine0.visibility = if (orderStatus == 1) View.VISIBLE else View.GONE

        binding.viewFilter.tvFilterName1.textSize = if (orderStatus == 3) 18f else 15f
        binding.viewFilter.tvFilterName1.context.setTextColor(binding.viewFilter.tvFilterName1,
            if (orderStatus == 3) R.color.color_006AFF else R.color.color_1D2129)
        if (orderStatus == 3) {
            binding.viewFilter.tvFilterName1.toTextBold()
        } else {
            binding.viewFilter.tvFilterName1.toTextNormal()
        }
        binding.viewFilter.vFilter1.visibility = if (orderStatus == 3) View.VISIBLE else View.GONE
        binding.viewFilter.vFilterLine1.visibility = if (orderStatus == 3) View.VISIBLE else View.GONE

        binding.viewFilter.tvFilterName2.textSize = if (orderStatus == 5) 18f else 15f
        binding.viewFilter.tvFilterName2.context.setTextColor(binding.viewFilter.tvFilterName2,
            if (orderStatus == 5) R.color.color_006AFF else R.color.color_1D2129)
        if (orderStatus == 5) {
            binding.viewFilter.tvFilterName2.toTextBold()
        } else {
            binding.viewFilter.tvFilterName2.toTextNormal()
        }
        binding.viewFilter.vFilter2.visibility = if (orderStatus == 5) View.VISIBLE else View.GONE
        binding.viewFilter.vFilterLine2.visibility = if (orderStatus == 5) View.VISIBLE else View.GONE

        binding.viewFilter.tvFilterName3.textSize = if (orderStatus == 7) 18f else 15f
        binding.viewFilter.tvFilterName3.context.setTextColor(binding.viewFilter.tvFilterName3,
            if (orderStatus == 7) R.color.color_006AFF else R.color.color_1D2129)
        if (orderStatus == 7) {
            binding.viewFilter.tvFilterName3.toTextBold()
        } else {
            binding.viewFilter.tvFilterName3.toTextNormal()
        }
        binding.viewFilter.vFilter3.visibility = if (orderStatus == 7) View.VISIBLE else View.GONE
        binding.viewFilter.vFilterLine3.visibility = if (orderStatus == 7) View.VISIBLE else View.GONE

        binding.viewFilter.tvFilterName4.textSize = if (orderStatus == 9) 18f else 15f
        binding.viewFilter.tvFilterName4.context.setTextColor(binding.viewFilter.tvFilterName4,
            if (orderStatus == 9) R.color.color_006AFF else R.color.color_1D2129)
        if (orderStatus == 9) {
            binding.viewFilter.tvFilterName4.toTextBold()
        } else {
            binding.viewFilter.tvFilterName4.toTextNormal()
        }
        binding.viewFilter.vFilter4.visibility = if (orderStatus == 9) View.VISIBLE else View.GONE
        binding.viewFilter.vFilterLine4.visibility = if (orderStatus == 9) View.VISIBLE else View.GONE

        // Every status change, including the initial one, ends with a page-1 load shown under a
        // loading dialog.
        getFirstPageDataList(true)
    }

    /**
     * isLoading defaults to false, so refresh, delete and invoice reloads happen without a
     * blocking dialog.
     */
    private fun getFirstPageDataList(isLoading: Boolean = false) {
        if (isLoading) { showLoadingDialog() }
        pageNo = 1
        getDataList()
    }

    private fun getDataList() {
        // Uses whatever pageNo currently holds: 1 after getFirstPageDataList, or the next
        // unfetched page for load-more.
        insuranceVm.insOrderList(pageNo, orderStatus)
    }

    private fun deleteInsOrder(orderId: String) {
        showLoadingDialog()
        // The result arrives through the deleteInsOrderData observer.
        val request = DeleteInsOrderRequest(orderId)
        insuranceVm.deleteInsOrder(request)
    }

    private fun addInsOrder(tradeOrderNo: String) {
        showLoadingDialog()
        // The result arrives through the addInsOrderData observer, which hands a successful
        // response to showPayChangeDialog.
        insuranceVm.addInsOrder(tradeOrderNo)
    }

    private fun showDeletePolicyDialog(orderId: String) {
        CommonDialog(this).run {
            setTextView("温馨提醒", "确认删除保单吗？")
            setBtnView("取消", "确认删除")
            // The first lambda runs for the cancel button and does nothing; only the confirm
            // button deletes.
            setOnOptListener({

            }, {
                deleteInsOrder(orderId)
            })
            show()
        }
    }

    private fun showPayChangeDialog(addOrderResponse: AddOrderResponse) {
        // A null, empty or "0" newUserPremium means the premium did not change, so payment starts
        // at once; any other value needs the user's confirmation first.
        if (addOrderResponse.newUserPremium.isNullOrEmpty() || addOrderResponse.newUserPremium == "0") {
            payWechat(addOrderResponse)
        } else {
            // 重新请求保单
            getFirstPageDataList()
            // 如果原投保保费发生变化，点击支付提示提示原投保已变更，请按最新保费付款，弹框提示：
            // ①点击放弃支付，则不做任何操作
            // ②点击继续支付，并拉起微信支付
            CommonDialog(this).run {
                setTextView("温馨提醒", "原保费已变更，请按最新保费付款。是否继续支付?")
                setBtnView("放弃支付", "继续支付")
                // Giving up closes the dialog only; the list has already been reloaded above, so
                // it shows the updated premium either way.
                setOnOptListener({

                }, {
                    payWechat(addOrderResponse)
                })
                show()
            }
        }
    }

    private fun payWechat(addOrderResponse: AddOrderResponse) {
        val attributes = addOrderResponse.attributes
        // Without attributes no payment is started and nothing is shown to the user.
        if (attributes != null) {
            // Tags this payment so the EventBus handlers below react only to payments started from
            // this screen.
            CURRENT_CREATE_ORDER_TAG = 6
            WXUtils.pay(wxApi, null, attributes)
        }
    }

    private fun paySuccess() {
        // After a successful payment the 3 tab is selected and reloaded.
        orderStatus = 3
        setFilterView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PaySuccessEventBus) {
        // Payment events caused by other flows carry a different CURRENT_CREATE_ORDER_TAG and are
        // ignored here.
        if (CURRENT_CREATE_ORDER_TAG == 6) { paySuccess() }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PayFailEventBus) {
        if (CURRENT_CREATE_ORDER_TAG == 6) {
            showToast("支付失败")
        }
    }

    private fun openCustomerServiceChat() {
        // The chat target comes from DataUtils.getInsuranceCustomerUrl, and the same lazily
        // created wxApi is reused.
        WXUtils.openCustomerServiceChat(this, wxApi, DataUtils.getInsuranceCustomerUrl(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from any other request code, or a cancelled invoice screen, leave the list
        // unchanged.
        if (requestCode == REQUEST_OPEN_CODE && resultCode == RESULT_OK) {
            getFirstPageDataList()
        }
    }
}
