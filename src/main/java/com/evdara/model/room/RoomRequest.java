package com.evdara.model.room;

import java.util.Date;

/**
 * A user's request for a room and its outcome.
 */
public abstract class RoomRequest {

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
