/*
 * Holds one required mutable Boolean, isPreciseLocation; not a data class, so no generated equals.
 */
package com.quarivel.truckposition.data.eventbus

class ShowAuthSuccessDialogEventBus(var isPreciseLocation :Boolean)
