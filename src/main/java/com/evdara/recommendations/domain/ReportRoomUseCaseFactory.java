/*
 * Supplies ReportRoomUseCase objects by reading a ReportRoomDataSource, an EventStreamProvider and
 * an EventStreamSource from stored providers and passing them to
 * ReportRoomModule.Companion.provideReportRoomUseCase. The constructor and create only store the
 * providers. Each get reads all three and builds a new use case, and any reuse comes from the
 * caller wrapping this factory, as ReportRoomComponent does with DoubleCheck.
 */
package com.evdara.recommendations.domain;

import com.evdara.report.room.domain.ReportRoomDataSource;
import com.evdara.report.room.domain.ReportRoomUseCase;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReportRoomUseCaseFactory implements Provider<ReportRoomUseCase> {
  private final Provider<ReportRoomDataSource> dataSourceProvider;

  private final Provider<EventStreamProvider> eventStreamProvider;

  private final Provider<EventStreamSource> eventStreamSourceProvider;

  public ReportRoomUseCaseFactory(
      Provider<ReportRoomDataSource> dataSourceProvider,
      Provider<EventStreamProvider> eventStreamProvider,
      Provider<EventStreamSource> eventStreamSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.eventStreamProvider = eventStreamProvider;
    this.eventStreamSourceProvider = eventStreamSourceProvider;
  }

  public static ReportRoomUseCaseFactory create(
      Provider<ReportRoomDataSource> dataSourceProvider,
      Provider<EventStreamProvider> eventStreamProvider,
      Provider<EventStreamSource> eventStreamSourceProvider) {
    return new ReportRoomUseCaseFactory(dataSourceProvider, eventStreamProvider, eventStreamSourceProvider);
  }

  public static ReportRoomUseCase newInstance(ReportRoomDataSource dataSource, EventStreamProvider eventStreamProvider, EventStreamSource eventStreamSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out a null use case.
    return Preconditions.checkNotNullFromProvides(ReportRoomModule.Companion.provideReportRoomUseCase(dataSource, eventStreamProvider, eventStreamSource));
  }

  @Override
  public ReportRoomUseCase get() {
    return newInstance(dataSourceProvider.get(), eventStreamProvider.get(), eventStreamSourceProvider.get());
  }
}
