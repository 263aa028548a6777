/*
 * Wires the objects a FavoritesFragment needs and gives it a Presenter. The Builder collects an
 * ActivityModule, an AppComponent and an optional FavoritesModule, and build passes them to
 * initialize. initialize chains providers so that each factory receives the providers of its own
 * inputs. Values from the ActivityModule come through cached providers, while values owned by
 * AppComponent are fetched again through small pass-through providers on every request.
 * injectFragment reads the cached Presenter provider and stores the result in the fragment, so one
 * component instance gives every fragment it injects the same Presenter.
 */
package com.evdara.di.component;

import android.app.Activity;
import android.content.Context;

import com.evdara.common.utils.CrashReporter;
import com.evdara.common.utils.CrashReporterProvider;
import com.evdara.di.factory.ActivityFactory;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.AndroidContextFactory;
import com.evdara.di.factory.FavoritesModule;
import com.evdara.di.factory.FavoritesPresenterFactory;
import com.evdara.di.factory.ProfileHeaderFactory;
import com.evdara.error.ErrorHandler;
import com.evdara.error.ErrorHandlerFactory;
import com.evdara.error.ErrorMessageMapper;
import com.evdara.error.ErrorMessageMapperFactory;
import com.evdara.data.repository.RoomCreationService;
import com.evdara.data.usecase.DeleteFavoriteRoomUseCase;
import com.evdara.data.usecase.GetFavorites;
import com.evdara.data.usecase.DeleteFavoriteRoomUseCaseFactory;
import com.evdara.data.usecase.GetFavoritesFactory;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.presentation.common.PriceFormatter;
import com.evdara.presentation.common.PriceFormatterFactory;
import com.evdara.presentation.di.Presenter;
import com.evdara.presentation.di.FavoritesFragment;
import com.evdara.presentation.di.PresenterInjector;
import com.evdara.presentation.di.RepositoryFactory;
import com.evdara.presentation.di.ScreenPresenter;
import com.evdara.presentation.di.ScreenPresenterFactory;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresenterComponentImpl implements FragmentComponent {
  private Provider<Activity> activityProvider;

  private Provider<Context> contextProvider;

  /**
   * Holds the ScreenNavigator that ProfileHeaderFactory builds from the ActivityModule; it is the
   * first argument of the ScreenPresenter factory.
   */
  private Provider<ScreenNavigator> presenterProvider;

  /**
   * Not cached: each get builds a new PriceFormatter over the shared cached Context.
   */
  private Provider<PriceFormatter> viewHelperProvider;

  private Provider<ErrorMessageMapper> dataProvider;

  private Provider<AppPreferences> eventProvider;

  private Provider<CrashReporter> toolsProvider;

  private Provider<ErrorHandler> cacheProvider;

  private Provider<EventStreamProvider> authProvider;

  private Provider<EventStreamSource> tokenProvider;

  private Provider<RoomCreationService> sessionProvider;

  private Provider<GetFavorites> fetchUseCase;

  private Provider<DeleteFavoriteRoomUseCase> deleteFavoriteUseCase;

  private Provider<ScreenPresenter> presenterFactory;

  /**
   * Cached Presenter provider, and the only provider read after initialize, by
   * injectPresenterHolder.
   */
  private Provider<Presenter> presenterProvider2;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * ActivityModule or AppComponent.
   */
  private PresenterComponentImpl(ActivityModule appModuleParam, FavoritesModule presenterModuleParam,   AppComponent appComponentParam) {

    initialize(appModuleParam, presenterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order, because each factory receives the current value of the
   * fields passed to it, and a field read before its own assignment would be passed as null. For
   * example, contextProvider is set before the PriceFormatter and ErrorMessageMapper providers
   * that take it, and presenterFactory is set before presenterProvider2.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule appModuleParam,
      final FavoritesModule presenterModuleParam,
      final AppComponent appComponentParam) {

    // DoubleCheck.provider keeps the first value produced and returns it on later gets, so the
    // Activity, ScreenNavigator and Context are each built at most once per component.
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(appModuleParam));
    this.presenterProvider = DoubleCheck.provider(ProfileHeaderFactory.create(appModuleParam));
    this.contextProvider = DoubleCheck.provider(AndroidContextFactory.create(appModuleParam));
    this.viewHelperProvider = PriceFormatterFactory.create(contextProvider);
    this.dataProvider = DoubleCheck.provider(ErrorMessageMapperFactory.create(contextProvider));
    // AppComponent values are not cached here; each get goes back to appComponent, so any sharing
    // depends on how AppComponent supplies them.
    this.eventProvider = new BookingRepositoryProvider(appComponentParam);
    this.toolsProvider = CrashReporterProvider.create(eventProvider);
    // Builds a new ErrorHandler per get from the cached ErrorMessageMapper and a CrashReporter
    // that is itself built from the preferences.
    this.cacheProvider = ErrorHandlerFactory.create(dataProvider, toolsProvider);
    this.authProvider = new AuthProvider(appComponentParam);
    this.tokenProvider = new TokenProvider(appComponentParam);
    this.sessionProvider = new CacheProvider(appComponentParam);
    // Both favorite use cases take the same three AppComponent-backed providers, in the same
    // order.
    this.fetchUseCase = GetFavoritesFactory.create(authProvider, tokenProvider, sessionProvider);
    this.deleteFavoriteUseCase = DeleteFavoriteRoomUseCaseFactory.create(authProvider, tokenProvider, sessionProvider);
    this.presenterFactory =
    ScreenPresenterFactory.create(presenterProvider, RepositoryFactory.getInstance(), viewHelperProvider, cacheProvider, fetchUseCase, deleteFavoriteUseCase);
    // Caching here is what makes the Presenter shared: the ScreenPresenter and everything unscoped
    // beneath it are built only on the first get.
    this.presenterProvider2 = DoubleCheck.provider(FavoritesPresenterFactory.create(presenterModuleParam, presenterFactory));
  }

  /**
   * Pulls the cached Presenter and sets it on the fragment through PresenterInjector; the returned
   * fragment is the same object that was passed in.
   */
  private FavoritesFragment injectPresenterHolder(FavoritesFragment instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider2.get());
    return instance;
  }

  @Override
  public void injectFragment(FavoritesFragment view) {
    this.injectPresenterHolder(view);
  }

  private final PresenterComponentImpl self = this;

  public static final class Builder {
    private ActivityModule appModule;

    private FavoritesModule presenterModule;

    private AppComponent appComponent;

    public Builder appModule(ActivityModule appModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a setter never stores
      // null; a field stays null only if its setter was never called.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder presenterModule(FavoritesModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    /**
     * Throws IllegalStateException if appModule or appComponent was never set, and uses a default
     * FavoritesModule when none was given. Each call returns a new component with its own caches.
     */
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(appModule, ActivityModule.class);
      if(presenterModule == null) {
        this.presenterModule = new FavoritesModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PresenterComponentImpl(appModule, presenterModule, appComponent);
    }

    private Builder() {
    }
  }

  /**
   * Each pass-through provider in this class reads one value from AppComponent on every get and
   * throws NullPointerException if AppComponent returns null.
   */
  private static final class BookingRepositoryProvider implements Provider<AppPreferences> {
    private final AppComponent appComponent;

    BookingRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesHelper());
    }
  }

  /**
   * Supplies the EventStreamProvider returned by appComponent.getThreadExecutor().
   */
  private static final class AuthProvider implements Provider<EventStreamProvider> {
    private final AppComponent appComponent;

    AuthProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public EventStreamProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getThreadExecutor());
    }
  }

  /**
   * Supplies the EventStreamSource returned by appComponent.getPostExecutionThread().
   */
  private static final class TokenProvider implements Provider<EventStreamSource> {
    private final AppComponent appComponent;

    TokenProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public EventStreamSource get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPostExecutionThread());
    }
  }

  /**
   * Supplies the RoomCreationService returned by appComponent.getSessionRepository().
   */
  private static final class CacheProvider implements Provider<RoomCreationService> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public RoomCreationService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getSessionRepository());
    }
  }
}
