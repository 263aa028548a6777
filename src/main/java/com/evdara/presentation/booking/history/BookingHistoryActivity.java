/*
 * Screen listing the booking history of one room in a paged RecyclerView. It reads the Room from
 * its launch intent, attaches itself to the injected presenter and asks the presenter to store the
 * room and reload. An endless scroll listener requests later pages. The adapter reads counts and
 * binds rows through the same presenter, which calls notifyAdapterDataChanged when data arrives.
 * The presenter and adapter fields are set by member injection from a booking component this
 * activity builds.
 */
package com.evdara.presentation.booking.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evdara.common.utils.EndlessScrollListener;
import com.evdara.di.ComponentProvider;
import com.evdara.di.component.BookingComponent;
import com.evdara.di.component.BookingComponentImpl;
import com.evdara.di.component.ComponentBase;
import com.evdara.di.factory.BookingPresenterModule;
import com.evdara.model.Room;
import com.evdara.presentation.base.CoreActivity;

import es.inmovens.badi.R;

public class BookingHistoryActivity extends CoreActivity implements ComponentProvider<BookingComponent>, BookingHistoryView {

    /**
     * Key built from the simple class name and shared by createIntent and onCreate, so writing and
     * reading the room use the same key.
     */
    private static final String extraRoomKey = BookingHistoryActivity.class.getSimpleName()
            .concat(".EXTRA_ROOM");

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view_booking_history)
    RecyclerView bookingHistoryRecyclerView;
    @BindView(R.id.view_progress)
    View progressView;

    BookingHistoryPresenter presenter;
    BookingHistoryAdapter adapter;

    public BookingHistoryActivity() {
    }

    /**
     * The toolbar's up arrow acts like the back button.
     */
    private void onNavigationClick(View v) {
        onBackPressed();
    }

    private void setupViews() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener((view) -> onNavigationClick(view));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setInitialPrefetchItemCount(2);

        // Each onLoadMore asks the presenter for more rows; page and totalItemsCount are not
        // passed on, since loadBookings takes no arguments and uses the stored room.
        EndlessScrollListener endlessScrollListener = new EndlessScrollListener(linearLayoutManager) {

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                presenter.loadBookings();
            }

            @Override
            public void onPageChanged(int newPage) {

            }
        };

        bookingHistoryRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter must already be injected here, because it is set directly on the list.
        bookingHistoryRecyclerView.setAdapter(adapter);
        bookingHistoryRecyclerView.addOnScrollListener(endlessScrollListener);
    }

    /**
     * The room travels as a Serializable extra, and onCreate casts it back to Room.
     */
    public static Intent createIntent(Context context, Room room) {
        Intent intent = new Intent(context, BookingHistoryActivity.class);
        intent.putExtra(extraRoomKey, room);

        return intent;
    }

    @Override
    public BookingComponent component() {
        // The cast relies on getComponent returning the BookingComponent that provideComponent
        // builds.
        return (BookingComponent) getComponent();
    }

    @Override
    protected void injectComponent() {
        // Member injection sets the presenter and adapter fields, which onCreate and setupViews
        // use.
        component().inject(this);
    }

    @Override
    public void notifyAdapterDataChanged() {
        // Refreshes the whole list, since the presenter appends rows without reporting their
        // positions.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected ComponentBase provideComponent() {
        // Builds the booking component from the app component, this activity's delegate and a new
        // BookingPresenterModule.
        return BookingComponentImpl.builder()
                .setAppComponent(getDiComponent())
                .setAppModule(createDelegate())
                .setBookingModule(new BookingPresenterModule())
                .build();
    }

    @Override
    public void showLoading() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Attach before setRoomAndLoad, which calls getView() without a readiness check.
        presenter.attachView(this);
        setupViews();
        // Launch this screen through createIntent so the room is present, because setRoomAndLoad
        // reads its id.
        Room room = (Room) getIntent().getSerializableExtra(extraRoomKey);
        presenter.setRoomAndLoad(room);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Detached after super; load callbacks check isViewReady before touching the view.
        presenter.detachView();
    }


    @Override
    public void hideLoading() {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_booking_history;
    }
}
