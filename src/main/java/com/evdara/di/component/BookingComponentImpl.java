/*
 * Assembles the objects behind the booking screens and injects them into their activities and
 * fragments. Builder collects an ActivityModule, an optional BookingPresenterModule and a parent
 * AppComponent, and the constructor then runs initialize, which stores one Provider per
 * dependency. Some providers are wrapped in DoubleCheck so they yield one instance per component;
 * the rest are called again on each get(). Nested Provider classes forward each lookup to the
 * parent AppComponent on every call. The inject overloads are the entry points: each reads the
 * providers a target needs and hands the results to it through that target's injector helpers, so
 * build() must run before any inject call.
 */
package com.evdara.di.component;

import android.app.Activity;
import android.content.Context;
import com.evdara.analytics.Analytics;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.BookingPresenterModule;
import com.evdara.di.factory.ActivityFactory;
import com.evdara.di.factory.AndroidContextFactory;
import com.evdara.di.factory.BookingConfirmedPresenterFactory;
import com.evdara.di.factory.BookingDatesFactory;
import com.evdara.di.factory.BookingFlowFactory;
import com.evdara.di.factory.BookingHolderFactory;
import com.evdara.di.factory.BookingFlowPresenterFactory;
import com.evdara.di.factory.BookingHistoryFactory;
import com.evdara.di.factory.BookingPresenterFactory;
import com.evdara.di.factory.BookingSetupPresenterFactory;
import com.evdara.di.factory.FetchByIdFactory;
import com.evdara.di.factory.BookingSummaryPresenterFactory;
import com.evdara.di.factory.FetchWithGuestsFactory;
import com.evdara.di.factory.FetchCountFactory;
import com.evdara.di.factory.ConversationFactory;
import com.evdara.di.factory.GuaranteeFactory;
import com.evdara.di.factory.FetchSummaryFactory;
import com.evdara.di.factory.GetMoveOutAvailabilityForRoomFactory;
import com.evdara.di.factory.FetchDetailsFactory;
import com.evdara.di.factory.MessageFactory;
import com.evdara.di.factory.NetworkUtilsFactory;
import com.evdara.di.factory.GetMoveOutAvailabilityForConnectionFactory;
import com.evdara.di.factory.ProfileHeaderFactory;
import com.evdara.di.factory.AuthErrorMapperFactory;
import com.evdara.di.factory.SettingsFactory;
import com.evdara.error.ErrorHandler;
import com.evdara.error.ErrorHandlerFactory;
import com.evdara.error.ErrorMessageMapper;
import com.evdara.error.ErrorMessageMapperFactory;
import com.evdara.common.utils.ActivityPresenter;
import com.evdara.common.utils.ActivityPresenterFactory;
import com.evdara.common.utils.CalendarProviderFactory;
import com.evdara.common.utils.CrashReporter;
import com.evdara.common.utils.DateFormatterFactory;
import com.evdara.common.utils.ItemCallback;
import com.evdara.common.utils.PhoneDialer;
import com.evdara.common.utils.PhoneDialerFactory;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.common.utils.ResourceHelperFactory;
import com.evdara.common.utils.CrashReporterProvider;
import com.evdara.common.utils.TextViewStyler;
import com.evdara.common.utils.TextViewStylerFactory;
import com.evdara.stream.EventStreamSource;
import com.evdara.stream.EventStreamProvider;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.data.mapper.AuthErrorMapper;
import com.evdara.data.repository.BookingService;
import com.evdara.data.repository.ConfirmationService;
import com.evdara.data.repository.DataRequester;
import com.evdara.data.repository.PremiumRepository;
import com.evdara.data.repository.ProfileService;
import com.evdara.data.usecase.booking.BookingUseCase;
import com.evdara.data.usecase.connection.PageFetchTask;
import com.evdara.data.usecase.connection.PageFetchTaskFactory;
import com.evdara.data.usecase.setup.SaveSetupData;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.domain.usecase.premium.CheckPremiumCapabilityUseCase;
import com.evdara.domain.usecase.booking.FetchBooking;
import com.evdara.domain.usecase.booking.FetchBookingFilters;
import com.evdara.domain.usecase.booking.FetchById;
import com.evdara.domain.usecase.booking.FetchStatusFactory;
import com.evdara.domain.usecase.booking.FetchByName;
import com.evdara.domain.usecase.booking.FetchByNameFactory;
import com.evdara.domain.usecase.booking.FetchCount;
import com.evdara.domain.usecase.booking.FetchDetails;
import com.evdara.domain.usecase.booking.FetchList;
import com.evdara.domain.usecase.booking.GetMoveOutAvailabilityForConnection;
import com.evdara.domain.usecase.booking.GetMoveOutAvailabilityForRoom;
import com.evdara.domain.usecase.booking.FetchStatus;
import com.evdara.domain.usecase.booking.FetchSummary;
import com.evdara.domain.usecase.booking.FetchWithFilters;
import com.evdara.domain.usecase.booking.FetchWithGuests;
import com.evdara.presentation.booking.BookingActivity;
import com.evdara.presentation.booking.BookingActivityInjector;
import com.evdara.presentation.booking.BookingHolder;
import com.evdara.presentation.booking.BookingPresenter;
import com.evdara.presentation.booking.BookingPresenterImpl;
import com.evdara.presentation.booking.BookingPresenter_Factory;
import com.evdara.presentation.booking.BookingStateFactory;
import com.evdara.presentation.booking.BookingConfigFactory;
import com.evdara.presentation.booking.BookingConfigFactory_Factory;
import com.evdara.presentation.booking.confirmed.BookingConfirmedDialog;
import com.evdara.presentation.booking.confirmed.BookingConfirmedDialog_Factory;
import com.evdara.presentation.booking.confirmed.BookingConfirmedPresenter;
import com.evdara.presentation.booking.confirmed.BookingConfirmedPresenterImpl;
import com.evdara.presentation.booking.confirmed.BookingConfirmedPresenter_Factory;
import com.evdara.presentation.booking.confirmed.BookingConfirmedStateFactory;
import com.evdara.presentation.booking.flow.BookingFlowActivity;
import com.evdara.presentation.booking.flow.BookingFlowActivityInjector;
import com.evdara.presentation.booking.flow.BookingFlowStepController;
import com.evdara.presentation.booking.flow.BookingFlowPagesProvider;
import com.evdara.presentation.booking.flow.BookingFlowPresenter;
import com.evdara.presentation.booking.flow.BookingFlowPresenterImpl;
import com.evdara.presentation.booking.flow.BookingFlowPresenterProvider;
import com.evdara.presentation.booking.flow.BookingFlowStateFactory;
import com.evdara.presentation.booking.flow.dates.BookingDatesFragment;
import com.evdara.presentation.booking.flow.dates.BookingDatesInjector;
import com.evdara.presentation.booking.flow.dates.BookingDatesPresenter;
import com.evdara.presentation.booking.flow.dates.BookingDatesPresenterImpl;
import com.evdara.presentation.booking.flow.dates.BookingDatesPresenterFactory;
import com.evdara.presentation.booking.flow.dates.BookingDatesStateFactory;
import com.evdara.presentation.booking.flow.message.BookingMessageFragment;
import com.evdara.presentation.booking.flow.message.BookingMessageFragmentInjector;
import com.evdara.presentation.booking.flow.message.BookingMessagePresenter;
import com.evdara.presentation.booking.flow.message.BookingMessagePresenterImpl;
import com.evdara.presentation.booking.flow.message.BookingMessagePresenterImplFactory;
import com.evdara.presentation.booking.flow.message.BookingMessageStateFactory;
import com.evdara.presentation.booking.flow.summary.BookingSummaryState;
import com.evdara.presentation.booking.flow.summary.BookingSummaryStateFactory;
import com.evdara.presentation.booking.flow.summary.BookingSummaryFragment;
import com.evdara.presentation.booking.flow.summary.BookingSummaryFragmentInjector;
import com.evdara.presentation.booking.flow.summary.BookingSummaryPresenter;
import com.evdara.presentation.booking.flow.summary.BookingSummaryPresenterImpl;
import com.evdara.presentation.booking.flow.summary.BookingSummaryPresenterImplFactory;
import com.evdara.presentation.booking.guarantee.BookingGuaranteeDialog;
import com.evdara.presentation.booking.guarantee.BookingGuaranteePresenter;
import com.evdara.presentation.booking.guarantee.BookingGuaranteePresenterImpl;
import com.evdara.presentation.booking.guarantee.BookingGuaranteePresenterImpl_Factory;
import com.evdara.presentation.booking.guarantee.BookingGuaranteeState_Factory;
import com.evdara.presentation.booking.history.BookingHistoryActivity;
import com.evdara.presentation.booking.history.BookingHistoryActivity_MembersInjector;
import com.evdara.presentation.booking.history.BookingHistoryAdapter;
import com.evdara.presentation.booking.history.BookingStatusFormatter;
import com.evdara.presentation.booking.history.BookingStatusFormatterFactory;
import com.evdara.presentation.booking.history.BookingHistoryPresenter;
import com.evdara.presentation.booking.history.BookingHistoryPresenterImpl;
import com.evdara.presentation.booking.history.BookingHistoryPresenterFactory;
import com.evdara.presentation.booking.history.BookingHistoryStateFactory;
import com.evdara.presentation.booking.setup.BookingSetupActivity;
import com.evdara.presentation.booking.setup.BookingSetupActivityInjector;
import com.evdara.presentation.booking.setup.BookingSetupConfirmationFactory;
import com.evdara.presentation.booking.setup.BookingSetupConfirmationFactory_Factory;
import com.evdara.presentation.booking.setup.BookingSetupFragment;
import com.evdara.presentation.booking.setup.BookingSetupFragmentInjector;
import com.evdara.presentation.booking.setup.BookingSetupPresenter;
import com.evdara.presentation.booking.setup.BookingSetupPresenterImpl;
import com.evdara.presentation.booking.setup.BookingSetupFactory;
import com.evdara.presentation.booking.setup.BookingSetupModelProvider;
import com.evdara.presentation.common.LanguageFormatter;
import com.evdara.presentation.common.LanguageFormatterFactory;
import com.evdara.presentation.common.ProfileSummaryFormatter;
import com.evdara.presentation.common.ProfileSummaryFormatterFactory;
import com.evdara.presentation.common.RoomModeMapper;
import com.evdara.presentation.common.StudyLevelMapper;
import com.evdara.presentation.common.WorkIndustryFormatter;
import com.evdara.presentation.common.WorkIndustryFormatterFactory;
import com.evdara.presentation.navigation.ScreenNavigator;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Every DoubleCheck-wrapped provider keeps its instance for as long as this component object is
 * reachable. Two components from separate build() calls therefore share nothing they build
 * themselves; only objects from the parent AppComponent or from the modules passed in may still be
 * common to both.
 */
