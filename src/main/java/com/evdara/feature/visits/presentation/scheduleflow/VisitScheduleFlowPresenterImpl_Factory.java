/*
 * Supplies VisitScheduleFlowPresenterImpl instances to a Provider-based injection graph. create()
 * stores nine providers through the private constructor without checking them. Each get() then
 * resolves every provider in field order and hands the nine results, positionally, to the
 * presenter constructor, so nothing is cached between calls.
 */
package com.evdara.feature.visits.presentation.scheduleflow;

import com.evdara.common.utils.ResourceHelper;
import com.evdara.error.ErrorHandler;
import com.evdara.domain.usecase.query.detail.BooleanQuery;
import com.evdara.feature.visits.presentation.schedule.VisitSchedulePresenter;
import com.evdara.featuremodule.FeatureModuleInstaller;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.visits.domain.ProposeVisitUseCase;
import com.evdara.visits.domain.RescheduleVisitUseCase;

import javax.inject.Provider;

/** Builds the schedule flow presenter from its nine dependencies on each get(). */
public final class VisitScheduleFlowPresenterImpl_Factory implements Provider<VisitScheduleFlowPresenterImpl> {
  private final Provider<VisitScheduleFlowState> state;
  /**
   * Typed by the interface, so the flow presenter gets whatever implementation this provider
   * yields, not necessarily VisitSchedulePresenterImpl.
   */
  private final Provider<VisitSchedulePresenter> schedulePresenter;
  private final Provider<ProposeVisitUseCase> proposeUseCase;
  private final Provider<RescheduleVisitUseCase> rescheduleUseCase;
  private final Provider<BooleanQuery> phoneVerification;
  private final Provider<ScreenNavigator> navigator;
  private final Provider<ErrorHandler> errorHandler;
  private final Provider<ResourceHelper> resources;
  private final Provider<FeatureModuleInstaller> installer;

  /**
   * The nine providers all have distinct types, so swapping two arguments here or in create fails
   * to compile instead of miswiring silently.
   */
  private VisitScheduleFlowPresenterImpl_Factory(Provider<VisitScheduleFlowState> state,
      Provider<VisitSchedulePresenter> schedulePresenter, Provider<ProposeVisitUseCase> proposeUseCase,
      Provider<RescheduleVisitUseCase> rescheduleUseCase, Provider<BooleanQuery> phoneVerification,
      Provider<ScreenNavigator> navigator, Provider<ErrorHandler> errorHandler, Provider<ResourceHelper> resources,
      Provider<FeatureModuleInstaller> installer) {
    this.state = state;
    this.schedulePresenter = schedulePresenter;
    this.proposeUseCase = proposeUseCase;
    this.rescheduleUseCase = rescheduleUseCase;
    this.phoneVerification = phoneVerification;
    this.navigator = navigator;
    this.errorHandler = errorHandler;
    this.resources = resources;
    this.installer = installer;
  }

  /**
   * Static entry point that passes its arguments through, unchanged and in the same order, to the
   * private constructor.
   */
  public static VisitScheduleFlowPresenterImpl_Factory create(Provider<VisitScheduleFlowState> state,
      Provider<VisitSchedulePresenter> schedulePresenter, Provider<ProposeVisitUseCase> proposeUseCase,
      Provider<RescheduleVisitUseCase> rescheduleUseCase, Provider<BooleanQuery> phoneVerification,
      Provider<ScreenNavigator> navigator, Provider<ErrorHandler> errorHandler, Provider<ResourceHelper> resources,
      Provider<FeatureModuleInstaller> installer) {
    return new VisitScheduleFlowPresenterImpl_Factory(state, schedulePresenter, proposeUseCase, rescheduleUseCase,
        phoneVerification, navigator, errorHandler, resources, installer);
  }

  @Override
  public VisitScheduleFlowPresenterImpl get() {
    // Every call resolves all nine providers anew. A provider that returns a fresh object each
    // time, such as one for the flow state, gives each presenter its own instance.
    return new VisitScheduleFlowPresenterImpl(state.get(), schedulePresenter.get(), proposeUseCase.get(),
        rescheduleUseCase.get(), phoneVerification.get(), navigator.get(), errorHandler.get(), resources.get(),
        installer.get());
  }
}
