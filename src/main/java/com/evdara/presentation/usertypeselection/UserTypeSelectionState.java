/*
 * Holds the two flags the presenter's decisions rest on: whether the lister flow is for an
 * existing user, and whether the pager sits on the lister page. Both start false.
 */
package com.evdara.presentation.usertypeselection;

public class UserTypeSelectionState {

    private boolean typeSelected;
    private boolean existingUser;

    public UserTypeSelectionState() {
        existingUser = false;
        typeSelected = false;
    }

    public boolean isTypeSelected() {
        return typeSelected;
    }

    public void setTypeSelected(boolean typeSelected) {
        this.typeSelected = typeSelected;
    }

    public void setExistingUser(boolean existingUser) {
        this.existingUser = existingUser;
    }

    public boolean isExistingUser() {
        return existingUser;
    }

}
