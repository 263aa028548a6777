/*
 * Runs an action on the Android main thread.
 */
package com.evdara.common.utils

import android.os.Handler
import android.os.Looper

class MainThreadRunner {

    private val isMainThread get() = Looper.myLooper() == Looper.getMainLooper()

    /**
     * Runs the action inline when already on the main thread; otherwise it posts to the main
     * looper and runs after this returns.
     */
    fun runOnMainThread(action: () -> Unit) {
        if (isMainThread) {
            action()
        } else {
            Handler(Looper.getMainLooper()).post {
                action()
            }
        }
    }
}
