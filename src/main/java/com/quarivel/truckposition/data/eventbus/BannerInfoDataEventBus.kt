/*
 * Marker class with no fields, so only its type carries meaning.
 */
package com.quarivel.truckposition.data.eventbus

class BannerInfoDataEventBus
