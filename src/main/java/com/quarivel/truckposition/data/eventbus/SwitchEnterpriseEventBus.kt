package com.quarivel.truckposition.data.eventbus

/**
 * 切换企业
 */
class SwitchEnterpriseEventBus{}
