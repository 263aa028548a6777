/*
 * Pairs a call-to-action label with the action it triggers; neither may be null.
 */
package com.evdara.data.remote.entity

data class DynamicPopupCtaRemote(
    val content: String,
    val action: DynamicPopupActionRemote
)
