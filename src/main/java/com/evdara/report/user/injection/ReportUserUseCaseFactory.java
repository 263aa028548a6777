/*
 * Supplies a ReportUserUseCase by handing a ReportUserDataSource, an EventStreamProvider and an
 * EventStreamSource to the stored module's provideReportUserUseCase. The constructor and create
 * only store the module and providers. get reads the three providers, in that order, each time it
 * runs and builds a new use case. Reuse is left to the caller, which in ReportUserComponent is a
 * DoubleCheck wrapper.
 */
package com.evdara.report.user.injection;

import com.evdara.report.user.domain.ReportUserDataSource;
import com.evdara.report.user.domain.ReportUserUseCase;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReportUserUseCaseFactory implements Provider<ReportUserUseCase> {
  private final ReportUserModule reportUserModule;

  private final Provider<ReportUserDataSource> reportUserDataSourceProvider;

  private final Provider<EventStreamProvider> eventStreamProvider;

  private final Provider<EventStreamSource> eventStreamSourceProvider;

  public ReportUserUseCaseFactory(ReportUserModule reportUserModule,
      Provider<ReportUserDataSource> reportUserDataSourceProvider,
      Provider<EventStreamProvider> eventStreamProvider,
      Provider<EventStreamSource> eventStreamSourceProvider) {
    this.reportUserModule = reportUserModule;
    this.reportUserDataSourceProvider = reportUserDataSourceProvider;
    this.eventStreamProvider = eventStreamProvider;
    this.eventStreamSourceProvider = eventStreamSourceProvider;
  }

  public static ReportUserUseCaseFactory create(ReportUserModule reportUserModule,
      Provider<ReportUserDataSource> reportUserDataSourceProvider,
      Provider<EventStreamProvider> eventStreamProvider,
      Provider<EventStreamSource> eventStreamSourceProvider) {
    return new ReportUserUseCaseFactory(reportUserModule, reportUserDataSourceProvider, eventStreamProvider, eventStreamSourceProvider);
  }

  public static ReportUserUseCase newInstance(ReportUserModule reportUserModule,
      ReportUserDataSource reportUserDataSource, EventStreamProvider eventStreamProvider,
      EventStreamSource eventStreamSource) {
    // A null from the module method becomes a NullPointerException here, so callers never receive
    // a null use case.
    return Preconditions.checkNotNullFromProvides(reportUserModule.provideReportUserUseCase(reportUserDataSource, eventStreamProvider, eventStreamSource));
  }

  @Override
  public ReportUserUseCase get() {
    // The data source is read first; if its provider throws, the event stream providers are never
    // asked.
    return newInstance(reportUserModule, reportUserDataSourceProvider.get(), eventStreamProvider.get(), eventStreamSourceProvider.get());
  }
}
