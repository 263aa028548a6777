/*
 * Builds the object graph behind NetPromoterScoreActivity and hands the activity its presenter.
 * The Builder collects an ActivityModule, an optional InAppReviewModule and the parent
 * AppComponent. The constructor then runs initialize once, which wires every provider in
 * dependency order and reaches the parent's repository, thread streams and Context through small
 * adapter classes. injectNetPromoterScore pulls the presenter from that chain, which builds the
 * whole graph on the first call. Most providers are wrapped in DoubleCheck, so repeated injections
 * through the same component instance share one presenter and one of each dependency behind it.
 */
package com.evdara.di.component;

import android.app.Activity;
import android.content.Context;

import com.evdara.di.factory.ActivityFactory;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.ReviewManagerFactory;
import com.evdara.di.factory.InAppReviewModule;
import com.evdara.di.factory.NetPromoterFactory;
import com.evdara.di.factory.NetPromoterScoreFactory;
import com.evdara.di.factory.NetPromoterSurveyFactory;
import com.evdara.di.factory.SaveNetPromoterScoreUseCaseFactory;
import com.evdara.billing.UserRepository;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.presentation.netpromoterscore.NetPromoterScoreActivity;
import com.evdara.presentation.netpromoterscore.NetPromoterScoreActivityInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetPromoterScoreComponentImpl implements NetPromoterScoreComponent {
  /**
   * Root of the graph, injected into the activity; it combines npsPresenterProvider,
   * analyticsProvider and npsQuestionProvider, and its DoubleCheck wrapper makes every get() on
   * this component return the same presenter.
   */
  private Provider<com.evdara.presentation.netpromoterscore.NetPromoterScorePresenter> npsViewModelProvider;

  private Provider<Activity> activityProvider;

  private Provider<com.evdara.presentation.netpromoterscore.InAppReviewManager> npsQuestionProvider;

  private Provider<com.evdara.presentation.netpromoterscore.NetPromoterScoreModel> npsPresenterProvider;

  private Provider<com.evdara.domain.usecase.nps.SaveNetPromoterScoreUseCase> analyticsProvider;

  private Provider<UserRepository> contextHolderProvider;

  private Provider<com.evdara.stream.EventStreamProvider> accountInfoProvider;

  private Provider<com.evdara.stream.EventStreamSource> imageLoaderProvider;

  /**
   * Memoized, so the ReviewManager is created from the parent's Context at most once per component
   * and is shared by whatever npsQuestionProvider builds.
   */
  private Provider<com.google.android.play.core.review.ReviewManager> reviewManagerProvider;

  private Provider<Context> contextProvider;

  private final NetPromoterScoreComponentImpl component = this;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories receive the Provider object stored in a field at the moment of the call, so each
   * field must be assigned before any later line passes it on. Moving the reviewManagerProvider
   * assignment below npsQuestionProvider, for example, would hand NetPromoterFactory a null
   * provider and fail only when the presenter is first requested.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule appModuleParam,
      final InAppReviewModule networkModuleParam, final AppComponent parentComponentParam) {
    this.activityProvider = DoubleCheck.provider(ActivityFactory.create(appModuleParam));
    this.npsPresenterProvider = DoubleCheck
        .provider(NetPromoterSurveyFactory.create(networkModuleParam));
    // Parent-backed adapters are not wrapped in DoubleCheck, so each get() asks AppComponent again
    // and the parent decides those objects' lifetime.
    this.contextHolderProvider = new ReviewManagerProvider(parentComponentParam);
    this.accountInfoProvider = new AccountInfoProvider(parentComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(parentComponentParam);
    // The save use case takes three parent-backed providers; because it is memoized, the parent is
    // queried for them only on the first get().
    this.analyticsProvider = DoubleCheck
        .provider(SaveNetPromoterScoreUseCaseFactory.create(networkModuleParam, this.contextHolderProvider, this.accountInfoProvider, this.imageLoaderProvider));
    this.contextProvider = new ContextProvider(parentComponentParam);
    this.reviewManagerProvider = DoubleCheck
        .provider(ReviewManagerFactory.create(networkModuleParam, this.contextProvider));
    this.npsQuestionProvider = DoubleCheck
        .provider(NetPromoterFactory.create(networkModuleParam, this.reviewManagerProvider, this.activityProvider));
    this.npsViewModelProvider = DoubleCheck
        .provider(NetPromoterScoreFactory.create(networkModuleParam, this.npsPresenterProvider, this.analyticsProvider, this.npsQuestionProvider));
  }

  /**
   * The first get() here resolves the whole lazy chain: presenter, then model, use case and
   * review-manager objects, and through them the parent lookups. A null from the parent surfaces
   * here as a NullPointerException.
   */
  private NetPromoterScoreActivity injectNetPromoterScoreActivity(
      NetPromoterScoreActivity instance) {
    NetPromoterScoreActivityInjector.injectQuestionnaire(instance, npsViewModelProvider.get());

    return instance;
  }

  @Override
  public void injectNetPromoterScore(NetPromoterScoreActivity target) {
    injectNetPromoterScoreActivity(target);
  }

  private NetPromoterScoreComponentImpl(final ActivityModule appModuleParam,
      final InAppReviewModule networkModuleParam, final AppComponent parentComponentParam) {
    initialize(appModuleParam, networkModuleParam, parentComponentParam);
  }

  /**
   * Adapts one AppComponent getter to a Provider, deferring the lookup until a dependent asks;
   * checkNotNullFromComponent throws NullPointerException if the parent returns null.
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
   * Supplies the parent's Context, used only to build the memoized ReviewManager.
   */
  private static final class ContextProvider implements Provider<Context> {
    private final AppComponent parentComponent;

    ContextProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getContext());
    }
  }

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

  private static final class ReviewManagerProvider implements Provider<UserRepository> {
    private final AppComponent parentComponent;

    ReviewManagerProvider(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getUserDataRepository());
    }
  }

  /**
   * Each setter rejects null at once with NullPointerException, so a missing value is reported at
   * the call site rather than at build().
   */
  public static final class Builder {
    private ActivityModule appModule;

    private InAppReviewModule networkModule;

    private AppComponent parentComponent;

    private Builder() {
    }

    public Builder setAppModule(ActivityModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setNetworkModule(InAppReviewModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder setParentComponent(AppComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    /**
     * appModule and parentComponent are mandatory, and checkBuilderRequirement throws
     * IllegalStateException if either was never set. InAppReviewModule has a no-argument
     * constructor, so an unset one is replaced by a fresh instance. For example, a caller setting
     * only appModule and parentComponent still gets a working component.
     */
    public NetPromoterScoreComponent build() {
      Preconditions.checkBuilderRequirement(appModule, ActivityModule.class);
      if (networkModule == null) {
        this.networkModule = new InAppReviewModule();
      }
      Preconditions.checkBuilderRequirement(parentComponent, AppComponent.class);
      return new NetPromoterScoreComponentImpl(appModule, networkModule, parentComponent);
    }
  }
}
