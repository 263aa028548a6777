/*
 * Assembles the objects a MoveDatesSummaryView needs and hands the view its presenter. The Builder
 * collects a MoveDatesSummaryModule and an AppComponent. build checks that both are present and
 * calls the constructor, which runs initialize once to wire a chain of providers. Application-wide
 * objects (Context, FeatureFlagManager, AppPreferences) are read lazily from the AppComponent and
 * fed into the presenter implementation factory. The module then turns that implementation into
 * the MoveDatesSummaryPresenter, which is cached for the life of this component. inject can only
 * be called on a built component, and it passes that cached presenter to the view.
 */
package com.evdara.di.component;

import android.content.Context;
import android.view.View;

import com.evdara.common.utils.DateFormatterFactory;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.common.utils.ResourceHelperFactory;
import com.evdara.di.factory.MoveDatesSummaryModule;
import com.evdara.di.factory.ProvideMoveDatesSummaryPresenterFactory;
import com.evdara.di.factory.ViewFactory;
import com.evdara.data.behavior.FeatureFlagManager;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.presentation.movedatessummaryview.MoveDatesSummaryPresenter;
import com.evdara.presentation.movedatessummaryview.MoveDatesSummaryPresenterFactory;
import com.evdara.presentation.movedatessummaryview.MoveDatesSummaryPresenterImpl;
import com.evdara.presentation.movedatessummaryview.MoveDatesSummaryView;
import com.evdara.presentation.movedatessummaryview.MoveDatesSummaryViewInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each built instance keeps its own cached presenter and view. Two components built separately
 * therefore yield two different presenters, even when they share one AppComponent.
 */
public final class MoveDatesSummaryComponent implements MoveDatesSummaryInjector {
  private Provider<Context> contextProvider;

  /**
   * This provider is unscoped, so every get builds a fresh MoveDatesSummaryPresenterImpl. The only
   * provider that reads it is the module provider on moveDatesSummaryPresenterProvider, and that
   * one is cached.
   */
  private Provider<MoveDatesSummaryPresenterImpl> presenterImplProvider;

  private Provider<ResourceHelper> resourceHelperProvider;

  private Provider<FeatureFlagManager> featureFlagManagerProvider;

  private Provider<AppPreferences> preferencesProvider;

  /**
   * Wrapped in DoubleCheck, so the first get creates the presenter and every later get returns
   * that same object.
   */
  private Provider<MoveDatesSummaryPresenter> moveDatesSummaryPresenterProvider;

  private Provider<View> viewProvider;

  private final MoveDatesSummaryComponent self = this;

  private MoveDatesSummaryComponent(
      MoveDatesSummaryModule moveDatesSummaryModuleParam, AppComponent appComponentParam) {
    // Building the providers here makes no calls into AppComponent. Its getters run only when a
    // provider's get is invoked, which first happens during inject.
    initialize(moveDatesSummaryModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MoveDatesSummaryModule moveDatesSummaryModuleParam,
      final AppComponent appComponentParam) {
    // The context is not captured now. ContextProvider asks the AppComponent again on every get.
    this.contextProvider = new ContextProvider(appComponentParam);
    this.resourceHelperProvider = ResourceHelperFactory.create(contextProvider);
    this.featureFlagManagerProvider = new ProfileApiProvider(appComponentParam);
    this.preferencesProvider = new ReaderProvider(appComponentParam);
    // The argument order here must match the factory's parameter order. The date formatter factory
    // is passed as a shared instance rather than through a provider built from the AppComponent.
    this.presenterImplProvider = MoveDatesSummaryPresenterFactory.create(resourceHelperProvider, DateFormatterFactory.getInstance(), featureFlagManagerProvider, preferencesProvider);
    // DoubleCheck uses double-checked locking, so concurrent first calls still yield a single
    // presenter for this component.
    this.moveDatesSummaryPresenterProvider = DoubleCheck.provider(ProvideMoveDatesSummaryPresenterFactory.create(moveDatesSummaryModuleParam, presenterImplProvider));
    this.viewProvider = DoubleCheck.provider(ViewFactory.create(moveDatesSummaryModuleParam));
  }

  @Override
  public void inject(MoveDatesSummaryView targetParam) {
    injectView(targetParam);
  }

  private MoveDatesSummaryView injectView(MoveDatesSummaryView instanceParam) {
    // The presenter is fetched at injection time. Injecting two views, or the same view twice,
    // hands over the same cached presenter.
    MoveDatesSummaryViewInjector.injectView(instanceParam, moveDatesSummaryPresenterProvider.get());
    return instanceParam;
  }

  public static final class Builder {
    private MoveDatesSummaryModule moveDatesSummaryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are mandatory and neither has a default. If either setter was never called,
     * checkBuilderRequirement throws IllegalStateException instead of building a half-wired
     * component.
     */
    public MoveDatesSummaryInjector build() {
      Preconditions.checkBuilderRequirement(moveDatesSummaryModule, MoveDatesSummaryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MoveDatesSummaryComponent(moveDatesSummaryModule, appComponent);
    }

    public Builder moveDatesSummaryModule(MoveDatesSummaryModule moveDatesSummaryModule) {
      // A null argument fails here with NullPointerException, so build only ever sees either unset
      // fields or non-null values.
      this.moveDatesSummaryModule = Preconditions.checkNotNull(moveDatesSummaryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads appComponent.getContext() on every get with no caching. If that getter returns null,
   * checkNotNullFromComponent throws NullPointerException.
   */
  private static final class ContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getContext());
    }
  }

  /**
   * Each get returns appComponent.getBehaviorProvider() after a non-null check. The value is not
   * stored, so later gets reflect whatever the AppComponent returns at that moment.
   */
  private static final class ProfileApiProvider implements Provider<FeatureFlagManager> {
    private final AppComponent appComponent;

    ProfileApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public FeatureFlagManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getBehaviorProvider());
    }
  }

  /**
   * Each get returns appComponent.getPreferencesHelper() after a non-null check. A null result
   * throws NullPointerException rather than being injected.
   */
  private static final class ReaderProvider implements Provider<AppPreferences> {
    private final AppComponent appComponent;

    ReaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getPreferencesHelper());
    }
  }
}
