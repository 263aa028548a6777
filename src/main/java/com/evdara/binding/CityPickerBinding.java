/*
 * Gives typed references to the views of the activity_city_picker layout, so callers use fields
 * instead of searching by ID. Both inflate overloads create the view tree and pass it to bind.
 * bind resolves each listed ID under the root and throws on the first one it cannot find. The
 * private constructor then stores the results, and getRoot hands back the top view.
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

public final class CityPickerBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the given view to CoordinatorLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView buttonClearText;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final Button buttonCurrentLocation;

  @NonNull
  public final EditText editTextAutocomplete;

  /**
   * Same object as rootView: bind takes it from the root by a cast, not by an ID lookup, so no ID
   * is checked for it.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout layoutInputSearch;

  @NonNull
  public final RecyclerView recyclerViewAutocompletePlaces;

  @NonNull
  public final TextView textExample;

  @NonNull
  public final TextView textTitle;

  private CityPickerBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView buttonClearText,
      @NonNull ImageButton buttonClose, @NonNull Button buttonCurrentLocation,
      @NonNull EditText editTextAutocomplete, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout layoutInputSearch,
      @NonNull RecyclerView recyclerViewAutocompletePlaces, @NonNull TextView textExample,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonClearText = buttonClearText;
    this.buttonClose = buttonClose;
    this.buttonCurrentLocation = buttonCurrentLocation;
    this.editTextAutocomplete = editTextAutocomplete;
    this.coordinatorLayout = coordinatorLayout;
    this.layoutInputSearch = layoutInputSearch;
    this.recyclerViewAutocompletePlaces = recyclerViewAutocompletePlaces;
    this.textExample = textExample;
    this.textTitle = textTitle;
  }

  /**
   * Narrows the interface's View return type to CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the new tree is attached nowhere and the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout parameters and the
    // explicit addView below does the attaching. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_city_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityPickerBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labelled block, skips the return and lands on the error path, with id
    // still holding the ID whose lookup gave null. For example, if button_close is absent, id is
    // its ID on exit and the lookups after it never run.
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

      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.layout_input_search;
      LinearLayout layoutInputSearch = rootView.findViewById(id);
      if (layoutInputSearch == null) {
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

      return new CityPickerBinding((CoordinatorLayout) rootView, buttonClearText, buttonClose,
          buttonCurrentLocation, editTextAutocomplete, coordinatorLayout, layoutInputSearch,
          recyclerViewAutocompletePlaces, textExample, textTitle);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" name, so the message
    // names the absent view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
