package com.evdara.data.repository.remote;

import com.google.android.libraries.places.api.model.Place;

import io.reactivex.Observable;

import java.util.List;

/**
 * Source of data.place.Place results for a coordinate pair, or for a Places API place plus coordinates.
 */
public interface LocationRepository {
    Observable<List<com.evdara.data.place.Place>> reverseGeocode(final double lat, final double lng);

    Observable<List<com.evdara.data.place.Place>> geocodePlace(final Place place, final double lat, final double lng);
}
