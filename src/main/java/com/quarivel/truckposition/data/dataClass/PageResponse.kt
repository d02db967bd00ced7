package com.quarivel.truckposition.data.dataClass

//分页通用返回体
data class PageResponse<T>(
    var total: Int, //总页数
    var records: MutableList<T> = ArrayList(), //数据
    val recordList: List<T>?, //数据
    var current: Int, //当前页
    var size: Int //每页数据大小
)
