/*
 * Dagger module that builds ReportRoomUseCase from a data source and the two stream providers. It
 * binds no ReportRoomDataSource itself, so the graph needs that binding from another module.
 */
package com.evdara.report.room.injection

import com.evdara.report.room.domain.ReportRoomDataSource
import com.evdara.report.room.domain.ReportRoomUseCase
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import dagger.Module
import dagger.Provides

@Module
abstract class ReportRoomModule {

    companion object{

        /**
         * Unscoped, so each injection gets a new use case with its own report field.
         */
        @Provides
        fun provideReportRoomUseCase(reportRoomDataSource: ReportRoomDataSource,
                          threadExecutor: EventStreamProvider,
                          postExecutionThread: EventStreamSource): ReportRoomUseCase {
            return ReportRoomUseCase(reportRoomDataSource, threadExecutor, postExecutionThread)
        }

    }
}
