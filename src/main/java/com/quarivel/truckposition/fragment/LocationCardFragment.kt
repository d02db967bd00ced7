/*
 * Runs the purchase screen for fuzzy (cardType 0) and precise (cardType 1) location cards. It
 * loads a product catalog through shopVm and splits it by goodsType into card products and
 * plus-service products for each type. It keeps a per-type list of plate cards, totals their
 * prices and hands the chosen list to LocationCardCreateOrderActivity. initView must run before
 * setDefaultData, because it creates the adapters and registers the observers that
 * setDefaultData's requests feed. Each catalog response flows through setDataList into switchView
 * and then showAddCardListView. cardType is the shared switch that decides which grid, card list
 * and total are shown.
 */
package com.quarivel.truckposition.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarivel.truckposition.R
import com.quarivel.truckposition.activity.LocationCardCreateOrderActivity
import com.quarivel.truckposition.adapter.AddLocationCardListAdapter
import com.quarivel.truckposition.adapter.LocationCardProductListAdapter
import com.quarivel.truckposition.data.dataClass.LocationCardBean
import com.quarivel.truckposition.data.dataClass.LocationCardList
import com.quarivel.truckposition.data.dataClass.ProductBean
import com.quarivel.truckposition.data.eventbus.ClearAddLocationCardDataListEventBus
import com.quarivel.truckposition.databinding.FragmentLocationCardBinding
import com.quarivel.truckposition.dialog.AddInputVnoDialog
import com.quarivel.truckposition.dialog.CommonDialog
import com.quarivel.truckposition.dialog.NoSelectPlusDialog
import com.quarivel.truckposition.dialog.PayPromptDialog
import com.quarivel.truckposition.dialog.SelectLocationCardProductDialog
import com.quarivel.truckposition.dialog.SelectLocationCardTypeDialog
import com.quarivel.truckposition.util.BigDecimalUtils
import com.quarivel.truckposition.util.DataUtils
import com.quarivel.truckposition.util.LogUtils
import com.quarivel.truckposition.util.isFastDoubleClick
import com.quarivel.truckposition.util.showToast
import com.quarivel.truckposition.util.subZeroAndDot
import com.quarivel.truckposition.widget.GridHorizontalSpacingItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * cardType starts at -1, meaning no card type has been chosen yet; most branches below treat any
 * value other than 0 or 1 that way.
 */
class LocationCardFragment : BaseFragment<FragmentLocationCardBinding>() {

    /**
     * 0：模糊定位卡
     * 1：精准定位卡
     */
    private var cardType = -1

    /**
     * Plates handed in through the "LIST" argument. setDataList turns them into cards once and
     * then sets this to null, so a later catalog reload does not add them again.
     */
    private var vnoList: ArrayList<String>? = null

    /**
     * Plates that hold a precise-card authorization. The key and the value are both the plate, and
     * toPay only checks whether a key is present. The same map is handed to both card adapters.
     */
    private val vnoMap: HashMap<String, String> = HashMap()

    /**
     * Filled from the oftenProvince response only when it succeeds, and passed unchanged to
     * AddInputVnoDialog.
     */
    private var oftenProvinceList: ArrayList<String> = ArrayList()

    /**
     * 普通商品列表
     */
    private var fuzzyProductDataList = ArrayList<ProductBean>()
    /**
     * These two lists are passed to the product adapters in initRecyclerView, and setDataList
     * clears and refills them in place. When either list is empty, the add and pay buttons request
     * the catalog again instead of acting.
     */
    private var preciseProductDataList = ArrayList<ProductBean>()

    /**
     * 添加的定位卡列表
     */
    private var fuzzyLocationCardDataList = ArrayList<LocationCardBean>()
    /**
     * Each list holds at most one card per plate for its type, because adding a plate first
     * removes any card with the same vno. Cards added from the dialog go to index 0; cards built
     * from the "LIST" argument are appended at the end.
     */
    private var preciseLocationCardDataList = ArrayList<LocationCardBean>()


    /**
     * Created in initRecyclerView, which initView calls. setDefaultData uses the card adapters, so
     * it must not run before initView.
     */
    private lateinit var fuzzyProductAdapter: LocationCardProductListAdapter
    private lateinit var preciseProductAdapter: LocationCardProductListAdapter

