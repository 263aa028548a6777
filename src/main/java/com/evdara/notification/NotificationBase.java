/*
 * Stores the eight notification values and provides the value behaviour that subclasses inherit.
 * locArgs, locKey and id are required and rejected at construction when null. userName,
 * userPicture, preview, roomTitle and connectionId are optional and may be null. equals, hashCode
 * and toString all cover the eight fields, handling the optional ones in a null-aware way so that
 * absent values compare and hash consistently.
 */
package com.evdara.notification;

import com.google.gson.annotations.SerializedName;

abstract class NotificationBase extends Notification {

    private final String locArgs;
    private final String locKey;
    private final Integer id;
    private final String userName;
    private final String userPicture;
    private final String preview;
    private final String roomTitle;
    private final String connectionId;

    /**
     * The three required checks run in order and stop at the first null, so a payload lacking both
     * lockey and id fails with "Null locKey".
     */
    NotificationBase(
            String locArgs,
            String locKey,
            Integer id,
            String userName,
            String userPicture,
            String preview,
            String roomTitle,
            String connectionId
    ) {
        if (locArgs == null) {
            throw new NullPointerException("Null locArgs");
        }
        this.locArgs = locArgs;
        if (locKey == null) {
            throw new NullPointerException("Null locKey");
        }
        this.locKey = locKey;
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        // There are no checks from here on: the five optional values are stored even when null.
        this.userName = userName;
        this.userPicture = userPicture;
        this.preview = preview;
        this.roomTitle = roomTitle;
        this.connectionId = connectionId;
    }

    @SerializedName("locargs")
    public String getLocArgs() {
        return locArgs;
    }

    @SerializedName("lockey")
    public String getLocKey() {
        return locKey;
    }

    @SerializedName("id")
    public Integer getId() {
        return id;
    }

    @SerializedName("user_name")
    public String getUserName() {
        return userName;
    }

    @SerializedName("user_picture")
    public String getUserPicture() {
        return userPicture;
    }

    @SerializedName("preview")
    public String getPreview() {
        return preview;
    }

    @SerializedName("room_title")
    public String getRoomTitle() {
        return roomTitle;
    }

    @SerializedName("connection_id")
    public String getConnectionId() {
        return connectionId;
    }

    @Override
    public String toString() {
        // All eight values are printed, with nulls shown as "null".
        return "Notification{"
                + "locArgs=" + locArgs + ", "
                + "locKey=" + locKey + ", "
                + "id=" + id + ", "
                + "userName=" + userName + ", "
                + "userPicture=" + userPicture + ", "
                + "preview=" + preview + ", "
                + "roomTitle=" + roomTitle + ", "
                + "connectionId=" + connectionId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Required fields are compared directly, since they cannot be null here. Optional fields
        // go through a null-aware check where two nulls match. Any Notification implementation can
        // compare equal, because the other side is read through its getters.
        if (o instanceof Notification) {
            Notification that = (Notification) o;
            return (this.locArgs.equals(that.getLocArgs()))
                    && (this.locKey.equals(that.getLocKey()))
                    && (this.id.equals(that.getId()))
                    && ((this.userName == null) ? (that.getUserName() == null) : this.userName.equals(that.getUserName()))
                    && ((this.userPicture == null) ? (that.getUserPicture() == null) : this.userPicture.equals(that.getUserPicture()))
                    && ((this.preview == null) ? (that.getPreview() == null) : this.preview.equals(that.getPreview()))
                    && ((this.roomTitle == null) ? (that.getRoomTitle() == null) : this.roomTitle.equals(that.getRoomTitle()))
                    && ((this.connectionId == null) ? (that.getConnectionId() == null) : this.connectionId.equals(that.getConnectionId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starting from 1, each of the eight fields is folded in as h = h * 1000003 ^ fieldHash,
        // with null fields contributing 0. For example, a step for a null userName reduces to the
        // multiplication alone.
        int h = 1;
        h *= 1000003;
        h ^= this.locArgs.hashCode();
        h *= 1000003;
        h ^= this.locKey.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (this.userName == null) ? 0 : this.userName.hashCode();
        h *= 1000003;
        h ^= (this.userPicture == null) ? 0 : this.userPicture.hashCode();
        h *= 1000003;
        h ^= (this.preview == null) ? 0 : this.preview.hashCode();
        h *= 1000003;
        h ^= (this.roomTitle == null) ? 0 : this.roomTitle.hashCode();
        h *= 1000003;
        h ^= (this.connectionId == null) ? 0 : this.connectionId.hashCode();
        return h;
    }

}
