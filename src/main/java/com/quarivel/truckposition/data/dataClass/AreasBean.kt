/*
 * Wraps a list of AreaBean entries, which starts empty when none is passed.
 */
package com.quarivel.truckposition.data.dataClass

data class AreasBean(var list: List<AreaBean> = mutableListOf())
