package com.evdara.data.usecase.base

import io.reactivex.observers.DisposableSingleObserver
import timber.log.Timber

/**
 * Observer that the Single use cases take. Every hook has a default, so a subclass overrides only
 * what it needs and may call super: onSuccess does nothing; onError logs the error and hands it to
 * handleError and onFailure, the two hooks that subclasses override to react to it.
 */
open class SingleObserverBase<T : Any> : DisposableSingleObserver<T>() {

    override fun onSuccess(t: T) {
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
