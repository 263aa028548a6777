/*
 * Holds the app's minimum and maximum version strings and moves them to and from JSON with a
 * hand-written Gson adapter. create returns an anonymous instance that hands back the captured
 * strings. read walks the object key by key and builds its result through create, and write emits
 * the same two keys.
 */
package com.evdara.place;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Answer of GET /v1/app/version/android: the lowest app version that may still run
 * (minimum_version) and the latest one (maximum_version). Read and written through typeAdapter.
 */
public abstract class AppVersionRemote {

    public abstract String getMinimumVersion();

    public abstract String getMaximumVersion();

    public static AppVersionRemote create(final String minimumVersion, final String maximumVersion) {
        return new AppVersionRemote() {
            @Override
            public String getMinimumVersion() {
                return minimumVersion;
            }

            @Override
            public String getMaximumVersion() {
                return maximumVersion;
            }
        };
    }

    public static TypeAdapter<AppVersionRemote> typeAdapter(Gson gson) {
        return new TypeAdapter<AppVersionRemote>() {
            @Override
            public AppVersionRemote read(JsonReader jsonReader) throws IOException {
                // A JSON null at the top level reads as a null result, not as an instance with
                // null fields.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    return null;
                }
                String minimumVersion = null;
                String maximumVersion = null;
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    // A null field is consumed and skipped, so that version stays null.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.nextNull();
                        continue;
                    }
                    switch (name) {
                        case "minimum_version":
                            // nextString also accepts a JSON number and returns its text, so 3
                            // reads as "3"; an object or array here throws IllegalStateException.
                            minimumVersion = jsonReader.nextString();
                            break;
                        case "maximum_version":
                            maximumVersion = jsonReader.nextString();
                            break;
                        default:
                            // Unknown keys are skipped whole, nested values included.
                            jsonReader.skipValue();
                    }
                }
                // endObject succeeds because the loop has consumed every member.
                jsonReader.endObject();
                return create(minimumVersion, maximumVersion);
            }

            @Override
            public void write(JsonWriter jsonWriter, AppVersionRemote value) throws IOException {
                if (value == null) {
                    jsonWriter.nullValue();
                    return;
                }
                jsonWriter.beginObject();
                // A null version string is written as JSON null by value(String).
                jsonWriter.name("minimum_version").value(value.getMinimumVersion());
                jsonWriter.name("maximum_version").value(value.getMaximumVersion());
                jsonWriter.endObject();
            }
        };
    }
}
