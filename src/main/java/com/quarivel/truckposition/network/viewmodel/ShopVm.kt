/*
 * Connects the shop screens to ShopRepository. Each public method launches a coroutine in
 * viewModelScope, awaits one repository call and stores the returned DataResponse in the
 * MutableLiveData field paired with that method. The methods return nothing, so screens get
 * results only by observing those fields. Every call builds a fresh ShopRepository, so requests
 * share no repository state, and the fields are the only state this class keeps.
 */
package com.quarivel.truckposition.network.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quarivel.truckposition.data.dataClass.AddMultiOrderRequest
import com.quarivel.truckposition.data.dataClass.AddOrderRequest
import com.quarivel.truckposition.data.dataClass.AddOrderResponse
import com.quarivel.truckposition.data.dataClass.AllProductListResponse
import com.quarivel.truckposition.data.dataClass.CalculateOrderPriceRequest
import com.quarivel.truckposition.data.dataClass.CalculateOrderPriceResponse
import com.quarivel.truckposition.data.dataClass.ConfirmPayRequest
import com.quarivel.truckposition.data.dataClass.CouponBean
import com.quarivel.truckposition.data.dataClass.CouponIdResponse
import com.quarivel.truckposition.data.dataClass.DataResponse
import com.quarivel.truckposition.data.dataClass.DeleteExpireMonthCardRequest
import com.quarivel.truckposition.data.dataClass.ExpireTicketBean
import com.quarivel.truckposition.data.dataClass.FindUserMonthCardByUserIdResponse
import com.quarivel.truckposition.data.dataClass.FmProductBean
import com.quarivel.truckposition.data.dataClass.IntegralRecordBean
import com.quarivel.truckposition.data.dataClass.InvoiceRecordBean
import com.quarivel.truckposition.data.dataClass.NoTicketDialogGoodsListResponse
import com.quarivel.truckposition.data.dataClass.OneFromThreeResponse
import com.quarivel.truckposition.data.dataClass.PageResponse
import com.quarivel.truckposition.data.dataClass.PointExchangeRequest
import com.quarivel.truckposition.data.dataClass.PointExchangeSubscribeRequest
import com.quarivel.truckposition.data.dataClass.ProductBean
import com.quarivel.truckposition.data.dataClass.ProductListResponse
import com.quarivel.truckposition.data.dataClass.SessionInfoResponse
import com.quarivel.truckposition.data.dataClass.ShopInfoBean
import com.quarivel.truckposition.data.dataClass.UpdateMonthlyCardVnoRequest
import com.quarivel.truckposition.data.dataClass.UrgentBean
import com.quarivel.truckposition.network.repository.ShopRepository

import kotlinx.coroutines.launch

/**
 * 描述　: 商城模块viewmodel
 */
class ShopVm :ViewModel(){
    /**
     * Each field holds only the latest result of its method. LiveData replays that value to an
     * observer that subscribes later, so a screen that reattaches while this ViewModel lives sees
     * the previous response at once. The fields are var, so assigning a new instance would leave
     * already attached observers on the old one.
     */
    var getShopInfoData = MutableLiveData<DataResponse<ShopInfoBean>>()

    var queryProductListData = MutableLiveData<DataResponse<ProductListResponse>>()

    var queryAllProductByTypeData = MutableLiveData<DataResponse<AllProductListResponse>>()

    /**
     * Has the same response type as queryAllProductByTypeData but is a separate field, so results
     * of locationMonthCard never reach observers of queryAllProductByType, and the other way
     * round.
     */
    var locationMonthCardData = MutableLiveData<DataResponse<AllProductListResponse>>()

    var queryFmEquipmentProductData = MutableLiveData<DataResponse<FmProductBean>>()

    /**
     * Filled by calculateOrderPrice. couponInfos takes the same CalculateOrderPriceRequest but
     * posts to couponInfosData, so one request object can drive both calls while their results are
     * observed separately.
     */
    var calculateOrderPriceData = MutableLiveData<DataResponse<CalculateOrderPriceResponse>>()

    var couponInfosData = MutableLiveData<DataResponse<List<CouponBean>>>()

    var queryProductByIdData = MutableLiveData<DataResponse<ProductBean>>()

    var queryProductDetailData = MutableLiveData<DataResponse<ProductBean>>()

    /**
     * addOrderData, addMultiOrderData and confirmPayData all carry AddOrderResponse. Keeping three
     * fields lets an observer tell which call produced a given response.
     */
    var addOrderData = MutableLiveData<DataResponse<AddOrderResponse>>()

    var addMultiOrderData = MutableLiveData<DataResponse<AddOrderResponse>>()

    var confirmPayData = MutableLiveData<DataResponse<AddOrderResponse>>()

