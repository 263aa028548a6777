// Stand-in for com.adjust.sdk:adjust-android (not served): an event carrying its token (nothing sends it).
package com.adjust.sdk;

public class AdjustEvent {
    private final String eventToken;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }
}
