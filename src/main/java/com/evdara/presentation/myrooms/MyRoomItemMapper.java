/*
 * Turns one Category into a MyRoomListItem, copying its position, status, count, enabled flag and
 * popup message, and starting with an empty, mutable room list.
 */
package com.evdara.presentation.myrooms;

import com.evdara.model.Category;
import com.evdara.model.Room;

import java.util.ArrayList;
import java.util.Locale;

public class MyRoomItemMapper {

    public MyRoomListItem map(final Category category) {
        // The title is the upper-cased name followed by the count in parentheses, formatted in the
        // default locale; a name "Active" with count 3 gives "ACTIVE (3)".
        final String title = String.format(Locale.getDefault(), "%s (%d)", category.getName().toUpperCase(),
                category.getCount());
        return MyRoomListItem.builder()
                .position(category.getPosition())
                .roomStatus(category.getStatus())
                .title(title)
                .selectedCount(category.getCount())
                .enabled(category.isEnabled())
                .popupMessage(category.getPopupMessage())
                .rooms(new ArrayList<Room>())
                .build();
    }

}
