/*
 * Maps the home metadata object, whose single member user_location is a string, to a
 * MetadataValue, and back. read collects that string into a local and passes it, or null, to the
 * constructor, while write emits it under one key. The String adapter is fetched from Gson on
 * first use and cached for both directions.
 */
package com.evdara.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Concrete HomeMetadata holding the user location string, which is null when the key is absent.
 */
@SuppressWarnings("ALL")
final class MetadataValue extends AutoValueMetadata {
    MetadataValue(final String userLocation) {
        super(userLocation);
    }
    /**
     * Gson adapter for HomeMetadata. Only user_location is read and written.
     */
    static final class MetadataTypeAdapter extends TypeAdapter<HomeMetadata> {
        private final Gson gson;
        /**
         * Null until user_location is first read or written. It is copied into a local before use,
         * so each call sees one value.
         */
        private volatile TypeAdapter<String> userLocationAdapter;
        MetadataTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public HomeMetadata read(JsonReader jsonReader) throws IOException {
            // A JSON null yields a null HomeMetadata.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String userLocation = null;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A user_location of JSON null is consumed and skipped, giving the same result as
                // an absent key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "user_location":
                        TypeAdapter<String> userLocationAdapter = this.userLocationAdapter;
                        if (userLocationAdapter == null) {
                            userLocationAdapter = this.gson.getAdapter(String.class);
                            this.userLocationAdapter = userLocationAdapter;
                        }
                        userLocation = userLocationAdapter.read(jsonReader);
                        break;
                    default:
                        // Any other key is skipped along with its whole value; for
                        // {"user_location":"x","v":[1,2]} only "x" is kept.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Returns an instance even for {}, with a null user location in that case.
            return new MetadataValue(userLocation);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, HomeMetadata object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("user_location");
            // user_location is always handed to the writer. A null location becomes a JSON null,
            // which read turns back into null.
            if (object.getUserLocation() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> userLocationAdapter = this.userLocationAdapter;
                if (userLocationAdapter == null) {
                    userLocationAdapter = this.gson.getAdapter(String.class);
                    this.userLocationAdapter = userLocationAdapter;
                }
                userLocationAdapter.write(jsonWriter, object.getUserLocation());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "Metadata" + ")";
        }
    }
}
