/*
 * Wires the object graph for MyRoomRentedToActivity and injects its presenter, time provider and
 * calendar provider. The Builder collects an ActivityModule, an AppComponent and an optional
 * TransactionModule, and build() runs initialize() once to create every provider. App-wide objects
 * come through small adapter classes that ask the AppComponent on each get(). Providers wrapped in
 * DoubleCheck compute their value on the first get() and return it afterwards, so each component
 * holds one item task, one presenter and so on. injectMyRoomRentedTo may be called repeatedly, and
 * every activity injected through one component receives the same presenter.
 */
package com.evdara.di.component;

import android.app.Activity;
import android.content.Context;

import com.evdara.common.utils.CalendarProvider;
import com.evdara.common.utils.Clock;
import com.evdara.common.utils.CrashReporter;
import com.evdara.common.utils.CrashReporterProvider;
import com.evdara.di.factory.ActivityFactory;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.AndroidContextFactory;
import com.evdara.di.factory.CreateRentalRequestUseCaseFactory;
import com.evdara.di.factory.DataWrapperFactory;
import com.evdara.di.factory.ItemRemoveTaskFactory;
import com.evdara.di.factory.ItemTaskFactory;
import com.evdara.di.factory.ProfileHeaderFactory;
import com.evdara.di.factory.TransactionModule;
import com.evdara.error.ErrorHandler;
import com.evdara.error.ErrorHandlerFactory;
import com.evdara.error.ErrorMessageMapper;
import com.evdara.error.ErrorMessageMapperFactory;
import com.evdara.billing.FeedRepository;
import com.evdara.billing.RoomDraftRepository;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.data.mapper.DataWrapper;
import com.evdara.domain.usecase.sync.CreateRentalRequestUseCase;
import com.evdara.domain.usecase.sync.ItemRemoveTask;
import com.evdara.domain.usecase.sync.ItemTask;
import com.evdara.stream.EventStreamSource;
import com.evdara.stream.EventStreamProvider;
import com.evdara.presentation.myrooms.MyRoomRentedToPresenterModelProvider;
import com.evdara.presentation.myrooms.MyRoomRentedToActivity;
import com.evdara.presentation.myrooms.MyRoomRentedToActivityInjector;
import com.evdara.presentation.myrooms.MyRoomRentedToPresenter;
import com.evdara.presentation.myrooms.MyRoomRentedToPresenterFactory;
import com.evdara.presentation.navigation.ScreenNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyRoomRentedToComponent implements MyRoomRentedToInjector {
  private Provider<Activity> activityProvider;

  private Provider<RoomDraftRepository> roomDraftRepositoryProvider;

  private Provider<EventStreamProvider> threadExecutorProvider;

  private Provider<EventStreamSource> postExecutionThreadProvider;

  private Provider<ItemTask> itemTaskProvider;

  private Provider<CreateRentalRequestUseCase> createRentalRequestUseCaseProvider;

  private Provider<FeedRepository> feedRepositoryProvider;

  private Provider<DataWrapper> dataWrapperProvider;

  private Provider<ItemRemoveTask> itemRemoveTaskProvider;

  private Provider<Context> contextProvider;

  private Provider<ErrorMessageMapper> errorMessageMapperProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<CrashReporter> crashReporterProvider;

  private Provider<ErrorHandler> errorHandlerProvider;

  private Provider<ScreenNavigator> screenNavigatorProvider;

  private Provider<MyRoomRentedToPresenter> rentedToPresenterProvider;

  private final MyRoomRentedToComponent self = this;

  /**
   * This constructor is private, so the Builder is the only way in, which is what guarantees that
   * the required modules were checked before initialize() runs.
   */
  private MyRoomRentedToComponent(
      ActivityModule activityModuleParam,
      TransactionModule transactionModuleParam,
      AppComponent appComponentParam) {
    initialize(activityModuleParam, transactionModuleParam, appComponentParam);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * The presenter comes from a DoubleCheck provider, so a second injection through this component
   * gets the same presenter. The Clock and the CalendarProvider are created anew on each call.
   */
  private MyRoomRentedToActivity injectMyRoomRentedToActivity(MyRoomRentedToActivity instance) {
    MyRoomRentedToActivityInjector.injectPresenter(instance, rentedToPresenterProvider.get());
    MyRoomRentedToActivityInjector.injectTimeProvider(instance, new Clock());
    MyRoomRentedToActivityInjector.injectCalendarProvider(instance, new CalendarProvider());
    return instance;
  }

  /**
   * Assignment order matters: each factory captures the provider objects passed to create at that
   * moment. Moving a line below its first use would hand a null field to the factory, which would
   * fail on the first get().
   */
  private void initialize(
      final ActivityModule activityModuleParam,
      final TransactionModule transactionModuleParam,
      final AppComponent appComponentParam) {
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(activityModuleParam));
    // These three adapters are not wrapped in DoubleCheck, so each get() goes back to the
    // AppComponent; any sharing of these objects is decided there.
    this.roomDraftRepositoryProvider = new RoomDraftRepositoryProvider(appComponentParam);
    this.threadExecutorProvider = new ThreadExecutorProvider(appComponentParam);
    this.postExecutionThreadProvider = new PostExecutionThreadProvider(appComponentParam);
    // The item task and the rental request use case are built from the same draft repository and
    // stream providers. Each is cached separately, so the two are distinct objects that share
    // their dependencies.
    this.itemTaskProvider =
        DoubleCheck.provider(
            ItemTaskFactory.create(
                transactionModuleParam,
                roomDraftRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.createRentalRequestUseCaseProvider =
        DoubleCheck.provider(
            CreateRentalRequestUseCaseFactory.create(
                transactionModuleParam,
                roomDraftRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.feedRepositoryProvider = new FeedRepositoryProvider(appComponentParam);
    this.dataWrapperProvider =
        DoubleCheck.provider(
            DataWrapperFactory.create(
                transactionModuleParam,
            		feedRepositoryProvider));
    // The item remove task reads dataWrapperProvider and the draft and stream providers, so it has
    // to come after all of them. The DoubleCheck makes it one instance per component.
    this.itemRemoveTaskProvider =
        DoubleCheck.provider(
            ItemRemoveTaskFactory.create(
                transactionModuleParam,
            		roomDraftRepositoryProvider,
            		dataWrapperProvider,
            		threadExecutorProvider,
            		postExecutionThreadProvider));
    // The Context is cached from the ActivityModule and feeds the error message mapper, which is
    // cached as well.
    this.contextProvider = DoubleCheck.provider(AndroidContextFactory.create(activityModuleParam));
    this.errorMessageMapperProvider =
        DoubleCheck.provider(ErrorMessageMapperFactory.create(contextProvider));
    this.appPreferencesProvider = new AppPreferencesProvider(appComponentParam);
    // The crash reporter and, below, the error handler are not wrapped in DoubleCheck, so each
    // get() goes back to their factories. Here their only consumer is the presenter factory, whose
    // result is cached.
    this.crashReporterProvider = CrashReporterProvider.create(appPreferencesProvider);
    this.errorHandlerProvider =
        ErrorHandlerFactory.create(errorMessageMapperProvider, crashReporterProvider);
    this.screenNavigatorProvider = DoubleCheck.provider(ProfileHeaderFactory.create(activityModuleParam));
    // MyRoomRentedToPresenterModelProvider.getInstance() runs once, here. The presenter is handed whatever
    // object it returns when the component is built.
    this.rentedToPresenterProvider =
        DoubleCheck.provider(
            MyRoomRentedToPresenterFactory.create(
                itemTaskProvider,
                createRentalRequestUseCaseProvider,
                itemRemoveTaskProvider,
                errorHandlerProvider,
            		screenNavigatorProvider,
                MyRoomRentedToPresenterModelProvider.instance()));
  }

  /**
   * This is the MyRoomRentedToInjector entry point. It fills the given activity's fields in place
   * and does not build a new graph.
   */
  @Override
  public void injectMyRoomRentedTo(MyRoomRentedToActivity myRoomRentedToActivity) {
    injectMyRoomRentedToActivity(myRoomRentedToActivity);
  }

  /**
   * The Builder holds the modules until build(). Setters may be called in any order, and calling
   * one twice keeps the last value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private TransactionModule transactionModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * checkNotNull fails at once on a null argument, so a missing module shows up at the setter
     * rather than later in build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder transactionModule(TransactionModule transactionModule) {
      this.transactionModule = Preconditions.checkNotNull(transactionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * activityModule and appComponent are required; checkBuilderRequirement throws if either was
     * never set. transactionModule is optional. Each build() creates a new component with its own
     * DoubleCheck caches.
     */
    public MyRoomRentedToInjector build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // With no TransactionModule given, the default constructor is used, so the item and rental
      // tasks are built from a fresh module.
      if (transactionModule == null) {
        this.transactionModule = new TransactionModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MyRoomRentedToComponent(activityModule, transactionModule, appComponent);
    }
  }

  /**
   * This adapter and the four below share one shape: get() calls one AppComponent getter and
   * checkNotNullFromComponent throws if it returns null. Here the value comes from
   * getProfileRepository.
   */
  private static final class RoomDraftRepositoryProvider implements Provider<RoomDraftRepository> {
    private final AppComponent appComponent;

    RoomDraftRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RoomDraftRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getProfileRepository());
    }
  }

  /**
   * Serves the EventStreamProvider from the AppComponent's getThreadExecutor, checked for null on
   * every get().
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
   * Serves the EventStreamSource from getPostExecutionThread; the item, rental and remove tasks
   * all receive this same provider.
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

  /**
   * The FeedRepository comes from getPropertyRepository and is read only through
   * dataWrapperProvider, which is cached.
   */
  private static final class FeedRepositoryProvider implements Provider<FeedRepository> {
    private final AppComponent appComponent;

    FeedRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FeedRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPropertyRepository());
    }
  }

  /**
   * AppPreferences from getPreferencesHelper feed only the crash reporter; since that is not
   * cached, every crash reporter get() may reach this adapter again.
   */
  private static final class AppPreferencesProvider implements Provider<AppPreferences> {
    private final AppComponent appComponent;

    AppPreferencesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesHelper());
    }
  }
}
