/*
 * Lets the owner of one room go through recommended tenants as a swipe card stack. A right swipe
 * or the accept button accepts, and a left swipe or the reject button rejects. Card exits go to
 * the presenter with the tenant and room IDs. The presenter answers through
 * onRecommendationAccepted or onRecommendationRejected, which lower the count shown as a badge by
 * the parent MyPostedRoomFragment and reload when the stack is empty. The fragment must be created
 * with newInstance inside a MyPostedRoomFragment, since its arguments and parent are read when the
 * view is built.
 */
package com.evdara.presentation.mypostedrooms.recommendations;

import android.content.Context;
import android.os.Bundle;
import com.google.android.material.snackbar.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evdara.common.utils.DialogUtils;
import com.evdara.data.entity.room.Tenant;
import com.evdara.data.entity.user.Participant;
import com.evdara.presentation.base.BaseFragment;
import com.evdara.presentation.main.MainActivity;
import com.evdara.presentation.mypostedrooms.MyPostedRoomFragment;
import com.lorentzos.flingswipe.SwipeFlingAdapterView;

import com.evdara.common.utils.Logger;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RecommendationsFragment extends BaseFragment implements RecommendationsView.RecommendationsViewListener {
    private static final String ARG_ALLOW_GOING_BACK = "ARG_ALLOW_GOING_BACK";
    private static final String ARG_ROOM_ID = "ARG_ROOM_ID";

    @BindView(R.id.swipe_recommendations_view)
    SwipeFlingAdapterView swipeView;
    @BindView(R.id.content_recommendations)
    View contentView;
    @BindView(R.id.view_recommendations_empty)
    View emptyView;
    @BindView(R.id.view_progress)
    View progressView;

    private MyPostedRoomFragment myPostedRoomFragment;
    private Integer roomId;

    private RecommendationsAdapter adapter;
    private Unbinder unbinder;
    private boolean allowGoingBack;

    /**
     * Badge count, set by the presenter through setCount and lowered by one for each processed
     * card.
     */
    private Integer count = 0;

    @Inject
    RecommendationsPresenter presenter;

    public static RecommendationsFragment newInstance(final int roomId, final boolean allowGoingBack) {
        RecommendationsFragment fragment = new RecommendationsFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_ROOM_ID, roomId);
        args.putBoolean(ARG_ALLOW_GOING_BACK, allowGoingBack);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);

        ((MainActivity) getActivity()).getRecommendationsComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recommendations, container, false);

        unbinder = ButterKnife.bind(this, view);

        presenter.attachView(this);

        // Must follow binding, because it sets up swipeView and the adapter before reading the
        // room ID, the back flag and the parent.
        readArguments();

        return view;
    }

    private void readArguments() {
        setupSwipeView();

        allowGoingBack = getArguments().getBoolean(ARG_ALLOW_GOING_BACK);
        roomId = getArguments().getInt(ARG_ROOM_ID);
        myPostedRoomFragment = (MyPostedRoomFragment) getParentFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, so coming back to this screen refreshes the stack.
        presenter.loadRecommendations(roomId, 1);
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        // The presenter is detached along with the views, so it has no view between onDestroyView
        // and the next onCreateView.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    protected boolean onBackPressed() {
        // When going back is not allowed, the parent's child back stack is popped before the usual
        // back handling runs.
        if (!allowGoingBack) {
            getParentFragment().getChildFragmentManager().popBackStack();
        }
        return super.onBackPressed();
    }

    @OnClick(R.id.recommendation_accept_button)
    public void onAcceptClick() {
        if (swipeView != null) {
            // Acts like a right swipe on the top card.
            swipeView.getTopCardListener().selectRight();
        }
    }

    @OnClick(R.id.recommendation_reject_button)
    public void onRejectClick() {
        if (swipeView != null) {
            swipeView.getTopCardListener().selectLeft();
        }
    }

    private void setupSwipeView() {
        adapter = new RecommendationsAdapter(getViewContext(), new ArrayList<>());
        swipeView.setAdapter(adapter);

        swipeView.setFlingListener(new SwipeFlingAdapterView.onFlingListener() {
            @Override
            public void removeFirstObjectInAdapter() {
                // Called as the front card leaves: drops index 0 and refreshes, or shows the empty
                // state when there was nothing left to drop.
                if (!adapter.isEmpty()) {
                    adapter.removeItem(0);
                    adapter.notifyDataSetChanged();
                } else {
                    showEmptyState();
                }
            }

            @Override
            public void onLeftCardExit(final Object dataObject) {
                Tenant tenant = (Tenant) dataObject;
                // The room ID is read again from the arguments; it holds the same value as the
                // roomId field.
                presenter.rejectRecommendation(tenant.getId(), getArguments().getInt(ARG_ROOM_ID));
            }

            @Override
            public void onRightCardExit(final Object dataObject) {
                Tenant tenant = (Tenant) dataObject;
                presenter.acceptRecommendation(tenant.getId(),
                        getArguments().getInt(ARG_ROOM_ID));
            }

            @Override
            public void onAdapterAboutToEmpty(int itemsInAdapter) {
                Logger.debug("onAdapterAboutToEmpty (items in Adapter): " + itemsInAdapter);
            }

            @Override
            public void onScroll(float scrollProgressPercent) {
                View view = swipeView.getSelectedView();
                if (view != null) {
                    // Negative progress lights the right indicator and positive progress the left:
                    // at -0.4 the right one gets alpha 0.4 and the left 0, at 0.3 the left gets
                    // 0.3.
                    view.findViewById(R.id.image_swipe_right_indicator).setAlpha(scrollProgressPercent < 0 ? -scrollProgressPercent : 0);
                    view.findViewById(R.id.image_swipe_left_indicator).setAlpha(scrollProgressPercent > 0 ? scrollProgressPercent : 0);
                }
            }
        });

        swipeView.setOnItemClickListener(new SwipeFlingAdapterView.OnItemClickListener() {
            @Override
            public void onItemClicked(int itemPosition, Object dataObject) {
                Tenant tenant = (Tenant) dataObject;
                // Builds a Participant from the tenant's ID, names, birth date and photos for the
                // profile screen.
                Participant participant = Participant.create(tenant.getId(),
                        tenant.getName(), tenant.getLastName(), tenant.getBirthDate(), tenant.getPhotos());

                navigator.openUserProfile(
                        RecommendationsFragment.this.getActivity(),
                        participant,
                        roomId,
                        swipeView
                );
            }
        });
    }

    private void onCardProcessed() {
        // Each accepted or rejected card lowers the badge by one, so 5 becomes 4; an empty adapter
        // triggers the same load request as onResume.
        count--;
        myPostedRoomFragment.updateTabBadges(1, count);
        // Load more items when we finish all of them
        if (adapter.isEmpty()) {
            presenter.loadRecommendations(roomId, 1);
        }
    }

    @Override
    public void showRecommendations(List<Tenant> recommendations) {
        // Clears the current card views and sets the minimum stack to the new list size before the
        // data is swapped in.
        swipeView.removeAllViewsInLayout();
        swipeView.setMinStackInAdapter(recommendations.size());
        adapter.setTenants(recommendations);
    }

    @Override
    public void setCount(Integer count) {
        this.count = count;
        myPostedRoomFragment.updateTabBadges(1, this.count);
    }

    @Override
    public void showEmptyState() {
        contentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        emptyView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRecommendationAccepted() {
        Logger.info("Recommendation accepted");
        onCardProcessed();

        Snackbar.make(contentView, R.string.recommendation_accepted, Snackbar.LENGTH_LONG).show();

        // The empty state shows while no cards remain, even if onCardProcessed has just asked for
        // more.
        if (adapter.getCount() == 0) {
            showEmptyState();
        }
    }

    @Override
    public void onRecommendationRejected() {
        Logger.info("Recommendation rejected");

        onCardProcessed();
        if (adapter.getCount() == 0) {
            showEmptyState();
        }
    }

    @Override
    public void showProgress() {
        // Hides both content and empty views; hideProgress always brings back the content, so the
        // empty state needs a later showEmptyState call.
        contentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingStarted() {

    }

    @Override
    public void onLoadingFinished() {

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
