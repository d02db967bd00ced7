/*
 * Builds a month-card order: the user picks a product from the shop product list, enters plate
 * numbers on a custom keyboard, adjusts per-plate quantities, and sees a total before handing
 * everything to a purchase dialog. initView wires the listeners and the product-list observer, and
 * it must run before setDefaultData or an event-bus refresh, because those refreshes use the
 * adapter. A refresh reloads the authenticated-plate map, recalculates the total and requests
 * products. The response fills productBeans, picks a default product and redraws the list. The
 * adapter holds the same dataList instance that this fragment changes in place.
 */
package com.quarivel.truckposition.fragment

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.adapter.AddMonthCardListAdapter
import com.quarivel.truckposition.data.dataClass.MonthCardRequest
import com.quarivel.truckposition.data.dataClass.ProductBean
import com.quarivel.truckposition.data.eventbus.MonthCardHomeEventBus
import com.quarivel.truckposition.databinding.FragmentMonthCardHomeBinding
import com.quarivel.truckposition.dialog.SelectMonthCardDialog
import com.quarivel.truckposition.util.BigDecimalUtils
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.DialogUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.ShopUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showToast
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Desc  得到月卡首页布局
 */
class MonthCardHomeFragment : BaseFragment<FragmentMonthCardHomeBinding>() {
    /**
     * Read from arguments in setDefaultData and passed unchanged to the purchase dialog.
     */
    private var couponId: String? = null
    /**
     * While null, paying, adding a plate and opening the product dialog all re-request the product
     * list instead of going ahead.
     */
    private var selectProductBean: ProductBean? = null
    private var productBeans = ArrayList<ProductBean>()
    /**
     * Created in initRecyclerView; refreshData calls it, so initView has to run first.
     */
    private lateinit var mAdapter: AddMonthCardListAdapter
    /**
     * The same instance is given to the adapter, so every change here must be followed by a notify
     * call.
     */
    private var dataList = ArrayList<MonthCardRequest>()//车牌号集合
    /**
     * Sum of every row's purchaseNum, recalculated by count and passed to the purchase dialog.
     */
    private var num = 0//数量
    /**
     * Both key and value are the plate number; a null plate is stored under an empty-string key.
     */
    private val vnoMap = HashMap<String, String>()//精准认证的

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMonthCardHomeBinding {
        return FragmentMonthCardHomeBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        initResponse()
        initRecyclerView()
        binding.run {
            binding.layoutKeyboard.keyboard.run {
                setOptStr("结算")
                setOnSearchClickListener {
                    toPay()
                }
            }
            binding.tvVno.setOnClickListener {
                showKeyboard()
            }
            binding.tvVno.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val vno = binding.tvVno.text.toString()
                    // Only a 7-character entry is added. Clearing the field in addVnoList fires
                    // this again with length 0, so it does not recurse.
                    if (vno.length == 7) {
                        addVnoList(vno)
                    }
                }
            })
            vMask.setOnClickListener {
                hideKeyboard()
            }
            tvSelectProduct.setOnClickListener {
                showSelectMonthCardDialog()
            }
            tvPay.setOnClickListener {
                toPay()
            }
            flNotCheck0.setOnClickListener {
                mContext.showToast("正在开发中，暂不支持哦~")
            }
            flNotCheck1.setOnClickListener {
                mContext.showToast("正在开发中，暂不支持哦~")
            }
        }
    }

    override fun setDefaultData() {
        LogUtils.getInstance().e("MonthCardHomeFragment第一次进")
        couponId = arguments?.getString("coupon_id")
        // The default isInit of true shows the loading dialog for this first load.
        refreshData()
    }

    /**
     * desc   第二次加载的时候
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MonthCardHomeEventBus) {
        LogUtils.getInstance().e("MonthCardHomeFragment再次进入")
        // Later refreshes pass false and load without the loading dialog.
        refreshData(false)
    }

    /**
     * desc   刷新数据
     */
    private fun refreshData(isInit: Boolean = true) {
        //车牌号一键认证
        val authVnoList = DataUtils.getPreciseAuthInfo(mContext)
        // A null result keeps the previous map; a non-null one replaces it completely.
        if (authVnoList != null) {
            vnoMap.clear()
            authVnoList.forEach {
                vnoMap[it.vno ?: ""] = it.vno ?: ""
            }
            mAdapter.setVnoMap(vnoMap)
        }
        // Recalculates with the current selection at once; the product response recalculates again
        // through refreshView.
        count()
        getDataList(isInit)
    }

    /**
     * Desc   接收响应
     */
    private fun initResponse() {
        shopVm.queryAllProductByTypeData.observe(this) {
            // Failures and empty data leave the products unchanged, but the loading dialog is
            // still dismissed below.
            if (it.code == 200) {
                if (it.data != null) {
                    val data = it.data
                    productBeans.clear()
                    // A null goodsList empties productBeans, so setDefaultProduct then does
                    // nothing.
                    productBeans.addAll(data.goodsList ?: ArrayList())
                    setDefaultProduct()
                }
            }
            dismissLoadingDialog()
        }
    }

    /**
     * Desc   新增订单的RecyclerView
     */
    private fun initRecyclerView() {
        mAdapter = AddMonthCardListAdapter(mContext, dataList)
        val layoutManager = LinearLayoutManager(mContext)
        binding.rvAdd.layoutManager = layoutManager
        binding.rvAdd.adapter = mAdapter
        mAdapter.setOnItemClickListener {
            hideKeyboard()
        }
        //加减购物车
        mAdapter.setOnOptClickListener({ position ->
            if (position in 0..dataList.size - 1) {
                // Decrements down to 1; one more minus click removes the row. Removal shifts later
                // positions, so the whole list is redrawn.
                if (dataList[position].purchaseNum > 1) {
                    dataList[position].purchaseNum = dataList[position].purchaseNum - 1
                    mAdapter.notifyItemChanged(position)
                } else {
                    dataList.removeAt(position)
                    mAdapter.notifyDataSetChanged()
                }
                count()
            }
        }, { position ->
            if (position in 0..dataList.size - 1) {
                dataList[position].purchaseNum = dataList[position].purchaseNum + 1
                mAdapter.notifyItemChanged(position)
                count()
            }
        })
    }

    /**
     * Lambda property that sums the quantities, updates the total and toggles the empty view. It
     * also hides the keyboard every time.
     */
    private val count: () -> Unit = {
        num = 0
        dataList.forEach {
            num += it.purchaseNum
        }
        binding.run {
            hideKeyboard()
            // Unit price times total quantity; for example, price 30 with rows of 1 and 2 gives
            // num 3, so 30 × 3. With no product, the price counts as "0".
            tvTotalAmount.text = BigDecimalUtils.multiply(
                selectProductBean?.currentPrice ?: "0",
                num.toString()
            )
        }
        //设置列表显示
        setAddMonthCardListView()
    }

    /**
     * desc   这里为了省处理，直接空列表或者列表数据
     */
    private fun setAddMonthCardListView() {
        binding.run {
            if (dataList.isEmpty()) {
                rvAdd.visibility = View.GONE
                tvEmpty.visibility = View.VISIBLE
            } else {
                rvAdd.visibility = View.VISIBLE
                tvEmpty.visibility = View.GONE
            }
        }
    }

    private val refreshView: () -> Unit = {
        selectProductBean?.run {
            binding.tvSelectProduct.text = "${currentPrice}/${name}"
            // Pushes the chosen duration and price into every row of the adapter.
            mAdapter.setProduct(effectiveDuration, currentPrice)
        }
        count()
    }

    /**
     * desc   设置默认商品
     */
    private fun setDefaultProduct() {
        if (productBeans.isNotEmpty()) {
            //首次进
            if (selectProductBean == null) {
                // Arguments are applied only while nothing is selected. "id" preselects a product
                // and "LIST" pre-fills plates into dataList.
                arguments?.run {
                    selectProductBean =
                        productBeans.find { product -> product.merchandiseId == getString("id") }
                    ShopUtils.addMonthCards(dataList, getStringArrayList("LIST"))
                }
            }
            // Falls back to the first product when "id" is missing or matches nothing.
            if (selectProductBean == null) {
                selectProductBean = productBeans[0]
            }
            refreshView()
        }
    }

    /**
     * Desc   获取商品列表
     */
    private fun getDataList(isLoading: Boolean = false) {
        if (isLoading) showLoadingDialog()
        // The result comes back through the observer set up in initResponse.
        shopVm.queryAllProductByType(3)
    }

    /**
     * desc   选择月卡对话框
     */
    private fun showSelectMonthCardDialog() {
        hideKeyboard()
        selectProductBean?.run {
            val dialog = SelectMonthCardDialog(mContext)
            dialog.setOnOptListener {
                selectProductBean = it
                refreshView()
            }
            // The current selection is passed so the dialog can show it.
            dialog.showDialog(productBeans, this)
        } ?: run {
            // No product yet: re-request the list, with no loading dialog because isLoading
            // defaults to false.
            getDataList()
        }
    }

    private fun toPay() {
        // Repeated fast taps are ignored, so only one purchase dialog opens.
        if (!isFastDoubleClick()) {
            if (selectProductBean == null) {
                getDataList()
                return
            }
            if (dataList.isEmpty()) {
                mContext.showToast("请输入车牌号")
                return
            }
            // mContext is cast to Activity, and a missing merchandiseId is sent as an empty
            // string.
            DialogUtils.showBuyMonthCardDialog(
                mContext as Activity,
                selectProductBean?.merchandiseId ?: "",
                dataList,
                num,
                couponId,
                vnoMap
            )
        }
    }

    private fun showKeyboard() {
        binding.layoutKeyboard.keyboard.show(binding.tvVno)
        binding.vMask.visibility = View.VISIBLE
    }

    private fun hideKeyboard() {
        binding.layoutKeyboard.keyboard.hide()
        binding.vMask.visibility = View.GONE
    }

    /**
     * Called from the text watcher once 7 characters have been entered.
     */
    fun addVnoList(vno: String) {
        if (selectProductBean == null) {
            getDataList()
            hideKeyboard()
            // The typed plate is dropped when no product is loaded yet.
            binding.tvVno.text = ""
            return
        }
        // ShopUtils gets the shared list itself, so the whole adapter is refreshed afterwards.
        ShopUtils.addMonthCards(dataList, vno)
        mAdapter.notifyDataSetChanged()
        binding.tvVno.text = ""
        count()
    }
}
