/*
 * Binds and releases the title and subtitle TextViews of SearchPlaceSearchHolder, the base of both
 * the saved-search and recent-search holders.
 */
package com.evdara.presentation.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class SearchPlaceSearchesAdapter$SearchPlaceSearchHolder_ViewBinding implements Unbinder {
  private SearchPlaceSearchesAdapter.SearchPlaceSearchHolder target;

  public SearchPlaceSearchesAdapter$SearchPlaceSearchHolder_ViewBinding(SearchPlaceSearchesAdapter.SearchPlaceSearchHolder target,
      View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.text_place_title, "field 'titleText'", TextView.class);
    // Both ids are required, so the saved-search and recent-search layouts must each contain
    // text_place_title and text_place_subtitle.
    target.subtitleText = Utils.findRequiredViewAsType(source, R.id.text_place_subtitle, "field 'subtitleText'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchPlaceSearchesAdapter.SearchPlaceSearchHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw rather than clear the views twice.
    this.target = null;

    target.titleText = null;
    target.subtitleText = null;
  }
}
