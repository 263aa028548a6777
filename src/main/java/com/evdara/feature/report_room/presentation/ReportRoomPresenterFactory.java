/*
 * Builds a ReportRoomPresenterImpl from a report use case and an error handler, resolving both
 * providers again on each get().
 */
package com.evdara.feature.report_room.presentation;

import com.evdara.error.ErrorHandler;
import com.evdara.report.room.domain.ReportRoomUseCase;

import javax.inject.Provider;

public final class ReportRoomPresenterFactory implements Provider {
  private final Provider<ReportRoomUseCase> repositoryProvider;

  private final Provider<ErrorHandler> errorMapperProvider;

  public ReportRoomPresenterFactory(
      Provider<ReportRoomUseCase> repositoryProvider,
      Provider<ErrorHandler> errorMapperProvider) {

    this.repositoryProvider = repositoryProvider;

    this.errorMapperProvider = errorMapperProvider;

  }

  public static ReportRoomPresenterFactory create(
      Provider<ReportRoomUseCase> repositoryProvider,
      Provider<ErrorHandler> errorMapperProvider) {

    return new ReportRoomPresenterFactory(repositoryProvider, errorMapperProvider);
  }

  /**
   * Builds the presenter directly from resolved values; get() delegates here, so both paths
   * construct it the same way.
   */
  public static ReportRoomPresenterImpl newInstance(ReportRoomUseCase repository, ErrorHandler errorMapper) {

    return new ReportRoomPresenterImpl(repository, errorMapper);
  }

  @Override
  public ReportRoomPresenterImpl get() {

    // The use case is resolved before the error handler, which matches the presenter constructor's
    // order.
    return newInstance(
        repositoryProvider.get(),
        errorMapperProvider.get()
    );
  }
}
