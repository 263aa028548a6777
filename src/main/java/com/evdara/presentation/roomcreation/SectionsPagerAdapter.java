/*
 * Serves a fixed, prebuilt list of fragments as pager pages, with the page count equal to the list
 * size. FragmentPagerAdapter calls getItem only for a position whose fragment is not already in
 * the manager.
 */
package com.evdara.presentation.roomcreation;

import androidx.fragment.app.Fragment;

import java.util.List;

public class SectionsPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    private List<Fragment> fragments;

    SectionsPagerAdapter(androidx.fragment.app.FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }
}
