/*
 * Serves a fixed list of step fragments to the flow's ViewPager, casting each element to Fragment,
 * while FragmentStatePagerAdapter saves and restores their state.
 */
package com.evdara.presentation.booking.flow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class BookingFlowPagerAdapter extends FragmentStatePagerAdapter {

    private List<?> fragments;

    public BookingFlowPagerAdapter(FragmentManager manager, List<?> fragments) {
        super(manager);

        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged recreate every page instead of keeping existing
     * fragments.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
