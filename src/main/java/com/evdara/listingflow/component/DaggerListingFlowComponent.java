/*
 * Wires the listing-flow screen: initialize builds a chain of providers from an ActivityModule and
 * an AppComponent, and inject hands the resulting presenter to a ListingFlowActivity. Data flows
 * from Retrofit into the API service, through the remote mapper into the actions repository, then
 * into GetListingActions together with two event-stream dependencies, and finally into the
 * presenter along with navigation, analytics, the model factory and an error handler built from
 * the context and crash reporter. Values taken from AppComponent are fetched through small wrapper
 * providers on each get(). Providers wrapped in DoubleCheck hand out one instance per component;
 * the others build anew each time.
 */
package com.evdara.listingflow.component;

import android.app.Activity;
import android.content.Context;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.common.utils.CrashReporter;
import com.evdara.common.utils.CrashReporterProvider;
import com.evdara.analytics.Analytics;
import com.evdara.di.component.AppComponent;
import com.evdara.di.factory.ActivityFactory;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.AndroidContextFactory;
import com.evdara.di.factory.ProfileHeaderFactory;
import com.evdara.error.ErrorHandler;
import com.evdara.error.ErrorHandlerFactory;
import com.evdara.error.ErrorMessageMapper;
import com.evdara.error.ErrorMessageMapperFactory;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.feature.listing_flow.presentation.ListingFlowActivity;
import com.evdara.feature.listing_flow.presentation.ListingFlowActivityInjector;
import com.evdara.feature.listing_flow.presentation.ListingFlowModelFactory;
import com.evdara.feature.listing_flow.presentation.ListingFlowPresenter;
import com.evdara.feature.listing_flow.presentation.ListingFlowPresenterFactory;
import com.evdara.feature.listing_flow.presentation.ListingFlowPresenterImpl;
import com.evdara.listingflow.action.ActionsRepository;
import com.evdara.listingflow.action.GetListingActions;
import com.evdara.listingflow.action.ListingActionMapperFactory;
import com.evdara.listingflow.action.GetListingActionsFactory;
import com.evdara.listingflow.action.ActionsRepositoryFactory;
import com.evdara.listing_flow.data.ActionsRemoteMapper;
import com.evdara.listing_flow.data.ListingFlowActionsRepositoryFactory;
import com.evdara.listing_flow.data.ListingFlowActionsRepository;
import com.evdara.listing_flow.data.ListingFlowApiService;
import com.evdara.listing_flow.data.ActionsRemoteMapperFactory;
import com.evdara.presentation.navigation.ScreenNavigator;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerListingFlowComponent implements ListingFlowComponent {
    /**
     * These provider fields are assigned once, inside initialize, which only the constructor
     * calls; nothing reassigns them afterwards.
     */
    private Provider<ActionsRemoteMapper> actionsRemoteMapperProvider;
    private Provider<ActionsRepository> actionsRepositoryProvider;
    private Provider<Activity> activityProvider;
    private Provider<Analytics> analyticsProvider;
    private Provider<Context> contextProvider;
    private final DaggerListingFlowComponent component = this;
    private Provider<CrashReporter> crashReporterProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<ErrorMessageMapper> errorMessageMapperProvider;
    private Provider<EventStreamProvider> eventStreamProviderProvider;
    private Provider<EventStreamSource> eventStreamSourceProvider;
    private Provider<GetListingActions> getListingActionsProvider;
    private Provider<ListingFlowActionsRepository> listingFlowActionsRepositoryProvider;
    private Provider<ListingFlowApiService> listingFlowApiServiceProvider;
    private Provider<ListingFlowPresenter> listingFlowPresenterProvider;
    private Provider<ListingFlowPresenterImpl> listingFlowPresenterImplProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<ScreenNavigator> screenNavigatorProvider;
    private Provider<Retrofit> retrofitProvider;

    /**
     * Assignment order matters: each factory receives the current field value as its argument, so
     * a provider must be assigned before any line that passes it on, or the later factory would
     * capture null.
     */
    private void initialize(final ActivityModule activityModuleParam, final AppComponent appComponentParam) {
        // DoubleCheck memoizes: the first get() builds the object and later calls return that same
        // one, so the activity, navigator, API service, context and error-message mapper are each
        // single per component.
        this.activityProvider = DoubleCheck.provider(ActivityFactory.create(activityModuleParam));
        this.screenNavigatorProvider = DoubleCheck.provider(ProfileHeaderFactory.create(activityModuleParam));
        this.analyticsProvider = new ClientProvider(appComponentParam);
        this.retrofitProvider = new RetrofitProvider(appComponentParam);
        // The API service is created from Retrofit at most once per component, even though the
        // Retrofit wrapper provider asks AppComponent again on every get().
        this.listingFlowApiServiceProvider = DoubleCheck.provider(ListingFlowApiServiceFactory.create(this.retrofitProvider));
        // Not memoized: each get() on this provider, and on the repository providers built from
        // it, constructs a fresh ActionsRemoteMapper.
        this.actionsRemoteMapperProvider = ActionsRemoteMapperFactory.create(ListingActionMapperFactory.getInstance());
        this.listingFlowActionsRepositoryProvider = ListingFlowActionsRepositoryFactory.create(this.listingFlowApiServiceProvider, this.actionsRemoteMapperProvider);
        // The raw Provider cast passes the ListingFlowActionsRepository provider where
        // ActionsRepositoryFactory expects its own generic type; no compile-time type check
        // happens at this point.
        this.actionsRepositoryProvider = ActionsRepositoryFactory.create((Provider) this.listingFlowActionsRepositoryProvider);
        this.eventStreamProviderProvider = new ListingRepositoryProvider(appComponentParam);
        this.eventStreamSourceProvider = new LocalStoreProvider(appComponentParam);
        // GetListingActions depends on the actions repository plus the two event-stream objects
        // obtained from AppComponent.
        this.getListingActionsProvider = GetListingActionsFactory.create(this.actionsRepositoryProvider, this.eventStreamProviderProvider, this.eventStreamSourceProvider);
        this.contextProvider = DoubleCheck.provider(AndroidContextFactory.create(activityModuleParam));
        this.errorMessageMapperProvider = DoubleCheck.provider(ErrorMessageMapperFactory.create(this.contextProvider));
        this.appPreferencesProvider = new ImageStoreProvider(appComponentParam);
        this.crashReporterProvider = CrashReporterProvider.create(this.appPreferencesProvider);
        // The error handler combines the crash reporter with the memoized message mapper, so all
        // error handlers built here share one ErrorMessageMapper.
        this.errorHandlerProvider = ErrorHandlerFactory.create(this.errorMessageMapperProvider, this.crashReporterProvider);
        this.listingFlowPresenterImplProvider = ListingFlowPresenterFactory.create(this.screenNavigatorProvider, this.analyticsProvider, ListingFlowModelFactory.getInstance(), this.getListingActionsProvider, this.errorHandlerProvider);
        // Wrapping the implementation provider makes the presenter single per component: every
        // get(), and so every inject call, returns the same ListingFlowPresenterImpl, exposed as
        // the ListingFlowPresenter interface.
        this.listingFlowPresenterProvider = DoubleCheck.provider((Provider) this.listingFlowPresenterImplProvider);
    }

    private ListingFlowActivity injectListingFlowActivity(ListingFlowActivity instance) {
        // Injection by setter: the activity receives the memoized presenter, so two activities
        // injected through one component would share a presenter, while a separate component per
        // activity gives each its own.
        ListingFlowActivityInjector.setPresenter(instance, this.listingFlowPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(ListingFlowActivity activity) {
        injectListingFlowActivity(activity);
    }

    /**
     * Adapts AppComponent.getAnalytics to a Provider; the value is looked up on every get(), and
     * checkNotNullFromComponent throws NullPointerException if AppComponent returns null.
     */
    private static final class ClientProvider implements Provider<Analytics> {
        private final AppComponent appComponent;

        ClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Analytics get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.getAnalytics());
        }
    }

    /**
     * Same pattern for Retrofit; since this wrapper is not memoized, the only caching of what it
     * yields is the DoubleCheck around the API service.
     */
    private static final class RetrofitProvider implements Provider<Retrofit> {
        private final AppComponent appComponent;

        RetrofitProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Retrofit get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.getRetrofit());
        }
    }

    /**
     * Returns AppComponent.getPreferencesHelper as AppPreferences, looked up anew on each get()
     * with the same null check.
     */
    private static final class ImageStoreProvider implements Provider<AppPreferences> {
        private final AppComponent appComponent;

        ImageStoreProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppPreferences get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.getPreferencesHelper());
        }
    }

    /**
     * Supplies the EventStreamProvider from AppComponent.getThreadExecutor, with the same null
     * check on each get().
     */
    private static final class ListingRepositoryProvider implements Provider<EventStreamProvider> {
        private final AppComponent appComponent;

        ListingRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public EventStreamProvider get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.getThreadExecutor());
        }
    }

    /**
     * Supplies the EventStreamSource from AppComponent.getPostExecutionThread, with the same null
     * check on each get().
     */
    private static final class LocalStoreProvider implements Provider<EventStreamSource> {
        private final AppComponent appComponent;

        LocalStoreProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public EventStreamSource get() {
            return Preconditions.checkNotNullFromComponent(this.appComponent.getPostExecutionThread());
        }
    }

    /**
     * Both activityModule and appComponent must be set before build(), which passes each one with
     * its class to Preconditions.checkBuilderRequirement before constructing the component.
     */
    public static final class Builder {
        private ActivityModule activityModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder activityModule(ActivityModule activityModule) {
            // Null is rejected here with NullPointerException, so a bad argument fails at this
            // call rather than later at build().
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ListingFlowComponent build() {
            // A field that was never set fails here with IllegalStateException naming the missing
            // class.
            Preconditions.checkBuilderRequirement(this.activityModule, ActivityModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerListingFlowComponent(this.activityModule, this.appComponent);
        }
    }

    /**
     * Each builder yields a separate component with its own memoized providers, so DoubleCheck
     * instances are shared only within one component.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Private, so construction goes through Builder.build, which ensures both arguments are
     * non-null before initialize runs.
     */
    private DaggerListingFlowComponent(ActivityModule activityModuleParam, AppComponent appComponentParam) {
        initialize(activityModuleParam, appComponentParam);
    }
}
