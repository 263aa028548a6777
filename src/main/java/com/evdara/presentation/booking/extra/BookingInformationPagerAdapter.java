package com.evdara.presentation.booking.extra;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import es.inmovens.badi.R;

/**
 * The two pages of the booking explanation: what booking is, then how it works for the user's
 * side (lister or seeker). Set the side before the pager takes the adapter.
 */
public class BookingInformationPagerAdapter extends FragmentPagerAdapter {

    private final Context context;
    private boolean userLister;

    public BookingInformationPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    public void setUserLister(boolean userLister) {
        this.userLister = userLister;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? WhatBookingIsFragment.newInstance() : HowBookingWorksFragment.newInstance(userLister);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(position == 0 ? R.string.booking_information_tab_what : R.string.booking_information_tab_how);
    }
}
