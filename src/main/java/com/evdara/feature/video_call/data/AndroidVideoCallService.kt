/*
 * Hosts one SinchVideoCallController per service instance, creating it in onCreate, handing it to
 * binding clients and stopping it in onDestroy.
 */
package com.evdara.feature.video_call.data

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.evdara.videocall.contract.VideoCallView

class AndroidVideoCallService : Service() {

    private lateinit var videoCallService: VideoCallView

    override fun onBind(intent: Intent): IBinder {
        // The cast holds because the controller extends Binder.
        return videoCallService as IBinder
    }

    override fun onCreate() {
        super.onCreate()
        videoCallService = SinchVideoCallController(applicationContext)
    }

    override fun onDestroy() {
        videoCallService.stop()
        super.onDestroy()
    }
}
