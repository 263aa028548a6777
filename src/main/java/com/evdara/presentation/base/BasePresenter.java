package com.evdara.presentation.base;

/**
 * Holds one view reference; getView returns null before attachView and after detachView, so
 * callers check isViewAttached first.
 */
@Deprecated
public class BasePresenter<T extends BaseView> {

    private T view;

    public void attachView(T view) {
        this.view = view;
    }

    /**
     * Throws BaseViewNotAttachedException when no view is attached.
     */
    public void checkViewAttached() {
        if (!isViewAttached()) throw new BaseViewNotAttachedException();
    }

    public static class BaseViewNotAttachedException extends RuntimeException {
        public BaseViewNotAttachedException() {
            super("Please call Presenter.attachView(BaseView) before" +
                    " requesting data to the Presenter");
        }
    }

    public T getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public void detachView() {
        view = null;
    }
}
