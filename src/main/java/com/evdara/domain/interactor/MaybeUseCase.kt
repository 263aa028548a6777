package com.evdara.domain.interactor

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import io.reactivex.Single

abstract class MaybeUseCase<T>(threadExecutor: EventStreamProvider, postExecutionThread: EventStreamSource)
    : UseCase<Single<T>, io.reactivex.observers.DisposableSingleObserver<T>>(threadExecutor, postExecutionThread) {

    open fun execute(observer: io.reactivex.observers.DisposableSingleObserver<T>){
        // The built maybe goes through threadExecutor's stream, then postExecutionThread's, and
        // the subscribeWith(observer) result is kept in disposables.
        val maybe = this.buildObservable().subscribeOn(threadExecutor.getStream())
                .observeOn(postExecutionThread.getStream())
        disposables.add(maybe.subscribeWith(observer))
    }

}
