/*
 * Dagger component contract that injects the video call activity and extends the shared component
 * base.
 */
package com.evdara.videocall.di

import com.evdara.di.component.ComponentBase
import com.evdara.feature.video_call.presentation.VideoCallActivity

interface VideoCallComponent : ComponentBase {

    fun inject(videoCallActivity: VideoCallActivity)

}
