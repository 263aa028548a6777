/*
 * Call-to-action kinds: three singletons, and Custom for any other value string.
 */
package com.evdara.model

import java.io.Serializable

sealed class CtaType(val value: String) : Serializable {
    object Alert : CtaType("alert")
    object Deeplink : CtaType("deeplink")
    object Close : CtaType("close")
    /**
     * Custom is not a data class, so two instances with equal keys still compare unequal.
     */
    class Custom(key: String) : CtaType(key)
}
