/*
 * Serializable named analytics event; of wraps a plain event name in an AnimationValue instance.
 */
package com.evdara.common.utils;

import java.io.Serializable;

public abstract class AnalyticsEvent implements Serializable {

    public abstract String getEventName();

    public static AnalyticsEvent of(String eventName) {
        return new AnimationValue(eventName);
    }
}
