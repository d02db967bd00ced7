package com.quarivel.truckposition.data.dataClass

import java.io.Serializable

/**
 * 最新的报告
 */
data class LatestReportResponse(
    var vin: String,
    var vno: String,
    var level: String,
    var score: String,
    var reportDate: String,
    var reportType: Int,
    var driveRiskEval: RiskEvalBean,
    var operateRiskEval: RiskEvalBean,
    var roadRiskEval: RiskEvalBean,
    var evalEasyReportResponse: EvalEasyReportResponse,
    var canUpdateToFull: Boolean = false,
    var updateToFullEnough: Boolean = false,
    var drlConfigureResponse: DrlConfigureBean
) : Serializable
