/*
 * Listener for two user actions: a refresh and a retry.
 */
package com.evdara.presentation.base;

public interface RefreshListener {
    void onRefresh();
    void onRetry();
}
