package com.evdara.report.user.injection;

import com.evdara.report.user.domain.ReportUserDataSource;
import com.evdara.report.user.domain.ReportUserUseCase;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;

/**
 * Builds the use case through ReportUserModule.provideReportUserUseCase. The module is held
 * directly, not through a provider, so every call goes through the same instance.
 */
public final class ReportUserUseCaseFactory implements h.a.a<ReportUserUseCase> {
  private final ReportUserModule reportUserModule;

  private final h.a.a<ReportUserDataSource> reportUserDataSourceProvider;

  private final h.a.a<EventStreamProvider> eventStreamProvider;

  private final h.a.a<EventStreamSource> eventStreamSourceProvider;

  public ReportUserUseCaseFactory(ReportUserModule reportUserModule,
      h.a.a<ReportUserDataSource> reportUserDataSourceProvider,
      h.a.a<EventStreamProvider> eventStreamProvider,
      h.a.a<EventStreamSource> eventStreamSourceProvider) {
    this.reportUserModule = reportUserModule;
    this.reportUserDataSourceProvider = reportUserDataSourceProvider;
    this.eventStreamProvider = eventStreamProvider;
    this.eventStreamSourceProvider = eventStreamSourceProvider;
  }

  public static ReportUserUseCaseFactory create(ReportUserModule reportUserModule,
      h.a.a<ReportUserDataSource> reportUserDataSourceProvider,
      h.a.a<EventStreamProvider> eventStreamProvider,
      h.a.a<EventStreamSource> eventStreamSourceProvider) {
    return new ReportUserUseCaseFactory(reportUserModule, reportUserDataSourceProvider, eventStreamProvider, eventStreamSourceProvider);
  }

  /**
   * Static form for callers already holding the module and all three dependencies.
   */
  public static ReportUserUseCase newInstance(ReportUserModule reportUserModule,
      ReportUserDataSource reportUserDataSource, EventStreamProvider eventStreamProvider,
      EventStreamSource eventStreamSource) {
    return e.b.b_2.d(reportUserModule.provideReportUserUseCase(reportUserDataSource, eventStreamProvider, eventStreamSource));
  }

  @Override
  public ReportUserUseCase get() {
    // Providers are read on each get() in argument order: data source, stream provider, stream
    // source.
    return newInstance(reportUserModule, reportUserDataSourceProvider.get(), eventStreamProvider.get(), eventStreamSourceProvider.get());
  }
}
