/*
 * Feeds SignActivity's ViewPager, taking page titles from the sign_options string array and
 * creating one fragment per page. Both fragments receive the same, possibly null, email.
 */
package com.evdara.presentation.login.sign;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evdara.presentation.login.signin.SignInFragment;
import com.evdara.presentation.login.signup.SignUpFragment;

import es.inmovens.badi.R;

public class SignPagerAdapter extends FragmentPagerAdapter {

    private String[] options;
    private String email;

    SignPagerAdapter(FragmentManager fm, Context context, String email) {
        super(fm);
        options = context.getResources().getStringArray(R.array.sign_options);
        this.email = email;
    }

    @Override
    public int getCount() {
        // The page count follows the string array, so titles and pages stay in step.
        return options.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return options[position];
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 is sign-up and 1 is sign-in. If sign_options has more than two entries, each
        // extra page gets an empty Fragment from the default branch.
        switch (position) {
            case 0:
                return SignUpFragment.newInstance(email);

            case 1:
                return SignInFragment.newInstance(email);

            default:
                return new Fragment();
        }
    }
}
