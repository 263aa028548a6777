/*
 * Adapts the schedule presenter impl to the VisitSchedulePresenter interface through the module's
 * provideVisitScheduleView. get() is the instance path, and provideSchedulePresenter is a static
 * path for callers that already hold the module and the impl.
 */
package com.evdara.visits.di;

import com.evdara.feature.visits.presentation.schedule.VisitSchedulePresenter;
import com.evdara.feature.visits.presentation.schedule.VisitSchedulePresenterImpl;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Resolves VisitSchedulePresenterImpl and calls the module on every get(). The shared instance comes
 * from the DoubleCheck wrap in VisitComponent.
 */
public final class SchedulePresenterFactory implements Provider<VisitSchedulePresenter> {
  private final VisitsModule module;

  /**
   * In VisitComponent this yields impls built from the prefill use case, the error handler and the
   * resource helper, none of which is DoubleCheck-wrapped.
   */
  private final Provider<VisitSchedulePresenterImpl> viewModelProvider;

  public SchedulePresenterFactory(VisitsModule module,
      Provider<VisitSchedulePresenterImpl> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static SchedulePresenterFactory create(VisitsModule module,
      Provider<VisitSchedulePresenterImpl> viewModelProvider) {
    return new SchedulePresenterFactory(module, viewModelProvider);
  }

  public static VisitSchedulePresenter provideSchedulePresenter(VisitsModule instance,
      VisitSchedulePresenterImpl viewModelProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so no
    // caller ever receives a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideVisitScheduleView(viewModelProvider));
  }

  @Override
  public VisitSchedulePresenter get() {
    return provideSchedulePresenter(module, viewModelProvider.get());
  }
}
