/*
 * Static setters that fill the activity's injected fields. They write the package-private fields
 * directly, so they must stay in the same package and run before onCreate uses the presenter.
 */
package com.evdara.presentation.booking.recovery;

import com.evdara.common.utils.ItemCallback;
import com.evdara.common.utils.StripeWebView;
import com.evdara.presentation.booking.confirmed.BookingConfirmedDialog;

@SuppressWarnings("all")
public final class BookingRecoveryActivityInjector {
   public static void setConfirmedDialog(BookingRecoveryActivity activity, BookingConfirmedDialog field) {
    activity.confirmedDialog = field;
  }

   public static void setPresenter(BookingRecoveryActivity activity, BookingRecoveryPresenter field) {
    activity.presenter = field;
  }

   /**
    * referrer is later passed to the checkout web view when a file is loaded.
    */
   public static void setReferrer(BookingRecoveryActivity activity, String field) {
    activity.referrer = field;
  }

   public static void setCheckoutWebView(BookingRecoveryActivity activity, StripeWebView field) {
    activity.checkoutWebView = field;
  }

   public static void setUrlOpener(BookingRecoveryActivity activity, ItemCallback field) {
    activity.urlOpener = field;
  }
}
