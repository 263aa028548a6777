/*
 * Two-call contract for linking a presenter to a view and dropping it.
 */
package com.evdara.presentation.base;

public interface PresenterLifecycle<T> {
    void detachView();
    void attachView(T view);
}
