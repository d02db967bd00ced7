/*
 * Shows the user's coupons as a paged list backed by shopVm.shows, and a tap on a coupon leads to
 * the shop or to order creation. pageNo is the shared cursor: first-page loads reset it to 1, and
 * each non-empty response appends records to dataList and advances it. The observer in
 * initResponse then redraws the adapter, which holds the same dataList. Once the list reaches the
 * server's total, load-more is turned off and a footer row with viewType 1 is appended. Tapping
 * that row, or the empty-state text, opens this same screen for invalid coupons. The hasValid and
 * cannotUse extras decide which list is requested, which texts appear and whether the
 * select-coupon bar is shown.
 */
package com.quarivel.truckposition.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.adapter.CouponListAdapter
import com.quarivel.truckposition.data.dataClass.CouponBean
import com.quarivel.truckposition.data.dataClass.CreateOrderBean
import com.quarivel.truckposition.databinding.ActivitySelectCouponBinding
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.scwang.smartrefresh.header.WaterDropHeader
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.BezierRadarHeader

/**
 * description 优惠券列表
 */
class MyCouponListActivity : BaseActivity<ActivitySelectCouponBinding>(), View.OnClickListener {
    private val dataList = arrayListOf<CouponBean>()
    private lateinit var mAdapter: CouponListAdapter
    private var pageNo = 1
    /**
     * Sent with every page request; it is true by default and false when this screen lists invalid
     * coupons.
     */
    private var hasValid = false
    /**
     * When true, the bottom select-coupon bar is shown and the link to invalid coupons is left
     * out.
     */
    private var cannotUse = false

    override fun getViewBinding(): ActivitySelectCouponBinding {
        return ActivitySelectCouponBinding.inflate(layoutInflater)
    }

    override fun initView() {
        hasValid = intent.getBooleanExtra("is_has_valid", true)
        cannotUse = intent.getBooleanExtra("is_cannot_use", false)

        initResponse()

        initHeaderTitle()
        initViewListener()
        initSmartRefreshLayout()
        initRecyclerView()
    }

    override fun setDefaultData() {
        getFirstPageDataList(true)
    }

    private fun initResponse() {
        shopVm.showsData.observe(this, {
            if (it.code == 200) {
                // A first-page response replaces the list, so a pull-to-refresh does not duplicate
                // items.
                if (pageNo == 1) {
                    dataList.clear()
                }
                val pageResponse = it.data
                pageResponse?.run {
                    // pageNo moves on only when records arrive, so an empty page leaves the cursor
                    // where it is.
                    if (records.isNotEmpty()) {
                        dataList.addAll(records)
                        pageNo++
                    }
                    // Example: with total 12 and pages of 10, dataList holds 12 entries after page
                    // 2, so load-more stops and a footer row is added, making 13 entries. With
                    // total 0 the list stays empty and the empty view is shown instead.
                    if (dataList.size > 0 && dataList.size >= total) {
                        binding.viewSrlRv.srl.setEnableLoadMore(false)
                        var str = "没有更多优惠券了"
                        if (hasValid && !cannotUse) {
                            str += "|查看无效券>>"
                        }
                        val bean = CouponBean()
                        bean.viewType = 1
                        bean.bottomMsg = str
                        dataList.add(bean)
                    }
                }
                showListView()
            } else {
                showUnifiedErrorPrompt(this, it)
            }
            dismissLoadingDialog()
        })
    }

    private fun initHeaderTitle() {
        binding.layoutHeaderTitle.headerTitle.apply {
            showTitle("优惠券")
            setGoBackListener {
                this@MyCouponListActivity.finish()
            }
        }
    }

    private fun showListView() {
        mAdapter.notifyDataSetChanged()
        var str = "您还没有无效券"
        // Empty-state text: without hasValid it says there are no invalid coupons; hasValid with
        // cannotUse says there are no coupons; otherwise it is the same text as the end-of-list
        // footer, including its link.
        if (hasValid) {
            str = if (cannotUse) {
                "您还没有优惠券"
            } else {
                "没有更多优惠券了|查看无效券>>"
            }
        }
        binding.viewSrlRv.viewEmpty.tvEmpty.text = str
        if (dataList.isEmpty()) {
            binding.viewSrlRv.srl.visibility = View.GONE
            binding.viewSrlRv.viewEmpty.llEmpty.visibility = View.VISIBLE
        } else {
            binding.viewSrlRv.srl.visibility = View.VISIBLE
            binding.viewSrlRv.viewEmpty.llEmpty.visibility = View.GONE
        }
    }

