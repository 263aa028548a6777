/*
 * Sends a bank account. execute keeps it in a lateinit field before deferring to the base execute,
 * and buildObservable passes it to sendMessage, whose Completable finishes without a value.
 */
package com.evdara.data.usecase.payouts

import com.evdara.data.repository.ConfirmationService
import com.evdara.domain.interactor.ObservableUseCase
import com.evdara.model.BankAccount
import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import io.reactivex.Completable
import io.reactivex.observers.DisposableCompletableObserver

/**
 * Sends the bank account that payouts go to.
 */
class SavePayoutUseCase(
        private val repository: ConfirmationService,
        threadExecutor: EventStreamProvider,
        postExecutionThread: EventStreamSource
) : ObservableUseCase(threadExecutor, postExecutionThread) {

    /**
     * Reading it before execute(bankAccount, observer) has set it throws, so the inherited
     * execute(observer) cannot be used on its own.
     */
    private lateinit var bankAccount: BankAccount

    override fun buildObservable(): Completable = repository.sendMessage(bankAccount)

    fun execute(bankAccount: BankAccount, observer: DisposableCompletableObserver) {
        this.bankAccount = bankAccount
        super.execute(observer)
    }
}
