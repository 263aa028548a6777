package com.evdara.presentation.search;

import com.evdara.presentation.base.PresenterLifecycle;

/**
 * Presenter of the place search screen: it receives what the user types or taps there and answers
 * through SearchAutocompleteView.
 */
public interface SearchPlacePresenter extends PresenterLifecycle<SearchAutocompleteView> {

    void onQueryChanged(String query);

    void onClearTextClicked();

    void onCloseClicked();

    void onCurrentLocationClicked();

    /** A row of the saved and recent searches list. */
    void onSearchItemClicked(int position);

    /** A place prediction: its id, its name and its whole address. */
    void onPredictionPicked(String placeId, String name, String address);
}
