/*
 * Binds an inflated view tree to typed references for its arrow image, icon, spinner and
 * default-value text. bind looks up each child by ID in a fixed order and throws with the resource
 * name of the first one missing. inflate adds the layout's views directly to a required parent and
 * then binds against that parent.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class ViewLengthPeriodSpinnerBinding implements ViewBinding {
  /**
   * This is whatever view bind received, so after inflate it is the caller's parent rather than a
   * new root.
   */
  private final View rootView;

  public final ImageView imageArrowDown;

  public final ImageView icon;

  public final Spinner spinnerLength;

  public final TextView defaultValue;

  private ViewLengthPeriodSpinnerBinding(View rootView, ImageView imageArrowDown, ImageView icon,
      Spinner spinnerLength, TextView defaultValue) {
    this.rootView = rootView;
    this.imageArrowDown = imageArrowDown;
    this.icon = icon;
    this.spinnerLength = spinnerLength;
    this.defaultValue = defaultValue;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewLengthPeriodSpinnerBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the failing ID,
    // which the code after the block turns into a readable name for the exception.
    missingId: {
      id = R.id.image_arrow_down;
      ImageView imageArrowDown = rootView.findViewById(id);
      if (imageArrowDown == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.spSpinnerLength;
      Spinner spinnerLength = rootView.findViewById(id);
      if (spinnerLength == null) {
        break missingId;
      }

      id = R.id.tvDefaultValue;
      TextView defaultValue = rootView.findViewById(id);
      if (defaultValue == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new ViewLengthPeriodSpinnerBinding(rootView, imageArrowDown, icon, spinnerLength,
          defaultValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewLengthPeriodSpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate attaches the new views to parent, which is
    // why parent is checked first.
    inflater.inflate(R.layout.view_length_period_spinner, parent);
    // Binding against parent makes getRoot return the caller's parent.
    return bind(parent);
  }
}
