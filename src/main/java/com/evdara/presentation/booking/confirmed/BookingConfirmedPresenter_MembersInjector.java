/*
 * Overwrites a presenter's stringProvider field after construction, replacing the value supplied
 * to the constructor.
 */
package com.evdara.presentation.booking.confirmed;

import com.evdara.common.utils.ResourceHelper;

public final class BookingConfirmedPresenter_MembersInjector {

  public static void injectStringProvider(BookingConfirmedPresenterImpl instance,
      ResourceHelper stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
