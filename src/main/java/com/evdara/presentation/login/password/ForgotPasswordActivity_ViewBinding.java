/*
 * Connects ForgotPasswordActivity's fields to views in its layout and routes the two button clicks
 * to its handler methods. The constructor looks up each required view by id and assigns it to the
 * activity. unbind later nulls those fields and removes the listeners, and it may only run once.
 */
package com.evdara.presentation.login.password;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import es.inmovens.badi.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  /**
   * Both click targets are kept so unbind can detach their listeners.
   */
  private View buttonView;

  private View closeButtonView;

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view has another type, so a layout mismatch surfaces at bind time.
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.til_email_forgot_password, "field 'emailLayout'", TextInputLayout.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.tied_email_forgot_password, "field 'emailEditText'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.button_forgot_password, "field 'forgotPasswordButton' and method 'onButtonForgotPasswordClick'");
    target.forgotPasswordButton = Utils.castView(view, R.id.button_forgot_password, "field 'forgotPasswordButton'", Button.class);
    buttonView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it handled, so a quick
    // double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonForgotPasswordClick();
      }
    });
    target.forgotPasswordView = Utils.findRequiredView(source, R.id.view_forgot_password, "field 'forgotPasswordView'");
    target.progressView = Utils.findRequiredView(source, R.id.view_progress, "field 'progressView'");
    // The close button is looked up only to attach its click handler; the activity has no field
    // for it.
    view = Utils.findRequiredView(source, R.id.button_close_password, "method 'onButtonClosePasswordClick'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClosePasswordClick();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailLayout = null;
    target.emailEditText = null;
    target.forgotPasswordButton = null;
    target.forgotPasswordView = null;
    target.progressView = null;

    buttonView.setOnClickListener(null);
    buttonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
