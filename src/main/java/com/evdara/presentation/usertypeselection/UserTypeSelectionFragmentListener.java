package com.evdara.presentation.usertypeselection;

/**
 * Lister only changes page; seeker saves the role immediately.
 */
public interface UserTypeSelectionFragmentListener {
    /**
     * Notifies the presenter that the lister user type has been selected
     */
    void onListerClicked();

    /**
     * Notifies the presenter that the seeker user type has been selected
     */
    void onSeekerClicked();
}
