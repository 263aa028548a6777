/*
 * Puts the given presenter straight into the activity's presenter field.
 */
package com.evdara.presentation.search;

public final class SearchFiltersActivityBinder {
  public static void setFilters(SearchFiltersActivity instance, SearchFiltersPresenter presenter) {
    instance.presenter = presenter;
  }
}
