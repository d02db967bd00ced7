package com.quarivel.truckposition.network.api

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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 商城相关接口定义
 */
interface ShopApi {
    
    // ========== 商城模块（30个接口）==========
    
    /**
     * 获取过期券信息
     * GET /trucknew/adapter/shopCenter/shop/optimize/getExpireTickets
     * @return List<ExpireTicketBean>
     */
    @GET("trucknew/adapter/shopCenter/shop/optimize/getExpireTickets")
    suspend fun getExpireTickets(): DataResponse<List<ExpireTicketBean>>
    
    /**
     * 删除过期月卡
     * POST /trucknew/adapter/shopCenter/shop/optimize/deleteExpireMonthCard
     * @param requestBody DeleteExpireMonthCardRequest
     * @return DataResponse<Any>
     */
    @POST("trucknew/adapter/shopCenter/shop/optimize/deleteExpireMonthCard")
    suspend fun deleteExpireMonthCard(
        @Body requestBody: DeleteExpireMonthCardRequest
    ): DataResponse<Any>
    
    /**
     * 获取商城信息 v2
     * GET /trucknew/adapter/shopCenter/shop/optimize/v2/getShopInfo
     * @return DataResponse<ShopInfoBean>
     */
    @GET("trucknew/adapter/shopCenter/shop/optimize/v2/getShopInfo")
    suspend fun getShopInfo(): DataResponse<ShopInfoBean>
    
    /**
     * 获取权益卡信息
     * GET /trucknew/adapter/shopCenter/shop/u/findUserMonthCardByUserId?cardType={cardType}
     * @param cardType 卡类型
     * @return DataResponse<FindUserMonthCardByUserIdResponse>
     */
    @GET("trucknew/adapter/shopCenter/shop/u/findUserMonthCardByUserId")
    suspend fun findUserMonthCardByUserId(
        @Query("cardType") cardType: Int
    ): DataResponse<FindUserMonthCardByUserIdResponse>
    
    /**
     * 更新月卡绑定的车牌号
     * POST /trucknew/adapter/shopCenter/shop/updateMonthlyCardVno
     * @param request UpdateMonthlyCardVnoRequest
     * @return DataResponse<Any>
     */
    @POST("trucknew/adapter/shopCenter/shop/updateMonthlyCardVno")
    suspend fun updateMonthlyCardVno(
        @Body request: UpdateMonthlyCardVnoRequest
    ): DataResponse<Any>
    
    /**
     * 按商品类型查询全部商品
     * GET /trucknew/adapter/shopCenter/goods/product/queryAllProductByType?goodsType={goodsType}
     * @param goodsType 商品类型
     * @return DataResponse<AllProductListResponse>
     */
    @GET("trucknew/adapter/shopCenter/goods/product/queryAllProductByType")
    suspend fun queryAllProductByType(
        @Query("goodsType") goodsType: Int
    ): DataResponse<AllProductListResponse>
    
    /**
     * 获取月卡商品列表
     * GET /trucknew/adapter/shopCenter/shop/product/locationMonthCard
     * 注意：该接口无参数
     * @return DataResponse<AllProductListResponse>
     */
    @GET("trucknew/adapter/shopCenter/shop/product/locationMonthCard")
    suspend fun locationMonthCard(): DataResponse<AllProductListResponse>
    
    /**
     * 获取月卡商品列表
     * GET /trucknew/adapter/shopCenter/shop/product/monthCardProductList
     * @return DataResponse<List<ProductBean>>
     */
    @GET("trucknew/adapter/shopCenter/shop/product/monthCardProductList")
    suspend fun monthCardProductList(): DataResponse<List<ProductBean>>
    
    /**
     * 获取详情
     * GET /trucknew/adapter/shopCenter/goods/product/queryDetail?merchandiseId={merchandiseId}
     * @param merchandiseId 商品id（String类型）
     * @return DataResponse<ProductBean>
     */
    @GET("trucknew/adapter/shopCenter/goods/product/queryDetail")
    suspend fun queryProductDetail(
        @Query("merchandiseId") merchandiseId: String
    ): DataResponse<ProductBean>
    
    /**
     * 查询上架商品列表
     * GET /trucknew/adapter/shopCenter/shop/product/queryOnProductNew
     * @return DataResponse<ProductListResponse>
     */
    @GET("trucknew/adapter/shopCenter/shop/product/queryOnProductNew")
    suspend fun queryProductList(): DataResponse<ProductListResponse>
    
