package com.evdara.data.remote.mapper

import com.evdara.model.ActionType2

class ActionTypeParser {

    /**
     * Unknown types become Custom, which DynamicPopupCtaMapper maps to no CTA.
     */
    fun parse(item: String): ActionType2 = when (item) {
        ActionType2.Deeplink.value -> ActionType2.Deeplink
        ActionType2.Alert.value -> ActionType2.Alert
        ActionType2.Close.value -> ActionType2.Close
        else -> ActionType2.Custom(item)
    }
}
