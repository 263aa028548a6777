package com.evdara.presentation.customradiobutton;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Generate a value suitable for use in {@link View#setId(int)}.
 * This value will not collide with ID values generated at build time by aapt for R.id.
 */
public class ViewIdGenerator {

    private static final AtomicInteger nextId = new AtomicInteger(1);

    /**
     * Generate a value suitable for use in {@link View#setId(int)}. This value will not collide with
     * ID values generated at build time by aapt for R.id.
     *
     * @return A generated ID value.
     */
    @SuppressLint("NewApi")
    public static int generateId() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // This compare-and-set loop retries when another thread advances the counter between
            // get and set, so every caller receives a distinct id.
            for (;;) {
                final int result = nextId.get();
                // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
                int newValue = result + 1;
                if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
                if (nextId.compareAndSet(result, newValue)) {
                    return result;
                }
            }
        } else {
            // From API 17 the platform generator is used, and the local counter is left untouched.
            return View.generateViewId();
        }
    }
}
