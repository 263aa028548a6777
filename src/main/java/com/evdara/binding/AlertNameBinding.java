/*
 * Gives typed access to the save-search dialog's views: a name input and two text views, held
 * inside a LinearLayout root. inflate loads the dialog_save_search layout and hands its root to
 * bind, which finds each child by id and stores them in final fields.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class AlertNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextSavedSearchName;

  @NonNull
  public final TextView textSaveSearchDescription;

  @NonNull
  public final TextView textSaveSearchTitle;

  private AlertNameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextSavedSearchName,
      @NonNull TextView textSaveSearchDescription, @NonNull TextView textSaveSearchTitle) {
    this.rootView = rootView;
    this.editTextSavedSearchName = editTextSavedSearchName;
    this.textSaveSearchDescription = textSaveSearchDescription;
    this.textSaveSearchTitle = textSaveSearchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching when attachToParent is true goes through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_save_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run edit_text_saved_search_name, then the description, then the title; the first one
    // absent ends the block and is the one named.
    missingId: {
      id = R.id.edit_text_saved_search_name;
      EditText editTextSavedSearchName = rootView.findViewById(id);
      if (editTextSavedSearchName == null) {
        break missingId;
      }

      id = R.id.text_save_search_description;
      TextView textSaveSearchDescription = rootView.findViewById(id);
      if (textSaveSearchDescription == null) {
        break missingId;
      }

      id = R.id.text_save_search_title;
      TextView textSaveSearchTitle = rootView.findViewById(id);
      if (textSaveSearchTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type passes all three
      // lookups and then throws ClassCastException.
      return new AlertNameBinding((LinearLayout) rootView, editTextSavedSearchName,
          textSaveSearchDescription, textSaveSearchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
