/*
 * Converts a JSON object holding a cities member into a DataValue, and back. Both directions
 * delegate that member to the Cities adapter the given Gson resolves, which is fetched on first
 * use and cached in a volatile field. Unknown keys are skipped, and a null or absent cities leaves
 * the value null.
 */
package com.evdara.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

@SuppressWarnings("ALL")
final class DataValue extends AutoValueData {
    DataValue(final Cities cities) {
        super(cities);
    }
    static final class DataTypeAdapter extends TypeAdapter<Data> {
        private final Gson gson;
        /**
         * Stays null until the first cities value is read or written. The lookup goes through
         * gson, so the Cities adapter registered there decides how nested cities are parsed.
         */
        private volatile TypeAdapter<Cities> citiesAdapter;
        DataTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Data read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Cities cities = null;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A cities key holding JSON null is consumed and leaves cities null, the same as a
                // missing key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "cities":
                        TypeAdapter<Cities> citiesAdapter = this.citiesAdapter;
                        if (citiesAdapter == null) {
                            citiesAdapter = this.gson.getAdapter(Cities.class);
                            this.citiesAdapter = citiesAdapter;
                        }
                        cities = citiesAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // An object with no cities member, {} for instance, still yields a DataValue, built
            // with a null cities.
            return new DataValue(cities);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, Data object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("cities");
            // cities is always passed to the writer as a key, with a null value when the field is
            // absent.
            if (object.getCities() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Cities> citiesAdapter = this.citiesAdapter;
                if (citiesAdapter == null) {
                    citiesAdapter = this.gson.getAdapter(Cities.class);
                    this.citiesAdapter = citiesAdapter;
                }
                citiesAdapter.write(jsonWriter, object.getCities());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "Data" + ")";
        }
    }
}
