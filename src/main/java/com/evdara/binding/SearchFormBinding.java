/*
 * Collects the views of a search form rooted in a LinearLayout: the search input and search
 * button, two TertiaryButtonWithIconBig buttons for saved searches and preferences, the move-in
 * row with its image and text, and a LengthPeriodSpinnerView. bind takes an already-inflated view
 * and resolves the eight children by id in a fixed order. It returns them as public final fields,
 * or throws NullPointerException naming the first id it could not find. There is no inflate method
 * here, so the form must come from a layout inflated or included elsewhere.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evdara.presentation.lengthPeriodSpinner.LengthPeriodSpinnerView;
import com.evdara.views.TertiaryButtonWithIconBig;

import es.inmovens.badi.R;

import androidx.viewbinding.ViewBinding;

public final class SearchFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is looked up under id button_move_in but typed as LinearLayout, so the view with
   * that id must be a LinearLayout or the assignment fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout moveInLayout;

  @NonNull
  public final TertiaryButtonWithIconBig savedSearchesButton;

  @NonNull
  public final Button searchButton;

  /**
   * This field is typed as TextView under id button_search_input, so a Button or EditText with
   * that id also fits, since both extend TextView.
   */
  @NonNull
  public final TextView searchInput;

  @NonNull
  public final TertiaryButtonWithIconBig searchPreferencesButton;

  @NonNull
  public final ImageView moveInImage;

  @NonNull
  public final TextView moveInText;

  @NonNull
  public final LengthPeriodSpinnerView periodLengthSpinner;

  private SearchFormBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout moveInLayout,
      @NonNull TertiaryButtonWithIconBig savedSearchesButton, @NonNull Button searchButton,
      @NonNull TextView searchInput, @NonNull TertiaryButtonWithIconBig searchPreferencesButton,
      @NonNull ImageView moveInImage, @NonNull TextView moveInText,
      @NonNull LengthPeriodSpinnerView periodLengthSpinner) {
    this.rootView = rootView;
    this.moveInLayout = moveInLayout;
    this.savedSearchesButton = savedSearchesButton;
    this.searchButton = searchButton;
    this.searchInput = searchInput;
    this.searchPreferencesButton = searchPreferencesButton;
    this.moveInImage = moveInImage;
    this.moveInText = moveInText;
    this.periodLengthSpinner = periodLengthSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.button_move_in;
      LinearLayout moveInLayout = rootView.findViewById(id);
      if (moveInLayout == null) {
        break missingId;
      }

      id = R.id.button_saved_searches;
      // Both custom buttons share one type, so swapped ids would still bind without error; only
      // the id used in each lookup ties a field to its view.
      TertiaryButtonWithIconBig savedSearchesButton = rootView.findViewById(id);
      if (savedSearchesButton == null) {
        break missingId;
      }

      id = R.id.button_search;
      Button searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.button_search_input;
      TextView searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.button_search_preferences;
      TertiaryButtonWithIconBig searchPreferencesButton = rootView.findViewById(id);
      if (searchPreferencesButton == null) {
        break missingId;
      }

      id = R.id.image_move_in;
      ImageView moveInImage = rootView.findViewById(id);
      if (moveInImage == null) {
        break missingId;
      }

      id = R.id.text_move_in;
      TextView moveInText = rootView.findViewById(id);
      if (moveInText == null) {
        break missingId;
      }

      id = R.id.view_period_length_spinner;
      // Last lookup: the spinner is matched by id and cast to LengthPeriodSpinnerView at
      // assignment.
      LengthPeriodSpinnerView periodLengthSpinner = rootView.findViewById(id);
      if (periodLengthSpinner == null) {
        break missingId;
      }

      return new SearchFormBinding((LinearLayout) rootView, moveInLayout, savedSearchesButton,
          searchButton, searchInput, searchPreferencesButton, moveInImage, moveInText,
          periodLengthSpinner);
    }
    // For example, with the spinner missing, the seven earlier lookups pass, id is
    // R.id.view_period_length_spinner, and the message ends in ":id/view_period_length_spinner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
