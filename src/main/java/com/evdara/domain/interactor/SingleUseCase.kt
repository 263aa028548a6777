package com.evdara.domain.interactor

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import f.a.h_2

abstract class SingleUseCase<T>(threadExecutor: EventStreamProvider, postExecutionThread: EventStreamSource)
    : UseCase<h_2<T>, f.a.x.b_2<T>>(threadExecutor, postExecutionThread) {


    open fun execute(observer: f.a.x.b_2<T>){
        // The built single goes through threadExecutor's stream, then postExecutionThread's, and
        // the f(observer) result is kept in disposables.
        val single = this.buildObservable().e(threadExecutor.getStream())
                                            .c(postExecutionThread.getStream())
        disposables.b(single.f(observer))
    }

}
