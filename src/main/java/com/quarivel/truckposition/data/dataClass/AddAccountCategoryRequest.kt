/*
 * Carries a category type code and a name; both are required and neither may be null.
 */
package com.quarivel.truckposition.data.dataClass

data class AddAccountCategoryRequest(
    var type: Int,
    var categoryName: String
)
