/*
 * Converts a ConnectionRemote entity into the ConnectionStatus model through its builder. The
 * status is copied as is, and the title, level, badge label and detail are each wrapped in
 * Optional.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.ConnectionRemote;
import com.evdara.model.ConnectionStatus;
import com.evdara.model.Optional;

public class ConnectionStatusMapper {
    /**
     * The entity's fields are read directly, so a null connection throws NullPointerException at
     * the first read.
     */
    public ConnectionStatus toConnection(ConnectionRemote connection) {
        return ConnectionStatus.builder()
                .setStatus(connection.status)
                .setStatusTitle(Optional.of(connection.status_title))
                .setStatusLevel(Optional.of(connection.status_level))
                .setStatusBadgeLabel(Optional.of(connection.status_badge_label))
                .setStatusDetail(Optional.of(connection.status_detail))
                .build();
    }
}
