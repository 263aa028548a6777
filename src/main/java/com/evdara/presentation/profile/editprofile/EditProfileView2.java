package com.evdara.presentation.profile.editprofile;

/**
 * Callbacks for showing and hiding a saving-in-progress state.
 */
public interface EditProfileView2 {

    void showSaving();

    void hideSaving();

}
