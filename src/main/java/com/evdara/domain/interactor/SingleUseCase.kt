package com.evdara.domain.interactor

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import io.reactivex.Maybe

abstract class SingleUseCase<T>(threadExecutor: EventStreamProvider, postExecutionThread: EventStreamSource)
    : UseCase<Maybe<T>, io.reactivex.observers.DisposableMaybeObserver<T>>(threadExecutor, postExecutionThread) {


    open fun execute(observer: io.reactivex.observers.DisposableMaybeObserver<T>){
        // The built single goes through threadExecutor's stream, then postExecutionThread's, and
        // the subscribeWith(observer) result is kept in disposables.
        val single = this.buildObservable().subscribeOn(threadExecutor.getStream())
                                            .observeOn(postExecutionThread.getStream())
        disposables.add(single.subscribeWith(observer))
    }

}
