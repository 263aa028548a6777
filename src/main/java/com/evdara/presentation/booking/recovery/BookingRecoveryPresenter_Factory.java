/*
 * Creates BookingRecoveryPresenterImpl instances from ten javax.inject providers. The constructor
 * and create() only store the providers. Each get() call asks every provider for a value in a
 * fixed order and hands them to newInstance, which passes them by position to the presenter
 * constructor. Whether two presenters share a dependency therefore depends only on what each
 * provider returns.
 */
package com.evdara.presentation.booking.recovery;

import com.evdara.common.utils.ActivityPresenter;
import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.domain.usecase.booking.FetchSingleWithScheduler;
import com.evdara.domain.usecase.booking.FetchStatus;
import com.evdara.domain.usecase.booking.GetBookingChat;
import com.evdara.data.usecase.booking.BookingUseCase;
import com.evdara.presentation.navigation.ScreenNavigator;

import javax.inject.Provider;

public final class BookingRecoveryPresenter_Factory implements Provider<BookingRecoveryPresenterImpl> {
  /**
   * Providers are held rather than values, so nothing is resolved until get() runs; each field is
   * matched to the constructor argument at the same position.
   */
  private final Provider<BookingStore> storeProvider;

  private final Provider<FetchStatus> bookingRepositoryProvider;

  private final Provider<FetchSingleWithScheduler> paymentRepositoryProvider;

  private final Provider<BookingUseCase> useCaseProvider;

  private final Provider<GetBookingChat> checkoutRepositoryProvider;

  private final Provider<ErrorHandler> errorMapperProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureFlagManager> featureFlagsProvider;

  private final Provider<ActivityPresenter> helpProvider;

  /**
   * Stores the providers as given without calling them or checking for null, so a null provider
   * only fails later, in get().
   */
  public BookingRecoveryPresenter_Factory(
      Provider<BookingStore> storeProvider,
      Provider<FetchStatus> bookingRepositoryProvider,
      Provider<FetchSingleWithScheduler> paymentRepositoryProvider,
      Provider<BookingUseCase> useCaseProvider,
      Provider<GetBookingChat> checkoutRepositoryProvider,
      Provider<ErrorHandler> errorMapperProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FeatureFlagManager> featureFlagsProvider,
      Provider<ActivityPresenter> helpProvider) {
    this.storeProvider = storeProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.helpProvider = helpProvider;
  }

  @Override
  public BookingRecoveryPresenterImpl get() {
    // The argument order must match newInstance, because several parameters could be swapped
    // without a type error only where types coincide; here every type differs, so a reordering
    // would not compile.
    return newInstance(
        storeProvider.get(),
        bookingRepositoryProvider.get(),
        paymentRepositoryProvider.get(),
        useCaseProvider.get(),
        checkoutRepositoryProvider.get(),
        errorMapperProvider.get(),
        navigatorProvider.get(),
        analyticsProvider.get(),
        featureFlagsProvider.get(),
        helpProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, used to wrap the providers once and call
   * get() many times.
   */
  public static BookingRecoveryPresenter_Factory create(
      Provider<BookingStore> storeProvider,
      Provider<FetchStatus> bookingRepositoryProvider,
      Provider<FetchSingleWithScheduler> paymentRepositoryProvider,
      Provider<BookingUseCase> useCaseProvider,
      Provider<GetBookingChat> checkoutRepositoryProvider,
      Provider<ErrorHandler> errorMapperProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FeatureFlagManager> featureFlagsProvider,
      Provider<ActivityPresenter> helpProvider) {
    return new BookingRecoveryPresenter_Factory(
        storeProvider,
        bookingRepositoryProvider,
        paymentRepositoryProvider,
        useCaseProvider,
        checkoutRepositoryProvider,
        errorMapperProvider,
        navigatorProvider,
        analyticsProvider,
        featureFlagsProvider,
        helpProvider);
  }

  /**
   * Builds a presenter directly from already resolved dependencies, bypassing the providers; it is
   * also the single place that calls the presenter constructor.
   */
  public static BookingRecoveryPresenterImpl newInstance(
      BookingStore store,
      FetchStatus bookingRepository,
      FetchSingleWithScheduler paymentRepository,
      BookingUseCase useCase,
      GetBookingChat checkoutRepository,
      ErrorHandler errorMapper,
      ScreenNavigator navigator,
      Analytics analyticsTracker,
      FeatureFlagManager featureFlags,
      ActivityPresenter help) {
    return new BookingRecoveryPresenterImpl(
        store,
        bookingRepository,
        paymentRepository,
        useCase,
        checkoutRepository,
        errorMapper,
        navigator,
        analyticsTracker,
        featureFlags,
        help);
  }
}
