/*
 * Converts a device WGS-84 point to BD-09 in two steps. First it applies the GCJ-02 offset, which
 * is skipped when the point lies outside a fixed lng/lat box. Then it applies the BD-09 rotation
 * and shift.
 */
package com.quarivel.truckposition.util

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 坐标转换：设备上报的 WGS-84 -> 国测局 GCJ-02 -> 百度 BD-09
 */
object CoordTransform {
    /**
     * These are fixed constants that the formulas below depend on, so they must stay exactly as
     * written for the results to match other converters.
     */
    private const val X_PI = PI * 3000.0 / 180.0
    private const val A = 6378245.0
    private const val EE = 0.00669342162296594323

    /**
     * The fields are in lng, lat order to match the parameter order of getBd09.
     */
    data class LngLat(val lng: Double, val lat: Double)

    /** 经度在前 */
    fun getBd09(lng: Double, lat: Double): LngLat {
        /**
         * Points outside the box skip only the first step, so they still receive the BD-09 shift.
         */
        val gcj = wgs84ToGcj02(lng, lat)
        return gcj02ToBd09(gcj.lng, gcj.lat)
    }

    private fun gcj02ToBd09(lng: Double, lat: Double): LngLat {
        // z and theta express the GCJ point in polar form. Small sin and cos terms perturb them,
        // and the result is shifted by 0.0065 in lng and 0.006 in lat.
        val z = sqrt(lng * lng + lat * lat) + 0.00002 * sin(lat * X_PI)
        val theta = atan2(lat, lng) + 0.000003 * cos(lng * X_PI)
        return LngLat(z * cos(theta) + 0.0065, z * sin(theta) + 0.006)
    }

    private fun wgs84ToGcj02(lng: Double, lat: Double): LngLat {
        // For example, lng 2.35 is below 72.004, so the point comes back unchanged.
        if (outOfChina(lng, lat)) return LngLat(lng, lat)
        // Both offsets are computed relative to lng 105 and lat 35, which is why x and y are the
        // shifted values.
        var dLat = transformLat(lng - 105.0, lat - 35.0)
        var dLng = transformLng(lng - 105.0, lat - 35.0)
        val radLat = lat / 180.0 * PI
        var magic = sin(radLat)
        magic = 1 - EE * magic * magic
        val sqrtMagic = sqrt(magic)
        // The offsets are scaled from meters to degrees using the radii at this latitude.
        // Longitude also divides by cos(radLat), because meridians converge toward the poles.
        dLat = dLat * 180.0 / (A * (1 - EE) / (magic * sqrtMagic) * PI)
        dLng = dLng * 180.0 / (A / sqrtMagic * cos(radLat) * PI)
        return LngLat(lng + dLng, lat + dLat)
    }

    private fun transformLat(x: Double, y: Double): Double {
        var ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0
        ret += (160.0 * sin(y / 12.0 * PI) + 320 * sin(y * PI / 30.0)) * 2.0 / 3.0
        return ret
    }

    private fun transformLng(x: Double, y: Double): Double {
        var ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(x * PI) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0
        ret += (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0
        return ret
    }

    /**
     * This is a rectangle test only, so it does not follow borders. Any point inside these bounds
     * gets the GCJ-02 offset.
     */
    private fun outOfChina(lng: Double, lat: Double): Boolean =
        lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271
}
