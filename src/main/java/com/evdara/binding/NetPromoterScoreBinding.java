/*
 * Binds the eleven radio buttons whose IDs run from button_rating_0 to button_rating_10, in the
 * layout R.layout.fragment_net_promoter_score_score under a LinearLayout root. inflate builds the
 * tree and passes its root to bind. bind looks up each button by ID, then either returns a binding
 * through the private constructor or throws with the first missing ID.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class NetPromoterScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields, constructor parameters and lookups all follow string order of the IDs, so
   * buttonRating10 sits between 1 and 2. All arguments share one type and are matched by position,
   * so a swapped pair would still compile; keep the three lists in step when adding a button.
   */
  @NonNull
  public final RadioButton buttonRating0;

  @NonNull
  public final RadioButton buttonRating1;

  @NonNull
  public final RadioButton buttonRating10;

  @NonNull
  public final RadioButton buttonRating2;

  @NonNull
  public final RadioButton buttonRating3;

  @NonNull
  public final RadioButton buttonRating4;

  @NonNull
  public final RadioButton buttonRating5;

  @NonNull
  public final RadioButton buttonRating6;

  @NonNull
  public final RadioButton buttonRating7;

  @NonNull
  public final RadioButton buttonRating8;

  @NonNull
  public final RadioButton buttonRating9;

  /**
   * Private; only bind calls it, after each argument has been confirmed non-null.
   */
  private NetPromoterScoreBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton buttonRating0, @NonNull RadioButton buttonRating1,
      @NonNull RadioButton buttonRating10, @NonNull RadioButton buttonRating2,
      @NonNull RadioButton buttonRating3, @NonNull RadioButton buttonRating4,
      @NonNull RadioButton buttonRating5, @NonNull RadioButton buttonRating6,
      @NonNull RadioButton buttonRating7, @NonNull RadioButton buttonRating8,
      @NonNull RadioButton buttonRating9) {
    this.rootView = rootView;
    this.buttonRating0 = buttonRating0;
    this.buttonRating1 = buttonRating1;
    this.buttonRating10 = buttonRating10;
    this.buttonRating2 = buttonRating2;
    this.buttonRating3 = buttonRating3;
    this.buttonRating4 = buttonRating4;
    this.buttonRating5 = buttonRating5;
    this.buttonRating6 = buttonRating6;
    this.buttonRating7 = buttonRating7;
    this.buttonRating8 = buttonRating8;
    this.buttonRating9 = buttonRating9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetPromoterScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the return value is the inflated root instead of parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_net_promoter_score_score, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetPromoterScoreBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // A break out of this block means a lookup returned null. Control skips the return and reaches
    // the throw, with id still set to the view that failed.
    missingId: {
      id = R.id.button_rating_0;
      RadioButton buttonRating0 = rootView.findViewById(id);
      if (buttonRating0 == null) {
        break missingId;
      }

      id = R.id.button_rating_1;
      RadioButton buttonRating1 = rootView.findViewById(id);
      if (buttonRating1 == null) {
        break missingId;
      }

      // This ID is looked up third, so if both rating_10 and rating_2 were absent, the error names
      // rating_10.
      id = R.id.button_rating_10;
      RadioButton buttonRating10 = rootView.findViewById(id);
      if (buttonRating10 == null) {
        break missingId;
      }

      id = R.id.button_rating_2;
      RadioButton buttonRating2 = rootView.findViewById(id);
      if (buttonRating2 == null) {
        break missingId;
      }

      id = R.id.button_rating_3;
      RadioButton buttonRating3 = rootView.findViewById(id);
      if (buttonRating3 == null) {
        break missingId;
      }

      id = R.id.button_rating_4;
      RadioButton buttonRating4 = rootView.findViewById(id);
      if (buttonRating4 == null) {
        break missingId;
      }

      id = R.id.button_rating_5;
      RadioButton buttonRating5 = rootView.findViewById(id);
      if (buttonRating5 == null) {
        break missingId;
      }

      id = R.id.button_rating_6;
      RadioButton buttonRating6 = rootView.findViewById(id);
      if (buttonRating6 == null) {
        break missingId;
      }

      id = R.id.button_rating_7;
      RadioButton buttonRating7 = rootView.findViewById(id);
      if (buttonRating7 == null) {
        break missingId;
      }

      id = R.id.button_rating_8;
      RadioButton buttonRating8 = rootView.findViewById(id);
      if (buttonRating8 == null) {
        break missingId;
      }

      id = R.id.button_rating_9;
      RadioButton buttonRating9 = rootView.findViewById(id);
      if (buttonRating9 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout; that check runs
      // only after all eleven lookups have succeeded.
      return new NetPromoterScoreBinding((LinearLayout) rootView, buttonRating0, buttonRating1,
          buttonRating10, buttonRating2, buttonRating3, buttonRating4, buttonRating5, buttonRating6,
          buttonRating7, buttonRating8, buttonRating9);
    }
    // Converts the numeric id into its resource name for the message, so a missing button_rating_5
    // is reported with a name ending in button_rating_5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
