/*
 * Gets the process-wide FirebaseAnalytics instance for the receiver context.
 */
package com.evdara.core.fragment

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

fun Context.getAnalytics(): FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
