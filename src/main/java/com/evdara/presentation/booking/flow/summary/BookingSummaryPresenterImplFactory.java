/*
 * Builds booking summary presenters from sixteen injected providers. The constructor, or the
 * static create that forwards to it, only stores the providers, and nothing is fetched until
 * get(). Each get() asks fifteen providers for a value, wraps the flow controller provider in a
 * Dagger Lazy, and hands all sixteen to newInstance, which calls the presenter constructor by
 * position. The factory keeps no state beyond the provider references, so whether two presenters
 * share a dependency depends on each provider's own scope.
 */
package com.evdara.presentation.booking.flow.summary;

import com.evdara.common.utils.ActivityPresenter;
import com.evdara.common.utils.PhoneDialer;
import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.domain.usecase.booking.FetchBooking;
import com.evdara.domain.usecase.booking.FetchByName;
import com.evdara.domain.usecase.booking.FetchStatus;
import com.evdara.domain.usecase.booking.FetchWithGuests;
import com.evdara.data.usecase.booking.BookingUseCase;
import com.evdara.domain.usecase.premium.CheckPremiumCapabilityUseCase;
import com.evdara.presentation.booking.BookingHolder;
import com.evdara.presentation.booking.flow.BookingFlowStepController;
import com.evdara.presentation.common.ProfileSummaryFormatter;
import com.evdara.presentation.navigation.ScreenNavigator;

/**
 * Holds one provider per presenter dependency. Each get() builds a new presenter.
 */
public final class BookingSummaryPresenterImplFactory implements javax.inject.Provider {
  /**
   * Asked once per get(), so each presenter receives whatever state object this provider returns
   * at that moment.
   */
  private final javax.inject.Provider<BookingSummaryState> stateProvider;

  /**
   * This class never calls this provider directly. DoubleCheck.lazy caches the first value it
   * returns, so each presenter requests the controller at most once, and later calls reuse that
   * value.
   */
  private final javax.inject.Provider<BookingFlowStepController> flowProvider;

  private final javax.inject.Provider<BookingHolder> bookingProvider;

  private final javax.inject.Provider<FetchWithGuests> createBookingUseCaseProvider;

  private final javax.inject.Provider<FetchBooking> updateBookingUseCaseProvider;

  /**
   * Holds the FetchByName provider, which fills the seventh slot of newInstance, not the sixth.
   */
  private final javax.inject.Provider<FetchByName> fetchBookingByCodeUseCaseProvider;

  private final javax.inject.Provider<FetchStatus> fetchBookingUseCaseProvider;

  private final javax.inject.Provider<BookingUseCase> eventBusProvider;

  private final javax.inject.Provider<CheckPremiumCapabilityUseCase> paymentUseCaseProvider;

  private final javax.inject.Provider<ProfileSummaryFormatter> navigatorProvider;

  private final javax.inject.Provider<ScreenNavigator> bookingInfoMapperProvider;

  private final javax.inject.Provider<ErrorHandler> errorMapperProvider;

  private final javax.inject.Provider<ActivityPresenter> bookingNotifierProvider;

  private final javax.inject.Provider<PhoneDialer> messageBusProvider;

  private final javax.inject.Provider<Analytics> analyticsProvider;

  private final javax.inject.Provider<FeatureFlagManager> featureFlagsProvider;

  /**
   * The parameter order here differs from the field order: fetchBookingUseCaseProvider comes
   * before fetchBookingByCodeUseCaseProvider. Keep create(), newInstance() and get() in step with
   * this order.
   */
  public BookingSummaryPresenterImplFactory(javax.inject.Provider<BookingSummaryState> stateProvider, javax.inject.Provider<BookingFlowStepController> flowProvider, javax.inject.Provider<BookingHolder> bookingProvider, javax.inject.Provider<FetchWithGuests> createBookingUseCaseProvider, javax.inject.Provider<FetchBooking> updateBookingUseCaseProvider, javax.inject.Provider<FetchStatus> fetchBookingUseCaseProvider, javax.inject.Provider<FetchByName> fetchBookingByCodeUseCaseProvider, javax.inject.Provider<BookingUseCase> eventBusProvider, javax.inject.Provider<CheckPremiumCapabilityUseCase> paymentUseCaseProvider, javax.inject.Provider<ProfileSummaryFormatter> navigatorProvider, javax.inject.Provider<ScreenNavigator> bookingInfoMapperProvider, javax.inject.Provider<ErrorHandler> errorMapperProvider, javax.inject.Provider<ActivityPresenter> bookingNotifierProvider, javax.inject.Provider<PhoneDialer> messageBusProvider, javax.inject.Provider<Analytics> analyticsProvider, javax.inject.Provider<FeatureFlagManager> featureFlagsProvider) {
    // Stores the references without null checks, so a null provider only fails once get() reaches
    // it.
    this.stateProvider = stateProvider;
    this.flowProvider = flowProvider;
    this.bookingProvider = bookingProvider;
    this.createBookingUseCaseProvider = createBookingUseCaseProvider;
    this.updateBookingUseCaseProvider = updateBookingUseCaseProvider;
    // Assignment is by name, so the swapped parameter order cannot cross these two fields. Only
    // positional callers must follow it.
    this.fetchBookingUseCaseProvider = fetchBookingUseCaseProvider;
    this.fetchBookingByCodeUseCaseProvider = fetchBookingByCodeUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.bookingInfoMapperProvider = bookingInfoMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.bookingNotifierProvider = bookingNotifierProvider;
    this.messageBusProvider = messageBusProvider;
    this.analyticsProvider = analyticsProvider;
    // All sixteen fields are final and set only here, so one factory can serve any number of get()
    // calls without its inputs changing.
    this.featureFlagsProvider = featureFlagsProvider;
  }

