/*
 * Reads a JSON city object into a CityValue and writes one back as an object with the five keys
 * id, name, place_id, pictures and neighbourhoods. read accepts keys in any order and skips
 * unknown keys and null values, then calls the five-argument constructor, with null for any field
 * it did not fill. Nested values go through adapters fetched once from the given Gson and cached
 * per type, and name and place_id share one String adapter. Pictures and each Neighbourhood are
 * therefore converted by whatever adapters that Gson resolves for them.
 */
package com.evdara.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

@SuppressWarnings("ALL")
final class CityValue extends AutoValueCity {
    CityValue(
            final Integer id,
            final String name,
            final String placeId,
            final Pictures pictures,
            final List<Neighbourhood> neighbourhoods
    ) {
        super(id, name, placeId, pictures, neighbourhoods);
    }
    static final class CityTypeAdapter extends TypeAdapter<City> {
        private final Gson gson;
        /**
         * Four lazily filled caches, one per distinct value type rather than one per key. Each
         * stays null until first needed, and is read into a local so that a single call sees one
         * consistent value.
         */
        private volatile TypeAdapter<Integer> idAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Pictures> picturesAdapter;
        private volatile TypeAdapter<List<Neighbourhood>> neighbourhoodListAdapter;

        CityTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public City read(JsonReader jsonReader) throws IOException {
            // A bare JSON null in place of the object returns null and never reaches the
            // constructor.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer id = null;
            String name = null;
            String placeId = null;
            Pictures pictures = null;
            List<Neighbourhood> neighbourhoods = null;
            while (jsonReader.hasNext()) {
                String key = jsonReader.nextName();
                // Null member values are consumed and ignored; for {"id":7,"name":null} the result
                // has id 7 and a null name, just as if name were missing.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (key) {
                    // place_id has to stay the first case, because it declares the stringAdapter
                    // local that the name case reuses, and all switch cases share one scope.
                    case "place_id":
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        placeId = stringAdapter.read(jsonReader);
                        break;
                    case "id":
                        TypeAdapter<Integer> idAdapter = this.idAdapter;
                        if (idAdapter == null) {
                            idAdapter = this.gson.getAdapter(Integer.class);
                            this.idAdapter = idAdapter;
                        }
                        id = idAdapter.read(jsonReader);
                        break;
                    case "name":
                        // Reuses the local declared in the place_id case. It is reloaded from the
                        // field here, so the cache is still checked even when place_id was never
                        // seen.
                        stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        name = stringAdapter.read(jsonReader);
                        break;
                    case "pictures":
                        TypeAdapter<Pictures> picturesAdapter = this.picturesAdapter;
                        if (picturesAdapter == null) {
                            picturesAdapter = this.gson.getAdapter(Pictures.class);
                            this.picturesAdapter = picturesAdapter;
                        }
                        pictures = picturesAdapter.read(jsonReader);
                        break;
                    case "neighbourhoods":
                        // The list type is built at run time with TypeToken.getParameterized,
                        // because List<Neighbourhood>.class cannot be written. The unchecked cast
                        // restores the generic type that getAdapter loses.
                        TypeAdapter<List<Neighbourhood>> neighbourhoodListAdapter = this.neighbourhoodListAdapter;
                        if (neighbourhoodListAdapter == null) {
                            neighbourhoodListAdapter = (TypeAdapter<List<Neighbourhood>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Neighbourhood.class));
                            this.neighbourhoodListAdapter = neighbourhoodListAdapter;
                        }
                        neighbourhoods = neighbourhoodListAdapter.read(jsonReader);
                        break;
                    default:
                        // skipValue consumes the whole value, including nested arrays or objects,
                        // which keeps the reader aligned on the next key.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // If a key repeats, the last non-null value wins, because each case simply overwrites
            // its local.
            return new CityValue(id, name, placeId, pictures, neighbourhoods);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, City object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written in the fixed order id, name, place_id, pictures, neighbourhoods,
            // whatever order the input had.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            if (object.getId() == null) {
                // A null field becomes an explicit JSON null, which read treats like an absent
                // key, so writing and then reading restores null. Whether the key appears at all
                // depends on the writer's serializeNulls flag.
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> idAdapter = this.idAdapter;
                if (idAdapter == null) {
                    idAdapter = this.gson.getAdapter(Integer.class);
                    this.idAdapter = idAdapter;
                }
                idAdapter.write(jsonWriter, object.getId());
            }
            jsonWriter.name("name");
            if (object.getName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getName());
            }
            jsonWriter.name("place_id");
            if (object.getPlaceId() == null) {
                jsonWriter.nullValue();
            } else {
                // This is the same cache as name. A fresh local is declared because each else
                // block has its own scope.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getPlaceId());
            }
            jsonWriter.name("pictures");
            if (object.getPictures() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Pictures> picturesAdapter = this.picturesAdapter;
                if (picturesAdapter == null) {
                    picturesAdapter = this.gson.getAdapter(Pictures.class);
                    this.picturesAdapter = picturesAdapter;
                }
                picturesAdapter.write(jsonWriter, object.getPictures());
            }
            jsonWriter.name("neighbourhoods");
            if (object.getNeighbourhoods() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Neighbourhood>> neighbourhoodListAdapter = this.neighbourhoodListAdapter;
                if (neighbourhoodListAdapter == null) {
                    neighbourhoodListAdapter = (TypeAdapter<List<Neighbourhood>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Neighbourhood.class));
                    this.neighbourhoodListAdapter = neighbourhoodListAdapter;
                }
                neighbourhoodListAdapter.write(jsonWriter, object.getNeighbourhoods());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "City" + ")";
        }
    }

}
