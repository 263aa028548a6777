/*
 * Binds the five child views of an already inflated layout whose root is a ConstraintLayout. bind
 * looks up a calendar image and four text views by id in a fixed order and hands them to the
 * private constructor. No inflate method is present, so callers inflate the layout themselves and
 * pass its root.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class ViewAvailabilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCalendar;

  @NonNull
  public final TextView textAvailableFrom;

  @NonNull
  public final TextView textMinimumStay;

  @NonNull
  public final TextView textRoomAvailableFrom;

  @NonNull
  public final TextView textRoomMinimumStay;

  private ViewAvailabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCalendar, @NonNull TextView textAvailableFrom,
      @NonNull TextView textMinimumStay, @NonNull TextView textRoomAvailableFrom,
      @NonNull TextView textRoomMinimumStay) {
    this.rootView = rootView;
    this.imageCalendar = imageCalendar;
    this.textAvailableFrom = textAvailableFrom;
    this.textMinimumStay = textMinimumStay;
    this.textRoomAvailableFrom = textRoomAvailableFrom;
    this.textRoomMinimumStay = textRoomMinimumStay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout. The cast runs only after all five lookups succeed, so a
   * missing child is reported before a wrong root type.
   */
  @NonNull
  public static ViewAvailabilityBinding bind(@NonNull View rootView) {
    // Any view that cannot be found breaks out with its id, which is reported below.
    int id;
    // As in the other bindings, id is set before each lookup, so after a break it names the view
    // that failed.
    missingId: {
      id = R.id.image_calendar;
      ImageView imageCalendar = rootView.findViewById(id);
      if (imageCalendar == null) {
        break missingId;
      }

      id = R.id.text_available_from;
      TextView textAvailableFrom = rootView.findViewById(id);
      if (textAvailableFrom == null) {
        break missingId;
      }

      id = R.id.text_minimum_stay;
      TextView textMinimumStay = rootView.findViewById(id);
      if (textMinimumStay == null) {
        break missingId;
      }

      id = R.id.text_room_available_from;
      TextView textRoomAvailableFrom = rootView.findViewById(id);
      if (textRoomAvailableFrom == null) {
        break missingId;
      }

      id = R.id.text_room_minimum_stay;
      TextView textRoomMinimumStay = rootView.findViewById(id);
      if (textRoomMinimumStay == null) {
        break missingId;
      }

      return new ViewAvailabilityBinding((ConstraintLayout) rootView, imageCalendar,
          textAvailableFrom, textMinimumStay, textRoomAvailableFrom, textRoomMinimumStay);
    }
    // For example, if text_minimum_stay is absent, the first two lookups succeed, id holds
    // R.id.text_minimum_stay, and the message ends with id/text_minimum_stay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
