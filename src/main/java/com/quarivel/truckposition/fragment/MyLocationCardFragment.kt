/*
 * Shows the user's location month cards of one type, split into an available list and an expired
 * list, and lets the user select, renew, delete, switch the plate on a card or buy an add-on
 * service. initView reads the card type from the arguments, registers the ViewModel observers,
 * builds both lists and wires the buttons, while setDefaultData requests the add-on catalogue and
 * the card lists. Each ViewModel request's result arrives through an observer set up in
 * initResponse, which refreshes the lists or dismisses the loading dialog shown before the
 * request. Add-on purchases go through WeChat pay, and the payment events are acted on only while
 * the shared order tag holds 5, the value this fragment sets just before paying.
 */
package com.quarivel.truckposition.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.activity.ShopActivity
import com.quarivel.truckposition.adapter.MyMonthCardListAdapter
import com.quarivel.truckposition.data.dataClass.AddMultiOrderRequest
import com.quarivel.truckposition.data.dataClass.DeleteExpireMonthCardRequest
import com.quarivel.truckposition.data.dataClass.FindUserMonthCardByUserIdResponse
import com.quarivel.truckposition.data.dataClass.MonthCard
import com.quarivel.truckposition.data.dataClass.MyMonthCardBean
import com.quarivel.truckposition.data.dataClass.OrderItem
import com.quarivel.truckposition.data.dataClass.ProductBean
import com.quarivel.truckposition.data.dataClass.UpdateMonthlyCardVnoRequest
import com.quarivel.truckposition.data.eventbus.PayFailEventBus
import com.quarivel.truckposition.data.eventbus.PaySuccessEventBus
import com.quarivel.truckposition.databinding.FragmentMyLocationCardBinding
import com.quarivel.truckposition.dialog.AddVnoDialog
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.dialog.SelectPlusProductDialog
import com.quarivel.truckposition.util.CURRENT_CREATE_ORDER_TAG
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.ShopUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.showUnifiedErrorPrompt
import com.quarivel.truckposition.util.WXUtils
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//定位月卡
class MyLocationCardFragment : BaseFragment<FragmentMyLocationCardBinding>() {

    /**
     * Both adapters are created in initRecyclerView and wrap availableList and expiredList
     * directly, so any change to those lists needs a matching notify call on the adapter.
     */
    lateinit var availableAdapter: MyMonthCardListAdapter
    lateinit var expireAdapter: MyMonthCardListAdapter

    private val fuzzyPlusProductDataList = arrayListOf<ProductBean>() //极速定位月卡可购买的增值服务
    private val precisePlusProductDataList = arrayListOf<ProductBean>() //精准定位月卡可购买的增值服务
    /**
     * Read from the "CARD_TYPE" argument, and 0 when the argument is missing. A value of 1 picks
     * the precise branch everywhere, and any other value picks the fuzzy branch, except when the
     * add-on catalogue is filtered.
     */
    private var cardType = 0

    /**
     * Both lists are only cleared and refilled in place, so the adapters keep seeing the same list
     * objects.
     */
    val availableList = arrayListOf<MyMonthCardBean>()
    var expiredList = arrayListOf<MyMonthCardBean>()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMyLocationCardBinding
    = FragmentMyLocationCardBinding.inflate(inflater, container, false)

    override fun initView() {
        cardType = arguments?.getInt("CARD_TYPE", 0) ?: 0
        // initResponse and initRecyclerView are lambda-valued properties, so the parentheses
        // invoke them. They must run before the click handlers below are used, because the
        // handlers touch the adapters.
        initResponse()
        initRecyclerView()

        binding.apply {
            //删除全部失效月卡
            tvDeleteAllExpire.setOnClickListener {
                showDeleteDialog()
            }

            btnToOpen.setOnClickListener {
                toShopActivity()
            }

            btnToPay.setOnClickListener {
                recharge()
            }

            //全选
            ivAllSelect.setOnClickListener {
                optAllChecked()
            }

            tvAllSelect.setOnClickListener {
                optAllChecked()
            }

        }

    }

