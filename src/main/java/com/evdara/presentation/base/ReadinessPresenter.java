package com.evdara.presentation.base;

/**
 * A basic {@link PresenterLifecycle} implementation that keeps the attached view.
 */
public class ReadinessPresenter<T extends ReadyView>  implements PresenterLifecycle<T>  {
    /**
     * Null whenever no view is attached.
     */
    private T view;

    private boolean hasView() {
        return view != null;
    }

    /**
     * Obtains the currently attached view, if and only if it is ready. In order to check if the
     * view is ready, the method {@link ReadyView#isReady()} is called.
     *
     * @return The currently attached view, if it is ready, or null.
     */
    protected T getViewIfReady() {
        // Returns null both when no view is attached and when the view reports not ready, so
        // callers must null-check.
        if (isViewReady()) {
           return view;
        }
        return null;
    }

    /**
     * Obtains the currently attached View.
     *
     * @return The last view that was attached, or null.
     */
    protected T getView() {
        return view;
    }

    /**
     * Returns true if the currently attached view is ready, false otherwise.
     */
    protected boolean isViewReady() {
        // hasView short-circuits, so isReady is never called on a null view.
        return hasView() && view.isReady();
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void attachView(T view) {
        this.view = view;
    }
}
