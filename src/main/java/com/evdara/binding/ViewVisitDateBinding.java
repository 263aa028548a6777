/*
 * Binds an already inflated LinearLayout holding one date text view; bind throws naming
 * tvVisitDate if it is absent. ActivityVisitFeedbackBinding uses it for its nested visit-date
 * sub-layout.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class ViewVisitDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView visitDate;

  private ViewVisitDateBinding(@NonNull LinearLayout rootView, @NonNull TextView visitDate) {
    this.rootView = rootView;
    this.visitDate = visitDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVisitDateBinding bind(@NonNull View rootView) {
    // On a missing view, id names the view that was not found.
    int id;
    missingId: {
      // The only lookup, so a failure always reports tvVisitDate.
      id = R.id.tvVisitDate;
      TextView visitDate = rootView.findViewById(id);
      if (visitDate == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, otherwise ClassCastException is thrown.
      return new ViewVisitDateBinding((LinearLayout) rootView, visitDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
