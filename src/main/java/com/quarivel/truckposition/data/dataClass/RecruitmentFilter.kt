/*
 * Holds the mutable recruitment filter values: the selected option items, deep, cityCodeId and
 * name.
 */
package com.quarivel.truckposition.data.dataClass

data class RecruitmentFilter(
    var optionItemList:ArrayList<OptionItem>,
    var deep: String,
    var cityCodeId: String,
    var name:String,
)
