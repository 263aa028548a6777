/*
 * Holds one list item made of seven required values, with equality by value. Items are built only
 * through the nested Builder: each setter rejects null at once, build() rejects any value never
 * set, and toBuilder() copies an existing item into a new builder so a changed copy can be built
 * while the original stays as it is. equals and hashCode cover every field, and equals accepts any
 * MyRoomListItem, not only this class.
 */
package com.evdara.presentation.myrooms;

import com.evdara.model.PopupMessage;
import com.evdara.model.Room;
import com.evdara.model.RoomStatus;

import java.util.List;

/**
 * Immutable my rooms list item; every field is required.
 */
final class AutoValue_MyRoomListItem extends MyRoomListItem {

    private final String title;
    private final Integer position;
    private final RoomStatus roomStatus;
    private final Integer selectedCount;
    /**
     * The list is kept as the reference handed to the builder, with no copy made in this class, so
     * later changes to that list show through rooms(), equals and hashCode.
     */
    private final List<Room> rooms;
    private final PopupMessage popupMessage;
    private final Boolean enabled;

    /**
     * Private, so build() is the only way in, and it passes only non-null values; equals and
     * hashCode rely on that and dereference every field without a null check.
     */
    private AutoValue_MyRoomListItem(String title, Integer position, RoomStatus roomStatus,
                                     Integer selectedCount, List<Room> rooms,
                                     PopupMessage popupMessage, Boolean enabled) {
        this.title = title;
        this.position = position;
        this.roomStatus = roomStatus;
        this.selectedCount = selectedCount;
        this.rooms = rooms;
        this.popupMessage = popupMessage;
        this.enabled = enabled;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public Integer position() {
        return position;
    }

    @Override
    public RoomStatus roomStatus() {
        return roomStatus;
    }

    @Override
    public Integer selectedCount() {
        return selectedCount;
    }

    @Override
    public List<Room> rooms() {
        return rooms;
    }

    @Override
    public PopupMessage popupMessage() {
        return popupMessage;
    }

    @Override
    public Boolean enabled() {
        return enabled;
    }

    @Override
    public MyRoomListItem.Builder toBuilder() {
        // The new builder starts with all seven values copied, so build() on it succeeds even if
        // no setter is called.
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Using instanceof means another MyRoomListItem subclass with the same values compares
        // equal, and a null argument returns false because instanceof is false for null.
        if (!(o instanceof MyRoomListItem)) {
            return false;
        }
        MyRoomListItem that = (MyRoomListItem) o;
        // The && chain stops at the first field that differs, so later fields are not compared
        // once one mismatch is found.
        return title.equals(that.title())
                && position.equals(that.position())
                && roomStatus.equals(that.roomStatus())
                && selectedCount.equals(that.selectedCount())
                && rooms.equals(that.rooms())
                && popupMessage.equals(that.popupMessage())
                && enabled.equals(that.enabled());
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 in wrapping int arithmetic and then XORs the next
        // field's hash, so field order changes the result; after the first step h is -721379959
        // XOR title.hashCode(), because 1000003 squared is 1000006000009, which wraps to that
        // value.
        int h = 1000003;
        h = (h * 1000003) ^ title.hashCode();
        h = (h * 1000003) ^ position.hashCode();
        h = (h * 1000003) ^ roomStatus.hashCode();
        h = (h * 1000003) ^ selectedCount.hashCode();
        h = (h * 1000003) ^ rooms.hashCode();
        h = (h * 1000003) ^ popupMessage.hashCode();
        h = (h * 1000003) ^ enabled.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "MyRoomListItem{title=" + title + ", position=" + position + ", roomStatus=" + roomStatus
                + ", selectedCount=" + selectedCount + ", rooms=" + rooms + ", popupMessage="
                + popupMessage + ", enabled=" + enabled + "}";
    }

    /**
     * Begins empty through the package-private constructor; setters return this for chaining, and
     * calling one again overwrites the earlier value.
     */
    static final class Builder extends MyRoomListItem.Builder {
        private String title;
        private Integer position;
        private RoomStatus roomStatus;
        private Integer selectedCount;
        private List<Room> rooms;
        private PopupMessage popupMessage;
        private Boolean enabled;

        Builder() {
        }

        /**
         * Reads the values through the source's accessors, so any MyRoomListItem can seed a
         * builder, not only this class.
         */
        private Builder(MyRoomListItem source) {
            this.title = source.title();
            this.position = source.position();
            this.roomStatus = source.roomStatus();
            this.selectedCount = source.selectedCount();
            this.rooms = source.rooms();
            this.popupMessage = source.popupMessage();
            this.enabled = source.enabled();
        }

        @Override
        public MyRoomListItem.Builder title(String title) {
            // Null is rejected when it is set, with the property named in the message, so a
            // builder field can be null only if its setter was never called.
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }

        @Override
        public MyRoomListItem.Builder position(Integer position) {
            if (position == null) {
                throw new NullPointerException("Null position");
            }
            this.position = position;
            return this;
        }

        @Override
        public MyRoomListItem.Builder roomStatus(RoomStatus roomStatus) {
            if (roomStatus == null) {
                throw new NullPointerException("Null roomStatus");
            }
            this.roomStatus = roomStatus;
            return this;
        }

        @Override
        public MyRoomListItem.Builder selectedCount(Integer selectedCount) {
            if (selectedCount == null) {
                throw new NullPointerException("Null selectedCount");
            }
            this.selectedCount = selectedCount;
            return this;
        }

        @Override
        public MyRoomListItem.Builder rooms(List<Room> items) {
            // The parameter is named items, but the message names the property rooms, which
            // matches the accessor.
            if (items == null) {
                throw new NullPointerException("Null rooms");
            }
            this.rooms = items;
            return this;
        }

        @Override
        public MyRoomListItem.Builder popupMessage(PopupMessage popupMessage) {
            if (popupMessage == null) {
                throw new NullPointerException("Null popupMessage");
            }
            this.popupMessage = popupMessage;
            return this;
        }

        @Override
        public MyRoomListItem.Builder enabled(Boolean enabled) {
            if (enabled == null) {
                throw new NullPointerException("Null enabled");
            }
            this.enabled = enabled;
            return this;
        }

        @Override
        public MyRoomListItem build() {
            // Every unset property is gathered before throwing, so one failure reports all of
            // them; with title and enabled unset the message is "Missing required properties:
            // title enabled", and the leading space in each name provides the separation.
            String missing = "";
            if (this.title == null) missing += " title";
            if (this.position == null) missing += " position";
            if (this.roomStatus == null) missing += " roomStatus";
            if (this.selectedCount == null) missing += " selectedCount";
            if (this.rooms == null) missing += " rooms";
            if (this.popupMessage == null) missing += " popupMessage";
            if (this.enabled == null) missing += " enabled";
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Reached only when all seven values are non-null, which is what the constructor and
            // equals depend on.
            return new AutoValue_MyRoomListItem(title, position, roomStatus, selectedCount, rooms,
                    popupMessage, enabled);
        }
    }
}
