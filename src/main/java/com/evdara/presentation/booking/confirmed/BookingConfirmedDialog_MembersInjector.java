/*
 * Writes a TextViewStyler into a dialog's package-visible viewHelper field after construction.
 */
package com.evdara.presentation.booking.confirmed;

import com.evdara.common.utils.TextViewStyler;

public final class BookingConfirmedDialog_MembersInjector {

  public static void injectViewHelper(BookingConfirmedDialog instance, TextViewStyler viewHelper) {
    instance.viewHelper = viewHelper;
  }
}
