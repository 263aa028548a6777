/*
 * Binds five required views (three Buttons, a LinearLayout and a TextView) found under a
 * ConstraintLayout root. There is no inflate method, so the caller inflates the layout first. bind
 * searches the root's tree for each ID in a fixed order and builds the binding only when every
 * view is found. Otherwise it throws NullPointerException naming the missing view.
 */
package com.evdara.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class ConnectionRequestEnquiryButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptEnquiryButton;

  @NonNull
  public final Button declineEnquiryButton;

  @NonNull
  public final Button purchasePremiumButton;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView infoText;

  private ConnectionRequestEnquiryButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptEnquiryButton, @NonNull Button declineEnquiryButton,
      @NonNull Button purchasePremiumButton, @NonNull LinearLayout buttonsLayout,
      @NonNull TextView infoText) {
    this.rootView = rootView;
    this.acceptEnquiryButton = acceptEnquiryButton;
    this.declineEnquiryButton = declineEnquiryButton;
    this.purchasePremiumButton = purchasePremiumButton;
    this.buttonsLayout = buttonsLayout;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionRequestEnquiryButtonsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id always holds the ID last tried, so a break names the first view missing in this order.
    // For example, if both enquiry buttons are found but button_purchase_premium is not, the error
    // names button_purchase_premium and the later views are never looked up.
    missingId: {
      id = R.id.button_accept_enquiry;
      Button acceptEnquiryButton = rootView.findViewById(id);
      if (acceptEnquiryButton == null) {
        break missingId;
      }

      id = R.id.button_decline_enquiry;
      Button declineEnquiryButton = rootView.findViewById(id);
      if (declineEnquiryButton == null) {
        break missingId;
      }

      id = R.id.button_purchase_premium;
      Button purchasePremiumButton = rootView.findViewById(id);
      if (purchasePremiumButton == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout buttonsLayout = rootView.findViewById(id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.text_info_buttons;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      // The cast comes only after every lookup has passed, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ConnectionRequestEnquiryButtonsBinding((ConstraintLayout) rootView, acceptEnquiryButton,
          declineEnquiryButton, purchasePremiumButton, buttonsLayout, infoText);
    }
    // getResourceName gives the full package:type/entry name, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
