package com.quarivel.truckposition.util

import android.content.Context

/**
 * 获取客服电话
 */
internal val getCustomerServicePhone = { context: Context ->
    SpUtils.getString(context, "CUSTOMER_SERVICE_PHONE")
}
