/*
 * Dagger module for reporting a user. It builds ReportUserUseCase from a data source and the two
 * stream providers, and binds ReportUserDataSource and ReportUserPresenter to concrete classes.
 * The graph must supply ReportUserRemoteDataSource and ReportUserPresenterImpl, since both come in
 * here as parameters.
 */
package com.evdara.report.user.injection

import com.evdara.feature.report_user.presentation.ReportUserPresenter
import com.evdara.feature.report_user.presentation.ReportUserPresenterImpl
import com.evdara.report.user.data.ReportUserRemoteDataSource
import com.evdara.report.user.domain.ReportUserDataSource
import com.evdara.report.user.domain.ReportUserUseCase
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import dagger.Module
import dagger.Provides

@Module
class ReportUserModule {

    /**
     * Unscoped, so each injection gets a new use case with its own saved report.
     */
    @Provides
    fun provideReportUserUseCase(reportUserDataSource: ReportUserDataSource,
                          threadExecutor: EventStreamProvider,
                          postExecutionThread: EventStreamSource): ReportUserUseCase {
        return ReportUserUseCase(reportUserDataSource, threadExecutor, postExecutionThread)
    }


    /**
     * Binds the interface to the remote implementation, so within this graph the use case sends
     * reports to the API.
     */
    @Provides
    fun provideReportUserDataSource(server: ReportUserRemoteDataSource): ReportUserDataSource =  server

    /**
     * Callers that ask for ReportUserPresenter get the ReportUserPresenterImpl instance that the
     * graph supplies.
     */
    @Provides
    fun providePresenter(presenter: ReportUserPresenterImpl): ReportUserPresenter =  presenter
}
