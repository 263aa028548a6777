/*
 * Wires the my-rooms screens by building a graph of javax.inject Provider objects once, then using
 * it to fill the fields of four fragment types when inject is called. Some providers read the
 * parent AppComponent on every get, while others come from module-backed factories. Those wrapped
 * in Dagger's DoubleCheck create their value on the first get and return that same instance for
 * the life of this component. The Builder collects the modules and parent and fills in defaults,
 * and the private constructor runs initialize, so every provider field is set before any inject
 * call.
 */
package com.evdara.di.component;

import android.content.Context;

import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.ProfileHeaderFactory;
import com.evdara.di.factory.PresenterDataWrapperFactory;
import com.evdara.di.factory.AndroidContextFactory;
import com.evdara.di.factory.ItemLoadTaskFactory;
import com.evdara.di.factory.MyRoomsPresenterFactory;
import com.evdara.di.factory.MyRoomsFactory;
import com.evdara.di.factory.MyRoomsModule;
import com.evdara.di.factory.MyRoomsRoutesFactory;
import com.evdara.di.factory.PresenterModule;
import com.evdara.di.factory.ReviewStateFactory;
import com.evdara.di.factory.PreviewPresenterFactory;
import com.evdara.di.factory.SearchDataModule;
import com.evdara.di.factory.PriceRangeFactory;
import com.evdara.di.factory.ItemDetailTaskFactory;
import com.evdara.di.factory.SessionTokenFactory;
import com.evdara.analytics.Analytics;
import com.evdara.error.ErrorHandlerFactory;
import com.evdara.error.ErrorMessageMapperFactory;
import com.evdara.common.utils.CrashReporterProvider;
import com.evdara.data.repository.AvailabilityCache;
import com.evdara.domain.usecase.sync.ItemDetailTask;
import com.evdara.domain.usecase.sync.ItemLoadTask;
import com.evdara.domain.usecase.sync.SyncListTaskFactory;
import com.evdara.domain.usecase.sync.SyncTaskFactory;
import com.evdara.billing.SearchRepository;
import com.evdara.billing.FeedRepository;
import com.evdara.billing.RoomDraftRepository;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.presentation.base.BaseFragmentInjector;
import com.evdara.presentation.booking.BookingConfigFactory_Factory;
import com.evdara.presentation.common.PriceFormatterFactory;
import com.evdara.presentation.common.RoomModeMapper;
import com.evdara.presentation.myrooms.MyRoomActionsFragment;
import com.evdara.presentation.myrooms.MyRoomActionsFragmentInjector;
import com.evdara.presentation.myrooms.PresenterStateFactory;
import com.evdara.presentation.myrooms.MyRoomRentalFragment;
import com.evdara.presentation.myrooms.MyRoomRentalFragmentInjector;
import com.evdara.presentation.myrooms.MyRoomRentalPresenter;
import com.evdara.presentation.myrooms.MyRoomRentalPresenterFactory;
import com.evdara.presentation.myrooms.MyRoomRentalStateProvider;
import com.evdara.presentation.myrooms.MyRoomsByStatusFragment;
import com.evdara.presentation.myrooms.MyRoomsByStatusFragmentInjector;
import com.evdara.presentation.myrooms.MyRoomsFragment;
import com.evdara.presentation.myrooms.RoomListMapper;
import com.evdara.presentation.myrooms.RoomListMapperFactory;
import com.evdara.presentation.myrooms.MyRoomPresenter;
import com.evdara.presentation.myrooms.MyRoomStateProvider;
import com.evdara.presentation.myrooms.MyRoomPresenterFactory;
import com.evdara.presentation.myrooms.MyRoomItemMapperProvider;
import com.evdara.presentation.myrooms.MyRoomItemStore;
import com.evdara.presentation.myrooms.MyRoomsByStatusPresenter;
import com.evdara.presentation.myrooms.MyRoomsFragmentInjector;
import com.evdara.presentation.room.PublishWarningDialog;
import com.evdara.presentation.roomcreation.presenter.PreviewPresenterModelFactory;
import com.evdara.presentation.roomcreation.presenter.PreviewPresenterImplFactory;
import com.evdara.presentation.roomcreation.presenter.PresenterStateInjector;
import com.evdara.presentation.roomcreation.view.ShareRoomDialog;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each instance holds its own DoubleCheck caches. Fragments injected by one component share the
 * cached presenters, but two components built separately share none of them.
 */
