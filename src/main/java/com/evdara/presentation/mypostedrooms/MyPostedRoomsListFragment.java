/*
 * Shows the rooms the user has posted as a list or an empty state, driven by a presenter through
 * the view contract methods. The fragment is retained and injected from its MainActivity in
 * onCreate. It attaches itself to the presenter when its view is built, starts the presenter on
 * every onStart, and detaches only in onDestroy. A tapped row goes through the adapter listener to
 * the presenter, which can answer with showRoom. That puts a room fragment into this fragment's
 * child manager and back stack, and popFragment removes it again.
 */
package com.evdara.presentation.mypostedrooms;

import androidx.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evdara.common.utils.DialogUtils;
import com.evdara.data.entity.room.PostedRoom;
import com.evdara.data.repository.local.PreferencesRepository;
import com.evdara.presentation.base.BaseFragment;
import com.evdara.presentation.main.MainActivity;

import es.inmovens.badi.R;

import java.util.List;

import javax.inject.Inject;

/**
 * This fragment shows a list of hosted rooms
 */
public class MyPostedRoomsListFragment extends BaseFragment implements MyPostedRoomsContract.MyPostedRoomsView {

    @BindView(R.id.toolbar_content)
    Toolbar toolbarContent;
    @BindView(R.id.toolbar_empty)
    Toolbar toolbarEmpty;

    @BindView(R.id.recycler_view_my_posted_rooms)
    RecyclerView myPostedRoomsRecyclerView;
    @BindView(R.id.view_progress)
    View progressView;
    @BindView(R.id.my_posted_room_list)
    View contentView;
    @BindView(R.id.my_posted_room_list_empty_state)
    View emptyView;

    private Unbinder unbinder;

    @Inject
    MyPostedRoomsPresenter presenter;
    @Inject
    PreferencesRepository preferencesRepository;

    /**
     * Passes a tapped row straight to the presenter; the fragment decides nothing here and waits
     * for showRoom or another view call.
     */
    private MyPostedRoomsListAdapter.RoomSelectListener roomSelectListener =
            new MyPostedRoomsListAdapter.RoomSelectListener() {
                @Override
                public void onRoomSelected(PostedRoom room) {
                    presenter.onRoomSelected(room);
                }
            };

    public static MyPostedRoomsListFragment newInstance() {
        return new MyPostedRoomsListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so the injected presenter outlives a
        // recreated activity; the cast below requires the host to be MainActivity.
        setRetainInstance(true);

        ((MainActivity) getActivity()).getMyPostedRoomsComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_posted_rooms_list, container, false);
        // The returned unbinder is released in onDestroyView, after which the bound fields are
        // null until the next view is built.
        unbinder = ButterKnife.bind(this, view);

        // Attached after binding so any view call the presenter makes already finds the views; the
        // matching detach is in onDestroy, not onDestroyView.
        presenter.attachView(this);

        return view;
    }

    private void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(getString(R.string.my_posted_room_list_title));
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to this screen asks the presenter again.
        presenter.start();
    }

    public void showFirstTimeDialog() {
        // The flag is stored right after the dialog is shown, so the dialog appears at most once
        // while the preference keeps its value.
        if (!preferencesRepository.isFirstTimeDialogShown()) {
            DialogUtils.showFirstTimeDialog(getActivity());
            preferencesRepository.setFirstTimeDialogShown(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to each non-null child fragment so the room screen held in the child
        // manager sees it too.
        if (getChildFragmentManager().getFragments() != null) for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void showRooms(List<PostedRoom> rooms) {
        setupToolbar(toolbarContent);

        // Each call builds a new adapter and layout manager, replacing whatever list was shown;
        // visibility is left to showContent and showEmptyState.
        MyPostedRoomsListAdapter adapter = new MyPostedRoomsListAdapter(getViewContext());
        adapter.setListener(roomSelectListener);
        adapter.setRooms(rooms);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Asks for 3 items to be prefetched when this list is laid out inside another scrolling
        // list.
        layoutManager.setInitialPrefetchItemCount(3);
        myPostedRoomsRecyclerView.setLayoutManager(layoutManager);
        myPostedRoomsRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showEmptyState() {
        // The empty layout has its own toolbar, so the title goes on that one rather than the list
        // toolbar.
        setupToolbar(toolbarEmpty);
        contentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        emptyView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void popFragment() {
        // Back stack changes are skipped unless the fragment is resumed, since a commit or pop
        // after its state is saved throws an IllegalStateException.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) &&
                getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack();
        }
    }

    @Override
    public void showRoom(PostedRoom room, boolean goBackWithBackPressed) {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            Fragment roomFragment = MyPostedRoomFragment.newInstance(room, goBackWithBackPressed);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // Replaces the list container and records the step under the fragment's class name, so
            // popFragment or back returns to the list.
            transaction.replace(R.id.fragment_my_posted_rooms_list,
                    roomFragment, roomFragment.getClass().getSimpleName());
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            transaction.addToBackStack(roomFragment.getClass().getSimpleName());
            transaction.commit();
        }
    }

    @Override
    public void showProgress() {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingStarted() {
        // Not used
    }

    @Override
    public void onLoadingFinished() {
        // Not used
    }

    @Override
    public void showError(String errorMessage) {
        DialogUtils.createDialog(getViewContext(), getString(R.string.error_warning), errorMessage).show();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }
}
