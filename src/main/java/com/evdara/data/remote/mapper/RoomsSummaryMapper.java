/*
 * Turns the rooms summary response into an ordered list of Category entries, one per status
 * counter. toRoomStatuses checks the response chain and walks the counters, and toRoomStatus
 * builds each Category, passing its empty state to EmptyStateMapper.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.RoomStatusSummaryRemote;
import com.evdara.data.remote.entity.RoomsSummaryRemote;
import com.evdara.model.Category;
import com.evdara.model.PopupMessage;
import com.evdara.model.RoomStatus;

import java.util.ArrayList;
import java.util.List;

public class RoomsSummaryMapper {

    private final EmptyStateMapper emptyStateMapper;

    public RoomsSummaryMapper(EmptyStateMapper emptyStateMapper) {
        this.emptyStateMapper = emptyStateMapper;
    }

    /**
     * True only when the response, its data and statuses_counters are all non-null. An empty
     * counter list still passes and leads to an empty result.
     */
    private boolean hasStatusCounters(RoomsSummaryRemote summaryRemote) {
        return summaryRemote != null
                && summaryRemote.data != null
                && summaryRemote.data.statuses_counters != null;
    }

    /**
     * order is the counter's position in the list, so three counters get orders 0, 1 and 2. The
     * status id is wrapped with RoomStatus.of, and each element must be non-null because its
     * fields are read directly.
     */
    private Category toRoomStatus(int order, RoomStatusSummaryRemote roomStatusRemote) {

        PopupMessage emptyState = emptyStateMapper.toEmptyState(roomStatusRemote.empty_state);

        return Category.builder()
                .setOrder(order)
                .setCategory(RoomStatus.of(roomStatusRemote.id))
                .setLabel(roomStatusRemote.label)
                .setCount(roomStatusRemote.count)
                .setFocus(roomStatusRemote.focus)
                .setEmptyState(emptyState)
                .build();

    }

    public List<Category> toRoomStatuses(RoomsSummaryRemote summaryRemote) {
        // The result is always a new list that is never null, and it is empty when counters are
        // missing.
        List<Category> statuses = new ArrayList<>();

        if (hasStatusCounters(summaryRemote)) {
            for (int i = 0; i < summaryRemote.data.statuses_counters.size(); i++) {
                RoomStatusSummaryRemote statusRemote = summaryRemote.data.statuses_counters.get(i);
                Category status = toRoomStatus(i, statusRemote);
                statuses.add(status);
            }
        }

        return statuses;
    }

}
