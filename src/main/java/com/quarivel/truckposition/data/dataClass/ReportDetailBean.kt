/*
 * One report entry's title, value and unit, all required; Serializable for Java serialization.
 */
package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

data class ReportDetailBean (
     var title:String ,
     var value:String ,
    var unit:String ,
):Serializable
