/*
 * Serves a list of fragments to a ViewPager by index, with the list's order as the page order.
 */
package com.evdara.presentation.usertypeselection;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class UserTypeSelectionPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public UserTypeSelectionPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        // setFragments must run before this is called, since the list starts out null.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }
}
