/*
 * Pages through room availability separately for each RoomStatus, keeping one PageRange per status
 * so each availabilityByDate subscription asks ListApi for the next page of 10. A successful
 * response stamps the status onto the group, and its metadata replaces the stored range. When no
 * page remains, an empty group carrying the status is emitted without a request. resetState
 * restarts a status, and getCategories calls ListApi directly without touching the ranges.
 */
package com.evdara.data.repository;

import com.evdara.model.Category;
import com.evdara.model.Holder;
import com.evdara.model.Page;
import com.evdara.model.PageRange;
import com.evdara.model.RoomStatus;
import com.evdara.model.RoomsGroup;
import com.evdara.data.repository.api.ListApi;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AvailabilityCache {

    private final ListApi loadAvailability;

    /**
     * One entry per status: added on first lookup, then overwritten by every successful page and
     * by resetState. It is a plain HashMap with no locking.
     */
    private Map<RoomStatus, PageRange> pageRanges = new HashMap<>();

    public AvailabilityCache(ListApi loadAvailability) {
        this.loadAvailability = loadAvailability;
    }

    private void applyRoomStatus(Holder<RoomsGroup> holder, RoomStatus roomStatus) {
        holder.setValue(holder.value().withRoomStatus(roomStatus));
    }

    private Single<RoomsGroup> fetchAvailabilityPage(RoomStatus roomStatus, PageRange pageRange) {
        // The index comes from the stored range, which changes only on success, so two
        // subscriptions made before the first one succeeds request the same page.
        Page page = Page.ofPageAndLimit(pageRange.getNextIndex(), 10);
        // doOnSuccess runs before map, so the range is stored and the status applied before
        // subscribers receive the group; a failed call leaves the old range in place.
        return loadAvailability.fetchQueryPage(roomStatus, page)
                .doOnSuccess(holder -> handleResult(holder, roomStatus))
                .map(Holder::value);
    }

    private PageRange findOrCreateState(RoomStatus roomStatus) {
        PageRange pageRange;
        if (pageRanges.containsKey(roomStatus)) {
            pageRange = pageRanges.get(roomStatus);
        } else {
            pageRange = PageRange.unbounded();
            pageRanges.put(roomStatus, pageRange);
        }
        return pageRange;
    }

    // Loads the next page, or emits an empty group when no further page remains.
    private SingleSource fetchState(RoomStatus roomStatus) {
        PageRange pageRange = findOrCreateState(roomStatus);
        return isStale(pageRange) ? fetchAvailabilityPage(roomStatus, pageRange) : Single.just(RoomsGroup.empty().withRoomStatus(roomStatus));
    }

    private void handleResult(Holder<RoomsGroup> holder, RoomStatus roomStatus) {
        applyRoomStatus(holder, roomStatus);
        updateState(holder, roomStatus);
    }

    private boolean isStale(PageRange pageRange) {
        return !pageRange.isEmpty() && (pageRange.isUnbounded() || pageRange.hasMore());
    }

    private void updateState(Holder<RoomsGroup> holder, RoomStatus roomStatus) {
        PageRange pageRange = holder.getMetadata();
        pageRanges.put(roomStatus, pageRange);
    }

    public Single<RoomsGroup> availabilityByDate(RoomStatus roomStatus) {
        // Deferral runs fetchState once per subscription, so a retried or resubscribed Single
        // reads the range as it is at that moment.
        return Single.defer(() -> fetchState(roomStatus));
    }

    public Single<List<Category>> getCategories() {
        return loadAvailability.fetchAll();
    }

    public void resetState(RoomStatus roomStatus) {
        pageRanges.put(roomStatus, PageRange.unbounded());
    }
}
