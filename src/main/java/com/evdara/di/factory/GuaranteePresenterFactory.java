package com.evdara.di.factory;

import com.evdara.presentation.booking.guarantee.BookingGuaranteePresenter;
import com.evdara.presentation.booking.guarantee.BookingGuaranteePresenterImpl;

/**
 * Supplies a BookingGuaranteePresenter from PresentationModule.bindBookingGuaranteePresenter, given the
 * implementation type. Nothing is cached, so each get() asks the provider again.
 */
public final class GuaranteePresenterFactory implements javax.inject.Provider {
  private final javax.inject.Provider<BookingGuaranteePresenterImpl> newPresenterProvider;

  private final PresentationModule module;

  public GuaranteePresenterFactory(PresentationModule module,
      javax.inject.Provider<BookingGuaranteePresenterImpl> newPresenterProvider) {
    this.module = module;
    this.newPresenterProvider = newPresenterProvider;
  }

  @Override
  public BookingGuaranteePresenter get() {
    return proxyProvideGuaranteePresenter(module, newPresenterProvider.get());
  }

  public static GuaranteePresenterFactory create(PresentationModule module,
      javax.inject.Provider<BookingGuaranteePresenterImpl> newPresenterProvider) {
    return new GuaranteePresenterFactory(module, newPresenterProvider);
  }

  /**
   * Static form taking the implementation directly. The result goes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static BookingGuaranteePresenter proxyProvideGuaranteePresenter(PresentationModule instance,
      BookingGuaranteePresenterImpl newPresenter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindBookingGuaranteePresenter(newPresenter));
  }
}
