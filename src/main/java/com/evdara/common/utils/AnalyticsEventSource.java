/*
 * Builds the analytics event recorded when a room is listed.
 */
package com.evdara.common.utils;

public class AnalyticsEventSource {

    public AnalyticsEvent getRoomListedEvent() {
        return AnalyticsEvent.of("room_listed");
    }
}