    private fun initRecyclerView() {
        mAdapter = CouponListAdapter(this, dataList)
        mAdapter.setData(cannotUse, cannotUse)
        binding.viewSrlRv.rv.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = mAdapter
        }
        mAdapter.setOnItemClickListener {
            // Ignores positions outside dataList.
            if (it < 0 || it > dataList.size - 1) {
                return@setOnItemClickListener
            }
            val item = dataList[it]
            if (item.viewType == 1) {
                toNoCouponListActivity()
            } else {
                val goodsId = item.goodsId
                val couponId = item.couponId
                // Types 0 and 2 open the matching shop tab when goodsId is blank or "0", and
                // otherwise go straight to order creation. Type 3 opens shop tab 1 with the
                // goodsId as the product. Any other type does nothing.
                when (item.merchandiseType) {
                    0 -> {
                        if (goodsId.isNullOrBlank() || goodsId == "0") {
                            toShopActivity(0, couponId = couponId)
                        } else {
                            toCreateOrderActivity(goodsId = goodsId, couponId = couponId)
                        }
                    }
                    2 -> {
                        if (goodsId.isNullOrBlank() || goodsId == "0") {
                            toShopActivity(2, couponId = couponId)
                        } else {
                            toCreateOrderActivity(goodsId = goodsId, couponId = couponId)
                        }
                    }
                    3 -> {
                        toShopActivity(1, goodsId, couponId = couponId)
                    }
                }
            }
        }
    }

    private fun initSmartRefreshLayout() {
        binding.viewSrlRv.srl.apply {
            setDragRate(0.6f)
            setPrimaryColorsId(R.color.colorPrimary)

            setRefreshHeader(BezierRadarHeader(this@MyCouponListActivity).setEnableHorizontalDrag(true))
            setRefreshHeader(WaterDropHeader(this@MyCouponListActivity))
            setEnableRefresh(true)
            // A refresh re-enables load-more, which the last page may have turned off, and reloads
            // from page 1 without the loading dialog.
            setOnRefreshListener {
                it.finishRefresh(500)
                this.setEnableLoadMore(true)
                getFirstPageDataList()
            }

            setRefreshFooter(BallPulseFooter(this@MyCouponListActivity).setSpinnerStyle(SpinnerStyle.Scale))
            setRefreshFooter(ClassicsFooter(this@MyCouponListActivity).setSpinnerStyle(SpinnerStyle.Scale))
            setEnableLoadMore(true)
            setEnableLoadMoreWhenContentNotFull(false)
            // Requests the page that pageNo points at, which the observer advanced after the last
            // non-empty response.
            setOnLoadMoreListener { refreshLayout ->
                refreshLayout.finishLoadMore(500)
                getDataList()
            }
        }
    }

    /**
     * isLoading is true only for the initial load from setDefaultData; the observer closes the
     * dialog.
     */
    private fun getFirstPageDataList(isLoading: Boolean = false) {
        if (isLoading) {
            showLoadingDialog()
        }
        pageNo = 1
        getDataList()
    }

    private fun getDataList() {
        shopVm.shows(pageNo, hasValid)
    }

    private fun initViewListener() {
        binding.viewSrlRv.viewEmpty.tvEmpty.setOnClickListener(this)
        binding.viewToSelectCoupon.apply {
            tvSubmit.setOnClickListener(this@MyCouponListActivity)
            // The bar with tvSubmit, which just closes this screen, is shown only when cannotUse
            // is set.
            llToSelectCoupon.visibility = if (cannotUse) View.VISIBLE else View.GONE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_empty -> toNoCouponListActivity()
            R.id.tv_submit -> {
                finish()
            }
        }
    }

    /**
     * 跳转到无效优惠券列表
     */
    private fun toNoCouponListActivity() {
        // Opens the invalid list only from a screen that showed the link to it (hasValid and not
        // cannotUse). The invalid list is opened with hasValid false, so it cannot open itself
        // again.
        if (!isFastDoubleClick()) {
            if (hasValid && !cannotUse) {
                enter(this, false)
            }
        }
    }

    private fun toShopActivity(
        tabIndex: Int,
        productId: String? = null,
        couponId: String? = null
    ) {
        if (!isFastDoubleClick()) {
            ShopActivity.enter(
                context = this,
                type = tabIndex,
                productId = productId,
                couponId = couponId,
                source = 10
            )
        }
    }

    private fun toCreateOrderActivity(goodsId: String?, couponId: String?) {
        if (!isFastDoubleClick()) {
            val bean = CreateOrderBean(merchandiseId = goodsId, source = "2")
            bean.couponId = couponId
            CreateOrderActivity.enter(this, bean)
        }
    }

    companion object {
        fun getIntent(
            context: Context,
            hasValid: Boolean = true,
            cannotUse: Boolean = false,
            source: Int = -1
        ): Intent {
            // The keys must match those read in initView, and omitted arguments give the same
            // defaults that initView falls back to.
            val intent = Intent(context, MyCouponListActivity::class.java)
            intent.putExtra("is_has_valid", hasValid)
            intent.putExtra("is_cannot_use", cannotUse)
            intent.putExtra("source", source)
            return intent
        }

        fun enter(
            context: Context,
            hasValid: Boolean = true,
            cannotUse: Boolean = false,
            source: Int = -1
        ) {
            context.startActivity(getIntent(context, hasValid, cannotUse, source))
        }
    }
}
