/*
 * Converts RoomMarker objects to and from JSON objects with the keys id, latitude and longitude,
 * through a Gson TypeAdapter nested in a layer that only forwards its constructor. Writing emits
 * all three keys, with explicit nulls for null getters. Reading accepts the keys in any order,
 * ignores unknown keys and null values, and returns a ParcelableRoomMarker. The Integer and Double
 * adapters come from the Gson instance on first use and are cached, and latitude and longitude
 * share the one Double adapter.
 */
package com.evdara.model.room;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class RoomMarkerValue extends RoomMarkerBase {

    RoomMarkerValue(
            Integer id,
            Double latitude,
            Double longitude) {
        super(id, latitude, longitude);
    }

    static final class RoomMarkerTypeAdapter extends TypeAdapter<RoomMarker> {

        private final Gson gson;
        /**
         * volatile publishes a cached adapter to other threads. If two threads reach first use at
         * the same time, the adapter may be looked up twice, and the later store is kept.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<Double> doubleAdapter;

        RoomMarkerTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, RoomMarker object) throws IOException {
            // A null marker is written as JSON null, not as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            if (object.getId() == null) {
                jsonWriter.nullValue();
            } else {
                // The field is copied into a local so that the null check and the write use the
                // same adapter reference.
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    this.integerAdapter = gson.getAdapter(Integer.class);
                    adapter = this.integerAdapter;
                }
                adapter.write(jsonWriter, object.getId());
            }
            jsonWriter.name("latitude");
            if (object.getLatitude() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> adapter = this.doubleAdapter;
                if (adapter == null) {
                    this.doubleAdapter = gson.getAdapter(Double.class);
                    adapter = this.doubleAdapter;
                }
                adapter.write(jsonWriter, object.getLatitude());
            }
            jsonWriter.name("longitude");
            if (object.getLongitude() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> adapter = this.doubleAdapter;
                if (adapter == null) {
                    this.doubleAdapter = gson.getAdapter(Double.class);
                    adapter = this.doubleAdapter;
                }
                adapter.write(jsonWriter, object.getLongitude());
            }
            jsonWriter.endObject();
        }

        @Override
        public RoomMarker read(JsonReader jsonReader) throws IOException {
            // A JSON null where the object should be is consumed and read as a null marker.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer id = null;
            Double latitude = null;
            Double longitude = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and ignored, so "latitude":null leaves latitude unset,
                // as if the key were missing.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Repeated keys overwrite earlier ones, so {"id":1,"id":2} reads id 2.
                switch (_name) {
                    case "id": {
                        TypeAdapter<Integer> adapter = this.integerAdapter;
                        if (adapter == null) {
                            this.integerAdapter = gson.getAdapter(Integer.class);
                            adapter = this.integerAdapter;
                        }
                        id = adapter.read(jsonReader);
                        continue;
                    }
                    case "latitude": {
                        TypeAdapter<Double> adapter = this.doubleAdapter;
                        if (adapter == null) {
                            this.doubleAdapter = gson.getAdapter(Double.class);
                            adapter = this.doubleAdapter;
                        }
                        latitude = adapter.read(jsonReader);
                        continue;
                    }
                    case "longitude": {
                        TypeAdapter<Double> adapter = this.doubleAdapter;
                        if (adapter == null) {
                            this.doubleAdapter = gson.getAdapter(Double.class);
                            adapter = this.doubleAdapter;
                        }
                        longitude = adapter.read(jsonReader);
                        continue;
                    }
                    // skipValue consumes the whole value of an unrecognised key, nested objects
                    // included, so the loop resumes at the next name.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The constructor chain rejects null, so a missing or null id, latitude or longitude
            // throws NullPointerException instead of returning a marker.
            return new ParcelableRoomMarker(
                    id,
                    latitude,
                    longitude
            );
        }

        @Override
        public String toString() {
            return "TypeAdapter(RoomMarker)";
        }
    }

}
