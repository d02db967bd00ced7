package com.quarivel.truckposition.util

/**
 * The same postEventBus, for callers written as getPostEventBus().
 */
fun getPostEventBus() = postEventBus
