/*
 * Hosts a tabbed pager under a titled toolbar and reports page 0 as the requests screen and page 1
 * as the invitations screen. onCreateView binds the views, builds a fresh pager adapter on the
 * child fragment manager, records each selected page and links the tabs to the pager. Resume work
 * runs only while the user-visible hint is true: it tells the adapter its parent resumed, then
 * jumps to page 1 when the host activity's intent carries the invitation push type. Child pages
 * call updateTabBadge to relabel tab 1 and receive every activity result this fragment gets.
 */
package com.evdara.presentation.requestedrooms;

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
import com.evdara.presentation.base.BaseFragment;

import es.inmovens.badi.R;

public class RequestedRoomsFragment extends BaseFragment {

    /**
     * Rebuilt in every onCreateView on the current child fragment manager, because the instance is
     * retained while its views are recreated.
     */
    private RequestedRoomsPagerAdapter pagerAdapter;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView; it is replaced each time the
     * view is recreated.
     */
    private Unbinder unbinder;

    /**
     * Per instance, and it outlives view recreation because the instance is retained. It holds
     * the last position passed to the page listener, starting at 0.
     */
    private int currentPage=0;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tab_layout_requested_rooms) TabLayout tabLayout;
    @BindView(R.id.viewpager_requested_rooms) ViewPager viewPager;

    public static RequestedRoomsFragment newInstance() {
        return new RequestedRoomsFragment();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps currentPage and the fields across configuration changes,
        // but the views still go away, so everything view-bound is rebuilt in onCreateView.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_requested_rooms, container, false);
        unbinder = ButterKnife.bind(this, fragmentView);

        setupToolbar();
        pagerAdapter = new RequestedRoomsPagerAdapter(getChildFragmentManager(), getActivity());
        viewPager.setAdapter(pagerAdapter);
        // Stores every selected position, but only positions 0 and 1 send a screen view. Any other
        // position only updates currentPage.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                super.onPageSelected(position);
                currentPage=position;
                if (position == 1) {
                    Analytics.getInstance().trackScreen(getString(R.string.ga_screen_invitations));
                } else if (position == 0) {
                    Analytics.getInstance().trackScreen(getString(R.string.ga_screen_requests));
                }
            }


        });
        // Called after setAdapter so the tabs mirror the adapter's pages. updateTabBadge depends
        // on this, because getTabAt(1) must exist.
        tabLayout.setupWithViewPager(viewPager);

        return fragmentView;
    }

    @Override public void onDestroyView() {
        // Clears the bound view fields before the hierarchy is dropped. A second unbind on the
        // same Unbinder throws IllegalStateException.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Rerun the resume logic when the page becomes visible while already resumed
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override public void onResume() {
        super.onResume();
        // While the hint is false, resume work is skipped. setUserVisibleHint calls onResume again
        // once the fragment becomes visible while resumed.
        if (getUserVisibleHint()) {
            pagerAdapter.onParentResumed();
            openInvitationsIfPushed();
        }
    }

    private void setupToolbar() {
        toolbar.setTitle(getString(R.string.title_requests));
    }

    /**
     * Only tab 1 is handled, and other tab values are ignored. For example, count 3 sets the badge
     * string formatted with 3, while 0 or a negative count restores the plain label.
     */
    public void updateTabBadge(int tab, int count) {
        if (tab == 1) {
            if (count > 0) {
                tabLayout.getTabAt(1).setText(getString(R.string.requests_received_badge_tab_text, count));
            } else {
                tabLayout.getTabAt(1).setText(R.string.requests_received_tab_text);
            }
        }
    }

    private void openInvitationsIfPushed() {
        // hasExtra is checked first, so an intent without the extra is skipped. The intent is not
        // altered, so every visible resume with the same intent selects page 1 again.
        if (getActivity().getIntent().hasExtra("MessagingService.EXTRA_MESSAGE_TYPE")
                && getActivity().getIntent().getStringExtra("MessagingService.EXTRA_MESSAGE_TYPE")
                .equals("push_user_invitation")) {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forward activity results to the child fragments
        if (getChildFragmentManager().getFragments() != null) {
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
    /**
     * Returns this instance's value.
     */
    public int getCurrentPage(){return currentPage;}

}
