/*
 * Hides loading by calling setLoading(false) on the given view.
 */
package com.evdara.presentation.search;

public final class SearchLoadingHelper {

    public static void hideLoading(SearchResultsParentPresenter view){
        view.setLoading(false);
    }
}
