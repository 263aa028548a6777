/*
 * Maps a paginated connections response into a Holder that pairs the mapped connections with their
 * pagination info, passing the data to one injected mapper and the pagination to the other.
 */
package com.evdara.data.remote.mapper;

import com.evdara.mapping.PaginationMapper;
import com.evdara.data.remote.entity.ConnectionsPaginatedRemote;
import com.evdara.model.Connections;
import com.evdara.model.Holder;

public class ConnectionsPaginatedMapper {

    private final ConnectionsMapper connectionsMapper;
    private final PaginationMapper paginationInfo;

    public ConnectionsPaginatedMapper(ConnectionsMapper connectionsMapper, PaginationMapper paginationInfo) {
        this.connectionsMapper = connectionsMapper;
        this.paginationInfo = paginationInfo;
    }

    public Holder<Connections> toConnectionsPage(ConnectionsPaginatedRemote cpr) {
        Holder<Connections> result;

        // A null response or a null data list gives Holder.empty(). Pagination is converted only
        // when data is present, and it is passed on as received.
        if (cpr != null && cpr.data != null) {
            result = Holder.of(connectionsMapper.map(cpr.data), paginationInfo.toPagination(cpr.pagination));
        } else {
            result = Holder.empty();
        }

        return result;
    }
}
