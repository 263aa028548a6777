/*
 * Hooks HowBookingWorksFragment's chat and FAQ handlers to views found under source. Both layouts
 * the fragment may inflate must contain these two IDs, since each lookup throws when one is
 * missing. The views are kept only so unbind can remove their listeners, and a second unbind
 * throws IllegalStateException.
 */
package com.evdara.presentation.booking.extra;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class HowBookingWorksFragment_ViewBinding implements Unbinder {
  private HowBookingWorksFragment target;

  private View helpChatView;

  private View faqsView;

  public HowBookingWorksFragment_ViewBinding(final HowBookingWorksFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_booking_information_help_chat, "method 'onClickBookingInformationHelpChatButton'");
    helpChatView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBookingInformationHelpChatButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_booking_information_faqs, "method 'onClickFaqsText'");
    faqsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickFaqsText();
      }
    });
  }

  @Override
  public void unbind() {
    HowBookingWorksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    helpChatView.setOnClickListener(null);
    helpChatView = null;
    faqsView.setOnClickListener(null);
    faqsView = null;
  }
}
