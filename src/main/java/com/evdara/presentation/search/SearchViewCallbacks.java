/*
 * Callbacks for loading, error and empty states, for item clicks by position, and for retry.
 */
package com.evdara.presentation.search;

public interface SearchViewCallbacks {


    void onHideLoading();

    void onShowLoading();

    void onShowError();

    void onShowEmpty();

    void onItemClick(int adapterPosition);

    void onRetry();
}
