package com.quarivel.truckposition.widget

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 居民身份证号校验：18位（地区码、出生日期、校验码）与15位（地区码、出生日期）
 */
class IdcardValidator {

    private val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    private val checkCodes = charArrayOf('1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2')
    private val provinceCodes = setOf(
        11, 12, 13, 14, 15, 21, 22, 23, 31, 32, 33, 34, 35, 36, 37, 41, 42, 43, 44, 45, 46,
        50, 51, 52, 53, 54, 61, 62, 63, 64, 65, 71, 81, 82, 91
    )

    fun isValidatedAllIdcard(idcard: String): Boolean = when (idcard.length) {
        15 -> isValidate15Idcard(idcard)
        18 -> isValidate18Idcard(idcard)
        else -> false
    }

    private fun isValidate18Idcard(idcard: String): Boolean {
        val body = idcard.substring(0, 17)
        if (!body.all { it.isDigit() }) return false
        if (!isValidProvince(body) || !isValidDate(body.substring(6, 14))) return false
        val sum = body.indices.sumOf { (body[it] - '0') * weights[it] }
        return checkCodes[sum % 11] == idcard[17].uppercaseChar()
    }

    private fun isValidate15Idcard(idcard: String): Boolean {
        if (!idcard.all { it.isDigit() }) return false
        return isValidProvince(idcard) && isValidDate("19" + idcard.substring(6, 12))
    }

    private fun isValidProvince(idcard: String) = idcard.substring(0, 2).toInt() in provinceCodes

    /** yyyyMMdd，真实存在且不晚于今天 */
    private fun isValidDate(date: String): Boolean {
        val format = SimpleDateFormat("yyyyMMdd", Locale.CHINA).apply { isLenient = false }
        val birth = try {
            format.parse(date)
        } catch (e: Exception) {
            null
        } ?: return false
        return birth.time <= System.currentTimeMillis()
    }
}
