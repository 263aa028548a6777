/*
 * Declares one injection entry point per settings screen: four take activities and two take
 * fragments, each typed to a single concrete class, while the members of ComponentBase are
 * inherited unchanged.
 */
package com.evdara.di.component;

import com.evdara.presentation.settings.SettingsActivity;
import com.evdara.presentation.settings.SettingsFragment;
import com.evdara.presentation.settings.SupportFragment;
import com.evdara.presentation.settings.changepassword.ChangePasswordActivity;
import com.evdara.presentation.settings.delete.DeleteAccountActivity;
import com.evdara.presentation.settings.privacy.PrivacyActivity;

public interface SettingsInjector extends ComponentBase {

        void injectSettings(SettingsActivity activity);

        void injectPrivacy(PrivacyActivity activity);

        void injectDeleteAccount(DeleteAccountActivity activity);

        void injectChangePassword(ChangePasswordActivity activity);

        /**
         * Takes the fragment itself rather than its host, so it is separate from injectSettings.
         */
        void injectSettingsContent(SettingsFragment fragment);

        void injectSupport(SupportFragment fragment);
}