    /**
     * 获取积分
     * GET /trucknew/adapter/shopCenter/shop/goods/selectPoint
     * @return DataResponse<String>（data: 积分值）
     */
    @GET("trucknew/adapter/shopCenter/shop/goods/selectPoint")
    suspend fun getIntegral(): DataResponse<String>
    
    /**
     * 获取积分记录
     * GET /trucknew/adapter/shopCenter/shop/goods/findIntegralByUser?pageNo={pageNo}&pageSize={pageSize}
     * @param pageNo 页码
     * @param pageSize 每页数量
     * @return DataResponse<PageResponse<IntegralRecordBean>>（分页数据）
     */
    @GET("trucknew/adapter/shopCenter/shop/goods/findIntegralByUser")
    suspend fun queryIntegralRecords(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): DataResponse<PageResponse<IntegralRecordBean>>
    
    /**
     * 获取增值服务缴费记录
     * GET /trucknew/adapter/shopCenter/shop/getFmEquipmentChargeRecord?pageNo={pageNo}&pageSize={pageSize}
     * @param pageNo 页码
     * @param pageSize 每页数量
     * @return DataResponse<PageResponse<InvoiceRecordBean>>（分页数据）
     */
    @GET("trucknew/adapter/shopCenter/shop/getFmEquipmentChargeRecord")
    suspend fun getFmEquipmentChargeRecord(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): DataResponse<PageResponse<InvoiceRecordBean>>
    
    /**
     * 增值服务管理获取商品
     * GET /trucknew/adapter/shopCenter/shop/product/queryFmEquipmentProduct/{merchandiseId}
     * @param merchandiseId 商品id（String类型）
     * @return DataResponse<FmProductBean>
     */
    @GET("trucknew/adapter/shopCenter/shop/product/queryFmEquipmentProduct/{merchandiseId}")
    suspend fun queryFmEquipmentProduct(
        @Path("merchandiseId") merchandiseId: String?
    ): DataResponse<FmProductBean>
    
    /**
     * 查询商品
     * GET /trucknew/adapter/shopCenter/shop/product/queryProductById/{merchandiseId}
     * @param merchandiseId 商品id（String类型）
     * @return DataResponse<ProductBean>
     */
    @GET("trucknew/adapter/shopCenter/shop/product/queryProductById/{merchandiseId}")
    suspend fun queryProductById(
        @Path("merchandiseId") merchandiseId: String
    ): DataResponse<ProductBean>
    
    /**
     * 计算订单价格
     * POST /trucknew/adapter/shopCenter/multiPay/calculateOrderPrice
     * @param requestBody CalculateOrderPriceRequest
     * @return DataResponse<CalculateOrderPriceResponse>
     */
    @POST("trucknew/adapter/shopCenter/multiPay/calculateOrderPrice")
    suspend fun calculateOrderPrice(
        @Body requestBody: CalculateOrderPriceRequest
    ): DataResponse<CalculateOrderPriceResponse>
    
    /**
     * 添加订单
     * POST /trucknew/adapter/shopCenter/addOrder
     * @param requestBody AddOrderRequest
     * @return DataResponse<AddOrderResponse>
     */
    @POST("trucknew/adapter/shopCenter/addOrder")
    suspend fun addOrder(
        @Body requestBody: AddOrderRequest
    ): DataResponse<AddOrderResponse>
    
    /**
     * 添加多商品订单
     * POST /trucknew/adapter/shopCenter/addMultiOrder
     * @param requestBody AddMultiOrderRequest
     * @return DataResponse<AddOrderResponse>
     */
    @POST("trucknew/adapter/shopCenter/addMultiOrder")
    suspend fun addMultiOrder(
        @Body requestBody: AddMultiOrderRequest
    ): DataResponse<AddOrderResponse>
    
    /**
     * 限时抢购确认支付
     * POST /trucknew/activity/flashSale/confirmPay
     * @param requestBody ConfirmPayRequest
     * @return DataResponse<AddOrderResponse>
     */
    @POST("trucknew/activity/flashSale/confirmPay")
    suspend fun confirmPay(
        @Body requestBody: ConfirmPayRequest
    ): DataResponse<AddOrderResponse>
    
    /**
     * 获取商城优惠券状态
     * POST /trucknew/adapter/shopCenter/shopCoupon/api/couponInfos
     * @param requestBody CalculateOrderPriceRequest
     * @return DataResponse<List<CouponBean>>
     */
    @POST("trucknew/adapter/shopCenter/shopCoupon/api/couponInfos")
    suspend fun couponInfos(
        @Body requestBody: CalculateOrderPriceRequest
    ): DataResponse<List<CouponBean>>
    
