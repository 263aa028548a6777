/*
 * Holds one edit session's data for the profile presenter. That data is the saved user as last
 * loaded or persisted, the draft user that collects edits, the source tag, a pending occupation
 * and a set of completion flags. All of it is plain mutable fields, and reset returns each to its
 * starting value. The two user setters replace null with AccountSettings.createDefault(). Before
 * any set, or after reset, both user getters return null.
 */
package com.evdara.presentation.profile.editprofile;

import com.evdara.model.AccountSettings;
import com.evdara.model.Occupation;

public class ProfileEditState {

    /**
     * Compared with draftUser to detect edits; the presenter replaces it only on load and after a
     * successful save.
     */
    private AccountSettings savedUser;
    /**
     * Collects every accepted edit and is the object sent when saving.
     */
    private AccountSettings draftUser;

    private String sourceTag;
    private boolean userDataSet;
    private boolean firstNameSet;
    private boolean lastNameSet;
    private boolean birthdaySet;
    private boolean genderSet;
    private boolean statusSet;
    private boolean relationshipSet;
    private boolean locationSet;
    /**
     * Kept apart from birthdaySet; onBirthdayChanged sets or clears both together.
     */
    private boolean birthdayValid;
    private boolean educationSet;
    private boolean occupationSet;
    private boolean interestsSelected;
    private boolean termsAccepted;
    /**
     * Occupation built by the toggle handlers before applyFieldUpdate commits it to the draft.
     */
    private Occupation pendingChange;

    /**
     * All flags start false, both users and the tag start null, and the pending status starts as
     * Occupation.none().
     */
    public ProfileEditState() {
        reset();
    }

    /**
     * Called by the constructor and by the presenter's detachView. The fields are independent, so
     * the order of the assignments does not matter.
     */
    public void reset() {
        draftUser = null;
        savedUser = null;
        sourceTag = null;
        userDataSet = false;
        firstNameSet = false;
        lastNameSet = false;
        birthdaySet = false;
        genderSet = false;
        statusSet = false;
        relationshipSet = false;
        locationSet = false;
        interestsSelected = false;
        termsAccepted = false;
        pendingChange = Occupation.none();
        birthdayValid = false;
        educationSet = false;
        occupationSet = false;
    }

    public Occupation getPendingChange() {
        return pendingChange;
    }

    public AccountSettings getSavedUser() {
        return savedUser;
    }

    public AccountSettings getDraftUser() {
        return draftUser;
    }

    public String getSourceTag() {
        return sourceTag;
    }

    public boolean isBirthdaySet() {
        return birthdaySet;
    }

    public boolean isGenderSet() {
        return genderSet;
    }

    public boolean isInterestsSelected() {
        return interestsSelected;
    }

    public boolean isFirstNameSet() {
        return firstNameSet;
    }

    public boolean isStatusSet() {
        return statusSet;
    }

    public boolean isUserDataSet() {
        return userDataSet;
    }

    public boolean isOccupationSet() {
        return occupationSet;
    }

    public boolean isEducationSet() {
        return educationSet;
    }

    public boolean isLastNameSet() {
        return lastNameSet;
    }

    public boolean isBirthdayValid() {
        return birthdayValid;
    }

    public boolean isTermsAccepted() {
        return termsAccepted;
    }

    public void setBirthdaySet(boolean birthdaySet) {
        this.birthdaySet = birthdaySet;
    }

    public void setGenderSet(boolean genderSet) {
        this.genderSet = genderSet;
    }

    public void setInterestsSelected(boolean interestsSelected) {
        this.interestsSelected = interestsSelected;
    }

    public void setPendingChange(Occupation changeTo) {
        pendingChange = changeTo;
    }

    /**
     * null becomes AccountSettings.createDefault(), so comparisons against the saved user still
     * have an object to read.
     */
    public void setSavedUser(AccountSettings savedUser) {
        this.savedUser = savedUser;
        if (savedUser == null) {
            this.savedUser = AccountSettings.createDefault();
        }
    }

    /**
     * null becomes AccountSettings.createDefault(), the same rule as for the saved user.
     */
    public void setDraftUser(AccountSettings draftUser) {
        this.draftUser = draftUser;
        if (draftUser == null) {
            this.draftUser = AccountSettings.createDefault();
        }
    }

    public void setFirstNameSet(boolean firstNameSet) {
        this.firstNameSet = firstNameSet;
    }

    public void setStatusSet(boolean statusSet) {
        this.statusSet = statusSet;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    public void setUserDataSet(boolean userDataSet) {
        this.userDataSet = userDataSet;
    }

    public void setRelationshipSet(boolean relationshipSet) {
        this.relationshipSet = relationshipSet;
    }

    public void setBirthdayValid(boolean birthdayValid) {
        this.birthdayValid = birthdayValid;
    }

    public void setTermsAccepted(boolean termsAccepted) {
        this.termsAccepted = termsAccepted;
    }

    public void setLocationSet(boolean locationSet) {
        this.locationSet = locationSet;
    }

    public void setEducationSet(boolean educationSet) {
        this.educationSet = educationSet;
    }

    public void setOccupationSet(boolean occupationSet) {
        this.occupationSet = occupationSet;
    }

    public void setLastNameSet(boolean lastNameSet) {
        this.lastNameSet = lastNameSet;
    }
}