    override fun setDefaultData() {
        LogUtils.getInstance().e("MyMonthCardFragment第一次进")
        locationMonthCard()
        findUserMonthCardByUserId()
    }

    //获取定位月卡配置单
    private fun locationMonthCard() {
        shopVm.locationMonthCard()
    }

    private fun findUserMonthCardByUserId() {
        // The request uses the inverse code. cardType 1 sends 0 and any other value sends 1.
        // UpdateMonthlyCardVnoRequest builds the same mapping.
        shopVm.findUserMonthCardByUserId( if(cardType==1)0 else 1)
    }

    private val initRecyclerView = {

        availableAdapter = MyMonthCardListAdapter(mContext, availableList)
        availableAdapter.cardType = cardType
        binding.rvAble.apply {

            layoutManager = LinearLayoutManager(mContext)
            adapter = availableAdapter
            isNestedScrollingEnabled = false

        }

        availableAdapter.setOnItemClickListener {
            // Positions outside the current list are dropped. For an empty list the range is
            // 0..-1, which rejects every position.
            if (it in 0..availableList.size - 1) {
                if (!isFastDoubleClick(200)) {
                    availableList[it].isChecked = !availableList[it].isChecked
                    availableAdapter.notifyItemChanged(it)
                    // The all-select icon is recomputed over both lists after every single toggle.
                    ShopUtils.setSelectView(
                        binding.ivAllSelect,
                        ShopUtils.isAllChecked(availableList, expiredList)
                    )
                }

            }
        }

        availableAdapter.setOnOptListener {
            LogUtils.getInstance().e("it=$it,size=${availableList.size}")
            if (it in 0..availableList.size - 1) {
                opt(availableList[it])
            }
        }

        expireAdapter = MyMonthCardListAdapter(mContext, expiredList)
        expireAdapter.cardType = cardType
        binding.rvExpire.apply {

            layoutManager = LinearLayoutManager(mContext)
            adapter = expireAdapter
            isNestedScrollingEnabled = false

        }

        expireAdapter.setOnItemClickListener {
            if (it in 0..expiredList.size - 1) {
                if (!isFastDoubleClick(200)) {
                    expiredList[it].isChecked = !expiredList[it].isChecked
                    expireAdapter.notifyItemChanged(it)
                    ShopUtils.setSelectView(binding.ivAllSelect, ShopUtils.isAllChecked(availableList, expiredList))
                }
            }
        }

        expireAdapter.setOnOptListener {

            if (it in 0..expiredList.size - 1) {
                // Any action on an expired card opens the single-delete confirmation for that
                // card's monthCardId.
                showDeleteDialog(expiredList[it].monthCardId, false)
            }

        }

    }

    /**
     * Routes the action button of an available card. For example, days 10 with plusDays 0 opens
     * the add-on picker. days 10 with plusDays 5 opens the plate dialog only if canSwitchVno is
     * true, and does nothing otherwise. days 0 opens the delete confirmation.
     */
    fun opt(data: MyMonthCardBean) {
        LogUtils.getInstance().e("days=${data.days},plusDays=${data.plusDays},canSwitchVno=${data.canSwitchVno}")
        if (data.days > 0) {//月卡可用
            if (data.plusDays > 0) {
                //如果有额外的增值服务
                //判断是否允许切换车辆
                if (data.canSwitchVno) {
                    showAddVnoDialog(data)
                }
                //如果不允许不做操作
            } else {//没有额外增值服务
                showSelectPlusProductDialog(data)
            }
        } else {
            showDeleteDialog(data.monthCardId, false)
        }
    }

