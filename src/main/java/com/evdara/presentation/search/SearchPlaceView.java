/*
 * Contract a place-search screen implements. Presenters use it to show location, empty, GPS,
 * connectivity and permission states, toggle loading, filters and the map, switch between saved
 * searches, history and autocomplete, and display a result count.
 */
package com.evdara.presentation.search;

import com.evdara.presentation.base.PresenterAware;
import com.evdara.presentation.base.ReadyView;

public interface SearchPlaceView extends ReadyView, PresenterAware {

    void showEmptyResults();

    void showGpsError();

    void showNoInternet();

    void showLocation(String description);

    void hideKeyboard();

    void showLocationPermission();

    void showPlacesLoading();

    void hideLoadingState();

    void showNoPlaces();

    void setFilterEnabled(boolean enabled);

    void showFilterDialog();

    void setMapVisible(Boolean isVisible);

    void showSavedSearches();

    void showSearchHistory();

    void showResultCount(int count);

    void clearResults();

    void showAutocomplete();

    void onBackPressed();
}
