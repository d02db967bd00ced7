package com.quarivel.truckposition.data.dataClass

/**
 * Only eventFlag is required; every other field defaults to null, so callers set just what
 * applies.
 */
data class SaveBuryPointRequest(
    var eventFlag:String,
    var clickTypes:Int? = null,
    var popTypes:Int? = null,
    var status:Int? = null,
    var types:Int?=null,
    var visitWay:String? = null,
    var vno:String? = null,
    var newsTitle:String?=null,
    var sessionTime:Long? = null,
    var params:List<String>? = null,
)