public final class BookingComponentImpl implements BookingComponent {
  private final BookingComponentImpl self;

  /**
   * Wrapped in DoubleCheck over the ActivityModule, so the dialog helper and phone dialer built
   * later always read the same Activity.
   */
  private Provider<Activity> activityProvider;

  private Provider<BookingService> bookingRepositoryProvider;

  private Provider<AuthErrorMapper> bookingFlowCacheProvider;

  /**
   * Every use case provider in initialize takes this provider together with
   * postExecutionThreadProvider as its two thread arguments.
   */
  private Provider<EventStreamProvider> threadExecutorProvider;

  private Provider<EventStreamSource> postExecutionThreadProvider;

  private Provider<FetchById> startBookingFlowUseCaseProvider;

  private Provider<FetchCount> getBookingRoomUseCaseProvider;

  private Provider<FetchWithFilters> saveBookingDraftUseCaseProvider;

  private Provider<FetchBookingFilters> clearBookingDraftUseCaseProvider;

  private Provider<DataRequester> roomRepositoryProvider;

  private Provider<PageFetchTask> getRoomUseCaseProvider;

  private Provider<AppPreferences> sessionManagerProvider;

  private Provider<PremiumRepository> premiumRepositoryProvider;

  private Provider<CheckPremiumCapabilityUseCase> checkPremiumCapabilityUseCaseProvider;

