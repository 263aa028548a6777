/*
 * Shows the rooms of one RoomStatus as a scrolling list with empty, loading and loading-more
 * states, and serves as the view that MyRoomsByStatusPresenter drives. The presenter is injected
 * in onAttach and the list is built in onCreateView. From then on the presenter switches states,
 * refreshes the adapter and scrolls through the MyRoomsByStatusView methods. On a fresh start the
 * status comes from the arguments; on a restore it comes from the saved bundle, together with the
 * first visible position, which the presenter uses to return the list to where it was.
 */
package com.evdara.presentation.myrooms;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evdara.common.utils.EndlessScrollListener;
import com.evdara.model.RoomStatus;
import com.evdara.presentation.base.BaseFragment;
import com.evdara.presentation.main.MainActivity;

import es.inmovens.badi.R;

public class MyRoomsByStatusFragment extends BaseFragment implements MyRoomsByStatusView {

    /**
     * Keys are prefixed with the simple class name, giving for example
     * "MyRoomsByStatusFragment.EXTRA_STATUS", which keeps them apart from other entries in the
     * same bundle.
     */
    private static final String statusArgKey = MyRoomsByStatusFragment.class.getSimpleName() + ".EXTRA_STATUS";
    private static final String restorePositionKey = MyRoomsByStatusFragment.class.getSimpleName() + ".EXTRA_RESTORE_LIST_POSITION";
    private static final String restoreStatusKey = MyRoomsByStatusFragment.class.getSimpleName() + ".EXTRA_RESTORE_STATUS";

    MyRoomsByStatusPresenter presenter;

    @BindView(R.id.view_empty_state)
    View emptyView;
    @BindView(R.id.text_empty_title)
    TextView emptyStateTitleText;
    @BindView(R.id.text_empty_description)
    TextView emptyStateDescriptionText;
    @BindView(R.id.view_loading_state)
    View loadingView;
    @BindView(R.id.view_loading_more)
    View loadingMoreView;
    @BindView(R.id.recycler_view_my_rooms_by_status)
    RecyclerView myRoomsByStatusRecyclerView;

    private Unbinder unbinder;
    private RoomStatus status;
    private LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    private MyRoomsByStatusAdapter adapter;
    private Bundle savedState;

    private void setUpRecyclerView() {
        // This replaces the layout manager created at field initialisation; scrollToPosition and
        // onSaveInstanceState use this attached one. status must be set before this call because
        // the adapter captures it.
        layoutManager = new LinearLayoutManager(getContext());
        myRoomsByStatusRecyclerView.setLayoutManager(layoutManager);
        adapter = new MyRoomsByStatusAdapter(presenter, status);
        myRoomsByStatusRecyclerView.setAdapter(adapter);
        myRoomsByStatusRecyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {

            @Override
            public void onPageChanged(int page) { }

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The page number and item count are ignored. Each load-more trigger asks the
                // presenter to refresh the same status.
                presenter.refreshStatus(status);
            }
        });
    }

    public static MyRoomsByStatusFragment newInstance(RoomStatus status) {
        MyRoomsByStatusFragment fragment = new MyRoomsByStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(statusArgKey, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showEmptyState(String title, String description) {
        // Only sets the texts. The empty view's visibility is changed separately, by showEmptyView
        // and hideEmptyView.
        emptyStateTitleText.setText(title);
        emptyStateDescriptionText.setText(description);
    }

    @Override
    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean isReady() {
        return isAdded() && ! isRemoving();
    }

    @Override
    public void hideLoadingMore() {
        loadingMoreView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoadingView() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void saveRestoreState(RoomStatus status, int position) {
        // Writes into the bundle captured by onSaveInstanceState, so it works only during that
        // call; savedState is null before the first save.
        savedState.putSerializable(restoreStatusKey, status);
        savedState.putInt(restorePositionKey, position);
        super.onSaveInstanceState(savedState);
    }

    @Override
    public void showLoadingMore() {
        loadingMoreView.setVisibility(View.VISIBLE);
    }

    /**
     * Injection must set presenter before onCreateView uses it, and the cast requires the host
     * activity to be MainActivity.
     */
    @Override
    public void onAttach(Context context) {
        ((MainActivity) getActivity()).getMyRoomsComponent().inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_rooms_by_status, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (savedInstanceState == null) {
            status = (RoomStatus) getArguments().getSerializable(statusArgKey);
            setUpRecyclerView();
            presenter.onStatusViewCreated(status, this);
        } else {
            status = (RoomStatus) savedInstanceState.getSerializable(restoreStatusKey);
            // If no position was saved, it defaults to 0, the top of the list.
            int restorePosition = savedInstanceState.getInt(restorePositionKey, 0);
            setUpRecyclerView();
            presenter.onStatusViewRestored(status, this, restorePosition);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // After unbind every @BindView field is null, so any view callback after this point would
        // fail.
        unbinder.unbind();
        super.onDestroyView();
    }

    // The presenter calls back saveRestoreState, which fills the bundle and calls super.
    @Override
    public void onSaveInstanceState(Bundle outState) {
        savedState = outState;
        // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no row is laid
        // out, and that value goes to the presenter unchanged.
        presenter.requestItem(this, status, layoutManager.findFirstVisibleItemPosition());
    }

    @Override
    public void showLoadingView() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void scrollToPosition(int position) {
        layoutManager.scrollToPosition(position);
    }
}
