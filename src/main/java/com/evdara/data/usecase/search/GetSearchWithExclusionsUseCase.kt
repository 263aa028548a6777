/*
 * Requests SearchResults from the reservation data source's getSearchResults, based on a listing
 * filter, search filters, a sort option and a free-text query. execute stores its four inputs and
 * then calls the MaybeUseCase base execute, and buildObservable forwards the stored values
 * unchanged.
 */
package com.evdara.data.usecase.search

import com.evdara.model.ListingFilter
import com.evdara.model.SearchFilters
import com.evdara.model.SearchResults
import com.evdara.model.SortOption
import com.evdara.data.repository.ReservationDataSource
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.MaybeUseCase
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

class GetSearchWithExclusionsUseCase(
        private val searchRepository: ReservationDataSource,
        threadExecutor: EventStreamProvider,
        postExecutionThread: EventStreamSource
) : MaybeUseCase<SearchResults>(threadExecutor, postExecutionThread) {

    private var searchType: ListingFilter? = null
    private var location: SearchFilters? = null
    private var filter: SortOption? = null
    /**
     * Null when no query is given, and passed on as null. No trimming or empty-string check
     * happens here.
     */
    private var query: String? = null

    override fun buildObservable(): Single<SearchResults> {
        return searchRepository.getSearchResults(searchType, location, filter, query)
    }

    fun execute(searchType: ListingFilter?,
                location: SearchFilters?,
                filter: SortOption?,
                query: String?,
                observer: DisposableSingleObserver<SearchResults>) {
        // Every field is overwritten on each call, including with null, so a value from an earlier
        // search is not carried over.
        this.searchType = searchType
        this.location = location
        this.filter = filter
        this.query = query
        super.execute(observer)
    }
}
