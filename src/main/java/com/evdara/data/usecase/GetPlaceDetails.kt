/*
 * Resolves a full address, either from an autocomplete session token plus a place id or from a
 * chosen suggestion. Each execute overload stores its own input and nulls the other overload's
 * fields, so only one mode is active at a time. At subscription, fetchPlace picks the repository
 * call from whichever fields are set.
 */
package com.evdara.data.usecase

import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.model.AddressPlace
import com.evdara.model.PlaceSuggestion
import com.evdara.data.repository.AddressRepository
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.observers.DisposableSingleObserver

class GetPlaceDetails(
    private val placeRepository: AddressRepository,
    threadExecutor: EventStreamProvider, postExecutionThread: EventStreamSource

) : MaybeUseCase<AddressPlace>(
    threadExecutor,
    postExecutionThread
) {


    private var autocompleteSessionToken: AutocompleteSessionToken? = null
    private var placeId: String? = null
    private var addressSuggestion: PlaceSuggestion? = null

    override fun buildObservable(): Single<AddressPlace> {
        // Deferred so the fields are read at subscription, after execute has stored them.
        return Single.defer { fetchPlace() }
    }

    // A token and place id take precedence over a stored suggestion.
    private fun fetchPlace(): SingleSource<AddressPlace> {
        // Copying the mutable properties into locals lets Kotlin smart-cast them to non-null, and
        // it keeps the null check and the call on the same values.
        val autocompleteSessionToken = this.autocompleteSessionToken
        val placeId = this.placeId
        val addressSuggestion = this.addressSuggestion
        return if (autocompleteSessionToken != null && placeId != null) {
            placeRepository.resolvePlaceAddress(autocompleteSessionToken, placeId)
        } else if (addressSuggestion != null) {
            placeRepository.resolveAddress(addressSuggestion)
        } else {
            // This branch is reached when no complete input is stored, as before the first execute
            // call; the Throwable carries no message.
            Single.error(Throwable())
        }
    }

    fun execute(
        addressSuggestion: PlaceSuggestion,
        useCaseObserver: DisposableSingleObserver<AddressPlace>
    ) {
        this.addressSuggestion = addressSuggestion
        // Clearing the token and id is required, because if they were left set they would win over
        // the new suggestion in fetchPlace.
        autocompleteSessionToken = null
        placeId = null
        super.execute(useCaseObserver)
    }

    fun execute(
        autocompleteSessionToken: AutocompleteSessionToken,
        placeId: String,
        useCaseObserver: DisposableSingleObserver<AddressPlace>
    ) {
        this.autocompleteSessionToken = autocompleteSessionToken
        this.placeId = placeId
        addressSuggestion = null
        super.execute(useCaseObserver)
    }

}
