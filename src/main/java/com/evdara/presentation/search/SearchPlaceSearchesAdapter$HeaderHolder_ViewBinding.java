/*
 * Binds and releases the title TextView of the adapter's HeaderHolder.
 */
package com.evdara.presentation.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class SearchPlaceSearchesAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private SearchPlaceSearchesAdapter.HeaderHolder target;

  public SearchPlaceSearchesAdapter$HeaderHolder_ViewBinding(SearchPlaceSearchesAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    // Fails when the view has no text_place_title or it is not a TextView; the quoted string names
    // the field in that error.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.text_place_title, "field 'titleText'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchPlaceSearchesAdapter.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes a second unbind throw instead of running again.
    this.target = null;

    target.titleText = null;
  }
}
