/*
 * Holds a room request record of nine required values: its id, the room and user ids, the request
 * and response dates, the accepted flag, and the created, updated and deleted timestamps. The
 * constructor rejects null for every one of them, in parameter order, so equals, hashCode and
 * toString use the fields without checks. The getters carry the JSON keys for serialization, and
 * equals compares against any RoomRequest through its getters.
 */
package com.evdara.model.room;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

abstract class RoomRequestBase extends RoomRequest {

    private final Integer id;
    private final Integer roomId;
    private final Integer userId;
    /**
     * Date objects are stored as passed, not copied, so mutating one afterwards changes this
     * request's equality and hash.
     */
    private final Date requestDate;
    private final Date responseDate;
    private final Boolean isAccepted;
    private final Date createdAt;
    private final Date updatedAt;
    private final Date deletedAt;

    RoomRequestBase(
            Integer id,
            Integer roomId,
            Integer userId,
            Date requestDate,
            Date responseDate,
            Boolean isAccepted,
            Date createdAt,
            Date updatedAt,
            Date deletedAt) {
        // Checks run in parameter order, so when several arguments are null the message names the
        // first; for example, a null roomId and a null deletedAt report "Null roomId".
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (roomId == null) {
            throw new NullPointerException("Null roomId");
        }
        this.roomId = roomId;
        if (userId == null) {
            throw new NullPointerException("Null userId");
        }
        this.userId = userId;
        if (requestDate == null) {
            throw new NullPointerException("Null requestDate");
        }
        this.requestDate = requestDate;
        if (responseDate == null) {
            throw new NullPointerException("Null responseDate");
        }
        this.responseDate = responseDate;
        if (isAccepted == null) {
            throw new NullPointerException("Null isAccepted");
        }
        this.isAccepted = isAccepted;
        if (createdAt == null) {
            throw new NullPointerException("Null createdAt");
        }
        this.createdAt = createdAt;
        if (updatedAt == null) {
            throw new NullPointerException("Null updatedAt");
        }
        this.updatedAt = updatedAt;
        if (deletedAt == null) {
            throw new NullPointerException("Null deletedAt");
        }
        this.deletedAt = deletedAt;
    }

    /**
     * The getters return the stored references directly, so a returned Date shares its state with
     * this object.
     */
    @Override
    @SerializedName("id")
    public Integer getId() {
        return id;
    }

    @Override
    @SerializedName("room_id")
    public Integer getRoomId() {
        return roomId;
    }

    @Override
    @SerializedName("user_id")
    public Integer getUserId() {
        return userId;
    }

    @Override
    @SerializedName("request_date")
    public Date getRequestDate() {
        return requestDate;
    }

    @Override
    @SerializedName("response_date")
    public Date getResponseDate() {
        return responseDate;
    }

    /**
     * isAccepted is a Boolean that the constructor keeps non-null, so on any constructed request
     * it is true or false.
     */
    @Override
    @SerializedName("is_accepted")
    public Boolean getIsAccepted() {
        return isAccepted;
    }

    @Override
    @SerializedName("created_at")
    public Date getCreatedAt() {
        return createdAt;
    }

    @Override
    @SerializedName("updated_at")
    public Date getUpdatedAt() {
        return updatedAt;
    }

    @Override
    @SerializedName("deleted_at")
    public Date getDeletedAt() {
        return deletedAt;
    }

    @Override
    public String toString() {
        // Dates print via Date.toString in the JVM's default time zone, so the same request can
        // print differently on two machines.
        return "RoomRequest{"
                + "id=" + id
                + ", roomId=" + roomId
                + ", userId=" + userId
                + ", requestDate=" + requestDate
                + ", responseDate=" + responseDate
                + ", isAccepted=" + isAccepted
                + ", createdAt=" + createdAt
                + ", updatedAt=" + updatedAt
                + ", deletedAt=" + deletedAt
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RoomRequest) {
            RoomRequest that = (RoomRequest) o;
            // Date.equals compares millisecond instants, so two dates that differ by 1 ms make the
            // requests unequal.
            return this.id.equals(that.getId())
                    && this.roomId.equals(that.getRoomId())
                    && this.userId.equals(that.getUserId())
                    && this.requestDate.equals(that.getRequestDate())
                    && this.responseDate.equals(that.getResponseDate())
                    && this.isAccepted.equals(that.getIsAccepted())
                    && this.createdAt.equals(that.getCreatedAt())
                    && this.updatedAt.equals(that.getUpdatedAt())
                    && this.deletedAt.equals(that.getDeletedAt());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order that equals checks them: multiply by 1000003, then
        // XOR in the field's hash. Date.hashCode is derived from the millisecond value.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= roomId.hashCode();
        h *= 1000003;
        h ^= userId.hashCode();
        h *= 1000003;
        h ^= requestDate.hashCode();
        h *= 1000003;
        h ^= responseDate.hashCode();
        h *= 1000003;
        h ^= isAccepted.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        h ^= updatedAt.hashCode();
        h *= 1000003;
        h ^= deletedAt.hashCode();
        return h;
    }

}
