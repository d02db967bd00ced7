/*
 * Shows the membership purchase page: a user header, a three-column grid of membership products
 * and a pay button. A view-model query fills dataList, which is the same list the adapter holds.
 * Its observer then picks one product as the selection. refreshListView switches the rights panels
 * depending on whether that product has a corner mark. An EventBus event reloads the page without
 * a loading dialog. The pay button opens order creation either directly or through BuyVipDialog,
 * depending on DataUtils.isPreciseTrackFree.
 */
package com.quarivel.truckposition.fragment

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.CreateOrderActivity
import com.quarivel.truckposition.activity.WebViewActivity
import com.quarivel.truckposition.adapter.MemberHomeListAdapter
import com.quarivel.truckposition.data.dataClass.AllProductListResponse
import com.quarivel.truckposition.data.dataClass.CreateOrderBean
import com.quarivel.truckposition.data.dataClass.ProductBean
import com.quarivel.truckposition.data.eventbus.MemberHomeEventBus
import com.quarivel.truckposition.databinding.FragmentMemberHomeBinding
import com.quarivel.truckposition.dialog.BuyVipDialog
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.GlideUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.TimeUtils
import com.quarivel.truckposition.util.WebViewUtils
import com.quarivel.truckposition.util.checkVip
import com.quarivel.truckposition.util.setDrawableRight
import com.quarivel.truckposition.widget.GridHorizontalSpacingItemDecoration

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MemberHomeFragment :
    BaseFragment<FragmentMemberHomeBinding>() {

    /**
     * Inflates without attaching to the container, as the fragment view is attached by its parent.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMemberHomeBinding.inflate(inflater, container, false)

    override fun initView() {
        // The observer registered here uses mAdapter, which is a lateinit property set only in
        // initRecyclerView.
        initResponse()
        initRecyclerView()
        binding.tvVipAgreement.setOnClickListener {
            WebViewActivity.enter(
                mContext,
                WebViewUtils.getVipServiceAgreementUrl(mContext)
            )
        }
        // The inline font markup colours single words, so the text goes through Html.fromHtml
        // rather than being set directly.
        binding.tvMsg.text =
            Html.fromHtml("至尊会员享更多权益，会员查询轨迹仍需<font color='#FF3C3C'>授权</font>且查询需消耗票数")
        binding.tvMsg3.text =
            Html.fromHtml("3.行驶证<font color='#E3B36F'>授权</font>后可查轨迹，<font color='#E3B36F'>且仍需扣票</font>")
        // When precise tracks are free, item 3 is hidden and the next item is numbered 3 instead
        // of 4, so the visible list stays consecutive.
        binding.tvMsg3.isVisible = !DataUtils.isPreciseTrackFree(mContext)
        binding.tvMsg4.text =
            "${if (DataUtils.isPreciseTrackFree(mContext)) 3 else 4}. 屏蔽广告"
    }

    override fun setDefaultData() {
        LogUtils.getInstance().e("MemberHomeFragment第一次进")
        // couponId is read from the arguments only here, so event-driven refreshes keep the first
        // value.
        couponId = arguments?.getString("coupon_id")
        refreshData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MemberHomeEventBus) {
        LogUtils.getInstance().e("MemberHomeFragment再次进入")
        // Passes false so that re-entry does not show the loading dialog; the current selection is
        // not cleared.
        refreshData(false)
    }

    private fun refreshData(isInit: Boolean = true) {
        setUserView()
        getDataList(isInit)
    }

    private fun initResponse() {
        // On success the list is refilled in place before notifying the adapter. An existing
        // selection is kept, even if the new list no longer contains it. With no selection, the
        // product matching the "id" argument is chosen, then the first item, and null on an empty
        // list. The loading dialog is dismissed for every response, including failures.
        shopVm.queryAllProductByTypeData.observe(this) {
            val data = it.data as? AllProductListResponse
            if (it.code == 200 && data != null) {
                dataList.clear()
                dataList.addAll(data.goodsList)
                mAdapter.notifyDataSetChanged()
                if (selectProductBean == null) {
                    selectProductBean =
                        dataList.firstOrNull { it.merchandiseId == arguments?.getString("id") }
                }
                if (selectProductBean == null) {
                    selectProductBean = dataList.getOrNull(0)
                }
                refreshListView()
            }
            dismissLoadingDialog()
        }
    }

    private fun getDataList(isLoading: Boolean = false) {
        if (isLoading) {
            showLoadingDialog()
        }
        // The result comes back only through the queryAllProductByTypeData observer registered in
        // initResponse.
        shopVm.queryAllProductByType(2)
    }

    private var couponId: String? = null
    private var selectProductBean: ProductBean? = null
    /**
     * The adapter holds this same instance, so it must be changed in place and never reassigned.
     */
    private var dataList = arrayListOf<ProductBean>()
    private lateinit var mAdapter: MemberHomeListAdapter

    private fun initRecyclerView() {
        mAdapter = MemberHomeListAdapter(mContext, dataList)
        binding.rv.layoutManager = GridLayoutManager(mContext, 3)
        binding.rv.addItemDecoration(GridHorizontalSpacingItemDecoration(3, 30))
        binding.rv.adapter = mAdapter
        binding.rv.isNestedScrollingEnabled = false
        // A position outside dataList gives a null selection, which refreshListView treats like a
        // product without a corner mark.
        mAdapter.setOnItemClickListener { position ->
            selectProductBean = dataList.getOrNull(position)
            refreshListView()
        }
    }

    private fun refreshListView() {
        // An empty string is passed when no product is selected.
        mAdapter.setId(selectProductBean?.merchandiseId ?: "")
        // A non-empty cornerMark shows the set of views ending in 0 and hides the set ending in 4.
        // A null or empty mark, including no selection, does the reverse.
        selectProductBean?.cornerMark.isNullOrEmpty().let {
            if (!it) {
                binding.llNotVipRightsTop0.isVisible = true
                binding.llNotVipRightsTop4.isVisible = false
                binding.ivVipRightsTop0.isVisible = true
                binding.llVipRightsBottom0.isVisible = true
                binding.vVipRightsBottom0.isVisible = true
                binding.vVipRightsBottom4.isVisible = false
                binding.llVipRightsBottom4.isVisible = false
            } else {
                binding.llNotVipRightsTop0.isVisible = false
                binding.llNotVipRightsTop4.isVisible = true
                binding.ivVipRightsTop0.isVisible = false
                binding.llVipRightsBottom0.isVisible = false
                binding.vVipRightsBottom0.isVisible = false
                binding.vVipRightsBottom4.isVisible = true
                binding.llVipRightsBottom4.isVisible = true
            }
        }
    }

    //弹窗
    fun showBuyVipDialog(context: Context, id: String, couponId: String?) {
        // Both branches build the same CreateOrderBean with visitWay "7"; the only difference is
        // whether BuyVipDialog comes first.
        if (DataUtils.isPreciseTrackFree(mContext)) {
            CreateOrderBean(id).apply {
                this.couponId = couponId
                visitWay = "7"
            }.let {
                CreateOrderActivity.enter(context, it)
            }
        } else {
            BuyVipDialog(context).apply {
                // The first listener is empty, so only the second option starts an order.
                setOnOptListener({

                }, {
                    CreateOrderBean(id).apply {
                        this.couponId = couponId
                        visitWay = "7"
                    }.let {
                        CreateOrderActivity.enter(context, it)
                    }
                })
            }.show()
        }
    }

    //加载用户数据
    private fun setUserView() {
        // The label and the VIP badge below both come from checkVip at refresh time.
        binding.tvPay.text = if (checkVip(mContext)) "续费" else "开通"
        // Clicks do nothing until a product has been selected, which happens only after the list
        // loads.
        binding.tvPay.setOnClickListener {
            selectProductBean?.let { product ->
                showBuyVipDialog(mContext, product.merchandiseId, couponId)
            }
        }
        // Without stored user info the avatar and name keep whatever they showed before.
        DataUtils.getUserInfo(mContext)?.let {
            GlideUtils.loadCircleImage(mContext, binding.ivHead, it.avatar)
            binding.tvName.text = it.nickName
            binding.tvName.setDrawableRight(if (checkVip(mContext)) R.mipmap.img_zzhy else 0)
        }
        if (checkVip(mContext)) {
            // Missing shop info falls back to 0L, which is still formatted and shown as the expiry
            // date.
            binding.tvVipEndTime.text = "${
                TimeUtils.millis2String(
                    DataUtils.getShopInfo(
                        mContext
                    )?.vipEndTime ?: 0L, "yyyy年MM月dd"
                )
            }到期"
            // The VIP rights blocks and the non-VIP block are always set to opposite visibility in
            // both branches.
            binding.llVipRightsTop.isVisible = true
            binding.ivVipRightsBottomTitle.isVisible = true
            binding.llVipRightsBottom.isVisible = true
            binding.llNotVipRightsTop.isVisible = false
        } else {
            binding.tvVipEndTime.text = "您还不是至尊会员，成为至尊会员享多项特权"
            binding.llVipRightsTop.isVisible = false
            binding.ivVipRightsBottomTitle.isVisible = false
            binding.llVipRightsBottom.isVisible = false
            binding.llNotVipRightsTop.isVisible = true
        }
    }
}
