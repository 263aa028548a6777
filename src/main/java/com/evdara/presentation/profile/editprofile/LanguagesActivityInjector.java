/*
 * Assigns a LanguageFormatter to a LanguagesActivity's languageSource field by direct field
 * assignment.
 */
package com.evdara.presentation.profile.editprofile;

import com.evdara.presentation.common.LanguageFormatter;

public final class LanguagesActivityInjector {
    public static void injectPresenter(LanguagesActivity instance, LanguageFormatter fieldValue) {
        instance.languageSource = fieldValue;
    }

}