  /**
   * Each parameter has a distinct generic type, so two providers passed in the wrong slots fail to
   * compile rather than reach the wrong field.
   */
  public static BookingSummaryPresenterImplFactory create(
      javax.inject.Provider<BookingSummaryState> stateProvider,
      javax.inject.Provider<BookingFlowStepController> flowProvider,
      javax.inject.Provider<BookingHolder> bookingProvider,
      javax.inject.Provider<FetchWithGuests> createBookingUseCaseProvider,
      javax.inject.Provider<FetchBooking> updateBookingUseCaseProvider,
      javax.inject.Provider<FetchStatus> fetchBookingUseCaseProvider,
      javax.inject.Provider<FetchByName> fetchBookingByCodeUseCaseProvider,
      javax.inject.Provider<BookingUseCase> eventBusProvider,
      javax.inject.Provider<CheckPremiumCapabilityUseCase> paymentUseCaseProvider,
      javax.inject.Provider<ProfileSummaryFormatter> navigatorProvider,
      javax.inject.Provider<ScreenNavigator> bookingInfoMapperProvider,
      javax.inject.Provider<ErrorHandler> errorMapperProvider,
      javax.inject.Provider<ActivityPresenter> bookingNotifierProvider,
      javax.inject.Provider<PhoneDialer> messageBusProvider,
      javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<FeatureFlagManager> featureFlagsProvider) {
    // Forwards in the constructor's order, with the FetchStatus provider sixth and the FetchByName
    // provider seventh.
    return new BookingSummaryPresenterImplFactory(stateProvider, flowProvider, bookingProvider, createBookingUseCaseProvider, updateBookingUseCaseProvider, fetchBookingUseCaseProvider, fetchBookingByCodeUseCaseProvider, eventBusProvider, paymentUseCaseProvider, navigatorProvider, bookingInfoMapperProvider, errorMapperProvider, bookingNotifierProvider, messageBusProvider, analyticsProvider, featureFlagsProvider);
  }

  /**
   * The argument order must match the BookingSummaryPresenterImpl constructor. It differs from the
   * field names used there, for example eventBus takes a BookingUseCase and navigator takes a
   * ProfileSummaryFormatter.
   */
  public static BookingSummaryPresenterImpl newInstance(BookingSummaryState state, dagger.Lazy<BookingFlowStepController> flowProvider, BookingHolder bookingHolder, FetchWithGuests createBookingUseCase, FetchBooking updateBookingUseCase, FetchStatus fetchBookingUseCase, FetchByName fetchBookingByCodeUseCase, BookingUseCase eventBus, CheckPremiumCapabilityUseCase paymentUseCase, ProfileSummaryFormatter navigator, ScreenNavigator bookingInfoMapper, ErrorHandler errorMapper, ActivityPresenter bookingNotifier, PhoneDialer messageBus, Analytics analytics, FeatureFlagManager featureFlags) {
    // Needs no providers, so a presenter can be built from values already in hand. Each call
    // returns a new instance, and nothing is cached.
    return new BookingSummaryPresenterImpl(state, flowProvider, bookingHolder, createBookingUseCase, updateBookingUseCase, fetchBookingUseCase, fetchBookingByCodeUseCase, eventBus, paymentUseCase, navigator, bookingInfoMapper, errorMapper, bookingNotifier, messageBus, analytics, featureFlags);
  }

  /**
   * The narrower return type is allowed because the raw Provider's get() returns Object. Java
   * evaluates the arguments below from left to right, so the providers are asked in parameter
   * order. If one throws, for example errorMapperProvider, the four providers after it are never
   * asked and no presenter is built. A second call repeats every fetch and builds a separate
   * presenter with its own Lazy.
   */
  @Override
  public BookingSummaryPresenterImpl get() {
    // The flow controller is not fetched here. It is handed over wrapped, and the presenter calls
    // get() on it only when a step needs it. Every other dependency is fetched once, now.
    return newInstance(stateProvider.get(), dagger.internal.DoubleCheck.lazy(flowProvider), bookingProvider.get(), createBookingUseCaseProvider.get(), updateBookingUseCaseProvider.get(), fetchBookingUseCaseProvider.get(), fetchBookingByCodeUseCaseProvider.get(), eventBusProvider.get(), paymentUseCaseProvider.get(), navigatorProvider.get(), bookingInfoMapperProvider.get(), errorMapperProvider.get(), bookingNotifierProvider.get(), messageBusProvider.get(), analyticsProvider.get(), featureFlagsProvider.get());
  }
}
