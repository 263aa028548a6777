/*
 * Supplies a Gson TypeAdapter for a fixed set of model classes. Each class is checked in turn, and
 * the first one the requested raw type can be assigned to supplies its own static typeAdapter,
 * built from the Gson instance passed in. Every other type gets null, which under Gson's factory
 * convention means this factory declines the type, so Gson moves on to its other factories.
 */
package com.evdara.common.utils;

import com.evdara.place.AppVersionRemote;
import com.evdara.data.place.Place;
import com.evdara.home.Cities;
import com.evdara.home.City;
import com.evdara.home.Data;
import com.evdara.home.DynamicHome;
import com.evdara.home.HomeMetadata;
import com.evdara.home.Neighbourhood;
import com.evdara.home.Pictures;
import com.evdara.notification.Notification;
import com.evdara.data.model.media.Picture;
import com.evdara.model.room.Match;
import com.evdara.model.room.RoomMarker;
import com.evdara.model.room.RoomRental;
import com.evdara.model.room.RoomRequest;
import com.evdara.model.room.Tenant;
import com.evdara.presentation.roomcreation.view.RoomDraft2;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

final class ModelTypeAdapterFactory extends GsonSupport {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        final Class<? super T> rawType = type.getRawType();
        if (AppVersionRemote.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AppVersionRemote.typeAdapter(gson);
        }
        if (Cities.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Cities.typeAdapter(gson);
        }
        if (City.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) City.typeAdapter(gson);
        }
        if (Data.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Data.typeAdapter(gson);
        }
        if (DynamicHome.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) DynamicHome.typeAdapter(gson);
        }
        if (Match.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Match.typeAdapter(gson);
        }
        if (HomeMetadata.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) HomeMetadata.typeAdapter(gson);
        }
        if (Neighbourhood.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Neighbourhood.typeAdapter(gson);
        }
        if (Notification.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Notification.typeAdapter(gson);
        }
        if (Picture.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Picture.typeAdapter(gson);
        }
        if (Pictures.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Pictures.typeAdapter(gson);
        }
        if (Place.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Place.typeAdapter(gson);
        }
        if (RoomDraft2.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) RoomDraft2.typeAdapter(gson);
        }
        if (RoomMarker.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) RoomMarker.typeAdapter(gson);
        }
        if (RoomRental.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) RoomRental.typeAdapter(gson);
        }
        if (RoomRequest.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) RoomRequest.typeAdapter(gson);
        }
        if (Tenant.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Tenant.typeAdapter(gson);
        }
        return null;
    }

}
