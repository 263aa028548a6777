/*
 * Provides BookingConfirmedDialog instances: get() builds the dialog with a presenter from its
 * provider, then sets the viewHelper field through the members injector.
 */
package com.evdara.presentation.booking.confirmed;

import com.evdara.common.utils.TextViewStyler;

import javax.inject.Provider;

public final class BookingConfirmedDialog_Factory implements Provider {
  private final Provider<BookingConfirmedPresenter> presenterProvider;

  private final Provider<TextViewStyler> viewHelperProvider;

  public BookingConfirmedDialog_Factory(Provider<BookingConfirmedPresenter> presenterProvider,
      Provider<TextViewStyler> viewHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.viewHelperProvider = viewHelperProvider;
  }

  public static BookingConfirmedDialog_Factory create(
      Provider<BookingConfirmedPresenter> presenterProvider, Provider<TextViewStyler> viewHelperProvider) {
    return new BookingConfirmedDialog_Factory(presenterProvider, viewHelperProvider);
  }

  /**
   * Sets only the constructor dependency, so a caller using this method directly must inject
   * viewHelper itself.
   */
  public static BookingConfirmedDialog newInstance(BookingConfirmedPresenter presenter) {
    return new BookingConfirmedDialog(presenter);
  }

  @Override
  public BookingConfirmedDialog get() {
    // Construction must come first, since the members injector writes into the finished instance.
    BookingConfirmedDialog instance = newInstance(presenterProvider.get());
    BookingConfirmedDialog_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    return instance;
  }
}
