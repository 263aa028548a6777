/*
 * Static helpers that write dependencies directly into non-private fields of a
 * SearchPlaceActivity: the searches adapter, the place autocomplete, the place-type label mapper
 * and the presenter. Each method sets exactly one field and overwrites any earlier value.
 * injectNavigator fills placeAutocomplete, and injectPreferences fills placeTypeLabelMapper.
 */
package com.evdara.presentation.search;

import com.evdara.common.utils.PlaceTypeLabelMapper;
import com.evdara.presentation.places.PlaceAutocomplete;

public final class SearchPlaceActivityInjector {
  public static void injectSearchesAdapter(SearchPlaceActivity instance, SearchPlaceSearchesAdapter searchesAdapter) {
    instance.searchesAdapter = searchesAdapter;
  }

  public static void injectNavigator(SearchPlaceActivity instance, PlaceAutocomplete placeAutocomplete) {
    instance.placeAutocomplete = placeAutocomplete;
  }

  public static void injectPreferences(SearchPlaceActivity instance, PlaceTypeLabelMapper placeTypeLabelMapper) {
    instance.placeTypeLabelMapper = placeTypeLabelMapper;
  }

  public static void injectActivityPresenter(SearchPlaceActivity instance, SearchPlacePresenter activityPresenter) {
    instance.activityPresenter = activityPresenter;
  }
}
