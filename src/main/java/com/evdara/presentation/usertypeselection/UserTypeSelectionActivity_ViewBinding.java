/*
 * Binds the activity's ViewPager field from the inflated layout and clears it again on unbind.
 */
package com.evdara.presentation.usertypeselection;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class UserTypeSelectionActivity_ViewBinding implements Unbinder {

    private UserTypeSelectionActivity target;

    public UserTypeSelectionActivity_ViewBinding(UserTypeSelectionActivity target, View source) {
        this.target = target;

        // Throws if viewpager_user_type is missing or is not a ViewPager.
        target.userTypeSelectionViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_user_type, "field 'userTypeSelectionViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        UserTypeSelectionActivity target = this.target;
        // Nulling target below makes any second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.userTypeSelectionViewPager = null;
    }
}
