/*
 * Displays a list of posted rooms that the presenter supplies, with a "list a room" button that
 * hides when the list scrolls down and returns when it scrolls up, and an empty state when there
 * are no rooms. The fragment instance is retained, so injection happens only once. The view is
 * rebuilt and re-bound on each onCreateView, and the presenter is re-attached there too. Every
 * onStart asks the presenter to load rooms. The presenter then drives the screen through the View
 * callbacks: loading, rooms, empty state or error. Tapping a row opens the room detail, and its
 * share action shares by room id.
 */
package com.evdara.presentation.myrooms;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evdara.common.analytics.Analytics;
import com.evdara.common.utils.DialogUtils;
import com.evdara.common.utils.MessageUtils;
import com.evdara.data.model.room.PostedRoom;
import com.evdara.data.model.room.RoomDetailArgs;
import com.evdara.data.repository.preferences.PreferencesRepository;
import com.evdara.presentation.base.BaseFragment;
import com.evdara.presentation.main.MainActivity;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyRoomsListFragment extends BaseFragment implements MyRoomsListContract.View {

    /**
     * Created in onCreateView and released in onDestroyView, so the bound view fields are only
     * usable between those two calls.
     */
    private Unbinder unbinder;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.recycler_view_my_rooms) RecyclerView myRoomsRecyclerView;
    @BindView(R.id.view_progress) View progressView;
    @BindView(R.id.my_rooms_list_empty_state) View emptyView;
    @BindView(R.id.button_my_rooms_list_room) Button listRoomButton;

    /**
     * Used only by showSwitchTip, to remember across launches that the tip dialog was already
     * shown.
     */
    @Inject PreferencesRepository repository;

    @Inject MyRoomsListPresenter presenter;

    /**
     * A new adapter is built on every onCreateView, so rows from an older view hierarchy are not
     * reused.
     */
    private MyRoomsListAdapter adapter;

    public static MyRoomsListFragment newInstance() {
        return new MyRoomsListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps the injected presenter and repository when the activity is
        // recreated; onCreate then runs once, so injection is not repeated. The cast means the
        // host activity must be a MainActivity, or a ClassCastException is thrown.
        setRetainInstance(true);
        ((MainActivity) getActivity()).getMyRoomsComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_rooms_list, container, false);
        // Must run before any @BindView field is touched; setToolbarTitle and the RecyclerView
        // setup below depend on it.
        unbinder = ButterKnife.bind(this, rootView);
        // Attached here so the view already exists when onStart triggers presenter.loadRooms.
        presenter.attachView(this);

        setToolbarTitle();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Hints the layout manager to prefetch three items ahead.
        linearLayoutManager.setInitialPrefetchItemCount(3);
        adapter = new MyRoomsListAdapter(getViewContext());
        // Without this, row and share taps from the adapter would reach no handler.
        adapter.setRoomActionListener(adapterListener);

        myRoomsRecyclerView.setLayoutManager(linearLayoutManager);
        myRoomsRecyclerView.setAdapter(adapter);
        myRoomsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A positive dy means the content moved up because the user scrolled down. The
                // isShown checks stop the animation from replaying on every scroll event: in a
                // fling, many onScrolled calls with dy > 0 arrive, and only the first one finds
                // the button shown and hides it.
                if (dy > 0 && listRoomButton.isShown()) {
                    // Scrolling down, hiding it.
                    listRoomButton.startAnimation(AnimationUtils.loadAnimation(getViewContext(), R.anim.scale_down));
                    listRoomButton.setVisibility(View.GONE);
                } else if (dy < 0 && !listRoomButton.isShown()) {
                    // Scrolling up, showing it.
                    listRoomButton.startAnimation(AnimationUtils.loadAnimation(getViewContext(), R.anim.scale_up));
                    listRoomButton.setVisibility(View.VISIBLE);
                }
            }
        });

        return rootView;
    }

    private void setToolbarTitle() {
        toolbar.setTitle(getString(R.string.my_room_list_title));
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super clears the bound view fields and click listeners, so the retained
        // fragment does not keep the destroyed view hierarchy.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override public void onDestroy() {
        // Detaching happens only when the retained fragment is finally destroyed, not on each view
        // teardown.
        presenter.detachView();
        super.onDestroy();
    }

    @Override public void onStart() {
        super.onStart();
        // Runs on every start, including a return from the room detail or list-room screens, so
        // the list reflects the latest data.
        presenter.loadRooms();
    }

    /**
     * Handles the floating button over the list: it tracks the click event and the token event,
     * then opens the list-room flow.
     */
    @OnClick(R.id.button_my_rooms_list_room) void onListRoomButtonClick() {
        // Analytics events.
        Analytics.trackEvent(getString(R.string.mp_event_list_a_room_click));
        Analytics.trackEventToken("b0g0jk");
        navigator.navigateToListRoom(getContext());
    }

    /**
     * Bound to a second button that has no field. It sends the same two analytics events as the
     * floating button and opens the same list-room flow.
     */
    @OnClick(R.id.button_navigate_list_room) void onEmptyListRoomButtonClick() {
        // Analytics events.
        Analytics.trackEvent(getString(R.string.mp_event_list_a_room_click));
        Analytics.trackEventToken("b0g0jk");
        navigator.navigateToListRoom(getContext());
    }

    /**
     * Shows the tip dialog at most once. The flag is saved straight after the dialog is shown,
     * whether or not the user reads it.
     */
    public void showSwitchTip() {
        if (!repository.isMyRoomsTipShown()) {
            DialogUtils.showTipDialog(getActivity(), R.layout.dialog_tip_switch_my_rooms);
            repository.setMyRoomsTipShown(true);
        }
    }

    @Override
    public void showRooms(List<PostedRoom> rooms) {
        // Only replaces the adapter's rows; which of the list or the empty state is visible is set
        // separately by showRoomsList and showEmptyState.
        adapter.setRooms(rooms);
    }

    @Override
    public void showEmptyState() {
        // The empty state hides the floating button too, because the empty view brings its own
        // button.
        myRoomsRecyclerView.setVisibility(View.GONE);
        listRoomButton.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRoomsList() {
        emptyView.setVisibility(View.GONE);
        myRoomsRecyclerView.setVisibility(View.VISIBLE);
        // Brings the floating button back even if the scroll listener had hidden it.
        listRoomButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        myRoomsRecyclerView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // This always makes the list visible, so an empty state shown before this call would end
        // up drawn with the list; showEmptyState has to come after hideLoading.
        myRoomsRecyclerView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void showConnectionError() {
    }

    @Override
    public void hideConnectionError() {
    }

    @Override
    public void showError(String message) {
        DialogUtils.createMessageDialog(getViewContext(), getString(R.string.error_warning), message).show();
    }

    @Override public Context getViewContext() {
        // Returns null while the fragment is not attached to an activity.
        return getContext();
    }

    private MyRoomsListAdapter.RoomActionListener adapterListener =
            new MyRoomsListAdapter.RoomActionListener() {
                // Builds the detail arguments from the tapped room, copying its pictures and
                // amenities into new ArrayLists. It then passes the arguments and the tapped row's
                // image view to the navigator.
                @Override
                public void onRoomClick(PostedRoom room, View roomImageView) {
                    // Navigate to room detail.
                    RoomDetailArgs roomDetailArgs = RoomDetailArgs
                            .create(room.id(), room.title(), room.coverPicture(), room.isPublished(), room.isOwner(), new ArrayList<>(room.pictures()), new ArrayList<>(room.amenities()));
                    navigator.navigateToRoomDetail(getActivity(), roomDetailArgs, roomImageView);
                }

                @Override
                public void onShareClick(Integer roomId) {
                    // Sharing needs only the room id.
                    MessageUtils.shareRoom(getActivity(), roomId);
                }
            };

}
