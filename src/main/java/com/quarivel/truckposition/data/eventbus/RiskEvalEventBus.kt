package com.quarivel.truckposition.data.eventbus

/**
 * @Description: 行踪-Event
 */
class RiskEvalEventBus
