package com.evdara.boosting.di;

import android.app.Activity;
import android.content.Context;

import com.evdara.analytics.Analytics;
import com.evdara.f.d.providers.CreatePurchaseIntentUseCase;
import com.evdara.f.d.providers.CreatePurchaseUseCase;
import com.evdara.f.d.providers.UpdatePurchaseIntentStatusUseCase;
import com.evdara.billing.BillingRepository;
import com.evdara.domain.preferences.AppPreferences;

/**
 * Each get() queries all seven providers once and builds a new BillingRepository through
 * BoostingModule.Companion.create. No instance is kept here.
 */
public final class BoostingPresenterFactory implements h.a.a {
  private final h.a.a<Context> contextProvider;

  private final h.a.a<Activity> activityProvider;

  /**
   * Provider field names do not match what they supply. trackingProvider gives AppPreferences and
   * navigatorProvider gives Analytics. Rely on the generic types.
   */
  private final h.a.a<AppPreferences> trackingProvider;

  private final h.a.a<CreatePurchaseUseCase> analyticsProvider;

  private final h.a.a<CreatePurchaseIntentUseCase> strategyProvider;

  private final h.a.a<UpdatePurchaseIntentStatusUseCase> mapperProvider;

  private final h.a.a<Analytics> navigatorProvider;

  public BoostingPresenterFactory(h.a.a<Context> contextProvider,
      h.a.a<Activity> activityProvider,
      h.a.a<AppPreferences> trackingProvider,
      h.a.a<CreatePurchaseUseCase> analyticsProvider,
      h.a.a<CreatePurchaseIntentUseCase> strategyProvider,
      h.a.a<UpdatePurchaseIntentStatusUseCase> mapperProvider,
      h.a.a<Analytics> navigatorProvider) {
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
    this.trackingProvider = trackingProvider;
    this.analyticsProvider = analyticsProvider;
    this.strategyProvider = strategyProvider;
    this.mapperProvider = mapperProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static BoostingPresenterFactory create(h.a.a<Context> contextProvider,
      h.a.a<Activity> activityProvider,
      h.a.a<AppPreferences> trackingProvider,
      h.a.a<CreatePurchaseUseCase> analyticsProvider,
      h.a.a<CreatePurchaseIntentUseCase> strategyProvider,
      h.a.a<UpdatePurchaseIntentStatusUseCase> mapperProvider,
      h.a.a<Analytics> navigatorProvider) {
    return new BoostingPresenterFactory(contextProvider, activityProvider, trackingProvider, analyticsProvider, strategyProvider, mapperProvider, navigatorProvider);
  }

  /**
   * All seven parameter types are distinct, so callers passing them out of order fail to compile.
   * The order given to BoostingModule.Companion.create must follow its own signature.
   */
  public static BillingRepository newInstance(Context context, Activity activity,
      AppPreferences tracking, CreatePurchaseUseCase analytics,
      CreatePurchaseIntentUseCase strategy, UpdatePurchaseIntentStatusUseCase mapper,
      Analytics navigator) {
    return e.b.b_2.d(BoostingModule.Companion.create(context, activity, tracking, analytics, strategy, mapper, navigator));
  }

  @Override
  public BillingRepository get() {
    return newInstance(contextProvider.get(), activityProvider.get(), trackingProvider.get(), analyticsProvider.get(), strategyProvider.get(), mapperProvider.get(), navigatorProvider.get());
  }
}
