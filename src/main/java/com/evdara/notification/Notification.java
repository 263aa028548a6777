/*
 * Abstract, deprecated contract for a notification payload: eight getters, each bound to a JSON
 * key by @SerializedName, and a static factory that returns the Gson TypeAdapter reading and
 * writing that shape.
 */
package com.evdara.notification;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@Deprecated
public abstract class Notification {

    @SerializedName("locargs")
    public abstract String getLocArgs();

    @SerializedName("lockey")
    public abstract String getLocKey();

    @SerializedName("id")
    public abstract Integer getId();

    @SerializedName("user_name")
    public abstract String getUserName();

    @SerializedName("user_picture")
    public abstract String getUserPicture();

    @SerializedName("preview")
    public abstract String getPreview();

    @SerializedName("room_title")
    public abstract String getRoomTitle();

    @SerializedName("connection_id")
    public abstract String getConnectionId();

    /**
     * Each call builds a new adapter around the given Gson.
     */
    public static TypeAdapter<Notification> typeAdapter(Gson gson) {
        return new AutoValueNotification.NotificationTypeAdapter(gson);
    }
}
