/*
 * Holds two non-null mutable lists, one of GoodsBean and one of SessionBean.
 */
package com.quarivel.truckposition.data.dataClass

data class SessionInfoResponse(
    var goodsList: MutableList<GoodsBean>,
    var sessionList: MutableList<SessionBean>,
)
