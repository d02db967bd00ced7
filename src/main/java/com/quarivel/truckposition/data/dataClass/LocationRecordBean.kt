package com.quarivel.truckposition.data.dataClass

/**
 * All fields are strings, including latitude and longitude; only createTime may be null.
 */
data class LocationRecordBean(
    var id: String,         //ID
    var time: String,       //时间
    var vno: String,        //自定义内部编号
    var vco: String,        //车牌号
    var lat: String,        //纬度
    var lon: String,        //经度
    var adr: String,        //地址
    var createTime: String?    //创建时间
)
