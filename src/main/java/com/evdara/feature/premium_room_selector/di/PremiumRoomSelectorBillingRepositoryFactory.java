/*
 * Supplies a BillingRepository by taking one value from each of seven injected providers and
 * handing them to PremiumPurchaseFactory.Companion.createPurchase. The constructor and create only
 * store the providers; nothing is built until get, and each get runs createPurchase again, so
 * callers that need one shared repository must wrap this factory in a caching provider, as the
 * component does with DoubleCheck.
 */
package com.evdara.feature.premium_room_selector.di;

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

/**
 * Provides the billing repository built by {@link PremiumPurchaseFactory}.
 */
public final class PremiumRoomSelectorBillingRepositoryFactory implements Provider<BillingRepository> {
  /**
   * Fields follow the constructor order, which is also the argument order get passes to
   * createPurchase; match them by type parameter.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<AppPreferences> sessionProvider;

  private final Provider<CreatePurchaseUseCase> bookingServiceProvider;

  private final Provider<CreatePurchaseIntentUseCase> analyticsProvider;

  private final Provider<UpdatePurchaseIntentStatusUseCase> premiumProvider;

  private final Provider<Analytics> resourceProvider;

  public PremiumRoomSelectorBillingRepositoryFactory(Provider<Context> contextProvider,
      Provider<Activity> activityProvider, Provider<AppPreferences> sessionProvider,
      Provider<CreatePurchaseUseCase> bookingServiceProvider,
      Provider<CreatePurchaseIntentUseCase> analyticsProvider,
      Provider<UpdatePurchaseIntentStatusUseCase> premiumProvider,
      Provider<Analytics> resourceProvider) {
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
    this.sessionProvider = sessionProvider;
    this.bookingServiceProvider = bookingServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.premiumProvider = premiumProvider;
    this.resourceProvider = resourceProvider;
  }

  public static PremiumRoomSelectorBillingRepositoryFactory create(Provider<Context> contextProvider,
      Provider<Activity> activityProvider, Provider<AppPreferences> sessionProvider,
      Provider<CreatePurchaseUseCase> bookingServiceProvider,
      Provider<CreatePurchaseIntentUseCase> analyticsProvider,
      Provider<UpdatePurchaseIntentStatusUseCase> premiumProvider,
      Provider<Analytics> resourceProvider) {
    return new PremiumRoomSelectorBillingRepositoryFactory(contextProvider, activityProvider, sessionProvider, bookingServiceProvider, analyticsProvider, premiumProvider, resourceProvider);
  }

  /**
   * Static so the build step can be called directly with ready values; checkNotNullFromProvides
   * throws NullPointerException if createPurchase returns null, rather than passing null on to the
   * presenter.
   */
  public static BillingRepository createPurchase(Context context, Activity activity,
      AppPreferences preferences, CreatePurchaseUseCase createPurchaseUseCase,
      CreatePurchaseIntentUseCase createPurchaseIntentUseCase,
      UpdatePurchaseIntentStatusUseCase updatePurchaseIntentStatusUseCase, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(PremiumPurchaseFactory.Companion.createPurchase(context, activity, preferences, createPurchaseUseCase, createPurchaseIntentUseCase, updatePurchaseIntentStatusUseCase, analytics));
  }

  @Override
  public BillingRepository get() {
    // The providers' get calls run left to right, so an exception from one stops the rest and no
    // repository is built.
    return createPurchase(contextProvider.get(), activityProvider.get(), sessionProvider.get(), bookingServiceProvider.get(), analyticsProvider.get(), premiumProvider.get(), resourceProvider.get());
  }
}
