/*
 * Builds the flat item list for the search suggestion screen. If there are saved searches, a
 * header and one row per saved search come first. If there are recent places, a second header and
 * at most five of them follow. getSavedSearch turns a list position back into a saved search and
 * relies on this layout, with the saved section's header at position zero.
 */
package com.evdara.presentation.mapper;

import com.evdara.common.utils.ResourceFormatter;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.model.SavedSearch;
import com.evdara.data.place.Place;
import com.evdara.presentation.search.SearchPlaceItem;
import com.evdara.presentation.search.SearchPlaceSavedSearchFilter;
import com.evdara.presentation.search.SearchPlaceSavedSearchMvp;
import com.evdara.presentation.search.SearchPlaceHeaderItem;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggestionMapper {

    private ResourceFormatter savedSearchFormatter;
    private ResourceHelper resources;

    public SearchSuggestionMapper(ResourceFormatter savedSearchFormatter, ResourceHelper resources) {
        this.savedSearchFormatter = savedSearchFormatter;
        this.resources = resources;
    }

    private void addHeader(List<SearchPlaceItem> model, int label) {
        String header = resources.getStringOrEmpty(label);
        SearchPlaceItem item = SearchPlaceHeaderItem.builder()
                .setLabel(header)
                .build();
        model.add(item);
    }

    private void addRecentItems(List<SearchPlaceItem> model, List<Place> places) {
        for (Place place : places) {
            SearchPlaceSavedSearchFilter item = SearchPlaceSavedSearchFilter.builder()
                    .title(place.getName())
                    .subtitle(place.getAddress())
                    .build();
            model.add(item);
        }
    }

    private void addRecentSection(List<Place> places, List<SearchPlaceItem> model) {
        addHeader(model, R.string.recent_searches);
        // Shows only the first five recent places. subList returns a view of the original list
        // rather than a copy.
        int max = 5;
        List<Place> section = places.size() > max ? places.subList(0, max) : places;
        addRecentItems(model, section);
    }

    private void addSavedItems(List<SearchPlaceItem> model, List<SavedSearch> savedSearches) {
        for (SavedSearch search : savedSearches) {
            // Each row's subtitle is a summary that savedSearchFormatter builds from the whole
            // search.
            String summary = savedSearchFormatter.buildSummary(search);
            SearchPlaceItem item = SearchPlaceSavedSearchMvp.builder()
                    .title(search.getName())
                    .subtitle(summary)
                    .build();
            model.add(item);
        }
    }

    private void addSavedSection(List<SavedSearch> savedSearches, List<SearchPlaceItem> model) {
        addHeader(model, R.string.saved_searches);
        addSavedItems(model, savedSearches);
    }

    /**
     * Subtracting one skips the saved section's header, so position 1 gives the first saved
     * search. Position 0, the header itself, gives index -1, and get throws. Positions in the
     * recent section do not map to saved searches.
     */
    public SavedSearch getSavedSearch(int position, List<SavedSearch> savedSearches) {
        return savedSearches.get(position - 1);
    }

    public List<SearchPlaceItem> buildSuggestions(List<Place> recentSearches, List<SavedSearch> savedSearches) {
        List<SearchPlaceItem> model = new ArrayList<>();
        // An empty list adds neither its header nor its rows, so an empty pair of inputs returns
        // an empty list.
        if (!savedSearches.isEmpty()) {
            addSavedSection(savedSearches, model);
        }
        if (!recentSearches.isEmpty()) {
            addRecentSection(recentSearches, model);
        }

        return model;
    }
}
