/*
 * An order entry with a name, an Int num, a currentPrice stored as a String, and a goodsPictureUrl
 * that callers may omit.
 */
package com.quarivel.truckposition.data.dataClass

data class LocationCardOrderBean(var name: String,var num: Int,var currentPrice: String,var goodsPictureUrl:String = "")
