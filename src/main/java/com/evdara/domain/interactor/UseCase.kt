package com.evdara.domain.interactor

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource

abstract class UseCase<ObservableType, ObserverType>(val threadExecutor: EventStreamProvider,
                                                     val postExecutionThread: EventStreamSource) {

    /**
     * Every execute in the subclasses adds its result here, so dispose() reaches all of them.
     */
    protected val disposables : io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()

    protected abstract fun buildObservable() : ObservableType

    fun dispose(){
        disposables.dispose()
    }

}
