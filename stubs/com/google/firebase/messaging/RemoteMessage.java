// Stand-in for com.google.firebase:firebase-messaging (not served): a message carrying the Bundle handed to it ("from" = sender, other string entries = data).
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final String from;
    private final Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        Map<String, String> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            if (!"from".equals(key) && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && bundle.getString(key) != null) {
                map.put(key, bundle.getString(key));
            }
        }
        this.from = bundle.getString("from");
        this.data = Collections.unmodifiableMap(map);
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }

    /** Data messages only: there is no notification part. */
    public Notification getNotification() {
        return null;
    }

    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
