/*
 * Feeds a ViewPager from a BottomMenuSections list: page count, titles and fragments all come from
 * that list in order.
 */
package com.evdara.presentation.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class MainPagerAdapter extends FragmentPagerAdapter {

    private final BottomMenuSections sections;

    public MainPagerAdapter(FragmentManager fm, BottomMenuSections sections) {
        // 1 selects the behaviour in which only the current page's fragment is resumed and the
        // others stay started.
        super(fm, 1);
        this.sections = sections;
    }

    @Override
    public int getCount() {
        return sections.getSections().size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return sections.getSections().get(position).getTitle();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the prebuilt fragment rather than creating one.
        return sections.getSections().get(position).getSection();
    }

    public BottomMenuSections getSections() {
        return sections;
    }

}
