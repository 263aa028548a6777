// Stand-in for legacy com.google.android.gms:play-services-places (not served): hands out the list-backed GeoDataClient.
package com.google.android.gms.location.places;

import android.content.Context;

public final class Places {
    private Places() {
    }

    public static GeoDataClient getGeoDataClient(Context context, PlacesOptions options) {
        return new GeoDataClient();
    }
}
