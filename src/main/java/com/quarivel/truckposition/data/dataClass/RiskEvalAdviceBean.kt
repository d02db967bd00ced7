/*
 * Holds one advice string paired with a type string, and can be written with java.io
 * serialization.
 */
package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

data class RiskEvalAdviceBean(
    var riskEvalType:String,
    var riskEvalAdvice:String
):Serializable
