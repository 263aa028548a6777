/*
 * Turns coordinates, or a Places API place plus coordinates, into lists of app place objects,
 * using the Android Geocoder and AddressMapper. reverseGeocode asks for one address at the point
 * and reports an empty or absent answer as an error. geocodePlace tries the place's address text,
 * then its name, and only then the coordinates, stopping at the first non-empty result. Both
 * methods put the blocking Geocoder work off until subscription.
 */
package com.evdara.data.repository.remote;

import android.location.Address;
import android.location.Geocoder;

import com.evdara.mapping.AddressMapper;
import com.google.android.libraries.places.api.model.Place;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GeocoderLocationRepository implements LocationRepository {

    private final Geocoder geocoder;
    private final AddressMapper addressMapper;

    public GeocoderLocationRepository(Geocoder geocoder, AddressMapper addressMapper) {
        this.geocoder = geocoder;
        this.addressMapper = addressMapper;
    }

    @Override
    public Observable<List<com.evdara.data.place.Place>> reverseGeocode(final double lat, final double lng) {
        // Because of defer, getFromLocation runs at subscription, on whatever scheduler the caller
        // subscribes on, and once for each subscriber.
        return Observable.defer(() -> {
        try {
            // Geocoder may give back null or an empty list; both go to Observable.error the same way a thrown
            // IOException does, so callers see a single error path.
            final List<Address> addressList = this.geocoder.getFromLocation(lat, lng, 1);
            if (addressList != null && addressList.size() > 0) {
                return Observable.just(addressMapper.toAddresses(addressList));
            } else {
                return Observable.error(new IOException());
            }
        } catch (IOException ioe) {
            // The caught exception is replaced by a new IOException, so its message and cause are
            // not passed on.
            return Observable.error(new IOException());
        }
        });
    }

    @Override
    public Observable<List<com.evdara.data.place.Place>> geocodePlace(final Place place, final double lat, final double lng) {
        // The blocking lookups run inside the lambda handed to Observable.fromCallable; the IOException from
        // geocodeWithFallback is not caught here.
        return Observable.fromCallable(() -> geocodeWithFallback(place, lat, lng));
    }

    /**
     * Returns a raw List, which fromCallable emits as its single item. For example, if the address
     * text geocodes to nothing but the name matches one result, the name's list is returned and
     * the coordinate lookup is skipped.
     */
    private List geocodeWithFallback(Place place, double lat, double lng) throws IOException {
        List<com.evdara.data.place.Place> placeAddresses = geocodeText(place.getAddress(), place);
        if (placeAddresses.isEmpty()) {
            placeAddresses = geocodeText(place.getName(), place);
        }

        if (placeAddresses.isEmpty()) {
            // Unlike reverseGeocode, the result of this lookup is handed to toAddresses as it
            // comes, without an empty check.
            final List<Address> addressList = geocoder.getFromLocation(lat, lng, 1);
            placeAddresses = addressMapper.toAddresses(addressList);
        }

        return placeAddresses;
    }

    private List<com.evdara.data.place.Place> geocodeText(CharSequence address, Place place)
            throws IOException {

        List<com.evdara.data.place.Place> placeAddresses = new ArrayList<>();
        // Null, empty or blank text, such as two spaces, skips the Geocoder call and yields an
        // empty list, which sends the caller on to its next fallback.
        if (address != null && !address.toString().trim().isEmpty()) {
            final List<Address> addresses = geocoder.getFromLocationName(
                    address.toString(),
                    1
            );
            if (addresses != null && !addresses.isEmpty()) {
                placeAddresses = addressMapper.toPlaceAddresses(addresses, place);
            }
        }
        return placeAddresses;
    }
}
