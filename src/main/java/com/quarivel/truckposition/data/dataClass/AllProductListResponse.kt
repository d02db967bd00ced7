package com.quarivel.truckposition.data.dataClass

/**
 *全部货源列表的返回对象 其中GoodsList为精品货源数据
 * */
data class AllProductListResponse(
    var goodsList: MutableList<ProductBean> = mutableListOf(),
    var goodsInfoList: MutableList<ProductBean> = mutableListOf(),
    var plusGoodsInfoList: MutableList<ProductBean> = mutableListOf(),
    var defaultSelection: Boolean = false
)
