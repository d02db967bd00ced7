/*
 * Wraps one required non-null accountBookId string, which has no default and must always be
 * supplied.
 */
package com.quarivel.truckposition.data.dataClass

data class DeleteAccountBookRequest(
    var accountBookId: String
)
