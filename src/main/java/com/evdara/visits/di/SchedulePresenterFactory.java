package com.evdara.visits.di;

import com.evdara.feature.visits.presentation.schedule.VisitSchedulePresenter;
import com.evdara.feature.visits.presentation.schedule.VisitSchedulePresenter2;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Resolves VisitSchedulePresenter2 and calls the module on every get(). The shared instance comes
 * from the DoubleCheck wrap in VisitComponent.
 */
public final class SchedulePresenterFactory implements Provider<VisitSchedulePresenter> {
  private final VisitsModule module;

  private final Provider<VisitSchedulePresenter2> viewModelProvider;

  public SchedulePresenterFactory(VisitsModule module,
      Provider<VisitSchedulePresenter2> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static SchedulePresenterFactory create(VisitsModule module,
      Provider<VisitSchedulePresenter2> viewModelProvider) {
    return new SchedulePresenterFactory(module, viewModelProvider);
  }

  /**
   * A null return from provideVisitScheduleView throws NullPointerException instead of being
   * injected.
   */
  public static VisitSchedulePresenter provideSchedulePresenter(VisitsModule instance,
      VisitSchedulePresenter2 viewModelProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideVisitScheduleView(viewModelProvider));
  }

  @Override
  public VisitSchedulePresenter get() {
    return provideSchedulePresenter(module, viewModelProvider.get());
  }
}