  private Provider<ScreenNavigator> navigatorProvider;

  private Provider<Context> contextProvider;

  private Provider<ErrorMessageMapper> errorMessageMapperProvider;

  private Provider<CrashReporter> sessionExpirationHandlerProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<Analytics> analyticsTrackerProvider;

  private Provider<RoomModeMapper> moneyFormatterProvider;

  private Provider<FeatureFlagManager> featureFlagManagerProvider;

  private Provider<FetchStatus> getBookingPriceUseCaseProvider;

  private Provider<FetchByName> getBookingUseCaseProvider;

  /**
   * Not wrapped in DoubleCheck. Nothing in this class reads it except the memoized
   * bookingFlowPresenterProvider, so consumers never touch it directly.
   */
  private Provider<BookingFlowPresenterImpl> bookingFlowPresenterImplProvider;

  private Provider<BookingFlowPresenter> bookingFlowPresenterProvider;

  private Provider<Context> applicationContextProvider;

  private Provider<ResourceHelper> resourceHelperProvider;

  private Provider<BookingConfirmedPresenterImpl> bookingConfirmedPresenterImplProvider;

  private Provider<BookingConfirmedPresenter> bookingConfirmedPresenterProvider;

  private Provider<BookingConfirmedDialog> bookingConfirmedDialogProvider;

  /**
   * Holds an ItemCallback. The four inject helpers that read it, through setters with different
   * names, all receive this one memoized object, and so does the guarantee presenter.
   */
  private Provider<ItemCallback> urlLauncherProvider;

  private Provider<BookingGuaranteePresenterImpl> bookingGuaranteePresenterImplProvider;

  private Provider<BookingGuaranteePresenter> bookingGuaranteePresenterProvider;

  private Provider<BookingFlowStepController> bookingFlowCallbackProvider;

  private Provider<FetchSummary> getBookingDatesUseCaseProvider;

  private Provider<FetchDetails> getBookingLengthsUseCaseProvider;

  private Provider<GetMoveOutAvailabilityForConnection> validateMoveInDateUseCaseProvider;

  private Provider<GetMoveOutAvailabilityForRoom> validateMoveOutDateUseCaseProvider;

  private Provider<BookingDatesPresenterImpl> bookingDatesPresenterImplProvider;

  private Provider<BookingDatesPresenter> bookingDatesPresenterProvider;

  private Provider<BookingMessagePresenterImpl> bookingMessagePresenterImplProvider;

  private Provider<BookingMessagePresenter> bookingMessagePresenterProvider;

  private Provider<BookingSetupConfirmationFactory> bookingSetupFormatterProvider;

  private Provider<ProfileService> paymentRepositoryProvider;

  private Provider<BookingUseCase> getPaymentMethodsUseCaseProvider;

  private Provider<ConfirmationService> payoutRepositoryProvider;

  private Provider<SaveSetupData> getPayoutMethodsUseCaseProvider;

  private Provider<BookingSetupPresenterImpl> bookingSetupPresenterImplProvider;

  private Provider<BookingSetupPresenter> bookingSetupPresenterProvider;

  /**
   * Yields BookingSummaryState objects built over the resource helper. The summary presenter
   * implementation is its only reader.
   */
  private Provider<BookingSummaryState> bookingSummaryFormatterProvider;

  /**
   * A shared input of both BookingPresenterImpl and BookingHistoryPresenterImpl. It is not wrapped
   * in DoubleCheck here.
   */
  private Provider<BookingConfigFactory> bookingViewModelMapperProvider;

  private Provider<BookingPresenterImpl> bookingPresenterImplProvider;

  /**
   * One memoized BookingHolder per component. The summary presenter implementation is its only
   * reader in this class.
   */
  private Provider<BookingHolder> bookingCoordinatorProvider;

  private Provider<FetchWithGuests> sendBookingRequestUseCaseProvider;

  private Provider<FetchBooking> acceptBookingRequestUseCaseProvider;

  private Provider<LanguageFormatter> dateFormatterProvider;

  private Provider<StudyLevelMapper> priceFormatterProvider;

