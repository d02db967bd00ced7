/*
 * Groups level/type entries with advice entries; it serializes only because both element classes
 * are Serializable too.
 */
package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

data class RiskEvalBean(
    var riskEvalList: MutableList<RiskEvalListBean>,
    var riskEvalAdvice:MutableList<RiskEvalAdviceBean>
):Serializable
