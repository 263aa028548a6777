package com.evdara.data.usecase

import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.entity.common.CountryField
import com.evdara.domain.entity.common.ListingFields
import com.evdara.data.repository.RoomCreationService
import io.reactivex.Single

class GetCountryFields(
    threadExecutor: EventStreamProvider, postExecutionThread: EventStreamSource,
    private val roomRepository: RoomCreationService
) : MaybeUseCase<HashMap<String, CountryField>>(
    threadExecutor,
    postExecutionThread
) {

    override fun buildObservable(): Single<HashMap<String, CountryField>> {
        // Only the countryFields map of the fetched summaries is emitted. The other ListingFields
        // data is dropped.
        return roomRepository.fetchSummaries()
            .map { toCountryFields(it) }
    }

    private fun toCountryFields(it: ListingFields) = it.countryFields

}
