package com.evdara.presentation.base;

/**
 * View side of ReadinessPresenter, which checks isReady before using the view.
 */
public interface ReadyView extends BaseMarker {

    /**
     * Lets a {@link ReadinessPresenter} check the state of the view before acting on it.
     *
     * @return True if the view is ready, false otherwise.
     */
    boolean isReady();

}
