/*
 * Describes one product for sale: its images, rights entries, delivery address, prices kept as
 * strings, goods type and customer-service contact.
 */
package com.quarivel.truckposition.data.dataClass

/**
 * Every field has a default: currentPrice is "0", fmGoodsType is 0 (none of the listed types), and
 * the lists start empty.
 */
data class FmProductBean(
    /*
    商品详情图片url
     */
    var fmGoodsDetailImageUrl:String ?=null,
     /*
    商品 轮播图
     */
    var carouselImageList:List<String> = mutableListOf(),

    /*
    设备描述
     */
    var fmEquipmentRightsList:List<FmEquipmentRight> = mutableListOf(),

    /*
    快递
     */
    var fmAddressVO:FmAddress ?=null,


    /*
    当前价格-回显服务器
     */
    var currentPrice:String ="0",
    //原始价格
    var originalPrice:String ?=null,
    //商品id
    var merchandiseId:String ?=null,
    /*
   1-车辆定位SIM卡2-老人定位SIM卡3-小孩定位SIM卡4-设备费用
     */
    var fmGoodsType:Int=0,

    //客服微信
    var customerWechat:String="",

    var instructionsList:List<String> =mutableListOf()
)