public final class MyRoomsComponentImpl implements MyRoomsComponent {
  /**
   * Wrapped in DoubleCheck, so MyRoomsFragment and MyRoomsByStatusFragment injected by the same
   * component receive the same MyRoomsByStatusPresenter instance.
   */
  private Provider<MyRoomsByStatusPresenter> myRoomsAdapterProvider;

  /**
   * Not cached by this component; it is built from the AppPreferences provider and consumed only
   * by the ErrorHandler provider.
   */
  private Provider<com.evdara.common.utils.CrashReporter> preferencesProvider;

  private Provider<com.evdara.data.repository.AvailabilityCache> connectivityProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<com.evdara.data.usecase.search.DeleteSearchHeaderUseCase> roomUseCaseProvider;

  private Provider<com.evdara.data.usecase.search.GetRoomUseCase> roomSearchProvider;

  private Provider<RoomListMapper> myRoomsFilterProvider;

  /**
   * Reads the parent's preferences helper on each get; the crash reporter, the my-room presenter
   * and the booking config providers all take it.
   */
  private Provider<com.evdara.domain.preferences.AppPreferences> bookingServiceProvider;

  private Provider<Context> contextProvider;

  private Provider<com.evdara.error.ErrorMessageMapper> apiClientProvider;

  private Provider<com.evdara.data.behavior.FeatureFlagManager> databaseProvider;

  private Provider<RoomDraftRepository> paymentProvider;

  private Provider<com.evdara.analytics.Analytics> analyticsProvider;

  private Provider<com.evdara.stream.EventStreamSource> imageLoaderProvider;

  private Provider<com.evdara.stream.EventStreamProvider> accountInfoProvider;

  private Provider<ItemLoadTask> roomsMapperProvider;

  private Provider<FeedRepository> roomDetailsProvider;

  private Provider<com.evdara.featuremodule.ModuleNavigator> eventBusProvider;

  private Provider<com.evdara.error.ErrorHandler> sessionProvider;

  /**
   * Unwrapped MyRoomPresenter provider; no fragment receives it directly, it only feeds the cached
   * status-presenter provider.
   */
  private Provider<MyRoomPresenter> myRoomsPresenterFactory;

  private Provider<com.evdara.presentation.roomcreation.presenter.PreviewPresenterImpl> roomCreationProvider;

  private Provider<com.evdara.presentation.common.PriceFormatter> localeProvider;

  private Provider<com.evdara.presentation.roomcreation.presenter.PreviewPresenter> roomCreationPresenterProvider;

  private Provider<com.evdara.presentation.booking.BookingConfigFactory> bookingPresenterProvider;

  private Provider<com.evdara.presentation.common.RoomModeMapper> navigatorProvider;

  private Provider<com.evdara.presentation.myrooms.MyRoomsPresenter> myRoomActionsPresenterProvider;

  /**
   * Cached ScreenNavigator from the activity module, shared by every fragment injection method and
   * by the actions and rental presenter factories.
   */
  private Provider<com.evdara.presentation.navigation.ScreenNavigator> creationPresenterProvider;

  private Provider<com.evdara.domain.usecase.sync.SyncTask> roomsPresenterProvider;

  private Provider<com.evdara.domain.usecase.sync.SyncListTask> roomsListProvider;

  private Provider<com.evdara.domain.usecase.sync.ItemRemoveTask> roomInfoProvider;

  private Provider<ItemDetailTask> roomStatusProvider;

