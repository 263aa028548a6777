/*
 * Callback taking a filter id, its type and an optional new value.
 */
package com.evdara.presentation.search;

import com.evdara.model.Optional;

public interface SearchFilterUpdater {

    void update(String id, SearchFilterType type, Optional<String> update);

}
