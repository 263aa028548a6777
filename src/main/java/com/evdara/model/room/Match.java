package com.evdara.model.room;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * A tenant matched to a room, with the request and response dates. Read from JSON through
 * typeAdapter; instances are ParcelableMatch.
 */
public abstract class Match implements Parcelable {

    public static TypeAdapter<Match> typeAdapter(Gson gson) {
        return new MatchValue.MatchTypeAdapter(gson);
    }

    public abstract Integer getId();

    public abstract String getRequestDate();

    public abstract String getResponseDate();

    public abstract Integer getStatus();

    public abstract Tenant getUser();
}