  private Provider<com.evdara.data.mapper.DataWrapper> roomActionsProvider;

  private Provider<MyRoomRentalPresenter> myRoomRentalPresenter;

  /**
   * Cached MyRoomRentalView built from the rental presenter provider; the rental fragment receives
   * this object in its presenter slot.
   */
  private Provider<com.evdara.presentation.myrooms.MyRoomRentalView> rentalPresenterProvider;

  private final MyRoomsComponentImpl component = this;

  /**
   * Returns a fresh Builder; setAppModule and setParentComponent must be called before build,
   * otherwise build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field in dependency order. Each factory captures the provider objects
   * passed to it at creation, so a field must be assigned before any later step passes it on;
   * otherwise the factory holds null and fails on its first get. Runs once, from the constructor.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule appModuleParam,
      final PresenterModule roomModuleParam, final MyRoomsModule networkModuleParam,
      final SearchDataModule storageModuleParam, final AppComponent parentComponentParam) {
    this.creationPresenterProvider = DoubleCheck.provider(ProfileHeaderFactory.create(appModuleParam));
    // The parent-backed wrappers are created first because nearly every factory below captures at
    // least one of them.
    this.searchRepositoryProvider = new RoomRepositoryProvider(parentComponentParam);
    this.accountInfoProvider = new AccountInfoProvider(parentComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(parentComponentParam);
    // Search-range use case built once from the storage module, using the search repository and
    // both event-stream providers assigned just above.
    this.roomUseCaseProvider = DoubleCheck.provider(PriceRangeFactory
        .create(storageModuleParam, this.searchRepositoryProvider, this.accountInfoProvider, this.imageLoaderProvider));
    this.connectivityProvider = new ConnectivityProvider(parentComponentParam);
    // Neither sync task provider is wrapped in DoubleCheck, so this component keeps no single
    // shared instance of either task.
    this.roomsListProvider = SyncListTaskFactory
        .create(this.connectivityProvider, this.accountInfoProvider, this.imageLoaderProvider);
    this.roomsPresenterProvider = SyncTaskFactory
        .create(this.connectivityProvider, this.accountInfoProvider, this.imageLoaderProvider);
    this.paymentProvider = new PaymentProvider(parentComponentParam);
    this.roomSearchProvider = DoubleCheck.provider(ReviewStateFactory
        .create(roomModuleParam, this.paymentProvider, this.accountInfoProvider, this.imageLoaderProvider));
    // RoomListMapper depends only on the static item-mapper provider instance and on no other
    // field.
    this.myRoomsFilterProvider = RoomListMapperFactory.create(MyRoomItemMapperProvider.instance());
    this.bookingServiceProvider = new BookingServiceProvider(parentComponentParam);
    // Cached Android context from the activity module; the error message mapper and the price
    // formatter both read it.
    this.contextProvider = DoubleCheck.provider(AndroidContextFactory.create(appModuleParam));
    this.apiClientProvider = DoubleCheck
        .provider(ErrorMessageMapperFactory.create(this.contextProvider));
    // Captures the preferences provider assigned a few steps earlier; moving this line above that
    // assignment would capture null.
    this.preferencesProvider = CrashReporterProvider.create(bookingServiceProvider);
    // The error handler combines the cached error message mapper with the uncached crash reporter.
    this.sessionProvider = ErrorHandlerFactory.create(apiClientProvider, this.preferencesProvider);
    this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
    this.databaseProvider = new DatabaseProvider(parentComponentParam);
    this.eventBusProvider = DoubleCheck
        .provider(SessionTokenFactory.create(appModuleParam, this.databaseProvider));
    // MyRoomItemStore::new acts as a Provider whose every get constructs a new store, unlike the
    // other arguments, which are shared provider fields. All twelve arguments must already be
    // assigned at this point.
    this.myRoomsPresenterFactory = MyRoomPresenterFactory.create(MyRoomStateProvider.instance(), this.roomUseCaseProvider, MyRoomItemStore::new, this.roomsListProvider, this.roomsPresenterProvider, this.roomSearchProvider, this.myRoomsFilterProvider, this.bookingServiceProvider, this.sessionProvider, this.analyticsProvider, this.databaseProvider, this.eventBusProvider);
    // Routes the MyRoomPresenter provider through the my-rooms module and caches the result that
    // both list fragments share.
    this.myRoomsAdapterProvider = DoubleCheck.provider(MyRoomsRoutesFactory.create(networkModuleParam, this.myRoomsPresenterFactory));
    this.roomsMapperProvider = DoubleCheck.provider(ItemLoadTaskFactory
        .create(roomModuleParam, this.paymentProvider, this.accountInfoProvider, this.imageLoaderProvider));
    this.roomStatusProvider = DoubleCheck.provider(ItemDetailTaskFactory
        .create(roomModuleParam, this.paymentProvider, this.accountInfoProvider, this.imageLoaderProvider));
    this.roomDetailsProvider = new ResultProvider(parentComponentParam);
    this.roomActionsProvider = DoubleCheck
        .provider(PresenterDataWrapperFactory.create(roomModuleParam, this.roomDetailsProvider));
    // The lambda reads the four fields only when first called, not at assignment, and DoubleCheck
    // ensures the ItemRemoveTask is constructed once and then reused. The constructor finishes
    // initialize before any inject call can trigger that first get.
    this.roomInfoProvider = DoubleCheck.provider(() -> new com.evdara.domain.usecase.sync.ItemRemoveTask(
        this.accountInfoProvider.get(), this.roomActionsProvider.get(), this.imageLoaderProvider.get(), this.paymentProvider.get()));
    // The actions presenter takes the cached load, detail and remove tasks, the review state, the
    // error handler, analytics, the ScreenNavigator and the session token, and is cached itself.
    this.myRoomActionsPresenterProvider = DoubleCheck
        .provider(MyRoomsPresenterFactory.create(networkModuleParam, PresenterStateFactory.getInstance(), this.roomsMapperProvider, this.roomStatusProvider, this.roomInfoProvider, this.roomSearchProvider, this.sessionProvider, this.analyticsProvider, this.creationPresenterProvider, this.eventBusProvider));
    this.localeProvider = PriceFormatterFactory.create(this.contextProvider);
    // PreviewPresenterImpl is built from a model factory, the review state provider and the price
    // formatter, which needs the Android context.
    this.roomCreationProvider = PreviewPresenterImplFactory.create(PreviewPresenterModelFactory.create(), this.roomSearchProvider, this.localeProvider);
    this.roomCreationPresenterProvider = DoubleCheck
        .provider(PreviewPresenterFactory.create(roomModuleParam, this.roomCreationProvider));
    this.navigatorProvider = new NavigatorProvider(parentComponentParam);
    this.bookingPresenterProvider = BookingConfigFactory_Factory
        .create(this.bookingServiceProvider, this.navigatorProvider);
    // The rental presenter needs the ScreenNavigator and the booking config, which in turn uses
    // preferences and the parent's navigator.
    this.myRoomRentalPresenter = MyRoomRentalPresenterFactory.create(MyRoomRentalStateProvider.instance(), this.creationPresenterProvider, this.bookingPresenterProvider);
    this.rentalPresenterProvider = DoubleCheck.provider(MyRoomsFactory.create(networkModuleParam, this.myRoomRentalPresenter));
  }

  /**
   * Creates a new PreviewDialog from its factory and fills its presenter state before returning
   * it.
   */
  private com.evdara.presentation.roomcreation.presenter.PreviewDialog createRoomCreationInjector() {
    return injectRoomCreation(com.evdara.presentation.roomcreation.presenter.PreviewDialogFactory.create());
  }

