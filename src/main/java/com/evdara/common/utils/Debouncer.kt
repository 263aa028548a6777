/*
 * Delays an action based on input length by scheduling it on a shared TimerExecutor.
 */
package com.evdara.common.utils

class Debouncer(private val timerExecutor: TimerExecutor) {

    fun cancel() {
        timerExecutor.cancel()
    }

    /**
     * Under three characters nothing is scheduled; three to five wait 1500 ms, so "abcd" waits
     * 1500 ms, and six or more wait 1000 ms.
     */
    fun debounce(input: String, action: () -> Unit) {
        if (input.length >= 3) {
            val delayMillis =
                if (input.length >= 3 && input.length <= 5) {
                    1500L
                } else {
                    1000L
                }

            timerExecutor.schedule(delayMillis, action)
        }
    }
}
