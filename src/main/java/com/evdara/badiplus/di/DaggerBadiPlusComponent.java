/*
 * Wires the two Plus plan activities from one PurchaseScreenGraph. The builder collects the app
 * component and the activity module, and build wraps them in that graph. Each inject method then
 * assembles a presenter from the graph and app-level parts, and hands it and a few fresh UI
 * helpers to the activity through the injector's static setters. The graph caches its billing
 * repository and navigators, so every inject call on the same component gives out those same
 * instances. Use cases, error handlers, dialogs and stylers are new on each call.
 */
package com.evdara.badiplus.di;

import com.evdara.billing.PurchaseScreenGraph;
import com.evdara.boosting.injection.CapabilityUseCase;
import com.evdara.badiplus.ui.ActionDialogFragment;
import com.evdara.common.utils.TextViewStyler;
import com.evdara.di.component.AppComponent;
import com.evdara.di.factory.ActivityModule;
import com.evdara.feature.badiplus.presentation.badiplus.BadiPlusActivity;
import com.evdara.feature.badiplus.presentation.badiplus.BadiPlusActivityInjector;
import com.evdara.feature.badiplus.presentation.badiplus.BadiPlusCapabilityDialog;
import com.evdara.feature.badiplus.presentation.badiplus.BadiPlusNewActivity;
import com.evdara.feature.badiplus.presentation.badiplus.BadiPlusNewActivityInjector;
import com.evdara.feature.badiplus.presentation.badiplus.BadiPlusBasePresenterFactory;
import com.evdara.feature.badiplus.presentation.badiplus.PlusPresenterFactory;
import com.evdara.feature.badiplus.presentation.badiplus.BadiPlusModelProvider;
import com.evdara.presentation.premium.LoadingPurchaseDialog;

/**
 * The Plus plan screens' graph: BadiPlusActivity gets BadiPlusBasePresenterImpl (BadiPlusBasePresenterFactory)
 * and BadiPlusNewActivity gets PlusPresenter (PlusPresenterFactory), each with the plan use case
 * on the app's premium repository and the purchase graph of its activity. One presenter per
 * component.
 */
public final class DaggerBadiPlusComponent implements BadiPlusComponent {

    private final PurchaseScreenGraph graph;

    private DaggerBadiPlusComponent(PurchaseScreenGraph graph) {
        this.graph = graph;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new use case on each call from the app's premium repository and its two executors,
     * so each presenter gets its own.
     */
    private CapabilityUseCase capabilityUseCase() {
        return new CapabilityUseCase(graph.app.getPremiumRepository(), graph.app.getThreadExecutor(),
                graph.app.getPostExecutionThread());
    }

    @Override
    public void injectBadiPlus(BadiPlusActivity activity) {
        // Each injector call writes one activity field, and the setter's name decides which one.
        // Here the presenter goes to injectNavigator, the loading dialog to injectAnalytics, the
        // action dialog to injectRouter, the styler to injectTracker and the behavior provider to
        // injectCoordinator.
        BadiPlusActivityInjector.injectNavigator(activity, BadiPlusBasePresenterFactory.newInstance(
                BadiPlusModelProvider.newInstance(), capabilityUseCase(), graph.billingRepository(), graph.screenNavigator(),
                graph.moduleNavigator(), graph.errorHandler(), graph.app.getPreferencesHelper(), graph.app.getAnalytics()));
        BadiPlusActivityInjector.injectAnalytics(activity, new LoadingPurchaseDialog());
        BadiPlusActivityInjector.injectRouter(activity, new ActionDialogFragment());
        BadiPlusActivityInjector.injectTracker(activity, new TextViewStyler());
        BadiPlusActivityInjector.injectCoordinator(activity, graph.app.getBehaviorProvider());
    }

    @Override
    public void injectBadiPlusNew(BadiPlusNewActivity activity) {
        // Same wiring as injectBadiPlus but with PlusPresenterFactory, which takes the graph's
        // ResourceHelper as a ninth argument. Here the behavior provider goes to injectPresenter
        // and a new BadiPlusCapabilityDialog to injectCoordinator.
        BadiPlusNewActivityInjector.injectNavigator(activity, PlusPresenterFactory.newInstance(
                BadiPlusModelProvider.newInstance(), capabilityUseCase(), graph.billingRepository(), graph.screenNavigator(),
                graph.moduleNavigator(), graph.errorHandler(), graph.app.getPreferencesHelper(), graph.app.getAnalytics(),
                graph.resourceHelper()));
        BadiPlusNewActivityInjector.injectPresenter(activity, graph.app.getBehaviorProvider());
        BadiPlusNewActivityInjector.injectAnalytics(activity, new LoadingPurchaseDialog());
        BadiPlusNewActivityInjector.injectRouter(activity, new ActionDialogFragment());
        BadiPlusNewActivityInjector.injectTracker(activity, new TextViewStyler());
        BadiPlusNewActivityInjector.injectCoordinator(activity, new BadiPlusCapabilityDialog());
    }

    /** BadiPlusActivity names the two parts diComponent and module; BadiPlusNewActivity applicationComponent and activityModule. */
    public static final class Builder {
        private AppComponent appComponent;
        private ActivityModule activityModule;

        private Builder() {
        }

        public Builder diComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        /**
         * Sets the same field as diComponent, so the two names can be mixed and the last call
         * wins; activityModule below relates to module in the same way.
         */
        public Builder applicationComponent(AppComponent appComponent) {
            return diComponent(appComponent);
        }

        public Builder module(ActivityModule activityModule) {
            this.activityModule = activityModule;
            return this;
        }

        public Builder activityModule(ActivityModule activityModule) {
            return module(activityModule);
        }

        /**
         * The setters check nothing, so a part that was never set shows up here: the
         * PurchaseScreenGraph constructor throws IllegalStateException if either is null.
         */
        public BadiPlusComponent build() {
            return new DaggerBadiPlusComponent(new PurchaseScreenGraph(appComponent, activityModule));
        }
    }
}
