/*
 * Holds engineNo and frameNo integers, each defaulting to 6 in the constructor.
 */
package com.quarivel.truckposition.data.dataClass

data class GetCityRoleResponse(var engineNo: Int = 6, var frameNo: Int = 6)
