package com.quarivel.truckposition.util

import android.content.Context

/**
 * 获取客服电话1
 */
internal val getCustomerServicePhone1 = { context: Context ->
    SpUtils.getString(context, "CUSTOMER_SERVICE_PHONE1")
}
