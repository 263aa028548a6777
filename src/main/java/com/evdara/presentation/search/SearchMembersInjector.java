/*
 * Static helpers that assign dependencies straight into SearchFragment fields. injectTracker
 * stores the preferences fragment in editSeekerPreferencesDialog, and injectPresenter stores the
 * SearchPresenter in searchPresenter. Each call overwrites the field's earlier value.
 */
package com.evdara.presentation.search;

import com.evdara.presentation.seekerpreferences.MoveInPreferencesFragment;

public final class SearchMembersInjector {
  public static void injectTracker(SearchFragment instance, MoveInPreferencesFragment editSeekerPreferencesDialog) {
    instance.editSeekerPreferencesDialog = editSeekerPreferencesDialog;
  }

  public static void injectPresenter(SearchFragment instance, SearchPresenter presenter) {
    instance.searchPresenter = presenter;
  }
}
