/*
 * Dagger module that wires the visit feature: it builds the boolean query use case, binds
 * presenter implementations and a view to their interface types, creates the Retrofit visits API
 * and exposes the server-side repository as the remote data source. None of the provider methods
 * carries a scope annotation, so Dagger calls them again for every injection request.
 */
package com.evdara.visits.di

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.billing.UserRepository
import com.evdara.domain.usecase.query.detail.BooleanQuery
import com.evdara.feature.visits.presentation.reschedule.VisitReschedulePresenter
import com.evdara.feature.visits.presentation.reschedule.VisitReschedulePresenterImpl
import com.evdara.feature.visits.presentation.schedule.VisitSchedulePresenter
import com.evdara.feature.visits.presentation.schedule.VisitSchedulePresenterImpl
import com.evdara.feature.visits.presentation.scheduleflow.VisitScheduleFlowPresenter
import com.evdara.feature.visits.presentation.scheduleflow.VisitScheduleFlowPresenterImpl
import com.evdara.di.providers.VisitsApiService
import com.evdara.di.providers.VisitsRepository as VisitsServer
import com.evdara.visits.domain.VisitsRemoteDataSource
import com.evdara.ui.contract.BaseView
import com.evdara.ui.contract.ExtendedView
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class VisitsModule {

    /**
     * Constructs a new BooleanQuery from the user repository and the two stream dependencies on
     * each request.
     */
    @Provides
    fun provideUserVisitsUseCase(userDataRepository: UserRepository, threadExecutor: EventStreamProvider, postExecutionThread: EventStreamSource): BooleanQuery {
        return BooleanQuery(userDataRepository, threadExecutor, postExecutionThread)
    }

    /**
     * Exposes whatever ExtendedView the graph provides under the BaseView type, so ExtendedView
     * must itself be bound elsewhere.
     */
    @Provides
    fun provideVisitScheduleInfoView(visitScheduleInfoPresenter: ExtendedView): BaseView = visitScheduleInfoPresenter

    /**
     * Presenter bindings return the injected implementation as its interface, letting screens
     * depend only on the interface type.
     */
    @Provides
    fun provideVisitScheduleView(visitSchedulePresenter: VisitSchedulePresenterImpl): VisitSchedulePresenter = visitSchedulePresenter

    @Provides
    fun provideVisitRescheduleView(visitReschedulePresenter: VisitReschedulePresenterImpl): VisitReschedulePresenter = visitReschedulePresenter

    @Provides
    fun provideVisitScheduleFlowView(visitScheduleFlowPresenter: VisitScheduleFlowPresenterImpl): VisitScheduleFlowPresenter = visitScheduleFlowPresenter

    /**
     * Retrofit builds the implementation of VisitsApiService from its interface declarations.
     */
    @Provides
    fun provideVisitsApiService(retrofit: Retrofit): VisitsApiService = retrofit.create(VisitsApiService::class.java)

    /**
     * VisitsServer is the import alias for com.evdara.di.providers.VisitsRepository, not the
     * domain VisitsRepository, and must be a subtype of VisitsRemoteDataSource for this to
     * compile.
     */
    @Provides
    fun provideVisitsRemoteDataSource(visitsServer: VisitsServer): VisitsRemoteDataSource = visitsServer

}
