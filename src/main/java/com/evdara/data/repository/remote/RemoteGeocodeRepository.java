/*
 * Turns coordinates or a Places Place into geocoding requests and maps each Placeholder reply
 * through EmptyListMapper.toEmptyList into a list of app places, emitted as an Observable.
 */
package com.evdara.data.repository.remote;

import com.evdara.mapping.EmptyListMapper;
import com.evdara.place.extra.Placeholder;

import com.google.android.libraries.places.api.model.Place;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class RemoteGeocodeRepository implements LocationRepository {

    private final GeocodeApi api;
    private final EmptyListMapper converter;

    public RemoteGeocodeRepository(GeocodeApi api, EmptyListMapper converter) {
        this.api = api;
        this.converter = converter;
    }

    @Override
    public Observable<List<com.evdara.data.place.Place>> reverseGeocode(double lat, double lng) {
        // "%1s" formats a plain string with a minimum width of one, so 41.38 and 2.17 become
        // "41.38,2.17".
        final String address = String.format("%1s,%2s", lat, lng);
        return api.lookupByLatLng("YOUR_MAPS_API_KEY", address)
                .map(converter::toEmptyList)
                .toObservable();
    }

    @Override
    public Observable<List<com.evdara.data.place.Place>> geocodePlace(Place place, double lat, double lng) {
        final Single<Placeholder> request;
        // Falls back to coordinates when there is no place or its ID is null or empty; otherwise
        // the place ID lookup is used and lat and lng are ignored.
        if (place == null || place.getId() == null || place.getId().isEmpty()) {
            final String address = String.format("%1s,%2s", lat, lng);
            request = api.lookupByLatLng("YOUR_MAPS_API_KEY", address);
        } else {
            request = api.lookupByPlaceId("YOUR_MAPS_API_KEY", place.getId());
        }
        return request.map(converter::toEmptyList).toObservable();
    }
}
