package com.evdara.featuremodule

import android.app.Activity
import android.app.Application

class ActivityChecks {

    companion object {
        /**
         * Both checks delegate entirely; this class adds no logic of its own.
         */
        fun isActivityAlive(activity: Activity): Boolean {
            return d.d.a.e.a.b.a.j(activity)
        }

        fun isApplicationAlive(application: Application): Boolean {
            return d.d.a.e.a.b.a.i(application)
        }
    }
}
