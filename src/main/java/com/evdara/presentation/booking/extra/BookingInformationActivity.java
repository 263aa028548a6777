/*
 * Shows booking information as tabs. A pager adapter, told by the intent flag whether the user is
 * a lister, fills the ViewPager, and the TabLayout follows its pages. As on the help screen, a
 * CustomTabsHelper is registered from onStart to onStop.
 */
package com.evdara.presentation.booking.extra;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdara.common.utils.browser.CustomTabsHelper;
import com.evdara.presentation.base.BaseActivity;

import es.inmovens.badi.R;

public class BookingInformationActivity extends BaseActivity {

    private static final String EXTRA_USER_LISTER = "BookingInformationActivity.EXTRA_USER_LISTER";


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout_booking_information)
    TabLayout tabLayout;
    @BindView(R.id.viewpager_booking_information)
    ViewPager viewPager;

    private CustomTabsHelper tracker;


    public static Intent createIntent(Context context, Boolean isUserLister) {

        Intent intent = new Intent(context, BookingInformationActivity.class);
        // A null flag is stored as an extra with no value and reads back as false in onCreate.
        intent.putExtra(EXTRA_USER_LISTER, isUserLister);

        return intent;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_booking_information);

        ButterKnife.bind(this);

        tracker = new CustomTabsHelper();

        // The toolbar is never made the support action bar, so its title and back navigation are
        // set on it directly.
        toolbar.setTitle(R.string.title_booking_information);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        BookingInformationPagerAdapter adapter = new BookingInformationPagerAdapter(getSupportFragmentManager(), this);
        adapter.setUserLister(getIntent().getBooleanExtra(EXTRA_USER_LISTER, false));
        viewPager.setAdapter(adapter);

        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    protected void onStart() {
        super.onStart();
        tracker.register(this);
    }

    @Override
    protected void onStop() {
        tracker.unregister(this);
        super.onStop();
    }

}