  private com.evdara.presentation.roomcreation.presenter.PreviewDialog injectRoomCreation(com.evdara.presentation.roomcreation.presenter.PreviewDialog instance) {
    // The preview presenter is cached, so every dialog made by this component receives the same
    // presenter instance.
    PresenterStateInjector.injectState(instance, this.roomCreationPresenterProvider.get());
    return instance;
  }

  /**
   * Injects the cached actions presenter and ScreenNavigator, then newly constructed dialogs. Each
   * call creates its own warning, share and preview dialogs, while the presenters stay shared
   * across calls.
   */
  private MyRoomActionsFragment injectActionsFragment(MyRoomActionsFragment instance) {
    MyRoomActionsFragmentInjector.injectPresenter(instance, this.myRoomActionsPresenterProvider.get());
    MyRoomActionsFragmentInjector.injectRoomCreationPresenter(instance, this.creationPresenterProvider.get());
      MyRoomActionsFragmentInjector.injectPublishWarningDialog(instance, new PublishWarningDialog());

      MyRoomActionsFragmentInjector.injectShareRoomDialog(instance, new ShareRoomDialog());
      MyRoomActionsFragmentInjector.injectPreviewDialog(instance, createRoomCreationInjector());
    return instance;
  }

  /**
   * The presenter slot receives the cached MyRoomRentalView, and the navigator slot receives the
   * shared ScreenNavigator.
   */
  private MyRoomRentalFragment injectRentalFragment(MyRoomRentalFragment instance) {
    MyRoomRentalFragmentInjector.injectPresenter(instance, this.rentalPresenterProvider.get());
    MyRoomRentalFragmentInjector.injectNavigator(instance, this.creationPresenterProvider.get());
    return instance;
  }

