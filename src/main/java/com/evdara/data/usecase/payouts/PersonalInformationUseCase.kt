/*
 * Submits payout personal information. execute stores the value in a lateinit field and passes
 * control to the base execute. buildObservable then sends that value through confirmByRequest, and
 * its Single carries the completeness result.
 */
package com.evdara.data.usecase.payouts

import com.evdara.data.repository.ConfirmationService
import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.model.PayoutPersonalInformation
import com.evdara.model.ProfileCompleteness
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

/**
 * Sends the personal information that payouts need and answers with the user's payout
 * completeness.
 */
class PersonalInformationUseCase(
        private val repository: ConfirmationService,
        threadExecutor: EventStreamProvider,
        postExecutionThread: EventStreamSource
) : MaybeUseCase<ProfileCompleteness>(threadExecutor, postExecutionThread) {

    /**
     * As a lateinit field it has no default, so building the stream before the overload below has
     * run even once throws UninitializedPropertyAccessException.
     */
    private lateinit var information: PayoutPersonalInformation

    override fun buildObservable(): Single<ProfileCompleteness> = repository.confirmByRequest(information)

    fun execute(information: PayoutPersonalInformation, observer: DisposableSingleObserver<ProfileCompleteness>) {
        // Assigned first because buildObservable reads it.
        this.information = information
        super.execute(observer)
    }
}