    /**
     * Holds one page per call, and each new page replaces the last. Any joining of pages has to
     * happen in the observer.
     */
    var getFmEquipmentChargeRecordData = MutableLiveData<DataResponse<PageResponse<InvoiceRecordBean>>>()

    var getExpireTicketsData = MutableLiveData<DataResponse<List<ExpireTicketBean>>>()

    var getOneFromThreeData = MutableLiveData<DataResponse<OneFromThreeResponse>>()

    var getSessionInfoData = MutableLiveData<DataResponse<SessionInfoResponse>>()

    /**
     * Typed Any, so observers get no typed payload, only the DataResponse wrapper.
     * deleteExpireMonthCardData and updateMonthlyCardVnoData are typed the same way.
     */
    var pointExchangeData = MutableLiveData<DataResponse<Any>>()

    /** 订阅方案 */
    var subscribeExchangeData = MutableLiveData<DataResponse<Any>>()

    var getCouponIdByGoodsIdData = MutableLiveData<DataResponse<CouponIdResponse>>()

    /**
     * The integral value arrives as a String inside DataResponse, so any numeric use needs parsing
     * by the observer.
     */
    var getIntegralData = MutableLiveData<DataResponse<String>>()

    var queryIntegralRecordsData = MutableLiveData<DataResponse<PageResponse<IntegralRecordBean>>>()

    var monthCardProductListData = MutableLiveData<DataResponse<List<ProductBean>>>()

    var fuzzyMatchingData = MutableLiveData<DataResponse<List<String>>>()

    var findUserMonthCardByUserIdData = MutableLiveData<DataResponse<FindUserMonthCardByUserIdResponse>>()

    var deleteExpireMonthCardData = MutableLiveData<DataResponse<Any>>()

    var showsData = MutableLiveData<DataResponse<PageResponse<CouponBean>>>()

    var currentUrgentNoticeData = MutableLiveData<DataResponse<UrgentBean>>()

    /**
     * Carries the same UrgentBean type as currentUrgentNoticeData but is filled only by urgedOnce.
     */
    var urgedOnceData = MutableLiveData<DataResponse<UrgentBean>>()

    var noTicketDialogGoodsListData = MutableLiveData<DataResponse<NoTicketDialogGoodsListResponse>>()

    var updateMonthlyCardVnoData = MutableLiveData<DataResponse<Any>>()

    /**
     * The assignment runs when the suspended repository call resumes. viewModelScope dispatches on
     * the main thread, so setting value directly instead of calling postValue is valid. When the
     * ViewModel is cleared the scope is cancelled, so a call still pending then may never set its
     * field.
     */
    fun getShopInfo(){
        viewModelScope.launch {
            // Two quick calls to the same method run at the same time. Whichever finishes last,
            // not whichever started last, leaves its value in the field.
            getShopInfoData.value = ShopRepository().getShopInfo()
        }
    }

    fun queryProductList(){
        viewModelScope.launch {
            queryProductListData.value = ShopRepository().queryProductList()
        }
    }

    fun queryAllProductByType(goodsType:Int){
        viewModelScope.launch {
            queryAllProductByTypeData.value = ShopRepository().queryAllProductByType(goodsType)
        }
    }

    fun locationMonthCard(){
        viewModelScope.launch {
            locationMonthCardData.value = ShopRepository().locationMonthCard()
        }
    }

    /**
     * merchandiseId may be null and is passed through unchanged.
     */
    fun queryFmEquipmentProduct(merchandiseId:String?){
        viewModelScope.launch {
            queryFmEquipmentProductData.value = ShopRepository().queryFmEquipmentProduct(merchandiseId)
        }
    }

    fun calculateOrderPrice(requestBody: CalculateOrderPriceRequest){
        viewModelScope.launch {
            calculateOrderPriceData.value = ShopRepository().calculateOrderPrice(requestBody)
        }
    }

    fun couponInfos(requestBody: CalculateOrderPriceRequest){
        viewModelScope.launch {
            couponInfosData.value = ShopRepository().couponInfos(requestBody)
        }
    }

    /**
     * queryProductById and queryProductDetail both take a merchandiseId and yield a ProductBean
     * but fill different fields, so observing one is never triggered by the other.
     */
    fun queryProductById(merchandiseId: String){
        viewModelScope.launch {
            queryProductByIdData.value = ShopRepository().queryProductById(merchandiseId)
        }
    }

    fun queryProductDetail(merchandiseId: String){
        viewModelScope.launch {
            queryProductDetailData.value = ShopRepository().queryProductDetail(merchandiseId)
        }
    }

    fun addOrder(requestBody: AddOrderRequest){
        viewModelScope.launch {
            addOrderData.value = ShopRepository().addOrder(requestBody)
        }
    }

