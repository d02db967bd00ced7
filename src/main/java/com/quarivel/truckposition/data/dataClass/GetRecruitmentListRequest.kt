package com.quarivel.truckposition.data.dataClass

/**列表筛选条件*/
data class GetRecruitmentListRequest(
    var pageNo: Int,//第几页
    var optionItemList: List<OptionItem>,//筛选条件
    var cityCodeId: String? = null,//系统所需的参数
    var deep: String? = null,//系统所需的参数
    var pageSize: Int = 15,//每页几条,
    )
