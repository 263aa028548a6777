/*
 * Finds the Google and email buttons in the sheet's view and sends their clicks to onGoogleClick
 * and onEmailClick on the fragment. Both button views are kept so that unbind can remove the
 * listeners and drop the references. Calling unbind a second time throws.
 */
package com.evdara.presentation.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import es.inmovens.badi.R;

public class LogInDialogFragment_ViewBinding implements Unbinder {
  private LogInDialogFragment target;

  private View googleButtonView;

  private View emailButtonView;

  public LogInDialogFragment_ViewBinding(final LogInDialogFragment target, View source) {
    this.target = target;

    View view;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.button_bottom_sheet_google, "method 'onGoogleClick'");
    googleButtonView = view;
    // The debouncing listener filters out rapid repeat clicks, so a quick double tap does not
    // start the same sign-in twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoogleClick();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.button_bottom_sheet_email, "method 'onEmailClick'");
    emailButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEmailClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops any later click from calling into a fragment whose bindings
    // have already been cleared.
    googleButtonView.setOnClickListener(null);
    googleButtonView = null;
    emailButtonView.setOnClickListener(null);
    emailButtonView = null;
  }
}
