package com.evdara.di.component;

import android.app.Activity;
import android.content.Context;
import com.evdara.app.analytics.AnalyticsTracker;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.BookingPresenterModule;
import com.evdara.app.di.module.ProvideAcceptBookingRequestUseCaseFactory;
import com.evdara.app.di.module.ProvideActivityFactory;
import com.evdara.app.di.module.ProvideBookingConfirmedPresenterFactory;
import com.evdara.app.di.module.ProvideBookingCoordinatorFactory;
import com.evdara.app.di.module.ProvideBookingDatesPresenterFactory;
import com.evdara.app.di.module.ProvideBookingFlowCacheFactory;
import com.evdara.app.di.module.ProvideBookingFlowCallbackFactory;
import com.evdara.app.di.module.ProvideBookingFlowPresenterFactory;
import com.evdara.app.di.module.ProvideBookingGuaranteePresenterFactory;
import com.evdara.app.di.module.ProvideBookingHistoryPresenterFactory;
import com.evdara.app.di.module.ProvideBookingMessagePresenterFactory;
import com.evdara.app.di.module.ProvideBookingPresenterFactory;
import com.evdara.app.di.module.ProvideBookingSetupPresenterFactory;
import com.evdara.app.di.module.ProvideBookingSummaryPresenterFactory;
import com.evdara.app.di.module.ProvideClearBookingDraftUseCaseFactory;
import com.evdara.app.di.module.ProvideContextFactory;
import com.evdara.app.di.module.ProvideGetBookingDatesUseCaseFactory;
import com.evdara.app.di.module.ProvideGetBookingHistoryUseCaseFactory;
import com.evdara.app.di.module.ProvideGetBookingLengthsUseCaseFactory;
import com.evdara.app.di.module.ProvideGetBookingRoomUseCaseFactory;
import com.evdara.app.di.module.ProvideGetPaymentMethodsUseCaseFactory;
import com.evdara.app.di.module.ProvideGetPayoutMethodsUseCaseFactory;
import com.evdara.app.di.module.ProvideNavigatorFactory;
import com.evdara.app.di.module.ProvideSaveBookingDraftUseCaseFactory;
import com.evdara.app.di.module.ProvideSendBookingRequestUseCaseFactory;
import com.evdara.app.di.module.ProvideStartBookingFlowUseCaseFactory;
import com.evdara.app.di.module.ProvideUrlLauncherFactory;
import com.evdara.app.di.module.ProvideValidateMoveInDateUseCaseFactory;
import com.evdara.app.di.module.ProvideValidateMoveOutDateUseCaseFactory;
import com.evdara.error.ErrorHandler;
import com.evdara.error.ErrorHandlerFactory;
import com.evdara.error.ErrorMessageMapper;
import com.evdara.error.ErrorMessageMapperFactory;
import com.evdara.common.utils.CalendarHelperFactory;
import com.evdara.common.utils.DialogHelper;
import com.evdara.common.utils.DialogHelperFactory;
import com.evdara.common.utils.KeyboardHelper;
import com.evdara.common.utils.KeyboardHelperFactory;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.common.utils.ResourceHelperFactory;
import com.evdara.common.utils.SessionExpirationHandler;
import com.evdara.common.utils.SessionExpirationHandlerFactory;
import com.evdara.common.utils.TextViewStyler;
import com.evdara.common.utils.TextViewStylerFactory;
import com.evdara.common.utils.TimeProviderFactory;
import com.evdara.common.utils.UrlLauncher;
import com.evdara.stream.EventStreamSource;
import com.evdara.stream.EventStreamProvider;
import com.evdara.repository.local.PremiumLocalDataSource;
import com.evdara.data.cache.premium.PremiumLocalDataSourceFactory;
import com.evdara.data.local.session.SessionManager;
import com.evdara.mapping.AmenityConverterFactory;
import com.evdara.mapping.AmenityListMapper;
import com.evdara.mapping.AmenityListMapperFactory;
import com.evdara.data.mapper.PreferenceOptionMapperFactory;
import com.evdara.mapping.PricingMapperFactory;
import com.evdara.mapping.RoomMapper;
import com.evdara.mapping.RoomMapperFactory;
import com.evdara.data.remote.mapper.RoomPreferencesMapper;
import com.evdara.data.mapper.RoomPreferencesMapperFactory;
import com.evdara.data.repository.api.PremiumRemoteDataSource;
import com.evdara.data.remote.datasource.PremiumRemoteDataSourceFactory;
import com.evdara.data.remote.mapper.AddressMapperFactory;
import com.evdara.mapping.AmenityMapper;
import com.evdara.mapping.AmenityMapperFactory;
import com.evdara.data.remote.mapper.AmenityTypeMapperFactory;
import com.evdara.data.remote.mapper.AvailabilityMapperFactory;
import com.evdara.data.remote.mapper.CalendarMapperFactory;
import com.evdara.data.remote.mapper.CompanyMapper;
import com.evdara.data.remote.mapper.CompanyMapperFactory;
import com.evdara.data.remote.mapper.FlatmatesMapperFactory;
import com.evdara.data.remote.mapper.LabelItemMapperFactory;
import com.evdara.data.remote.mapper.LabelMapper;
import com.evdara.data.remote.mapper.LabelMapperFactory;
import com.evdara.data.remote.mapper.LanguageListMapper;
import com.evdara.data.remote.mapper.LanguageListMapperFactory;
import com.evdara.data.remote.mapper.LanguageMapperFactory;
import com.evdara.data.remote.mapper.LastBookingMapper;
import com.evdara.data.remote.mapper.LastBookingMapperFactory;
import com.evdara.data.remote.mapper.OccupationMapperFactory;
import com.evdara.data.remote.mapper.PaginationMapperFactory;
import com.evdara.data.remote.mapper.PictureListMapper;
import com.evdara.data.remote.mapper.PictureListMapperFactory;
import com.evdara.data.remote.mapper.PictureMapperFactory;
import com.evdara.data.remote.mapper.ProfileAvatarMapperFactory;
import com.evdara.data.remote.mapper.PropertyMapperFactory;
import com.evdara.data.remote.mapper.RangeMapperFactory;
import com.evdara.data.remote.mapper.RemoteMapperFactory;
import com.evdara.data.remote.mapper.RoomBenefitsMapperFactory;
import com.evdara.data.remote.mapper.SectionItemMapperFactory;
import com.evdara.data.remote.mapper.SectionMapper;
import com.evdara.data.remote.mapper.SectionMapperFactory;
import com.evdara.data.remote.mapper.SocialMediaLinkListMapper;
import com.evdara.data.remote.mapper.SocialMediaLinkListMapperFactory;
import com.evdara.data.remote.mapper.SocialMediaLinkMapperFactory;
import com.evdara.data.remote.mapper.StatusCounterMapperFactory;
import com.evdara.data.remote.mapper.TrustItemMapperFactory;
import com.evdara.data.remote.mapper.TrustMapper;
import com.evdara.data.remote.mapper.TrustMapperFactory;
import com.evdara.data.remote.mapper.UserInfoMapper;
import com.evdara.data.remote.mapper.UserInfoMapperFactory;
import com.evdara.data.remote.mapper.VisitPreferencesMapper;
import com.evdara.data.remote.mapper.VisitPreferencesMapperFactory;
import com.evdara.data.remote.mapper.VisitSlotMapperFactory;
import com.evdara.data.remote.mapper.premium.CapabilityTypeMapperFactory;
import com.evdara.data.remote.mapper.premium.PaidPlanItemMapperFactory;
import com.evdara.data.mapper.contract.PaidPlanItemsMapper;
import com.evdara.data.remote.mapper.premium.PaidPlanItemsMapperFactory;
import com.evdara.data.mapper.contract.PaidPlanUpsellMapper;
import com.evdara.data.remote.mapper.premium.PaidPlanUpsellMapperFactory;
import com.evdara.data.remote.mapper.premium.PlanDurationMapperFactory;
import com.evdara.data.remote.mapper.premium.PlanFeatureMapperFactory;
import com.evdara.data.remote.mapper.premium.PlanPriceMapperFactory;
import com.evdara.data.mapper.contract.PremiumCapabilityMapper;
import com.evdara.data.remote.mapper.premium.PremiumCapabilityMapperFactory;
import com.evdara.data.mapper.contract.PremiumPlansMapper;
import com.evdara.data.remote.mapper.premium.PremiumPlansMapperFactory;
import com.evdara.mapper.review.ReviewMapper;
import com.evdara.data.remote.mapper.review.ReviewMapperFactory;
import com.evdara.mapper.review.ReviewerMapper;
import com.evdara.data.remote.mapper.review.ReviewerMapperFactory;
import com.evdara.data.repository.remote.BadiApiService;
import com.evdara.domain.cache.BookingFlowCache;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.domain.repository.BookingRepository;
import com.evdara.domain.repository.PaymentRepository;
import com.evdara.domain.repository.PayoutRepository;
import com.evdara.data.repository.PremiumRepository;
import com.evdara.domain.repository.PremiumRepositoryFactory;
import com.evdara.domain.repository.RoomRepository;
import com.evdara.domain.usecase.booking.AcceptBookingRequestUseCase;
import com.evdara.domain.usecase.booking.ClearBookingDraftUseCase;
import com.evdara.domain.usecase.booking.GetBookingDatesUseCase;
import com.evdara.domain.usecase.booking.GetBookingHistoryUseCase;
import com.evdara.domain.usecase.booking.GetBookingLengthsUseCase;
import com.evdara.domain.usecase.booking.GetBookingPriceUseCase;
import com.evdara.domain.usecase.booking.GetBookingPriceUseCaseFactory;
import com.evdara.domain.usecase.booking.GetBookingRoomUseCase;
import com.evdara.domain.usecase.booking.GetBookingUseCase;
import com.evdara.domain.usecase.booking.GetBookingUseCaseFactory;
import com.evdara.domain.usecase.booking.SaveBookingDraftUseCase;
import com.evdara.domain.usecase.booking.SendBookingRequestUseCase;
import com.evdara.domain.usecase.booking.StartBookingFlowUseCase;
import com.evdara.domain.usecase.booking.ValidateMoveInDateUseCase;
import com.evdara.domain.usecase.booking.ValidateMoveOutDateUseCase;
import com.evdara.domain.usecase.payment.GetPaymentMethodsUseCase;
import com.evdara.domain.usecase.payout.GetPayoutMethodsUseCase;
import com.evdara.domain.usecase.premium.CheckPremiumCapabilityUseCase;
import com.evdara.domain.usecase.premium.CheckPremiumCapabilityUseCaseFactory;
import com.evdara.domain.usecase.room.GetRoomUseCase;
import com.evdara.domain.usecase.room.GetRoomUseCaseFactory;
import com.evdara.presentation.booking.BookingActivity;
import com.evdara.presentation.booking.BookingActivity_MembersInjector;
import com.evdara.presentation.booking.BookingCoordinator;
import com.evdara.presentation.booking.BookingPresenter;
import com.evdara.presentation.booking.BookingPresenterImpl;
import com.evdara.presentation.booking.BookingPresenterImplFactory;
import com.evdara.presentation.booking.BookingStateFactory;
import com.evdara.presentation.booking.BookingViewModelMapper;
import com.evdara.presentation.booking.BookingViewModelMapperFactory;
import com.evdara.presentation.booking.confirmed.BookingConfirmedDialog;
import com.evdara.presentation.booking.confirmed.BookingConfirmedDialogFactory;
import com.evdara.presentation.booking.confirmed.BookingConfirmedPresenter;
import com.evdara.presentation.booking.confirmed.BookingConfirmedPresenterImpl;
import com.evdara.presentation.booking.confirmed.BookingConfirmedPresenterImplFactory;
import com.evdara.presentation.booking.confirmed.BookingConfirmedStateFactory;
import com.evdara.presentation.booking.flow.BookingFlowActivity;
import com.evdara.presentation.booking.flow.BookingFlowActivity_MembersInjector;
import com.evdara.presentation.booking.flow.BookingFlowCallback;
import com.evdara.presentation.booking.flow.BookingFlowPagesFactory;
import com.evdara.presentation.booking.flow.BookingFlowPresenter;
import com.evdara.presentation.booking.flow.BookingFlowPresenterImpl;
import com.evdara.presentation.booking.flow.BookingFlowPresenterImplFactory;
import com.evdara.presentation.booking.flow.BookingFlowStateFactory;
import com.evdara.presentation.booking.flow.dates.BookingDatesFragment;
import com.evdara.presentation.booking.flow.dates.BookingDatesFragment_MembersInjector;
import com.evdara.presentation.booking.flow.dates.BookingDatesPresenter;
import com.evdara.presentation.booking.flow.dates.BookingDatesPresenterImpl;
import com.evdara.presentation.booking.flow.dates.BookingDatesPresenterImplFactory;
import com.evdara.presentation.booking.flow.dates.BookingDatesStateFactory;
import com.evdara.presentation.booking.flow.message.BookingMessageFragment;
import com.evdara.presentation.booking.flow.message.BookingMessageFragment_MembersInjector;
import com.evdara.presentation.booking.flow.message.BookingMessagePresenter;
import com.evdara.presentation.booking.flow.message.BookingMessagePresenterImpl;
import com.evdara.presentation.booking.flow.message.BookingMessagePresenterImplFactory;
import com.evdara.presentation.booking.flow.message.BookingMessageStateFactory;
import com.evdara.presentation.booking.flow.summary.BookingSummaryFormatter;
import com.evdara.presentation.booking.flow.summary.BookingSummaryFormatterFactory;
import com.evdara.presentation.booking.flow.summary.BookingSummaryFragment;
import com.evdara.presentation.booking.flow.summary.BookingSummaryFragment_MembersInjector;
import com.evdara.presentation.booking.flow.summary.BookingSummaryPresenter;
import com.evdara.presentation.booking.flow.summary.BookingSummaryPresenterImpl;
import com.evdara.presentation.booking.flow.summary.BookingSummaryPresenterImplFactory;
import com.evdara.presentation.booking.guarantee.BookingGuaranteeDialog;
import com.evdara.presentation.booking.guarantee.BookingGuaranteePresenter;
import com.evdara.presentation.booking.guarantee.BookingGuaranteePresenterImpl;
import com.evdara.presentation.booking.guarantee.BookingGuaranteePresenterImplFactory;
import com.evdara.presentation.booking.guarantee.BookingGuaranteeStateFactory;
import com.evdara.presentation.booking.history.BookingHistoryActivity;
import com.evdara.presentation.booking.history.BookingHistoryActivity_MembersInjector;
import com.evdara.presentation.booking.history.BookingHistoryAdapter;
import com.evdara.presentation.booking.history.BookingHistoryFormatter;
import com.evdara.presentation.booking.history.BookingHistoryFormatterFactory;
import com.evdara.presentation.booking.history.BookingHistoryPresenter;
import com.evdara.presentation.booking.history.BookingHistoryPresenterImpl;
import com.evdara.presentation.booking.history.BookingHistoryPresenterImplFactory;
import com.evdara.presentation.booking.history.BookingHistoryStateFactory;
import com.evdara.presentation.booking.setup.BookingSetupActivity;
import com.evdara.presentation.booking.setup.BookingSetupActivity_MembersInjector;
import com.evdara.presentation.booking.setup.BookingSetupFormatter;
import com.evdara.presentation.booking.setup.BookingSetupFormatterFactory;
import com.evdara.presentation.booking.setup.BookingSetupFragment;
import com.evdara.presentation.booking.setup.BookingSetupFragment_MembersInjector;
import com.evdara.presentation.booking.setup.BookingSetupPresenter;
import com.evdara.presentation.booking.setup.BookingSetupPresenterImpl;
import com.evdara.presentation.booking.setup.BookingSetupPresenterImplFactory;
import com.evdara.presentation.booking.setup.BookingSetupStateFactory;
import com.evdara.presentation.formatter.BookingPriceBreakdownFormatter;
import com.evdara.presentation.formatter.BookingPriceBreakdownFormatterFactory;
import com.evdara.presentation.formatter.DateFormatter;
import com.evdara.presentation.formatter.DateFormatterFactory;
import com.evdara.presentation.formatter.DurationFormatter;
import com.evdara.presentation.formatter.DurationFormatterFactory;
import com.evdara.presentation.formatter.MoneyFormatter;
import com.evdara.presentation.formatter.PriceFormatter;
import com.evdara.presentation.formatter.PriceFormatterFactory;
import com.evdara.presentation.navigation.Navigator;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the booking screens. It builds the presenters, use cases, mappers and helpers from an
 * ActivityModule, a BookingPresenterModule and the parent AppComponent, then hands them to the
 * booking activities and fragments through the inject methods. The provider graph is set up once,
 * in the constructor, while the objects themselves are created on the first get() of each
 * provider.
 */
