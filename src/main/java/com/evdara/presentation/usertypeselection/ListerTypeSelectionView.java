package com.evdara.presentation.usertypeselection;

/**
 * Which title is shown depends on whether the flow is for an existing user.
 */
public interface ListerTypeSelectionView {

    /**
     * Sets the title for existing users
     */
    void showOldUserTitle();

    /**
     * Sets the title for new users
     */
    void showNewUserTitle();
}
