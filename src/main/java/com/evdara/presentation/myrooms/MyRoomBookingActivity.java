/*
 * Lists the booking proposals made for one room, page by page, and opens a proposal's detail when
 * its card is tapped. createIntent stores the room id under EXTRA_ROOM_ID. onCreate builds and
 * injects the component, binds the views, attaches the presenter and prepares the list, and
 * onResume asks the presenter for that room's proposals. The presenter answers through
 * showProposals, appendProposals, showLoading, hideLoading and showError, while scrolling toward
 * the end of the list asks it for further pages.
 */
package com.evdara.presentation.myrooms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evdara.BadiApplication;
import com.evdara.common.di.AccountInformationView;
import com.evdara.common.di.components.BookingComponent;
import com.evdara.common.di.components.BookingComponentBuilder;
import com.evdara.common.di.modules.BookingModule;
import com.evdara.common.utils.DialogUtils;
import com.evdara.common.utils.EndlessScrollListener;
import com.evdara.data.entity.booking.BookingProposal;
import com.evdara.presentation.base.BaseActivity;

import es.inmovens.badi.R;

import java.util.List;

import javax.inject.Inject;

/**
 * The UI where a {@code PostedRoom} shows all of its current booking
 * requests (BookingProposals).
 */
public class MyRoomBookingActivity extends BaseActivity
        implements AccountInformationView, ProposalsPresenter.ProposalsView {

    @Inject
    MyRoomBookingPresenter presenter;

    @BindView(R.id.layout_content_booking_activity)
    View contentView;

    @BindView(R.id.view_progress)
    View progressView;

    @BindView(R.id.recycler_view_booking_proposals)
    RecyclerView bookingProposalRecyclerView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private BookingComponent activityComponent;
    private MyRoomBookingAdapter adapter;

    /**
     * Only the proposal id is passed on; BookingNavigator opens the detail screen for it from this
     * activity.
     */
    private MyRoomBookingAdapter.OnProposalClickListener proposalClickListener =
            proposalId -> BookingNavigator.openBookingDetail(this, proposalId);

    public static final String EXTRA_ROOM_ID = "MyRoomBookingActivity.EXTRA_ROOM_ID";

    @Override
    public Object getComponent() {
        return getActivityComponent();
    }

    /**
     * The id is stored as an int, matching the getIntExtra read in onResume.
     */
    public static Intent createIntent(Context context, int roomId) {
        Intent intent = new Intent(context, MyRoomBookingActivity.class);
        intent.putExtra(EXTRA_ROOM_ID, roomId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects from the application component before the booking component is built and injects
        // this activity again below.
        BadiApplication.get(this).getApplicationComponent().inject(this);
        setContentView(R.layout.activity_my_room_booking);

        // The component must be built before the next line injects through it.
        setupComponent();
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        setupToolbar();
        // The presenter is attached before setupProposalList, whose scroll listener calls into the
        // presenter.
        presenter.attachView(this);
        setupProposalList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running on every resume reloads the list, for example after returning from a proposal's
        // detail screen; a missing extra gives room id 0.
        presenter.loadProposals(getIntent().getIntExtra(EXTRA_ROOM_ID, 0));
    }

    private void setupToolbar() {
        // Making the toolbar the action bar lets the home-as-up arrow show; the null check covers
        // a screen without an action bar.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void setupProposalList() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setInitialPrefetchItemCount(2);

        // The scroll listener is given the same layout manager the list uses, and each page number
        // it reports is forwarded to the presenter.
        EndlessScrollListener endlessScrollListener = new EndlessScrollListener(mLayoutManager) {

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                presenter.loadMoreProposals(page);
            }

            @Override
            public void onScrollStateChanged(int i) {

            }
        };

        adapter = new MyRoomBookingAdapter(getContext());
        // The click listener is set before the adapter is attached, so every card that gets bound
        // receives it.
        adapter.setListener(proposalClickListener);
        bookingProposalRecyclerView.setLayoutManager(mLayoutManager);
        bookingProposalRecyclerView.setAdapter(adapter);
        bookingProposalRecyclerView.addOnScrollListener(endlessScrollListener);
    }

    private void setupComponent() {
        this.activityComponent = BookingComponentBuilder.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .bookingModule(new BookingModule())
                .build();
    }

    public BookingComponent getActivityComponent() {
        return activityComponent;
    }

    @Override
    public void showProposals(List<BookingProposal> proposals) {
        // Replaces the whole list, as after a fresh load.
        adapter.setProposals(proposals);
    }

    @Override
    public void appendProposals(List<BookingProposal> proposals) {
        // Adds to the end of the current list without rebinding cards already shown.
        adapter.appendProposals(proposals);
    }

    @Override
    public void showLoading() {
        // GONE removes the content from the layout while the progress view is shown.
        contentView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        contentView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void hideError() {
    }

    @Override
    public void showError(String message) {
        // Shows the message in a dialog titled with the error warning string.
        DialogUtils.createDialog(
                getContext(),
                getString(R.string.error_warning),
                message).show();
    }

    @Override
    public void dismissError() {

    }

    @Override
    public Context getContext() {
        return this;
    }

}
