package com.evdara.presentation.booking.flow.summary;

import com.evdara.common.utils.ActivityPresenter;
import com.evdara.common.utils.PhoneDialer;
import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandler;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.f.d.booking.FetchBooking;
import com.evdara.f.d.booking.FetchByName;
import com.evdara.f.d.booking.FetchStatus;
import com.evdara.f.d.booking.FetchWithGuests;
import com.evdara.data.usecase.checkout.BookingUseCase;
import com.evdara.domain.usecase.premium.CheckPremiumCapabilityUseCase;
import com.evdara.presentation.booking.BookingHolder;
import com.evdara.presentation.booking.flow.BookingFlowStepController;
import com.evdara.presentation.common2.ProfileSummaryFormatter;
import com.evdara.presentation.navigation.ScreenNavigator;

/**
 * Holds one provider per presenter dependency. Each get() builds a new presenter.
 */
public final class BookingSummaryPresenterFactory implements h.a.a {
  private final h.a.a<BookingSummaryState> stateProvider;

  private final h.a.a<BookingFlowStepController> flowProvider;

  private final h.a.a<BookingHolder> bookingProvider;

  private final h.a.a<FetchWithGuests> createBookingUseCaseProvider;

  private final h.a.a<FetchBooking> updateBookingUseCaseProvider;

  private final h.a.a<FetchByName> fetchBookingByCodeUseCaseProvider;

  private final h.a.a<FetchStatus> fetchBookingUseCaseProvider;

  private final h.a.a<BookingUseCase> eventBusProvider;

  private final h.a.a<CheckPremiumCapabilityUseCase> paymentUseCaseProvider;

  private final h.a.a<ProfileSummaryFormatter> navigatorProvider;

  private final h.a.a<ScreenNavigator> bookingInfoMapperProvider;

  private final h.a.a<ErrorHandler> errorMapperProvider;

  private final h.a.a<ActivityPresenter> bookingNotifierProvider;

  private final h.a.a<PhoneDialer> messageBusProvider;

  private final h.a.a<Analytics> analyticsProvider;

  private final h.a.a<FeatureFlagManager> featureFlagsProvider;

  /**
   * The parameter order here differs from the field order: fetchBookingUseCaseProvider comes
   * before fetchBookingByCodeUseCaseProvider. Keep create(), newInstance() and get() in step with
   * this order.
   */
  public BookingSummaryPresenterFactory(h.a.a<BookingSummaryState> stateProvider, h.a.a<BookingFlowStepController> flowProvider, h.a.a<BookingHolder> bookingProvider, h.a.a<FetchWithGuests> createBookingUseCaseProvider, h.a.a<FetchBooking> updateBookingUseCaseProvider, h.a.a<FetchStatus> fetchBookingUseCaseProvider, h.a.a<FetchByName> fetchBookingByCodeUseCaseProvider, h.a.a<BookingUseCase> eventBusProvider, h.a.a<CheckPremiumCapabilityUseCase> paymentUseCaseProvider, h.a.a<ProfileSummaryFormatter> navigatorProvider, h.a.a<ScreenNavigator> bookingInfoMapperProvider, h.a.a<ErrorHandler> errorMapperProvider, h.a.a<ActivityPresenter> bookingNotifierProvider, h.a.a<PhoneDialer> messageBusProvider, h.a.a<Analytics> analyticsProvider, h.a.a<FeatureFlagManager> featureFlagsProvider) {
    this.stateProvider = stateProvider;
    this.flowProvider = flowProvider;
    this.bookingProvider = bookingProvider;
    this.createBookingUseCaseProvider = createBookingUseCaseProvider;
    this.updateBookingUseCaseProvider = updateBookingUseCaseProvider;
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
    this.featureFlagsProvider = featureFlagsProvider;
  }

  public static BookingSummaryPresenterFactory create(
      h.a.a<BookingSummaryState> stateProvider,
      h.a.a<BookingFlowStepController> flowProvider,
      h.a.a<BookingHolder> bookingProvider,
      h.a.a<FetchWithGuests> createBookingUseCaseProvider,
      h.a.a<FetchBooking> updateBookingUseCaseProvider,
      h.a.a<FetchStatus> fetchBookingUseCaseProvider,
      h.a.a<FetchByName> fetchBookingByCodeUseCaseProvider,
      h.a.a<BookingUseCase> eventBusProvider,
      h.a.a<CheckPremiumCapabilityUseCase> paymentUseCaseProvider,
      h.a.a<ProfileSummaryFormatter> navigatorProvider,
      h.a.a<ScreenNavigator> bookingInfoMapperProvider,
      h.a.a<ErrorHandler> errorMapperProvider,
      h.a.a<ActivityPresenter> bookingNotifierProvider,
      h.a.a<PhoneDialer> messageBusProvider,
      h.a.a<Analytics> analyticsProvider,
      h.a.a<FeatureFlagManager> featureFlagsProvider) {
    return new BookingSummaryPresenterFactory(stateProvider, flowProvider, bookingProvider, createBookingUseCaseProvider, updateBookingUseCaseProvider, fetchBookingUseCaseProvider, fetchBookingByCodeUseCaseProvider, eventBusProvider, paymentUseCaseProvider, navigatorProvider, bookingInfoMapperProvider, errorMapperProvider, bookingNotifierProvider, messageBusProvider, analyticsProvider, featureFlagsProvider);
  }

  /**
   * The argument order must match the BookingSummaryPresenter2 constructor. It differs from the
   * field names used there, for example eventBus takes a BookingUseCase and navigator takes a
   * ProfileSummaryFormatter.
   */
  public static BookingSummaryPresenter2 newInstance(BookingSummaryState state, e.a<BookingFlowStepController> flowProvider, BookingHolder bookingHolder, FetchWithGuests createBookingUseCase, FetchBooking updateBookingUseCase, FetchStatus fetchBookingUseCase, FetchByName fetchBookingByCodeUseCase, BookingUseCase eventBus, CheckPremiumCapabilityUseCase paymentUseCase, ProfileSummaryFormatter navigator, ScreenNavigator bookingInfoMapper, ErrorHandler errorMapper, ActivityPresenter bookingNotifier, PhoneDialer messageBus, Analytics analytics, FeatureFlagManager featureFlags) {
    return new BookingSummaryPresenter2(state, flowProvider, bookingHolder, createBookingUseCase, updateBookingUseCase, fetchBookingUseCase, fetchBookingByCodeUseCase, eventBus, paymentUseCase, navigator, bookingInfoMapper, errorMapper, bookingNotifier, messageBus, analytics, featureFlags);
  }

  @Override
  public BookingSummaryPresenter2 get() {
    // The flow controller is not fetched here. It is handed over wrapped, and the presenter calls
    // get() on it only when a step needs it. Every other dependency is fetched once, now.
    return newInstance(stateProvider.get(), e.b.a.a(flowProvider), bookingProvider.get(), createBookingUseCaseProvider.get(), updateBookingUseCaseProvider.get(), fetchBookingUseCaseProvider.get(), fetchBookingByCodeUseCaseProvider.get(), eventBusProvider.get(), paymentUseCaseProvider.get(), navigatorProvider.get(), bookingInfoMapperProvider.get(), errorMapperProvider.get(), bookingNotifierProvider.get(), messageBusProvider.get(), analyticsProvider.get(), featureFlagsProvider.get());
  }
}
