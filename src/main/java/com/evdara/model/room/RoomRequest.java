/*
 * Converts room requests to and from JSON through Gson. write emits the nine getters as one object
 * under snake_case keys. read buffers the whole value as a tree and passes the same keys to a
 * RoomRequestBase constructor. Each field goes through the given Gson's adapter for its declared
 * type, so the JSON form of the dates follows how that Gson is configured.
 */
package com.evdara.model.room;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * A user's request for a room and its outcome.
 */
public abstract class RoomRequest {

    /**
     * Reads and writes the keys that RoomRequestBase names (id, room_id, user_id, request_date,
     * response_date, is_accepted, created_at, updated_at, deleted_at). All nine are required, so a
     * missing one fails the read. A JSON null reads as null.
     */
    public static TypeAdapter<RoomRequest> typeAdapter(final Gson gson) {
        return new TypeAdapter<RoomRequest>() {
            @Override
            public void write(JsonWriter out, RoomRequest value) throws IOException {
                // A null request becomes a JSON null rather than an empty object, and read turns
                // that back into null.
                if (value == null) {
                    out.nullValue();
                    return;
                }
                out.beginObject();
                out.name("id");
                // Whether a null field keeps its key in the output follows the given Gson's null
                // setting, which toJson applies to the writer.
                gson.toJson(value.getId(), Integer.class, out);
                out.name("room_id");
                gson.toJson(value.getRoomId(), Integer.class, out);
                out.name("user_id");
                gson.toJson(value.getUserId(), Integer.class, out);
                out.name("request_date");
                gson.toJson(value.getRequestDate(), Date.class, out);
                out.name("response_date");
                gson.toJson(value.getResponseDate(), Date.class, out);
                out.name("is_accepted");
                gson.toJson(value.getIsAccepted(), Boolean.class, out);
                out.name("created_at");
                gson.toJson(value.getCreatedAt(), Date.class, out);
                out.name("updated_at");
                gson.toJson(value.getUpdatedAt(), Date.class, out);
                out.name("deleted_at");
                gson.toJson(value.getDeletedAt(), Date.class, out);
                out.endObject();
            }

            @Override
            public RoomRequest read(JsonReader in) throws IOException {
                // Reading through the JsonElement adapter consumes the whole value at once, so
                // keys may come in any order and unknown keys are ignored; a JSON null comes back
                // as JsonNull, which the next check catches.
                final JsonElement element = gson.getAdapter(JsonElement.class).read(in);
                if (element == null || element.isJsonNull()) return null;
                // Any non-object value, such as an array or a string, makes getAsJsonObject throw
                // IllegalStateException.
                final JsonObject o = element.getAsJsonObject();
                // The argument order must match RoomRequestBase's constructor; three Integers and
                // five Dates share types, so a swap would still compile.
                return new RoomRequestBase(
                        gson.fromJson(o.get("id"), Integer.class),
                        gson.fromJson(o.get("room_id"), Integer.class),
                        gson.fromJson(o.get("user_id"), Integer.class),
                        gson.fromJson(o.get("request_date"), Date.class),
                        gson.fromJson(o.get("response_date"), Date.class),
                        gson.fromJson(o.get("is_accepted"), Boolean.class),
                        gson.fromJson(o.get("created_at"), Date.class),
                        gson.fromJson(o.get("updated_at"), Date.class),
                        gson.fromJson(o.get("deleted_at"), Date.class)) {
                };
            }
        };
    }

    public abstract Integer getId();

    public abstract Integer getRoomId();

    public abstract Integer getUserId();

    public abstract Date getRequestDate();

    public abstract Date getResponseDate();

    public abstract Boolean getIsAccepted();

    public abstract Date getCreatedAt();

    public abstract Date getUpdatedAt();

    public abstract Date getDeletedAt();
}
