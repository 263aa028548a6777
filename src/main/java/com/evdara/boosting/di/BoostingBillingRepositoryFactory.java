/*
 * Supplies a BillingRepository that BoostingModule.Factory.create builds from seven dependencies,
 * each drawn from its own Provider. Every get resolves all seven providers again and hands the
 * values to newInstance, so nothing is cached here. create is only a static way to call the
 * constructor. The values travel by position, so the constructor, create, newInstance and get must
 * keep the seven types in the same order: Context, Activity, AppPreferences,
 * CreatePurchaseUseCase, CreatePurchaseIntentUseCase, UpdatePurchaseIntentStatusUseCase,
 * Analytics.
 */
package com.evdara.boosting.di;

import android.app.Activity;
import android.content.Context;

import com.evdara.analytics.Analytics;
import com.evdara.domain.usecase.purchase.CreatePurchaseIntentUseCase;
import com.evdara.domain.usecase.purchase.CreatePurchaseUseCase;
import com.evdara.domain.usecase.purchase.UpdatePurchaseIntentStatusUseCase;
import com.evdara.billing.BillingRepository;
import com.evdara.domain.preferences.AppPreferences;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BoostingBillingRepositoryFactory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<AppPreferences> trackingProvider;

  private final Provider<CreatePurchaseUseCase> analyticsProvider;

  private final Provider<CreatePurchaseIntentUseCase> strategyProvider;

  private final Provider<UpdatePurchaseIntentStatusUseCase> mapperProvider;

  private final Provider<Analytics> navigatorProvider;

  public BoostingBillingRepositoryFactory(Provider<Context> contextProvider,
      Provider<Activity> activityProvider,
      Provider<AppPreferences> trackingProvider,
      Provider<CreatePurchaseUseCase> analyticsProvider,
      Provider<CreatePurchaseIntentUseCase> strategyProvider,
      Provider<UpdatePurchaseIntentStatusUseCase> mapperProvider,
      Provider<Analytics> navigatorProvider) {
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
    this.trackingProvider = trackingProvider;
    this.analyticsProvider = analyticsProvider;
    this.strategyProvider = strategyProvider;
    this.mapperProvider = mapperProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * None of the providers is checked here, so a null provider fails only later, when get calls it.
   */
  public static BoostingBillingRepositoryFactory create(Provider<Context> contextProvider,
      Provider<Activity> activityProvider,
      Provider<AppPreferences> trackingProvider,
      Provider<CreatePurchaseUseCase> analyticsProvider,
      Provider<CreatePurchaseIntentUseCase> strategyProvider,
      Provider<UpdatePurchaseIntentStatusUseCase> mapperProvider,
      Provider<Analytics> navigatorProvider) {
    return new BoostingBillingRepositoryFactory(contextProvider, activityProvider, trackingProvider, analyticsProvider, strategyProvider, mapperProvider, navigatorProvider);
  }

  public static BillingRepository newInstance(Context context, Activity activity,
      AppPreferences tracking, CreatePurchaseUseCase analytics,
      CreatePurchaseIntentUseCase strategy, UpdatePurchaseIntentStatusUseCase mapper,
      Analytics navigator) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // caller never receives a null repository from here.
    return Preconditions.checkNotNullFromProvides(BoostingModule.Factory.create(context, activity, tracking, analytics, strategy, mapper, navigator));
  }

  @Override
  public BillingRepository get() {
    // The providers are resolved left to right, Context first and Analytics last. A provider that
    // throws stops the build before the module method runs.
    return newInstance(contextProvider.get(), activityProvider.get(), trackingProvider.get(), analyticsProvider.get(), strategyProvider.get(), mapperProvider.get(), navigatorProvider.get());
  }
}
