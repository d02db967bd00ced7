/*
 * Holds required title, address and location strings, plus optional id and area names.
 */
package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

/**
 * Serializable works because every field is a String, which Java serialization also supports.
 */
data class UserAddressBean(
    var title:String,
    var address:String,
    var location:String,
    var addressId:String?=null,
    var province:String?=null,
    var city:String?=null,
    var region:String?=null,
    var cityName:String?=null
):Serializable
