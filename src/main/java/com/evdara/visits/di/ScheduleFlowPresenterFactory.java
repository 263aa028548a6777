/*
 * Supplies VisitScheduleFlowPresenter by resolving a VisitScheduleFlowPresenterImpl and passing it
 * to the module's provideVisitScheduleFlowView. It throws if that returns null. Each get() repeats
 * both steps; VisitComponent wraps this factory in DoubleCheck so the flow activity sees one
 * instance.
 */
package com.evdara.visits.di;

import com.evdara.feature.visits.presentation.scheduleflow.VisitScheduleFlowPresenter;
import com.evdara.feature.visits.presentation.scheduleflow.VisitScheduleFlowPresenterImpl;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScheduleFlowPresenterFactory implements Provider<VisitScheduleFlowPresenter> {
  private final VisitsModule module;

  /**
   * Yields the flow presenter impl. In VisitComponent its factory draws on the use cases, the
   * navigator and the cached schedule presenter.
   */
  private final Provider<VisitScheduleFlowPresenterImpl> viewModelProvider;

  public ScheduleFlowPresenterFactory(VisitsModule module,
      Provider<VisitScheduleFlowPresenterImpl> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static ScheduleFlowPresenterFactory create(VisitsModule module,
      Provider<VisitScheduleFlowPresenterImpl> viewModelProvider) {
    return new ScheduleFlowPresenterFactory(module, viewModelProvider);
  }

  public static VisitScheduleFlowPresenter provideScheduleFlowPresenter(VisitsModule instance,
      VisitScheduleFlowPresenterImpl viewModelProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideVisitScheduleFlowView(viewModelProvider));
  }

  @Override
  public VisitScheduleFlowPresenter get() {
    return provideScheduleFlowPresenter(module, viewModelProvider.get());
  }
}
