/*
 * Holds typed references to the buttons sub-layout, whose root must be a ConstraintLayout; bind()
 * finds its five required children by ID and throws on the first missing one, naming it. Instances
 * come only from bind() on an already inflated view, as ActivityEnquiryResponseBinding.bind
 * supplies.
 */
package com.evdara.feature.enquiry_response.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.enquiry_response.R;

public final class EnquiryResponseButtonsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button buttonAccept;

  public final Button buttonDecline;

  public final Button buttonPurchase;

  public final LinearLayout layoutButtons;

  public final TextView textAdditionalInfo;

  private EnquiryResponseButtonsBinding(ConstraintLayout rootView, Button buttonAccept,
      Button buttonDecline, Button buttonPurchase, LinearLayout layoutButtons,
      TextView textAdditionalInfo) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.buttonDecline = buttonDecline;
    this.buttonPurchase = buttonPurchase;
    this.layoutButtons = layoutButtons;
    this.textAdditionalInfo = textAdditionalInfo;
  }

  /**
   * Root view of this layout.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EnquiryResponseButtonsBinding bind(View rootView) {
    int id;
    // Same labeled-block pattern as the enclosing screen binding: id keeps the last ID tried so
    // the throw can report it.
    missingId: {
      id = R.id.button_accept;
      Button buttonAccept = rootView.findViewById(id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.button_decline;
      Button buttonDecline = rootView.findViewById(id);
      if (buttonDecline == null) {
        break missingId;
      }

      id = R.id.button_purchase;
      Button buttonPurchase = rootView.findViewById(id);
      if (buttonPurchase == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = rootView.findViewById(id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.text_additional_info;
      TextView textAdditionalInfo = rootView.findViewById(id);
      if (textAdditionalInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new EnquiryResponseButtonsBinding((ConstraintLayout) rootView, buttonAccept,
          buttonDecline, buttonPurchase, layoutButtons, textAdditionalInfo);
    }
    // Only reached through a break; the NullPointerException propagates to whoever called bind,
    // including the parent binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
