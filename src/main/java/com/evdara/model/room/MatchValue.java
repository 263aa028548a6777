/*
 * Converts Match objects to and from JSON objects with the keys id, request_date, response_date,
 * status and user, through a Gson TypeAdapter nested in an abstract layer that only forwards its
 * constructor to MatchBase. Writing emits every key, with an explicit null for any null getter.
 * Reading accepts the keys in any order, skips unknown keys and null values, and builds a
 * ParcelableMatch from whatever it collected. Per-type adapters are fetched from the Gson instance
 * on first use and cached, and the user object is handed to Gson's Tenant adapter.
 */
package com.evdara.model.room;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class MatchValue extends MatchBase {

    MatchValue(
            Integer id,
            String requestDate,
            String responseDate,
            Integer status,
            Tenant user) {
        super(id, requestDate, responseDate, status, user);
    }

    static final class MatchTypeAdapter extends TypeAdapter<Match> {

        private final Gson gson;
        /**
         * Lazily filled caches, one per value type; the two string fields share one adapter and
         * the two integer fields share another. volatile makes an adapter stored by one thread
         * visible to others; if two threads miss at the same time, both look it up and the later
         * store is kept.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Tenant> userAdapter;

        MatchTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, Match object) throws IOException {
            // A null Match is written as a JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // A null value is written as an explicit null so the key still appears in the output;
            // for example, a null id gives "id":null.
            if (object.getId() == null) {
                jsonWriter.nullValue();
            } else {
                // The cache is read into a local first, so the adapter that is used is the one
                // just checked, even if another thread writes the field in between.
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    this.integerAdapter = gson.getAdapter(Integer.class);
                    adapter = this.integerAdapter;
                }
                adapter.write(jsonWriter, object.getId());
            }
            jsonWriter.name("request_date");
            if (object.getRequestDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    this.stringAdapter = gson.getAdapter(String.class);
                    adapter = this.stringAdapter;
                }
                adapter.write(jsonWriter, object.getRequestDate());
            }
            jsonWriter.name("response_date");
            if (object.getResponseDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    this.stringAdapter = gson.getAdapter(String.class);
                    adapter = this.stringAdapter;
                }
                adapter.write(jsonWriter, object.getResponseDate());
            }
            jsonWriter.name("status");
            if (object.getStatus() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> adapter = this.integerAdapter;
                if (adapter == null) {
                    this.integerAdapter = gson.getAdapter(Integer.class);
                    adapter = this.integerAdapter;
                }
                adapter.write(jsonWriter, object.getStatus());
            }
            jsonWriter.name("user");
            if (object.getUser() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Tenant> adapter = this.userAdapter;
                if (adapter == null) {
                    this.userAdapter = gson.getAdapter(Tenant.class);
                    adapter = this.userAdapter;
                }
                adapter.write(jsonWriter, object.getUser());
            }
            jsonWriter.endObject();
        }

        @Override
        public Match read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object is consumed and read as a null match.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The locals start as null, so any key missing from the input leaves its value null.
            Integer id = null;
            String requestDate = null;
            String responseDate = null;
            Integer status = null;
            Tenant user = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and the field is left unset, so "status":null reads the
                // same as a missing status.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // A key that appears twice overwrites the earlier value, so the last occurrence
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
                    case "request_date": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            this.stringAdapter = gson.getAdapter(String.class);
                            adapter = this.stringAdapter;
                        }
                        requestDate = adapter.read(jsonReader);
                        continue;
                    }
                    case "response_date": {
                        TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            this.stringAdapter = gson.getAdapter(String.class);
                            adapter = this.stringAdapter;
                        }
                        responseDate = adapter.read(jsonReader);
                        continue;
                    }
                    case "status": {
                        TypeAdapter<Integer> adapter = this.integerAdapter;
                        if (adapter == null) {
                            this.integerAdapter = gson.getAdapter(Integer.class);
                            adapter = this.integerAdapter;
                        }
                        status = adapter.read(jsonReader);
                        continue;
                    }
                    case "user": {
                        TypeAdapter<Tenant> adapter = this.userAdapter;
                        if (adapter == null) {
                            this.userAdapter = gson.getAdapter(Tenant.class);
                            adapter = this.userAdapter;
                        }
                        user = adapter.read(jsonReader);
                        continue;
                    }
                    // For an unknown key, the whole value is skipped, including nested objects and
                    // arrays, which keeps the reader positioned on the next name.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The ParcelableMatch constructor chain rejects nulls, so input that lacks any of the
            // five keys, or sets one to null, throws NullPointerException here instead of
            // returning a partial match.
            return new ParcelableMatch(
                    id,
                    requestDate,
                    responseDate,
                    status,
                    user
            );
        }

        @Override
        public String toString() {
            return "TypeAdapter(Match)";
        }
    }

}
