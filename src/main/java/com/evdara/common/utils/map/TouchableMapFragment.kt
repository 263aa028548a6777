/*
 * The superclass's map view is placed inside a FrameLayout, so touches are seen before the map
 * handles them. MapStateListener sets the two callbacks.
 */
package com.evdara.common.utils.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.maps.SupportMapFragment

/**
 * A SupportMapFragment whose view is wrapped in a frame that reports when a finger touches the
 * map and when it is lifted.
 */
class TouchableMapFragment : SupportMapFragment() {

    /**
     * Null until a listener sets them; with no callback set, a touch triggers nothing extra.
     */
    var onTouchDown: (() -> Unit)? = null
    var onTouchUp: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val mapView = super.onCreateView(inflater, container, savedInstanceState)
        val wrapper = TouchableWrapper(inflater.context)
        wrapper.addView(mapView)
        return wrapper
    }

    private inner class TouchableWrapper(context: android.content.Context) : FrameLayout(context) {
        /**
         * The callbacks only observe: they run first, and the event is then passed on, so the map
         * still pans and zooms.
         */
        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> onTouchDown?.invoke()
                // ACTION_CANCEL counts as lifting the finger too, so a gesture taken over by a
                // parent still ends with onTouchUp.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onTouchUp?.invoke()
            }
            return super.dispatchTouchEvent(event)
        }
    }
}
