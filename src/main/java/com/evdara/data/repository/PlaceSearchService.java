/*
 * Declares place lookups: coordinates resolve to one CityPlace, while both searches stream lists
 * of the app's own Place type, starting either from a position or from a Google Places Place.
 */
package com.evdara.data.repository;

import com.evdara.model.CityPlace;
import com.evdara.model.Coordinates;
import com.google.android.libraries.places.api.model.Place;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface PlaceSearchService {

    Single<CityPlace> fetchPlaceDetails(Coordinates coordinates);

    Observable<List<com.evdara.data.place.Place>> searchByLocation(double latitude, double longitude);

    Observable<List<com.evdara.data.place.Place>> searchByPlace(Place place, double latitude, double longitude);

}
