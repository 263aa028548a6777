package com.evdara.presentation.usertypeselection;

import com.evdara.presentation.base.ReadyView;

/**
 * Page methods index the pager: seeker is page 0 and lister is page 1. close finishes the
 * activity.
 */
public interface UserTypeSelectionView extends ReadyView {
    /**
     * Closes the view
     */
    void close();

    /**
     * Shows the seeker page
     */
    void showSeekerPage();

    /**
     * Shows the lister page
     */
    void showListerPage();

    /**
     * Shows the user type selection pages
     */
    void showUserTypeSelection();

    /**
     * Shows the welcome pages of the lister flow
     */
    void showWelcomeListerPages();
}
