/*
 * Turns coordinates, or a Places API place near given coordinates, into lists of place results. It
 * asks one location repository first, retries it, and switches to a second repository if the first
 * still fails. fetchPlaceDetails reuses the reverse-geocode chain and converts the first result
 * into a CityPlace through the address mapper.
 */
package com.evdara.billing;

import com.evdara.data.repository.remote.GeocoderLocationRepository;
import com.evdara.data.repository.remote.LocationRepository;
import com.evdara.data.repository.remote.RemoteGeocodeRepository;
import com.evdara.data.remote.mapper.PlaceAddressMapper;
import com.evdara.model.CityPlace;
import com.evdara.model.Coordinates;
import com.evdara.data.repository.PlaceSearchService;
import com.google.android.libraries.places.api.model.Place;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class PlaceSearchRepository implements PlaceSearchService {

    private final LocationRepository placesRemote;
    private final LocationRepository nearbyRemote;
    private final PlaceAddressMapper placeMapper;

    public PlaceSearchRepository(
        GeocoderLocationRepository placesRemote,
        RemoteGeocodeRepository nearbyRemote,
        PlaceAddressMapper placeMapper) {
        this.placesRemote = placesRemote;
        this.nearbyRemote = nearbyRemote;
        this.placeMapper = placeMapper;
    }

    @Override
    public Observable<List<com.evdara.data.place.Place>> searchByLocation(double latitude, double longitude) {
        // retry(3) resubscribes up to three more times, so the primary source gets four attempts
        // in all. The fallback Observable is created while the chain is built, but it is
        // subscribed only when the last attempt errors.
        return this.placesRemote.reverseGeocode(latitude, longitude)
            .retry(3l)
            .onErrorResumeNext(this.nearbyRemote.reverseGeocode(latitude, longitude));
    }

    @Override
    public Observable<List<com.evdara.data.place.Place>> searchByPlace(Place place, double latitude, double longitude) {
        return this.placesRemote.geocodePlace(place, latitude, longitude)
            .retry(3l)
            .onErrorResumeNext(this.nearbyRemote.geocodePlace(place, latitude, longitude));
    }

    @Override
    public Single<CityPlace> fetchPlaceDetails(Coordinates coordinates) {
        return this.placesRemote.reverseGeocode(coordinates.latitude(), coordinates.longitude())
            .retry(3l)
            .onErrorResumeNext(this.nearbyRemote.reverseGeocode(coordinates.latitude(), coordinates.longitude()))
            .map(places -> firstPlace(places))
            .singleOrError();
    }

    private CityPlace firstPlace(final List<com.evdara.data.place.Place> places) {
        // An empty result list makes get(0) throw, and map turns that into an error of the stream.
        return this.placeMapper.fromPlaceAddress(places.get(0));
    }
}
