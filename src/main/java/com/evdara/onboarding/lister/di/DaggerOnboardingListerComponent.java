/*
 * Wires the onboarding-lister activity to its presenter. Builder collects an ActivityModule and an
 * AppComponent, and the private constructor passes them to initialize, which sets up the provider
 * fields once. inject then gives the activity a newly built OnboardingListerPresenterImpl through
 * OnboardingListerInjector. The ScreenNavigator and ModuleNavigator behind the presenter are
 * wrapped in DoubleCheck, so each is created on first use and reused for the life of this
 * component. The presenter itself is new on every inject call.
 */
package com.evdara.onboarding.lister.di;

import android.app.Activity;

import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.di.component.AppComponent;
import com.evdara.di.factory.ActivityFactory;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.ProfileHeaderFactory;
import com.evdara.di.factory.SessionTokenFactory;
import com.evdara.feature.onboarding_lister.presentation.OnboardingListerActivity;
import com.evdara.feature.onboarding_lister.presentation.OnboardingListerInjector;
import com.evdara.feature.onboarding_lister.presentation.OnboardingListerPresenterImpl;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.navigation.ScreenNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOnboardingListerComponent implements OnboardingListerComponent {
    private Provider<Activity> activityProvider;
    private final DaggerOnboardingListerComponent self;
    private Provider<ScreenNavigator> presenterProvider;
    private Provider<FeatureFlagManager> helperProvider;
    private Provider<ModuleNavigator> serviceProvider;

    /**
     * Adapts the AppComponent's FeatureFlagManager into a Provider without caching. Each get()
     * asks the component again and throws a NullPointerException if the component returns null.
     */
    private static final class CoreServiceProvider implements Provider<FeatureFlagManager> {
        private final AppComponent component;

        CoreServiceProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public FeatureFlagManager get() {
            return Preconditions.checkNotNullFromComponent(this.component.getBehaviorProvider());
        }
    }

    public static final class Builder {
        private ActivityModule activityModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both inputs are required: build throws IllegalStateException naming the absent class if
         * either setter was never called. The setters already reject null arguments.
         */
        public OnboardingListerComponent build() {
            Preconditions.checkBuilderRequirement(this.activityModule, ActivityModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerOnboardingListerComponent(this.activityModule, this.appComponent);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(OnboardingListerActivity activity) {
        injectOnboardingListerActivity(activity);
    }

    /**
     * Reading the two cached providers here means the first injection creates the ScreenNavigator
     * and ModuleNavigator, and later injections reuse those same instances inside a new presenter.
     */
    private OnboardingListerPresenterImpl onboardingListerPresenterImpl() {
        return new OnboardingListerPresenterImpl(this.presenterProvider.get(), this.serviceProvider.get());
    }

    private DaggerOnboardingListerComponent(ActivityModule appModuleParam, AppComponent coreComponentParam) {
        this.self = this;
        initialize(appModuleParam, coreComponentParam);
    }

    private void initialize(ActivityModule appModuleParam, AppComponent coreComponentParam) {
        this.activityProvider = DoubleCheck.provider(ActivityFactory.create(appModuleParam));
        this.presenterProvider = DoubleCheck.provider(ProfileHeaderFactory.create(appModuleParam));
        this.helperProvider = new CoreServiceProvider(coreComponentParam);
        // Must run after helperProvider is assigned, because SessionTokenFactory receives that
        // field; swapping the two lines would pass it null.
        this.serviceProvider = DoubleCheck.provider(SessionTokenFactory.create(appModuleParam, this.helperProvider));
    }

    private OnboardingListerActivity injectOnboardingListerActivity(OnboardingListerActivity activity) {
        OnboardingListerInjector.setPresenter(activity, this.onboardingListerPresenterImpl());
        return activity;
    }
}
