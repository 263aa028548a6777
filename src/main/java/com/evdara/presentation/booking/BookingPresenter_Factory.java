/*
 * Builds BookingPresenterImpl instances from six providers for the dependency-injection graph. The
 * static create method stores the providers once; get() then pulls one value from each and passes
 * them through newInstance, so both construction routes end in the same constructor call. Nothing
 * is cached here, and every call to get() yields a new presenter.
 */
package com.evdara.presentation.booking;

import com.evdara.analytics.Analytics;
import com.evdara.data.usecase.connection.PageFetchTask;
import com.evdara.error.ErrorHandler;
import com.evdara.presentation.navigation.ScreenNavigator;

import javax.inject.Provider;

/**
 * Provider for BookingPresenterImpl. Each get() builds a new presenter and asks every dependency
 * provider again, so each provider decides whether its dependency is shared.
 */
public final class BookingPresenter_Factory implements Provider {
  private final Provider<BookingState> stateProvider;

  /**
   * Supplies the PageFetchTask that reaches the presenter as the constructor parameter
   * connectionUseCase.
   */
  private final Provider<PageFetchTask> connectionUseCaseProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<ErrorHandler> errorMapperProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Supplies the BookingConfigFactory passed as the last constructor argument.
   */
  private final Provider<BookingConfigFactory> stateMapperProvider;

  public BookingPresenter_Factory(Provider<BookingState> stateProvider,
      Provider<PageFetchTask> connectionUseCaseProvider, Provider<ScreenNavigator> navigatorProvider,
      Provider<ErrorHandler> errorMapperProvider, Provider<Analytics> analyticsProvider,
      Provider<BookingConfigFactory> stateMapperProvider) {
    this.stateProvider = stateProvider;
    this.connectionUseCaseProvider = connectionUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.stateMapperProvider = stateMapperProvider;
  }

  /**
   * Static entry point for the graph; it only stores the providers and calls none of them, so no
   * dependency is created until get().
   */
  public static BookingPresenter_Factory create(Provider<BookingState> stateProvider,
      Provider<PageFetchTask> connectionUseCaseProvider, Provider<ScreenNavigator> navigatorProvider,
      Provider<ErrorHandler> errorMapperProvider, Provider<Analytics> analyticsProvider,
      Provider<BookingConfigFactory> stateMapperProvider) {
    return new BookingPresenter_Factory(stateProvider, connectionUseCaseProvider, navigatorProvider,
        errorMapperProvider, analyticsProvider, stateMapperProvider);
  }

  /**
   * Construction path without providers. The argument order must match the BookingPresenterImpl
   * constructor.
   */
  public static BookingPresenterImpl newInstance(BookingState state,
      PageFetchTask connectionUseCase, ScreenNavigator navigator, ErrorHandler errorMapper,
      Analytics analytics, BookingConfigFactory stateMapper) {
    return new BookingPresenterImpl(state, connectionUseCase, navigator, errorMapper, analytics, stateMapper);
  }

  @Override
  public BookingPresenterImpl get() {
    // Providers are called left to right in constructor order; if any of them throws, no presenter
    // is built.
    return newInstance(stateProvider.get(), connectionUseCaseProvider.get(), navigatorProvider.get(), errorMapperProvider.get(), analyticsProvider.get(), stateMapperProvider.get());
  }
}
