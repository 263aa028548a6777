package com.evdara.feature.visits.presentation.schedule;

import com.evdara.common.utils.ResourceHelper;
import com.evdara.error.ErrorHandler;
import com.evdara.visits.domain.GetVisitPrefillUseCase;

import javax.inject.Provider;

/**
 * Creates a new VisitSchedulePresenterImpl on every get() and resolves all four providers each time.
 * This factory keeps no reference to what it returns.
 */
public final class SchedulePresenterFactory implements Provider<VisitSchedulePresenterImpl> {
    private final Provider<GetVisitPrefillUseCase> scheduleRepositoryProvider;
    private final Provider<VisitScheduleModel> viewProvider;
    private final Provider<ErrorHandler> userProvider;
    private final Provider<ResourceHelper> utilsProvider;

    /**
     * Parameter order (model, prefill use case, error handler, resource helper) matches the
     * VisitSchedulePresenterImpl constructor. create and newInstance share the same order, so all
     * three must change together.
     */
    public SchedulePresenterFactory(Provider<VisitScheduleModel> viewProvider2, Provider<GetVisitPrefillUseCase> scheduleRepositoryProvider2, Provider<ErrorHandler> userProvider2, Provider<ResourceHelper> utilsProvider2) {
        this.viewProvider = viewProvider2;
        this.scheduleRepositoryProvider = scheduleRepositoryProvider2;
        this.userProvider = userProvider2;
        this.utilsProvider = utilsProvider2;
    }

    @Override
    public VisitSchedulePresenterImpl get() {
        return newInstance(this.viewProvider.get(), this.scheduleRepositoryProvider.get(), this.userProvider.get(), this.utilsProvider.get());
    }

    public static SchedulePresenterFactory create(Provider<VisitScheduleModel> viewProvider2, Provider<GetVisitPrefillUseCase> scheduleRepositoryProvider2, Provider<ErrorHandler> userProvider2, Provider<ResourceHelper> utilsProvider2) {
        return new SchedulePresenterFactory(viewProvider2, scheduleRepositoryProvider2, userProvider2, utilsProvider2);
    }

    public static VisitSchedulePresenterImpl newInstance(VisitScheduleModel visitScheduleModel, GetVisitPrefillUseCase getVisitPrefillUseCase, ErrorHandler errorHandler, ResourceHelper resourceHelper) {
        return new VisitSchedulePresenterImpl(visitScheduleModel, getVisitPrefillUseCase, errorHandler, resourceHelper);
    }
}
