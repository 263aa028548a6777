/*
 * Defines a two-step pick: launchPicker starts the picker from a fragment, and the host later
 * passes its activity result to onActivityResult, which reports the outcome to a ResultListener.
 */
package com.evdara.common.utils.media

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

interface MediaPicker {
    fun launchPicker(fragment: Fragment)
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?, listener: ResultListener)
}