  private Provider<WorkIndustryFormatter> durationFormatterProvider;

  private Provider<ProfileSummaryFormatter> bookingPriceBreakdownFormatterProvider;

  private Provider<ActivityPresenter> dialogHelperProvider;

  private Provider<PhoneDialer> keyboardHelperProvider;

  private Provider<BookingSummaryPresenterImpl> bookingSummaryPresenterImplProvider;

  private Provider<BookingSummaryPresenter> bookingSummaryPresenterProvider;

  private Provider<BookingPresenter> bookingPresenterProvider;

  private Provider<FetchList> getBookingHistoryUseCaseProvider;

  private Provider<BookingStatusFormatter> bookingHistoryFormatterProvider;

  private Provider<BookingHistoryPresenterImpl> bookingHistoryPresenterImplProvider;

  private Provider<BookingHistoryPresenter> bookingHistoryPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(). By then appModuleParam and
   * appComponentParam have been checked for null, and a default bookingModuleParam has been filled
   * in if none was set.
   */
  private BookingComponentImpl(ActivityModule appModuleParam, BookingPresenterModule bookingModuleParam, AppComponent appComponentParam) {
    this.self = this;
    initialize(appModuleParam, bookingModuleParam, appComponentParam);
  }

  /**
   * Each call returns a fresh Builder with no inputs set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new BookingGuaranteeDialog on every call, but each one wraps the single memoized
   * guarantee presenter. Two BookingFlowActivity injections from one component therefore get two
   * dialogs driving the same presenter.
   */
  private BookingGuaranteeDialog bookingGuaranteeDialog() {
    return new BookingGuaranteeDialog(bookingGuaranteePresenterProvider.get());
  }

  /**
   * Follows the same pattern: a new BookingHistoryAdapter per call, each built around the one
   * memoized history presenter.
   */
  private BookingHistoryAdapter bookingHistoryAdapter() {
    return new BookingHistoryAdapter(bookingHistoryPresenterProvider.get());
  }

