/*
 * Pairs a call id with one of the two status strings below.
 */
package com.evdara.di.core

data class VideoCallRequest(val id: Int, val status: String) {

    companion object {
        const val STATUS_START = "started"
        const val STATUS_FINISHED = "finished"
    }

}
