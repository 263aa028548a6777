/*
 * Binds the fragment_room_creation_section_visit_preferences layout, whose root is a ScrollView.
 * It gives typed access to three time-of-day choices, a date button, seven weekday checkboxes, a
 * no-visits checkbox with its banner and warning icon, and the texts that label them. inflate
 * builds the layout unattached and hands the root to bind. bind finds twenty-six ids one by one,
 * stops at the first absent one and reports its resource name in a NullPointerException. Otherwise
 * it casts the root to ScrollView and passes every view to the private constructor; no state is
 * kept beyond these final references.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import es.inmovens.badi.R;

public final class VisitPreferencesSectionBinding implements ViewBinding {
  /**
   * The outermost element must be a ScrollView, since bind casts to that class after all lookups;
   * getRoot returns it for attaching.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The three time-of-day choices are typed as LinearLayout, not Button, so only View and layout
   * methods are available on them. Each choice has separate title and description TextView fields
   * below.
   */
  @NonNull
  public final LinearLayout buttonTimeAfternoon;

  @NonNull
  public final LinearLayout buttonTimeEvening;

  @NonNull
  public final LinearLayout buttonTimeMorning;

  /**
   * Typed MaterialButton, so its own setters such as icon and stroke are available. A plain Button
   * element under this id would fail the cast in bind.
   */
  @NonNull
  public final MaterialButton buttonVisitDate;

  /**
   * Seven independent CheckBoxes, one per weekday. Nothing in this class ties them together, so
   * several can be checked at once, and any rule between them must be kept by the caller.
   */
  @NonNull
  public final CheckBox checkboxAvailabilityFriday;

  @NonNull
  public final CheckBox checkboxAvailabilityMonday;

  @NonNull
  public final CheckBox checkboxAvailabilitySaturday;

  @NonNull
  public final CheckBox checkboxAvailabilitySunday;

  @NonNull
  public final CheckBox checkboxAvailabilityThursday;

  @NonNull
  public final CheckBox checkboxAvailabilityTuesday;

  @NonNull
  public final CheckBox checkboxAvailabilityWednesday;

  /**
   * Paired with viewBannerNoVisits and imageIconWarning below. This class only exposes them and
   * does not change either one's visibility when the box is checked.
   */
  @NonNull
  public final CheckBox checkboxNoVisits;

  @NonNull
  public final ImageView imageIconWarning;

  @NonNull
  public final TextView textAvailabilityDaysTitle;

  @NonNull
  public final TextView textAvailabilityTimeDescription;

  @NonNull
  public final TextView textAvailabilityTimeTitle;

  @NonNull
  public final TextView textButtonTimeAfternoonDescription;

  @NonNull
  public final TextView textButtonTimeAfternoonTitle;

  @NonNull
  public final TextView textButtonTimeEveningDescription;

  @NonNull
  public final TextView textButtonTimeEveningTitle;

  @NonNull
  public final TextView textButtonTimeMorningDescription;

  @NonNull
  public final TextView textButtonTimeMorningTitle;

  @NonNull
  public final TextView textVisitsWhenDescription;

  @NonNull
  public final TextView textVisitsWhenFrom;

  @NonNull
  public final TextView textVisitsWhenTitle;

  /**
   * Typed as the androidx ConstraintLayout; setting its visibility affects it and all its children
   * together.
   */
  @NonNull
  public final ConstraintLayout viewBannerNoVisits;

  /**
   * Private and reached only from bind, whose argument order must match this parameter list
   * exactly. Because many parameters share a type, swapping two TextViews would still compile and
   * would silently bind the wrong views.
   */
  private VisitPreferencesSectionBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout buttonTimeAfternoon, @NonNull LinearLayout buttonTimeEvening,
      @NonNull LinearLayout buttonTimeMorning, @NonNull MaterialButton buttonVisitDate,
      @NonNull CheckBox checkboxAvailabilityFriday, @NonNull CheckBox checkboxAvailabilityMonday,
      @NonNull CheckBox checkboxAvailabilitySaturday, @NonNull CheckBox checkboxAvailabilitySunday,
      @NonNull CheckBox checkboxAvailabilityThursday, @NonNull CheckBox checkboxAvailabilityTuesday,
      @NonNull CheckBox checkboxAvailabilityWednesday, @NonNull CheckBox checkboxNoVisits,
      @NonNull ImageView imageIconWarning, @NonNull TextView textAvailabilityDaysTitle,
      @NonNull TextView textAvailabilityTimeDescription,
      @NonNull TextView textAvailabilityTimeTitle,
      @NonNull TextView textButtonTimeAfternoonDescription,
      @NonNull TextView textButtonTimeAfternoonTitle,
      @NonNull TextView textButtonTimeEveningDescription,
      @NonNull TextView textButtonTimeEveningTitle,
      @NonNull TextView textButtonTimeMorningDescription,
      @NonNull TextView textButtonTimeMorningTitle, @NonNull TextView textVisitsWhenDescription,
      @NonNull TextView textVisitsWhenFrom, @NonNull TextView textVisitsWhenTitle,
      @NonNull ConstraintLayout viewBannerNoVisits) {
    this.rootView = rootView;
    this.buttonTimeAfternoon = buttonTimeAfternoon;
    this.buttonTimeEvening = buttonTimeEvening;
    this.buttonTimeMorning = buttonTimeMorning;
    this.buttonVisitDate = buttonVisitDate;
    this.checkboxAvailabilityFriday = checkboxAvailabilityFriday;
    this.checkboxAvailabilityMonday = checkboxAvailabilityMonday;
    this.checkboxAvailabilitySaturday = checkboxAvailabilitySaturday;
    this.checkboxAvailabilitySunday = checkboxAvailabilitySunday;
    this.checkboxAvailabilityThursday = checkboxAvailabilityThursday;
    this.checkboxAvailabilityTuesday = checkboxAvailabilityTuesday;
    this.checkboxAvailabilityWednesday = checkboxAvailabilityWednesday;
    this.checkboxNoVisits = checkboxNoVisits;
    this.imageIconWarning = imageIconWarning;
    this.textAvailabilityDaysTitle = textAvailabilityDaysTitle;
    this.textAvailabilityTimeDescription = textAvailabilityTimeDescription;
    this.textAvailabilityTimeTitle = textAvailabilityTimeTitle;
    this.textButtonTimeAfternoonDescription = textButtonTimeAfternoonDescription;
    this.textButtonTimeAfternoonTitle = textButtonTimeAfternoonTitle;
    this.textButtonTimeEveningDescription = textButtonTimeEveningDescription;
    this.textButtonTimeEveningTitle = textButtonTimeEveningTitle;
    this.textButtonTimeMorningDescription = textButtonTimeMorningDescription;
    this.textButtonTimeMorningTitle = textButtonTimeMorningTitle;
    this.textVisitsWhenDescription = textVisitsWhenDescription;
    this.textVisitsWhenFrom = textVisitsWhenFrom;
    this.textVisitsWhenTitle = textVisitsWhenTitle;
    this.viewBannerNoVisits = viewBannerNoVisits;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitPreferencesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind receives the ScrollView root, not the parent. The parent is
    // still passed for layout params, and a true attachToParent needs it to be non-null.
    View root = inflater.inflate(R.layout.fragment_room_creation_section_visit_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitPreferencesSectionBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so the error after the block names exactly the view
    // that returned null.
    int id;
    missingId: {
      // The declared local type is applied as a cast on each result. A layout element of another
      // class under the same id throws ClassCastException here, outside the missing-id report.
      id = R.id.button_time_afternoon;
      LinearLayout buttonTimeAfternoon = rootView.findViewById(id);
      if (buttonTimeAfternoon == null) {
        break missingId;
      }

      id = R.id.button_time_evening;
      LinearLayout buttonTimeEvening = rootView.findViewById(id);
      if (buttonTimeEvening == null) {
        break missingId;
      }

      id = R.id.button_time_morning;
      LinearLayout buttonTimeMorning = rootView.findViewById(id);
      if (buttonTimeMorning == null) {
        break missingId;
      }

      id = R.id.button_visit_date;
      MaterialButton buttonVisitDate = rootView.findViewById(id);
      if (buttonVisitDate == null) {
        break missingId;
      }

      // Weekdays are looked up in this order, Friday first and Monday second, not in calendar
      // order; if several are missing, Friday is the one reported.
      id = R.id.checkbox_availability_friday;
      CheckBox checkboxAvailabilityFriday = rootView.findViewById(id);
      if (checkboxAvailabilityFriday == null) {
        break missingId;
      }

      id = R.id.checkbox_availability_monday;
      CheckBox checkboxAvailabilityMonday = rootView.findViewById(id);
      if (checkboxAvailabilityMonday == null) {
        break missingId;
      }

      id = R.id.checkbox_availability_saturday;
      CheckBox checkboxAvailabilitySaturday = rootView.findViewById(id);
      if (checkboxAvailabilitySaturday == null) {
        break missingId;
      }

      id = R.id.checkbox_availability_sunday;
      CheckBox checkboxAvailabilitySunday = rootView.findViewById(id);
      if (checkboxAvailabilitySunday == null) {
        break missingId;
      }

      id = R.id.checkbox_availability_thursday;
      CheckBox checkboxAvailabilityThursday = rootView.findViewById(id);
      if (checkboxAvailabilityThursday == null) {
        break missingId;
      }

      id = R.id.checkbox_availability_tuesday;
      CheckBox checkboxAvailabilityTuesday = rootView.findViewById(id);
      if (checkboxAvailabilityTuesday == null) {
        break missingId;
      }

      id = R.id.checkbox_availability_wednesday;
      CheckBox checkboxAvailabilityWednesday = rootView.findViewById(id);
      if (checkboxAvailabilityWednesday == null) {
        break missingId;
      }

      id = R.id.checkbox_no_visits;
      CheckBox checkboxNoVisits = rootView.findViewById(id);
      if (checkboxNoVisits == null) {
        break missingId;
      }

      id = R.id.image_icon_warning;
      ImageView imageIconWarning = rootView.findViewById(id);
      if (imageIconWarning == null) {
        break missingId;
      }

      id = R.id.text_availability_days_title;
      TextView textAvailabilityDaysTitle = rootView.findViewById(id);
      if (textAvailabilityDaysTitle == null) {
        break missingId;
      }

      id = R.id.text_availability_time_description;
      TextView textAvailabilityTimeDescription = rootView.findViewById(id);
      if (textAvailabilityTimeDescription == null) {
        break missingId;
      }

      id = R.id.text_availability_time_title;
      TextView textAvailabilityTimeTitle = rootView.findViewById(id);
      if (textAvailabilityTimeTitle == null) {
        break missingId;
      }

      // Each time choice's description is looked up before its title, so with both afternoon texts
      // missing, the error names text_button_time_afternoon_description.
      id = R.id.text_button_time_afternoon_description;
      TextView textButtonTimeAfternoonDescription = rootView.findViewById(id);
      if (textButtonTimeAfternoonDescription == null) {
        break missingId;
      }

      id = R.id.text_button_time_afternoon_title;
      TextView textButtonTimeAfternoonTitle = rootView.findViewById(id);
      if (textButtonTimeAfternoonTitle == null) {
        break missingId;
      }

      id = R.id.text_button_time_evening_description;
      TextView textButtonTimeEveningDescription = rootView.findViewById(id);
      if (textButtonTimeEveningDescription == null) {
        break missingId;
      }

      id = R.id.text_button_time_evening_title;
      TextView textButtonTimeEveningTitle = rootView.findViewById(id);
      if (textButtonTimeEveningTitle == null) {
        break missingId;
      }

      id = R.id.text_button_time_morning_description;
      TextView textButtonTimeMorningDescription = rootView.findViewById(id);
      if (textButtonTimeMorningDescription == null) {
        break missingId;
      }

      id = R.id.text_button_time_morning_title;
      TextView textButtonTimeMorningTitle = rootView.findViewById(id);
      if (textButtonTimeMorningTitle == null) {
        break missingId;
      }

      id = R.id.text_visits_when_description;
      TextView textVisitsWhenDescription = rootView.findViewById(id);
      if (textVisitsWhenDescription == null) {
        break missingId;
      }

      id = R.id.text_visits_when_from;
      TextView textVisitsWhenFrom = rootView.findViewById(id);
      if (textVisitsWhenFrom == null) {
        break missingId;
      }

      id = R.id.text_visits_when_title;
      TextView textVisitsWhenTitle = rootView.findViewById(id);
      if (textVisitsWhenTitle == null) {
        break missingId;
      }

      id = R.id.view_banner_no_visits;
      ConstraintLayout viewBannerNoVisits = rootView.findViewById(id);
      if (viewBannerNoVisits == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all twenty-six lookups pass. The arguments
      // follow the constructor's order one for one.
      return new VisitPreferencesSectionBinding((ScrollView) rootView, buttonTimeAfternoon,
          buttonTimeEvening, buttonTimeMorning, buttonVisitDate, checkboxAvailabilityFriday,
          checkboxAvailabilityMonday, checkboxAvailabilitySaturday, checkboxAvailabilitySunday,
          checkboxAvailabilityThursday, checkboxAvailabilityTuesday, checkboxAvailabilityWednesday,
          checkboxNoVisits, imageIconWarning, textAvailabilityDaysTitle,
          textAvailabilityTimeDescription, textAvailabilityTimeTitle,
          textButtonTimeAfternoonDescription, textButtonTimeAfternoonTitle,
          textButtonTimeEveningDescription, textButtonTimeEveningTitle,
          textButtonTimeMorningDescription, textButtonTimeMorningTitle, textVisitsWhenDescription,
          textVisitsWhenFrom, textVisitsWhenTitle, viewBannerNoVisits);
    }
    // getResourceName yields the package:type/entry form of the id, so a missing warning icon, for
    // example, is reported by its full image_icon_warning name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException, so a layout that lacks any of the twenty-six views fails
    // at bind time rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
