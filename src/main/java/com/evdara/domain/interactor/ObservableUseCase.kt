package com.evdara.domain.interactor

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import io.reactivex.Completable

abstract class ObservableUseCase(threadExecutor: EventStreamProvider, postExecutionThread: EventStreamSource)
    : UseCase<Completable, io.reactivex.observers.DisposableCompletableObserver>(threadExecutor, postExecutionThread) {

    open fun execute(observer: io.reactivex.observers.DisposableCompletableObserver){
        // The built stream goes through threadExecutor's stream, then postExecutionThread's, and
        // the subscribeWith(observer) result is kept in disposables.
        val obs = this.buildObservable().subscribeOn(threadExecutor.getStream())
                                        .observeOn(postExecutionThread.getStream())
        disposables.add(obs.subscribeWith(observer))
    }
}
