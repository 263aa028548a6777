/*
 * Disposable RxJava Maybe observer base adding no members; subclasses supply callbacks.
 */
package com.evdara.data.usecase.base

abstract class ObserverStub<T> : io.reactivex.observers.DisposableMaybeObserver<T>()
