/*
 * Results-panel contract that adds page state, map markers, a feed summary, and empty and loading
 * states.
 */
package com.evdara.presentation.search;

import com.evdara.model.MarkerItem;
import com.evdara.model.FeedItem;

import java.util.List;

public interface SearchResultsView extends SearchViewCallbacks {

    void showPage(int state);

    void showResults(List<MarkerItem> markerItems);

    void showSummary(FeedItem requestState);

    void showEmptyState();

    void showLoadingIndicator();
}
