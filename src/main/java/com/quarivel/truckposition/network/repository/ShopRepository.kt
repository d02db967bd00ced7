/*
 * Forwards each request to the matching ShopApi method and hands back the DataResponse it
 * produces. Every public method is a suspend function that makes one ShopApi call with its
 * arguments passed through unchanged, so callers must run it inside a coroutine. The only shared
 * state is the shopApi instance built when the repository is constructed, and no method depends on
 * another having run first. Exceptions derived from Exception never escape. They are folded into a
 * DataResponse carrying the exception, and callers tell success from failure by inspecting that
 * object.
 */
package com.quarivel.truckposition.network.repository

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
import com.quarivel.truckposition.network.RetrofitUtils
import com.quarivel.truckposition.network.api.ShopApi

/**
 * Holds no cache or retry logic. Every result comes straight from a fresh ShopApi call, so two
 * calls with the same arguments each make their own request.
 */
class ShopRepository {
    /**
     * Obtained once per ShopRepository instance through RetrofitUtils and reused by every method.
     * It is a var, but nothing in this class reassigns it.
     */
    private var shopApi: ShopApi = RetrofitUtils.instance.init(ShopApi::class.java)

    suspend fun getShopInfo(): DataResponse<ShopInfoBean> {
        // Every call is wrapped so that failures come back as a value instead of a throw. Any
        // Exception from the call, including network, parsing or HTTP errors raised by the ShopApi
        // proxy, becomes DataResponse(e = e), so callers check the response rather than
        // using try/catch. The same pattern repeats in every method below.
        return try {
            // A value returned normally is not inspected. Any error status the server places in
            // the body reaches the caller as-is, and only thrown exceptions fill the e field.
            shopApi.getShopInfo()
        } catch (e: Exception) {
            // Only the exception is set by name, so every other DataResponse field keeps the
            // default its constructor declares.
            DataResponse(e = e)
        }
    }

