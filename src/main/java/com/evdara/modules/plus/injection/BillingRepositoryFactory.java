/*
 * Builds a BillingRepository on demand from seven injected providers. Each call to get pulls one
 * value from every provider, in the parameter order of provideBillingRepository, and hands them to
 * PlusModule.INSTANCE.provideBillingRepository. The static method can also be called directly with
 * values already in hand. Nothing is cached here, so sharing one repository depends on the caller
 * wrapping this factory, as DaggerPlusComponent does with DoubleCheck.
 */
package com.evdara.modules.plus.injection;

import android.app.Activity;
import android.content.Context;

import com.evdara.analytics.Analytics;
import com.evdara.billing.BillingRepository;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.domain.usecase.purchase.CreatePurchaseIntentUseCase;
import com.evdara.domain.usecase.purchase.CreatePurchaseUseCase;
import com.evdara.domain.usecase.purchase.UpdatePurchaseIntentStatusUseCase;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Provides the {@link BillingRepository} built by {@link PlusModule}. */
public final class BillingRepositoryFactory implements Provider<BillingRepository> {
  /**
   * The fields hold providers, not their values, so resolving any dependency, and any failure
   * while doing so, happens only when get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CreatePurchaseUseCase> createPurchaseUseCaseProvider;

  private final Provider<CreatePurchaseIntentUseCase> createPurchaseIntentUseCaseProvider;

  private final Provider<UpdatePurchaseIntentStatusUseCase> updatePurchaseIntentStatusUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  public BillingRepositoryFactory(
      Provider<Context> contextProvider, 
      Provider<Activity> activityProvider, 
      Provider<AppPreferences> appPreferencesProvider, 
      Provider<CreatePurchaseUseCase> createPurchaseUseCaseProvider, 
      Provider<CreatePurchaseIntentUseCase> createPurchaseIntentUseCaseProvider, 
      Provider<UpdatePurchaseIntentStatusUseCase> updatePurchaseIntentStatusUseCaseProvider, 
      Provider<Analytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.createPurchaseUseCaseProvider = createPurchaseUseCaseProvider;
    this.createPurchaseIntentUseCaseProvider = createPurchaseIntentUseCaseProvider;
    this.updatePurchaseIntentStatusUseCaseProvider = updatePurchaseIntentStatusUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static equivalent of the constructor, used by DaggerPlusComponent while it wires its provider
   * graph.
   */
  public static BillingRepositoryFactory create(
      Provider<Context> contextProvider, 
      Provider<Activity> activityProvider, 
      Provider<AppPreferences> appPreferencesProvider, 
      Provider<CreatePurchaseUseCase> createPurchaseUseCaseProvider, 
      Provider<CreatePurchaseIntentUseCase> createPurchaseIntentUseCaseProvider, 
      Provider<UpdatePurchaseIntentStatusUseCase> updatePurchaseIntentStatusUseCaseProvider, 
      Provider<Analytics> analyticsProvider) {
    return new BillingRepositoryFactory(
        contextProvider, 
        activityProvider, 
        appPreferencesProvider, 
        createPurchaseUseCaseProvider, 
        createPurchaseIntentUseCaseProvider, 
        updatePurchaseIntentStatusUseCaseProvider, 
        analyticsProvider);
  }

  /**
   * Delegates construction to PlusModule and rejects a null result: checkNotNullFromProvides
   * throws a NullPointerException instead of letting null reach an injection site.
   */
  public static BillingRepository provideBillingRepository(Context context, Activity activity,
      AppPreferences appPreferences, CreatePurchaseUseCase createPurchaseUseCase,
      CreatePurchaseIntentUseCase createPurchaseIntentUseCase,
      UpdatePurchaseIntentStatusUseCase updatePurchaseIntentStatusUseCase,
      Analytics analytics) {
    return Preconditions
        .checkNotNullFromProvides(PlusModule.INSTANCE.provideBillingRepository(
            context, activity, appPreferences, createPurchaseUseCase, createPurchaseIntentUseCase,
            updatePurchaseIntentStatusUseCase, analytics));
  }

  @Override
  public BillingRepository get() {
    // Resolves every provider on each call, so two calls build two repositories and query each
    // upstream provider twice unless this factory sits behind a caching provider.
    return provideBillingRepository(contextProvider.get(), activityProvider.get(), appPreferencesProvider.get(), createPurchaseUseCaseProvider.get(), createPurchaseIntentUseCaseProvider.get(), updatePurchaseIntentStatusUseCaseProvider.get(), analyticsProvider.get());
  }
}
