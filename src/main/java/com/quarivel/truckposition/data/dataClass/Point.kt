/*
 * Holds a mutable coordinate as latitude and longitude doubles.
 */
package com.quarivel.truckposition.data.dataClass

data class Point(var lat: Double, var lng: Double)
