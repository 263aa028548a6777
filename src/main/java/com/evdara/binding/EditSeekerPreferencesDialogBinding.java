/*
 * Holds direct references to the views of the dialog_edit_seeker_preferences layout, so callers
 * can read and set the seeker preference inputs without repeated lookups. Callers either call
 * inflate, which builds the layout and hands the new root to bind, or call bind on a root they
 * already hold. bind resolves each required id in a fixed order and stops at the first that is
 * absent, reporting that id by name in a NullPointerException. When all ids are present, bind
 * passes the views to the private constructor, so an instance never holds a missing view. The
 * nested progress view is wrapped in its own ProgressViewBinding rather than kept as a bare view.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomappbar.BottomAppBar;

import es.inmovens.badi.R;

public final class EditSeekerPreferencesDialogBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the view it receives to CoordinatorLayout, so
   * the layout's outermost element must be that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final LinearLayout layoutSpecificDate;

  @NonNull
  public final RadioButton radioButtonMoveInAny;

  @NonNull
  public final RadioButton radioButtonMoveInDate;

  @NonNull
  public final RadioButton radioButtonMoveInNow;

  @NonNull
  public final RadioButton radioButtonMoveJustMe;

  @NonNull
  public final RadioButton radioButtonMoveOtherAndMe;

  @NonNull
  public final RadioButton radioButtonPropertyTypeAny;

  @NonNull
  public final RadioButton radioButtonPropertyTypeEntirePlace;

  @NonNull
  public final RadioButton radioButtonPropertyTypePrivateRoom;

  @NonNull
  public final RadioGroup radioGroupMoveIn;

  @NonNull
  public final RadioGroup radioGroupPropertyType;

  @NonNull
  public final RadioGroup radioGroupWhoMove;

  @NonNull
  public final Spinner spinnerMoveOtherAndMe;

  /**
   * Typed EditText, unlike the plain TextView fields below, so callers can read and change the
   * entered budget text through it.
   */
  @NonNull
  public final EditText textBudget;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDateModify;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView titleWhoMove;

  /**
   * Holds the included progress view as its own binding instead of a bare View, so that view's
   * children are reached through viewProgress's fields rather than through this class.
   */
  @NonNull
  public final ProgressViewBinding viewProgress;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null; the constructor stores them without further checks.
   */
  private EditSeekerPreferencesDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull ImageButton buttonClose,
      @NonNull Button buttonContinue, @NonNull LinearLayout layoutSpecificDate,
      @NonNull RadioButton radioButtonMoveInAny, @NonNull RadioButton radioButtonMoveInDate,
      @NonNull RadioButton radioButtonMoveInNow, @NonNull RadioButton radioButtonMoveJustMe,
      @NonNull RadioButton radioButtonMoveOtherAndMe,
      @NonNull RadioButton radioButtonPropertyTypeAny,
      @NonNull RadioButton radioButtonPropertyTypeEntirePlace,
      @NonNull RadioButton radioButtonPropertyTypePrivateRoom,
      @NonNull RadioGroup radioGroupMoveIn, @NonNull RadioGroup radioGroupPropertyType,
      @NonNull RadioGroup radioGroupWhoMove, @NonNull Spinner spinnerMoveOtherAndMe,
      @NonNull EditText textBudget, @NonNull TextView textDate, @NonNull TextView textDateModify,
      @NonNull TextView textLocation, @NonNull TextView titleWhoMove,
      @NonNull ProgressViewBinding viewProgress) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.buttonClose = buttonClose;
    this.buttonContinue = buttonContinue;
    this.layoutSpecificDate = layoutSpecificDate;
    this.radioButtonMoveInAny = radioButtonMoveInAny;
    this.radioButtonMoveInDate = radioButtonMoveInDate;
    this.radioButtonMoveInNow = radioButtonMoveInNow;
    this.radioButtonMoveJustMe = radioButtonMoveJustMe;
    this.radioButtonMoveOtherAndMe = radioButtonMoveOtherAndMe;
    this.radioButtonPropertyTypeAny = radioButtonPropertyTypeAny;
    this.radioButtonPropertyTypeEntirePlace = radioButtonPropertyTypeEntirePlace;
    this.radioButtonPropertyTypePrivateRoom = radioButtonPropertyTypePrivateRoom;
    this.radioGroupMoveIn = radioGroupMoveIn;
    this.radioGroupPropertyType = radioGroupPropertyType;
    this.radioGroupWhoMove = radioGroupWhoMove;
    this.spinnerMoveOtherAndMe = spinnerMoveOtherAndMe;
    this.textBudget = textBudget;
    this.textDate = textDate;
    this.textDateModify = textDateModify;
    this.textLocation = textLocation;
    this.titleWhoMove = titleWhoMove;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root view bind was given. Show or attach this view rather than a fresh
    // inflation, so the fields stay tied to what is on screen.
    return rootView;
  }

  @NonNull
  public static EditSeekerPreferencesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater has no parent to build layout params for the root, and
    // nothing is attached; the caller must add getRoot() to a container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSeekerPreferencesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root itself and
    // not the parent. The parent is still passed so that the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.dialog_edit_seeker_preferences, parent, false);
    // Attaching by hand keeps the layout root as the value handed to bind. A true flag needs a
    // non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditSeekerPreferencesDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup. When a lookup returns null and the block is left, this
    // variable still names the view that was absent.
    int id;
    // Leaving this labelled block by break skips the constructor call and falls through to the
    // error at the end. Control cannot fall off the block's end, because the block ends in a
    // return.
    missingId: {
      id = R.id.bottomAppBar;
      // Each findViewById result is cast to the declared local type. If the layout uses another
      // class under the same id, this throws ClassCastException here instead of reaching the
      // missing-id report. Lookups run in this order, so with both bottomAppBar and button_close
      // absent, only bottomAppBar is named.
      BottomAppBar bottomAppBar = rootView.findViewById(id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageButton buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_continue;
      Button buttonContinue = rootView.findViewById(id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.layout_specific_date;
      LinearLayout layoutSpecificDate = rootView.findViewById(id);
      if (layoutSpecificDate == null) {
        break missingId;
      }

      id = R.id.radio_button_move_in_any;
      RadioButton radioButtonMoveInAny = rootView.findViewById(id);
      if (radioButtonMoveInAny == null) {
        break missingId;
      }

      id = R.id.radio_button_move_in_date;
      RadioButton radioButtonMoveInDate = rootView.findViewById(id);
      if (radioButtonMoveInDate == null) {
        break missingId;
      }

      id = R.id.radio_button_move_in_now;
      RadioButton radioButtonMoveInNow = rootView.findViewById(id);
      if (radioButtonMoveInNow == null) {
        break missingId;
      }

      id = R.id.radio_button_move_just_me;
      RadioButton radioButtonMoveJustMe = rootView.findViewById(id);
      if (radioButtonMoveJustMe == null) {
        break missingId;
      }

      id = R.id.radio_button_move_other_and_me;
      RadioButton radioButtonMoveOtherAndMe = rootView.findViewById(id);
      if (radioButtonMoveOtherAndMe == null) {
        break missingId;
      }

      id = R.id.radio_button_property_type_any;
      RadioButton radioButtonPropertyTypeAny = rootView.findViewById(id);
      if (radioButtonPropertyTypeAny == null) {
        break missingId;
      }

      id = R.id.radio_button_property_type_entire_place;
      RadioButton radioButtonPropertyTypeEntirePlace = rootView.findViewById(id);
      if (radioButtonPropertyTypeEntirePlace == null) {
        break missingId;
      }

      id = R.id.radio_button_property_type_private_room;
      RadioButton radioButtonPropertyTypePrivateRoom = rootView.findViewById(id);
      if (radioButtonPropertyTypePrivateRoom == null) {
        break missingId;
      }

      id = R.id.radio_group_move_in;
      RadioGroup radioGroupMoveIn = rootView.findViewById(id);
      if (radioGroupMoveIn == null) {
        break missingId;
      }

      id = R.id.radio_group_property_type;
      RadioGroup radioGroupPropertyType = rootView.findViewById(id);
      if (radioGroupPropertyType == null) {
        break missingId;
      }

      id = R.id.radio_group_who_move;
      RadioGroup radioGroupWhoMove = rootView.findViewById(id);
      if (radioGroupWhoMove == null) {
        break missingId;
      }

      id = R.id.spinner_move_other_and_me;
      Spinner spinnerMoveOtherAndMe = rootView.findViewById(id);
      if (spinnerMoveOtherAndMe == null) {
        break missingId;
      }

      id = R.id.text_budget;
      EditText textBudget = rootView.findViewById(id);
      if (textBudget == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_date_modify;
      TextView textDateModify = rootView.findViewById(id);
      if (textDateModify == null) {
        break missingId;
      }

      id = R.id.text_location;
      TextView textLocation = rootView.findViewById(id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.title_who_move;
      TextView titleWhoMove = rootView.findViewById(id);
      if (titleWhoMove == null) {
        break missingId;
      }

      id = R.id.view_progress;
      // Looked up as a plain View and handed to ProgressViewBinding.bind; any exception that call
      // throws passes straight out of this method.
      View viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }
      ProgressViewBinding binding_viewProgress = ProgressViewBinding.bind(viewProgress);

      // The root cast happens only after every lookup succeeds, so a root of the wrong class
      // raises ClassCastException only for an otherwise complete layout.
      return new EditSeekerPreferencesDialogBinding((CoordinatorLayout) rootView, bottomAppBar,
          buttonClose, buttonContinue, layoutSpecificDate, radioButtonMoveInAny,
          radioButtonMoveInDate, radioButtonMoveInNow, radioButtonMoveJustMe,
          radioButtonMoveOtherAndMe, radioButtonPropertyTypeAny, radioButtonPropertyTypeEntirePlace,
          radioButtonPropertyTypePrivateRoom, radioGroupMoveIn, radioGroupPropertyType,
          radioGroupWhoMove, spinnerMoveOtherAndMe, textBudget, textDate, textDateModify,
          textLocation, titleWhoMove, binding_viewProgress);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException even though nothing was dereferenced, so callers that catch
    // failures here must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
