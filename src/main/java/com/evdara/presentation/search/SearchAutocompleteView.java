/*
 * Contract a search autocomplete screen implements so a presenter can drive it. Through it the
 * presenter switches search type and sort option, shows history, predictions, empty and error
 * states, toggles loading and the keyboard, and has the view request place predictions.
 */
package com.evdara.presentation.search;

import com.evdara.model.ListingFilter;
import com.evdara.model.SavedSearch;
import com.evdara.model.Tag;
import com.evdara.presentation.base.PresenterAware;
import com.evdara.presentation.base.ReadyView;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;

import java.util.List;

public interface SearchAutocompleteView extends ReadyView, PresenterAware {

    void dismiss();

    void hideSuggestions();

    void setSearchType(ListingFilter model);

    void showSearchType(ListingFilter filter);

    void showSortOption(SavedSearch model);

    void showEmptyHistory();

    void showPredictions(List<Tag> resultsList, List<SearchPlaceItem> searches);

    void showPlacesLoading();

    void hideLoadingIndicator();

    void showKeyboard();

    void clearSearchText();

    void showGoogleError();

    /**
     * The view issues the prediction request itself. The token groups related queries into one
     * Places autocomplete session.
     */
    void requestPredictions(AutocompleteSessionToken sessionToken, String value);

    void showNoPredictions();

    void showRecentSearches();
}
