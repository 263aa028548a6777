/*
 * Converts an empty-state response into a PopupMessage: a null response gives
 * PopupMessage.empty(), and otherwise title and description are copied unchanged.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.EmptyStateRemote;
import com.evdara.model.PopupMessage;

public class EmptyStateMapper {

    public PopupMessage toEmptyState(EmptyStateRemote emptyState) {
        return emptyState == null
                ? PopupMessage.empty()
                : PopupMessage.of(emptyState.title, emptyState.description);
    }
}