  /**
   * Assigns every provider field once, in dependency order. A field passed as an argument or to
   * create(...) is read at that moment, so it must be assigned on an earlier line, or null would
   * be passed on instead. The lambdas read fields only when their get() runs, so their position
   * matters less. DoubleCheck.provider makes a provider build its object on the first get() and
   * return that same object on every later call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule appModuleParam,
      final BookingPresenterModule bookingModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck keeps the first Activity that ActivityFactory returns from the module for the
    // life of this component.
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(appModuleParam));
    // Looks up the BookingService through the parent on each get(). Any sharing comes from the
    // DoubleCheck wrappers of the use cases built on it.
    this.bookingRepositoryProvider = new BookingRepositoryProvider(appComponentParam);
    // One AuthErrorMapper per component, so the start, save and clear draft use cases all work
    // against the same mapper object.
    this.bookingFlowCacheProvider = DoubleCheck.provider(AuthErrorMapperFactory.create(bookingModuleParam));
    // The two thread providers are assigned before any use case provider, because every one of
    // those takes both as arguments.
    this.threadExecutorProvider = new ThreadExecutorProvider(appComponentParam);
    this.postExecutionThreadProvider = new PostExecutionThreadProvider(appComponentParam);
    this.startBookingFlowUseCaseProvider = DoubleCheck.provider(FetchByIdFactory.create(bookingModuleParam, bookingRepositoryProvider, bookingFlowCacheProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.getBookingRoomUseCaseProvider = DoubleCheck.provider(FetchCountFactory.create(bookingModuleParam, bookingRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // The lambda reads bookingRepositoryProvider, bookingFlowCacheProvider and both thread
    // providers only when DoubleCheck first calls it. Those fields therefore only need to be set
    // before the first get(), and the wrapper then returns that single FetchWithFilters on every
    // later call.
    this.saveBookingDraftUseCaseProvider = DoubleCheck.provider((Provider<FetchWithFilters>) () -> new FetchWithFilters(bookingRepositoryProvider.get(), bookingFlowCacheProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
    // Has the same shape as the line above, for FetchBookingFilters. It is built lazily on the
    // first get() and kept from then on.
    this.clearBookingDraftUseCaseProvider = DoubleCheck.provider((Provider<FetchBookingFilters>) () -> new FetchBookingFilters(bookingRepositoryProvider.get(), bookingFlowCacheProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
    // Room lookups go to the parent's getRoomStore() on each get().
    this.roomRepositoryProvider = new RoomRepositoryProvider(appComponentParam);
    // Unscoped, so BookingFlowPresenterImpl and BookingPresenterImpl each call get() when they are
    // built. The component therefore ends up with two PageFetchTask objects, not one shared one.
    // The same holds for getBookingPriceUseCaseProvider and getBookingUseCaseProvider, which both
    // the flow and summary presenters read.
    this.getRoomUseCaseProvider = PageFetchTaskFactory.create(roomRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.sessionManagerProvider = new SessionManagerProvider(appComponentParam);
    this.premiumRepositoryProvider = new PremiumRepositoryProvider(appComponentParam);
    // Not wrapped, so every get() builds a new CheckPremiumCapabilityUseCase. The flow presenter
    // and the summary presenter both take this provider, so each get() they make yields a separate
    // object.
    this.checkPremiumCapabilityUseCaseProvider = () -> new CheckPremiumCapabilityUseCase(premiumRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Memoized, so whatever the flow, setup, booking, summary and history presenters obtain from
    // this provider is a single ScreenNavigator.
    this.navigatorProvider = DoubleCheck.provider(ProfileHeaderFactory.create(appModuleParam));
    // This Context comes from the activity module and is distinct from applicationContextProvider,
    // which comes from the parent AppComponent. The error message mapper, the holder and the
    // language, study level and industry formatters read this one, while ResourceHelper reads the
    // application one. Swapping the two changes which Context those objects hold.
    this.contextProvider = DoubleCheck.provider(AndroidContextFactory.create(appModuleParam));
    // Memoized over the activity-module Context. Every error handler obtained from
    // errorHandlerProvider is built from this one mapper provider.
    this.errorMessageMapperProvider = DoubleCheck.provider(ErrorMessageMapperFactory.create(contextProvider));
    // Not memoized. Its only input is sessionManagerProvider, which itself goes to the parent on
    // each get().
    this.sessionExpirationHandlerProvider = CrashReporterProvider.create(sessionManagerProvider);
    // Not wrapped in DoubleCheck. The flow, dates, setup, booking, summary and history presenters
    // all receive this same provider.
    this.errorHandlerProvider = ErrorHandlerFactory.create(errorMessageMapperProvider, sessionExpirationHandlerProvider);
    // This provider and the next two forward to the parent component. moneyFormatterProvider
    // yields the RoomModeMapper that the parent's getNavigator() returns.
    this.analyticsTrackerProvider = new AnalyticsTrackerProvider(appComponentParam);
    this.moneyFormatterProvider = new MoneyFormatterProvider(appComponentParam);
    this.featureFlagManagerProvider = new FeatureFlagManagerProvider(appComponentParam);
    this.getBookingPriceUseCaseProvider = FetchStatusFactory.create(bookingRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.getBookingUseCaseProvider = FetchByNameFactory.create(bookingRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    // Every provider passed here must already be assigned, which is why this line follows the use
    // case, navigator, error handler and parent-backed providers. The two static getInstance()
    // calls supply the state and pages inputs.
    this.bookingFlowPresenterImplProvider = BookingFlowPresenterProvider.create(BookingFlowStateFactory.getInstance(), startBookingFlowUseCaseProvider, getBookingRoomUseCaseProvider, saveBookingDraftUseCaseProvider, clearBookingDraftUseCaseProvider, getRoomUseCaseProvider, checkPremiumCapabilityUseCaseProvider, BookingFlowPagesProvider.getInstance(), navigatorProvider, sessionManagerProvider, errorHandlerProvider, analyticsTrackerProvider, moneyFormatterProvider, featureFlagManagerProvider, getBookingPriceUseCaseProvider, getBookingUseCaseProvider);
    // Memoized, so BookingFlowActivity, the step controller and the holder all see one flow
    // presenter. bookingFlowPresenterImplProvider on its own is unscoped and would build a fresh
    // presenter on each get().
    this.bookingFlowPresenterProvider = DoubleCheck.provider(BookingFlowPresenterFactory.create(bookingModuleParam, bookingFlowPresenterImplProvider));
    // Holds the parent's Context, not the activity-module one assigned earlier. Its only reader is
    // ResourceHelper.
    this.applicationContextProvider = new ContextProvider(appComponentParam);
    // Not memoized. It feeds the confirmed, guarantee, dates, setup-confirmation, summary-state
    // and status-formatter providers, as well as the dialog helper.
    this.resourceHelperProvider = ResourceHelperFactory.create(applicationContextProvider);
    // The same resourceHelperProvider fills two parameters of the confirmed presenter factory.
    this.bookingConfirmedPresenterImplProvider = BookingConfirmedPresenter_Factory.create(BookingConfirmedStateFactory.getInstance(), resourceHelperProvider, resourceHelperProvider);
    // Memoized. The confirmed dialog on the next line is its only reader.
    this.bookingConfirmedPresenterProvider = DoubleCheck.provider(BookingConfirmedPresenterFactory.create(bookingModuleParam, bookingConfirmedPresenterImplProvider));
    // Memoized, so repeated BookingFlowActivity injections from one component get the same
    // BookingConfirmedDialog. The guarantee dialog differs: bookingGuaranteeDialog() builds a new
    // one each time.
    this.bookingConfirmedDialogProvider = DoubleCheck.provider(BookingConfirmedDialog_Factory.create(bookingConfirmedPresenterProvider, TextViewStylerFactory.getInstance()));
    // One link opener per component, shared by BookingActivity, the setup activity and fragment,
    // the summary fragment and the guarantee presenter.
    this.urlLauncherProvider = DoubleCheck.provider(NetworkUtilsFactory.create(appModuleParam));
    // Takes urlLauncherProvider, so it must come after that assignment. Its state input comes from
    // BookingGuaranteeState_Factory.create(), not from a static getInstance().
    this.bookingGuaranteePresenterImplProvider = BookingGuaranteePresenterImpl_Factory.create(BookingGuaranteeState_Factory.create(), resourceHelperProvider, urlLauncherProvider, analyticsTrackerProvider);
    // Memoized. bookingGuaranteeDialog() reads it each time a flow activity is injected.
    this.bookingGuaranteePresenterProvider = DoubleCheck.provider(GuaranteeFactory.create(bookingModuleParam, bookingGuaranteePresenterImplProvider));
    // The step controller is built from bookingFlowPresenterProvider, which is memoized, so the
    // dates, message, setup and summary presenters all get a controller derived from the same flow
    // presenter instance that BookingFlowActivity receives. Keep this line after
    // bookingFlowPresenterProvider is assigned.
    this.bookingFlowCallbackProvider = DoubleCheck.provider(BookingFlowFactory.create(bookingModuleParam, bookingFlowPresenterProvider));
    // This provider and the next three date use cases are memoized, and the dates presenter
    // implementation is the only reader of all four.
    this.getBookingDatesUseCaseProvider = DoubleCheck.provider(FetchSummaryFactory.create(bookingModuleParam, bookingRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.getBookingLengthsUseCaseProvider = DoubleCheck.provider(FetchDetailsFactory.create(bookingModuleParam, bookingRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.validateMoveInDateUseCaseProvider = DoubleCheck.provider(GetMoveOutAvailabilityForConnectionFactory.create(bookingModuleParam, bookingRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.validateMoveOutDateUseCaseProvider = DoubleCheck.provider(GetMoveOutAvailabilityForRoomFactory.create(bookingModuleParam, bookingRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Takes the step controller, so it must follow bookingFlowCallbackProvider. The same
    // DateFormatterFactory.getInstance() is passed here and again to the history presenter.
    this.bookingDatesPresenterImplProvider = BookingDatesPresenterFactory.create(BookingDatesStateFactory.getInstance(), bookingFlowCallbackProvider, getBookingDatesUseCaseProvider, getBookingLengthsUseCaseProvider, validateMoveInDateUseCaseProvider, validateMoveOutDateUseCaseProvider, CalendarProviderFactory.getInstance(), DateFormatterFactory.getInstance(), errorHandlerProvider, analyticsTrackerProvider, resourceHelperProvider, sessionManagerProvider);
    // Memoized, so every BookingDatesFragment this component injects receives the same dates
    // presenter.
    this.bookingDatesPresenterProvider = DoubleCheck.provider(BookingDatesFactory.create(bookingModuleParam, bookingDatesPresenterImplProvider));
    // The message presenter depends only on its state input and the shared step controller.
    this.bookingMessagePresenterImplProvider = BookingMessagePresenterImplFactory.create(BookingMessageStateFactory.getInstance(), bookingFlowCallbackProvider);
    // Memoized like the dates presenter, so every BookingMessageFragment injected by this
    // component gets one message presenter.
    this.bookingMessagePresenterProvider = DoubleCheck.provider(MessageFactory.create(bookingModuleParam, bookingMessagePresenterImplProvider));
    // Not memoized. The setup presenter implementation is its only reader.
    this.bookingSetupFormatterProvider = BookingSetupConfirmationFactory_Factory.create(resourceHelperProvider);
    // Its get() calls the parent's getMessageRepository() on each use.
    this.paymentRepositoryProvider = new PaymentRepositoryProvider(appComponentParam);
    // Memoized, so the setup and summary presenters share one BookingUseCase for as long as this
    // component lives.
    this.getPaymentMethodsUseCaseProvider = DoubleCheck.provider(ConversationFactory.create(bookingModuleParam, paymentRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Its get() calls the parent's getNotificationRepository() on each use.
    this.payoutRepositoryProvider = new PayoutRepositoryProvider(appComponentParam);
    // Memoized. The setup presenter implementation is its only reader.
    this.getPayoutMethodsUseCaseProvider = DoubleCheck.provider(SettingsFactory.create(bookingModuleParam, payoutRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Combines the step controller, the setup formatter, both memoized method use cases, the
    // navigator, the error handler and analytics, all of which are assigned above.
    this.bookingSetupPresenterImplProvider = BookingSetupFactory.create(BookingSetupModelProvider.getInstance(), bookingFlowCallbackProvider, bookingSetupFormatterProvider, getPaymentMethodsUseCaseProvider, getPayoutMethodsUseCaseProvider, navigatorProvider, errorHandlerProvider, analyticsTrackerProvider);
    // Memoized, and handed to BookingSetupFragment on every injection.
    this.bookingSetupPresenterProvider = DoubleCheck.provider(BookingSetupPresenterFactory.create(bookingModuleParam, bookingSetupPresenterImplProvider));
    // Yields BookingSummaryState through BookingSummaryStateFactory over the resource helper. It
    // is not memoized.
    this.bookingSummaryFormatterProvider = BookingSummaryStateFactory.create(resourceHelperProvider);
    // Built from the session preferences and the parent's RoomModeMapper. It is not memoized, so
    // the booking and history presenters each depend on their own get() results from it.
    this.bookingViewModelMapperProvider = BookingConfigFactory_Factory.create(sessionManagerProvider, moneyFormatterProvider);
    // Takes getRoomUseCaseProvider, which the flow presenter also takes, and
    // bookingViewModelMapperProvider, so both must already be set.
    this.bookingPresenterImplProvider = BookingPresenter_Factory.create(BookingStateFactory.getInstance(), getRoomUseCaseProvider, navigatorProvider, errorHandlerProvider, analyticsTrackerProvider, bookingViewModelMapperProvider);
    // Receives bookingPresenterImplProvider, whose get() builds a new BookingPresenterImpl each
    // time, alongside the memoized flow presenter provider. The holder itself is memoized, so
    // one holder serves the whole component.
    this.bookingCoordinatorProvider = DoubleCheck.provider(BookingHolderFactory.create(bookingModuleParam, contextProvider, bookingPresenterImplProvider, bookingFlowPresenterProvider));
    // This FetchWithGuests and the FetchBooking on the next line are memoized, and the summary
    // presenter implementation is the only reader of both.
    this.sendBookingRequestUseCaseProvider = DoubleCheck.provider(FetchWithGuestsFactory.create(bookingModuleParam, bookingRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // The lambda runs once, on the first get(), and DoubleCheck then keeps that FetchBooking.
    this.acceptBookingRequestUseCaseProvider = DoubleCheck.provider((Provider<FetchBooking>) () -> new FetchBooking(bookingRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
    // This provider and the next two formatter providers all read the memoized activity-module
    // Context.
    this.dateFormatterProvider = LanguageFormatterFactory.create(contextProvider);
    // A plain lambda, so each get() builds a new StudyLevelMapper, always with the same memoized
    // Context.
    this.priceFormatterProvider = () -> new StudyLevelMapper(contextProvider.get());
    this.durationFormatterProvider = WorkIndustryFormatterFactory.create(contextProvider);
    // Combines the three formatter providers above into the profile summary formatter that the
    // summary presenter receives.
    this.bookingPriceBreakdownFormatterProvider = ProfileSummaryFormatterFactory.create(dateFormatterProvider, priceFormatterProvider, durationFormatterProvider);
    // Built over the memoized Activity and the resource helper. It is not memoized itself.
    this.dialogHelperProvider = ActivityPresenterFactory.create(activityProvider, resourceHelperProvider);
    // A PhoneDialer over the same memoized Activity.
    this.keyboardHelperProvider = PhoneDialerFactory.create(activityProvider);
    // Takes the most inputs of any provider here, including the holder and the step controller.
    // Each one is assigned above, so this line must stay after all of them and before the next
    // one.
    this.bookingSummaryPresenterImplProvider = BookingSummaryPresenterImplFactory.create(bookingSummaryFormatterProvider, bookingFlowCallbackProvider, bookingCoordinatorProvider, sendBookingRequestUseCaseProvider, acceptBookingRequestUseCaseProvider, getBookingPriceUseCaseProvider, getBookingUseCaseProvider, getPaymentMethodsUseCaseProvider, checkPremiumCapabilityUseCaseProvider, bookingPriceBreakdownFormatterProvider, navigatorProvider, errorHandlerProvider, dialogHelperProvider, keyboardHelperProvider, analyticsTrackerProvider, featureFlagManagerProvider);
    // Memoized, so BookingSummaryFragment gets this same summary presenter on each injection.
    this.bookingSummaryPresenterProvider = DoubleCheck.provider(BookingSummaryPresenterFactory.create(bookingModuleParam, bookingSummaryPresenterImplProvider));
    // BookingActivity reads this memoized presenter. The holder was handed
    // bookingPresenterImplProvider itself, not this wrapper.
    this.bookingPresenterProvider = DoubleCheck.provider(BookingPresenterFactory.create(bookingModuleParam, bookingPresenterImplProvider));
    // Has the same lazy shape as FetchBooking: the FetchList is built on the first get() and kept
    // from then on.
    this.getBookingHistoryUseCaseProvider = DoubleCheck.provider((Provider<FetchList>) () -> new FetchList(bookingRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()));
    // A status formatter over the resource helper. The history presenter implementation is its
    // only reader.
    this.bookingHistoryFormatterProvider = BookingStatusFormatterFactory.create(resourceHelperProvider);
    // Shares DateFormatterFactory.getInstance() with the dates presenter, and the view model
    // mapper provider with the booking presenter.
    this.bookingHistoryPresenterImplProvider = BookingHistoryPresenterFactory.create(BookingHistoryStateFactory.getInstance(), getBookingHistoryUseCaseProvider, DateFormatterFactory.getInstance(), bookingHistoryFormatterProvider, navigatorProvider, errorHandlerProvider, bookingViewModelMapperProvider);
    // The last assignment. Both the BookingHistoryActivity injection and bookingHistoryAdapter()
    // read it.
    this.bookingHistoryPresenterProvider = DoubleCheck.provider(BookingHistoryFactory.create(bookingModuleParam, bookingHistoryPresenterImplProvider));
  }

  /**
   * Java picks each inject overload by the static type of its argument. The private helpers return
   * the instance, and these public methods ignore that return value.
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
    // Within one component, this activity receives the same BookingPresenter every time it is
    // injected.
    BookingActivityInjector.setPresenter(instance, bookingPresenterProvider.get());
    // Passes the shared ItemCallback through setDateFormatter.
    BookingActivityInjector.setDateFormatter(instance, urlLauncherProvider.get());
    return instance;
  }

  private BookingFlowActivity injectBookingFlowActivity(BookingFlowActivity instance) {
    // Receives the memoized flow presenter, the same instance the step controller was built from.
    BookingFlowActivityInjector.setPresenter(instance, bookingFlowPresenterProvider.get());
    BookingFlowActivityInjector.setConfirmedDialog(instance, bookingConfirmedDialogProvider.get());
    // Builds a new TextViewStyler on each injection, directly rather than through the static
    // TextViewStylerFactory used for the confirmed dialog.
    BookingFlowActivityInjector.setStyler(instance, new TextViewStyler());
    BookingFlowActivityInjector.setGuaranteeDialog(instance, bookingGuaranteeDialog());
    return instance;
  }

  private BookingDatesFragment injectBookingDatesFragment(BookingDatesFragment instance) {
    // The memoized dates presenter, so fragments injected by one component share it.
    BookingDatesInjector.injectPresenter(instance, bookingDatesPresenterProvider.get());
    return instance;
  }

  private BookingMessageFragment injectBookingMessageFragment(BookingMessageFragment instance) {
    BookingMessageFragmentInjector.injectPresenter(instance, bookingMessagePresenterProvider.get());
    return instance;
  }

  private BookingSetupActivity injectBookingSetupActivity(BookingSetupActivity instance) {
    // The setup activity receives only the shared ItemCallback; the setup presenter goes to
    // BookingSetupFragment instead.
    BookingSetupActivityInjector.injectUrlLauncher(instance, urlLauncherProvider.get());
    return instance;
  }

  private BookingSetupFragment injectBookingSetupFragment(BookingSetupFragment instance) {
    BookingSetupFragmentInjector.injectPresenter(instance, bookingSetupPresenterProvider.get());
    BookingSetupFragmentInjector.injectUrlLauncher(instance, urlLauncherProvider.get());
    return instance;
  }

  private BookingSummaryFragment injectBookingSummaryFragment(BookingSummaryFragment instance) {
    // The summary fragment receives the memoized summary presenter and then the shared
    // ItemCallback through setBookingUtils.
    BookingSummaryFragmentInjector.setPresenter(instance, bookingSummaryPresenterProvider.get());
    BookingSummaryFragmentInjector.setBookingUtils(instance, urlLauncherProvider.get());
    return instance;
  }

  private BookingHistoryActivity injectBookingHistoryActivity(BookingHistoryActivity instance) {
    BookingHistoryActivity_MembersInjector.injectPresenter(instance, bookingHistoryPresenterProvider.get());
    // Builds a new adapter on each injection, around the same history presenter the activity
    // received on the line above.
    BookingHistoryActivity_MembersInjector.injectAdapter(instance, bookingHistoryAdapter());
    return instance;
  }

  /**
   * Collects the three inputs before construction. The setters reject null at once, so build() can
   * only find an input missing when its setter was never called.
   */
  public static final class Builder {
    private ActivityModule appModule;

