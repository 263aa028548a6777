/*
 * Holds typed references to the views of the address picker layout, so callers reach them without
 * repeated lookups. inflate builds the view tree from R.layout.activity_address_picker and passes
 * its root to bind. bind finds each required child by ID in a fixed order, then either builds the
 * binding through the private constructor or throws, naming the first ID it could not find. The
 * root must be a CoordinatorLayout and is stored twice: as rootView for getRoot and as the public
 * coordinatorLayout field. Every field is final and set once, so a binding always points at a
 * single view tree.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class ActivityAddressPickerBinding implements ViewBinding {
  /**
   * This is the same object as coordinatorLayout; it stays private and is exposed through getRoot,
   * which the ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView buttonClearText;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final Button buttonConfirmation;

  @NonNull
  public final Button buttonCurrentLocation;

  @NonNull
  public final EditText editTextAutocomplete;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout layoutInputSearch;

  @NonNull
  public final LinearLayout layoutMap;

  @NonNull
  public final RecyclerView recyclerViewAutocompletePlaces;

  @NonNull
  public final TextView textExample;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewDotCenterMap;

  /**
   * Private, so bind is the only caller, and every argument has been checked for null before it
   * arrives here.
   */
  private ActivityAddressPickerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView buttonClearText, @NonNull ImageButton buttonClose,
      @NonNull Button buttonConfirmation, @NonNull Button buttonCurrentLocation,
      @NonNull EditText editTextAutocomplete, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout layoutInputSearch, @NonNull LinearLayout layoutMap,
      @NonNull RecyclerView recyclerViewAutocompletePlaces, @NonNull TextView textExample,
      @NonNull TextView textTitle, @NonNull View viewDotCenterMap) {
    this.rootView = rootView;
    this.buttonClearText = buttonClearText;
    this.buttonClose = buttonClose;
    this.buttonConfirmation = buttonConfirmation;
    this.buttonCurrentLocation = buttonCurrentLocation;
    this.editTextAutocomplete = editTextAutocomplete;
    this.coordinatorLayout = coordinatorLayout;
    this.layoutInputSearch = layoutInputSearch;
    this.layoutMap = layoutMap;
    this.recyclerViewAutocompletePlaces = recyclerViewAutocompletePlaces;
    this.textExample = textExample;
    this.textTitle = textTitle;
    this.viewDotCenterMap = viewDotCenterMap;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the new tree gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityAddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root rather than the parent,
    // and that root is the view bind needs. Passing parent still lets the XML layout parameters be
    // resolved against it.
    View root = inflater.inflate(R.layout.activity_address_picker, parent, false);
    // Attaching is done here by hand instead, so parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree already built from this layout, including one inflated elsewhere.
   */
  @NonNull
  public static ActivityAddressPickerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw below, so only a tree holding every view reaches the constructor.
    missingId: {
      id = R.id.button_clear_text;
      ImageView buttonClearText = rootView.findViewById(id);
      if (buttonClearText == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageButton buttonClose = rootView.findViewById(id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_confirmation;
      Button buttonConfirmation = rootView.findViewById(id);
      if (buttonConfirmation == null) {
        break missingId;
      }

      id = R.id.button_current_location;
      Button buttonCurrentLocation = rootView.findViewById(id);
      if (buttonCurrentLocation == null) {
        break missingId;
      }

      id = R.id.edit_text_autocomplete;
      EditText editTextAutocomplete = rootView.findViewById(id);
      if (editTextAutocomplete == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is this view; a root of another type fails
      // with ClassCastException instead of the missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.layout_input_search;
      LinearLayout layoutInputSearch = rootView.findViewById(id);
      if (layoutInputSearch == null) {
        break missingId;
      }

      id = R.id.layout_map;
      LinearLayout layoutMap = rootView.findViewById(id);
      if (layoutMap == null) {
        break missingId;
      }

      id = R.id.recycler_view_autocomplete_places;
      RecyclerView recyclerViewAutocompletePlaces = rootView.findViewById(id);
      if (recyclerViewAutocompletePlaces == null) {
        break missingId;
      }

      id = R.id.text_example;
      TextView textExample = rootView.findViewById(id);
      if (textExample == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_dot_center_map;
      View viewDotCenterMap = rootView.findViewById(id);
      if (viewDotCenterMap == null) {
        break missingId;
      }

      return new ActivityAddressPickerBinding((CoordinatorLayout) rootView, buttonClearText,
          buttonClose, buttonConfirmation, buttonCurrentLocation, editTextAutocomplete,
          coordinatorLayout, layoutInputSearch, layoutMap, recyclerViewAutocompletePlaces,
          textExample, textTitle, viewDotCenterMap);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. If
    // button_close is absent, for example, id still holds R.id.button_close when the break
    // happens, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
