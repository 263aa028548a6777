/*
 * Shows the people a posted room can be booked to and returns the one the user picks to the screen
 * that started it. Callers build the launch intent with createIntent, which stores the room under
 * ROOM_DETAIL_EXTRA_KEY. onCreate reads the room back and hands it to the presenter, which answers
 * through showLoading, hideLoading, showUsers or showEmptyState. Tapping a row finishes with
 * RESULT_OK and the chosen entry under SELECTED_MATCH_EXTRA_KEY; leaving any other way keeps the
 * RESULT_CANCELED set at start. Both share buttons share the room's link.
 */
package com.evdara.presentation.myrooms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdara.common.di.AccountInformationView;
import com.evdara.common.di.components.MyRoomBookToComponent;
import com.evdara.common.di.components.MyRoomBookToComponentBuilder;
import com.evdara.common.di.modules.MyRoomBookToModule;
import com.evdara.common.utils.MessageUtils;
import com.evdara.data.entity.room.BookingModel;
import com.evdara.data.entity.room.PostedRoom;
import com.evdara.presentation.base.BaseActivity;

import es.inmovens.badi.R;

import java.util.List;

import javax.inject.Inject;

/**
 * Presents the list of compatible {@code Match}es to a room, where the user
 * will be able to choose one in order to book a room
 */
public class MyRoomBookToActivity extends BaseActivity
        implements AccountInformationView, PayoutsPresenter.UsersView {

    /**
     * Key to access the {@code PostedRoom} extra data that was
     * passed to this view.
     */
    public static final String ROOM_DETAIL_EXTRA_KEY =
            MyRoomBookToActivity.class.getSimpleName() + ".EXTRA_ROOM_DETAIL";
    /**
     * Key to access the selected {@code BookingModel} to whom the user wants to
     * book the room
     */
    public static final String SELECTED_MATCH_EXTRA_KEY =
            MyRoomBookToActivity.class.getSimpleName() + ".EXTRA_SELECTED_MATCH";

    /**
     * Set by the inject call in onCreate and null until then, so nothing may use it before
     * onCreate runs.
     */
    @Inject
    MyRoomBookToPresenter presenter;

    /**
     * This and the other bound views are assigned by ButterKnife.bind in onCreate and stay null
     * before it.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.layout_content_book_to)
    View contentView;

    @BindView(R.id.view_progress)
    View progressView;

    @BindView(R.id.layout_empty)
    View emptyView;

    @BindView(R.id.recycler_view_book_to)
    RecyclerView usersRecyclerView;

    private MyRoomBookToComponent component;
    private MyRoomBookToAdapter adapter;
    private PostedRoom roomDetail;

    /**
     * Kept as a field so that this one callback is what the adapter receives; selecting a row ends
     * this screen through finishWithMatch.
     */
    private MyRoomBookToAdapter.OnUserSelectedListener userSelectListener =
            this::finishWithMatch;

    /**
     * Returns the component built in setupComponent, so it is null if called before onCreate has
     * built it.
     */
    @Override
    public Object getComponent() {
        return getActivityComponent();
    }

    /**
     * The room goes into the extras as a Parcelable and is read back by loadRoomDetail under the
     * same key.
     */
    public static Intent createIntent(Activity activity, PostedRoom roomDetail) {
        Intent intent = new Intent(activity, MyRoomBookToActivity.class);
        intent.putExtra(MyRoomBookToActivity.ROOM_DETAIL_EXTRA_KEY, roomDetail);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_room_book_to);

        // Setting a canceled result first means that back, the toolbar arrow or any finish before
        // a row is chosen reports RESULT_CANCELED with an empty intent.
        setResultCanceled();
        // The component must exist before the next line, which injects through it.
        setupComponent();
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        // Attached before loadUsers so the presenter has a view to call back into.
        presenter.attachView(this);

        // These steps use the views bound just above, and the room must be read before it is
        // passed to loadUsers.
        setupRecyclerView();
        setupToolbar();
        loadRoomDetail();

        presenter.loadUsers(roomDetail);
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy stops the presenter from calling back into a destroyed
        // screen.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return this;
    }

    public MyRoomBookToComponent getActivityComponent() {
        return component;
    }

    @OnClick({R.id.button_share_room, R.id.button_share_room_empty_state})
    public void onShareClicked() {
        MessageUtils.share(this, roomDetail.getShareLink());
    }

    private void setupComponent() {
        component = MyRoomBookToComponentBuilder.builder()
                .activityModule(getActivityModule())
                .myRoomBookToModule(new MyRoomBookToModule())
                .build();
    }

    private void setupRecyclerView() {
        adapter = new MyRoomBookToAdapter(getContext());
        adapter.setListener(userSelectListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        usersRecyclerView.setLayoutManager(layoutManager);
        usersRecyclerView.setAdapter(adapter);
    }

    private void setupToolbar() {
        // The navigation arrow acts like the back key, so it also leaves the canceled result in
        // place.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbar.setTitle(getString(R.string.my_room_book_to_title));
    }

    private void loadRoomDetail() {
        // When the intent or its extras are missing, roomDetail keeps its null default, and that
        // null is what loadUsers receives.
        if (getIntent() != null && getIntent().getExtras() != null) {
            roomDetail = getIntent()
                    .getExtras()
                    .getParcelable(MyRoomBookToActivity.ROOM_DETAIL_EXTRA_KEY);
        }
    }

    private void finishWithMatch(BookingModel bookingModel) {
        Intent result = new Intent();
        result.putExtra(SELECTED_MATCH_EXTRA_KEY, bookingModel);
        // Replaces the canceled result set in onCreate; the chosen entry travels under
        // SELECTED_MATCH_EXTRA_KEY.
        setResult(RESULT_OK, result);
        // Finishes while letting any shared-element exit transition run first.
        supportFinishAfterTransition();
    }

    private void setResultCanceled() {
        setResult(RESULT_CANCELED, new Intent());
    }

    @Override
    public void showUsers(List<BookingModel> users) {
        // Hides the empty view in case an earlier load showed it.
        emptyView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
        adapter.setUsers(users);
    }

    @Override
    public void showEmptyState() {
        contentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        // INVISIBLE keeps the content's space in the layout while the progress view is shown.
        contentView.setVisibility(View.INVISIBLE);
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // Shows the content again and removes the progress view from the layout.
        contentView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void hideError() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void dismissError() {

    }

}
