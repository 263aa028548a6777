/*
 * Hand-written wiring for the two boosting screens. The builder stores an AppComponent and an
 * ActivityModule, and build() wraps them in a single PurchaseScreenGraph. Each inject call then
 * builds a presenter from that graph and hands it to the activity through its injector class,
 * together with new dialogs and a TextViewStyler. Both inject methods pass the same nine presenter
 * arguments in the same order and differ only in the model factory, the presenter factory and the
 * use case. That use case is created here on each call from the app's premium repository, thread
 * executor and post-execution thread.
 */
package com.evdara.boosting.di;

import com.evdara.billing.PurchaseScreenGraph;
import com.evdara.boosting.ui.BoostingConfirmFragment;
import com.evdara.boosting.usecase.PremiumBoostingUseCase;
import com.evdara.common.utils.TextViewStyler;
import com.evdara.di.component.AppComponent;
import com.evdara.di.factory.ActivityModule;
import com.evdara.domain.usecase.premium.GetPremiumCategoryUseCase;
import com.evdara.feature.boosting.presentation.standalone.BoostingStandaloneActivity;
import com.evdara.feature.boosting.presentation.standalone.BoostingStandaloneActivityInjector;
import com.evdara.feature.boosting.presentation.standalone.BoostingStandaloneModelFactory;
import com.evdara.feature.boosting.presentation.standalone.BoostingStandalonePresenterFactory;
import com.evdara.feature.boosting.presentation.upsell.BoostingUpsellActivity;
import com.evdara.feature.boosting.presentation.upsell.BoostingUpsellActivityInjector;
import com.evdara.feature.boosting.presentation.upsell.BoostingUpsellModelFactory;
import com.evdara.feature.boosting.presentation.upsell.BoostingUpsellPresenterFactory;
import com.evdara.presentation.premium.LoadingPurchaseDialog;

/**
 * The boosting screens' graph, for the stand-alone boosting purchase and the boosting upsell of the
 * Plus purchase: each presenter gets its plan use case on the app's premium repository and the
 * purchase graph of its activity. The builder takes the names the two activities call.
 */
public final class BoostingComponentImpl implements BoostingComponent {

    /**
     * Built once per component in build() and shared by every inject call on it; app-level objects
     * are read through its app field and screen-level ones through its methods.
     */
    private final PurchaseScreenGraph graph;

    /**
     * Private, so components come only from Builder.build().
     */
    private BoostingComponentImpl(PurchaseScreenGraph graph) {
        this.graph = graph;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void injectStandalone(BoostingStandaloneActivity activity) {
        // A new presenter and a new use case are made on each call, so each activity instance gets
        // its own; only the model comes through the shared model factory instance.
        BoostingStandaloneActivityInjector.setPresenter(activity, BoostingStandalonePresenterFactory.newPresenter(
                BoostingStandaloneModelFactory.getInstance().get(),
                new PremiumBoostingUseCase(graph.app.getPremiumRepository(), graph.app.getThreadExecutor(),
                        graph.app.getPostExecutionThread()),
                graph.billingRepository(), graph.screenNavigator(), graph.moduleNavigator(), graph.errorHandler(),
                graph.resourceHelper(), graph.app.getPreferencesHelper(), graph.app.getAnalytics()));
        // New dialogs are made on each injection, so activities never share a dialog instance.
        BoostingStandaloneActivityInjector.setLoadingPurchaseDialog(activity, new LoadingPurchaseDialog());
        BoostingStandaloneActivityInjector.setBoostingSuccessDialog(activity, new BoostingConfirmFragment());
        BoostingStandaloneActivityInjector.setStyleLoader(activity, new TextViewStyler());
    }

    @Override
    public void injectUpsell(BoostingUpsellActivity activity) {
        // Same argument list as the standalone presenter, except that GetPremiumCategoryUseCase
        // fills the use case slot and the upsell model factory supplies the model.
        BoostingUpsellActivityInjector.setPresenter(activity, BoostingUpsellPresenterFactory.newPresenter(
                BoostingUpsellModelFactory.getInstance().get(),
                new GetPremiumCategoryUseCase(graph.app.getPremiumRepository(), graph.app.getThreadExecutor(),
                        graph.app.getPostExecutionThread()),
                graph.billingRepository(), graph.screenNavigator(), graph.moduleNavigator(), graph.errorHandler(),
                graph.resourceHelper(), graph.app.getPreferencesHelper(), graph.app.getAnalytics()));
        BoostingUpsellActivityInjector.setLoadingPurchaseDialog(activity, new LoadingPurchaseDialog());
        BoostingUpsellActivityInjector.setBoostingSuccessDialog(activity, new BoostingConfirmFragment());
        BoostingUpsellActivityInjector.setStyleLoader(activity, new TextViewStyler());
    }

    /**
     * The setters only store a value and return this; nothing is checked, so build() passes
     * whatever was set, null included, straight to PurchaseScreenGraph.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private ActivityModule activityModule;

        private Builder() {
        }

        public Builder setDependencies(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder setAppModule(ActivityModule activityModule) {
            this.activityModule = activityModule;
            return this;
        }

        /**
         * Each call makes a new graph and a new component from the current values, so one builder
         * can yield several independent components.
         */
        public BoostingComponent build() {
            return new BoostingComponentImpl(new PurchaseScreenGraph(appComponent, activityModule));
        }
    }
}
