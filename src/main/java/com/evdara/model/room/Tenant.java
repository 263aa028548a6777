package com.evdara.model.room;

import android.os.Parcelable;

import com.evdara.data.model.media.Picture;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * A tenant of a room: id, names and pictures. Read from JSON through typeAdapter; instances are
 * TenantImpl.
 */
public abstract class Tenant implements Parcelable {

    public static TypeAdapter<Tenant> typeAdapter(Gson gson) {
        return new TenantValue.TenantTypeAdapter(gson);
    }

    public abstract Integer getId();

    public abstract String getFirstName();

    public abstract String getLastName();

    public abstract List<Picture> getPictures();
}
