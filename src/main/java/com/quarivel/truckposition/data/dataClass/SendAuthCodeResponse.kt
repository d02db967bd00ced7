/*
 * Carries one smsSecret string; data-class equality compares only that field.
 */
package com.quarivel.truckposition.data.dataClass

data class SendAuthCodeResponse(
    var smsSecret: String,
)
