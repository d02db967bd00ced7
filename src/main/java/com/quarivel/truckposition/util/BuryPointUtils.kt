package com.quarivel.truckposition.util

/**
 * 埋点事件名
 */
object BuryPointUtils {
    /**
     * Call sites share these constants so each event id string is spelled the same everywhere.
     */
    const val INVITE_NEW_POPUP = "invite_new_popup"
    const val INVITE_BUTTON = "invite_button"
    const val WARRANT_POP = "warrant_pop"
    const val EQUAL_AUTHORIZATION_DIALOG = "equal_authorization_dialog"
}
