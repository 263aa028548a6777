package com.evdara.domain.interactor

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import f.a.b_2

abstract class ObservableUseCase(threadExecutor: EventStreamProvider, postExecutionThread: EventStreamSource)
    : UseCase<b_2, f.a.x.a>(threadExecutor, postExecutionThread) {

    open fun execute(observer: f.a.x.a){
        // The built stream goes through threadExecutor's stream, then postExecutionThread's, and
        // the o(observer) result is kept in disposables.
        val obs = this.buildObservable().n(threadExecutor.getStream())
                                        .l(postExecutionThread.getStream())
        disposables.b(obs.o(observer))
    }
}
