/*
 * Reads a JSON pictures object holding panorama and square arrays into a PicturesValue, and writes
 * one back with the keys in that order. Both arrays are List<Picture>, so one adapter converts
 * both; it is resolved from the given Gson on first use and then cached. Each Picture is left to
 * whatever adapter that Gson has for it. Unknown keys are skipped, and null or missing arrays stay
 * null.
 */
package com.evdara.home;

import com.evdara.data.model.media.Picture;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.List;

@SuppressWarnings("ALL")
final class PicturesValue extends AutoValuePictures {
    PicturesValue(
            final List<Picture> panorama,
            final List<Picture> square
    ) {
        super(panorama, square);
    }
    static final class PicturesTypeAdapter extends TypeAdapter<Pictures> {
        private final Gson gson;
        /**
         * Shared by panorama and square. It is null until the first list is read or written, and
         * is then reused by both keys in both directions.
         */
        private volatile TypeAdapter<List<Picture>> pictureListAdapter;
        PicturesTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Pictures read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object yields null instead of a PicturesValue.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<Picture> panorama = null;
            List<Picture> square = null;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // For {"panorama":null,"square":[]} the panorama value is consumed and skipped, so
                // only square gets a list.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "panorama":
                        TypeAdapter<List<Picture>> pictureListAdapter = this.pictureListAdapter;
                        if (pictureListAdapter == null) {
                            // getParameterized builds the List<Picture> type at run time, and the
                            // unchecked cast restores the generic type that getAdapter drops.
                            pictureListAdapter = (TypeAdapter<List<Picture>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Picture.class));
                            this.pictureListAdapter = pictureListAdapter;
                        }
                        panorama = pictureListAdapter.read(jsonReader);
                        break;
                    case "square":
                        // Reuses the local declared under panorama, since switch cases share one
                        // scope. It is reloaded from the field here because the panorama case may
                        // not have run.
                        pictureListAdapter = this.pictureListAdapter;
                        if (pictureListAdapter == null) {
                            pictureListAdapter = (TypeAdapter<List<Picture>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Picture.class));
                            this.pictureListAdapter = pictureListAdapter;
                        }
                        square = pictureListAdapter.read(jsonReader);
                        break;
                    default:
                        // skipValue consumes an unknown member together with any nested content,
                        // which keeps the reader on the next key.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // {} yields a PicturesValue with both lists null.
            return new PicturesValue(panorama, square);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, Pictures object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("panorama");
            // Both keys are always passed to the writer. A null list becomes a JSON null, which
            // read maps back to null.
            if (object.getPanorama() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Picture>> pictureListAdapter = this.pictureListAdapter;
                if (pictureListAdapter == null) {
                    pictureListAdapter = (TypeAdapter<List<Picture>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Picture.class));
                    this.pictureListAdapter = pictureListAdapter;
                }
                pictureListAdapter.write(jsonWriter, object.getPanorama());
            }
            jsonWriter.name("square");
            if (object.getSquare() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Picture>> pictureListAdapter = this.pictureListAdapter;
                if (pictureListAdapter == null) {
                    pictureListAdapter = (TypeAdapter<List<Picture>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Picture.class));
                    this.pictureListAdapter = pictureListAdapter;
                }
                pictureListAdapter.write(jsonWriter, object.getSquare());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "Pictures" + ")";
        }
    }
}
