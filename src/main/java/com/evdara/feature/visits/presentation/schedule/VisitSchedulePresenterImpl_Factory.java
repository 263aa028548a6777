/*
 * Supplies VisitSchedulePresenterImpl instances to a Provider-based injection graph. The private
 * constructor means create() is the only way in: it stores four providers once, and each get()
 * asks every provider for a value and passes the four values straight to the presenter
 * constructor.
 */
package com.evdara.feature.visits.presentation.schedule;

import com.evdara.common.utils.ResourceHelper;
import com.evdara.error.ErrorHandler;
import com.evdara.visits.domain.GetVisitPrefillUseCase;

import javax.inject.Provider;

/** Builds the schedule presenter from its model, prefill use case, error handler and resources on each get(). */
public final class VisitSchedulePresenterImpl_Factory implements Provider<VisitSchedulePresenterImpl> {
  private final Provider<VisitScheduleModel> model;
  private final Provider<GetVisitPrefillUseCase> prefillUseCase;
  private final Provider<ErrorHandler> errorHandler;
  private final Provider<ResourceHelper> resources;

  /**
   * Private, so callers outside this class must go through create.
   */
  private VisitSchedulePresenterImpl_Factory(Provider<VisitScheduleModel> model,
      Provider<GetVisitPrefillUseCase> prefillUseCase, Provider<ErrorHandler> errorHandler,
      Provider<ResourceHelper> resources) {
    this.model = model;
    this.prefillUseCase = prefillUseCase;
    this.errorHandler = errorHandler;
    this.resources = resources;
  }

  public static VisitSchedulePresenterImpl_Factory create(Provider<VisitScheduleModel> model,
      Provider<GetVisitPrefillUseCase> prefillUseCase, Provider<ErrorHandler> errorHandler,
      Provider<ResourceHelper> resources) {
    return new VisitSchedulePresenterImpl_Factory(model, prefillUseCase, errorHandler, resources);
  }

  @Override
  public VisitSchedulePresenterImpl get() {
    // Providers are read at this call, not at construction. Whether two presenters share one
    // VisitScheduleModel therefore depends on what the model provider returns, not on this
    // factory.
    return new VisitSchedulePresenterImpl(model.get(), prefillUseCase.get(), errorHandler.get(), resources.get());
  }
}
