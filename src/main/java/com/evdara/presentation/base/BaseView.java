package com.evdara.presentation.base;

import android.content.Context;

/**
 * View contract for the BasePresenter pattern; getViewContext supplies the Android Context.
 */
@Deprecated
public interface BaseView extends BaseMarker {

    void showLoading();

    void onRequestStarted();

    void showError(final String message);

    void showEmptyState();

    Context getViewContext();
}
