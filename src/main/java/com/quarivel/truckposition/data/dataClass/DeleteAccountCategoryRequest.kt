/*
 * Wraps one required non-null categoryId string, which has no default and must always be supplied.
 */
package com.quarivel.truckposition.data.dataClass

data class DeleteAccountCategoryRequest(
    var categoryId: String
)
