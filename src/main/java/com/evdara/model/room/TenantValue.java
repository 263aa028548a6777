/*
 * Converts Tenant objects to and from JSON objects with the keys id, first_name, last_name and
 * pictures, through a Gson TypeAdapter nested in a layer that only forwards its constructor to
 * TenantBase. Writing emits all four keys, with explicit nulls for null getters. Reading accepts
 * the keys in any order, drops null values and unknown keys, and hands whatever it collected to
 * TenantImpl. The Integer, String and List of Picture adapters come from the Gson instance on
 * first use and are cached in volatile fields.
 */
package com.evdara.model.room;

import com.evdara.data.model.media.Picture;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class TenantValue extends TenantBase {

    TenantValue(
            Integer id,
            String firstName,
            String lastName,
            List<Picture> pictures) {
        super(id, firstName, lastName, pictures);
    }

    static final class TenantTypeAdapter extends TypeAdapter<Tenant> {

        private final Gson gson;
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * The picture list adapter is resolved from a parameterised type token, because List.class
         * alone would lose the element type Picture.
         */
        private volatile TypeAdapter<List<Picture>> pictureListAdapter;

        TenantTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, Tenant object) throws IOException {
            // A null tenant is written as JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            if (object.getId() == null) {
                jsonWriter.nullValue();
            } else {
                // The local copy means the check and the use share one reference. If two threads
                // reach first use at the same time, the adapter may be looked up twice, and the
                // later store is kept.
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    this.integerAdapter = gson.getAdapter(Integer.class);
                    adapter = this.integerAdapter;
                }
                adapter.write(jsonWriter, object.getId());
            }
            jsonWriter.name("first_name");
            if (object.getFirstName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    this.stringAdapter = gson.getAdapter(String.class);
                    adapter = this.stringAdapter;
                }
                adapter.write(jsonWriter, object.getFirstName());
            }
            jsonWriter.name("last_name");
            if (object.getLastName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    this.stringAdapter = gson.getAdapter(String.class);
                    adapter = this.stringAdapter;
                }
                adapter.write(jsonWriter, object.getLastName());
            }
            jsonWriter.name("pictures");
            if (object.getPictures() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Picture>> adapter = this.pictureListAdapter;
                if (adapter == null) {
                    // getAdapter returns TypeAdapter<?> for a token built with getParameterized,
                    // so this cast is unchecked. It holds because the token describes a List of
                    // Picture.
                    this.pictureListAdapter = (TypeAdapter<List<Picture>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, Picture.class));
                    adapter = this.pictureListAdapter;
                }
                adapter.write(jsonWriter, object.getPictures());
            }
            jsonWriter.endObject();
        }

        @Override
        public Tenant read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the tenant object reads as null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Integer id = null;
            String firstName = null;
            String lastName = null;
            // Absent keys leave these locals null, so a tenant without first_name or last_name
            // keeps a null name.
            List<Picture> pictures = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and skipped, so "first_name":null gives the same result
                // as leaving the key out.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // A key repeated within the object overwrites its earlier value, so the last one
                // wins.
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
                    case "first_name": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            this.stringAdapter = gson.getAdapter(String.class);
                            adapter = this.stringAdapter;
                        }
                        firstName = adapter.read(jsonReader);
                        continue;
                    }
                    case "last_name": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            this.stringAdapter = gson.getAdapter(String.class);
                            adapter = this.stringAdapter;
                        }
                        lastName = adapter.read(jsonReader);
                        continue;
                    }
                    case "pictures": {
                        TypeAdapter<List<Picture>> adapter = this.pictureListAdapter;
                        if (adapter == null) {
                            this.pictureListAdapter = (TypeAdapter<List<Picture>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, Picture.class));
                            adapter = this.pictureListAdapter;
                        }
                        // Each element is read by the Picture adapter that Gson supplies, and an
                        // empty array gives an empty list rather than null.
                        pictures = adapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // skipValue discards the entire value of an unrecognised key, nested
                        // structures included, so the loop stays positioned on the next name.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The locals go into TenantImpl unchanged, including null for any key that was
            // missing.
            return new TenantImpl(
                    id,
                    firstName,
                    lastName,
                    pictures
            );
        }

        @Override
        public String toString() {
            return "TypeAdapter(Tenant)";
        }
    }

}