    /**
     * Both card adapters share one setup. Their three callbacks change a card's product, toggle
     * its plus service and delete the card.
     */
    private lateinit var fuzzyLocationCardAdapter: AddLocationCardListAdapter
    private lateinit var preciseLocationCardAdapter: AddLocationCardListAdapter


    /**
     * 当前选中的模糊定位卡商品
     */
    private var fuzzyProduct: ProductBean? = null

    /**
     * 当前选中的精准定位卡商品
     */
    private var preciseProduct: ProductBean? = null

    /**
     * 未选定卡类型时选中的商品位置
     */
    private var index = 0

    /**
     * 默认选中插件
     */
    private var isDefaultSelected = false

    /**
     * 增值服务包商品列表
     */
    var fuzzyPlusProductDataList = ArrayList<ProductBean>()
    /**
     * A plus product is matched to a card product by equal numericalValue. When nothing matches,
     * an empty ProductBean() is used in its place.
     */
    var precisePlusProductDataList = ArrayList<ProductBean>()


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLocationCardBinding {
        // attachToParent is false, leaving the fragment to attach the inflated view itself.
        return FragmentLocationCardBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // The observers are registered here so they exist before setDefaultData sends the
        // oftenProvince and locationMonthCard requests.
        initResponse()
        initRecyclerView()
        binding.apply {
            // When the fuzzy card is hidden, the type switch is hidden too, and setDefaultData
            // forces cardType to 1.
            llSwitch.visibility = if (DataUtils.isShowFuzzyLocationCard(mContext)) {
                View.VISIBLE
            } else {
                View.GONE
            }

            clFuzzyLocation.setOnClickListener {
                // Tapping the type that is already selected does nothing. If that type's catalog
                // is still empty, the catalog is fetched again and the response reaches switchView
                // through setDataList; otherwise the view switches at once.
                if (cardType != 0) {
                    cardType = 0
                    if (fuzzyProductDataList.isEmpty()) {
                        getDataList()
                    } else {
                        switchView()
                    }

                }
            }
            clPreciseLocation.setOnClickListener {
                if (cardType != 1) {
                    cardType = 1
                    if (preciseProductDataList.isEmpty()) {
                        getDataList()
                    } else {
                        switchView()
                    }

                }
            }
            // Both add buttons open the same flow.
            tvAddVno.setOnClickListener {
                showAddVnoDialog()
            }
            tvAddVno1.setOnClickListener {
                showAddVnoDialog()
            }
            llPay.setOnClickListener {
                toPay()
            }
        }

    }

    override fun setDefaultData() {
        /**
         * 获取精准定位卡已授权的车牌
         */
        val list = DataUtils.getPreciseAuthInfo(mContext)
        // If getPreciseAuthInfo returns null, vnoMap and the adapters keep whatever they held
        // before.
        list?.let {
            vnoMap.clear()
            for (zj in list) {
                vnoMap[zj.vno] = zj.vno
            }
            // The first argument tells each adapter which card type it shows: 0 for fuzzy, 1 for
            // precise.
            fuzzyLocationCardAdapter.setVnoMap(0, vnoMap)
            preciseLocationCardAdapter.setVnoMap(1, vnoMap)
        }

        /**
         * 判断买的什么类型定位卡，跳转类型，车牌号
         */
        arguments?.let {
            // A missing "CARD_TYPE" leaves cardType at -1, so the user is asked to choose a type
            // when adding a plate.
            cardType = it.getInt("CARD_TYPE", -1)
            vnoList = it.getStringArrayList("LIST")
        }

        // This check runs after the arguments are read, so a hidden fuzzy card overrides a
        // requested type of 0.
        if (!DataUtils.isShowFuzzyLocationCard(mContext)) {
            cardType = 1
        }

        truckVm.oftenProvince()
        getDataList()


    }

    private fun initResponse() {
        // Only a code of 200 replaces the list. Any other response keeps the provinces loaded
        // earlier.
        truckVm.oftenProvinceData.observe(this) {
            if (it.code == 200) {
                oftenProvinceList.clear()
                it.data?.let { data ->
                    oftenProvinceList.addAll(data)
                }
            }
        }
        // On success with data, isDefaultSelected is stored before setDataList runs, so cards
        // built there start with the server's default plus selection.
        shopVm.locationMonthCardData.observe(this) {
            if (it.code == 200) {
                it.data?.let { data ->
                    isDefaultSelected = data.defaultSelection
                    setDataList(data.goodsInfoList,data.plusGoodsInfoList)
                }

            } else {
                it.message?.let { msg ->
                    msg.showToast(mContext)
                }
            }
            // Runs on every response, success or not, to close the loading dialog opened in
            // getDataList.
            dismissLoadingDialog()
        }
    }

