package com.evdara.common.utils

import java.util.Timer
import java.util.TimerTask

class TimerExecutor {

    private var timer = Timer()

    fun cancel() {
        timer.cancel()
    }

    fun schedule(timeMillis: Long, action: () -> Unit) {
        // A new Timer each time, since a cancelled Timer cannot schedule again.
        timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                action()
            }
        }, timeMillis)
    }
}
