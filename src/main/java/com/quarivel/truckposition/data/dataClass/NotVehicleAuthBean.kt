/*
 * Carries a vehicle's vno, vin and ocrRecordId together; it is Serializable, so it can be passed
 * as one object.
 */
package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

data class NotVehicleAuthBean(var vno: String, var vin: String, var ocrRecordId: String) :
    Serializable
