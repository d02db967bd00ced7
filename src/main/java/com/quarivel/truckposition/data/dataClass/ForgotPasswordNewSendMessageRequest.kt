/*
 * Holds only a non-null phone string for the forgot-password send-message request.
 */
package com.quarivel.truckposition.data.dataClass

data class ForgotPasswordNewSendMessageRequest(
    var phone: String,
    )
