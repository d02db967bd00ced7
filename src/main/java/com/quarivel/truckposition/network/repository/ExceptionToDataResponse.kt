/*
 * Wraps any Throwable in a DataResponse as its e field, so failures travel in the same response
 * type as successes.
 */
package com.quarivel.truckposition.network.repository

import com.quarivel.truckposition.data.dataClass.DataResponse

fun <T> Throwable.exceptionToDataResponse(): DataResponse<T> = DataResponse(e = this)