    private fun initRecyclerView() {
        binding.apply {
            fuzzyProductAdapter = LocationCardProductListAdapter(mContext, fuzzyProductDataList)

            rvFuzzyProductList.apply {
                // Three columns, with GridHorizontalSpacingItemDecoration built for 3 columns and
                // a spacing of 30.
                layoutManager = GridLayoutManager(mContext, 3)
                addItemDecoration(GridHorizontalSpacingItemDecoration(3, 30))
                adapter = fuzzyProductAdapter
                isNestedScrollingEnabled = false
            }

            // While no fuzzy type is active, a tap only records index. switchView later uses it to
            // pick the product for whichever type is chosen. Example: tapping the third item with
            // cardType -1 sets index to 2, and later choosing precise selects
            // preciseProductDataList[2] if it exists.
            fuzzyProductAdapter.setOnItemClickListener { position ->
                val product = fuzzyProductDataList[position]
                if (cardType == 0) {
                    fuzzyProduct = product
                } else {
                    index = position
                }
                fuzzyProductAdapter.setMerchandiseId(product.merchandiseId)
            }

            preciseProductAdapter =
                LocationCardProductListAdapter(mContext, preciseProductDataList)

            rvPreciseProductList.apply {
                layoutManager = GridLayoutManager(mContext, 3)
                addItemDecoration(GridHorizontalSpacingItemDecoration(3, 30))
                adapter = preciseProductAdapter
                isNestedScrollingEnabled = false
            }

            // A precise tap always becomes the current precise product, since this grid is visible
            // only when cardType is 1.
            preciseProductAdapter.setOnItemClickListener { position ->
                preciseProduct = preciseProductDataList[position]
                preciseProduct?.merchandiseId?.let { merchandiseId ->
                    preciseProductAdapter.setMerchandiseId(merchandiseId)
                }
            }

            fuzzyLocationCardAdapter =
                AddLocationCardListAdapter(mContext, fuzzyLocationCardDataList)
            rvFuzzyLocationCard.apply {
                layoutManager = LinearLayoutManager(mContext)
                adapter = fuzzyLocationCardAdapter
            }
            // Changing a card's product also replaces its plus product with the one whose
            // numericalValue matches. If no plus product matches, an empty ProductBean is used.
            // The total is then recomputed.
            fuzzyLocationCardAdapter.setOnOptClickListener({ position ->
                val selectProductDialog = SelectLocationCardProductDialog(mContext)
                selectProductDialog.setOnOptListener { newProduct ->
                    val plusProduct = fuzzyPlusProductDataList.firstOrNull { product ->
                        product.numericalValue == newProduct.numericalValue
                    } ?: ProductBean()
                    fuzzyLocationCardDataList[position].product = newProduct
                    fuzzyLocationCardDataList[position].plusProduct = plusProduct
                    fuzzyLocationCardAdapter.notifyItemChanged(position)
                    showAddCardListView()
                }
                selectProductDialog.showDialog(fuzzyLocationCardDataList[position], fuzzyProductDataList)
            }, {
                // Toggling isSelect decides whether this card's plus price counts in
                // showAddCardListView's total.
                fuzzyLocationCardDataList[it].isSelect = !fuzzyLocationCardDataList[it].isSelect
                fuzzyLocationCardAdapter.notifyItemChanged(it)
                showAddCardListView()
            }, {
                // Removing an item shifts every later position, so the whole list is refreshed
                // rather than one item.
                fuzzyLocationCardDataList.removeAt(it)
                fuzzyLocationCardAdapter.notifyDataSetChanged()
                showAddCardListView()
            })

            preciseLocationCardAdapter =
                AddLocationCardListAdapter(mContext, preciseLocationCardDataList)
            rvPreciseLocationCard.apply {
                layoutManager = LinearLayoutManager(mContext)
                adapter = preciseLocationCardAdapter
            }
            // Same three callbacks as the fuzzy list, applied to the precise lists.
            preciseLocationCardAdapter.setOnOptClickListener({ position ->
                val selectProductDialog = SelectLocationCardProductDialog(mContext)
                selectProductDialog.setOnOptListener { newProduct ->
                    val plusProduct = precisePlusProductDataList.firstOrNull { product ->
                        product.numericalValue == newProduct.numericalValue
                    } ?: ProductBean()
                    preciseLocationCardDataList[position].product = newProduct
                    preciseLocationCardDataList[position].plusProduct = plusProduct
                    preciseLocationCardAdapter.notifyItemChanged(position)
                    showAddCardListView()
                }
                selectProductDialog.showDialog(preciseLocationCardDataList[position], preciseProductDataList)
            }, {
                preciseLocationCardDataList[it].isSelect = !preciseLocationCardDataList[it].isSelect
                preciseLocationCardAdapter.notifyItemChanged(it)
                showAddCardListView()
            }, {
                preciseLocationCardDataList.removeAt(it)
                preciseLocationCardAdapter.notifyDataSetChanged()
                showAddCardListView()
            })
        }
    }


