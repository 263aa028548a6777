/*
 * Builds a RoomList by mapping each category to one item through the injected item mapper, keeping
 * the input order. A null input gives an empty list, as does an empty one.
 */
package com.evdara.presentation.myrooms;

import com.evdara.model.Category;

import java.util.ArrayList;
import java.util.List;

public class RoomListMapper {

    private final MyRoomItemMapper mapper;

    public RoomListMapper(MyRoomItemMapper mapper) {
        this.mapper = mapper;
    }

    public RoomList map(List<Category> categories) {
        RoomList list;

        if (categories == null) {
            list = RoomList.empty();
        } else {
            List<MyRoomListItem> items = new ArrayList<>();
            for (Category category : categories) {
                MyRoomListItem item = mapper.map(category);
                items.add(item);
            }
            list =  RoomList.of(items);
        }

        return list;
    }
}
