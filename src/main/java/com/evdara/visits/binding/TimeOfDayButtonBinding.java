/*
 * Binds a button layout whose only required child is the TextView with ID text_time_slot. inflate
 * builds the layout under an optional parent and hands the root to bind. bind either wraps that
 * view together with the root, or throws an exception naming the ID when the view is absent.
 */
package com.evdara.visits.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.visits.R;

public final class TimeOfDayButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView timeSlotText;

  private TimeOfDayButtonBinding(@NonNull FrameLayout rootView, @NonNull TextView timeSlotText) {
    this.rootView = rootView;
    this.timeSlotText = timeSlotText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeOfDayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching happens below on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_button_visit_schedule_time_of_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeOfDayButtonBinding bind(@NonNull View rootView) {
    // A missing required view is reported below.
    int id;
    missingId: {
      id = R.id.text_time_slot;
      TextView timeSlotText = rootView.findViewById(id);
      if (timeSlotText == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or this cast throws ClassCastException.
      return new TimeOfDayButtonBinding((FrameLayout) rootView, timeSlotText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
