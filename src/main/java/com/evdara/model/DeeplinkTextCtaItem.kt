/*
 * Text action whose type is fixed to CtaType.Deeplink, plus a value string.
 */
package com.evdara.model

data class DeeplinkTextCtaItem(override val content: String, val value: String):
    TextCtaItem(CtaType.Deeplink, content) {
}
