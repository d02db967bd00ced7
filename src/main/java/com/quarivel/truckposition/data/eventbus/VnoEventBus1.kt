/*
 * Memberless class; instances hold no data besides their type.
 */
package com.quarivel.truckposition.data.eventbus

class VnoEventBus1{}