    private fun showSelectPlusProductDialog(data: MyMonthCardBean) {
        val showProductList = arrayListOf<ProductBean>()
        // Buckets the remaining days into a tier. For example, 30 gives 30, 45 gives 90, and 200
        // gives 365.
        val days = if (data.days <= 30) {
            30
        } else if (data.days <= 90) {
            90
        } else {
            365
        }

        when (cardType) {//当前月卡类型
            1 -> {//精准定位月卡
                precisePlusProductDataList.forEach {
                    // A product is kept when its numericalValue does not exceed the tier. With 45
                    // days left the tier is 90, so a 90-day product is listed and a 365-day
                    // product is not.
                    if (days >= it.numericalValue) {//只保留不超过月卡档位天数的增值服务
                        showProductList.add(it)
                    }
                }

            }
            else -> {//极速定位月卡

                fuzzyPlusProductDataList.forEach {
                    if (days >= it.numericalValue) {
                        showProductList.add(it)
                    }
                }

            }
        }


        val dialog = SelectPlusProductDialog(mContext)
        dialog.setOnOptListener {
            // A product longer than the remaining days needs an extra confirmation before
            // ordering. For example, with 45 days left, a 90-day product shows the dialog, while a
            // 45-day product is ordered at once.
            if (it.numericalValue <= data.days) {
                addMultiOrder(data.licensePlate, it)
            } else {
                val confirmDialog = CommonDialog(mContext).apply {
                    setTextView("温馨提醒", "增值服务有效期将和定位卡有效期保持一致\n确定购买吗?")
                    setBtnView("取消", "确认")
                    setOnOptListener({}, {
                        addMultiOrder(data.licensePlate, it)
                    })
                }
                confirmDialog.show()
            }
        }
        dialog.showDialog(showProductList)
    }

