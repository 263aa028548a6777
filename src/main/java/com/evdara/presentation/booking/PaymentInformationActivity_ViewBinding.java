/*
 * Connects PaymentInformationActivity to its layout. The constructor looks up each view by ID
 * under source, stores the widgets in the activity's fields, and gives four views click listeners
 * that call the activity's handlers. The four clickable views are also kept here so unbind can
 * take their listeners off. unbind nulls the activity's fields and removes those listeners; it may
 * run only once, and a second call throws.
 */
package com.evdara.presentation.booking;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class PaymentInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PaymentInformationActivity target;

  private View addCreditCardView;

  private View nextPaymentInformationView;

  private View verifyEmailView;

  private View verifyPhoneView;

  public PaymentInformationActivity_ViewBinding(final PaymentInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws when the ID is absent from source, and the quoted text names the field or
    // method in that error. The AsType form also fails when the view has a different class.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.activity_payment_information, "field 'mainLayout'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.contentView = Utils.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.progressView = Utils.findRequiredView(source, R.id.view_progress, "field 'progressView'");
    target.creditCardTextInputLayout = Utils.findRequiredViewAsType(source, R.id.til_credit_card, "field 'creditCardTextInputLayout'", TextInputLayout.class);
    target.creditCardTextInputEditText = Utils.findRequiredViewAsType(source, R.id.tied_credit_card, "field 'creditCardTextInputEditText'", TextInputEditText.class);
    target.phoneNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.til_phone_number, "field 'phoneNumberTextInputLayout'", TextInputLayout.class);
    target.phoneNumberTextInputEditText = Utils.findRequiredViewAsType(source, R.id.tied_phone_number, "field 'phoneNumberTextInputEditText'", TextInputEditText.class);
    // The verify-phone view is both a field and a click target, so it is found once and then cast
    // to FrameLayout.
    view = Utils.findRequiredView(source, R.id.button_navigate_to_verify_phone, "field 'navigateToVerifyPhoneButton' and method 'onClickNavigateToVerifyPhone'");
    target.navigateToVerifyPhoneButton = Utils.castView(view, R.id.button_navigate_to_verify_phone, "field 'navigateToVerifyPhoneButton'", FrameLayout.class);
    verifyPhoneView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled. Setting a listener makes the view clickable, so the activity's setClickable(false)
    // in showPaymentInformation only holds because it runs after this binding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickNavigateToVerifyPhone();
      }
    });
    target.emailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.til_email, "field 'emailTextInputLayout'", TextInputLayout.class);
    target.emailTextInputEditText = Utils.findRequiredViewAsType(source, R.id.tied_email, "field 'emailTextInputEditText'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.button_navigate_to_verify_email, "field 'navigateToVerifyEmailButton' and method 'onClickNavigateToVerifyEmail'");
    target.navigateToVerifyEmailButton = Utils.castView(view, R.id.button_navigate_to_verify_email, "field 'navigateToVerifyEmailButton'", FrameLayout.class);
    verifyEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickNavigateToVerifyEmail();
      }
    });
    // The add-card and next buttons have no field in the activity, so only the view is kept here
    // for unbind.
    view = Utils.findRequiredView(source, R.id.button_add_credit_card, "method 'onClickCreditCard'");
    addCreditCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCreditCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_next_payment_information, "method 'onClickNextPaymentInformation'");
    nextPaymentInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickNextPaymentInformation();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentInformationActivity target = this.target;
    // Copying target to a local and nulling the field first makes any later unbind call fail with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.toolbar = null;
    target.contentView = null;
    target.progressView = null;
    target.creditCardTextInputLayout = null;
    target.creditCardTextInputEditText = null;
    target.phoneNumberTextInputLayout = null;
    target.phoneNumberTextInputEditText = null;
    target.navigateToVerifyPhoneButton = null;
    target.emailTextInputLayout = null;
    target.emailTextInputEditText = null;
    target.navigateToVerifyEmailButton = null;

    // Removing listeners stops the views from calling the activity's handlers after the binding is
    // released.
    verifyPhoneView.setOnClickListener(null);
    verifyPhoneView = null;
    verifyEmailView.setOnClickListener(null);
    verifyEmailView = null;
    addCreditCardView.setOnClickListener(null);
    addCreditCardView = null;
    nextPaymentInformationView.setOnClickListener(null);
    nextPaymentInformationView = null;
  }
}
