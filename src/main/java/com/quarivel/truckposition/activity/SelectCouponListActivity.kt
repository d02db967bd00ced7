/*
 * Lets the user pick at most one coupon for a pending order and returns that choice to the caller.
 * The caller builds the intent with getIntent, passing the order, the current coupon id and a
 * flag. setDefaultData reads the flag and requests the coupon list. The list observer preselects
 * the coupon matching the passed id, fills the adapter and asks for a price. Each selection change
 * also asks for a price, and the price observer updates the deduction view. Submit puts the chosen
 * coupon's id and name into the activity's own intent and finishes with RESULT_OK.
 */
package com.quarivel.truckposition.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.adapter.CouponListAdapter
import com.quarivel.truckposition.data.dataClass.CalculateOrderPriceRequest
import com.quarivel.truckposition.data.dataClass.CouponBean
import com.quarivel.truckposition.data.dataClass.CreateOrderBean
import com.quarivel.truckposition.databinding.ActivitySelectCouponBinding
import com.quarivel.truckposition.util.showUnifiedErrorPrompt

class SelectCouponListActivity : BaseActivity<ActivitySelectCouponBinding>() {

    private lateinit var mAdapter: CouponListAdapter
    private val dataList = arrayListOf<CouponBean>()
    private lateinit var createOrderBean: CreateOrderBean
    private var selectCoupon: CouponBean? = null
    /**
     * Reuses the incoming intent as the result, so its other extras, such as create_order, go back
     * as well. Both coupon extras are null when nothing is selected.
     */
    private val setResult: () -> Unit = {
        intent.putExtra("coupon_id", selectCoupon?.couponId)
        intent.putExtra("coupon_name", selectCoupon?.couponName)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
    /**
     * Read from the IS_SELECT extra and only forwarded to the price request.
     */
    private var isSelectAddMonthVip = false

    companion object {
        /**
         * The extra keys set here must match the ones read in setDefaultData, getFirstPageDataList
         * and the coupon list observer.
         */
        fun getIntent(
            context: Context,
            bean: CreateOrderBean,
            couponId: String?,
            isSelectAddMonthVip: Boolean
        ) = Intent(context, SelectCouponListActivity::class.java).apply {
            putExtra("create_order", bean)
            putExtra("coupon_id", couponId)
            putExtra("IS_SELECT", isSelectAddMonthVip)
        }
    }

    override fun getViewBinding() = ActivitySelectCouponBinding.inflate(layoutInflater)

    override fun initView() {
        initResponse()
        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("优惠券")
            setGoBackListener { finish() }
        }
        binding.viewToSelectCoupon.apply {
            tvSubmit.setOnClickListener { setResult.invoke() }
            llToSelectCoupon.visibility = View.VISIBLE
        }
        initSmartRefreshLayout()
        initRecyclerView()
    }

    override fun setDefaultData() {
        isSelectAddMonthVip = intent.getBooleanExtra("IS_SELECT", false)
        getFirstPageDataList()
    }

    private fun initResponse() {
        shopVm.couponInfosData.observe(this) { response ->
            val (code, bean) = response
            if (code == 200) {
                bean?.let {
                    // Preselects the coupon whose id equals the coupon_id extra; if none matches,
                    // selectCoupon becomes null.
                    selectCoupon = it.find { coupon ->
                        coupon.couponId == intent.getStringExtra("coupon_id")
                    }
                    dataList.clear()
                    dataList.addAll(it)
                    // 最后一条提示没有更多了
                    CouponBean().apply {
                        viewType = 1
                        bottomMsg = "没有更多优惠券了"
                    }.run { dataList.add(this) }

                    // Only one adapter call runs: setSelectId when a coupon was preselected,
                    // otherwise a full refresh.
                    selectCoupon?.let {
                        mAdapter.setSelectId(selectCoupon?.couponId)
                    } ?: mAdapter.notifyDataSetChanged()

                    // Runs even with no selection; in that case the view is reset locally and no
                    // price request is sent.
                    calculateOrderPrice()
                }
            } else {
                showUnifiedErrorPrompt(this, response)
            }
            // The loading dialog is dismissed on both success and error.
            dismissLoadingDialog()
        }
        shopVm.calculateOrderPriceData.observe(this) { response ->
            val (code, bean) = response
            if (code == 200) {
                bean?.let {
                    setSelectCouponView(it.showCouponDeduction)
                }
            } else {
                showUnifiedErrorPrompt(this, response)
            }
            dismissLoadingDialog()
        }
    }

    private fun initRecyclerView() {
        mAdapter = CouponListAdapter(this, dataList)
        mAdapter.setData(true)
        binding.viewSrlRv.rv.layoutManager = LinearLayoutManager(this)
        binding.viewSrlRv.rv.adapter = mAdapter
        mAdapter.setOnItemSelectListener { position ->
            if (position < 0 || position > dataList.size - 1) return@setOnItemSelectListener

            val bean = dataList[position]
            // Tapping the selected coupon again clears it, and tapping another one replaces it, so
            // at most one stays selected.
            selectCoupon = if (selectCoupon?.couponId == bean.couponId) null else bean
            mAdapter.setSelectId(selectCoupon?.couponId)
            calculateOrderPrice()
        }
        mAdapter.setOnItemClickListener {  }
    }

    private fun setSelectCouponView(showCouponDeduction: String?) {
        binding.viewToSelectCoupon.apply {
            tvSub.visibility = View.GONE
            tvRmb.visibility = View.GONE
            // The two labels are hidden first and shown again only when a coupon is selected. A
            // null deduction then falls back to the unselected text.
            tvDiscount.text = if (selectCoupon == null) "未选择" else {
                tvSub.visibility = View.VISIBLE
                tvRmb.visibility = View.VISIBLE
                showCouponDeduction ?: "未选择"
            }
        }
    }

    private fun initSmartRefreshLayout() {
        binding.viewSrlRv.srl.apply {
            // Both pull gestures are off because the list is fetched once, with no paging.
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }
    }

    private fun getFirstPageDataList() {
        showLoadingDialog()
        // The cast throws if the create_order extra is missing or of another type. This field must
        // be set here before calculateOrderPrice reads it.
        createOrderBean = intent.getSerializableExtra("create_order") as CreateOrderBean
        shopVm.couponInfos(createOrderBean.run {
            CalculateOrderPriceRequest(
                merchandiseId,
                purchaseNum,
                monthCardRequestList = monthCardRequestList
            )
        })
    }

    private fun calculateOrderPrice() {
        // A null or empty id skips the request and updates the view directly.
        if (selectCoupon?.couponId.isNullOrEmpty()) {
            setSelectCouponView("")
        } else {
            shopVm.calculateOrderPrice(createOrderBean.run {
                CalculateOrderPriceRequest(
                    merchandiseId,
                    purchaseNum,
                    selectCoupon?.couponId,
                    monthCardRequestList,
                    isSelectAddMonthVip
                )
            })
        }
    }
}