public final class BookingComponentImpl implements BookingComponent {
  private final BookingComponentImpl self;

  private Provider<Activity> activityProvider;

  private Provider<BookingRepository> bookingRepositoryProvider;

  private Provider<BookingFlowCache> bookingFlowCacheProvider;

  private Provider<EventStreamProvider> threadExecutorProvider;

  private Provider<EventStreamSource> postExecutionThreadProvider;

  private Provider<StartBookingFlowUseCase> startBookingFlowUseCaseProvider;

  private Provider<GetBookingRoomUseCase> getBookingRoomUseCaseProvider;

  private Provider<SaveBookingDraftUseCase> saveBookingDraftUseCaseProvider;

  private Provider<ClearBookingDraftUseCase> clearBookingDraftUseCaseProvider;

  private Provider<RoomRepository> roomRepositoryProvider;

  private Provider<GetRoomUseCase> getRoomUseCaseProvider;

  private Provider<BadiApiService> badiApiServiceProvider;

  private Provider<PaidPlanItemsMapper> paidPlanItemsMapperProvider;

  private Provider<PaidPlanUpsellMapper> paidPlanUpsellMapperProvider;

  private Provider<PremiumPlansMapper> premiumPlansMapperProvider;

  private Provider<AmenityMapper> amenityMapperProvider;