    private BookingPresenterModule bookingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppModule(ActivityModule appModule) {
      // checkNotNull throws a NullPointerException here, so the failure does not wait until
      // build().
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
     * Checks appModule, then fills in a default bookingModule, then checks appComponent. A missing
     * input raises IllegalStateException naming its class; for example,
     * builder().setAppComponent(c).build() fails on ActivityModule before bookingModule is
     * touched.
     */
    public BookingComponent build() {
      Preconditions.checkBuilderRequirement(appModule, ActivityModule.class);
      if (bookingModule == null) {
        // The default is stored in the builder field, so a second build() on the same builder
        // reuses this module object. Each build() still creates a new component with its own
        // memoized instances.
        this.bookingModule = new BookingPresenterModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BookingComponentImpl(appModule, bookingModule, appComponent);
    }
  }

  /**
   * Forwards to the parent without caching, so every get() calls getProfileStore() again. Any
   * memoization comes from the DoubleCheck wrappers in initialize.
   */
  private static final class BookingRepositoryProvider implements Provider<BookingService> {
    private final AppComponent appComponent;

    BookingRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BookingService get() {
      // checkNotNullFromComponent turns a null from the parent into a NullPointerException instead
      // of passing null on.
      return Preconditions.checkNotNullFromComponent(appComponent.getProfileStore());
    }
  }

  /**
   * Each get() asks the parent's getThreadExecutor() for the EventStreamProvider again.
   */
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

  /**
   * Each get() asks the parent's getPostExecutionThread() for the EventStreamSource again.
   */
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

  private static final class RoomRepositoryProvider implements Provider<DataRequester> {
    private final AppComponent appComponent;

    RoomRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DataRequester get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getRoomStore());
    }
  }

