/*
 * Marker type without fields or behavior; every instance is interchangeable with any other.
 */
package com.quarivel.truckposition.data.eventbus

class FinishPreciseLocationActivityEventBus
