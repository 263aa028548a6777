/*
 * Binds LogInFragment's layout. The coordinator and the three login buttons become fragment
 * fields. All four buttons, including back, get debounced click listeners that call the matching
 * fragment method. Each clickable view is also kept here so that unbind can remove its listener
 * after the fragment fields are nulled.
 */
package com.evdara.presentation.login;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class LogInFragment_ViewBinding implements Unbinder {
  private LogInFragment target;

  private View facebookButtonView;

  private View googleButtonView;

  private View emailButtonView;

  /**
   * The back button has no fragment field; this reference exists only so that unbind can clear its
   * listener.
   */
  private View backButtonView;

  public LogInFragment_ViewBinding(final LogInFragment target, View source) {
    this.target = target;

    View view;
    target.fragmentView = Utils.findRequiredViewAsType(source, R.id.coordinator_layout_log_in, "field 'fragmentView'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.button_login_facebook, "field 'facebookLoginButton' and method 'onButtonFacebookLoginClick'");
    target.facebookLoginButton = view;
    facebookButtonView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view until a
    // re-enable posted to the main thread runs, so a quick double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonFacebookLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_login_google, "field 'googleLoginButton' and method 'onButtonGoogleLoginClick'");
    target.googleLoginButton = view;
    googleButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonGoogleLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_login_email, "field 'emailLoginButton' and method 'onButtonEmailLoginClick'");
    target.emailLoginButton = view;
    emailButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonEmailLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_back, "method 'onButtonBackClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    LogInFragment target = this.target;
    // Fails fast on a second unbind, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentView = null;
    target.facebookLoginButton = null;
    target.googleLoginButton = null;
    target.emailLoginButton = null;

    // Each anonymous listener captures the fragment, so removing the listeners keeps the views
    // from holding on to it.
    facebookButtonView.setOnClickListener(null);
    facebookButtonView = null;
    googleButtonView.setOnClickListener(null);
    googleButtonView = null;
    emailButtonView.setOnClickListener(null);
    emailButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
