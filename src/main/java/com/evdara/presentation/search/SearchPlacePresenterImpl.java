/*
 * Feeds the place search screen: on attach it takes a fresh autocomplete session token, loads the
 * recent and saved searches and opens the keyboard. Each completed load rebuilds the
 * saved-then-recent item list in SearchAutocompleteState, and onSearchItemClicked maps tapped
 * positions back through that list. Typed text is debounced, and once it settles the view is asked
 * on the main thread to request predictions; the last requested text is kept, so the same text is
 * not requested twice in a row. Picking a prediction or a row ends the screen through
 * setSearchType or showSortOption, and detachView cancels the debounce and disposes every use
 * case.
 */
package com.evdara.presentation.search;

import com.evdara.common.utils.Debouncer;
import com.evdara.common.utils.MainThreadRunner;
import com.evdara.common.utils.SessionTokenProvider;
import com.evdara.data.place.Place;
import com.evdara.data.usecase.search.GetSearchesUseCase;
import com.evdara.data.usecase.search.SaveSearchUseCase;
import com.evdara.data.usecase.search.GetSavedSearchesUseCase;
import com.evdara.model.SavedSearch;
import com.evdara.presentation.base.ReadinessPresenter;
import com.evdara.presentation.mapper.SearchSuggestionMapper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import kotlin.Unit;

/**
 * Presenter of the place search screen. Recent searches show while the text is empty; typed text
 * is debounced and, once it settles, the view is asked once for predictions of that text.
 */
public class SearchPlacePresenterImpl extends ReadinessPresenter<SearchAutocompleteView> implements SearchPlacePresenter {

    private final GetSearchesUseCase getSearchesUseCase;

    private final SearchSuggestionMapper searchSuggestionMapper;

    private final Debouncer debouncer;

    private final MainThreadRunner mainThreadRunner;

    private final SessionTokenProvider sessionTokenProvider;

    /**
     * Shared state: the session token for autocomplete, the saved searches and the list of items
     * on screen, whose positions the click handler reads.
     */
    private final SearchAutocompleteState state;

    private final SaveSearchUseCase saveSearchUseCase;

    private final GetSavedSearchesUseCase getSavedSearchesUseCase;

    /**
     * Replaced whole by each recent-searches load; empty until the first load returns or after a
     * failed one.
     */
    private List<Place> recentSearches = new ArrayList<>();

    /**
     * The text the view was last asked to predict; the same text is not requested twice in a row.
     */
    private String requestedQuery;

    public SearchPlacePresenterImpl(GetSearchesUseCase getSearchesUseCase, SearchSuggestionMapper searchSuggestionMapper,
            Debouncer debouncer, MainThreadRunner mainThreadRunner, SessionTokenProvider sessionTokenProvider,
            SearchAutocompleteState state, SaveSearchUseCase saveSearchUseCase,
            GetSavedSearchesUseCase getSavedSearchesUseCase) {
        this.getSearchesUseCase = getSearchesUseCase;
        this.searchSuggestionMapper = searchSuggestionMapper;
        this.debouncer = debouncer;
        this.mainThreadRunner = mainThreadRunner;
        this.sessionTokenProvider = sessionTokenProvider;
        this.state = state;
        this.saveSearchUseCase = saveSearchUseCase;
        this.getSavedSearchesUseCase = getSavedSearchesUseCase;
    }

    @Override
    public void attachView(SearchAutocompleteView view) {
        super.attachView(view);
        // A new token per attach, so each visit to the screen is its own autocomplete session.
        state.setSessionToken(sessionTokenProvider.newSessionToken());
        loadRecentSearches();
        loadSavedSearches();
        // Called on the given view directly, not through getViewIfReady.
        view.showKeyboard();
    }

    @Override
    public void detachView() {
        // The debounce is cancelled first, so no prediction request fires after detach.
        debouncer.cancel();
        getSearchesUseCase.dispose();
        saveSearchUseCase.dispose();
        getSavedSearchesUseCase.dispose();
        super.detachView();
    }

