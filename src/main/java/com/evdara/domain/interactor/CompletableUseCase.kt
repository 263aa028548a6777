package com.evdara.domain.interactor

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import f.a.k_2

abstract class CompletableUseCase<T>(threadExecutor: EventStreamProvider, postExecutionThread: EventStreamSource)
    : UseCase<k_2<T>, f.a.x.c_2<T>>(threadExecutor, postExecutionThread) {

    open fun execute(observer: f.a.x.c_2<T>){
        // The built completable goes through threadExecutor's stream, then postExecutionThread's,
        // and the y(observer) result is kept in disposables.
        val completable = this.buildObservable().x(threadExecutor.getStream())
                .o(postExecutionThread.getStream())
        disposables.b(completable.y(observer))
    }

}