    fun addMultiOrder(requestBody: AddMultiOrderRequest){
        viewModelScope.launch {
            addMultiOrderData.value = ShopRepository().addMultiOrder(requestBody)
        }
    }

    fun confirmPay(requestBody: ConfirmPayRequest){
        viewModelScope.launch {
            confirmPayData.value = ShopRepository().confirmPay(requestBody)
        }
    }

    /**
     * pageSize defaults to 20. For example, getFmEquipmentChargeRecord(2) asks the repository for
     * pageNo 2 with pageSize 20.
     */
    fun getFmEquipmentChargeRecord(pageNo:Int,pageSize:Int = 20){
        viewModelScope.launch {
            getFmEquipmentChargeRecordData.value = ShopRepository().getFmEquipmentChargeRecord(pageNo,pageSize)
        }
    }

    fun getExpireTickets(){
        viewModelScope.launch {
            getExpireTicketsData.value = ShopRepository().getExpireTickets()
        }
    }

    fun getOneFromThree(){
        viewModelScope.launch {
            getOneFromThreeData.value = ShopRepository().getOneFromThree()
        }
    }

    /**
     * exchangeSession defaults to null and is forwarded as is, so getSessionInfo() reaches the
     * repository with a null argument.
     */
    fun getSessionInfo(exchangeSession: String? = null){
        viewModelScope.launch {
            getSessionInfoData.value = ShopRepository().getSessionInfo(exchangeSession)
        }
    }

    fun pointExchange(requestBody: PointExchangeRequest){
        viewModelScope.launch {
            pointExchangeData.value = ShopRepository().pointExchange(requestBody)
        }
    }

    fun subscribeExchange(requestBody: PointExchangeSubscribeRequest){
        viewModelScope.launch {
            subscribeExchangeData.value = ShopRepository().subscribeExchange(requestBody)
        }
    }

    fun getCouponIdByGoodsId(goodsId: String){
        viewModelScope.launch {
            getCouponIdByGoodsIdData.value = ShopRepository().getCouponIdByGoodsId(goodsId)
        }
    }

    fun getIntegral(){
        viewModelScope.launch {
            getIntegralData.value = ShopRepository().getIntegral()
        }
    }

    /**
     * Uses the same paging pattern as getFmEquipmentChargeRecord, but pageSize defaults to 15.
     */
    fun queryIntegralRecords(pageNo: Int,pageSize: Int = 15){
        viewModelScope.launch {
            queryIntegralRecordsData.value = ShopRepository().queryIntegralRecords(pageNo,pageSize)
        }
    }

    fun monthCardProductList(){
        viewModelScope.launch {
            monthCardProductListData.value = ShopRepository().monthCardProductList()
        }
    }

    fun fuzzyMatching(vno:String){
        viewModelScope.launch {
            fuzzyMatchingData.value = ShopRepository().fuzzyMatching(vno)
        }
    }

    fun findUserMonthCardByUserId(cardType: Int){
        viewModelScope.launch {
            findUserMonthCardByUserIdData.value = ShopRepository().findUserMonthCardByUserId(cardType)
        }
    }

    fun deleteExpireMonthCard(requestBody: DeleteExpireMonthCardRequest){
        viewModelScope.launch {
            deleteExpireMonthCardData.value = ShopRepository().deleteExpireMonthCard(requestBody)
        }
    }

    /**
     * The argument order differs from the repository's. Callers pass (pageNo, hasValid, pageSize)
     * with pageSize defaulting to 10, while the repository receives (pageNo, pageSize, hasValid).
     * For example, shows(1, true) becomes shows(1, 10, true).
     */
    fun shows(pageNo: Int,hasValid:Boolean,pageSize: Int = 10){
        viewModelScope.launch {
            showsData.value = ShopRepository().shows(pageNo,pageSize,hasValid)
        }
    }

    fun currentUrgentNotice(){
        viewModelScope.launch {
            currentUrgentNoticeData.value = ShopRepository().currentUrgentNotice()
        }
    }

    fun urgedOnce(){
        viewModelScope.launch {
            urgedOnceData.value = ShopRepository().urgedOnce()
        }
    }

    /** 无票弹窗的商品列表 */
    fun noTicketDialogGoodsList(visitWay: Int = 1){
        // visitWay defaults to 1 and is forwarded unchanged.
        viewModelScope.launch {
            noTicketDialogGoodsListData.value = ShopRepository().noTicketDialogGoodsList(visitWay)
        }
    }

    /**
     * Follows the same launch-and-assign pattern. Because the result's payload is Any, observers
     * can only check the DataResponse wrapper.
     */
    fun updateMonthlyCardVno(request: UpdateMonthlyCardVnoRequest) {
        viewModelScope.launch {
            updateMonthlyCardVnoData.value = ShopRepository().updateMonthlyCardVno(request)
        }
    }
}
