/*
 * Requests search markers from the reservation data source as a Single<SearchMarkerResults>, based
 * on a listing filter, search filters, a sort option and a list of ids. execute copies all four
 * inputs into fields and then runs the MaybeUseCase base execute. buildObservable reads those
 * fields, so each request uses the inputs from the latest execute.
 */
package com.evdara.data.usecase.search

import com.evdara.model.ListingFilter
import com.evdara.model.SearchFilters
import com.evdara.model.SearchMarkerResults
import com.evdara.model.SortOption
import com.evdara.data.repository.ReservationDataSource
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.MaybeUseCase
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

class GetSearchResultsUseCase(
    private val searchRepository: ReservationDataSource,
    threadExecutor: EventStreamProvider,
    postExecutionThread: EventStreamSource
) : MaybeUseCase<SearchMarkerResults>(threadExecutor, postExecutionThread) {

    /**
     * These three nullable inputs are forwarded even when they are null, and getSearchMarkers
     * decides what null means.
     */
    private var searchType: ListingFilter? = null
    private var location: SearchFilters? = null
    private var filter: SortOption? = null
    /**
     * Starts as an empty list so that buildObservable has a non-null value before the first
     * execute. execute replaces it with the caller's list object itself, not a copy.
     */
    private var excludedIds: List<Int> = ArrayList()

    override fun buildObservable(): Single<SearchMarkerResults> {
        return searchRepository.getSearchMarkers(searchType, location, filter, excludedIds)
    }

    fun execute(searchType: ListingFilter?,
                location: SearchFilters?,
                filter: SortOption?,
                excludedIds: List<Int>,
                observer: DisposableSingleObserver<SearchMarkerResults>) {
        // All four fields are assigned before super.execute, so no value is left over from an
        // earlier call.
        this.searchType = searchType
        this.location = location
        this.filter = filter
        this.excludedIds = excludedIds
        super.execute(observer)
    }
}
