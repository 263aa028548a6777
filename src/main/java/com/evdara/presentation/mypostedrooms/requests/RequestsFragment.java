/*
 * Shows the pending requests for one posted room as a stack of swipeable cards, where a right exit
 * accepts a request and a left exit rejects it through the injected RequestsPresenter; the accept
 * and reject buttons drive the same exits. The presenter is injected in onCreate, the views are
 * bound and the stack is set up in onCreateView, and page 1 is loaded on every onResume using the
 * room read from the arguments. The presenter answers through the RequestsView methods, which fill
 * the adapter, switch between the loading, empty and content views, and keep the request count on
 * the parent MyPostedRoomFragment's badges. Because the instance is retained while its view is
 * rebuilt, each presenter call first reattaches the view if it is detached.
 */
package com.evdara.presentation.mypostedrooms.requests;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evdara.common.utils.DialogUtils;
import com.evdara.data.entity.chat.AcceptedInvitation;
import com.evdara.data.entity.request.Request;
import com.evdara.data.entity.room.PostedRoom;
import com.evdara.data.entity.user.Participant;
import com.evdara.presentation.base.BaseFragment;
import com.evdara.presentation.main.MainActivity;
import com.evdara.presentation.mypostedrooms.MyPostedRoomFragment;
import com.lorentzos.flingswipe.SwipeFlingAdapterView;

import com.evdara.common.utils.Logger;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.List;

public class RequestsFragment extends BaseFragment implements RequestsContract.RequestsView {

    @BindView(R.id.content_requests) View contentView;
    @BindView(R.id.view_requests_empty) View emptyView;
    @BindView(R.id.view_progress) View progressView;
    @BindView(R.id.swipe_requests_view) SwipeFlingAdapterView swipeView;

    /**
     * This field is not created here; the activity component's inject call in onCreate fills it.
     */
    RequestsPresenter presenter;

    private PostedRoom roomDetail;
    /**
     * When false, pressing back also pops the parent fragment's child back stack.
     */
    private boolean allowGoingBack;

    /**
     * This is the badge count: the presenter sets it, and it then drops by one for each accepted
     * or rejected card, so a count of 3 becomes 2 after one swipe.
     */
    private Integer requestCount = 0;

    private Unbinder unbinder;

    private RequestsAdapter adapter;

    private MyPostedRoomFragment postedRoomFragment;

    /**
     * The argument keys are read back in initialize, so they must be identical in both places.
     */
    public static RequestsFragment newInstance(PostedRoom roomDetail, boolean allowGoingBack) {
        RequestsFragment fragment = new RequestsFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("ARG_ROOM_DETAIL", roomDetail);
        arguments.putBoolean("ARG_ALLOW_GOING_BACK", allowGoingBack);
        fragment.setArguments(arguments);
        return fragment;
    }

    /*
     * Lifecycle
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // retain this fragment
        setRetainInstance(true);

        MainActivity activity = (MainActivity) getActivity();
        activity.getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_requests, container, false);
        // The views must be bound before initialize runs, because setupSwipeView uses swipeView.
        unbinder = ButterKnife.bind(this, view);
        presenter.attachView(this);

        initialize();
        return view;
    }

    private void initialize() {
        setupSwipeView();
        roomDetail = getArguments().getParcelable("ARG_ROOM_DETAIL");
        allowGoingBack = getArguments().getBoolean("ARG_ALLOW_GOING_BACK");
        postedRoomFragment = (MyPostedRoomFragment) getParentFragment();
    }

    @Override
    public void onResume() {
        super.onResume();

        // onDestroyView detaches the presenter, so a view rebuilt under the retained instance is
        // reattached here; the reload then replaces whatever stack was showing.
        if (!presenter.isViewAttached()) {
            presenter.attachView(this);
        }
        presenter.loadRequests(roomDetail.getId(), 1);
    }

    @Override
    public void onDestroyView() {
        // After unbind the bound views are null, which is why the click handlers check swipeView
        // before using it.
        unbinder.unbind();
        presenter.detachView();
        super.onDestroyView();
    }

    /*
     * base
     */

