/*
 * Carries contact, birth, region, salary range, introduction and option items for publishing
 * biographical notes.
 */
package com.quarivel.truckposition.data.dataClass

/**
 * Only infoId is optional, defaulting to null.
 */
data class PublishBiographicalNotesRequest(
    var contactName: String,
    var sex: Int,
    var birth: String,
    var cityCodeId: String,//区域cityId
    var deep: String,
    var salaryMin: Int,
    var salaryMax: Int,
    var introduction: String,
    var contactPhone: String,//联系电话
    var optionItemList: List<OptionItem>,
    var infoId: String? = null,
)
