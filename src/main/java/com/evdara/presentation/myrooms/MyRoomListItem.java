/*
 * Immutable, serializable value for one status group in the rooms list: its title, position,
 * status, count, rooms, popup message and enabled flag. AutoValue generates the implementation and
 * builder. A copy with other rooms is made through toBuilder.
 */
package com.evdara.presentation.myrooms;

import com.evdara.model.PopupMessage;
import com.evdara.model.Room;
import com.evdara.model.RoomStatus;
import com.google.auto.value.AutoValue;

import java.io.Serializable;
import java.util.List;

@AutoValue
public abstract class MyRoomListItem implements Serializable {

    public abstract Builder toBuilder();

    public abstract String title();

    public abstract Integer position();

    public abstract RoomStatus roomStatus();

    public abstract Integer selectedCount();

    public abstract List<Room> rooms();

    public abstract PopupMessage popupMessage();

    public abstract Boolean enabled();

    /**
     * An item counts as selected when its count is above zero; a null count would throw on
     * unboxing.
     */
    public boolean isSelected() {
        return selectedCount() > 0;
    }

    /**
     * Negative or too-large positions give Room.empty() instead of throwing.
     */
    public Room getItem(final int position) {
        // With two rooms, positions 0 and 1 return the stored rooms, while -1 or 2 return
        // Room.createDefault().
        if (position >= 0 && position < rooms().size()) {
            return rooms().get(position);
        } else {
            return Room.createDefault();
        }
    }

    /**
     * Builds a new item with the rooms replaced and every other property copied; this item is left
     * unchanged.
     */
    public MyRoomListItem withItems(final List<Room> items) {
        return toBuilder().rooms(items).build();
    }

    public static Builder builder() {
        // AutoValue's generated builder checks on build that every property without a nullable
        // mark has been set.
        return new AutoValue_MyRoomListItem.Builder();
    }


    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder title(String title);
        public abstract Builder position(Integer position);
        public abstract Builder roomStatus(RoomStatus roomStatus);
        public abstract Builder selectedCount(Integer selectedCount);
        public abstract Builder rooms(List<Room> items);
        public abstract Builder popupMessage(PopupMessage popupMessage);
        public abstract Builder enabled(Boolean enabled);

        public abstract MyRoomListItem build();
    }

}
