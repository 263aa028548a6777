@file:JvmName("LooperHolder")

package com.evdara.data.repository.remote

import android.os.Looper

// Looper handed to location update requests; always null
private val looper: Looper? = null

/**
 * Always returns null.
 */
fun getLooper(): Looper? = looper
