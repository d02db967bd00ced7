/*
 * Forwards each call to the wrapped onFuzzyLocation function.
 */
package com.quarivel.truckposition.util

/**
 *@Description 模糊定位的回调
 */
internal class FuzzyLocationCallback(private val onFuzzyLocation: () -> Unit) : () -> Unit {
    override fun invoke() {
        onFuzzyLocation.invoke()
    }

}
