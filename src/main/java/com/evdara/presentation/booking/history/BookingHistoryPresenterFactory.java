/*
 * Builds BookingHistoryPresenterImpl instances from seven providers, one for each constructor
 * argument. The factory is made with create or the constructor and keeps the providers. Each get
 * call pulls one value from every provider and hands them to provide, which calls the presenter
 * constructor. provide can also be called directly with ready-made values, skipping the providers.
 */
package com.evdara.presentation.booking.history;

import com.evdara.error.ErrorHandler;
import com.evdara.common.utils.DateFormatter;
import com.evdara.domain.usecase.booking.FetchList;
import com.evdara.presentation.booking.BookingConfigFactory;
import com.evdara.presentation.navigation.ScreenNavigator;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class BookingHistoryPresenterFactory implements Provider<BookingHistoryPresenterImpl> {
  /**
   * Fields are matched to the presenter constructor by position, not by name, so their order in
   * the constructor and in the get and provide calls has to stay aligned with
   * BookingHistoryPresenterImpl's parameters.
   */
  private final Provider<BookingHistoryState> bookingStateProvider;

  private final Provider<FetchList> repositoryProvider;

  private final Provider<DateFormatter> utilsProvider;

  private final Provider<BookingStatusFormatter> statusFormatterProvider;

  private final Provider<ScreenNavigator> presenterProvider;

  private final Provider<ErrorHandler> trackerProvider;

  private final Provider<BookingConfigFactory> bookingPresenterProvider;

  public BookingHistoryPresenterFactory(Provider<BookingHistoryState> bookingStateProvider,
      Provider<FetchList> repositoryProvider, Provider<DateFormatter> utilsProvider,
      Provider<BookingStatusFormatter> statusFormatterProvider,
      Provider<ScreenNavigator> presenterProvider, Provider<ErrorHandler> trackerProvider,
      Provider<BookingConfigFactory> bookingPresenterProvider) {
    this.bookingStateProvider = bookingStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
    this.statusFormatterProvider = statusFormatterProvider;
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
    this.bookingPresenterProvider = bookingPresenterProvider;
  }

  public static BookingHistoryPresenterFactory create(
      Provider<BookingHistoryState> bookingStateProvider,
      Provider<FetchList> repositoryProvider, Provider<DateFormatter> utilsProvider,
      Provider<BookingStatusFormatter> statusFormatterProvider,
      Provider<ScreenNavigator> presenterProvider, Provider<ErrorHandler> trackerProvider,
      Provider<BookingConfigFactory> bookingPresenterProvider) {
    return new BookingHistoryPresenterFactory(bookingStateProvider, repositoryProvider, utilsProvider, statusFormatterProvider, presenterProvider, trackerProvider, bookingPresenterProvider);
  }

  public static BookingHistoryPresenterImpl provide(BookingHistoryState bookingState,
      FetchList repository, DateFormatter utils, BookingStatusFormatter statusFormatter,
      ScreenNavigator presenter, ErrorHandler tracker, BookingConfigFactory bookingPresenter) {
    // No checks are made here; every argument, null included, reaches the presenter constructor
    // unchanged.
    return new BookingHistoryPresenterImpl(bookingState, repository, utils, statusFormatter, presenter, tracker, bookingPresenter);
  }

  @Override
  public BookingHistoryPresenterImpl get() {
    // Providers are asked left to right on every call, so each get yields a new presenter; whether
    // its dependencies are shared depends on what each provider returns.
    return provide(bookingStateProvider.get(), repositoryProvider.get(), utilsProvider.get(), statusFormatterProvider.get(), presenterProvider.get(), trackerProvider.get(), bookingPresenterProvider.get());
  }
}
