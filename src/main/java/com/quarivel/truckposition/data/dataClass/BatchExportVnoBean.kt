/*
 * One plate in a batch export; the plate is required, while the time range is optional and the
 * entry starts unselected.
 */
package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

data class BatchExportVnoBean(
    var vno:String,
    var startTime: String? = null,
    var endTime: String? = null,
    var isSelected:Boolean =false
):Serializable
