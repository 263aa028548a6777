/*
 * Presenter contract for the progress screen: view lifecycle plus card binding and clicks.
 */
package com.evdara.presentation.overview;

import com.evdara.presentation.base.PresenterLifecycle;

public interface OverviewProgressScreen extends PresenterLifecycle<OverviewProgressView>
        , OverviewCardBinder {
}
