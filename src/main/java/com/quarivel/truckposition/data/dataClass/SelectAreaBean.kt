/*
 * Province, city and region picks, each an optional AreaBean that defaults to null.
 */
package com.quarivel.truckposition.data.dataClass

data class SelectAreaBean(
    //省
    var province: AreaBean? = null,
    //市
    var city: AreaBean? = null,
    //区/县
    var region: AreaBean? = null
)
