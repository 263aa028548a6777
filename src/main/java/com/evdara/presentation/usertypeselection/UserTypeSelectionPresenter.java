package com.evdara.presentation.usertypeselection;

import com.evdara.presentation.base.PresenterLifecycle;

/**
 * The activity calls attachView in onCreate and disposePendingUpdate in onDestroy, alongside the
 * lifecycle this extends.
 */
public interface UserTypeSelectionPresenter extends PresenterLifecycle<UserTypeSelectionView> {

    /**
     * Sets the reference to the view
     *
     * @param view The reference to the view
     */
    void attachView(UserTypeSelectionView view);

    /**
     * Releases the pending user type update
     */
    void disposePendingUpdate();

    /**
     * Sets UserTypeSelectionActivity configuration according to onboarding or change of user type.
     *
     * @param listerFlow Indicates if the flow is lister (old user) or seeker - lister (new user)
     */
    void setListerFlow(boolean listerFlow);

    /**
     * Handles the back navigation
     */
    void onBackPressed();
}
