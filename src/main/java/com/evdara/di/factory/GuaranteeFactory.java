/*
 * Hands a BookingGuaranteePresenterImpl to BookingPresenterModule.bindGuaranteePresenter and
 * returns the result as the BookingGuaranteePresenter type. The implementation is obtained either
 * from the stored provider in get or directly in provideGuarantee.
 */
package com.evdara.di.factory;

import com.evdara.presentation.booking.guarantee.BookingGuaranteePresenter;
import com.evdara.presentation.booking.guarantee.BookingGuaranteePresenterImpl;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GuaranteeFactory implements Provider<BookingGuaranteePresenter> {
  private final BookingPresenterModule module;

  private final Provider<BookingGuaranteePresenterImpl> guaranteeProvider;

  public GuaranteeFactory(
      BookingPresenterModule module,
      Provider<BookingGuaranteePresenterImpl> guaranteeProvider) {
    this.module = module;
    this.guaranteeProvider = guaranteeProvider;
  }

  @Override
  public BookingGuaranteePresenter get() {
    // The implementation is requested from its provider on every call, and a null from
    // bindGuaranteePresenter throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.bindGuaranteePresenter(guaranteeProvider.get()));
  }

  public static GuaranteeFactory create(
      BookingPresenterModule module,
      Provider<BookingGuaranteePresenterImpl> guaranteeProvider) {
    return new GuaranteeFactory(module, guaranteeProvider);
  }

  /**
   * Static path for callers that already hold the implementation instance.
   */
  public static BookingGuaranteePresenter provideGuarantee(
      BookingPresenterModule instance, BookingGuaranteePresenterImpl guarantee) {
    return Preconditions.checkNotNullFromProvides(instance.bindGuaranteePresenter(guarantee));
  }
}
