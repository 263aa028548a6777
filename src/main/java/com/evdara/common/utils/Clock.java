/*
 * Returns the current wall-clock time in milliseconds since the Unix epoch.
 */
package com.evdara.common.utils;

public class Clock {

    public long now() {
        return System.currentTimeMillis();
    }

}
