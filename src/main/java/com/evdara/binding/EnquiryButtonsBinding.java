/*
 * Wraps an already inflated view that holds a primary button, a secondary button and a text view,
 * giving typed access to each. The class has no inflate method, so it is built only through bind
 * on a root obtained elsewhere. bind checks the three ids in order and throws a
 * NullPointerException naming the first missing one; otherwise it casts the root to LinearLayout.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class EnquiryButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonPrimary;

  @NonNull
  public final Button buttonSecondary;

  @NonNull
  public final TextView enquiryText;

  private EnquiryButtonsBinding(@NonNull LinearLayout rootView, @NonNull Button buttonPrimary,
      @NonNull Button buttonSecondary, @NonNull TextView enquiryText) {
    this.rootView = rootView;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.enquiryText = enquiryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnquiryButtonsBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips construction and lands on the error below, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.button_primary;
      Button buttonPrimary = rootView.findViewById(id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.button_secondary;
      Button buttonSecondary = rootView.findViewById(id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = R.id.enquiry_text;
      TextView enquiryText = rootView.findViewById(id);
      if (enquiryText == null) {
        break missingId;
      }

      return new EnquiryButtonsBinding((LinearLayout) rootView, buttonPrimary, buttonSecondary,
          enquiryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
