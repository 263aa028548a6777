/*
 * ButterKnife binding for SendEnquirySuccessDialog. The constructor finds the toolbar and the
 * continue-searching button in the inflated view. A click on the button reaches
 * onContinueSearchingButtonClick through a DebouncingOnClickListener. unbind releases both views
 * and the listener.
 */
package com.evdara.presentation.sendenquiry;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class SendEnquirySuccessDialog_ViewBinding implements Unbinder {
  private SendEnquirySuccessDialog target;

  /**
   * Kept only so that unbind can remove the click listener from the same view.
   */
  private View viewContinueSearching;

  public SendEnquirySuccessDialog_ViewBinding(final SendEnquirySuccessDialog target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.button_continue_searching, "method 'onContinueSearchingButtonClick'");
    viewContinueSearching = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onContinueSearchingButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    SendEnquirySuccessDialog target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    viewContinueSearching.setOnClickListener(null);
    viewContinueSearching = null;
  }
}
