/*
 * Hosts the my-rooms screen: a tab layout over a view pager, inside a swipe-to-refresh container,
 * with the injected presenter driving it through the view interface. The presenter is attached in
 * onViewCreated and detached in onDestroy, and calls back here to build the pager, scroll to a
 * page, show child sheets, dialogs and warnings, and open other screens. Swipe refresh is turned
 * off while a page drag is in progress and turned back on after the pager settles or a page is
 * selected. Room actions reported by child sheets arrive through RoomStateListener and go on to
 * the presenter.
 */
package com.evdara.presentation.myrooms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evdara.common.utils.DialogHelper;
import com.evdara.core.fragment.StatusBarExtensionsKt;
import com.evdara.model.RoomStatus;
import com.evdara.model.Room;
import com.evdara.model.SearchPreferences;
import com.evdara.presentation.base.BaseFragment;
import com.evdara.presentation.main.MainActivity;
import com.evdara.presentation.roomdetail.RoomDetailActivity;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import es.inmovens.badi.R;

public class MyRoomsFragment extends BaseFragment implements MyRoomsView, RoomStateListener {

    @Inject
    MyRoomsByStatusPresenter presenter;

    @BindView(R.id.view_progress_my_rooms)
    View progressView;
    @BindView(R.id.tab_layout_my_rooms)
    TabLayout myRoomsTabLayout;
    @BindView(R.id.viewpager_my_rooms)
    ViewPager myRoomsViewPager;
    @BindView(R.id.layout_swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    private Unbinder unbinder;

    /**
     * Last child sheets shown, kept so that a second request while one is still visible does not
     * stack a duplicate.
     */
    private MyRoomActionsFragment actionsFragment;
    private MyRoomRentalFragment rentalFragment;

    /**
     * Refresh is allowed only while the pager is idle: dragging or settling disables the swipe
     * layout, and returning to idle enables it again. Selecting a page tells the presenter the new
     * index and posts a re-enable 100 ms later.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {
            setRefreshEnabledDelayed(state == ViewPager.SCROLL_STATE_IDLE);
        }

        @Override
        public void onPageSelected(int position) {
            presenter.onPageSelected(position);
            enableRefreshDelayed();
        }
    };

    private MyRoomsPagerAdapter pagerAdapter;

    public static MyRoomsFragment newInstance() {
        return new MyRoomsFragment();
    }

    private void requestRefresh() {
        presenter.refresh();
    }

    private void setCurrentPage(int position) {
        if (myRoomsViewPager != null)
            myRoomsViewPager.setCurrentItem(position);
    }

    /**
     * Enabling also stops any running spinner, so a refresh left showing when a drag began does
     * not keep spinning after the pager settles.
     */
    private void setRefreshEnabled(boolean isEnabled) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(isEnabled);
            if (isEnabled) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void scheduleRefresh() {
        enableRefreshDelayed();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    /**
     * The listener is removed before it is added, so repeated setupPager calls leave a single
     * registration; otherwise each call would add one more, and every page selection would reach
     * the presenter once per call.
     */
    @Override
    public void setupPager() {
        pagerAdapter = new MyRoomsPagerAdapter(getChildFragmentManager(), presenter);
        myRoomsViewPager.setAdapter(pagerAdapter);
        myRoomsTabLayout.setupWithViewPager(myRoomsViewPager);
        myRoomsViewPager.removeOnPageChangeListener(pageChangeListener);
        myRoomsViewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void showRentalFragment(Room room) {
        // A new sheet is built only when none exists or the previous one is no longer visible;
        // while one is showing, the call is ignored even if the room differs.
        if (rentalFragment == null || !rentalFragment.isVisible()) {
            rentalFragment = MyRoomRentalFragment.newInstance(room);
            rentalFragment.showIfHidden(getChildFragmentManager());
        }
    }

    @Override
    public void showActionsFragment(Room room) {
        if (actionsFragment == null || !actionsFragment.isVisible()) {
            actionsFragment = MyRoomActionsFragment.newInstance(room);
            actionsFragment.showIfHidden(getChildFragmentManager());
        }
    }

    @Override
    public void openRoom(SearchPreferences searchPreferences) {
        super.presenter.openUserDetailFromActivity(getActivity(), searchPreferences);
    }

    @Override
    public void openChat(Room room) {
        super.presenter.openMyRoomRentedTo(this, room.getId());
    }

    /**
     * The switch runs 100 ms later on the pager's message queue, and setCurrentPage checks the
     * pager again because the view may have been unbound by then.
     */
    @Override
    public void scrollToPage(int position) {
        if (myRoomsViewPager != null)
            myRoomsViewPager.postDelayed(() -> setCurrentPage(position), 100);
    }

    /**
     * The presenter checks this before touching the view; it is false before the fragment is added
     * and while it is being removed.
     */
    @Override
    public boolean isReady() {
        return isAdded() && !isRemoving();
    }

    @Override
    public void onRoomStateChanged(RoomActionMvp action) {
        presenter.onRoomAction(action);
    }

    @Override
    public void refreshPager() {
        if (pagerAdapter != null)
            pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Missing intent data counts as neither modified nor deleted. RESULT_OK is passed as its own
     * argument so the presenter can compare resultCode against it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        boolean roomModified = false;
        boolean roomDeleted = false;
        if (data != null) {
            roomModified = data.getBooleanExtra("extra_was_room_modified", false);
            roomDeleted = data.getBooleanExtra(RoomDetailActivity.extraRoomDeleted, false);
        }

        presenter.handleActivityResult(requestCode, resultCode, Activity.RESULT_OK, roomModified, roomDeleted);
    }

    /**
     * Injection runs before super.onAttach, so presenter is set before any later lifecycle
     * callback uses it; the cast throws ClassCastException if the host activity is not a
     * MainActivity.
     */
    @Override
    public void onAttach(Context context) {
        ((MainActivity) getActivity()).getMyRoomsComponent().inject(this);
        super.onAttach(context);
    }

    @OnClick(R.id.button_create_room)
    void onCreateRoomButtonClick() {
        presenter.onCreateListingClick();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_rooms, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    /**
     * The presenter stays attached until here, while views are unbound earlier in onDestroyView;
     * the null checks in the view helpers cover calls that arrive in between.
     */
    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarExtensionsKt.setStatusBarSurface(getActivity());
        presenter.onResume();
    }

    /**
     * A pull on the swipe layout asks the presenter to refresh; the spinner keeps running until
     * scheduleRefresh or a page selection posts enableRefresh.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attach(this);
        swipeRefreshLayout.setColorSchemeResources(
                R.color.green,
                R.color.blue_booking,
                R.color.blue,
                R.color.purple,
                R.color.red);
        swipeRefreshLayout.setOnRefreshListener(this::requestRefresh);
    }

    /**
     * Both the post and the delayed enableRefresh check for an unbound layout, since the view can
     * be destroyed during the 100 ms wait.
     */
    private void enableRefreshDelayed() {
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.postDelayed(this::enableRefresh, 100);
    }

    private void enableRefresh() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void onRoomEvent(RoomStatus event) {
        presenter.selectStatus(event);
    }

    /**
     * Posts without delay, so the change runs after the current scroll callback has returned.
     */
    private void setRefreshEnabledDelayed(boolean isEnabled) {
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.post(() -> setRefreshEnabled(isEnabled));
    }

    @Override
    public void showWarning(String warning) {
        DialogHelper.showOkDialog(getViewContext(), getString(R.string.error_warning), warning)
                .show();
    }

    @Override
    public void openRoomDetail(Room room) {
        super.presenter.openRoomDetail(this, room);
    }

    @Override
    public void showSwitchTip() {
        DialogHelper.showTipDialog(getActivity(), R.layout.dialog_tip_switch_my_rooms);
    }

    // BaseView: each page shows its own loading and empty state, so the pager has none.
    @Override
    public void showLoading() {
    }

    @Override
    public void onRequestStarted() {
    }

    /**
     * Errors reuse the warning dialog, titled with the error_warning string.
     */
    @Override
    public void showError(String message) {
        showWarning(message);
    }

    @Override
    public void showEmptyState() {
    }
}
