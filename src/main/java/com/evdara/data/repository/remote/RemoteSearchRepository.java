/*
 * Serves the user's own listings from the API service: a summary mapped to categories per room
 * status, and pages of rooms for one status mapped into a holder.
 */
package com.evdara.data.repository.remote;

import com.evdara.data.remote.mapper.RoomsSummaryMapper;
import com.evdara.mapping.RoomsPaginatedMapper;
import com.evdara.model.Category;
import com.evdara.model.Holder;
import com.evdara.model.Page;
import com.evdara.model.RoomStatus;
import com.evdara.model.RoomsGroup;
import com.evdara.data.repository.api.ListApi;

import io.reactivex.Single;

import java.util.List;

public class RemoteSearchRepository implements ListApi {

    private final BadiApiService api;
    private final RoomsSummaryMapper mapper;
    private final RoomsPaginatedMapper converter;

    public RemoteSearchRepository(BadiApiService api, RoomsSummaryMapper mapper, RoomsPaginatedMapper converter) {
        this.api = api;
        this.mapper = mapper;
        this.converter = converter;
    }

    @Override
    public Single<List<Category>> fetchAll() {
        return api.getMyListingsSummary()
                .map(mapper::toRoomStatuses);
    }

    @Override
    public Single<Holder<RoomsGroup>> fetchQueryPage(RoomStatus status, Page query) {
        // The status's value, the page number and the limit go straight to the API; status and
        // query must be non-null.
        return api.getMyListings(status.getValue(), query.getPage(), query.getLimit())
                .map(converter::mapPage);
    }
}
