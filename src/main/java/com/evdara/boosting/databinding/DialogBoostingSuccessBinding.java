/*
 * Binds the four required views of the boosting success dialog layout to typed fields. inflate
 * builds the view tree and passes its root to bind, which looks up each view by ID, throws naming
 * the first one missing, and otherwise builds the binding through the private constructor, so
 * every public field is non-null.
 */
package com.evdara.boosting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.boosting.R;

public final class DialogBoostingSuccessBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed as CoordinatorLayout because bind casts the root to that
   * class.
   */
  private final CoordinatorLayout rootView;

  public final Button buttonPrimary;

  public final ImageView imageHeader;

  public final TextView textDescription;

  public final TextView textTitle;

  private DialogBoostingSuccessBinding(CoordinatorLayout rootView,
      Button buttonPrimary, ImageView imageHeader,
      TextView textDescription, TextView textTitle) {
    this.rootView = rootView;
    this.buttonPrimary = buttonPrimary;
    this.imageHeader = imageHeader;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout params and is not attached.
   */
  public static DialogBoostingSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogBoostingSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so root is the dialog layout's own top view; parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_boosting_success, parent, false);
    // Passing attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogBoostingSuccessBinding bind(View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button_primary;
      Button buttonPrimary = rootView.findViewById(id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.image_header;
      ImageView imageHeader = rootView.findViewById(id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new DialogBoostingSuccessBinding((CoordinatorLayout) rootView, buttonPrimary,
          imageHeader, textDescription, textTitle);
    }
    // id is still the ID whose lookup failed; with image_header absent, the message ends with a
    // name of the form package:id/image_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
