/*
 * Supplies a ReportUserDataSource by reading a ReportUserRemoteDataSource from the stored provider
 * and passing it to the stored module's provideReportUserDataSource, so the module decides which
 * data source object is injected. Each get calls the module again. ReportUserComponent wraps this
 * factory in DoubleCheck so it runs once per component.
 */
package com.evdara.report.user.injection;

import com.evdara.report.user.data.ReportUserRemoteDataSource;
import com.evdara.report.user.domain.ReportUserDataSource;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReportUserRepositoryFactory implements Provider<ReportUserDataSource> {
  private final ReportUserModule reportUserModule;

  private final Provider<ReportUserRemoteDataSource> remoteDataSourceProvider;

  public ReportUserRepositoryFactory(ReportUserModule reportUserModule,
      Provider<ReportUserRemoteDataSource> remoteDataSourceProvider) {
    this.reportUserModule = reportUserModule;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static ReportUserRepositoryFactory create(ReportUserModule reportUserModule,
      Provider<ReportUserRemoteDataSource> remoteDataSourceProvider) {
    return new ReportUserRepositoryFactory(reportUserModule, remoteDataSourceProvider);
  }

  public static ReportUserDataSource newInstance(ReportUserModule reportUserModule,
      ReportUserRemoteDataSource remoteDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never returns a null data source.
    return Preconditions.checkNotNullFromProvides(reportUserModule.provideReportUserDataSource(remoteDataSource));
  }

  @Override
  public ReportUserDataSource get() {
    return newInstance(reportUserModule, remoteDataSourceProvider.get());
  }
}
