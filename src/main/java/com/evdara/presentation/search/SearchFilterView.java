/*
 * Contract for a filter panel that takes a dialog listener, applies selections through an updater,
 * shows values by index and reports its filter count.
 */
package com.evdara.presentation.search;

import com.evdara.model.Optional;

public interface SearchFilterView {

    void setFilterListener(SearchDialogListener listener);

    void selectFilterOption(SearchFilterUpdater presenter,
                      int index);

    void clearFilters();

    void showFilterValues(SearchFilterType id, Optional<String> filterLabel, int filterIndex);

    int getFilterCount();
}
