/*
 * Sits between PlaceBase and AutoValuePlace and holds Place's streaming JSON adapter. Reading
 * collects snake_case members into locals and builds one AutoValuePlace from them at the end;
 * writing emits the same keys in a fixed order. Both directions hand the place_types list to an
 * adapter Gson provides for List<Integer>, fetched once and cached on the adapter.
 */
package com.evdara.data.place;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Gson side of Place: the type adapter reads and writes the keys that Place's SerializedName
 * annotations name (region under "region").
 */
abstract class GsonPlace extends PlaceBase {

    GsonPlace(String id, String name, String address, String street, String streetNumber,
              String postalCode, String city, String region, String country, String currencyCode,
              double latitude, double longitude, List<Integer> placeTypes) {
        super(id, name, address, street, streetNumber, postalCode, city, region, country,
                currencyCode, latitude, longitude, placeTypes);
    }

    /**
     * A JSON null gives a null Place; absent or null members leave their value null (0 for the
     * coordinates); unknown keys are skipped.
     */
    static final class PlaceTypeAdapter extends TypeAdapter<Place> {
        private final Gson gson;
        private volatile TypeAdapter<List<Integer>> placeTypesAdapter;

        PlaceTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * The volatile field is read once into a local: on first use two threads may each fetch
         * the adapter, which only repeats the lookup, and each caller returns the non-null value
         * it checked.
         */
        private TypeAdapter<List<Integer>> placeTypesAdapter() {
            TypeAdapter<List<Integer>> adapter = this.placeTypesAdapter;
            if (adapter == null) {
                // The anonymous TypeToken subclass keeps the Integer type argument, which
                // List.class alone would lose to erasure.
                adapter = gson.getAdapter(new TypeToken<List<Integer>>() {});
                this.placeTypesAdapter = adapter;
            }
            return adapter;
        }

        @Override
        public Place read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            String id = null;
            String name = null;
            String address = null;
            String street = null;
            String streetNumber = null;
            String postalCode = null;
            String city = null;
            String region = null;
            String country = null;
            String currencyCode = null;
            double latitude = 0;
            double longitude = 0;
            List<Integer> placeTypes = null;
            in.beginObject();
            while (in.hasNext()) {
                String key = in.nextName();
                // Null values are consumed here, before the switch, so nextString and nextDouble
                // never meet a null and a null place_types never reaches the list adapter.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (key) {
                    case "id":
                        // nextString also accepts a JSON number, so an id sent as 42 is read as
                        // the string "42".
                        id = in.nextString();
                        break;
                    case "name":
                        name = in.nextString();
                        break;
                    case "address":
                        address = in.nextString();
                        break;
                    case "street":
                        street = in.nextString();
                        break;
                    case "street_number":
                        streetNumber = in.nextString();
                        break;
                    case "postal_code":
                        postalCode = in.nextString();
                        break;
                    case "city":
                        city = in.nextString();
                        break;
                    case "region":
                        region = in.nextString();
                        break;
                    case "country":
                        country = in.nextString();
                        break;
                    case "currency_code":
                        currencyCode = in.nextString();
                        break;
                    case "latitude":
                        // nextDouble also parses a numeric string, e.g. "41.39" gives 41.39; if a
                        // key repeats, the last value wins.
                        latitude = in.nextDouble();
                        break;
                    case "longitude":
                        longitude = in.nextDouble();
                        break;
                    case "place_types":
                        placeTypes = placeTypesAdapter().read(in);
                        break;
                    default:
                        // skipValue consumes a whole nested object or array, keeping the reader in
                        // step.
                        in.skipValue();
                }
            }
            in.endObject();
            // Even an empty object {} yields a Place, with every String null, both coordinates 0
            // and placeTypes null.
            return new AutoValuePlace(id, name, address, street, streetNumber, postalCode, city,
                    region, country, currencyCode, latitude, longitude, placeTypes);
        }

        @Override
        public void write(JsonWriter out, Place place) throws IOException {
            if (place == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // Null Strings go through JsonWriter's null handling, so whether their keys appear
            // depends on the writer's serializeNulls setting.
            out.name("id").value(place.getId());
            out.name("name").value(place.getName());
            out.name("address").value(place.getAddress());
            out.name("street").value(place.getStreet());
            out.name("street_number").value(place.getStreetNumber());
            out.name("postal_code").value(place.getPostalCode());
            out.name("city").value(place.getCity());
            out.name("region").value(place.getRegion());
            out.name("country").value(place.getCountry());
            out.name("currency_code").value(place.getCurrencyCode());
            // Coordinates are always written, so a place read without them writes back 0.0; a NaN
            // or infinite value makes value(double) throw unless the writer is lenient.
            out.name("latitude").value(place.getLatitude());
            out.name("longitude").value(place.getLongitude());
            out.name("place_types");
            // A null list is passed to the list adapter too and then follows the same null
            // handling as the Strings above.
            placeTypesAdapter().write(out, place.getPlaceTypes());
            out.endObject();
        }
    }
}
