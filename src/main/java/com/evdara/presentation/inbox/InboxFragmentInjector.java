package com.evdara.presentation.inbox;

import com.evdara.common.utils.TextViewStyler;
import com.evdara.data.repository.remote.NetworkChangeReceiver;
import com.evdara.presentation.visit.VisitDetailsFragment;

/**
 * Assigns InboxFragment fields directly, and they must stay visible within this package. Identify
 * each method by the field it sets, not by its name: for example, injectNetworkChangeReceiver sets
 * connectivityReceiver.
 */
public final class InboxFragmentInjector {
  public static void injectNetworkChangeReceiver(InboxFragment instance,
      NetworkChangeReceiver connectivityReceiver) {
    instance.connectivityReceiver = connectivityReceiver;
  }

  public static void injectPresenter(InboxFragment instance, InboxListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTextViewStyler(InboxFragment instance, TextViewStyler textStyler) {
    instance.textStyler = textStyler;
  }

  public static void injectVisitDetailsFragment(InboxFragment instance, VisitDetailsFragment visitDialogs) {
    instance.visitDialogs = visitDialogs;
  }
}
