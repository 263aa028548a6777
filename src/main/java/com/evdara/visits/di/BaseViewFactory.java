/*
 * Provides a BaseView by passing an ExtendedView from its provider to
 * VisitsModule.provideVisitScheduleInfoView. get() calls the static provideVisitsLocalSource
 * helper, which wraps that module call in Dagger's null check.
 */
package com.evdara.visits.di;

import com.evdara.ui.contract.BaseView;
import com.evdara.ui.contract.ExtendedView;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BaseViewFactory implements Provider<BaseView> {
  private final VisitsModule module;

  /**
   * Despite its name, this field supplies the ExtendedView, which is fetched once per get().
   */
  private final Provider<ExtendedView> apiProvider;

  public BaseViewFactory(VisitsModule module, Provider<ExtendedView> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  public static BaseViewFactory create(VisitsModule module,
      Provider<ExtendedView> apiProvider) {
    return new BaseViewFactory(module, apiProvider);
  }

  public static BaseView provideVisitsLocalSource(VisitsModule instance,
      ExtendedView apiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideVisitScheduleInfoView(apiProvider));
  }

  @Override
  public BaseView get() {
    return provideVisitsLocalSource(module, apiProvider.get());
  }
}
