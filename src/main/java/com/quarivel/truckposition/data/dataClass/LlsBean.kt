/*
 * Groups a mutable list of Baidu map LatLng points with one integer colorId.
 */
package com.quarivel.truckposition.data.dataClass

import com.baidu.mapapi.model.LatLng

data class LlsBean (var latLngs:MutableList<LatLng>,var colorId:Int)