    @Override
    protected boolean onBackPressed() {
        // When going back is not allowed, the parent's child stack is popped as well, and the base
        // class result is still returned.
        if (!allowGoingBack) {
            getParentFragment().getChildFragmentManager().popBackStack();
        }
        return super.onBackPressed();
    }

    @OnClick(R.id.request_accept_button)
    public void onAcceptClick() {
        // selectRight sends the top card out to the right, which reaches onRightCardExit and then
        // acceptRequest, the same path as a swipe.
        if (swipeView != null) swipeView.getTopCardListener().selectRight();
    }

    @OnClick(R.id.request_reject_button)
    public void onRejectClick() {
        if (swipeView != null) swipeView.getTopCardListener().selectLeft();
    }

    /*
     * private methods
     */
    private void setupSwipeView() {
        // The adapter starts empty, and showRequests fills it once the presenter has loaded page
        // 1; it is rebuilt on each onCreateView, so it always belongs to the current swipeView.
        adapter = new RequestsAdapter(getViewContext(), new ArrayList<Request>());
        swipeView.setAdapter(adapter);
        
        swipeView.setFlingListener(new SwipeFlingAdapterView.onFlingListener() {
            @Override
            public void removeFirstObjectInAdapter() {
                if (!adapter.isEmpty()) {
                    adapter.removeItem(0);
                    adapter.notifyDataSetChanged();
                } else {
                    showEmpty();
                }
            }

            @Override
            public void onLeftCardExit(Object dataObject) {
                // The presenter can be detached while the retained instance outlives its view, so
                // it is reattached before the request id is sent.
                if (!presenter.isViewAttached()) {
                    presenter.attachView(RequestsFragment.this);
                }
                presenter.rejectRequest(((Request) dataObject).getId());
            }

            @Override
            public void onRightCardExit(Object dataObject) {
                if (!presenter.isViewAttached()) {
                    presenter.attachView(RequestsFragment.this);
                }
                presenter.acceptRequest(((Request) dataObject).getId());
            }

            @Override
            public void onAdapterAboutToEmpty(int itemsInAdapter) {
                Logger.log("onAdapterAboutToEmpty (items in Adapter): " + itemsInAdapter);
            }

            @Override
            public void onScroll(float scrollProgressPercent) {
                // Only the top card's indicators change: at -0.4 the right indicator gets alpha
                // 0.4 and the left gets 0, while at 0.6 the left gets 0.6 and the right gets 0.
                View view = swipeView.getSelectedView();
                if (view != null) {
                    view.findViewById(R.id.image_swipe_right_indicator).setAlpha((scrollProgressPercent < 0 ? -scrollProgressPercent : 0));
                    view.findViewById(R.id.image_swipe_left_indicator).setAlpha((scrollProgressPercent > 0 ? scrollProgressPercent : 0));
                }
            }
        });
        
        swipeView.setOnItemClickListener(new SwipeFlingAdapterView.OnItemClickListener() {
            @Override
            public void onItemClicked(int itemPosition, Object dataObject) {
                // A tap opens the tenant detail screen with a Participant built from the
                // requester's fields plus the request id; the result from that screen is handled
                // in onActivityResult.
                Request request = (Request) dataObject;
                Participant participant = Participant.create(
                        request.getUser().getId(),
                        request.getUser().getName(),
                        request.getUser().getLastName(),
                        request.getUser().getBirthDate(),
                        request.getUser().getPhotos()
                );

                navigator.navigateToTenantDetail(getActivity(), participant, request.getId(), swipeView);
            }
        });
    }

