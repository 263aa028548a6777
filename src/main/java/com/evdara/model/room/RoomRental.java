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
 * Who a room was rented to and when; both may be null.
 */
public abstract class RoomRental {

    /**
     * A rental of the room to the given user from the given date; both may be null.
     */
    public static RoomRental create(Integer rentedToUser, Date rentedToDate) {
        return new RoomRentalBase(rentedToUser, rentedToDate) {
        };
    }

    /**
     * Reads and writes the keys that RoomRentalBase names: rented_to_user and rented_to_date. A
     * JSON null reads as null.
     */
    public static TypeAdapter<RoomRental> typeAdapter(final Gson gson) {
        return new TypeAdapter<RoomRental>() {
            @Override
            public void write(JsonWriter out, RoomRental value) throws IOException {
                if (value == null) {
                    out.nullValue();
                    return;
                }
                out.beginObject();
                out.name("rented_to_user");
                gson.toJson(value.getRentedToUser(), Integer.class, out);
                out.name("rented_to_date");
                gson.toJson(value.getRentedToDate(), Date.class, out);
                out.endObject();
            }

            @Override
            public RoomRental read(JsonReader in) throws IOException {
                final JsonElement element = gson.getAdapter(JsonElement.class).read(in);
                if (element == null || element.isJsonNull()) return null;
                final JsonObject o = element.getAsJsonObject();
                return create(gson.fromJson(o.get("rented_to_user"), Integer.class),
                        gson.fromJson(o.get("rented_to_date"), Date.class));
            }
        };
    }

    public abstract Integer getRentedToUser();

    public abstract Date getRentedToDate();
}
