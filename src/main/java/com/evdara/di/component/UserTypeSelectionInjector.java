/*
 * Declares injection entry points for the user-type selection flow, one per concrete class (one
 * activity and three fragments), with ComponentBase members inherited.
 */
package com.evdara.di.component;

import com.evdara.presentation.usertypeselection.ListerTypeSelectionFragment;
import com.evdara.presentation.usertypeselection.UserTypeSelectionActivity;
import com.evdara.presentation.usertypeselection.UserTypeSelectionFragment;
import com.evdara.presentation.usertypeselection.WelcomeListerTypeSelectionFragment;

public interface UserTypeSelectionInjector extends ComponentBase {

        void injectUserTypeActivity(UserTypeSelectionActivity activity);

        void injectUserTypeFragment(UserTypeSelectionFragment fragment);

        /**
         * Each fragment class gets its own method, since every parameter names exactly one
         * concrete type.
         */
        void injectListerTypeFragment(ListerTypeSelectionFragment fragment);

        void injectWelcomeListerFragment(WelcomeListerTypeSelectionFragment fragment);
    }
