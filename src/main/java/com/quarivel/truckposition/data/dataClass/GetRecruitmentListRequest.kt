package com.quarivel.truckposition.data.dataClass

/**列表筛选条件*/
data class GetRecruitmentListRequest(
    var pageNo: Int? = null,//第几页
    var optionItemList: List<OptionItem>? = null,//筛选条件
    var cityCodeId: String? = null,//系统所需的参数
    var deep: String? = null,//系统所需的参数
    var pageSize: Int = 15,//每页几条,
    var optionList: List<OptionItem>? = null,
    var cityCode: String? = null,
    var page: Int? = null,
    var filterValue: String? = null,
    var queryFilterType: String? = null,
    )
