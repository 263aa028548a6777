/*
 * Supplies VisitReschedulePresenter by resolving a VisitReschedulePresenterImpl from its provider
 * and letting the module's provideVisitRescheduleView return it as the interface type. create()
 * and the constructor only store the two dependencies. All work happens in get(), which repeats it
 * on every call and throws if the module returns null.
 */
package com.evdara.visits.di;

import com.evdara.feature.visits.presentation.reschedule.VisitReschedulePresenter;
import com.evdara.feature.visits.presentation.reschedule.VisitReschedulePresenterImpl;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReschedulePresenterFactory implements Provider<VisitReschedulePresenter> {
  private final VisitsModule module;

  /**
   * In VisitComponent this is VisitReschedulePresenterImpl_Factory.create(), which takes no
   * dependencies.
   */
  private final Provider<VisitReschedulePresenterImpl> reschedulePresenterProvider;

  public ReschedulePresenterFactory(VisitsModule module,
      Provider<VisitReschedulePresenterImpl> reschedulePresenterProvider) {
    this.module = module;
    this.reschedulePresenterProvider = reschedulePresenterProvider;
  }

  public static ReschedulePresenterFactory create(VisitsModule module,
      Provider<VisitReschedulePresenterImpl> reschedulePresenterProvider) {
    return new ReschedulePresenterFactory(module, reschedulePresenterProvider);
  }

  public static VisitReschedulePresenter providePresenter(VisitsModule instance,
      VisitReschedulePresenterImpl reschedulePresenterProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideVisitRescheduleView(reschedulePresenterProvider));
  }

  @Override
  public VisitReschedulePresenter get() {
    return providePresenter(module, reschedulePresenterProvider.get());
  }
}
