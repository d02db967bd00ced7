/*
 * Holds one required mutable Boolean, isUser, which has no default value.
 */
package com.quarivel.truckposition.data.eventbus

class RefreshUserOrShopEventBus(var isUser :Boolean)
