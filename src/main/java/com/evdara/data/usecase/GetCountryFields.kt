/*
 * Loads the templates from the repository and emits only their per-country field map, keyed by
 * String, as a HashMap.
 */
package com.evdara.data.usecase

import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.data.model.common.Fields
import com.evdara.data.model.common.Templates
import com.evdara.data.repository.RoomCreationService
import io.reactivex.Single

class GetCountryFields(
    threadExecutor: EventStreamProvider, postExecutionThread: EventStreamSource,
    private val roomRepository: RoomCreationService
) : MaybeUseCase<HashMap<String, Fields>>(
    threadExecutor,
    postExecutionThread
) {

    override fun buildObservable(): Single<HashMap<String, Fields>> {
        return roomRepository.fetchSummaries()
            .map { toCountryFields(it) }
    }

    /**
     * The HashMap constructor copies the entries, so changes to the emitted map do not reach the
     * map inside Templates.
     */
    private fun toCountryFields(it: Templates) = HashMap(it.countryFields)

}
