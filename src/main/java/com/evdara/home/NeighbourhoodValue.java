/*
 * Converts between a JSON neighbourhood object and a Neighbourhood, writing the keys id, name,
 * place_id, description and pictures. Unlike the other value adapters here, read feeds each member
 * into a Neighbourhood.Builder and finishes with build(), so a member that never appears is never
 * set. name, place_id and description share one cached String adapter, while id and pictures have
 * their own. All of them are fetched lazily from the given Gson.
 */
package com.evdara.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

@SuppressWarnings("ALL")
final class NeighbourhoodValue extends AutoValueNeighbourhood {
    NeighbourhoodValue(
            final Integer id,
            final String name,
            final String placeId,
            final String description,
            final Pictures pictures
    ) {
        super(id, name, placeId, description, pictures);
    }
    static final class NeighbourhoodTypeAdapter extends TypeAdapter<Neighbourhood> {
        private final Gson gson;
        /**
         * One cache per value type. stringAdapter serves three keys, so whichever of them is met
         * first fills it for the others.
         */
        private volatile TypeAdapter<Integer> idAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Pictures> picturesAdapter;
        NeighbourhoodTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Neighbourhood read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // A fresh builder is made on each call, so nothing carries over between objects read
            // by the same adapter.
            Neighbourhood.Builder builder = new AutoValueNeighbourhood.AutoValueNeighbourhoodBuilder();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A member holding JSON null is consumed, and its setter is never called, which
                // leaves the builder as if the key were absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }

                switch (name) {
                    // place_id has to stay the first case, because it declares the stringAdapter
                    // local that the name case and the description branch below reuse; all cases
                    // share one scope.
                    case "place_id":
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.setPlaceId(stringAdapter.read(jsonReader));
                        break;
                    case "id":
                        TypeAdapter<Integer> idAdapter = this.idAdapter;
                        if (idAdapter == null) {
                            idAdapter = this.gson.getAdapter(Integer.class);
                            this.idAdapter = idAdapter;
                        }
                        // Each setter call replaces any earlier value, so a repeated key keeps its
                        // last non-null value.
                        builder.setId(idAdapter.read(jsonReader));
                        break;
                    case "name":
                        stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.setName(stringAdapter.read(jsonReader));
                        break;
                    case "pictures":
                        TypeAdapter<Pictures> picturesAdapter = this.picturesAdapter;
                        if (picturesAdapter == null) {
                            picturesAdapter = this.gson.getAdapter(Pictures.class);
                            this.picturesAdapter = picturesAdapter;
                        }
                        builder.setPictures(picturesAdapter.read(jsonReader));
                        break;
                    default:
                        // description is handled inside default rather than as its own case, but
                        // the effect is the same match on the key. Every other key is skipped
                        // along with its whole value.
                        if ("description".equals(name)) {
                            stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            builder.setDescription(stringAdapter.read(jsonReader));
                        } else {
                            jsonReader.skipValue();
                        }
                }
            }
            jsonReader.endObject();
            // build runs only after the whole object is consumed; for {"id":3,"description":"d"}
            // the builder has received just setId(3) and setDescription("d").
            return builder.build();
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, Neighbourhood object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Keys come out in a fixed order that differs from the case order in read. read
            // matches by key, so the output still parses back.
            jsonWriter.name("id");
            if (object.getId() == null) {
                // If the writer has serializeNulls off, nullValue drops the pending name, so a
                // null field leaves no key at all.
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
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getPlaceId());
            }
            // description is written under the same literal key that read checks in its default
            // branch, which keeps the two directions in step.
            jsonWriter.name("description");
            // A null description is written as JSON null, and reading it back skips setDescription
            // for it.
            if (object.getDescription() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getDescription());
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
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "Neighbourhood" + ")";
        }
    }

}
