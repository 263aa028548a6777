// Stand-in for com.google.android.libraries.places:places (not served): Places entry point, hands out the list-backed client.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.standin.ListPlacesClient;

public final class Places {
    private static boolean initialized;

    private Places() {
    }

    /**
     * This stub ignores the API key the public SDK needs.
     */
    public static synchronized void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    public static synchronized PlacesClient createClient(Context context) {
        if (!initialized) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new ListPlacesClient();
    }
}
