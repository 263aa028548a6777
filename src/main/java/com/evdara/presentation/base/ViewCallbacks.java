/*
 * Callbacks a view implements to show and hide a loading indicator.
 */
package com.evdara.presentation.base;

public interface ViewCallbacks {

    void showLoading();
    void hideLoading();
}
