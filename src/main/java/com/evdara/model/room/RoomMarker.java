package com.evdara.model.room;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * A room's position on the map. Read from JSON through typeAdapter; instances are
 * ParcelableRoomMarker.
 */
public abstract class RoomMarker implements Parcelable {

    public static TypeAdapter<RoomMarker> typeAdapter(Gson gson) {
        return new RoomMarkerValue.RoomMarkerTypeAdapter(gson);
    }

    public abstract Integer getId();

    public abstract Double getLatitude();

    public abstract Double getLongitude();
}
