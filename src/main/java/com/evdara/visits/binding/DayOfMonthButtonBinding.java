/*
 * Binds a button layout to typed fields for its LinearLayout root and the two TextViews with IDs
 * text_day_of_month and text_day_of_week. inflate builds the layout under an optional parent and
 * passes the root to bind. bind either constructs the binding from both views or throws, naming
 * the first absent ID.
 */
package com.evdara.visits.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.visits.R;

public final class DayOfMonthButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayOfMonthText;

  @NonNull
  public final TextView dayOfWeekText;

  private DayOfMonthButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayOfMonthText, @NonNull TextView dayOfWeekText) {
    this.rootView = rootView;
    this.dayOfMonthText = dayOfMonthText;
    this.dayOfWeekText = dayOfWeekText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayOfMonthButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater give the root layout params
    // from that parent without adding it. The view is added below only on request, and that step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_button_visit_schedule_day_of_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayOfMonthButtonBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.text_day_of_month;
      TextView dayOfMonthText = rootView.findViewById(id);
      if (dayOfMonthText == null) {
        break missingId;
      }

      id = R.id.text_day_of_week;
      TextView dayOfWeekText = rootView.findViewById(id);
      if (dayOfWeekText == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new DayOfMonthButtonBinding((LinearLayout) rootView, dayOfMonthText, dayOfWeekText);
    }
    // id still holds the lookup that failed, and getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
