/*
 * Supplies a BillingRepository on demand by gathering seven dependencies from their providers and
 * handing them to PurchaseModule.providePurchaseManager. The instance method get() reads every
 * provider and forwards to the static providePurchaseManager, which callers that already hold the
 * arguments can use directly. Each get() call queries all providers again and calls the module
 * again, so whether the same repository comes back rests on those providers and on the module. A
 * null from the module is rejected rather than returned.
 */
package com.evdara.di.factory;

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

public final class ActivityFactory2 implements Provider<BillingRepository> {
    private final PurchaseModule component;

    private final Provider<Context> contextProvider;

    private final Provider<Activity> activityProvider;

    private final Provider<AppPreferences> storeProvider;

    /**
     * Holds the CreatePurchaseUseCase argument, not a presenter; likewise factoryProvider,
     * repositoryProvider and clientProvider carry the purchase-intent use case, the intent-status
     * use case and Analytics, in the order the module expects them.
     */
    private final Provider<CreatePurchaseUseCase> presenterProvider;

    private final Provider<CreatePurchaseIntentUseCase> factoryProvider;

    private final Provider<UpdatePurchaseIntentStatusUseCase> repositoryProvider;

    private final Provider<Analytics> clientProvider;

    public ActivityFactory2(PurchaseModule component, Provider<Context> contextProvider,
                            Provider<Activity> activityProvider, Provider<AppPreferences> storeProvider,
                            Provider<CreatePurchaseUseCase> presenterProvider,
                            Provider<CreatePurchaseIntentUseCase> factoryProvider,
                            Provider<UpdatePurchaseIntentStatusUseCase> repositoryProvider,
                            Provider<Analytics> clientProvider) {
        this.component = component;
        this.contextProvider = contextProvider;
        this.activityProvider = activityProvider;
        this.storeProvider = storeProvider;
        this.presenterProvider = presenterProvider;
        this.factoryProvider = factoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.clientProvider = clientProvider;
    }

    public static ActivityFactory2 create(PurchaseModule component, Provider<Context> contextProvider,
                                          Provider<Activity> activityProvider, Provider<AppPreferences> storeProvider,
                                          Provider<CreatePurchaseUseCase> presenterProvider, Provider<CreatePurchaseIntentUseCase> factoryProvider,
                                          Provider<UpdatePurchaseIntentStatusUseCase> repositoryProvider, Provider<Analytics> clientProvider) {
        // Static equivalent of the constructor; it stores the module and providers without reading
        // any of them, so no dependency is built until get() runs.
        return  new ActivityFactory2(component, contextProvider, activityProvider, storeProvider, presenterProvider, factoryProvider, repositoryProvider, clientProvider);
    }

    public static BillingRepository providePurchaseManager(PurchaseModule instance, Context p1,
                                                           Activity p2, AppPreferences p3,
                                                           CreatePurchaseUseCase p4, CreatePurchaseIntentUseCase p5,
                                                           UpdatePurchaseIntentStatusUseCase p6, Analytics p7) {
        // checkNotNullFromProvides throws NullPointerException when the module method returns
        // null, so this method never hands a null repository to its caller.
        return Preconditions.checkNotNullFromProvides(instance.providePurchaseManager(p1, p2, p3, p4, p5, p6, p7));
    }

    @Override
    public BillingRepository get() {
        // Each of the seven providers is queried once per call, in argument order: context,
        // activity, preferences, the three purchase use cases, then analytics. If one provider
        // throws, the later ones are not queried and no repository is built.
        return providePurchaseManager(component, contextProvider.get(), activityProvider.get(),
                storeProvider.get(), presenterProvider.get(), factoryProvider.get(),
                repositoryProvider.get(), clientProvider.get());
    }
}
