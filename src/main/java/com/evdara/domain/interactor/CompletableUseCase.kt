package com.evdara.domain.interactor

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import io.reactivex.Observable

abstract class CompletableUseCase<T>(threadExecutor: EventStreamProvider, postExecutionThread: EventStreamSource)
    : UseCase<Observable<T>, io.reactivex.observers.DisposableObserver<T>>(threadExecutor, postExecutionThread) {

    open fun execute(observer: io.reactivex.observers.DisposableObserver<T>){
        // The built completable goes through threadExecutor's stream, then postExecutionThread's,
        // and the subscribeWith(observer) result is kept in disposables.
        val completable = this.buildObservable().subscribeOn(threadExecutor.getStream())
                .observeOn(postExecutionThread.getStream())
        disposables.add(completable.subscribeWith(observer))
    }

}
