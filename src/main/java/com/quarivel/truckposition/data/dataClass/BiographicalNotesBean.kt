/*
 * Carries one résumé record: contact details, driving experience and licence level, wanted post,
 * salary range, and review state with rejection reason IDs.
 */
package com.quarivel.truckposition.data.dataClass

/**
 * Every field is non-null with no default, so building one needs all twenty-one values.
 */
data class BiographicalNotesBean(
    var age: String,
    var birth: String,
    var cityCodeId: String,//具体的城市代号
    var contactName: String,
    var contactPhone: String,
    var createTime: String,
    var deep: String,
    var driveAge: String,
    var driveLicenseLevel: String,
    var hasStore: Boolean,//是否有车
    var infoId: String,
    var infoState: Int,//0待审核，1审核中，2通过，3驳回
    var introduction: String,
    var optionItemList: List<OptionItem>,
    var postName: String,
    var rejectReason: List<Int>,//驳回原因ID
    var salaryMax: Int,
    var salaryMin: Int,
    var sex: Int,//1男，2女
    var workCity: String,//具体的地区例如广安、南充、达州这样的市
    var hasRead: Boolean//是否看过
)
