package com.evdara.model

import java.io.Serializable

sealed class ActionType2(val value: String) : Serializable {
    object Alert : ActionType2("alert")
    object Deeplink : ActionType2("deeplink")
    object Close : ActionType2("close")
    /**
     * No equals override, so two Custom instances with one key differ.
     */
    class Custom(key: String) : ActionType2(key)
}