  private static final class PremiumRepositoryProvider implements Provider<PremiumRepository> {
    private final AppComponent appComponent;

    PremiumRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PremiumRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPremiumRepository());
    }
  }

  /**
   * Reads the parent's getPreferencesHelper() on every get(). The crash reporter, the dates
   * presenter, the flow presenter and the view model mapper all depend on it.
   */
  private static final class SessionManagerProvider implements Provider<AppPreferences> {
    private final AppComponent appComponent;

    SessionManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesHelper());
    }
  }

  private static final class AnalyticsTrackerProvider implements Provider<Analytics> {
    private final AppComponent appComponent;

    AnalyticsTrackerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Analytics get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAnalytics());
    }
  }

  /**
   * Supplies the RoomModeMapper returned by the parent's getNavigator(), rechecked for null on
   * every call.
   */
  private static final class MoneyFormatterProvider implements Provider<RoomModeMapper> {
    private final AppComponent appComponent;

    MoneyFormatterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RoomModeMapper get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getNavigator());
    }
  }

  /**
   * Forwards to the parent's getBehaviorProvider(). The flow and summary presenters take it.
   */
  private static final class FeatureFlagManagerProvider implements Provider<FeatureFlagManager> {
    private final AppComponent appComponent;

    FeatureFlagManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FeatureFlagManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getBehaviorProvider());
    }
  }

  /**
   * The parent's Context. Only ResourceHelper reads it, while the formatters, the holder and the
   * error message mapper use the activity module's Context.
   */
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

  private static final class PaymentRepositoryProvider implements Provider<ProfileService> {
    private final AppComponent appComponent;

    PaymentRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProfileService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getMessageRepository());
    }
  }

  private static final class PayoutRepositoryProvider implements Provider<ConfirmationService> {
    private final AppComponent appComponent;

    PayoutRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConfirmationService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getNotificationRepository());
    }
  }
}
