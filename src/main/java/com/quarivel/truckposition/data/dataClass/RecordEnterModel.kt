/*
 * Pairs an integer resource id with a title; isShowTips is false unless given.
 */
package com.quarivel.truckposition.data.dataClass

data class RecordEnterModel(var resId: Int, var title: String, var isShowTips: Boolean = false)
