/*
 * Shows the room requests the user has sent, loading more pages as the user scrolls, and turns the
 * adapter's row actions into navigation or presenter calls. The presenter is injected in onCreate
 * and attached to this view each time the layout is built. It is asked for requests on every
 * resume and for later pages by the endless-scroll listener. It answers through showRooms,
 * appendRooms, removeRoom and the progress, empty and error callbacks. Most of those callbacks
 * return early when requestsRecyclerView is null, which it is once onDestroyView has unbound the
 * views of this retained fragment.
 */
package com.evdara.presentation.requestedrooms.requestsent;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evdara.common.utils.DialogUtils;
import com.evdara.common.utils.EndlessScrollListener;
import com.evdara.common.utils.MessageUtils;
import com.evdara.data.entity.request.RoomRequest;
import com.evdara.data.entity.room.Room;
import com.evdara.data.entity.room.RoomDetailArgs;
import com.evdara.data.entity.room.Tenant;
import com.evdara.data.entity.user.Participant;
import com.evdara.presentation.base.BaseFragment;
import com.evdara.presentation.main.MainActivity;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RequestSentListFragment extends BaseFragment implements RequestSentContract.RequestSentView {

    private Unbinder unbinder;
    private EndlessScrollListener scrollListener;
    private RequestSentRoomsAdapter adapter;
    /**
     * Holds the rows shown. showRooms replaces it and appendRooms extends it, and appendRooms
     * checks it to decide whether to show the empty state.
     */
    private List<RoomRequest> rooms = new ArrayList<>();

    @BindView(R.id.recycler_view_request_sent_list)
    RecyclerView requestsRecyclerView;
    @BindView(R.id.view_request_sent_list_empty)
    View requestsListEmptyView;
    @BindView(R.id.view_progress)
    View progressView;

    @Inject
    RequestSentPresenter presenter;

    /**
     * Row actions from the adapter: room and tenant taps become navigator calls with argument
     * objects built from the entity, share goes to MessageUtils, and delete is handed to the
     * presenter.
     */
    private RequestSentRoomsAdapter.RoomActionListener adapterListener = new RequestSentRoomsAdapter.RoomActionListener() {
        @Override
        public void openRoomDetail(View photoView, View start, Room room) {
            // Pictures and prices are copied into new ArrayList instances before being handed to
            // RoomDetailArgs.
            RoomDetailArgs roomDetailArgs = RoomDetailArgs.create(
                    room.id(),
                    room.address(),
                    room.title(),
                    room.latitude(),
                    room.longitude(),
                    new ArrayList<>(room.pictures()),
                    new ArrayList<>(room.prices())
            );
            // The adapter supplies the tapped image as photoView and the user-photo border as
            // start; both pass through to the navigator unchanged.
            navigator.navigateToRoomDetail(getActivity(), roomDetailArgs, photoView, start);
        }

        @Override
        public void openUserProfile(View photoView, Tenant tenant) {
            Participant participant = Participant.create(
                    tenant.id(),
                    tenant.name(),
                    tenant.occupation(),
                    tenant.birthDate(),
                    tenant.pictures()
            );
            navigator.navigateToUserProfile(getActivity(), participant, photoView);
        }

        @Override
        public void showMessage(Integer id, String title) {
            MessageUtils.showMessage(getActivity(), id, title);
        }

        @Override
        public void deleteRoom(RoomRequest room) {
            presenter.deleteRequest(room);
        }
    };

    public RequestSentListFragment() {
    }

    public static RequestSentListFragment newInstance() {
        return new RequestSentListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is retained, so the injected presenter and the rooms field survive
        // configuration changes while the view is rebuilt; that is why onCreateView attaches the
        // presenter again each time.
        setRetainInstance(true);
        ((MainActivity) getActivity()).getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_request_sent_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Attaching after ButterKnife.bind means any presenter callback finds the view fields
        // already set.
        presenter.attachView(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.getActivity());
        mLayoutManager.setInitialPrefetchItemCount(2);
        // EndlessScrollListener decides when more rows are needed; each request becomes
        // presenter.loadNextPage with its page number, and showRooms resets the listener when a
        // fresh list arrives.
        this.scrollListener = new EndlessScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                presenter.loadNextPage(page);
            }

            @Override
            public void onScrolledToPage(int page) {

            }
        };
        // A new adapter is built with every view, using the fragment's current context from
        // requireViewContext.
        adapter = new RequestSentRoomsAdapter(requireViewContext());
        adapter.setActionListener(adapterListener);
        requestsRecyclerView.setLayoutManager(mLayoutManager);
        requestsRecyclerView.setAdapter(adapter);
        requestsRecyclerView.addOnScrollListener(this.scrollListener);
        return view;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests are loaded on every resume, not only the first, so coming back from another
        // screen refreshes the list.
        presenter.loadRequests();
    }

    @Override
    public void showRooms(List<RoomRequest> rooms) {
        // The scroll state is reset before the null check, so paging restarts even when no view is
        // bound; the adapter keeps its own copy through setRooms.
        this.rooms = rooms;
        scrollListener.resetState();
        // After onDestroyView the bound fields are null, and returning here keeps the retained
        // fragment from touching a discarded view.
        if (requestsRecyclerView == null) return;
        requestsRecyclerView.setVisibility(View.VISIBLE);
        requestsListEmptyView.setVisibility(View.GONE);
        adapter.setRooms(rooms);
    }

    @Override
    public void appendRooms(List<RoomRequest> rooms) {
        // showRooms never shows the empty state, so an empty list only reaches it here: showRooms
        // with zero rows followed by appendRooms with zero rows leaves this.rooms empty and
        // switches to the empty view.
        this.rooms.addAll(rooms);
        adapter.appendRooms(rooms);
        if(this.rooms.isEmpty()) showEmptyState();
    }

    @Override
    public void showEmptyState() {
        if (requestsRecyclerView == null) return;
        requestsRecyclerView.setVisibility(View.GONE);
        requestsListEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyState() {

    }

    @Override
    public void removeRoom(RoomRequest roomRequest) {
        // The adapter finds the row by equality and animates its removal.
        adapter.removeRoom(roomRequest);
    }

    @Override
    public void showError(String error) {
        if (requestsRecyclerView == null) return;
        // The dialog is titled with the error_warning string and shows the given message; it is
        // skipped when no view is bound.
        DialogUtils.createDialog(requireViewContext(), getString(R.string.error_warning), error).show();
    }

    @Override
    public void hideError() {

    }

    @Override
    public void showProgress() {
        if (requestsRecyclerView == null) return;
        // Progress and list swap visibility; the empty view is left as it is.
        requestsRecyclerView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        if (requestsRecyclerView == null) return;
        requestsRecyclerView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
    }

    @Override
    public Context requireViewContext() {
        // getContext() is null once the fragment is detached; showError reaches this only after
        // checking that the views are still bound.
        return getContext();
    }
}