    /**
     * 切换视图
     */
    private fun switchView() {
        binding.apply {
            // The chosen type's tile gets the selected background. With cardType -1, neither tile
            // is highlighted.
            clFuzzyLocation.setBackgroundResource(
                if (cardType == 0) {
                    R.drawable.bg_switch_location_type_selected
                } else {
                    R.drawable.bg_f2f7fa_4
                }
            )
            clPreciseLocation.setBackgroundResource(
                if (cardType == 1) {
                    R.drawable.bg_switch_location_type_selected
                } else {
                    R.drawable.bg_f2f7fa_4
                }
            )
            when (cardType) {
                0 -> {
                    // The first time fuzzy is shown, the product the user tapped earlier (index)
                    // is taken, and precise defaults to its first product, so both current
                    // products become non-null together.
                    if (fuzzyProduct == null) {
                        fuzzyProduct = fuzzyProductDataList[index]
                        preciseProduct = preciseProductDataList[0]
                    }
                    fuzzyProduct?.merchandiseId?.let { merchandiseId ->
                        fuzzyProductAdapter.setMerchandiseId(merchandiseId)
                    }
                    rvFuzzyProductList.visibility = View.VISIBLE
                    rvPreciseProductList.visibility = View.GONE
                }
                1 -> {
                    if (preciseProduct == null) {
                        // getOrElse falls back to the first product when index is beyond the
                        // precise list. Example: index 4 with three precise products picks
                        // preciseProductDataList[0].
                        preciseProduct = preciseProductDataList.getOrElse(index) { preciseProductDataList[0] }
                        fuzzyProduct = fuzzyProductDataList[0]
                    }
                    preciseProduct?.merchandiseId?.let { merchandiseId ->
                        preciseProductAdapter.setMerchandiseId(merchandiseId)
                    }
                    rvPreciseProductList.visibility = View.VISIBLE
                    rvFuzzyProductList.visibility = View.GONE
                }
                else -> {
                    // With no type chosen, the fuzzy grid is shown with the index item
                    // highlighted, but fuzzyProduct is left unassigned.
                    val product = fuzzyProductDataList[index]
                    fuzzyProductAdapter.setMerchandiseId(product.merchandiseId)
                    rvFuzzyProductList.visibility = View.VISIBLE
                    rvPreciseProductList.visibility = View.GONE
                }
            }
            // The total is recomputed after every switch, because each type has its own card list.
            showAddCardListView()
        }
    }


