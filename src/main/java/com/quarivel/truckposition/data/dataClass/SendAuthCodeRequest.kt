/*
 * Pairs a phone number with captcha data in one mutable value object.
 */
package com.quarivel.truckposition.data.dataClass

data class SendAuthCodeRequest(
    var phone: String,
    var captchaData: TencentCaptcha,
)