  private Provider<AmenityListMapper> amenityListMapperProvider;

  private Provider<RoomPreferencesMapper> roomPreferencesMapperProvider;

  private Provider<PictureListMapper> pictureListMapperProvider;

  private Provider<TrustMapper> trustMapperProvider;

  private Provider<CompanyMapper> companyMapperProvider;

  private Provider<SocialMediaLinkListMapper> socialMediaLinkListMapperProvider;

  private Provider<ReviewerMapper> reviewerMapperProvider;

  private Provider<ReviewMapper> reviewMapperProvider;

  private Provider<LanguageListMapper> languageListMapperProvider;

  private Provider<UserInfoMapper> userInfoMapperProvider;

  private Provider<LastBookingMapper> lastBookingMapperProvider;

  private Provider<VisitPreferencesMapper> visitPreferencesMapperProvider;

  private Provider<SectionMapper> sectionMapperProvider;

  private Provider<LabelMapper> labelMapperProvider;

  private Provider<RoomMapper> roomMapperProvider;

  private Provider<PremiumCapabilityMapper> premiumCapabilityMapperProvider;

  private Provider<PremiumRemoteDataSource> premiumRemoteDataSourceProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<PremiumLocalDataSource> premiumLocalDataSourceProvider;

  private Provider<PremiumRepository> premiumRepositoryProvider;

