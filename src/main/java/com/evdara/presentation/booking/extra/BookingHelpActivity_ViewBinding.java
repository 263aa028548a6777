/*
 * Hooks BookingHelpActivity's three click handlers to the close button, chat button and FAQ text
 * found under source. No widget is stored in the activity. Only the three views are kept here, so
 * unbind can remove their listeners, and a second unbind throws IllegalStateException.
 */
package com.evdara.presentation.booking.extra;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class BookingHelpActivity_ViewBinding implements Unbinder {
  private BookingHelpActivity target;

  private View closeHelpView;

  private View helpChatView;

  private View faqsView;

  public BookingHelpActivity_ViewBinding(final BookingHelpActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is missing from source, naming the handler method in the
    // message. The debouncing listener drops a click that lands while an earlier one is still
    // being handled.
    view = Utils.findRequiredView(source, R.id.button_close_help, "method 'onButtonCloseHelpClick'");
    closeHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonCloseHelpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_help_chat, "method 'onClickHelpChatButton'");
    helpChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickHelpChatButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_faqs, "method 'onClickFaqsText'");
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
    BookingHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    closeHelpView.setOnClickListener(null);
    closeHelpView = null;
    helpChatView.setOnClickListener(null);
    helpChatView = null;
    faqsView.setOnClickListener(null);
    faqsView = null;
  }
}
