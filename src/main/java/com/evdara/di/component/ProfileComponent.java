/*
 * Declares injection for profile editing and its language and tag selectors, the email, phone and
 * profile verification screens, the user detail activity, and the user profile fragment from the
 * listing package. It extends ComponentBase, and each overload is chosen at compile time by the
 * argument's static type.
 */
package com.evdara.di.component;

import com.evdara.presentation.listing.UserProfileFragment;
import com.evdara.presentation.profile.editprofile.EditProfileActivity;
import com.evdara.presentation.profile.editprofile.LanguagesActivity;
import com.evdara.presentation.profile.editprofile.TagSelectorActivity;
import com.evdara.presentation.profile.verify.VerifyEmailActivity;
import com.evdara.presentation.profile.verify.VerifyPhoneActivity;
import com.evdara.presentation.profile.verify.VerifyProfileActivity;
import com.evdara.presentation.userdetail.UserDetailActivity;

public interface ProfileComponent extends ComponentBase {

    void inject(LanguagesActivity languagesActivity);

    void inject(VerifyEmailActivity verifyEmailActivity);

    void inject(UserProfileFragment userProfileFragment);

    void inject(UserDetailActivity userDetailActivity);

    void inject(VerifyProfileActivity verifyProfileActivity);

    void inject(VerifyPhoneActivity verifyPhoneActivity);

    void inject(EditProfileActivity editProfileActivity);

    void inject(TagSelectorActivity tagSelectorActivity);

}
