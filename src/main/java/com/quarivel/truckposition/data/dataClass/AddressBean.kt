/*
 * Holds a place's title, address and coordinates; province, city and region may be null, and it is
 * Serializable.
 */
package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

data class AddressBean(
    var title:String,
    var address:String,
    var province:String?,
    var city:String?,
    var region : String?,//区/镇/乡
    var latitude:Double,
    var longitude:Double
) : Serializable
