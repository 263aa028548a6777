/*
 * Wraps a raw status string; isReady holds only for exactly "ready".
 */
package com.evdara.model

import java.io.Serializable

data class VideoStatus(val value: String) : Serializable {
    val isReady: Boolean
        get() = value == "ready"

    companion object
}
