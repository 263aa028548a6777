/*
 * Takes the page count, titles and each page's status from MyRoomsByStatusPresenter and builds a
 * fresh MyRoomsByStatusFragment for every page.
 */
package com.evdara.presentation.myrooms;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * One page of rooms per status, as the presenter lists them.
 */
public class MyRoomsPagerAdapter extends FragmentStatePagerAdapter {

    private final MyRoomsByStatusPresenter presenter;

    public MyRoomsPagerAdapter(FragmentManager manager, MyRoomsByStatusPresenter presenter) {
        super(manager);
        this.presenter = presenter;
    }

    @Override
    public int getCount() {
        return presenter.getPageCount();
    }

    @Override
    public Fragment getItem(int position) {
        return MyRoomsByStatusFragment.newInstance(presenter.getPageStatus(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return presenter.getPageTitle(position);
    }

    /**
     * POSITION_NONE marks every page as gone on notifyDataSetChanged, so all pages are rebuilt and
     * a changed status list shows up.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
