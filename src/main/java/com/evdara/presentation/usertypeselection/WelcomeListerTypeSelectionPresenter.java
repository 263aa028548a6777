package com.evdara.presentation.usertypeselection;

/**
 * Continue only moves to the lister type page; nothing is saved.
 */
public interface WelcomeListerTypeSelectionPresenter {

    /**
     * Notifies the presenter that the continue button has been clicked
     */
    void onContinueClicked();
}
