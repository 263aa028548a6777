/*
 * Fetches place autocomplete predictions for a typed query. The caller passes a session token, a
 * query, and an optional type filter and country code to execute, which stores them in fields;
 * buildObservable then forwards those stored values to the repository in one call.
 */
package com.evdara.data.usecase

import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.data.repository.AddressRepository
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.TypeFilter
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

class GetAutocompletePredictions(
        private val placeRepository: AddressRepository,
        threadExecutor: EventStreamProvider, postExecutionThread: EventStreamSource
) :
        MaybeUseCase<List<AutocompletePrediction>>(
                threadExecutor,
                postExecutionThread
        ) {

    /**
     * Token and query are lateinit, so execute(...) must set them before buildObservable runs.
     */
    private lateinit var autocompleteSessionToken: AutocompleteSessionToken
    private lateinit var query: String
    /**
     * Null means no type filter; like countryCode, it is handed to the repository as is.
     */
    private var typeFilter: TypeFilter? = null
    private var countryCode: String? = null

    override fun buildObservable(): Single<List<AutocompletePrediction>> {
        // The fields are read when this method is called rather than at subscription, so the
        // Single carries the values stored at that moment.
        return placeRepository.getAutocompletePredictions(autocompleteSessionToken, query, typeFilter, countryCode)
    }

    fun execute(autocompleteSessionToken: AutocompleteSessionToken, query: String, typeFilter: TypeFilter?,
                countryCode: String?, useCaseObserver: DisposableSingleObserver<List<AutocompletePrediction>>) {
        // Every call overwrites all four fields, so a null typeFilter or countryCode clears a
        // filter left by an earlier call; all are set before super.execute receives the observer.
        this.autocompleteSessionToken = autocompleteSessionToken
        this.query = query
        this.typeFilter = typeFilter
        this.countryCode = countryCode
        super.execute(useCaseObserver)
    }
}
