package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

//商品信息类
data class ProductBean(
    var currentPrice: String = "0",
    var effectiveDuration: String = "0",
    var goodsPictureUrl: String? = null,
    var goodsType: Int = 0,
    var isExperienceGoods: Boolean = false,
    var membervarue: Long? = null, //微购币
    var merchandiseId: String = "",
    var couponId: String = "",
    var name: String? = null,
    var numericalValue: Long = 0,
    var originalPrice: String = "0",
    var productCode: String? = null,
    var vipPrice: String = "0",
    var vipType: Int = 0,
    var isSelected: Boolean? = false,
    var extendField: String?=null,
    var checked: Boolean=false,//是否选中
    var cornerMark: String?=null,//角标
    var freeTickets:Long=0,//赠送优惠券数量
    var fmGoodsType:Int=0,
    var priceWithCoupon:String="0",//优惠券价格
    var remarks:String="",
    var addPurchaseInfos: AddPurchaseInfo? = null, // 附加购买信息
    var present: List<PresentBean>? = null,
    var vipDiscountName: String? = null, //微购专享标题
    var vipDiscountPrice: String? = null, //微购专享价格
    var activityGoodsType:Int=0,
    var priceInfo:PriceInfoBean=PriceInfoBean(),
) : Serializable
