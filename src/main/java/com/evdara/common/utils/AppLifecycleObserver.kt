/*
 * Tracks whether the app process is in the foreground by observing the process-wide lifecycle. It
 * also forwards ON_START to the optional listener's onConfirm and ON_STOP to its onDismiss.
 */
package com.evdara.common.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

class AppLifecycleObserver() : LifecycleObserver {

    /**
     * Stays false from construction until the first ON_START after register adds this observer.
     */
    var inForeground: Boolean = false
        private set

    val isInBackground: Boolean
        get() = !inForeground

    private var callback: ChoiceListener? = null

    /**
     * Nothing is tracked until this is called; a later call replaces the stored callback.
     */
    fun register(callback: ChoiceListener? = null) {
        this.callback = callback
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        inForeground = false
        callback?.onDismiss()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        inForeground = true
        callback?.onConfirm()
    }
}