  /**
   * Sets the base fragment's ScreenNavigator first, then the cached status presenter, which is the
   * same pair that MyRoomsFragment gets.
   */
  private MyRoomsByStatusFragment injectRoomsByStatusFragment(MyRoomsByStatusFragment instance) {
    BaseFragmentInjector.setPresenter(instance, creationPresenterProvider.get());
    MyRoomsByStatusFragmentInjector.injectPresenter(instance, myRoomsAdapterProvider.get());
    return instance;
  }

  /**
   * Gives MyRoomsFragment the same cached presenter as MyRoomsByStatusFragment, so both fragments
   * work against one presenter when injected by the same component.
   */
  private MyRoomsFragment injectRoomsFragment(MyRoomsFragment instance) {
    BaseFragmentInjector.setPresenter(instance, creationPresenterProvider.get());
    MyRoomsFragmentInjector.injectPresenter(instance, myRoomsAdapterProvider.get());
    return instance;
  }

  /**
   * Each inject overload fills the fields of a fragment created elsewhere; the component never
   * constructs fragments itself.
   */
  @Override
  public void inject(MyRoomActionsFragment target) {
    injectActionsFragment(target);
  }

  @Override
  public void inject(MyRoomsFragment target) {
    injectRoomsFragment(target);
  }

  @Override
  public void inject(MyRoomRentalFragment target) {
    injectRentalFragment(target);
  }

  @Override
  public void inject(MyRoomsByStatusFragment target) {
    injectRoomsByStatusFragment(target);
  }

  /**
   * Private, so every instance comes from Builder.build, which has already checked that the
   * activity module and the parent component are non-null.
   */
  private MyRoomsComponentImpl(ActivityModule appModuleParam, PresenterModule roomModuleParam,
      MyRoomsModule networkModuleParam, SearchDataModule storageModuleParam,
      AppComponent parentComponentParam) {
    initialize(appModuleParam, roomModuleParam, networkModuleParam, storageModuleParam, parentComponentParam);
  }

  /**
   * Each parent-backed provider below reads the parent component anew on every get and adds no
   * caching. checkNotNullFromComponent throws NullPointerException if the parent returns null.
   */
  private static final class AnalyticsProvider implements Provider<Analytics> {
    private final AppComponent parentComponent;

    AnalyticsProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public Analytics get() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAnalytics());
    }
  }

  private static final class BookingServiceProvider implements Provider<AppPreferences> {
    private final AppComponent parentComponent;

    BookingServiceProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getPreferencesHelper());
    }
  }

  /**
   * AvailabilityCache comes from the parent's configuration repository getter and feeds only the
   * two sync task factories.
   */
  private static final class ConnectivityProvider implements Provider<AvailabilityCache> {
    private final AppComponent parentComponent;

    ConnectivityProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public AvailabilityCache get() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getConfigurationRepository());
    }
  }

  /**
   * The feature flag manager comes from the parent's behavior provider getter; the session token
   * and the my-room presenter both use it.
   */
  private static final class DatabaseProvider implements Provider<com.evdara.data.behavior.FeatureFlagManager> {
    private final AppComponent parentComponent;

    DatabaseProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public com.evdara.data.behavior.FeatureFlagManager get() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getBehaviorProvider());
    }
  }

  private static final class NavigatorProvider implements Provider<RoomModeMapper> {
    private final AppComponent parentComponent;

    NavigatorProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public RoomModeMapper get() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getNavigator());
    }
  }

  private static final class ResultProvider implements Provider<FeedRepository> {
    private final AppComponent parentComponent;

    ResultProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public FeedRepository get() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getPropertyRepository());
    }
  }

  /**
   * RoomDraftRepository comes from the parent's profile repository getter and is passed to the
   * review state, task factories and remove task.
   */
  private static final class PaymentProvider implements Provider<RoomDraftRepository> {
    private final AppComponent parentComponent;

    PaymentProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public RoomDraftRepository get() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getProfileRepository());
    }
  }

  /**
   * The event stream provider comes from the parent's thread executor getter and is passed to most
   * task factories in initialize.
   */
  private static final class AccountInfoProvider implements Provider<EventStreamProvider> {
    private final AppComponent parentComponent;

    AccountInfoProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public EventStreamProvider get() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getThreadExecutor());
    }
  }

  /**
   * The event stream source comes from the parent's post-execution thread getter and is used
   * alongside the thread executor provider.
   */
  private static final class ImageLoaderProvider implements Provider<EventStreamSource> {
    private final AppComponent parentComponent;

    ImageLoaderProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public EventStreamSource get() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getPostExecutionThread());
    }
  }

  /**
   * SearchRepository comes from the parent's device repository getter and is used only by the
   * search-range use case.
   */
  private static final class RoomRepositoryProvider implements Provider<SearchRepository> {
    private final AppComponent parentComponent;

    RoomRepositoryProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDeviceRepository());
    }
  }

  /**
   * Only the activity module, the my-rooms module and the parent component can be set. The
   * presenter and search data modules have no setters, so build always default-constructs them.
   */
  public static final class Builder {
    private ActivityModule appModule;

    private PresenterModule roomModule;

    private MyRoomsModule networkModule;

    private SearchDataModule storageModule;

    private AppComponent parentComponent;

    private Builder() {
    }

    public Builder setAppModule(ActivityModule appModule) {
      // Rejects null immediately with NullPointerException instead of deferring the failure to
      // build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setNetworkModule(MyRoomsModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder setParentComponent(AppComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when the activity module or the parent component was never set;
     * a missing my-rooms module is replaced by a default one.
     */
    public MyRoomsComponent build() {
      Preconditions.checkBuilderRequirement(appModule, ActivityModule.class);
      if (roomModule == null) {
        this.roomModule = new PresenterModule();
      }
      if (networkModule == null) {
        this.networkModule = new MyRoomsModule();
      }
      if (storageModule == null) {
        this.storageModule = new SearchDataModule();
      }
      Preconditions.checkBuilderRequirement(parentComponent, AppComponent.class);
      // Each build call returns a new component with its own caches, even when the same builder is
      // reused.
      return new MyRoomsComponentImpl(appModule, roomModule, networkModule, storageModule, parentComponent);
    }
  }
}
