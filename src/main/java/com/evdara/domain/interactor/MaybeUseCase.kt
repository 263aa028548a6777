package com.evdara.domain.interactor

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import f.a.o

abstract class MaybeUseCase<T>(threadExecutor: EventStreamProvider, postExecutionThread: EventStreamSource)
    : UseCase<o<T>, f.a.x.d_2<T>>(threadExecutor, postExecutionThread) {

    open fun execute(observer: f.a.x.d_2<T>){
        // The built maybe goes through threadExecutor's stream, then postExecutionThread's, and
        // the s(observer) result is kept in disposables.
        val maybe = this.buildObservable().r(threadExecutor.getStream())
                .n(postExecutionThread.getStream())
        disposables.b(maybe.s(observer))
    }

}