  private Provider<CheckPremiumCapabilityUseCase> checkPremiumCapabilityUseCaseProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<Context> contextProvider;

  private Provider<ErrorMessageMapper> errorMessageMapperProvider;

  private Provider<SessionExpirationHandler> sessionExpirationHandlerProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<MoneyFormatter> moneyFormatterProvider;

  private Provider<FeatureFlagManager> featureFlagManagerProvider;

  private Provider<GetBookingPriceUseCase> getBookingPriceUseCaseProvider;

  private Provider<GetBookingUseCase> getBookingUseCaseProvider;

  private Provider<BookingFlowPresenterImpl> bookingFlowPresenterImplProvider;

  private Provider<BookingFlowPresenter> bookingFlowPresenterProvider;

  private Provider<Context> applicationContextProvider;

  private Provider<ResourceHelper> resourceHelperProvider;

  private Provider<BookingConfirmedPresenterImpl> bookingConfirmedPresenterImplProvider;

  private Provider<BookingConfirmedPresenter> bookingConfirmedPresenterProvider;

  private Provider<BookingConfirmedDialog> bookingConfirmedDialogProvider;

  private Provider<UrlLauncher> urlLauncherProvider;

  private Provider<BookingGuaranteePresenterImpl> bookingGuaranteePresenterImplProvider;

  private Provider<BookingGuaranteePresenter> bookingGuaranteePresenterProvider;

  private Provider<BookingFlowCallback> bookingFlowCallbackProvider;

  private Provider<GetBookingDatesUseCase> getBookingDatesUseCaseProvider;

  private Provider<GetBookingLengthsUseCase> getBookingLengthsUseCaseProvider;

  private Provider<ValidateMoveInDateUseCase> validateMoveInDateUseCaseProvider;

  private Provider<ValidateMoveOutDateUseCase> validateMoveOutDateUseCaseProvider;

  private Provider<BookingDatesPresenterImpl> bookingDatesPresenterImplProvider;

  private Provider<BookingDatesPresenter> bookingDatesPresenterProvider;

  private Provider<BookingMessagePresenterImpl> bookingMessagePresenterImplProvider;

  private Provider<BookingMessagePresenter> bookingMessagePresenterProvider;

  private Provider<BookingSetupFormatter> bookingSetupFormatterProvider;

  private Provider<PaymentRepository> paymentRepositoryProvider;

  private Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider;

  private Provider<PayoutRepository> payoutRepositoryProvider;

  private Provider<GetPayoutMethodsUseCase> getPayoutMethodsUseCaseProvider;

  private Provider<BookingSetupPresenterImpl> bookingSetupPresenterImplProvider;

  private Provider<BookingSetupPresenter> bookingSetupPresenterProvider;

  private Provider<BookingSummaryFormatter> bookingSummaryFormatterProvider;

  private Provider<BookingViewModelMapper> bookingViewModelMapperProvider;

  private Provider<BookingPresenterImpl> bookingPresenterImplProvider;

  private Provider<BookingCoordinator> bookingCoordinatorProvider;

  private Provider<SendBookingRequestUseCase> sendBookingRequestUseCaseProvider;

  private Provider<AcceptBookingRequestUseCase> acceptBookingRequestUseCaseProvider;

  private Provider<DateFormatter> dateFormatterProvider;

  private Provider<PriceFormatter> priceFormatterProvider;

  private Provider<DurationFormatter> durationFormatterProvider;

  private Provider<BookingPriceBreakdownFormatter> bookingPriceBreakdownFormatterProvider;

  private Provider<DialogHelper> dialogHelperProvider;

  private Provider<KeyboardHelper> keyboardHelperProvider;

  private Provider<BookingSummaryPresenterImpl> bookingSummaryPresenterImplProvider;

  private Provider<BookingSummaryPresenter> bookingSummaryPresenterProvider;

  private Provider<BookingPresenter> bookingPresenterProvider;

  private Provider<GetBookingHistoryUseCase> getBookingHistoryUseCaseProvider;

  private Provider<BookingHistoryFormatter> bookingHistoryFormatterProvider;

  private Provider<BookingHistoryPresenterImpl> bookingHistoryPresenterImplProvider;

  private Provider<BookingHistoryPresenter> bookingHistoryPresenterProvider;

