/*
 * Binds PaymentDataActivity's toolbar, progress and content views, its three text fields and its
 * two verify buttons. It also attaches debouncing click listeners for verify phone, verify email
 * and add card. The add-card view is looked up only for its click handler and is stored on no
 * activity field, so this binding holds the only reference to it. unbind clears every field and
 * listener that the constructor set, and it throws if called a second time.
 */
package com.evdara.presentation.settings.payments;

import com.google.android.material.textfield.TextInputEditText;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class PaymentDataActivity_ViewBinding implements Unbinder {
  private PaymentDataActivity target;

  /**
   * These views are kept here so unbind can remove their listeners after it has cleared the
   * activity's fields.
   */
  private View navigateToVerifyEmailView;

  private View navigateToVerifyPhoneView;

  private View addCreditCardView;

  public PaymentDataActivity_ViewBinding(PaymentDataActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.contentView = Utils.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.progressView = Utils.findRequiredView(source, R.id.view_progress, "field 'progressView'");
    target.creditCardTextInputEditText = Utils.findRequiredViewAsType(source, R.id.tied_credit_card, "field 'creditCardTextInputEditText'", TextInputEditText.class);
    target.phoneNumberTextInputEditText = Utils.findRequiredViewAsType(source, R.id.tied_phone_number, "field 'phoneNumberTextInputEditText'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.button_navigate_to_verify_phone, "field 'navigateToVerifyPhoneButton' and method 'onClickNavigateToVerifyPhone'");
    // castView checks that the view found for the field is a FrameLayout; the same view then gets
    // the click listener.
    target.navigateToVerifyPhoneButton = Utils.castView(view, R.id.button_navigate_to_verify_phone, "field 'navigateToVerifyPhoneButton'", FrameLayout.class);
    navigateToVerifyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNavigateToVerifyPhone();
      }
    });
    target.emailTextInputEditText = Utils.findRequiredViewAsType(source, R.id.tied_email, "field 'emailTextInputEditText'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.button_navigate_to_verify_email, "field 'navigateToVerifyEmailButton' and method 'onClickNavigateToVerifyEmail'");
    target.navigateToVerifyEmailButton = Utils.castView(view, R.id.button_navigate_to_verify_email, "field 'navigateToVerifyEmailButton'", FrameLayout.class);
    navigateToVerifyEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNavigateToVerifyEmail();
      }
    });
    // The lookup is required even though no field receives the view, so a layout without this id
    // fails here.
    view = Utils.findRequiredView(source, R.id.button_add_credit_card, "method 'onClickCreditCard'");
    addCreditCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCreditCard();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentDataActivity target = this.target;
    // target is nulled below, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.contentView = null;
    target.progressView = null;
    target.creditCardTextInputEditText = null;
    target.phoneNumberTextInputEditText = null;
    target.navigateToVerifyPhoneButton = null;
    target.emailTextInputEditText = null;
    target.navigateToVerifyEmailButton = null;

    // The anonymous listeners reference the activity through target, so they are removed here to
    // keep the views from holding the activity after unbinding.
    navigateToVerifyPhoneView.setOnClickListener(null);
    navigateToVerifyPhoneView = null;
    navigateToVerifyEmailView.setOnClickListener(null);
    navigateToVerifyEmailView = null;
    addCreditCardView.setOnClickListener(null);
    addCreditCardView = null;
  }
}
