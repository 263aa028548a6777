/*
 * Fetches city-level place details for a place id within an autocomplete session. execute stores
 * the token and the id in lateinit fields and then hands the observer to the base class.
 * buildObservable forwards both to the repository without deferring.
 */
package com.evdara.data.usecase

import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.model.CityPlace
import com.evdara.data.repository.AddressRepository
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

class GetPlaceDetailsWithToken(
        private val placeRepository: AddressRepository,
        threadExecutor: EventStreamProvider, postExecutionThread: EventStreamSource
) :
        MaybeUseCase<CityPlace>(
                threadExecutor,
                postExecutionThread
        ) {

    /**
     * Both are lateinit, so execute(token, placeId, ...) must run before buildObservable.
     * Otherwise reading them throws UninitializedPropertyAccessException.
     */
    private lateinit var autocompleteSessionToken: AutocompleteSessionToken
    private lateinit var placeId: String

    override fun buildObservable(): Single<CityPlace> {
        // Both fields are read here when the Single is built, not at subscription, so a later
        // execute does not alter a Single that has already been built.
        return placeRepository.getPlaceDetails(autocompleteSessionToken, placeId)
    }

    fun execute(autocompleteSessionToken: AutocompleteSessionToken, placeId: String, useCaseObserver: DisposableSingleObserver<CityPlace>) {
        // Both fields are assigned before super.execute, which is the order the lateinit rule
        // above depends on.
        this.autocompleteSessionToken = autocompleteSessionToken
        this.placeId = placeId
        super.execute(useCaseObserver)
    }
}
