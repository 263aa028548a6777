/*
 * Connects VerifyEmailActivity's annotated view fields and two click handlers to views under a
 * source root, and clears those links again in unbind.
 */
package com.evdara.presentation.profile.verify;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public class VerifyEmailActivity_ViewBinding implements Unbinder {
  private VerifyEmailActivity target;

  private View verifyEmailButtonView;

  private View navigateVerifyCodeView;

  /**
   * Each lookup fails if the id is missing or has the wrong type, and its message names the field
   * or method. The verify button is both a field and a click target, so it is found once, cast,
   * and kept in verifyEmailButtonView.
   */
  public VerifyEmailActivity_ViewBinding(final VerifyEmailActivity target, View source) {
    this.target = target;

    View view;
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressView = Utils.findRequiredView(source, R.id.view_progress, "field 'progressView'");
    target.contentVerifyEmail = Utils.findRequiredView(source, R.id.content_verify_email, "field 'contentVerifyEmail'");
    target.contentVerifyEmailCode = Utils.findRequiredView(source, R.id.content_verify_email_code, "field 'contentVerifyEmailCode'");
    target.emailNumberEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_email, "field 'emailNumberEditText'", EditText.class);
    target.verificationCodeEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_verification_code, "field 'verificationCodeEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_verify_email, "field 'verifyEmailButton' and method 'onClickVerifyEmail'");
    target.verifyEmailButton = Utils.castView(view, R.id.button_verify_email, "field 'verifyEmailButton'", Button.class);
    verifyEmailButtonView = view;
    // DebouncingOnClickListener drops clicks that come too quickly after an accepted one, so a
    // fast double tap reaches onClickVerifyEmail only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickVerifyEmail();
      }
    });
    // This view has a click handler but no field, so it is kept only so that unbind can remove its
    // listener.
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
    VerifyEmailActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collapsingToolbar = null;
    target.toolbar = null;
    target.progressView = null;
    target.contentVerifyEmail = null;
    target.contentVerifyEmailCode = null;
    target.emailNumberEditText = null;
    target.verificationCodeEditText = null;
    target.verifyEmailButton = null;

    // The anonymous listeners capture the activity, so removing them stops the views from holding
    // it after unbinding.
    verifyEmailButtonView.setOnClickListener(null);
    verifyEmailButtonView = null;
    navigateVerifyCodeView.setOnClickListener(null);
    navigateVerifyCodeView = null;
  }
}
