/*
 * Empty marker type; it holds no data and defines no behavior.
 */
package com.quarivel.truckposition.data.eventbus

class NotLoginEvent
