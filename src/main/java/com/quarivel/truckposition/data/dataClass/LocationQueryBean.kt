/*
 * Holds one location-query record as mutable properties, and implements Serializable so instances
 * can go through Java object serialization.
 */
package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

/**
 * Callers must pass vno, status, lat, lon, adr and spd, which have no defaults; adr and spd may be
 * null. Every other property has a default, and coordinates are kept as strings.
 */
data class LocationQueryBean(
    var dataType: Int = 0,
    var vno: String,
    var status: Int,
    var lat: String,
    var lon: String,
    var adr: String?,
    var utc: Long = 0,
    var spd: String?,
    var topEdgeLat: String = "0",
    var topEdgeLon: String = "0",
    var drc: Int = 0,
    var province: String? = null,
    var city: String? = null,
    var country: String? = null,
    var subscribe: String? = null,
    var hasSubscribe: Boolean = false,
    var monthCard: Int = 0,
    var locationRecordId: String? = null,
    var equipmentName: String? = null,
    var equipmentNumber: String? = "",
    var equipmentSignal: Int = 0,
    var satelliteSignal: Int = 0,
    var electric: Int = 0,
    var equipmentStatus: Int = 0,
    var locationType: String? = null,
    var locationTypeStr: String? = null,
    var vco: String? = null,
    var consumerId: String? = null,
    var minusFreeQueryTimes: Int = 0,
    var vagueVno: String = ""
) : Serializable {

}
