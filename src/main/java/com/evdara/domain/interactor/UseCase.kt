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

    /**
     * Ends the work under way and keeps the use case usable: a presenter that its graph hands to the next screen
     * (settings after support) runs it again.
     */
    fun dispose(){
        disposables.clear()
    }

}
