// Stand-in for com.google.android.libraries.places:places (not served): a PlacesClient that answers from PlaceList.
package com.google.android.libraries.places.standin;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Answers both calls from PlaceList through already-completed tasks, with no network request, and
 * never reads the request's session token.
 */
public final class ListPlacesClient implements PlacesClient {
    private static final int MAX_PREDICTIONS = 5;

    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        Place.Type type = null;
        // CITIES keeps only LOCALITY entries and ADDRESS only ROUTE entries, so an address search
        // never returns neighborhoods or regions; no filter allows any type.
        if (request.getTypeFilter() == TypeFilter.CITIES) {
            type = Place.Type.LOCALITY;
        } else if (request.getTypeFilter() == TypeFilter.ADDRESS) {
            type = Place.Type.ROUTE;
        }
        String query = request.getQuery() == null ? "" : request.getQuery().trim();
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (PlaceList.Entry entry : PlaceList.search(query, type, request.getCountry(), MAX_PREDICTIONS)) {
            predictions.add(AutocompletePrediction.builder(entry.id)
                    .setPrimaryText(entry.name)
                    .setSecondaryText(entry.secondaryText)
                    .setPlaceTypes(Collections.singletonList(entry.type))
                    .setMatchedText(query)
                    .build());
        }
        return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(predictions));
    }

    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        PlaceList.Entry entry = PlaceList.byId(request.getPlaceId());
        if (entry == null) {
            return Tasks.forException(new ApiException(
                    new Status(CommonStatusCodes.ERROR, "NOT_FOUND: " + request.getPlaceId())));
        }
        List<Place.Field> fields = request.getPlaceFields();
        Place.Builder place = Place.builder();
        if (fields.contains(Place.Field.ID)) {
            place.setId(entry.id);
        }
        if (fields.contains(Place.Field.NAME)) {
            place.setName(entry.name);
        }
        if (fields.contains(Place.Field.ADDRESS)) {
            place.setAddress(entry.address());
        }
        if (fields.contains(Place.Field.LAT_LNG)) {
            place.setLatLng(new LatLng(entry.latitude, entry.longitude));
        }
        if (fields.contains(Place.Field.ADDRESS_COMPONENTS)) {
            place.setAddressComponents(addressComponents(entry));
        }
        return Tasks.forResult(FetchPlaceResponse.newInstance(place.build()));
    }

    /** The place's own component, then its country (with the two-letter code as short name). */
    private static AddressComponents addressComponents(PlaceList.Entry entry) {
        // Madrid yields two components: Madrid typed locality, then Spain typed country and
        // political with short name ES; the Spain entry yields only the country one.
        List<AddressComponent> components = new ArrayList<>();
        if (entry.type != Place.Type.COUNTRY) {
            components.add(AddressComponent.builder(entry.name,
                    Collections.singletonList(entry.type.name().toLowerCase(Locale.ROOT)))
                    .setShortName(entry.name)
                    .build());
        }
        List<String> countryTypes = new ArrayList<>();
        countryTypes.add("country");
        countryTypes.add("political");
        components.add(AddressComponent.builder(entry.countryName, countryTypes)
                .setShortName(entry.countryCode)
                .build());
        return AddressComponents.newInstance(components);
    }
}
