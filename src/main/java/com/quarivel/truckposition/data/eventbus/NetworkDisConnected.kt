package com.quarivel.truckposition.data.eventbus

/**
 * @Description:
 * 网络监听-Event-网络请求回调异常时
 */
class NetworkDisConnected
