package com.evdara.common.utils

import java.util.Timer
import java.util.TimerTask

class TimerExecutor {

    private var timer = Timer()

    private var cancelled = false

    fun cancel() {
        timer.cancel()
        cancelled = true
    }

    fun schedule(timeMillis: Long, action: () -> Unit) {
        // A new Timer after a cancel, since a cancelled Timer cannot schedule again.
        if (cancelled) {
            timer = Timer()
            cancelled = false
        }
        timer.schedule(object : TimerTask() {
            override fun run() {
                action()
            }
        }, timeMillis)
    }
}
