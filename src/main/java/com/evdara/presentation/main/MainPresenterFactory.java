/*
 * Assembles MainPresenterImpl instances through javax.inject.Provider. Callers hand ten providers
 * to create or to the constructor once. Each later get() asks every provider for one instance, in
 * constructor-argument order, and forwards them through newMainPresenter to the package-private
 * constructor. The factory keeps no state beyond the providers.
 */
package com.evdara.presentation.main;

import com.evdara.error.ErrorHandler;
import com.evdara.data.repository.remote.NotificationHelper;
import com.evdara.domain.usecase.legal.LegalStatusUseCase;
import com.evdara.data.usecase.connection.PageFetchTask;
import com.evdara.data.usecase.booking.BookingListTask;
import com.evdara.billing.BillingRepository;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.presentation.DeepLinkRouter;
import com.evdara.presentation.booking.BookingConfigFactory;
import com.evdara.presentation.navigation.ScreenNavigator;

import javax.inject.Provider;

/**
 * Builds a new MainPresenterImpl on every get(). Each dependency is taken from its own provider at
 * that moment, so any sharing of instances is decided by those providers.
 */
public final class MainPresenterFactory implements Provider<MainPresenterImpl> {
  /**
   * Yields the LegalStatusUseCase passed first to the presenter; each field's declared type, not
   * its name, tells what it supplies.
   */
  private final Provider<LegalStatusUseCase> connectionProcessProvider;

  /**
   * Yields the BookingListTask, second argument.
   */
  private final Provider<BookingListTask> notificationProvider;

  /**
   * Yields the PageFetchTask, third argument.
   */
  private final Provider<PageFetchTask> bookingProvider;

  /**
   * Yields the BillingRepository, fourth argument.
   */
  private final Provider<BillingRepository> sessionManagerProvider;

  /**
   * Yields the AppPreferences, fifth argument.
   */
  private final Provider<AppPreferences> userSessionProvider;

  private final Provider<ErrorHandler> errorMapperProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<NotificationHelper> notificationRepositoryProvider;

  private final Provider<BookingConfigFactory> bookingConverterProvider;

  /**
   * Passed last; newMainPresenter receives it as loadingState.
   */
  private final Provider<DeepLinkRouter> stateProvider;

  /**
   * The order mirrors MainPresenterImpl's constructor: the BillingRepository provider is fourth,
   * after PageFetchTask, and stateProvider supplies the DeepLinkRouter. Swapping two providers of
   * the same type would still compile.
   */
  public MainPresenterFactory(Provider<LegalStatusUseCase> connectionProcessProvider, Provider<BookingListTask> notificationProvider, Provider<PageFetchTask> bookingProvider, Provider<BillingRepository> sessionManagerProvider, Provider<AppPreferences> userSessionProvider, Provider<ErrorHandler> errorMapperProvider, Provider<ScreenNavigator> navigatorProvider, Provider<NotificationHelper> notificationRepositoryProvider, Provider<BookingConfigFactory> bookingConverterProvider, Provider<DeepLinkRouter> stateProvider) {
    // Providers are stored without null checks, so a null provider only fails later, when get()
    // calls it.
    this.connectionProcessProvider = connectionProcessProvider;
    this.notificationProvider = notificationProvider;
    this.bookingProvider = bookingProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userSessionProvider = userSessionProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.navigatorProvider = navigatorProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.bookingConverterProvider = bookingConverterProvider;
    this.stateProvider = stateProvider;
  }

  /**
   * Static twin of the constructor with identical argument order; it adds no checks or caching, so
   * each call returns a distinct factory.
   */
  public static MainPresenterFactory create(Provider<LegalStatusUseCase> connectionProcessProvider, Provider<BookingListTask> notificationProvider, Provider<PageFetchTask> bookingProvider, Provider<BillingRepository> sessionManagerProvider, Provider<AppPreferences> userSessionProvider, Provider<ErrorHandler> errorMapperProvider, Provider<ScreenNavigator> navigatorProvider, Provider<NotificationHelper> notificationRepositoryProvider, Provider<BookingConfigFactory> bookingConverterProvider, Provider<DeepLinkRouter> stateProvider) {
    return new MainPresenterFactory(connectionProcessProvider, notificationProvider, bookingProvider, sessionManagerProvider, userSessionProvider, errorMapperProvider, navigatorProvider, notificationRepositoryProvider, bookingConverterProvider, stateProvider);
  }

  /**
   * Builds from ready instances without providers. It sits in the same package because
   * MainPresenterImpl's constructor is package-private.
   */
  public static MainPresenterImpl newMainPresenter(LegalStatusUseCase connectionProcessUseCase, BookingListTask notificationUseCase, PageFetchTask bookingUseCase, BillingRepository sessionManager, AppPreferences userSessionUseCase, ErrorHandler errorMapper, ScreenNavigator navigator, NotificationHelper notificationRepository, BookingConfigFactory bookingConverter, DeepLinkRouter loadingState) {
    return new MainPresenterImpl(connectionProcessUseCase, notificationUseCase, bookingUseCase, sessionManager, userSessionUseCase, errorMapper, navigator, notificationRepository, bookingConverter, loadingState);
  }

  @Override
  public MainPresenterImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in the listed order. If
    // one throws, the later ones are not asked and no presenter is built. Each call yields a new
    // presenter even if every provider returns the same instances.
    return newMainPresenter(connectionProcessProvider.get(), notificationProvider.get(), bookingProvider.get(), sessionManagerProvider.get(), userSessionProvider.get(), errorMapperProvider.get(), navigatorProvider.get(), notificationRepositoryProvider.get(), bookingConverterProvider.get(), stateProvider.get());
  }
}
