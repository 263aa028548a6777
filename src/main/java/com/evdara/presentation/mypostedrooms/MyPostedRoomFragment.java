/*
 * Screen for one posted room: a toolbar titled with the room and two tabs in a ViewPager.
 * newInstance puts the room and a back-navigation flag into the arguments. onCreateView reads
 * them, binds the views, builds MyPostedRoomPagerAdapter and links the tabs to the pager. The
 * selected page is stored in a static field, restored in onResume and reported to Analytics. Back
 * either finishes the activity or pops the parent's child back stack. Activity results are
 * forwarded to the child fragments.
 */
package com.evdara.presentation.mypostedrooms;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evdara.common.analytics.Analytics;
import com.evdara.data.entity.room.PostedRoom;
import com.evdara.presentation.base.BaseFragment;

import es.inmovens.badi.R;

public class MyPostedRoomFragment extends BaseFragment {

    private static final String ARG_ROOM_DETAIL = "ARG_ROOM_DETAIL";
    private static final String ARG_ALLOW_GOING_BACK = "ARG_ALLOW_GOING_BACK";

    /**
     * Static, so every instance of this screen shares it. A newly created screen therefore opens
     * on whichever tab the previous one left selected.
     */
    private static int currentPage = 0;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tab_layout_my_posted_room)
    TabLayout tabLayout;

    @BindView(R.id.viewpager_my_posted_room)
    ViewPager myPostedRoomViewPager;

    private Unbinder unbinder;
    private PostedRoom room;
    private boolean allowGoingBack;
    private MyPostedRoomPagerAdapter pagerAdapter;

    public static MyPostedRoomFragment newInstance(PostedRoom room, boolean allowGoingBack) {

        MyPostedRoomFragment fragment = new MyPostedRoomFragment();

        Bundle args = new Bundle();
        args.putParcelable(ARG_ROOM_DETAIL, room);
        args.putBoolean(ARG_ALLOW_GOING_BACK, allowGoingBack);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_my_posted_room, container, false);
        unbinder = ButterKnife.bind(this, root);
        // getArguments() is only set when the fragment is built through newInstance; any other way
        // of creating it fails here with a null pointer.
        room = getArguments().getParcelable(ARG_ROOM_DETAIL);
        allowGoingBack = getArguments().getBoolean(ARG_ALLOW_GOING_BACK);
        // setupToolbar reads room and allowGoingBack, so it must run after both values are read
        // above.
        setupToolbar();
        pagerAdapter = new MyPostedRoomPagerAdapter(getChildFragmentManager(), getActivity(), room, allowGoingBack);
        myPostedRoomViewPager.setAdapter(pagerAdapter);

        myPostedRoomViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPage = position;
                // Only positions 0 and 1 send a screen event; any other position is recorded in
                // currentPage but not tracked.
                if (position == 0) {
                    Analytics.getInstance().trackScreen(getString(R.string.ga_screen_room_requests));
                } else if (position == 1) {
                    Analytics.getInstance().trackScreen(getString(R.string.ga_screen_room_recommendations));
                }
            }
        });
        tabLayout.setupWithViewPager(myPostedRoomViewPager);


        return root;
    }

    private void setupToolbar() {
        // When going back is not allowed, the navigation icon is removed. The click listener below
        // is still set, but there is nothing visible to tap.
        if (!allowGoingBack) {
            toolbar.setNavigationIcon(null);
        }
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        toolbar.setTitle(room.getTitle());
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    protected boolean onBackPressed() {
        if (!allowGoingBack) {
            getActivity().finish();
        } else {
            // This branch needs a parent fragment; with allowGoingBack true and no parent,
            // getParentFragment() returns null and this line throws.
            getParentFragment().getChildFragmentManager().popBackStack();
        }

        // Returns true in both cases, marking the back press as handled.
        return true;
    }

    /**
     * Page 0 updates the first tab; any other page value updates the second. For example, (0, 3)
     * puts 3 into the first tab's badge text, and (1, 0) resets the second tab to its plain label.
     */
    public void updateTabBadges(int page, int number) {
        if (page == 0) {
            if (number > 0) {
                tabLayout.getTabAt(0).setText(getString(R.string.user_requests_badge_tab_text, number));
            } else {
                tabLayout.getTabAt(0).setText(R.string.user_requests_tab_text);
            }
        } else {
            if (number > 0) {
                tabLayout.getTabAt(1).setText(getString(R.string.user_recommendations_badge_tab_text, number));
            } else {
                tabLayout.getTabAt(1).setText(R.string.user_recommendations_tab_text);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the shared static page every time the screen resumes, including after returning
        // from another activity.
        myPostedRoomViewPager.setCurrentItem(currentPage);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getChildFragmentManager().getFragments() != null) {
            // Each child fragment receives the result, so a tab that started an activity can
            // handle what comes back.
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
