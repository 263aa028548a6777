/*
 * Connects VerifyPhoneActivity's annotated view fields and three click handlers to views under a
 * source root, and clears those links again in unbind.
 */
package com.evdara.presentation.profile.verify;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public class VerifyPhoneActivity_ViewBinding implements Unbinder {
  private VerifyPhoneActivity target;

  private View countryTextView;

  private View verifyPhoneButtonView;

  private View navigateVerifyCodeView;

  public VerifyPhoneActivity_ViewBinding(final VerifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing or the view has the wrong type, and its
    // message names the field or method.
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressView = Utils.findRequiredView(source, R.id.view_progress, "field 'progressView'");
    target.contentVerifyPhone = Utils.findRequiredView(source, R.id.content_verify_phone, "field 'contentVerifyPhone'");
    target.contentVerifyPhoneCode = Utils.findRequiredView(source, R.id.content_verify_phone_code, "field 'contentVerifyPhoneCode'");
    // The country text is both a bound field and a click target, so one lookup serves both and the
    // view is kept in countryTextView for unbind.
    view = Utils.findRequiredView(source, R.id.text_country, "field 'countryText' and method 'onClickTextCountry'");
    target.countryText = Utils.castView(view, R.id.text_country, "field 'countryText'", TextView.class);
    countryTextView = view;
    // DebouncingOnClickListener drops clicks that come too quickly after an accepted one, so rapid
    // taps reach the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickTextCountry();
      }
    });
    target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_phone_number, "field 'phoneNumberEditText'", EditText.class);
    target.verificationCodeEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_verification_code, "field 'verificationCodeEditText'", EditText.class);
    // The verify button is found once, cast for its field and kept in verifyPhoneButtonView so
    // that its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.button_verify_phone, "field 'verifyPhoneButton' and method 'onClickVerifyPhone'");
    target.verifyPhoneButton = Utils.castView(view, R.id.button_verify_phone, "field 'verifyPhoneButton'", Button.class);
    verifyPhoneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickVerifyPhone();
      }
    });
    // This view is only a click target with no field, and is kept only so that unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.text_navigate_verify_code, "method 'onClickNavigateVerifyCode'");
    navigateVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickNavigateVerifyCode();
      }
    });
  }

  @Override
  public void unbind() {
    VerifyPhoneActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields so the activity no longer points at the views after unbinding.
    target.collapsingToolbar = null;
    target.toolbar = null;
    target.progressView = null;
    target.contentVerifyPhone = null;
    target.contentVerifyPhoneCode = null;
    target.countryText = null;
    target.phoneNumberEditText = null;
    target.verificationCodeEditText = null;
    target.verifyPhoneButton = null;

    // The anonymous listeners capture the activity, so removing them stops the views from holding
    // it.
    countryTextView.setOnClickListener(null);
    countryTextView = null;
    verifyPhoneButtonView.setOnClickListener(null);
    verifyPhoneButtonView = null;
    navigateVerifyCodeView.setOnClickListener(null);
    navigateVerifyCodeView = null;
  }
}
