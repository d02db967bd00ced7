/*
 * Holds one required Int errCode; it is not a data class, so equality is by identity.
 */
package com.quarivel.truckposition.data.eventbus

class PayFailEventBus(var errCode :Int)
