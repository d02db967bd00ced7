/*
 * Class with no fields, so instances differ from other events only by type.
 */
package com.quarivel.truckposition.data.eventbus

class RealNameAuthEventBus