    /**
     * 显示视图
     */
    private fun showAddCardListView() {
        binding.apply {
            when (cardType) {
                0 -> {
                    if (fuzzyLocationCardDataList.isEmpty()) {
                        llEmpty.visibility = View.VISIBLE
                        rvFuzzyLocationCard.visibility = View.GONE
                        tvTotalAmount.text = "0"
                    } else {
                        rvFuzzyLocationCard.visibility = View.VISIBLE
                        llEmpty.visibility = View.GONE
                        // Each price goes through getYun2Fen and is summed as an Int, then
                        // converted back with getFen2Yun, and subZeroAndDot trims the text. A
                        // card's plus price is added only when isSelect is true. For example,
                        // cards A and B with only B's plus selected total A + B + B's plus.
                        var price = 0
                        for (locationCardBean in fuzzyLocationCardDataList) {
                            price += BigDecimalUtils.getYun2Fen(locationCardBean.product.currentPrice)
                            if (locationCardBean.isSelect) {
                                price += BigDecimalUtils.getYun2Fen(locationCardBean.plusProduct.currentPrice)
                            }
                        }
                        tvTotalAmount.text = BigDecimalUtils.getFen2Yun(price).subZeroAndDot()
                    }
                    rvPreciseLocationCard.visibility = View.GONE
                }
                1 -> {
                    if (preciseLocationCardDataList.isEmpty()) {
                        llEmpty.visibility = View.VISIBLE
                        rvPreciseLocationCard.visibility = View.GONE
                        tvTotalAmount.text = "0"
                    } else {
                        rvPreciseLocationCard.visibility = View.VISIBLE
                        llEmpty.visibility = View.GONE
                        // Same totalling as the fuzzy branch, over the precise cards.
                        var price = 0
                        for (locationCardBean in preciseLocationCardDataList) {
                            price += BigDecimalUtils.getYun2Fen(locationCardBean.product.currentPrice)
                            if (locationCardBean.isSelect) {
                                price += BigDecimalUtils.getYun2Fen(locationCardBean.plusProduct.currentPrice)
                            }
                        }
                        tvTotalAmount.text = BigDecimalUtils.getFen2Yun(price).subZeroAndDot()
                    }
                    rvFuzzyLocationCard.visibility = View.GONE
                }
                else -> {
                    // With no type chosen, the total text is "0", which toPay treats as having no
                    // cards.
                    llEmpty.visibility = View.VISIBLE
                    rvFuzzyLocationCard.visibility = View.GONE
                    rvPreciseLocationCard.visibility = View.GONE
                    tvTotalAmount.text = "0"
                }
            }
        }

    }


    /**
     * 添加车牌
     */
    private fun showAddVnoDialog() {

        // isFastDoubleClick guards against repeated taps. When either catalog is empty, this tap
        // only reloads the catalog, and the user has to tap again after it loads.
        if (!isFastDoubleClick()) {
            if (fuzzyProductDataList.isEmpty() || preciseProductDataList.isEmpty()) {
                getDataList()
            } else {
                if (cardType == 0 || cardType == 1) {
                    val addInputVnoDialog = AddInputVnoDialog(mContext)
                    addInputVnoDialog.setOnOptListener {
                        if (cardType == 0) {
                            // Nothing is added while fuzzyProduct is null, but the total is still
                            // refreshed. Re-entering an existing plate removes its old card and
                            // adds a new one at the top, with the current product and isSelect
                            // reset to isDefaultSelected.
                            fuzzyProduct?.let { product ->
                                fuzzyLocationCardDataList.find { vno ->
                                    vno.vno == it
                                }?.let { bean ->
                                    fuzzyLocationCardDataList.remove(bean)
                                }
                                val plusProduct =
                                    fuzzyPlusProductDataList.firstOrNull { plusProduct ->
                                        plusProduct.numericalValue == product.numericalValue
                                    } ?: ProductBean()
                                fuzzyLocationCardDataList.add(
                                    0,
                                    LocationCardBean(isDefaultSelected, it, product, plusProduct)
                                )
                                fuzzyLocationCardAdapter.notifyDataSetChanged()
                            }
                        } else {
                            // Same replace-then-insert flow for precise cards, using
                            // preciseProduct and precisePlusProductDataList.
                            preciseProduct?.let { product ->

                                preciseLocationCardDataList.find { bean ->
                                    bean.vno == it
                                }?.let { product1 ->
                                    preciseLocationCardDataList.remove(product1)
                                }
                                val plusProduct =
                                    precisePlusProductDataList.firstOrNull { plusProduct ->
                                        plusProduct.numericalValue == product.numericalValue
                                    } ?: ProductBean()
                                preciseLocationCardDataList.add(
                                    0,
                                    LocationCardBean(isDefaultSelected, it, product, plusProduct)
                                )
                                preciseLocationCardAdapter.notifyDataSetChanged()
                            }
                        }
                        showAddCardListView()
                    }
                    // Only the fuzzy type passes a non-empty string to setDisableStr; precise
                    // passes "".
                    addInputVnoDialog.setDisableStr(if (cardType == 0) "新藏云" else "")
                    // The second argument is true for the fuzzy type, or for precise when
                    // isPrecisionGreenVehicle returns true.
                    addInputVnoDialog.showDialog(
                        oftenProvinceList,
                        cardType == 0 || DataUtils.isPrecisionGreenVehicle(mContext)
                    )
                } else {
                    // With no type chosen, the user must pick one first. Either choice runs
                    // switchView, and the plate dialog opens only on a later tap.
                    val selectLocationCardTypeDialog = SelectLocationCardTypeDialog(mContext)
                    selectLocationCardTypeDialog.setOnOptListener({
                        cardType = 0
                        switchView()
                    }, {
                        cardType = 1
                        switchView()
                    })
                    selectLocationCardTypeDialog.show()
                }
            }
        }
    }

