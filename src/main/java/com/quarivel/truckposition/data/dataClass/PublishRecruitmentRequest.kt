/*
 * Carries title, introduction, region, salary range, contact and option items for publishing a
 * recruitment.
 */
package com.quarivel.truckposition.data.dataClass

/**
 * Only infoId is optional, defaulting to null.
 */
data class
PublishRecruitmentRequest(
    var deep: String,//区域
    var cityCodeId: String,//区域id
    var salaryMin: Int,
    var salaryMax: Int,
    var title: String,
    var introduction: String,
    var contactName: String,
    var contactPhone: String,
    var optionItemList: List<OptionItem>,
    var infoId: String? = null,
)
