/*
 * Parses the top-level home response, an object with data and metadata members, into a
 * DynamicHomeValue, and writes one back. data goes to the Data adapter and metadata to the
 * HomeMetadata adapter, both taken from the Gson passed in and cached after the first lookup. This
 * adapter only routes the two members, while the nested adapters do the field-level work. Other
 * keys are skipped, and a missing or null member reaches the constructor as null.
 */
package com.evdara.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

@SuppressWarnings("ALL")
final class DynamicHomeValue extends AutoValueDynamicHome {
    DynamicHomeValue(
            final Data data,
            final HomeMetadata metadata
    ) {
        super(data, metadata);
    }
    static final class DynamicHomeTypeAdapter extends TypeAdapter<DynamicHome> {
        private final Gson gson;
        /**
         * Separate caches for the two member types, each filled on its own, so reading a response
         * that holds only data never looks up the metadata adapter.
         */
        private volatile TypeAdapter<Data> dataAdapter;
        private volatile TypeAdapter<HomeMetadata> metadataAdapter;
        DynamicHomeTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @SuppressWarnings("unchecked")
        @Override
        public DynamicHome read(JsonReader jsonReader) throws IOException {
            // A JSON null at the top level returns null rather than an empty DynamicHomeValue.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            Data data = null;
            HomeMetadata metadata = null;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A member set to null is consumed and skipped; for {"data":null,"metadata":{}}
                // only metadata is parsed.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "data":
                        TypeAdapter<Data> dataAdapter = this.dataAdapter;
                        if (dataAdapter == null) {
                            dataAdapter = this.gson.getAdapter(Data.class);
                            this.dataAdapter = dataAdapter;
                        }
                        data = dataAdapter.read(jsonReader);
                        break;
                    case "metadata":
                        TypeAdapter<HomeMetadata> metadataAdapter = this.metadataAdapter;
                        if (metadataAdapter == null) {
                            // HomeMetadata is resolved through gson, so the adapter registered there
                            // for it applies.
                            metadataAdapter = this.gson.getAdapter(HomeMetadata.class);
                            this.metadataAdapter = metadataAdapter;
                        }
                        metadata = metadataAdapter.read(jsonReader);
                        break;
                    default:
                        // Unknown top-level keys are skipped with their whole subtree, so extra
                        // members in the response do not make parsing fail.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // data and metadata may come in either order in the input, and a duplicated key leaves
            // the last value read.
            return new DynamicHomeValue(data, metadata);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void write(JsonWriter jsonWriter, DynamicHome object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("data");
            // write emits data and then metadata. A missing member is written as an explicit null,
            // so it reads back as null.
            if (object.getData() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Data> dataAdapter = this.dataAdapter;
                if (dataAdapter == null) {
                    dataAdapter = this.gson.getAdapter(Data.class);
                    this.dataAdapter = dataAdapter;
                }
                dataAdapter.write(jsonWriter, object.getData());
            }
            jsonWriter.name("metadata");
            if (object.getMetadata() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<HomeMetadata> metadataAdapter = this.metadataAdapter;
                if (metadataAdapter == null) {
                    metadataAdapter = this.gson.getAdapter(HomeMetadata.class);
                    this.metadataAdapter = metadataAdapter;
                }
                metadataAdapter.write(jsonWriter, object.getMetadata());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "DynamicHome" + ")";
        }
    }
}