    suspend fun queryProductList(): DataResponse<ProductListResponse> {
        return try {
            shopApi.queryProductList()
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * goodsType is forwarded as a raw Int with no range check in this class.
     */
    suspend fun queryAllProductByType(goodsType: Int): DataResponse<AllProductListResponse> {
        return try {
            shopApi.queryAllProductByType(goodsType)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * Takes no arguments yet returns the same AllProductListResponse type as
     * queryAllProductByType.
     */
    suspend fun locationMonthCard(): DataResponse<AllProductListResponse> {
        return try {
            shopApi.locationMonthCard()
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * Unlike queryProductById and queryProductDetail, merchandiseId is nullable here, and a null
     * is passed to ShopApi without substitution.
     */
    suspend fun queryFmEquipmentProduct(merchandiseId: String?): DataResponse<FmProductBean> {
        return try {
            shopApi.queryFmEquipmentProduct(merchandiseId)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * calculateOrderPrice and couponInfos take the same CalculateOrderPriceRequest type, so one
     * request object can be sent to both.
     */
    suspend fun calculateOrderPrice(requestBody: CalculateOrderPriceRequest): DataResponse<CalculateOrderPriceResponse> {
        return try {
            shopApi.calculateOrderPrice(requestBody)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * On failure this yields DataResponse(e = e), not an empty list, so a failed call is not
     * reported as having no coupons.
     */
    suspend fun couponInfos(requestBody: CalculateOrderPriceRequest): DataResponse<List<CouponBean>> {
        return try {
            shopApi.couponInfos(requestBody)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * queryProductById and queryProductDetail take the same String id and return the same
     * ProductBean type but call different ShopApi methods. The choice of method decides which
     * endpoint answers.
     */
    suspend fun queryProductById(merchandiseId: String): DataResponse<ProductBean> {
        return try {
            shopApi.queryProductById(merchandiseId)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    suspend fun queryProductDetail(merchandiseId: String): DataResponse<ProductBean> {
        return try {
            shopApi.queryProductDetail(merchandiseId)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * addOrder, addMultiOrder and confirmPay all return AddOrderResponse, so one handler can read
     * any of their results.
     */
    suspend fun addOrder(requestBody: AddOrderRequest): DataResponse<AddOrderResponse> {
        return try {
            shopApi.addOrder(requestBody)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    suspend fun addMultiOrder(requestBody: AddMultiOrderRequest): DataResponse<AddOrderResponse> {
        return try {
            shopApi.addMultiOrder(requestBody)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    suspend fun confirmPay(requestBody: ConfirmPayRequest): DataResponse<AddOrderResponse> {
        return try {
            shopApi.confirmPay(requestBody)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * pageNo and pageSize go to ShopApi unchecked. Zero or negative values are not rejected here,
     * and page numbering is whatever the API applies.
     */
    suspend fun getFmEquipmentChargeRecord(
        pageNo: Int,
        pageSize: Int
    ): DataResponse<PageResponse<InvoiceRecordBean>> {
        return try {
            shopApi.getFmEquipmentChargeRecord(pageNo, pageSize)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    suspend fun getExpireTickets(): DataResponse<List<ExpireTicketBean>> {
        return try {
            shopApi.getExpireTickets()
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    suspend fun getOneFromThree(): DataResponse<OneFromThreeResponse> {
        return try {
            shopApi.getOneFromThree()
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * exchangeSession may be null and is forwarded as null.
     */
    suspend fun getSessionInfo(exchangeSession: String?): DataResponse<SessionInfoResponse> {
        return try {
            shopApi.getSessionInfo(exchangeSession)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * The payload is typed Any, so a caller that reads it must cast. The same holds for
     * subscribeExchange, deleteExpireMonthCard and updateMonthlyCardVno.
     */
    suspend fun pointExchange(requestBody: PointExchangeRequest): DataResponse<Any> {
        return try {
            shopApi.pointExchange(requestBody)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    suspend fun subscribeExchange(requestBody: PointExchangeSubscribeRequest): DataResponse<Any> {
        return try {
            shopApi.subscribeExchange(requestBody)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    suspend fun getCouponIdByGoodsId(goodsId: String): DataResponse<CouponIdResponse> {
        return try {
            shopApi.getCouponIdByGoodsId(goodsId)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * The value comes back as a String rather than a number, so any arithmetic on it needs a
     * conversion by the caller.
     */
    suspend fun getIntegral(): DataResponse<String> {
        return try {
            shopApi.getIntegral()
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * Paging works as in getFmEquipmentChargeRecord: both values are forwarded without validation.
     */
    suspend fun queryIntegralRecords(
        pageNo: Int,
        pageSize: Int
    ): DataResponse<PageResponse<IntegralRecordBean>> {
        return try {
            shopApi.queryIntegralRecords(pageNo, pageSize)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    suspend fun monthCardProductList(): DataResponse<List<ProductBean>> {
        return try {
            shopApi.monthCardProductList()
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * vno is sent exactly as given, with no trimming or case change applied before the call.
     */
    suspend fun fuzzyMatching(vno: String): DataResponse<List<String>> {
        return try {
            shopApi.fuzzyMatching(vno)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * cardType is a raw Int passed through without validation.
     */
    suspend fun findUserMonthCardByUserId(cardType: Int): DataResponse<FindUserMonthCardByUserIdResponse> {
        return try {
            shopApi.findUserMonthCardByUserId(cardType)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    suspend fun deleteExpireMonthCard(requestBody: DeleteExpireMonthCardRequest): DataResponse<Any> {
        return try {
            shopApi.deleteExpireMonthCard(requestBody)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * hasValid is passed to ShopApi.shows together with the paging values, unchanged.
     */
    suspend fun shows(pageNo: Int, pageSize: Int, hasValid: Boolean): DataResponse<PageResponse<CouponBean>> {
        return try {
            shopApi.shows(pageNo, pageSize, hasValid)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    suspend fun currentUrgentNotice(): DataResponse<UrgentBean> {
        return try {
            shopApi.currentUrgentNotice()
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * Nothing here limits how often urgedOnce runs. Each invocation makes its own ShopApi request,
     * and it returns the same UrgentBean type as currentUrgentNotice.
     */
    suspend fun urgedOnce(): DataResponse<UrgentBean> {
        return try {
            shopApi.urgedOnce()
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * visitWay defaults to 0, so calls that omit it send 0 to ShopApi.
     */
    suspend fun noTicketDialogGoodsList(visitWay: Int = 0): DataResponse<NoTicketDialogGoodsListResponse> {
        return try {
            shopApi.noTicketDialogGoodsList(visitWay)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }

    /**
     * The request object is forwarded untouched. Any check on the vehicle value it carries happens
     * outside this class.
     */
    suspend fun updateMonthlyCardVno(request: UpdateMonthlyCardVnoRequest): DataResponse<Any> {
        return try {
            shopApi.updateMonthlyCardVno(request)
        } catch (e: Exception) {
            DataResponse(e = e)
        }
    }
}