    @Override
    public void onQueryChanged(String query) {
        // Null, empty and whitespace-only text all count as blank and bring back the recent
        // searches.
        if (query == null || query.trim().isEmpty()) {
            debouncer.cancel();
            // Cleared so that typing the same text again is requested anew.
            requestedQuery = null;
            showRecentSearches();
            return;
        }
        // Each change cancels the pending call, so only text left unchanged through the debounce
        // is requested.
        debouncer.cancel();
        // Typing Rome, then Romex, then Rome again cancels the Romex call, and the second Rome is
        // skipped because it was already requested.
        if (query.equals(requestedQuery)) {
            return;
        }
        debouncer.debounce(query, () -> {
            // The request runs through mainThreadRunner so it reaches the view on the main thread;
            // both lambdas return Unit.INSTANCE as the Kotlin functions expect.
            mainThreadRunner.runOnMainThread(() -> {
                requestPredictions(query);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onClearTextClicked() {
        debouncer.cancel();
        // Reset so the same text typed again after clearing is requested again.
        requestedQuery = null;
        SearchAutocompleteView view = getViewIfReady();
        if (view != null) {
            view.clearSearchText();
        }
        showRecentSearches();
    }

    @Override
    public void onCloseClicked() {
        // Cancelled so no pending request reaches the view as it closes.
        debouncer.cancel();
        SearchAutocompleteView view = getViewIfReady();
        if (view != null) {
            view.dismiss();
        }
    }

    /**
     * Returns the empty place filter, so the search is not tied to a named place.
     */
    @Override
    public void onCurrentLocationClicked() {
        debouncer.cancel();
        SearchAutocompleteView view = getViewIfReady();
        if (view != null) {
            view.setSearchType(com.evdara.model.ListingFilter.empty());
        }
    }

    /**
     * A saved search ends the screen with that search; a recent search with its place. The list
     * holds the saved section (header and rows) first, then the recent one.
     */
    @Override
    public void onSearchItemClicked(int position) {
        SearchAutocompleteView view = getViewIfReady();
        // Positions outside the last built list, or taps without a ready view, are ignored.
        if (view == null || position < 0 || position >= state.getSearchPlaceItemMvps().size()) {
            return;
        }
        SearchPlaceItemType type = state.getSearchPlaceItemMvps().get(position).getItemType();
        if (type.isSaved()) {
            view.showSortOption(searchSuggestionMapper.getSavedSearch(position, state.getSavedSearches()));
        } else if (!type.isHeader()) {
            // The saved section takes its rows plus one header, or no rows at all when empty; 2
            // saved searches give savedRows 3.
            int savedRows = state.getSavedSearches().isEmpty() ? 0 : state.getSavedSearches().size() + 1;
            // The extra 1 skips the recent section's header: with savedRows 3 the recent header
            // sits at 3, so position 4 is recentSearches item 0. Header rows fall through and do
            // nothing.
            view.setSearchType(searchLocationMapper.toPlace(recentSearches.get(position - savedRows - 1)));
        }
    }

    /**
     * A picked prediction is kept as the newest recent search, then the screen ends with its place
     * (the city-based filter that a recent search of it gives).
     */
    @Override
    public void onPredictionPicked(String placeId, String name, String address) {
        debouncer.cancel();
        // Only the id, name and address are known from a prediction; the other fields are left
        // null or 0.
        Place place = Place.create(placeId, name, address, null, null, null, null, null, null, null, 0, 0, new ArrayList<>());
        // Errors in saving are ignored, and the screen ends without waiting for the save to
        // finish.
        saveSearchUseCase.execute(place, new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        SearchAutocompleteView view = getViewIfReady();
        if (view != null) {
            view.setSearchType(searchLocationMapper.toPlace(place));
        }
    }

    /**
     * Built here rather than passed in; it turns a Place into the ListingFilter the screen
     * returns.
     */
    private final com.evdara.presentation.mapper.SearchLocationMapper searchLocationMapper =
            new com.evdara.presentation.mapper.SearchLocationMapper();

    private void requestPredictions(String query) {
        SearchAutocompleteView view = getViewIfReady();
        if (view == null) {
            return;
        }
        // Recorded only when the view is ready, so a request that never reached the view is not
        // treated as sent.
        requestedQuery = query;
        // Old predictions are hidden until the new reply arrives.
        view.hideSuggestions();
        view.requestPredictions(state.getSessionToken(), query);
    }

    /** The account's saved searches head the list, above the recent ones; without them only recents show. */
    private void loadSavedSearches() {
        getSavedSearchesUseCase.execute(new DisposableSingleObserver<List<SavedSearch>>() {
            @Override
            public void onSuccess(List<SavedSearch> savedSearches) {
                state.setSavedSearches(savedSearches);
                showRecentSearches();
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    private void loadRecentSearches() {
        getSearchesUseCase.execute(new DisposableSingleObserver<List<Place>>() {
            @Override
            public void onSuccess(List<Place> places) {
                recentSearches = places;
                showRecentSearches();
            }

            @Override
            public void onError(Throwable e) {
                // A failed load counts as no recent searches, so the list is still rebuilt and can
                // show the empty history.
                recentSearches = new ArrayList<>();
                showRecentSearches();
            }
        });
    }

    private void showRecentSearches() {
        SearchAutocompleteView view = getViewIfReady();
        if (view == null) {
            return;
        }
        // Rebuilt from both sources each time, so whichever load returns second shows both
        // sections; nothing is stored while the view is not ready.
        state.setSearchPlaceItemMvps(searchSuggestionMapper.buildSuggestions(recentSearches, state.getSavedSearches()));
        if (state.getSearchPlaceItemMvps().isEmpty()) {
            view.showEmptyHistory();
        } else {
            view.showRecentSearches();
            // An empty results list is passed, so no predictions show beside the recent searches.
            view.showPredictions(new ArrayList<>(), state.getSearchPlaceItemMvps());
        }
    }
}
