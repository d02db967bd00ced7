package com.quarivel.truckposition.data.dataClass

/**
 * optionType defaults to -1 and multi to false, so an option group without them is single-choice.
 */
data class OptionType(//amp数据模型
    var optionTypeName: String,//类型标题
    var optionItemList: MutableList<OptionItem>,//选项
    var optionType: Int = -1,//类型样式
    var multi: Boolean = false//判断是否多选
)
