/*
 * Changes the payout country. execute records the CountryCode and then calls the base execute.
 * buildObservable sends that code through confirmByBooking, and the Single yields the resulting
 * completeness.
 */
package com.evdara.data.usecase.payouts

import com.evdara.data.repository.ConfirmationService
import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.model.CountryCode
import com.evdara.model.ProfileCompleteness
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

/**
 * Sets the country of the payout method and answers with the user's payout completeness.
 */
class UpdatePayoutUseCase(
        private val repository: ConfirmationService,
        threadExecutor: EventStreamProvider,
        postExecutionThread: EventStreamSource
) : MaybeUseCase<ProfileCompleteness>(threadExecutor, postExecutionThread) {

    /**
     * A lateinit field with no default, so the execute overload must set it before any stream is
     * built; a later call replaces it for the next build.
     */
    private lateinit var countryCode: CountryCode

    override fun buildObservable(): Single<ProfileCompleteness> = repository.confirmByBooking(countryCode)

    fun execute(countryCode: CountryCode, observer: DisposableSingleObserver<ProfileCompleteness>) {
        this.countryCode = countryCode
        super.execute(observer)
    }
}
