package com.evdara.data.repository;

import com.evdara.place.Place2;
import com.evdara.model.CityPlace;
import com.evdara.model.Coordinates;
import com.google.android.libraries.places.api.model.Place;

import f.a.k_2;
import f.a.o;

import java.util.List;

public interface PlaceSearchService {

    o<CityPlace> fetchPlaceDetails(Coordinates coordinates);

    /**
     * Latitude comes before longitude in both search methods. Both are plain doubles, so a swapped
     * pair still compiles.
     */
    k_2<List<Place2>> searchByLocation(double latitude, double longitude);

    k_2<List<Place2>> searchByPlace(Place place2, double latitude, double longitude);

}
