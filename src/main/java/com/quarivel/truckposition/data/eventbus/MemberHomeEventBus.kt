/*
 * Fieldless marker class; nothing but its type distinguishes one posted instance.
 */
package com.quarivel.truckposition.data.eventbus

class MemberHomeEventBus
