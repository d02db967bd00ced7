/*
 * Login request with nullable user, secret and enterprise fields, where equipmentId defaults to
 * AndroidUtils.uniqueID and that default is evaluated at each construction.
 */
package com.quarivel.truckposition.data.dataClass

import com.quarivel.truckposition.util.AndroidUtils

data class ChooseEnterpriseLoginRequest(
    var userId: String? = null,
    var secret: String? = null,
    var enterpriseId: String? = null,
    var equipmentId: String = AndroidUtils.uniqueID
)
