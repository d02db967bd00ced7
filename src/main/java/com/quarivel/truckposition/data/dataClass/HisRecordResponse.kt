/*
 * Splits plate history three ways: all plates including monthly cards, the monthly-card plates as
 * plain strings, and plates without monthly cards; any list may be null.
 */
package com.quarivel.truckposition.data.dataClass

data class HisRecordResponse (
    /**
     * 所有车牌号 包含月卡车牌号
     */
    var hisRecords: List<PlateNoBean>?,

    /**
     * 月卡车牌号
     */
    var monthCards: List<String>?,

    /**
     * 除月卡车牌号
     */
    var allHisRecords: List<PlateNoBean>?

)
