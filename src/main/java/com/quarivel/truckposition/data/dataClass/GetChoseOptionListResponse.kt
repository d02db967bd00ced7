/*
 * Holds one non-null list of OptionType entries, with no default.
 */
package com.quarivel.truckposition.data.dataClass

data class GetChoseOptionListResponse(var optionTypeList: List<OptionType>)
