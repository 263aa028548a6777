/*
 * Gives typed access to the single start-new-search button inside a LinearLayout root. bind takes
 * an already inflated view, finds the button by id and throws naming button_start_a_new_search if
 * it is absent.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class StartNewSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonStartANewSearch;

  private StartNewSearchBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonStartANewSearch) {
    this.rootView = rootView;
    this.buttonStartANewSearch = buttonStartANewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartNewSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_start_a_new_search;
      Button buttonStartANewSearch = rootView.findViewById(id);
      if (buttonStartANewSearch == null) {
        break missingId;
      }

      // The root cast runs only after the button is found, so a missing button is reported before
      // a wrong root type would throw ClassCastException.
      return new StartNewSearchBinding((LinearLayout) rootView, buttonStartANewSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
