/*
 * Builds VisitScheduleFlowPresenterImpl from nine providers that are captured at construction.
 * Each get call asks every provider for a value and passes the results to newInstance, so the
 * presenter receives whatever each provider hands out at that moment, new or shared. The factory
 * holds only the providers and never the presenters it creates. Instances come from the public
 * constructor or from create, which forwards to it unchanged.
 */
package com.evdara.feature.visits.presentation.scheduleflow;

import com.evdara.common.utils.ResourceHelper;
import com.evdara.error.ErrorHandler;
import com.evdara.domain.usecase.query.detail.BooleanQuery;
import com.evdara.featuremodule.FeatureModuleInstaller;
import com.evdara.feature.visits.presentation.schedule.VisitSchedulePresenter;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.visits.domain.ProposeVisitUseCase;
import com.evdara.visits.domain.RescheduleVisitUseCase;

import javax.inject.Provider;

public final class ScheduleFlowPresenterFactory implements Provider<VisitScheduleFlowPresenterImpl> {
    /**
     * Supplies the ErrorHandler, the seventh constructor argument.
     */
    private final Provider<ErrorHandler> analyticsProvider;
    /**
     * Supplies the RescheduleVisitUseCase, the fourth argument.
     */
    private final Provider<RescheduleVisitUseCase> dataProvider;
    /**
     * Supplies the ScreenNavigator, the sixth argument.
     */
    private final Provider<ScreenNavigator> presenterProvider;
    /**
     * Supplies the ProposeVisitUseCase, the third argument.
     */
    private final Provider<ProposeVisitUseCase> repositoryProvider;
    private final Provider<VisitSchedulePresenter> scheduleProvider;
    /**
     * Supplies the BooleanQuery, the fifth argument.
     */
    private final Provider<BooleanQuery> useCaseProvider;
    /**
     * Supplies the FeatureModuleInstaller, the last argument.
     */
    private final Provider<FeatureModuleInstaller> userProvider;
    /**
     * Supplies the VisitScheduleFlowState, the first argument.
     */
    private final Provider<VisitScheduleFlowState> viewProvider;
    private final Provider<ResourceHelper> utilsProvider;

    /**
     * The parameter order is state, schedule presenter, propose, reschedule, query, navigator,
     * error handler, resource helper, module installer, and get, create and newInstance all repeat
     * it. Every provider has a distinct type, so a swap here fails to compile. Reordering the
     * VisitScheduleFlowPresenterImpl constructor, however, means updating all four signatures
     * together.
     */
    public ScheduleFlowPresenterFactory(Provider<VisitScheduleFlowState> viewProvider2, Provider<VisitSchedulePresenter> scheduleProvider2, Provider<ProposeVisitUseCase> repositoryProvider2, Provider<RescheduleVisitUseCase> dataProvider2, Provider<BooleanQuery> useCaseProvider2, Provider<ScreenNavigator> presenterProvider2, Provider<ErrorHandler> analyticsProvider2, Provider<ResourceHelper> utilsProvider2, Provider<FeatureModuleInstaller> userProvider2) {
        this.viewProvider = viewProvider2;
        this.scheduleProvider = scheduleProvider2;
        this.repositoryProvider = repositoryProvider2;
        this.dataProvider = dataProvider2;
        this.useCaseProvider = useCaseProvider2;
        this.presenterProvider = presenterProvider2;
        this.analyticsProvider = analyticsProvider2;
        this.utilsProvider = utilsProvider2;
        this.userProvider = userProvider2;
    }

    @Override
    public VisitScheduleFlowPresenterImpl get() {
        // The providers are called in argument order, one after another, on every call. If any
        // provider throws, no presenter is built.
        return newInstance(this.viewProvider.get(), this.scheduleProvider.get(), this.repositoryProvider.get(), this.dataProvider.get(), this.useCaseProvider.get(), this.presenterProvider.get(), this.analyticsProvider.get(), this.utilsProvider.get(), this.userProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor, with arguments forwarded in the same
     * order.
     */
    public static ScheduleFlowPresenterFactory create(Provider<VisitScheduleFlowState> viewProvider2, Provider<VisitSchedulePresenter> scheduleProvider2, Provider<ProposeVisitUseCase> repositoryProvider2, Provider<RescheduleVisitUseCase> dataProvider2, Provider<BooleanQuery> useCaseProvider2, Provider<ScreenNavigator> presenterProvider2, Provider<ErrorHandler> analyticsProvider2, Provider<ResourceHelper> utilsProvider2, Provider<FeatureModuleInstaller> userProvider2) {
        return new ScheduleFlowPresenterFactory(viewProvider2, scheduleProvider2, repositoryProvider2, dataProvider2, useCaseProvider2, presenterProvider2, analyticsProvider2, utilsProvider2, userProvider2);
    }

    /**
     * Creates the presenter from ready values without touching any provider. It can be used where
     * the dependencies are already in hand.
     */
    public static VisitScheduleFlowPresenterImpl newInstance(VisitScheduleFlowState visitScheduleFlowState, VisitSchedulePresenter visitSchedulePresenter, ProposeVisitUseCase proposeVisitUseCase, RescheduleVisitUseCase rescheduleVisitUseCase, BooleanQuery booleanQuery, ScreenNavigator screenNavigator, ErrorHandler errorHandler, ResourceHelper resourceHelper, FeatureModuleInstaller featureModuleInstaller) {
        return new VisitScheduleFlowPresenterImpl(visitScheduleFlowState, visitSchedulePresenter, proposeVisitUseCase, rescheduleVisitUseCase, booleanQuery, screenNavigator, errorHandler, resourceHelper, featureModuleInstaller);
    }
}
