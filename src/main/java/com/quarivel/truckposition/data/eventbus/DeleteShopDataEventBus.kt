/*
 * Holds no state; only this class's type distinguishes it from other events.
 */
package com.quarivel.truckposition.data.eventbus

class DeleteShopDataEventBus
