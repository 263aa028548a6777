/*
 * Gesture listener that reports every single tap-up as handled by returning true.
 */
package com.evdara.common.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class SingleTapListener extends GestureDetector.SimpleOnGestureListener {

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
