/*
 * Keeps one AppComponent and one ActivityModule and makes purchase screen parts from them on
 * demand. billingRepository, screenNavigator and moduleNavigator are built on their first call and
 * stored in fields, so later calls return that same object. errorHandler and resourceHelper build
 * a new object on every call. The constructor rejects a missing part, so every getter can rely on
 * both final fields being set.
 */
package com.evdara.billing;

import android.app.Activity;

import com.evdara.common.utils.ResourceHelper;
import com.evdara.core.remote.mapper.purchase.PurchaseIntentMapperProvider;
import com.evdara.core.remote.mapper.purchase.PurchaseIntentStatusMapperProvider;
import com.evdara.core.remote.mapper.purchase.PurchaseMapperProvider;
import com.evdara.data.repository.remote.PurchaseRepository;
import com.evdara.di.component.AppComponent;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.PurchaseModule;
import com.evdara.error.ErrorHandler;
import com.evdara.error.ErrorMessageMapper;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.navigation.ScreenNavigator;

/**
 * What the purchase screens (Plus plan, boosting, room selector) share, built for one activity from
 * the app graph and that activity's module: the billing repository with its three purchase use
 * cases on the app's purchase API, the navigators, the error handler and the resources. The
 * billing repository and the navigators are made once per graph, so a presenter and its screen
 * share them.
 */
public final class PurchaseScreenGraph {

    public final AppComponent app;
    public final ActivityModule activityModule;
    private BillingRepository billingRepository;
    private ScreenNavigator screenNavigator;
    private ModuleNavigator moduleNavigator;

    /**
     * Failing in the constructor means a missing part shows up when the graph is built, not later
     * on the first lazy getter that reads it.
     */
    public PurchaseScreenGraph(AppComponent app, ActivityModule activityModule) {
        if (app == null || activityModule == null) {
            throw new IllegalStateException("the app component and the activity module are required");
        }
        this.app = app;
        this.activityModule = activityModule;
    }

    public BillingRepository billingRepository() {
        if (billingRepository == null) {
            PurchaseModule module = new PurchaseModule();
            // One PurchaseRepository, on the app's API service and the three shared mappers, backs
            // all three purchase use cases. Each use case runs on the app's thread executor and
            // delivers on its post-execution thread.
            PurchaseRepository purchases = new PurchaseRepository(app.getApiService(),
                    PurchaseMapperProvider.getInstance().get(), PurchaseIntentMapperProvider.getInstance().get(),
                    PurchaseIntentStatusMapperProvider.getInstance().get());
            // The activity comes from the activity module, while the context passed beside it is
            // the app component's.
            Activity activity = activityModule.provideActivity();
            billingRepository = module.providePurchaseManager(app.getContext(), activity, app.getPreferencesHelper(),
                    module.provideValidatePurchase(purchases, app.getThreadExecutor(), app.getPostExecutionThread()),
                    module.provideRecordPurchaseIntent(purchases, app.getThreadExecutor(), app.getPostExecutionThread()),
                    module.provideRecordPurchaseIntentStatus(purchases, app.getThreadExecutor(), app.getPostExecutionThread()),
                    app.getAnalytics());
        }
        return billingRepository;
    }

    public ScreenNavigator screenNavigator() {
        if (screenNavigator == null) {
            screenNavigator = activityModule.provideNavigationHelper();
        }
        return screenNavigator;
    }

    public ModuleNavigator moduleNavigator() {
        if (moduleNavigator == null) {
            moduleNavigator = activityModule.provideBehaviorTracker(app.getBehaviorProvider());
        }
        return moduleNavigator;
    }

    /**
     * Uses the activity module's context for the message mapper, unlike resourceHelper, which uses
     * the app component's context.
     */
    public ErrorHandler errorHandler() {
        return new ErrorHandler(new ErrorMessageMapper(activityModule.provideContext()), app.getExceptionMonitor());
    }

    public ResourceHelper resourceHelper() {
        return new ResourceHelper(app.getContext());
    }
}
