/*
 * Every scroll query and touch path depends on a single flag. The flag starts locked, so swiping
 * does nothing until setSwipeLocked(false) is called.
 */
package com.evdara.common.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/* This is a ViewPager that can be locked, which means the touch-interaction (scroll) can/can't be
   interpreted.
*/
public class LockableViewPager extends ViewPager {

    private boolean swipeLocked = true;

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // While locked, this reports false for both directions whatever the current page is.
        return !swipeLocked && super.canScrollHorizontally(direction);
    }

    public boolean getSwipeLocked() {
        return swipeLocked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false while locked leaves touches to the children, and onTouchEvent declines
        // them as well, so no drag can start.
        return !swipeLocked && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !swipeLocked && super.onTouchEvent(ev);
    }

    public void setSwipeLocked(boolean swipeLocked) {
        this.swipeLocked = swipeLocked;
    }
}
