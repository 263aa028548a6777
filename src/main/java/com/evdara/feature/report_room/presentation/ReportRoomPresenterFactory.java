package com.evdara.feature.report_room.presentation;

import com.evdara.error.ErrorHandler;
import com.evdara.report.room.domain.ReportRoomUseCase;

import h.a.a;

/**
 * Builds a new ReportRoomPresenterImpl on every get(). repositoryProvider supplies the
 * ReportRoomUseCase.
 */
public final class ReportRoomPresenterFactory implements a {
  private final a<ReportRoomUseCase> repositoryProvider;

  private final a<ErrorHandler> errorMapperProvider;

  public ReportRoomPresenterFactory(
      a<ReportRoomUseCase> repositoryProvider,
      a<ErrorHandler> errorMapperProvider) {

    this.repositoryProvider = repositoryProvider;

    this.errorMapperProvider = errorMapperProvider;

  }

  public static ReportRoomPresenterFactory create(
      a<ReportRoomUseCase> repositoryProvider,
      a<ErrorHandler> errorMapperProvider) {

    return new ReportRoomPresenterFactory(repositoryProvider, errorMapperProvider);
  }

  /**
   * Argument order follows the ReportRoomPresenterImpl constructor: the use case first, then the
   * error handler.
   */
  public static ReportRoomPresenterImpl newInstance(ReportRoomUseCase repository, ErrorHandler errorMapper) {

    return new ReportRoomPresenterImpl(repository, errorMapper);
  }

  @Override
  public ReportRoomPresenterImpl get() {

    return newInstance(
        repositoryProvider.get(),
        errorMapperProvider.get()
    );
  }
}
