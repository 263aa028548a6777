/*
 * Resolves coordinates to a city place: execute keeps the coordinates in a field, and
 * buildObservable passes them to PlaceSearchService.fetchPlaceDetails.
 */
package com.evdara.data.usecase

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.model.CityPlace
import com.evdara.model.Coordinates
import com.evdara.data.repository.PlaceSearchService
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

class GetCityFromLocationUseCase(
        private val locationRepository: PlaceSearchService,
        threadExecutor: EventStreamProvider,
        postExecutionThread: EventStreamSource
) : MaybeUseCase<CityPlace>(threadExecutor, postExecutionThread) {

    /**
     * Declared lateinit, so a build before the first execute throws
     * UninitializedPropertyAccessException; each execute replaces the value used by the next
     * build.
     */
    private lateinit var coordinates: Coordinates

    override fun buildObservable(): Single<CityPlace> {
        // The field is read when the stream is built, not when the Single emits.
        return locationRepository.fetchPlaceDetails(coordinates)
    }

    /**
     * buildObservable reads the field, so coordinates are stored before super.execute.
     */
    fun execute(coordinates: Coordinates, useCaseObserver: DisposableSingleObserver<CityPlace>) {
        this.coordinates = coordinates
        super.execute(useCaseObserver)
    }
}
