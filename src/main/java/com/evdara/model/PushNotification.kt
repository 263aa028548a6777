/*
 * Push payload whose receiverState stays private and is exposed only through four boolean flags.
 */
package com.evdara.model

data class PushNotification(
    val title: String,
    val body: String,
    val category: String,
    val threadId: Int?,
    val deepLink: String,
    val thumbnail: String?,
    private val receiverState: String
) {

    /**
     * Each flag is an exact, case-sensitive match, so at most one is true, and any other
     * receiverState value leaves all four false.
     */
    val isSilentReceiver: Boolean
        get() = receiverState == "silent"

    val isAnyReceiver: Boolean
        get() = receiverState == "any"

    val isForegroundReceiver: Boolean
        get() = receiverState == "foreground"

    val isBackgroundReceiver: Boolean
        get() = receiverState == "background"

    companion object
}
