/*
 * Sealed, serializable tip with a name; WelcomeScreenTip keeps enabled at its false default.
 */
package com.evdara.model

import java.io.Serializable

sealed class WelcomeScreenTipBase(
        val name: String,
        val enabled: Boolean = false
): Serializable {
     object WelcomeScreenTip: WelcomeScreenTipBase("badi_pref_welcome_screen_tip")
}
