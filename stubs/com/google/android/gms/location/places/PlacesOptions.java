// Stand-in for legacy com.google.android.gms:play-services-places (not served): options type of Places.getGeoDataClient (the app passes null).
package com.google.android.gms.location.places;

public final class PlacesOptions {
    private PlacesOptions() {
    }
}
