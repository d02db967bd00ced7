/*
 * Empty class with no fields; an instance carries only its type.
 */
package com.quarivel.truckposition.data.eventbus

class TrackEventBus{}
