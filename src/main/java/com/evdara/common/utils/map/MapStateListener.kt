package com.evdara.common.utils.map

import android.app.Activity
import com.google.android.gms.maps.GoogleMap

/**
 * Follows one map through its states: loaded once its tiles are drawn, started when the user
 * touches it, paused when the finger is lifted and stopped when the camera comes to rest after a
 * touch. The activity is kept only to post the callbacks on its UI thread.
 */
abstract class MapStateListener(
    private val map: GoogleMap,
    mapFragment: TouchableMapFragment,
    private val activity: Activity
) {

    private var touched = false

    init {
        map.setOnMapLoadedCallback { activity.runOnUiThread { onMapLoaded() } }
        mapFragment.onTouchDown = {
            touched = true
            activity.runOnUiThread { onMapStarted() }
        }
        mapFragment.onTouchUp = {
            activity.runOnUiThread { onMapPaused() }
        }
        map.setOnCameraMoveCanceledListener {
            if (touched) {
                touched = false
                activity.runOnUiThread { onMapStopped() }
            }
        }
    }

    abstract fun onMapLoaded()

    abstract fun onMapStarted()

    abstract fun onMapPaused()

    abstract fun onMapStopped()
}
