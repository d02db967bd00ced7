package com.quarivel.truckposition.data.dataClass

import java.util.Calendar

/**
 *
 * 历史定位通过时间
 */
data class HistoricalLocationDate(

    /**
     *
     * 开始时间
     */
    var startDate: Calendar,
    /***
     *
     * 结束时间
     */
    var endDate: Calendar,
    /**
     *
     * 当前精确位置时间
     */
    var selectDate: Calendar
)