    /**
     * 去付款
     */
    private fun toPay() {
        if (!isFastDoubleClick()) {
            if (fuzzyProductDataList.isEmpty() || preciseProductDataList.isEmpty()) {
                getDataList()
            } else {
                // The displayed total text is parsed to decide whether any cards exist. A total of
                // 0 shows a toast instead of continuing.
                if (binding.tvTotalAmount.text.toString().toDouble() == 0.toDouble()) {
                    mContext.showToast("请添加车牌号")
                } else {
                    // When isLcPayPrompt returns false for this type, only the prompt dialog is
                    // shown and no order is started on this tap.
                    if (!DataUtils.isLcPayPrompt(mContext, cardType)) {
                        val promptDialog = PayPromptDialog(mContext)
                        promptDialog.showDialog(cardType)
                    } else {
                        when (cardType) {
                            0 -> {
                                // If at least one card has its plus service selected, the order
                                // opens directly. Otherwise NoSelectPlusDialog asks first, and its
                                // listener continues to the order.
                                if (fuzzyLocationCardDataList.any { it.isSelect }) {
                                    toCreateOrderActivity(fuzzyLocationCardDataList)
                                } else {
                                    val selectDialog = NoSelectPlusDialog(mContext)
                                    selectDialog.setOnOptListener {
                                        toCreateOrderActivity(fuzzyLocationCardDataList)
                                    }
                                    selectDialog.show()
                                }
                            }
                            1 -> {
                                // Every precise plate must be a key in vnoMap. The loop stops at
                                // the first plate that is not.
                                var isAuth = true
                                for (locationCardBean in preciseLocationCardDataList)  {
                                    if (!vnoMap.containsKey(locationCardBean.vno)) {
                                        isAuth = false
                                        break
                                    }
                                }
                                if (!isAuth) {
                                    val commonDialog = CommonDialog(mContext)
                                    commonDialog.setTextView(
                                        "提醒",
                                        "存在未授权行驶证的车牌，该车无法使用精准定位卡(您可先开通，后补行驶证授权）"
                                    )
                                    commonDialog.setBtnView("取消", "去支付")
                                    // The first (cancel) action does nothing. The second continues
                                    // with the same plus-selection check as the authorized path.
                                    commonDialog.setOnOptListener(
                                        {
                                        },
                                        {
                                            if (preciseLocationCardDataList.none { it.isSelect }) {
                                                val selectDialog = NoSelectPlusDialog(mContext)
                                                selectDialog.setOnOptListener {
                                                    toCreateOrderActivity(preciseLocationCardDataList)
                                                }
                                                selectDialog.show()
                                            } else {
                                                toCreateOrderActivity(preciseLocationCardDataList)
                                            }
                                        }
                                    )
                                    commonDialog.show()
                                } else {
                                    if (preciseLocationCardDataList.none { it.isSelect }) {
                                        val selectDialog = NoSelectPlusDialog(mContext)
                                        selectDialog.setOnOptListener {
                                            toCreateOrderActivity(preciseLocationCardDataList)
                                        }
                                        selectDialog.show()
                                    } else {
                                        toCreateOrderActivity(preciseLocationCardDataList)
                                    }
                                }
                            }
                            else -> {
                            }

                        }
                    }
                }
            }
        }

    }