    private val wxApi by lazy { WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID") }

    fun addMultiOrder(vno: String, data: ProductBean){
        // Ordering is only possible with WeChat installed, because payment for the created order
        // goes through WXUtils.pay with this API.
        if (WXUtils.isWXAppInstalled(mContext, wxApi)) {
            // The order holds one item: the chosen product for a single MonthCard carrying the
            // card's plate.
            val list = listOf(
                OrderItem(
                    productId = data.merchandiseId,
                    monthCardList = listOf(MonthCard(licensePlate = vno, 1))
                )
            )
            showLoadingDialog()
            // The result is handled by the addMultiOrderData observer, which starts payment and
            // dismisses the loading dialog.
            shopVm.addMultiOrder(AddMultiOrderRequest(0, list))
        } else {
            showToast(mContext, "您还未安装微信客户端！")
        }
    }

    //是否允许切换车辆,显示增加车辆弹窗
    private fun showAddVnoDialog(data:MyMonthCardBean){
        val addVnoDialog = AddVnoDialog(mContext)
        addVnoDialog.setOnOptListener {
            // The old value comes from the card and the new plate comes from the dialog's
            // callback.
            updateMonthlyCardVno(
                UpdateMonthlyCardVnoRequest(
                    cardType = if (cardType==1) 0 else 1,
                    monthCardId = data.monthCardId,
                    oldValue = data.licensePlate,
                    newValue = it
                )
            )
        }
        addVnoDialog.showDialog(cardType,data.licensePlate)

    }

    //更新车辆
    private fun updateMonthlyCardVno(requst: UpdateMonthlyCardVnoRequest) {
        // On failure the updateMonthlyCardVnoData observer dismisses the loading dialog. On
        // success it stays until the reload observer dismisses it.
        showLoadingDialog()
        shopVm.updateMonthlyCardVno(requst)
    }

    private val initResponse = {

        shopVm.run {
            findUserMonthCardByUserIdData
                .observe(this@MyLocationCardFragment) {
                    // Destructures the response into code, data and message.
                    val (code, data,_) = it
                    if (code == 200) {
                        // A non-200 result leaves the current lists unchanged but still closes the
                        // loading dialog.
                        setView(data)
                    }
                    dismissLoadingDialog()
                }

            deleteExpireMonthCardData
                .observe(this@MyLocationCardFragment) {
                    if (it.component1() == 200) {
                        showToast(mContext, "删除成功")
                        // On success the loading dialog is left open and is dismissed when the
                        // reloaded list arrives.
                        findUserMonthCardByUserId()
                    } else {
                        showUnifiedErrorPrompt(mContext, it)
                        dismissLoadingDialog()
                    }
                }

            updateMonthlyCardVnoData
                .observe(this@MyLocationCardFragment) {
                    val (code,_,msg) = it
                    when(code){
                        200 ->{
                            showToast(mContext, "修改成功")
                            findUserMonthCardByUserId()
                        }
                        // Code 242 shows the server's message in a one-button dialog instead of
                        // the unified error prompt. A null message shows as empty text.
                        242->{
                            val dialog = CommonDialog(mContext)
                            dialog.setTextView("温馨提示",msg?:"")
                            dialog.setBtnView(submitBtnStr = "关闭")
                            dialog.setOnOptListener({},{})
                            dialog.show()
                            dismissLoadingDialog()
                        }
                        else->{
                            showUnifiedErrorPrompt(mContext,it)
                            dismissLoadingDialog()
                        }
                    }
                }

            //定位月卡配置单
            locationMonthCardData
                .observe(this@MyLocationCardFragment) {

                    val (code, data,msg) = it
                    if (code == 200) {
                        data?.apply {

                            // Both lists are cleared before refilling, so a repeated response does
                            // not duplicate products. Only the list for the current card type is
                            // filled: cardType 1 keeps goodsType 15 and cardType 0 keeps goodsType
                            // 16, so any other cardType keeps neither.
                            precisePlusProductDataList.clear()
                            fuzzyPlusProductDataList.clear()
                            for (item in this.plusGoodsInfoList) {
                                if(cardType==1&&item.goodsType==15){
                                    precisePlusProductDataList.add(item)
                                }else if(cardType==0&&item.goodsType==16){
                                    fuzzyPlusProductDataList.add(item)
                                }
                            }

                        }
                    } else {
                        msg?.apply { showToast(msg,mContext) }
                    }
                    dismissLoadingDialog()
                }

            addMultiOrderData.observe(this@MyLocationCardFragment) {
                val (code, data,_) = it
                if (code == 200) {
                    data?.apply {
                        payData?.apply {
                            // Set before paying so that the payment event handlers below react
                            // only while the shared tag still holds 5.
                            CURRENT_CREATE_ORDER_TAG = 5

                            WXUtils.pay(wxApi, model = this)
                        }
                    }

                } else {
                    showUnifiedErrorPrompt(mContext, it)
                }
                dismissLoadingDialog()
            }

        }

    }

    /**
     * A successful payment reloads the card list so that the purchased add-on shows up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PaySuccessEventBus) {
        if (CURRENT_CREATE_ORDER_TAG == 5) {
            findUserMonthCardByUserId()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PayFailEventBus) {

        if (CURRENT_CREATE_ORDER_TAG == 5) {
            // Only user cancel and the general error code produce a toast. Any other error code is
            // ignored here.
            when (event.errCode) {
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    showToast(mContext, "支付取消")
                }
                BaseResp.ErrCode.ERR_COMM -> {
                    showToast(mContext, "支付失败")
                }
            }
        }

    }

    /**
     * Both lists are cleared even when data is null, so a null response shows the empty state.
     */
    private fun setView(data: FindUserMonthCardByUserIdResponse?) {
        availableList.clear()
        expiredList.clear()
        if (data != null) {
            data.availableList?.apply {
                availableList.addAll(this)
            }
            data.expiredList?.apply {
                expiredList.addAll(this)
            }
        }
        availableAdapter.notifyDataSetChanged()
        expireAdapter.notifyDataSetChanged()
        binding.apply {

            // With no cards at all, the list area and pay bar are hidden and the empty view names
            // the card type, precise for 1 and fast otherwise.
            if (availableList.isEmpty() && expiredList.isEmpty()) {
                btnToOpen.visibility = View.VISIBLE
                llData.visibility = View.GONE
                llPay.visibility = View.GONE

                viewEmpty.tvEmpty.text =
                    "您还没有开通过${if (cardType == 1) "精准" else "极速"}定位月卡呢!"
                viewEmpty.llEmpty.visibility = View.VISIBLE
            } else {
                // Each section is hidden on its own when its list is empty, while the shared pay
                // bar stays visible.
                rvAble.visibility = if (availableList.isEmpty()) View.GONE else View.VISIBLE
                llExpire.visibility =
                    if (expiredList.isEmpty()) View.GONE else View.VISIBLE

                llData.visibility = View.VISIBLE
                llPay.visibility = View.VISIBLE
                btnToOpen.visibility = View.GONE
                viewEmpty.llEmpty.visibility = View.GONE
            }

        }

    }

    private fun optAllChecked() {
        if (!isFastDoubleClick(200)) {

            // If every card is checked, all are unchecked; otherwise all are checked. For example,
            // with 2 of 3 checked, all 3 become checked.
            val isChecked = ShopUtils.isAllChecked(availableList, expiredList)

            availableList.forEach {
                it.isChecked = !isChecked
            }
            availableAdapter.notifyDataSetChanged()

            expiredList.forEach {
                it.isChecked = !isChecked
            }
            expireAdapter.notifyDataSetChanged()

            ShopUtils.setSelectView(binding.ivAllSelect, !isChecked)
        }
    }

    private fun recharge() {

        if (!isFastDoubleClick()) {
            // Plates from both lists are combined with the available ones first. Duplicate plates
            // are kept as they are.
            val availableVno = availableList.filter { it.isChecked }.map { it.licensePlate }

            val expiredVno = expiredList.filter { it.isChecked }.map { it.licensePlate }
            val vnoList = arrayListOf<String>()
            vnoList.addAll(availableVno)
            vnoList.addAll(expiredVno)
            if (vnoList.isEmpty()) {
                showToast(mContext, "请选择车牌号")
            } else {
                toShopActivity(vnoList)
            }
        }



    }

    private fun toShopActivity() {
        // Opens the shop with no preselected plates and cardType -1, unlike the overload below,
        // which passes this fragment's cardType.
        ShopActivity.enter(
            mContext,
            1,
            source = 3,
            cardType = -1
        )
    }

    private fun toShopActivity(vnoList: ArrayList<String>) {
        ShopActivity.enter(
            mContext,
            1,
            source = 3,
            vnoList = vnoList,
            cardType = cardType
        )
    }

    /**
     * Called with no arguments, it deletes all expired cards. The vno parameter and vnoList
     * actually carry monthCardId values at every call site.
     */
    fun showDeleteDialog(vno: String = "", isAll: Boolean = true) {
        if (!isFastDoubleClick()) {
            val vnoList = arrayListOf<String>()
            val dialog = CommonDialog(mContext)
            if (isAll) {
                dialog.setTextView("提示", "是否确认删除全部失效月卡?")
                // Collects the ID of every expired card, whether it is checked or not.
                vnoList.addAll(expiredList.map { it.monthCardId })
            } else {
                dialog.setTextView("提示", "是否确认删除?")
                vnoList.add(vno)

            }
            dialog.setBtnView("取消", "确认")
            dialog.setOnOptListener({}, {
                deleteExpireMonthCard(vnoList)
            })

            dialog.show()
        }

    }

    //删除失效月卡
    private fun deleteExpireMonthCard(vnoList: List<String>) {
        // The deleteExpireMonthCardData observer dismisses the loading dialog on failure. On
        // success it triggers a reload, whose observer dismisses the dialog.
        showLoadingDialog("删除中,请稍后...")
        shopVm.deleteExpireMonthCard(
            DeleteExpireMonthCardRequest(vnoList)
        )
    }
}