    /**
     * 分页查询优惠券
     * GET /trucknew/adapter/shopCenter/shopCoupon/api/shows?pageNo={pageNo}&pageSize={pageSize}&hasValid={hasValid}
     * @param pageNo 页码
     * @param pageSize 每页数量
     * @param hasValid 是否仅查看有效券
     * @return DataResponse<PageResponse<CouponBean>>
     */
    @GET("trucknew/adapter/shopCenter/shopCoupon/api/shows")
    suspend fun shows(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("hasValid") hasValid: Boolean
    ): DataResponse<PageResponse<CouponBean>>
    
    /**
     * 积分兑换三选一信息
     * GET /trucknew/activity/pointExchange/getOneFromThree
     * @return DataResponse<OneFromThreeResponse>
     */
    @GET("trucknew/activity/pointExchange/getOneFromThree")
    suspend fun getOneFromThree(): DataResponse<OneFromThreeResponse>
    
    /**
     * 通过商品号获取券号
     * GET /trucknew/activity/pointExchange/getCouponIdByGoodsId?goodsId={goodsId}
     * @param goodsId 商品id
     * @return DataResponse<CouponIdResponse>
     */
    @GET("trucknew/activity/pointExchange/getCouponIdByGoodsId")
    suspend fun getCouponIdByGoodsId(
        @Query("goodsId") goodsId: String
    ): DataResponse<CouponIdResponse>
    
    /**
     * 查询兑换场次信息
     * GET /trucknew/activity/pointExchange/getSessionInfo?exchangeSession={exchangeSession}
     * @param exchangeSession 兑换场次
     * @return DataResponse<SessionInfoResponse>
     */
    @GET("trucknew/activity/pointExchange/getSessionInfo")
    suspend fun getSessionInfo(
        @Query("exchangeSession") exchangeSession: String?
    ): DataResponse<SessionInfoResponse>
    
    /**
     * 积分兑换
     * POST /trucknew/activity/pointExchange/pointExchange
     * @param requestBody PointExchangeRequest
     * @return DataResponse<Any>
     */
    @POST("trucknew/activity/pointExchange/pointExchange")
    suspend fun pointExchange(
        @Body requestBody: PointExchangeRequest
    ): DataResponse<Any>
    
    /**
     * 首充弹窗商品列表
     * GET /trucknew/activity/firstRecharge/noTicketDialogGoodsList?visitWay={visitWay}
     * @param visitWay 访问方式（Integer类型）
     * @return DataResponse<NoTicketDialogGoodsListResponse>
     */
    @GET("trucknew/activity/firstRecharge/noTicketDialogGoodsList")
    suspend fun noTicketDialogGoodsList(
        @Query("visitWay") visitWay: Int
    ): DataResponse<NoTicketDialogGoodsListResponse>
    
    /**
     * 积分兑换-场次预约
     * POST /trucknew/activity/pointExchange/subscribeExchange
     * @param requestBody PointExchangeSubscribeRequest
     * @return DataResponse<Any>
     */
    @POST("trucknew/activity/pointExchange/subscribeExchange")
    suspend fun subscribeExchange(
        @Body requestBody: PointExchangeSubscribeRequest
    ): DataResponse<Any>
    
    /**
     * 获取紧急公告
     * GET /trucknew/api/urgentNotice/currentUrgentNotice
     * @return DataResponse<UrgentBean>
     */
    @GET("trucknew/api/urgentNotice/currentUrgentNotice")
    suspend fun currentUrgentNotice(): DataResponse<UrgentBean>
    
    /**
     * 用户催促一次
     * GET /trucknew/api/urgentNotice/urgedOnce
     * @return DataResponse<UrgentBean>
     */
    @GET("trucknew/api/urgentNotice/urgedOnce")
    suspend fun urgedOnce(): DataResponse<UrgentBean>
    
    /**
     * 模糊匹配
     * GET /trucknew/api/location/fuzzyMatching/{vno}
     * @param vno 车牌号（Path参数）
     * @return DataResponse<List<String>>
     */
    @GET("trucknew/api/location/fuzzyMatching/{vno}")
    suspend fun fuzzyMatching(
        @Path("vno") vno: String
    ): DataResponse<List<String>>
}
