/*
 * Records one level string against a type string, and can be written with java.io serialization.
 */
package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

data class RiskEvalListBean(
    var riskEvalLevel:String,
    var riskEvalType:String
):Serializable
