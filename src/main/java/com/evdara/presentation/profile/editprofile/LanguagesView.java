/*
 * Contract for showing and hiding a saving indicator.
 */
package com.evdara.presentation.profile.editprofile;

public interface LanguagesView {

    void showSaving();

    void hideSaving();

}
