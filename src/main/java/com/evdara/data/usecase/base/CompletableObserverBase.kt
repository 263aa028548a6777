package com.evdara.data.usecase.base

import io.reactivex.observers.DisposableCompletableObserver
import timber.log.Timber

/**
 * Observer that the Completable use cases take; callers also pass a bare instance when they don't
 * need the outcome. onComplete does nothing; onError logs the error and hands it to handleError
 * and onFailure, the two hooks that subclasses override to react to it.
 */
open class CompletableObserverBase : DisposableCompletableObserver() {

    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        Timber.e(e)
        handleError(e)
        onFailure(e)
    }

    open fun handleError(e: Throwable) {
    }

    open fun onFailure(e: Throwable) {
    }
}
