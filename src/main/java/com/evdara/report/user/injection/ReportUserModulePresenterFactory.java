/*
 * Supplies the ReportUserPresenter by passing a ReportUserPresenterImpl from the stored provider
 * to the stored ReportUserModule's providePresenter. The module is held directly rather than
 * through a provider, so every get calls the same module object. No result is cached here;
 * ReportUserComponent wraps this factory so it runs once per component.
 */
package com.evdara.report.user.injection;

import com.evdara.feature.report_user.presentation.ReportUserPresenter;
import com.evdara.feature.report_user.presentation.ReportUserPresenterImpl;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReportUserModulePresenterFactory implements Provider<ReportUserPresenter> {
  private final ReportUserModule reportUserModule;

  private final Provider<ReportUserPresenterImpl> presenterImplProvider;

  public ReportUserModulePresenterFactory(ReportUserModule reportUserModule,
      Provider<ReportUserPresenterImpl> presenterImplProvider) {
    this.reportUserModule = reportUserModule;
    this.presenterImplProvider = presenterImplProvider;
  }

  public static ReportUserModulePresenterFactory create(ReportUserModule reportUserModule,
      Provider<ReportUserPresenterImpl> presenterImplProvider) {
    return new ReportUserModulePresenterFactory(reportUserModule, presenterImplProvider);
  }

  public static ReportUserPresenter newInstance(ReportUserModule reportUserModule,
      ReportUserPresenterImpl presenterImpl) {
    // A null return from providePresenter becomes a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(reportUserModule.providePresenter(presenterImpl));
  }

  @Override
  public ReportUserPresenter get() {
    return newInstance(reportUserModule, presenterImplProvider.get());
  }
}