    /**
     * This is the shared end of accept and reject: it lowers the count, sends it to the parent's
     * badges, and reloads page 1 once the stack is empty. With a count of 1, the last card brings
     * it to 0 and starts a fresh load.
     */
    private void onRequestProcessed() {
        requestCount--;
        postedRoomFragment.updateTabBadges(0, requestCount);
        if (!presenter.isViewAttached()) {
            presenter.attachView(this);
        }
        if (adapter.isEmpty()) presenter.loadRequests(roomDetail.getId(), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {
        super.onActivityResult(requestCode, resultCode, returnIntent);
        // Only request code 12, with RESULT_OK and an accepted-chat extra, leads anywhere; every
        // other result is ignored.
        switch (requestCode) {
            // result from the tenant detail screen
            case 12:
                if (resultCode == Activity.RESULT_OK) {
                    if (returnIntent.getParcelableExtra("TenantDetailActivity.EXTRA_ACCEPT_REQUEST_CHAT") != null) {
                        openAcceptedChat((AcceptedInvitation) returnIntent.getParcelableExtra("TenantDetailActivity.EXTRA_ACCEPT_REQUEST_CHAT"));
                    }
                }
                break;
        }
    }

    /**
     * Collects up to three image URLs for the dialog, and any of them may stay null. These are the
     * first participant with photos who is not the room's first tenant, the room's first photo,
     * and that tenant's first photo. When the room has no tenants, no participant qualifies.
     */
    private void openAcceptedChat(final AcceptedInvitation invitation) {
        String imagePurple = null;
        String imageBlue = null;
        String imageMember = null;

        for (Participant p : invitation.getParticipants()) {
            if (!roomDetail.getTenants().isEmpty() && !p.getId().equals(roomDetail.getTenants().get(0).getId()) && !p.getPhotos().isEmpty()) {
                imageMember = p.getPhotos().get(0).getUrl();
                break;
            }
        }

        if (!roomDetail.getPhotos().isEmpty()) imageBlue = roomDetail.getPhotos().get(0).getUrl();
        if (!roomDetail.getTenants().isEmpty() && !roomDetail.getTenants().get(0).getPhotos().isEmpty())
            imagePurple = roomDetail.getTenants().get(0).getPhotos().get(0).getUrl();

        DialogUtils.showAcceptedRequestDialog(
                getActivity(),
                imageBlue,
                imagePurple,
                imageMember,
                new DialogUtils.OnAcceptedRequestListener() {
                    @Override
                    public void onOpenChat(Activity activity) {
                        // The inbox is shown only when the host is MainActivity, and this happens
                        // before navigating to the chat by invitation id.
                        if (activity instanceof MainActivity) {
                            ((MainActivity) activity).showInbox();
                        }
                        navigator.navigateToChat(activity, invitation.getId());
                    }
                }
        );
    }

    /*
     * RequestsView Interface
     */

    @Override
    public void showRequests(List<Request> requests) {
        // The old card views are cleared and the minimum stack is set to the size of the list
        // before setItems notifies, so the stack is rebuilt from the new list alone.
        swipeView.removeAllViewsInLayout();
        swipeView.setMinStackInAdapter(requests.size());
        adapter.setItems(requests);
    }

    @Override
    public void setRequestCount(Integer requestCount) {
        // This replaces the running count, so cards processed later count down from this value.
        this.requestCount = requestCount;
        postedRoomFragment.updateTabBadges(0, this.requestCount);
    }

    @Override
    public void showEmpty() {
        contentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        emptyView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAcceptAction(AcceptedInvitation invitation) {
        Logger.log("doAcceptAction");
        // The count and badges are updated before the accepted-chat dialog opens.
        onRequestProcessed();
        openAcceptedChat(invitation);
    }

    @Override
    public void onRejectAction() {
        Logger.log("doRejectAction");
        onRequestProcessed();
    }

    @Override
    public void showLoading() {
        // Both the content and empty views are hidden here; hideLoading shows the content again,
        // so showEmpty must come after hideLoading for the empty view to stay visible.
        contentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
    }

    @Override public void onRequestsLoaded() {}

    @Override
    public void hideLoading() {
        progressView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
    }

    @Override public void onRequestsCleared() {}

    @Override
    public void showError(String error) {
        DialogUtils.buildAlertDialog(getViewContext(),
                getString(R.string.error_warning),
                error)
                .show();
    }

    @Override
    public Context getViewContext() {
        // Fragment.getContext returns null when the fragment is not attached, so callers such as
        // the adapter and error dialog may receive null.
        return getContext();
    }
}
