/*
 * Builds ListingFilter values from places, city and neighbourhood suggestions, saved location
 * preferences and URL parameters, using three shapes. ofMoney holds a name with coordinates,
 * ofSortOrder holds a name with a Location made of a city and a place id, and ofPriceRange holds a
 * name with a pair of corner coordinates. The class has no state, so its methods can be called in
 * any order.
 */
package com.evdara.presentation.mapper;

import com.evdara.model.Coordinates;
import com.evdara.model.ListingFilter;
import com.evdara.model.Location;
import com.evdara.model.PriceRange;
import com.evdara.data.place.Place;
import com.evdara.preferences.LocationPreferences;
import com.evdara.home.City;
import com.evdara.home.Neighbourhood;

import java.util.List;
import java.util.Map;

public class SearchLocationMapper {


    private ListingFilter toPlaceWithCoordinates(String name, Double lat, Double lng) {
        Coordinates coordinates = Coordinates.of(lat, lng);
        return ListingFilter.ofMoney(name, coordinates);
    }

    private ListingFilter toPlaceWithCity(String name, String city, String placeId) {
        Location location = Location.of(city, placeId);
        return ListingFilter.ofSortOrder(name, location);
    }

    /**
     * "--" is replaced before "-", so a slug such as "north-side--old-town" becomes "north side,
     * old town". With the order reversed, each double dash would turn into two spaces instead.
     */
    private String toDisplayName(String string) {
        return string
                .replaceAll("--", ", ")
                .replaceAll("-", " ");
    }

    /**
     * A place with no id is located by its latitude and longitude. Otherwise its address is used
     * as the city, together with its id.
     */
    public ListingFilter toPlace(Place place) {
        return place
                .getId() == null ?
                toPlaceWithCoordinates(place
                                .getName(),
                        place.getLatitude(),
                        place.getLongitude())
                : toPlaceWithCity(place
                        .getName(),
                place.getAddress(),
                place.getId());
    }

    /**
     * The city name serves as both the display name and the city.
     */
    public ListingFilter fromPlaceSuggestion(City city) {
        return toPlaceWithCity(city.getName(), city.getName(), city.getPlaceId());
    }

    public ListingFilter fromCitySuggestion(Neighbourhood neighbourhood) {
        return toPlaceWithCity(neighbourhood.getName(), neighbourhood.getName(), neighbourhood.getPlaceId());
    }

    /**
     * The location's address becomes the display name.
     */
    public ListingFilter fromCity(Location location) {
        return ListingFilter.ofSortOrder(location.getAddress(), location);
    }

    /**
     * The location query serves as both the display name and the city.
     */
    public ListingFilter map(LocationPreferences location) {
        return toPlaceWithCity(location.getQ(), location.getQ(), location.getPlaceId());
    }

    public ListingFilter fromLatLng(String name, Coordinates coordinates) {
        return ListingFilter.ofMoney(name, coordinates);
    }

    private static final String BOUNDS = "bounds";
    private static final String CENTER = "center";
    private static final String CITY = "city";
    private static final String PID = "pid";

    /**
     * Keys are checked in a fixed order: bounds first, then center, then city. The city key is
     * used only when pid is also present, and when none of these match the result is
     * ListingFilter.empty(). The bounds key holds three values: the north-east latitude, then
     * "neLng;swLat" joined by a semicolon, then the south-west longitude. For example, ["41.4",
     * "2.2;41.3", "2.1"] gives a north-east corner of (41.4, 2.2) and a south-west corner of
     * (41.3, 2.1). Non-numeric parts throw NumberFormatException, and a missing semicolon or
     * missing value throws an index exception.
     */
    public ListingFilter fromUrlParams(String name, Map<String, List<String>> params) {
        ListingFilter listingFilter = ListingFilter.empty();
        String location = toDisplayName(name);

        if (params.containsKey(BOUNDS)) {
            String neLat = params.get(BOUNDS).get(0);
            String[] lngNe = params.get(BOUNDS).get(1).split(";");
            String neLng = lngNe[0];
            String swLat = lngNe[1];
            String swLng = params.get(BOUNDS).get(2);

            PriceRange priceRange = PriceRange.of(Coordinates.of(Double.valueOf(neLat), Double.valueOf(neLng)), Coordinates.of(Double.valueOf(swLat), Double.valueOf(swLng)));
            listingFilter = ListingFilter.ofPriceRange(location, priceRange);
        } else if (params.containsKey(CENTER)) {
            String lat = params.get(CENTER).get(0);
            String lng = params.get(CENTER).get(1);

            Coordinates coordinates = Coordinates.of(Double.valueOf(lat), Double.valueOf(lng));
            listingFilter = ListingFilter.ofMoney(location, coordinates);
        } else if (params.containsKey(CITY) && params.containsKey(PID)) {
            String city = params.get(CITY).get(0);
            String pid = params.get(PID).get(0);

            Location cityLocation = Location.of(city, pid);
            listingFilter = ListingFilter.ofSortOrder(location, cityLocation);
        }

        return listingFilter;
    }
}
