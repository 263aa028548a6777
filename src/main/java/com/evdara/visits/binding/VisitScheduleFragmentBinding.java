/*
 * Binds the visit scheduling screen layout to typed fields, so callers can reach its views without
 * doing their own lookups. inflate builds the layout, optionally adds it to a parent, and hands
 * the root to bind. bind looks up all 21 required child views by ID and stops at the first absent
 * one, throwing an exception that names it; otherwise it passes every view positionally to the
 * private constructor. bind can also be called directly on an already inflated view, which must be
 * a FrameLayout whose tree holds every listed ID.
 */
package com.evdara.visits.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdara.presentation.remainingcharacterseditText.RemainingCharactersEditText;

import es.inmovens.badi.visits.R;

public final class VisitScheduleFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, which narrows
   * the return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The home and video visit type choices are ConstraintLayout containers, each with its own
   * image, title and description views below. Those views are bound from IDs that carry an extra
   * button segment, such as image_button_visit_type_home for imageVisitTypeHome.
   */
  @NonNull
  public final ConstraintLayout buttonVisitTypeHome;

  @NonNull
  public final ConstraintLayout buttonVisitTypeVideo;

  /**
   * Typed as RemainingCharactersEditText, so the view with ID edit_text_message must be that class
   * or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RemainingCharactersEditText editTextMessage;

  @NonNull
  public final ImageView imageVisitTypeHome;

  @NonNull
  public final ImageView imageVisitTypeVideo;

  /**
   * Declared as a plain View, so the layout may use any view type under layout_progress without
   * breaking bind.
   */
  @NonNull
  public final View layoutProgress;

  /**
   * The time slot and day of month containers are cast to LinearLayout in bind, so the layout must
   * use that class or a subclass for both IDs.
   */
  @NonNull
  public final LinearLayout layoutTimeSlot;

  @NonNull
  public final LinearLayout layoutVisitDayOfMonth;

  @NonNull
  public final TextView textVisitTypeHomeDescription;

  @NonNull
  public final TextView textVisitTypeHomeTitle;

  @NonNull
  public final TextView textVisitTypeVideoDescription;

  @NonNull
  public final TextView textVisitTypeVideoTitle;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textMessageTitle;

  /**
   * The afternoon, evening and morning slots each pair a TextView here with an indicator View
   * declared further down, matched by the same suffix in their IDs.
   */
  @NonNull
  public final TextView textTimeSlotAfternoon;

  @NonNull
  public final TextView textTimeSlotEvening;

  @NonNull
  public final TextView textTimeSlotMorning;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewTimeSlotIndicatorAfternoon;

  @NonNull
  public final View viewTimeSlotIndicatorEvening;

  @NonNull
  public final View viewTimeSlotIndicatorMorning;

  /**
   * Takes all 22 views positionally. Many of them share the TextView or View type, so swapping two
   * arguments here, or in the call from bind, still compiles but wires a field to the wrong view.
   */
  private VisitScheduleFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout buttonVisitTypeHome,
      @NonNull ConstraintLayout buttonVisitTypeVideo,
      @NonNull RemainingCharactersEditText editTextMessage,
      @NonNull ImageView imageVisitTypeHome, @NonNull ImageView imageVisitTypeVideo,
      @NonNull View layoutProgress, @NonNull LinearLayout layoutTimeSlot,
      @NonNull LinearLayout layoutVisitDayOfMonth,
      @NonNull TextView textVisitTypeHomeDescription, @NonNull TextView textVisitTypeHomeTitle,
      @NonNull TextView textVisitTypeVideoDescription,
      @NonNull TextView textVisitTypeVideoTitle, @NonNull TextView textDescription,
      @NonNull TextView textMessageTitle, @NonNull TextView textTimeSlotAfternoon,
      @NonNull TextView textTimeSlotEvening, @NonNull TextView textTimeSlotMorning,
      @NonNull TextView textTitle, @NonNull View viewTimeSlotIndicatorAfternoon,
      @NonNull View viewTimeSlotIndicatorEvening, @NonNull View viewTimeSlotIndicatorMorning) {
    this.rootView = rootView;
    this.buttonVisitTypeHome = buttonVisitTypeHome;
    this.buttonVisitTypeVideo = buttonVisitTypeVideo;
    this.editTextMessage = editTextMessage;
    this.imageVisitTypeHome = imageVisitTypeHome;
    this.imageVisitTypeVideo = imageVisitTypeVideo;
    this.layoutProgress = layoutProgress;
    this.layoutTimeSlot = layoutTimeSlot;
    this.layoutVisitDayOfMonth = layoutVisitDayOfMonth;
    this.textVisitTypeHomeDescription = textVisitTypeHomeDescription;
    this.textVisitTypeHomeTitle = textVisitTypeHomeTitle;
    this.textVisitTypeVideoDescription = textVisitTypeVideoDescription;
    this.textVisitTypeVideoTitle = textVisitTypeVideoTitle;
    this.textDescription = textDescription;
    this.textMessageTitle = textMessageTitle;
    this.textTimeSlotAfternoon = textTimeSlotAfternoon;
    this.textTimeSlotEvening = textTimeSlotEvening;
    this.textTimeSlotMorning = textTimeSlotMorning;
    this.textTitle = textTitle;
    this.viewTimeSlotIndicatorAfternoon = viewTimeSlotIndicatorAfternoon;
    this.viewTimeSlotIndicatorEvening = viewTimeSlotIndicatorEvening;
    this.viewTimeSlotIndicatorMorning = viewTimeSlotIndicatorMorning;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets LayoutInflater give the root layout
    // params from the parent while leaving attachment to the next step. Setting attachToParent to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_visit_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitScheduleFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run in alphabetical order of ID name, which decides which view is reported when
    // several are absent. For example, if both layout_progress and text_title are missing, the
    // block breaks at layout_progress and only that name appears in the exception.
    missingId: {
      id = R.id.button_visit_type_home;
      // findViewById searches the root and its descendants, and its result is cast to the declared
      // type on assignment. A view with the right ID but the wrong class therefore throws
      // ClassCastException instead of reaching the missing-view path.
      ConstraintLayout buttonVisitTypeHome = rootView.findViewById(id);
      if (buttonVisitTypeHome == null) {
        break missingId;
      }

      id = R.id.button_visit_type_video;
      ConstraintLayout buttonVisitTypeVideo = rootView.findViewById(id);
      if (buttonVisitTypeVideo == null) {
        break missingId;
      }

      id = R.id.edit_text_message;
      RemainingCharactersEditText editTextMessage = rootView.findViewById(id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.image_button_visit_type_home;
      ImageView imageVisitTypeHome = rootView.findViewById(id);
      if (imageVisitTypeHome == null) {
        break missingId;
      }

      id = R.id.image_button_visit_type_video;
      ImageView imageVisitTypeVideo = rootView.findViewById(id);
      if (imageVisitTypeVideo == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      View layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layout_time_slot;
      LinearLayout layoutTimeSlot = rootView.findViewById(id);
      if (layoutTimeSlot == null) {
        break missingId;
      }

      id = R.id.layout_visit_day_of_month;
      LinearLayout layoutVisitDayOfMonth = rootView.findViewById(id);
      if (layoutVisitDayOfMonth == null) {
        break missingId;
      }

      id = R.id.text_button_visit_type_home_description;
      TextView textVisitTypeHomeDescription = rootView.findViewById(id);
      if (textVisitTypeHomeDescription == null) {
        break missingId;
      }

      id = R.id.text_button_visit_type_home_title;
      TextView textVisitTypeHomeTitle = rootView.findViewById(id);
      if (textVisitTypeHomeTitle == null) {
        break missingId;
      }

      id = R.id.text_button_visit_type_video_description;
      TextView textVisitTypeVideoDescription = rootView.findViewById(id);
      if (textVisitTypeVideoDescription == null) {
        break missingId;
      }

      id = R.id.text_button_visit_type_video_title;
      TextView textVisitTypeVideoTitle = rootView.findViewById(id);
      if (textVisitTypeVideoTitle == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_message_title;
      TextView textMessageTitle = rootView.findViewById(id);
      if (textMessageTitle == null) {
        break missingId;
      }

      id = R.id.text_time_slot_afternoon;
      TextView textTimeSlotAfternoon = rootView.findViewById(id);
      if (textTimeSlotAfternoon == null) {
        break missingId;
      }

      id = R.id.text_time_slot_evening;
      TextView textTimeSlotEvening = rootView.findViewById(id);
      if (textTimeSlotEvening == null) {
        break missingId;
      }

      id = R.id.text_time_slot_morning;
      TextView textTimeSlotMorning = rootView.findViewById(id);
      if (textTimeSlotMorning == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_time_slot_indicator_afternoon;
      View viewTimeSlotIndicatorAfternoon = rootView.findViewById(id);
      if (viewTimeSlotIndicatorAfternoon == null) {
        break missingId;
      }

      id = R.id.view_time_slot_indicator_evening;
      View viewTimeSlotIndicatorEvening = rootView.findViewById(id);
      if (viewTimeSlotIndicatorEvening == null) {
        break missingId;
      }

      id = R.id.view_time_slot_indicator_morning;
      View viewTimeSlotIndicatorMorning = rootView.findViewById(id);
      if (viewTimeSlotIndicatorMorning == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeed. The cast requires the root itself to be a
      // FrameLayout, or a ClassCastException is thrown.
      return new VisitScheduleFragmentBinding((FrameLayout) rootView, buttonVisitTypeHome,
          buttonVisitTypeVideo, editTextMessage, imageVisitTypeHome, imageVisitTypeVideo,
          layoutProgress, layoutTimeSlot, layoutVisitDayOfMonth, textVisitTypeHomeDescription,
          textVisitTypeHomeTitle, textVisitTypeVideoDescription, textVisitTypeVideoTitle,
          textDescription, textMessageTitle, textTimeSlotAfternoon, textTimeSlotEvening,
          textTimeSlotMorning, textTitle, viewTimeSlotIndicatorAfternoon,
          viewTimeSlotIndicatorEvening, viewTimeSlotIndicatorMorning);
    }
    // id still holds the ID of the lookup that failed. getResourceName turns it into its full
    // package:type/entry name, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
