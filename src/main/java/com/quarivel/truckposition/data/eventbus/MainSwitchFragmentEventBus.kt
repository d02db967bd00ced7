/*
 * Omitted arguments give tabType "LOCATION", a nullable isPreciseLocation of false, and showDialog
 * false.
 */
package com.quarivel.truckposition.data.eventbus

class MainSwitchFragmentEventBus(var tabType: String = "LOCATION", var isPreciseLocation: Boolean? = false, var showDialog: Boolean = false)
