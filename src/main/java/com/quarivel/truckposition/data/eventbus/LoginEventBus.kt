/*
 * Carries an optional DeepLinkModel and JPushMessageModel; both default to null, so either may be
 * absent.
 */
package com.quarivel.truckposition.data.eventbus

import com.quarivel.truckposition.data.dataClass.DeepLinkModel
import com.quarivel.truckposition.data.dataClass.JPushMessageModel

class LoginEventBus(var deepLinkModel: DeepLinkModel? = null ,var jPushMessageModel: JPushMessageModel? = null)
