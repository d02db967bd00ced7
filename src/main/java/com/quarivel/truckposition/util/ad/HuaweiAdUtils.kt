/*
 * Holds constant ad slot ids, a timeout length and a Handler message code for that timeout.
 */
package com.quarivel.truckposition.util.ad

object HuaweiAdUtils {

    private const val APP_ID = "YOUR_HUAWEI_APP_ID"


    const val AD_ID1 = "YOUR_HUAWEI_AD_ID_1"
    const val AD_ID2 = "YOUR_HUAWEI_AD_ID_2"
    const val AD_ID3 = "YOUR_HUAWEI_AD_ID_3"

    /**
     * 超时
     */
    const val AD_TIMEOUT = 10000
    const val MSG_AD_TIMEOUT = 1001

}
