/*
 * Carries one required mutable Int, times, with no default or range check.
 */
package com.quarivel.truckposition.data.eventbus

class LeftFreeTimeEventBus(var times :Int)