  /**
   * Private, so instances come only through builder(), which enforces the required inputs.
   */
  private BookingComponentImpl(ActivityModule appModuleParam, BookingPresenterModule bookingModuleParam, AppComponent appComponentParam) {
    this.self = this;
    initialize(appModuleParam, bookingModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new dialog on each call, but the presenter comes from a memoized provider. Every
   * guarantee dialog made by this component therefore shares one BookingGuaranteePresenter.
   */
  private BookingGuaranteeDialog bookingGuaranteeDialog() {
    return new BookingGuaranteeDialog(bookingGuaranteePresenterProvider.get());
  }

  /**
   * New adapter per call. All adapters share the memoized BookingHistoryPresenter, which is the
   * same instance injected into BookingHistoryActivity as its presenter.
   */
  private BookingHistoryAdapter bookingHistoryAdapter() {
    return new BookingHistoryAdapter(bookingHistoryPresenterProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule appModuleParam,
      final BookingPresenterModule bookingModuleParam, final AppComponent appComponentParam) {
    // Each provider field must be assigned before any later line hands it to a factory, because a
    // factory keeps the provider reference it is given when created. If a line moves above the
    // field it reads, it captures null and fails on the first get(). Fields wrapped in
    // DoubleCheck.provider keep one instance for the life of this component. The other fields
    // build a new object on every get().
    this.activityProvider = DoubleCheck.provider(ProvideActivityFactory.create(appModuleParam));
    this.bookingRepositoryProvider = new BookingRepositoryProvider(appComponentParam);
    // One BookingFlowCache per component, so the start, save and clear draft use cases all work
    // against the same cache object.
    this.bookingFlowCacheProvider = DoubleCheck.provider(ProvideBookingFlowCacheFactory.create(bookingModuleParam));
    this.threadExecutorProvider = new ThreadExecutorProvider(appComponentParam);
    this.postExecutionThreadProvider = new PostExecutionThreadProvider(appComponentParam);
    this.startBookingFlowUseCaseProvider = DoubleCheck.provider(ProvideStartBookingFlowUseCaseFactory.create(bookingModuleParam, bookingRepositoryProvider, bookingFlowCacheProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.getBookingRoomUseCaseProvider = DoubleCheck.provider(ProvideGetBookingRoomUseCaseFactory.create(bookingModuleParam, bookingRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.saveBookingDraftUseCaseProvider = DoubleCheck.provider(ProvideSaveBookingDraftUseCaseFactory.create(bookingModuleParam, bookingRepositoryProvider, bookingFlowCacheProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.clearBookingDraftUseCaseProvider = DoubleCheck.provider(ProvideClearBookingDraftUseCaseFactory.create(bookingModuleParam, bookingRepositoryProvider, bookingFlowCacheProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.roomRepositoryProvider = new RoomRepositoryProvider(appComponentParam);
    // Unscoped, so BookingFlowPresenterImpl and BookingPresenterImpl each call get() when they are
    // built. The component therefore ends up with two GetRoomUseCase objects, not one shared one.
    // The same holds for getBookingPriceUseCaseProvider and getBookingUseCaseProvider, which both
    // the flow and summary presenters read.
    this.getRoomUseCaseProvider = GetRoomUseCaseFactory.create(roomRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.badiApiServiceProvider = new ApiServiceProvider(appComponentParam);
    // The mapper providers are unscoped, so each get() builds a fresh mapper tree.
    // PictureMapperFactory.create() is called for several consumers, so they do not share a
    // picture mapper provider.
    this.paidPlanItemsMapperProvider = PaidPlanItemsMapperFactory.create(PaidPlanItemMapperFactory.create());
    this.paidPlanUpsellMapperProvider = PaidPlanUpsellMapperFactory.create(PlanPriceMapperFactory.create());
    this.premiumPlansMapperProvider = PremiumPlansMapperFactory.create(paidPlanItemsMapperProvider, PlanFeatureMapperFactory.create(), PlanDurationMapperFactory.create(), PlanPriceMapperFactory.create(), paidPlanUpsellMapperProvider);
    this.amenityMapperProvider = AmenityMapperFactory.create(AmenityTypeMapperFactory.create());
    this.amenityListMapperProvider = AmenityListMapperFactory.create(AmenityConverterFactory.create());
    this.roomPreferencesMapperProvider = RoomPreferencesMapperFactory.create(PreferenceOptionMapperFactory.create());
    this.pictureListMapperProvider = PictureListMapperFactory.create(PictureMapperFactory.create());
    this.trustMapperProvider = TrustMapperFactory.create(TrustItemMapperFactory.create());
    this.companyMapperProvider = CompanyMapperFactory.create(PictureMapperFactory.create());
    this.socialMediaLinkListMapperProvider = SocialMediaLinkListMapperFactory.create(SocialMediaLinkMapperFactory.create());
    this.reviewerMapperProvider = ReviewerMapperFactory.create(PictureMapperFactory.create());
    this.reviewMapperProvider = ReviewMapperFactory.create(reviewerMapperProvider);
    this.languageListMapperProvider = LanguageListMapperFactory.create(LanguageMapperFactory.create());
    this.userInfoMapperProvider = UserInfoMapperFactory.create(PictureMapperFactory.create(), pictureListMapperProvider, AddressMapperFactory.create(), trustMapperProvider, companyMapperProvider, socialMediaLinkListMapperProvider, reviewMapperProvider, languageListMapperProvider, OccupationMapperFactory.create());
    this.lastBookingMapperProvider = LastBookingMapperFactory.create(userInfoMapperProvider);
    this.visitPreferencesMapperProvider = VisitPreferencesMapperFactory.create(VisitSlotMapperFactory.create());
    this.sectionMapperProvider = SectionMapperFactory.create(SectionItemMapperFactory.create());
    this.labelMapperProvider = LabelMapperFactory.create(LabelItemMapperFactory.create());
    this.roomMapperProvider = RoomMapperFactory.create(amenityMapperProvider, amenityListMapperProvider, roomPreferencesMapperProvider, RemoteMapperFactory.create(), PricingMapperFactory.create(), PictureMapperFactory.create(), pictureListMapperProvider, userInfoMapperProvider, PropertyMapperFactory.create(), lastBookingMapperProvider, RangeMapperFactory.create(), FlatmatesMapperFactory.create(), ProfileAvatarMapperFactory.create(), CalendarMapperFactory.create(), AvailabilityMapperFactory.create(), RoomBenefitsMapperFactory.create(), PaginationMapperFactory.create(), StatusCounterMapperFactory.create(), visitPreferencesMapperProvider, sectionMapperProvider, labelMapperProvider);
    this.premiumCapabilityMapperProvider = PremiumCapabilityMapperFactory.create(CapabilityTypeMapperFactory.create());
    this.premiumRemoteDataSourceProvider = PremiumRemoteDataSourceFactory.create(badiApiServiceProvider, premiumPlansMapperProvider, roomMapperProvider, premiumCapabilityMapperProvider, CapabilityTypeMapperFactory.create());
    this.sessionManagerProvider = new SessionManagerProvider(appComponentParam);
    this.premiumLocalDataSourceProvider = PremiumLocalDataSourceFactory.create(sessionManagerProvider);
    // The raw Provider cast passes premiumRemoteDataSourceProvider to a factory parameter of
    // another generic type. The unchecked suppression on initialize covers this cast.
    this.premiumRepositoryProvider = PremiumRepositoryFactory.create((Provider) premiumRemoteDataSourceProvider, premiumLocalDataSourceProvider);
    this.checkPremiumCapabilityUseCaseProvider = CheckPremiumCapabilityUseCaseFactory.create(premiumRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.navigatorProvider = DoubleCheck.provider(ProvideNavigatorFactory.create(appModuleParam));
    // This Context comes from the activity module and is distinct from applicationContextProvider,
    // which comes from the parent AppComponent. The error message mapper, the coordinator and the
    // date, price and duration formatters read this one, while ResourceHelper reads the
    // application one. Swapping the two changes which Context those objects hold.
    this.contextProvider = DoubleCheck.provider(ProvideContextFactory.create(appModuleParam));
    this.errorMessageMapperProvider = DoubleCheck.provider(ErrorMessageMapperFactory.create(contextProvider));
    this.sessionExpirationHandlerProvider = SessionExpirationHandlerFactory.create(sessionManagerProvider);
    this.errorHandlerProvider = ErrorHandlerFactory.create(errorMessageMapperProvider, sessionExpirationHandlerProvider);
    this.analyticsTrackerProvider = new AnalyticsTrackerProvider(appComponentParam);
    this.moneyFormatterProvider = new MoneyFormatterProvider(appComponentParam);
    this.featureFlagManagerProvider = new FeatureFlagManagerProvider(appComponentParam);
    this.getBookingPriceUseCaseProvider = GetBookingPriceUseCaseFactory.create(bookingRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.getBookingUseCaseProvider = GetBookingUseCaseFactory.create(bookingRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.bookingFlowPresenterImplProvider = BookingFlowPresenterImplFactory.create(BookingFlowStateFactory.create(), startBookingFlowUseCaseProvider, getBookingRoomUseCaseProvider, saveBookingDraftUseCaseProvider, clearBookingDraftUseCaseProvider, getRoomUseCaseProvider, checkPremiumCapabilityUseCaseProvider, BookingFlowPagesFactory.create(), navigatorProvider, sessionManagerProvider, errorHandlerProvider, analyticsTrackerProvider, moneyFormatterProvider, featureFlagManagerProvider, getBookingPriceUseCaseProvider, getBookingUseCaseProvider);
    // Memoized, so BookingFlowActivity, the flow callback and the coordinator all see one flow
    // presenter. bookingFlowPresenterImplProvider on its own is unscoped and would build a fresh
    // impl on each get().
    this.bookingFlowPresenterProvider = DoubleCheck.provider(ProvideBookingFlowPresenterFactory.create(bookingModuleParam, bookingFlowPresenterImplProvider));
    this.applicationContextProvider = new ContextProvider(appComponentParam);
    this.resourceHelperProvider = ResourceHelperFactory.create(applicationContextProvider);
    this.bookingConfirmedPresenterImplProvider = BookingConfirmedPresenterImplFactory.create(BookingConfirmedStateFactory.create(), resourceHelperProvider, resourceHelperProvider);
    this.bookingConfirmedPresenterProvider = DoubleCheck.provider(ProvideBookingConfirmedPresenterFactory.create(bookingModuleParam, bookingConfirmedPresenterImplProvider));
    // One dialog per component. Every BookingFlowActivity injected from the same component
    // receives the same BookingConfirmedDialog object, while the guarantee dialog is new on each
    // injection.
    this.bookingConfirmedDialogProvider = DoubleCheck.provider(BookingConfirmedDialogFactory.create(bookingConfirmedPresenterProvider, TextViewStylerFactory.create()));
    // One UrlLauncher per component, shared by BookingActivity, the setup activity and fragment,
    // the summary fragment and the guarantee presenter.
    this.urlLauncherProvider = DoubleCheck.provider(ProvideUrlLauncherFactory.create(appModuleParam));
    this.bookingGuaranteePresenterImplProvider = BookingGuaranteePresenterImplFactory.create(BookingGuaranteeStateFactory.create(), resourceHelperProvider, urlLauncherProvider, analyticsTrackerProvider);
    this.bookingGuaranteePresenterProvider = DoubleCheck.provider(ProvideBookingGuaranteePresenterFactory.create(bookingModuleParam, bookingGuaranteePresenterImplProvider));
    // The flow callback is built from bookingFlowPresenterProvider, which is memoized, so the
    // dates, message, setup and summary presenters all get a callback derived from the same flow
    // presenter instance that BookingFlowActivity receives. Keep this line after
    // bookingFlowPresenterProvider is assigned.
    this.bookingFlowCallbackProvider = DoubleCheck.provider(ProvideBookingFlowCallbackFactory.create(bookingModuleParam, bookingFlowPresenterProvider));
    this.getBookingDatesUseCaseProvider = DoubleCheck.provider(ProvideGetBookingDatesUseCaseFactory.create(bookingModuleParam, bookingRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.getBookingLengthsUseCaseProvider = DoubleCheck.provider(ProvideGetBookingLengthsUseCaseFactory.create(bookingModuleParam, bookingRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.validateMoveInDateUseCaseProvider = DoubleCheck.provider(ProvideValidateMoveInDateUseCaseFactory.create(bookingModuleParam, bookingRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.validateMoveOutDateUseCaseProvider = DoubleCheck.provider(ProvideValidateMoveOutDateUseCaseFactory.create(bookingModuleParam, bookingRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.bookingDatesPresenterImplProvider = BookingDatesPresenterImplFactory.create(BookingDatesStateFactory.create(), bookingFlowCallbackProvider, getBookingDatesUseCaseProvider, getBookingLengthsUseCaseProvider, validateMoveInDateUseCaseProvider, validateMoveOutDateUseCaseProvider, CalendarHelperFactory.create(), TimeProviderFactory.create(), errorHandlerProvider, analyticsTrackerProvider, resourceHelperProvider, sessionManagerProvider);
    this.bookingDatesPresenterProvider = DoubleCheck.provider(ProvideBookingDatesPresenterFactory.create(bookingModuleParam, bookingDatesPresenterImplProvider));
    this.bookingMessagePresenterImplProvider = BookingMessagePresenterImplFactory.create(BookingMessageStateFactory.create(), bookingFlowCallbackProvider);
    this.bookingMessagePresenterProvider = DoubleCheck.provider(ProvideBookingMessagePresenterFactory.create(bookingModuleParam, bookingMessagePresenterImplProvider));
    this.bookingSetupFormatterProvider = BookingSetupFormatterFactory.create(resourceHelperProvider);
    this.paymentRepositoryProvider = new PaymentRepositoryProvider(appComponentParam);
    // Memoized, so the setup and summary presenters share one GetPaymentMethodsUseCase for as long
    // as this component lives.
    this.getPaymentMethodsUseCaseProvider = DoubleCheck.provider(ProvideGetPaymentMethodsUseCaseFactory.create(bookingModuleParam, paymentRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.payoutRepositoryProvider = new PayoutRepositoryProvider(appComponentParam);
    this.getPayoutMethodsUseCaseProvider = DoubleCheck.provider(ProvideGetPayoutMethodsUseCaseFactory.create(bookingModuleParam, payoutRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.bookingSetupPresenterImplProvider = BookingSetupPresenterImplFactory.create(BookingSetupStateFactory.create(), bookingFlowCallbackProvider, bookingSetupFormatterProvider, getPaymentMethodsUseCaseProvider, getPayoutMethodsUseCaseProvider, navigatorProvider, errorHandlerProvider, analyticsTrackerProvider);
    this.bookingSetupPresenterProvider = DoubleCheck.provider(ProvideBookingSetupPresenterFactory.create(bookingModuleParam, bookingSetupPresenterImplProvider));
    this.bookingSummaryFormatterProvider = BookingSummaryFormatterFactory.create(resourceHelperProvider);
    this.bookingViewModelMapperProvider = BookingViewModelMapperFactory.create(sessionManagerProvider, moneyFormatterProvider);
    this.bookingPresenterImplProvider = BookingPresenterImplFactory.create(BookingStateFactory.create(), getRoomUseCaseProvider, navigatorProvider, errorHandlerProvider, analyticsTrackerProvider, bookingViewModelMapperProvider);
    // Receives bookingPresenterImplProvider, whose get() builds a new BookingPresenterImpl each
    // time, alongside the memoized flow presenter provider. The coordinator itself is memoized, so
    // one coordinator serves the whole component.
    this.bookingCoordinatorProvider = DoubleCheck.provider(ProvideBookingCoordinatorFactory.create(bookingModuleParam, contextProvider, bookingPresenterImplProvider, bookingFlowPresenterProvider));
    this.sendBookingRequestUseCaseProvider = DoubleCheck.provider(ProvideSendBookingRequestUseCaseFactory.create(bookingModuleParam, bookingRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.acceptBookingRequestUseCaseProvider = DoubleCheck.provider(ProvideAcceptBookingRequestUseCaseFactory.create(bookingModuleParam, bookingRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.dateFormatterProvider = DateFormatterFactory.create(contextProvider);
    this.priceFormatterProvider = PriceFormatterFactory.create(contextProvider);
    this.durationFormatterProvider = DurationFormatterFactory.create(contextProvider);
    this.bookingPriceBreakdownFormatterProvider = BookingPriceBreakdownFormatterFactory.create(dateFormatterProvider, priceFormatterProvider, durationFormatterProvider);
    // Both helpers are unscoped, but they take the memoized activityProvider, so every helper this
    // component makes is bound to the one Activity from the activity module.
    this.dialogHelperProvider = DialogHelperFactory.create(activityProvider, resourceHelperProvider);
    this.keyboardHelperProvider = KeyboardHelperFactory.create(activityProvider);
    this.bookingSummaryPresenterImplProvider = BookingSummaryPresenterImplFactory.create(bookingSummaryFormatterProvider, bookingFlowCallbackProvider, bookingCoordinatorProvider, sendBookingRequestUseCaseProvider, acceptBookingRequestUseCaseProvider, getBookingPriceUseCaseProvider, getBookingUseCaseProvider, getPaymentMethodsUseCaseProvider, checkPremiumCapabilityUseCaseProvider, bookingPriceBreakdownFormatterProvider, navigatorProvider, errorHandlerProvider, dialogHelperProvider, keyboardHelperProvider, analyticsTrackerProvider, featureFlagManagerProvider);
    this.bookingSummaryPresenterProvider = DoubleCheck.provider(ProvideBookingSummaryPresenterFactory.create(bookingModuleParam, bookingSummaryPresenterImplProvider));
    this.bookingPresenterProvider = DoubleCheck.provider(ProvideBookingPresenterFactory.create(bookingModuleParam, bookingPresenterImplProvider));
    this.getBookingHistoryUseCaseProvider = DoubleCheck.provider(ProvideGetBookingHistoryUseCaseFactory.create(bookingModuleParam, bookingRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.bookingHistoryFormatterProvider = BookingHistoryFormatterFactory.create(resourceHelperProvider);
    this.bookingHistoryPresenterImplProvider = BookingHistoryPresenterImplFactory.create(BookingHistoryStateFactory.create(), getBookingHistoryUseCaseProvider, TimeProviderFactory.create(), bookingHistoryFormatterProvider, navigatorProvider, errorHandlerProvider, bookingViewModelMapperProvider);
    this.bookingHistoryPresenterProvider = DoubleCheck.provider(ProvideBookingHistoryPresenterFactory.create(bookingModuleParam, bookingHistoryPresenterImplProvider));
  }

  /**
   * Each inject method fills fields on an object that already exists. Presenters come from
   * memoized providers, so injecting a recreated screen through the same component hands it the
   * same presenter instance as before.
   */
  @Override
  public void inject(BookingActivity target) {
    injectBookingActivity(target);
  }

  @Override
  public void inject(BookingFlowActivity target) {
    injectBookingFlowActivity(target);
  }

  @Override
  public void inject(BookingDatesFragment target) {
    injectBookingDatesFragment(target);
  }

  @Override
  public void inject(BookingMessageFragment target) {
    injectBookingMessageFragment(target);
  }

  @Override
  public void inject(BookingSetupActivity target) {
    injectBookingSetupActivity(target);
  }

  @Override
  public void inject(BookingSetupFragment target) {
    injectBookingSetupFragment(target);
  }

  @Override
  public void inject(BookingSummaryFragment target) {
    injectBookingSummaryFragment(target);
  }

  @Override
  public void inject(BookingHistoryActivity target) {
    injectBookingHistoryActivity(target);
  }

  private BookingActivity injectBookingActivity(BookingActivity instance) {
    BookingActivity_MembersInjector.injectPresenter(instance, bookingPresenterProvider.get());
    BookingActivity_MembersInjector.injectUrlLauncher(instance, urlLauncherProvider.get());
    return instance;
  }

  private BookingFlowActivity injectBookingFlowActivity(BookingFlowActivity instance) {
    BookingFlowActivity_MembersInjector.injectPresenter(instance, bookingFlowPresenterProvider.get());
    BookingFlowActivity_MembersInjector.injectBookingConfirmedDialog(instance, bookingConfirmedDialogProvider.get());
    // A new TextViewStyler is created on every injection; it does not come from a provider field.
    BookingFlowActivity_MembersInjector.injectTextViewStyler(instance, new TextViewStyler());
    BookingFlowActivity_MembersInjector.injectBookingGuaranteeDialog(instance, bookingGuaranteeDialog());
    return instance;
  }

  private BookingDatesFragment injectBookingDatesFragment(BookingDatesFragment instance) {
    BookingDatesFragment_MembersInjector.injectPresenter(instance, bookingDatesPresenterProvider.get());
    return instance;
  }

  private BookingMessageFragment injectBookingMessageFragment(BookingMessageFragment instance) {
    BookingMessageFragment_MembersInjector.injectPresenter(instance, bookingMessagePresenterProvider.get());
    return instance;
  }

  /**
   * Only the UrlLauncher is injected into BookingSetupActivity; the setup presenter goes to
   * BookingSetupFragment.
   */
  private BookingSetupActivity injectBookingSetupActivity(BookingSetupActivity instance) {
    BookingSetupActivity_MembersInjector.injectUrlLauncher(instance, urlLauncherProvider.get());
    return instance;
  }

  private BookingSetupFragment injectBookingSetupFragment(BookingSetupFragment instance) {
    BookingSetupFragment_MembersInjector.injectPresenter(instance, bookingSetupPresenterProvider.get());
    BookingSetupFragment_MembersInjector.injectUrlLauncher(instance, urlLauncherProvider.get());
    return instance;
  }

  private BookingSummaryFragment injectBookingSummaryFragment(BookingSummaryFragment instance) {
    BookingSummaryFragment_MembersInjector.injectPresenter(instance, bookingSummaryPresenterProvider.get());
    BookingSummaryFragment_MembersInjector.injectUrlLauncher(instance, urlLauncherProvider.get());
    return instance;
  }

  private BookingHistoryActivity injectBookingHistoryActivity(BookingHistoryActivity instance) {
    BookingHistoryActivity_MembersInjector.injectPresenter(instance, bookingHistoryPresenterProvider.get());
    BookingHistoryActivity_MembersInjector.injectAdapter(instance, bookingHistoryAdapter());
    return instance;
  }

  /**
   * appModule and appComponent must be set before build(), while bookingModule may be left out.
   * The setters reject null at once with NullPointerException, so a null value never reaches
   * build().
   */
  public static final class Builder {
    private ActivityModule appModule;

    private BookingPresenterModule bookingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppModule(ActivityModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setBookingModule(BookingPresenterModule bookingModule) {
      this.bookingModule = Preconditions.checkNotNull(bookingModule);
      return this;
    }

    /**
     * Each call returns a new component with its own memoized instances. Two build() calls give
     * two flow presenters, two confirmed dialogs and two of every other memoized object, even when
     * the modules are the same.
     */
    public BookingComponent build() {
      // Throws IllegalStateException when setAppModule was never called. This check runs before
      // the appComponent check, so when both are missing only appModule is reported.
      Preconditions.checkBuilderRequirement(appModule, ActivityModule.class);
      // The default module is stored on the builder, so a later build() from the same builder
      // reuses this same BookingPresenterModule instance.
      if (bookingModule == null) {
        this.bookingModule = new BookingPresenterModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BookingComponentImpl(appModule, bookingModule, appComponent);
    }
  }

  /**
   * Bridges one dependency of the parent AppComponent. get() asks appComponent again on every call
   * and caches nothing here, so whether the same object comes back is decided by AppComponent.
   */
  private static final class BookingRepositoryProvider implements Provider<BookingRepository> {
    private final AppComponent appComponent;

    BookingRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BookingRepository get() {
      // A null from AppComponent throws NullPointerException here instead of reaching a use case.
      // Each of the bridging providers below applies the same check.
      return Preconditions.checkNotNullFromComponent(appComponent.getBookingRepository());
    }
  }

  private static final class ThreadExecutorProvider implements Provider<EventStreamProvider> {
    private final AppComponent appComponent;

    ThreadExecutorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventStreamProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getThreadExecutor());
    }
  }

  private static final class PostExecutionThreadProvider implements Provider<EventStreamSource> {
    private final AppComponent appComponent;

    PostExecutionThreadProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventStreamSource get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPostExecutionThread());
    }
  }

  private static final class RoomRepositoryProvider implements Provider<RoomRepository> {
    private final AppComponent appComponent;

    RoomRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RoomRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getRoomRepository());
    }
  }

  private static final class ApiServiceProvider implements Provider<BadiApiService> {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BadiApiService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getApiService());
    }
  }

  private static final class SessionManagerProvider implements Provider<SessionManager> {
    private final AppComponent appComponent;

    SessionManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getSessionManager());
    }
  }

  private static final class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
    private final AppComponent appComponent;

    AnalyticsTrackerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsTracker get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAnalyticsTracker());
    }
  }

  private static final class MoneyFormatterProvider implements Provider<MoneyFormatter> {
    private final AppComponent appComponent;

    MoneyFormatterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MoneyFormatter get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getMoneyFormatter());
    }
  }

  private static final class FeatureFlagManagerProvider implements Provider<FeatureFlagManager> {
    private final AppComponent appComponent;

    FeatureFlagManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FeatureFlagManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getFeatureFlagManager());
    }
  }

  private static final class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getContext());
    }
  }

  private static final class PaymentRepositoryProvider implements Provider<PaymentRepository> {
    private final AppComponent appComponent;

    PaymentRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PaymentRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPaymentRepository());
    }
  }

  private static final class PayoutRepositoryProvider implements Provider<PayoutRepository> {
    private final AppComponent appComponent;

    PayoutRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PayoutRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPayoutRepository());
    }
  }
}
