/*
 * Exposes the Play Core SplitCompat install calls for an activity and for the application, passing
 * each call's Boolean result straight back.
 */
package com.evdara.featuremodule

import android.app.Activity
import android.app.Application
import com.google.android.play.core.splitcompat.SplitCompat

class ActivityChecks {

    companion object {
        fun isActivityAlive(activity: Activity): Boolean {
            return SplitCompat.installActivity(activity)
        }

        fun isApplicationAlive(application: Application): Boolean {
            return SplitCompat.install(application)
        }
    }
}
