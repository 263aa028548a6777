/*
 * Connects SendInvitationSuccessDialog to its inflated view. The constructor finds the toolbar and
 * the continue button by id and wires a debounced click to onContinueSearchingButtonClick, and
 * unbind clears those references.
 */
package com.evdara.feature.room_viewers.presentation;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class SendInvitationSuccessDialog_ViewBinding implements Unbinder {
  private SendInvitationSuccessDialog target;

  private View continueSearchingButton;

  public SendInvitationSuccessDialog_ViewBinding(SendInvitationSuccessDialog target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent, and the quoted text names the field or method
    // in the error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    continueSearchingButton = Utils.findRequiredView(source, R.id.button_continue_searching, "method 'onContinueSearchingButtonClick'");
    continueSearchingButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueSearchingButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    SendInvitationSuccessDialog target = this.target;
    // On a second unbind target is already null, so it throws; each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    continueSearchingButton.setOnClickListener(null);
    continueSearchingButton = null;
  }
}
