/*
 * Does money arithmetic on decimal strings with BigDecimal, so no binary floating-point error
 * creeps in. A non-numeric input throws NumberFormatException. getYun2Fen truncates past the cent,
 * so "9.999" gives 999.
 */
package com.quarivel.truckposition.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 金额等精确计算（分/元换算）
 */
object BigDecimalUtils {
    /**
     * This is shared by both directions of the fen-yuan conversion.
     */
    private val HUNDRED = BigDecimal(100)

    /** 分 -> 元，保留两位，如 "12345" -> "123.45" */
    fun getYunFromFen(fen: String): String =
        BigDecimal(fen).divide(HUNDRED, 2, RoundingMode.HALF_UP).toPlainString()

    /**
     * For example, 5 gives "0.05" and -150 gives "-1.50".
     */
    fun getFen2Yun(fen: Int): String = getYunFromFen(fen.toString())

    /** 元 -> 分，如 "9.9" -> 990 */
    fun getYun2Fen(yuan: String): Int = BigDecimal(yuan).multiply(HUNDRED).toInt()

    /**
     * Nothing is rounded, and the result's scale is the sum of the inputs' scales, so "1.5" ×
     * "2.00" gives "3.000".
     */
    fun multiply(v1: String, v2: String): String = BigDecimal(v1).multiply(BigDecimal(v2)).toPlainString()

    fun subtract(v1: String, v2: String): String = BigDecimal(v1).subtract(BigDecimal(v2)).toPlainString()

    /** roundingMode 为 BigDecimal.ROUND_* 的取值，如 4 为四舍五入 */
    fun divide(v1: String, v2: String, scale: Int = 2, roundingMode: Int = BigDecimal.ROUND_HALF_UP): String =
        BigDecimal(v1).divide(BigDecimal(v2), scale, RoundingMode.valueOf(roundingMode)).toPlainString()
}
