package com.evdara.presentation.usertypeselection;

/**
 * In UserTypeSelectionPresenterImpl, attachView does not keep the view. It only sets the title
 * once.
 */
public interface ListerTypeSelectionPresenter {

    /**
     * Shows on the view the title that fits the current flow
     *
     * @param view The reference to the view
     */
    void attachView(ListerTypeSelectionView view);

    /**
     * Notifies the presenter that the user has selected the professional option
     */
    void onProfessionalSelected();

    /**
     * Notifies the presenter that the user has selected the particular option
     */
    void onParticularSelected();
}