    /**
     * Hands over the live card list, the displayed total text and the current cardType.
     */
    private fun toCreateOrderActivity(list: List<LocationCardBean>) {
        LocationCardCreateOrderActivity.enter(
            mContext, LocationCardList(
                list,
                binding.tvTotalAmount.text.toString(),
                cardType
            )
        )
    }


    /**
     * EventBus delivers this on the main thread when ClearAddLocationCardDataListEventBus is
     * posted. Both card lists are emptied and their adapters refreshed before the type reset
     * below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(clearAddLocationCardDataListEventBus: ClearAddLocationCardDataListEventBus) {
        LogUtils.getInstance().e("ClearAddLocationCardDataListEventBus")
        fuzzyLocationCardDataList.clear()
        fuzzyLocationCardAdapter.notifyDataSetChanged()
        preciseLocationCardDataList.clear()
        preciseLocationCardAdapter.notifyDataSetChanged()
        // After an order clears the lists, the type is reset to unchosen (or to precise when the
        // fuzzy card is hidden), so switchView shows the matching grid and a zero total.
        cardType = if (DataUtils.isShowFuzzyLocationCard(mContext)) -1 else 1
        switchView()
    }

    /**
     * 获取数据列表
     */
    private fun getDataList() {
        // Paired with dismissLoadingDialog in the locationMonthCardData observer, which runs on
        // both success and failure.
        showLoadingDialog()
        shopVm.locationMonthCard()

    }

    /**
     * 设置数据列表
     */
    private fun setDataList(
        goodsInfoList: List<ProductBean>,
        plusGoodsInfoList: List<ProductBean>
    ) {
        // Products are split only by goodsType: 3 goes to precise and 14 to fuzzy. Any other
        // goodsType is dropped.
        preciseProductDataList.clear()
        fuzzyProductDataList.clear()
        for (bean in goodsInfoList) {
            if (bean.goodsType == 3) {
                preciseProductDataList.add(bean)
            } else if (bean.goodsType == 14) {
                fuzzyProductDataList.add(bean)
            }
        }


        // Plus products are split the same way: 15 goes to precise and 16 to fuzzy.
        precisePlusProductDataList.clear()
        fuzzyPlusProductDataList.clear()
        for (bean in plusGoodsInfoList) {
            if (bean.goodsType == 15) {
                precisePlusProductDataList.add(bean)
            } else if (bean.goodsType == 16) {
                fuzzyPlusProductDataList.add(bean)
            }
        }


        // Every reload resets the current product of the active type to the first in its list. Any
        // plates from arguments become cards sharing that product and its matching plus product.
        // Example: vnoList ["A","B"] appends two cards in that order.
        when (cardType) {
            0 -> {
                // If the fuzzy catalog is empty, switchView is not called and the view stays as it
                // was.
                if (fuzzyProductDataList.isNotEmpty()) {
                    fuzzyProduct = fuzzyProductDataList[0]
                    val fuzzyPlusProduct =
                        fuzzyPlusProductDataList.firstOrNull { product ->
                            product.numericalValue == fuzzyProduct?.numericalValue
                        } ?: ProductBean()
                    vnoList?.let {
                        for (s in it) {
                            fuzzyLocationCardDataList.add(
                                LocationCardBean(
                                    isDefaultSelected, s, fuzzyProduct!!, fuzzyPlusProduct
                                )
                            )
                        }
                        fuzzyLocationCardAdapter.notifyDataSetChanged()
                        // Cleared so the argument plates are added only once.
                        vnoList = null
                    }
                    switchView()
                }

            }

            1 -> {
                if (preciseProductDataList.isNotEmpty()) {
                    preciseProduct =
                        preciseProductDataList[0]
                    val precisePlusProduct =
                        precisePlusProductDataList.firstOrNull { product ->
                            product.numericalValue == preciseProduct?.numericalValue
                        } ?: ProductBean()
                    vnoList?.let {
                        for (s in it) {
                            preciseLocationCardDataList.add(
                                LocationCardBean(
                                    isDefaultSelected, s, preciseProduct!!, precisePlusProduct
                                )
                            )
                        }
                        preciseLocationCardAdapter.notifyDataSetChanged()
                        // Cleared so the argument plates are added only once.
                        vnoList = null
                    }
                    switchView()
                }
            }

            else -> {
                // With no type chosen, switchView shows the fuzzy grid with the index item
                // highlighted.
                switchView()
            }
        }


    }

}
