/*
 * Parses a CTA type string into CtaType by matching the Deeplink, Alert and Close values, and
 * wraps any other string in CtaType.Custom.
 */
package com.evdara.data.remote.mapper

import com.evdara.model.CtaType

class ActionTypeParser {

    fun parse(item: String): CtaType = when (item) {
        CtaType.Deeplink.value -> CtaType.Deeplink
        CtaType.Alert.value -> CtaType.Alert
        CtaType.Close.value -> CtaType.Close
        else -> CtaType.Custom(item)
    }
}
