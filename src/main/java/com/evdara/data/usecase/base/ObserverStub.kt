package com.evdara.data.usecase.base

/**
 * Adds no members; open so callers can subclass it.
 */
open class ObserverStub<T> : f.a.x.b_2<T>()
