/*
 * Builds the room selector screen and injects it into its activity. The Builder collects an
 * AppComponent and an ActivityModule, and build() wraps them in one PurchaseScreenGraph. Each
 * inject call creates a new presenter from that graph, then hands the activity that presenter, an
 * adapter sharing it, and three new dialogs through PremiumRoomSelectorInjector. The presenter is
 * created first because the adapter needs it.
 */
package com.evdara.feature.premium_room_selector.di;

import com.evdara.billing.PurchaseScreenGraph;
import com.evdara.di.component.AppComponent;
import com.evdara.di.factory.ActivityModule;
import com.evdara.domain.usecase.premium.GetRoomPremiumFeaturesUseCase;
import com.evdara.feature.premium_room_selector.presentation.EmptyStateDialog;
import com.evdara.feature.premium_room_selector.presentation.PremiumRoomSelectorActivity;
import com.evdara.feature.premium_room_selector.presentation.PremiumRoomSelectorAdapter;
import com.evdara.feature.premium_room_selector.presentation.PremiumRoomSelectorInjector;
import com.evdara.feature.premium_room_selector.presentation.PremiumRoomSelectorPresenter;
import com.evdara.feature.premium_room_selector.presentation.PremiumRoomSelectorPresenterFactory;
import com.evdara.feature.premium_room_selector.presentation.PremiumRoomSelectorPresenterModelProvider;
import com.evdara.feature.premium_room_selector.presentation.PrimaryButtonDialog;
import com.evdara.presentation.premium.LoadingPurchaseDialog;

/**
 * The room selector's graph: PremiumRoomSelectorPresenterImpl with the rooms-by-plan use case on the
 * app's premium repository and the purchase graph of its activity; the adapter shares the
 * presenter.
 */
public final class PremiumRoomSelectorComponentImpl implements PremiumRoomSelectorComponent {

    /**
     * Every inject call reads its dependencies from this graph: the app-level ones through
     * graph.app and the purchase ones through its own methods.
     */
    private final PurchaseScreenGraph graph;

    /**
     * Private, so the only way to get an instance is Builder.build(), which supplies the graph.
     */
    private PremiumRoomSelectorComponentImpl(PurchaseScreenGraph graph) {
        this.graph = graph;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PremiumRoomSelectorActivity activity) {
        // Each call gets a new PresenterModel from createPresenter() and a new rooms use case, so
        // two injected activities never share a model or a use case.
        PremiumRoomSelectorPresenter presenter = PremiumRoomSelectorPresenterFactory.newInstance(
                PremiumRoomSelectorPresenterModelProvider.createPresenter(),
                new GetRoomPremiumFeaturesUseCase(graph.app.getPremiumRepository(), graph.app.getThreadExecutor(),
                        graph.app.getPostExecutionThread()),
                graph.billingRepository(), graph.screenNavigator(), graph.errorHandler(), graph.app.getAnalytics(),
                graph.app.getPreferencesHelper(), graph.resourceHelper());
        PremiumRoomSelectorInjector.setPresenter(activity, presenter);
        // The adapter gets the same presenter instance that was just set on the activity, so list
        // rows and screen events reach one presenter.
        PremiumRoomSelectorInjector.setAdapter(activity, new PremiumRoomSelectorAdapter(presenter));
        // Each dialog is a new instance for every inject call.
        PremiumRoomSelectorInjector.setEmptyStateDialog(activity, new EmptyStateDialog());
        PremiumRoomSelectorInjector.setLoadingPurchaseDialog(activity, new LoadingPurchaseDialog());
        PremiumRoomSelectorInjector.setSuccessDialog(activity, new PrimaryButtonDialog());
    }

    public static final class Builder {
        private AppComponent appComponent;
        private ActivityModule activityModule;

        private Builder() {
        }

        /**
         * Stores the app component for build(); returns this so the setters can be chained.
         */
        public Builder setComponentDependency(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public Builder setAppModule(ActivityModule activityModule) {
            this.activityModule = activityModule;
            return this;
        }

        /**
         * Both stored values go into a single PurchaseScreenGraph, which becomes the component's
         * only state.
         */
        public PremiumRoomSelectorComponent build() {
            return new PremiumRoomSelectorComponentImpl(new PurchaseScreenGraph(appComponent, activityModule));
        }
    }
}
