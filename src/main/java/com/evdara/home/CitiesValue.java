/*
 * Turns a JSON object holding top and other city arrays into a CitiesValue, and writes one back.
 * read walks the object's keys in any order, fills two local lists and passes both to the
 * constructor. write emits both keys in a fixed order. The two keys share one List<City> adapter,
 * fetched lazily from the Gson given at construction and cached in a volatile field, so each City
 * is converted by whatever adapter that Gson supplies.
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
final class CitiesValue extends AutoValueCities {
    CitiesValue(
            final List<City> top,
            final List<City> other
    ) {
        super(top, other);
    }
    static final class CitiesTypeAdapter extends TypeAdapter<Cities> {
        private final Gson gson;
        /**
         * Cached adapter for both lists, null until the first top or other value is read or
         * written. It is copied into a local before use, so a race costs at most a second
         * getAdapter call, and the later store wins.
         */
        private volatile TypeAdapter<List<City>> cityListAdapter;
        CitiesTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Cities read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<City> top = null;
            List<City> other = null;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A key with a JSON null value is consumed and skipped, which leaves its list
                // null, the same as an absent key; for {"top":null,"other":[]} top stays null and
                // other is read from the array.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "top":
                        TypeAdapter<List<City>> cityListAdapter = this.cityListAdapter;
                        if (cityListAdapter == null) {
                            cityListAdapter = (TypeAdapter<List<City>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, City.class));
                            this.cityListAdapter = cityListAdapter;
                        }
                        top = cityListAdapter.read(jsonReader);
                        break;
                    case "other":
                        // The local declared under case top is in scope here because all cases
                        // share one block. It is reloaded from the field before use, so this case
                        // does not depend on top having run, but it must stay below the top case
                        // to compile.
                        cityListAdapter = this.cityListAdapter;
                        if (cityListAdapter == null) {
                            cityListAdapter = (TypeAdapter<List<City>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, City.class));
                            this.cityListAdapter = cityListAdapter;
                        }
                        other = cityListAdapter.read(jsonReader);
                        break;
                    default:
                        // Unknown keys are skipped together with any nested content. A repeated
                        // key overwrites the earlier value.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            return new CitiesValue(top, other);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, Cities object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("top");
            // The key is written even when the list is null; if the JsonWriter has serializeNulls
            // off, nullValue drops the pending name, so the key does not appear.
            if (object.getTop() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<City>> cityListAdapter = this.cityListAdapter;
                if (cityListAdapter == null) {
                    cityListAdapter = (TypeAdapter<List<City>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, City.class));
                    this.cityListAdapter = cityListAdapter;
                }
                cityListAdapter.write(jsonWriter, object.getTop());
            }
            jsonWriter.name("other");
            if (object.getOther() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<City>> cityListAdapter = this.cityListAdapter;
                if (cityListAdapter == null) {
                    cityListAdapter = (TypeAdapter<List<City>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, City.class));
                    this.cityListAdapter = cityListAdapter;
                }
                cityListAdapter.write(jsonWriter, object.getOther());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "Cities" + ")";
        }
    }
}
