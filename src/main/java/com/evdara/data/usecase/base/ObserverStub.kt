package com.evdara.data.usecase.base

/**
 * Adds no members; open so callers can subclass it.
 */
open class ObserverStub<T> : io.reactivex.observers.DisposableMaybeObserver<T>()
