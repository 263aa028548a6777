package com.evdara.data.repository.remote;

import com.evdara.place.Place2;
import com.google.android.libraries.places.api.model.Place;

import io.reactivex.Observable;

import java.util.List;

/**
 * Source of Place2 results for a coordinate pair, or for a Places API place plus coordinates.
 */
public interface LocationRepository {
    Observable<List<Place2>> reverseGeocode(final double lat, final double lng);

    Observable<List<Place2>> geocodePlace(final Place place, final double lat, final double lng);
}
