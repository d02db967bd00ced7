/*
 * Shows the shop's product grid with a ticket summary header, and opens order creation when a
 * product is tapped. refreshData is the single reload path: it reads cached shop info, restyles
 * the header for VIP or regular users, then asks shopVm for the product list. The LiveData
 * observers registered in initResponse fill the list that the adapter shares, and they cache and
 * show the customer contact number. A reload runs on first entry, on ProductHomeEventBus without a
 * loading dialog, and on the next onResume after a PaySuccessEventBus event.
 */
package com.quarivel.truckposition.fragment

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.CreateOrderActivity
import com.quarivel.truckposition.adapter.ProductHomeListAdapter
import com.quarivel.truckposition.data.dataClass.CreateOrderBean
import com.quarivel.truckposition.data.dataClass.ProductBean
import com.quarivel.truckposition.data.dataClass.ShopInfoBean
import com.quarivel.truckposition.data.eventbus.PaySuccessEventBus
import com.quarivel.truckposition.data.eventbus.ProductHomeEventBus
import com.quarivel.truckposition.data.eventbus.SwitchShopEventBus
import com.quarivel.truckposition.databinding.FragmentProductHomeBinding
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.callPhone
import com.quarivel.truckposition.util.checkVip
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.postEventBus
import com.quarivel.truckposition.util.setBackgroundColor
import com.quarivel.truckposition.util.setTextColor
import com.quarivel.truckposition.widget.GridHorizontalSpacingItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProductHomeFragment : BaseFragment<FragmentProductHomeBinding>() {
    /**
     * The adapter is built over this same list object, so the observer clears and refills it in
     * place and never replaces it.
     */
    private val dataList: ArrayList<ProductBean> = ArrayList()
    /**
     * Set by the payment event and cleared in onResume, so a payment made elsewhere causes exactly
     * one reload when this fragment resumes.
     */
    private var isPaySuccess: Boolean = false

    private lateinit var mAdapter: ProductHomeListAdapter
    private var shopInfo: ShopInfoBean? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProductHomeBinding =
        FragmentProductHomeBinding.inflate(inflater, container, false)

    override fun initView() {
        // Observers are registered before the adapter is created, and both steps run once per view
        // setup.
        initResponse()
        initRecyclerView()
        binding.tvBuyVip.setOnClickListener {
            postEventBus(SwitchShopEventBus(2))
        }
        binding.tvPhone.setOnClickListener {
            callPhone(mContext, binding.tvPhone.text.toString())
        }
    }

    /**
     * 第一次进入加载数据
     */
    override fun setDefaultData() {
        LogUtils.getInstance().e("ProductHomeFragment第一次进")
        refreshData()
    }

    /**
     * 再次进入fragment刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ProductHomeEventBus) {
        LogUtils.getInstance().e("ProductHomeFragment再次进入")
        // Passing false reloads without showing the loading dialog, unlike the first-entry and
        // post-payment reloads.
        refreshData(false)
    }

    /**
     * 标记支付成功flag
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PaySuccessEventBus) {
        LogUtils.getInstance().e("PaySuccessEventBus")
        isPaySuccess = true
    }

    /**
     * 支付成功后刷新数据
     */
    override fun onResume() {
        super.onResume()
        if (isPaySuccess) {
            refreshData()
            // Resetting after the reload keeps later resumes from reloading again until another
            // payment event arrives.
            isPaySuccess = false
        }
    }

    /**
     * isInit only decides whether getDataList shows the loading dialog, and it defaults to true.
     */
    private fun refreshData(isInit: Boolean = true) {
        shopInfo = DataUtils.getShopInfo(mContext)
        setShopView()
        getDataList(isInit)
    }

    private fun initResponse() {
        shopVm.queryAllProductByTypeData.observe(this, Observer {
            val (code, data) = it
            val aListByTypeModel = data
            if(code == 200 && aListByTypeModel!= null){
                dataList.clear()
                dataList.addAll(aListByTypeModel.goodsList)
                // Counts products that carry free tickets. For example, if three products have
                // freeTickets greater than 0, the adapter tag becomes "3选1".
                val count = dataList.count { bean -> bean.freeTickets>0 }
                mAdapter.setFreeTicketTagStr("${count}选1")
            }
            // Runs on every response, including non-200 codes and null data, so a dialog opened by
            // getDataList is always closed. On failure the old dataList is kept.
            dismissLoadingDialog()
        })

        commonVm.getListByTypeData.observe(this){
            val (code, data) = it
            val aListByTypeModel = data
            if(code == 200 && aListByTypeModel!= null){
                // The contact is stored first and then read back, so the label shows the cached
                // value that setShopView checks on later reloads.
                DataUtils.setBigCustomContact(mContext, aListByTypeModel.bigCustomContact)
                binding.tvPhone.text  = DataUtils.getBigCustomContact(mContext)
            }
        }
    }

    /**
     * The default false only applies to callers that omit the argument. refreshData always passes
     * its own flag.
     */
    private fun getDataList(isLoading:Boolean = false) {
        if(isLoading)showLoadingDialog()
        shopVm.queryAllProductByType(0)
    }

    private fun initRecyclerView() {
        mAdapter = ProductHomeListAdapter(mContext, dataList)
        binding.rv.layoutManager = GridLayoutManager(mContext, 3)
        // The column count passed to the decoration matches the grid's 3 spans.
        binding.rv.addItemDecoration(GridHorizontalSpacingItemDecoration(3, 0))
        binding.rv.adapter = mAdapter
        binding.rv.isNestedScrollingEnabled = false
        mAdapter.setOnItemClickListener { position ->
            if (position in 0..(dataList.size - 1)) {
                val bean = dataList[position]
                toCreateOrderActivity(bean)
            }
        }
    }

    private fun toCreateOrderActivity(bean: ProductBean) {
        // A second rapid tap is ignored, so only one order screen opens.
        if(isFastDoubleClick())return
        // Only merchandiseId and couponId come from the tapped product. The other fields are fixed
        // values.
        CreateOrderActivity.enter(mContext, CreateOrderBean(bean.merchandiseId,1,false,null,null,bean.couponId,null,"0"))
    }

    private fun setShopView() {
        // When no shop info is cached, the header keeps its previous texts and styling, but the
        // contact lookup below still runs.
        shopInfo?.apply {
            binding.tvTotalTickets.text = totalTickets
            binding.tvFreeTickets.text = freeTickets.toString()
            binding.tvRefuelTickets.text = refuelTickets.toString()
            // VIP users get the darker gold palette, and the buy-VIP image and button are hidden.
            // The else branch restores every view this branch changes, so switching accounts
            // restyles the header fully.
            if (checkVip(mContext)) { //会员样式
                binding.clTickets.setBackgroundResource(R.mipmap.bg_product_home_top1)
                setTextColor(
                    mContext,
                    binding.tvTotalTicketsLabel,
                    R.color.color_E6C994
                )
                setTextColor(mContext, binding.tvTotalTickets, R.color.color_FFDD9F)
                setTextColor(
                    mContext,
                    binding.tvFreeTicketsLabel,
                    R.color.color_B3E6C994
                )
                setTextColor(mContext, binding.tvFreeTickets, R.color.color_FFDD9F)
                setBackgroundColor(mContext, binding.vTickets, R.color.color_B3E6C994)
                setTextColor(
                    mContext,
                    binding.tvRefuelTicketsLabel,
                    R.color.color_B3E6C994
                )
                setTextColor(mContext, binding.tvRefuelTickets, R.color.color_FFDD9F)
                binding.ivBuyVip.visibility = View.GONE
                binding.tvBuyVipText.text = "您已是至尊会员，可享充值95折优惠"
                binding.tvBuyVipText.gravity = Gravity.CENTER
                binding.tvBuyVip.visibility = View.GONE
            } else {
                binding.clTickets.setBackgroundResource(R.mipmap.bg_product_home_top0)
                setTextColor(mContext, binding.tvTotalTicketsLabel, R.color.color_FFFFFF)
                setTextColor(mContext, binding.tvTotalTickets, R.color.color_FFFFFF)
                setTextColor(mContext, binding.tvFreeTicketsLabel, R.color.color_B3FFFFFF)
                setTextColor(mContext, binding.tvFreeTickets, R.color.color_FFFFFF)
                setBackgroundColor(mContext, binding.vTickets, R.color.color_B3FFFFFF)
                setTextColor(mContext, binding.tvRefuelTicketsLabel, R.color.color_B3FFFFFF)
                setTextColor(mContext, binding.tvRefuelTickets, R.color.color_FFFFFF)
                binding.ivBuyVip.visibility = View.VISIBLE
                binding.tvBuyVipText.text = "至尊会员充值可享95折优惠！"
                binding.tvBuyVipText.gravity = Gravity.START
                binding.tvBuyVip.visibility = View.VISIBLE
            }
        }

        // The contact is requested from commonVm with type "23" only while the cache is empty.
        // Once the observer stores a non-empty value, later reloads read the cache and make no
        // request.
        if(DataUtils.getBigCustomContact(mContext).isEmpty()){
            commonVm.getListByType("23")
        }else{
            binding.tvPhone.text = DataUtils.getBigCustomContact(mContext)
        }
    }

}
