/*
 * Holds the mutable state of one video call for the presenter: call id, service, flags, timers and
 * the call configuration.
 */
package com.evdara.feature.video_call.presentation

import com.evdara.feature.video_call.domain.VideoCallService
import com.evdara.di.core.VideoCall
import java.util.Timer
import kotlin.properties.Delegates

class VideoCallPresenterModel {

    /**
     * Id of the video call, sent with its status updates
     */
    var id: Int? = null

    var service: VideoCallService? = null

    var isCallStarted = false

    var isVideoEnabled = false

    var isMicrophoneOn = false

    /**
     * Reading this before it is assigned throws IllegalStateException, and config below behaves
     * the same way.
     */
    var connectionId by Delegates.notNull<Int>()

    var connectTimeoutTimer: Timer? = null

    var durationTimer: Timer? = null

    var config: VideoCall by Delegates.notNull()

}
