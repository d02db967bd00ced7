/*
 * Empty class; an instance carries nothing, so its type alone tells receivers apart.
 */
package com.quarivel.truckposition.data.eventbus

class CloseCouponReceivedDialogEventBus
