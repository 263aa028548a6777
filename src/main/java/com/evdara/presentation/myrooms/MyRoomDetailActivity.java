/*
 * Shows one of the owner's posted rooms and lets the owner change its status, edit, delete, share
 * or book it. onCreate builds the injection component, binds the views, attaches the presenter and
 * asks it to load the room whose id came in through the intent. The presenter answers through
 * showRoom, showMessage, closeScreen or openRoom. The last room shown is kept in the room field,
 * and the buttons, menu items, dialog options and result handlers all read it. Results from
 * screens opened through the navigator come back in onActivityResult, which updates the shown room
 * in place, reloads it by id or closes the screen.
 */
package com.evdara.presentation.myrooms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdara.common.analytics.Analytics;
import com.evdara.common.di.AccountInformationView;
import com.evdara.common.di.component.RoomDetailComponent;
import com.evdara.common.di.component.RoomDetailComponentBuilder;
import com.evdara.common.di.module.RoomDetailModule;
import com.evdara.common.utils.DateUtils;
import com.evdara.common.utils.DialogUtils;
import com.evdara.common.utils.KeyboardUtils;
import com.evdara.common.utils.LocationFormatter;
import com.evdara.common.utils.MessageUtils;
import com.evdara.common.utils.PriceFormatter;
import com.evdara.common.utils.UiRefresher;
import com.evdara.data.entity.room.Amenity;
import com.evdara.data.entity.room.BookingModel;
import com.evdara.data.entity.room.PostedRoom;
import com.evdara.data.entity.room.RoomDetailArgs;
import com.evdara.data.entity.user.Participant;
import com.evdara.data.entity.user.Photo;
import com.evdara.presentation.base.BaseActivity;
import com.evdara.presentation.roomdetail.AmenitiesAdapter;
import com.evdara.presentation.roomdetail.PicturesAdapter;
import com.evdara.presentation.roomdetail.TenantsAdapter;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

/**
 * Serves as the presenter's view, the more-options dialog listener and the map-ready callback, so
 * the same status actions can be reached from the status button, the toolbar menu and the dialog.
 */
public class MyRoomDetailActivity extends BaseActivity implements AccountInformationView, MyRoomDetailDialogFragment.MyRoomDetailListener, MyRoomDetailContract.MyRoomDetailView, OnMapReadyCallback {

    /**
     * Intent extra key for the RoomDetailArgs; onCreate reads only its id.
     */
    private static final String EXTRA_BASE_ROOM = "MyRoomDetailActivity.EXTRA_BASE_ROOM";

    /**
     * Each result reaching onActivityResult is matched against these codes: rent results may
     * delete or rent the room, the two booking codes reload it, edit results replace it, and
     * book-through-chat results open a booking request.
     */
    private static final int REQUEST_RENT_ROOM = 17;
    private static final int REQUEST_EDIT_ROOM = 27;
    private static final int REQUEST_BOOK_THROUGH_CHAT = 18;
    private static final int REQUEST_BOOK = 28;
    private static final int REQUEST_WITHDRAW_BOOKING = 29;

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.images_room_viewpager)
    ViewPager imagesRoomViewPager;
    @BindView(R.id.images_room_indicator)
    CircleIndicator imagesRoomIndicator;
    @BindView(R.id.text_price_room)
    TextView priceRoomText;
    @BindView(R.id.text_title_room)
    TextView titleRoomText;
    @BindView(R.id.text_description_room)
    TextView descriptionRoomText;
    @BindView(R.id.text_roommates_detail)
    TextView roommatesDetailText;
    @BindView(R.id.recycler_view_tenants)
    RecyclerView tenantsRecycleView;
    @BindView(R.id.text_availability_room)
    TextView availabilityRoomText;
    @BindView(R.id.text_min_stay_room)
    TextView minStayRoomText;
    @BindView(R.id.recycler_view_amenities)
    RecyclerView amenitiesRecycleView;
    @BindView(R.id.text_location_room)
    TextView locationRoomText;
    @BindView(R.id.status_container)
    RelativeLayout statusContainerRelativeLayout;
    @BindView(R.id.text_room_status)
    TextView statusRoomText;
    @BindView(R.id.button_change_state_room)
    AppCompatButton changeStateRoomButton;
    @BindView(R.id.layout_booking_room)
    View bookingRoomLayout;
    @BindView(R.id.button_book_room)
    AppCompatButton bookRoomButton;
    @BindView(R.id.button_see_booking_activity)
    FrameLayout seeBookingActivityButton;
    @BindView(R.id.tip_book_room_view)
    RelativeLayout tipBookRoom;

    /**
     * Attached in onCreate and detached in onDestroy; it loads, publishes, hides, deletes and
     * books the room.
     */
    @Inject
    MyRoomDetailPresenter presenter;
    /**
     * Its refresh is called only after a rent result, in notifyRoomChanged.
     */
    @Inject
    UiRefresher roomRefresher;

    /**
     * Built in initComponent and returned by getComponent and getActivityComponent; it must exist
     * before inject runs in onCreate.
     */
    private RoomDetailComponent component;

    /**
     * Created once in setupViews with the page indicator observing it; showPictures reuses it for
     * every room shown.
     */
    private PicturesAdapter picturesAdapter;

    /**
     * Latest room passed to showRoom; it is null until the presenter delivers one, which is why
     * the click handlers check it.
     */
    private PostedRoom room;
    /**
     * Set each time the map becomes ready and read later by the map click listener.
     */
    private LatLng roomLatLng;
    /**
     * Replaced by a new dialog each time the more-options menu item is tapped.
     */
    private MyRoomDetailDialogFragment moreOptionsDialog;

    @Override
    public Object getActivityComponent() {
        return getComponent();
    }

    /**
     * Precondition for onCreate: the EXTRA_BASE_ROOM extra must hold the args, because onCreate
     * reads their id without a check.
     */
    public static Intent newIntent(Activity caller, RoomDetailArgs baseRoom) {
        Intent intent = new Intent(caller, MyRoomDetailActivity.class);
        intent.putExtra(EXTRA_BASE_ROOM, baseRoom);
        return intent;
    }

    /**
     * Order matters: the component must exist before inject fills presenter and roomRefresher, the
     * views must be bound before the presenter can call back into them, and attachView must come
     * before loadRoom so the loaded room has a view to reach.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_room_detail);
        initComponent();
        getComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);

        Intent intent = getIntent();
        RoomDetailArgs detailArgs = intent.getParcelableExtra(EXTRA_BASE_ROOM);
        presenter.loadRoom(detailArgs.getId());

        setupViews();
    }

    @Override
    protected void onDestroy() {
        // Detaching first ends the link made by attachView while the activity is still intact.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Tracked on every start, so coming back to this screen from another one counts again.
        Analytics.getInstance().trackScreen(getString(R.string.ga_screen_my_room));
    }

    public RoomDetailComponent getComponent() {
        return component;
    }

    /**
     * Combines the app-wide component, this activity's module and a new RoomDetailModule; onCreate
     * calls it once.
     */
    private void initComponent() {
        component = RoomDetailComponentBuilder.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .roomDetailModule(new RoomDetailModule())
                .build();
    }

    /**
     * Sets up what doesn't depend on a room: the pictures adapter, back navigation, the menu items
     * and the collapsing title. Menu clicks are wired later in setupToolbarMenu, because they need
     * the room.
     */
    private void setupViews() {
        picturesAdapter = new PicturesAdapter(getContext());
        // The indicator observes the adapter's data changes, so its dots follow the number of
        // pictures.
        picturesAdapter.registerDataSetObserver(imagesRoomIndicator.getDataSetObserver());
        toolbar.setNavigationOnClickListener(v -> supportFinishAfterTransition());
        toolbar.inflateMenu(R.menu.my_room_detail);

        KeyboardUtils.styleCollapsingToolbar(this, collapsingToolbar);
        KeyboardUtils.setupAppBarTitle(this, appBar, collapsingToolbar, toolbar);
    }

    /**
     * Runs from every showRoom, so the listener always sees the current room; until the first room
     * arrives no menu click listener is set.
     */
    private void setupToolbarMenu() {
        toolbar.setOnMenuItemClickListener(item -> {
            boolean handled = true;
            switch (item.getItemId()) {
                case R.id.action_edit:
                    onEdit();
                    break;
                case R.id.action_more:
                    // A fresh dialog is built on each tap with the room's current status.
                    moreOptionsDialog = MyRoomDetailDialogFragment.newInstance(room.getStatus());
                    moreOptionsDialog.show(getSupportFragmentManager(), moreOptionsDialog.getTag());
                    break;
                default:
                    // Returning false leaves other menu items to the default handling.
                    handled = false;
                    break;
            }
            return handled;
        });
        titleRoomText.setText(room.getTitle());
    }


    /**
     * Called from every showRoom; each call requests the map again, and onMapReady clears the map
     * first so markers don't pile up.
     */
    private void setupMap() {
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_room_location);
        supportMapFragment.getMapAsync(this);
    }

    /**
     * Hands the pictures to the shared adapter and sets it on the pager again, so the indicator is
     * rebuilt for the new list.
     */
    private void showPictures(List<Photo> pictures) {
        picturesAdapter.setPictures(pictures);
        picturesAdapter.setOnPictureClickListener(picturesListener);
        imagesRoomViewPager.setAdapter(picturesAdapter);
        imagesRoomIndicator.setViewPager(imagesRoomViewPager);
    }

    /**
     * A new adapter is made on every showRoom. Nested scrolling is off so the list scrolls with
     * the page and not on its own.
     */
    private void setupTenants() {
        TenantsAdapter tenantsAdapter = new TenantsAdapter(getContext());
        tenantsAdapter.setTenants(room.getTenants());
        tenantsAdapter.setOnTenantClickListener(tenantListener);
        tenantsRecycleView.setAdapter(tenantsAdapter);
        tenantsRecycleView.setNestedScrollingEnabled(false);
    }

    /**
     * Changes the room's own amenity list: each call inserts one more header at index 0. Any path
     * that calls showRoom again with the same room object must remove the old header first, as
     * onRoomRented does.
     */
    private void setupAmenities() {
        // the amenity with id 0 is put first as a header item
        room.getAmenities().add(0, Amenity.create(0));
        AmenitiesAdapter amenitiesAdapter = new AmenitiesAdapter();
        amenitiesAdapter.setAmenities(room.getAmenities(), room.getPlaceType());
        amenitiesRecycleView.setAdapter(amenitiesAdapter);
        amenitiesRecycleView.setNestedScrollingEnabled(false);
    }

    @OnClick(R.id.text_see_all_amenities)
    public void onSeeAllAmenitiesClick() {
        if (room != null) {
            // Passes a copy of the list, which still starts with the header item inserted by
            // setupAmenities.
            navigator.openAmenities(this, new ArrayList<>(room.getAmenities()), room.getPlaceType());
        }
    }


    @OnClick(R.id.button_change_state_room)
    public void onChangeStateRoomButtonClick() {
        if (room != null) {
            switch (room.getStatus()) {
                // unpublished
                case 2:
                    onRented();
                    break;
                // published
                case 1:
                    onRented();
                    break;
                // rented
                case 4:
                    onVisible();
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick(R.id.button_see_booking_activity)
    public void onSeeBookingActivityClick() {
        if (room != null) {
            navigator.openBookingRequests(this, room.getId());
        }
    }

    @OnClick(R.id.button_book_room)
    public void onBookRoomClick() {
        if (room != null) {
            presenter.bookRoom(room);
        }
    }

    /**
     * Builds the URL list for the gallery and finds the tapped photo's position. Example: for ids
     * a, b, c and photoId b, selectedIndex is 1; if no id matches it stays 0. indexOf returns the
     * first equal photo, so equal duplicates map to the first one.
     */
    private PicturesAdapter.OnPictureClickListener picturesListener = (view, photoId) -> {
        ArrayList<String> pictureUrls = new ArrayList<>();
        int selectedIndex = 0;
        for (Photo photo : room.getPictures()) {
            pictureUrls.add(photo.getUrl());
            selectedIndex = photo.getId().equals(photoId) ? room.getPictures().indexOf(photo) : selectedIndex;
        }
        navigator.openPictureGallery(this, pictureUrls, selectedIndex, view);
    };

    /**
     * Copies the tenant's fields into a Participant and opens the profile screen with it and the
     * tapped view.
     */
    private TenantsAdapter.OnTenantClickListener tenantListener = (view, tenant) -> {
        Participant participant = Participant.create(
                tenant.getId(),
                tenant.getName(),
                tenant.getAge(),
                tenant.getPicture(),
                tenant.getOccupation());
        navigator.openUserProfile(this, participant, view);
    };

    /**
     * Reads room when the map becomes ready; the map is only requested from showRoom, so room is
     * set by then. Zoom 16 is a close, street-level view, and tapping the map opens the full map
     * at the same point.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        map.clear();
        roomLatLng = new LatLng(room.getLatitude(), room.getLongitude());
        map.setOnMapClickListener((GoogleMap.OnMapClickListener) latLng -> navigator.openMap(MyRoomDetailActivity.this, room.getAddress(), roomLatLng, true));
        map.addMarker(LocationFormatter.createLocationMarker(MyRoomDetailActivity.this, roomLatLng));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(roomLatLng, 16));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_RENT_ROOM) {
            if (resultCode == Activity.RESULT_OK) {
                // The rent screen can also report that the room was deleted; in that case this
                // screen closes instead of updating.
                if (data.getBooleanExtra("MyRoomRentedToActivity.EXTRA_ROOM_DELETE", false)) {
                    finish();
                } else {
                    onRoomRented();
                    // The republish date is optional; when it is present, the availability text is
                    // rebuilt from that date with no end date.
                    if (data.hasExtra("MyRoomRentedToActivity.EXTRA_REPUBLISH_DATE")) {
                        long republishDateInMillis = data.getExtras().getLong("MyRoomRentedToActivity.EXTRA_REPUBLISH_DATE", -1);
                        Date republishDate = new Date(republishDateInMillis);
                        availabilityRoomText.setText(MessageUtils.getAvailabilityText(this, republishDate, null));
                    }
                    notifyRoomChanged();
                }
            }
        } else if (requestCode == REQUEST_EDIT_ROOM) {
            if (resultCode == Activity.RESULT_OK) {
                PostedRoom adjustedRoom = data.getParcelableExtra("ListRoomActivity.LIST_ROOM_EXTRA_ROOM");
                // A null room leaves the screen as it was.
                if (adjustedRoom != null) {
                    showRoom(adjustedRoom);
                }
            }
        } else if (requestCode == REQUEST_BOOK_THROUGH_CHAT) {
            if (resultCode == Activity.RESULT_OK) {
                BookingModel bookingModel = data.getParcelableExtra(MyRoomBookToActivity.SELECTED_MATCH_EXTRA_KEY);
                // The chosen match's id is used to open a create-booking request.
                if (bookingModel != null) {
                    navigator.openCreateBookingRequest(this, bookingModel.getId());
                }
            }
        } else if (requestCode == REQUEST_WITHDRAW_BOOKING) {
            if (resultCode == Activity.RESULT_OK) {
                // Both booking results reload the room through the presenter by the returned id
                // instead of editing the shown room; a missing extra gives id 0.
                int roomId = data.getIntExtra("BookingRequestActivity.EXTRA_ROOM_ID", 0);
                presenter.loadRoom(roomId);
            }
        } else if (requestCode == REQUEST_BOOK) {
            if (resultCode == Activity.RESULT_OK) {
                int roomId = data.getIntExtra("CreateBookingRequestActivity.EXTRA_ROOM_ID", 0);
                presenter.loadRoom(roomId);
            }
        }
    }

    /**
     * Shows the room as rented without a reload. It drops the header that the previous
     * setupAmenities added, then redraws with the room returned by withStatus(4).
     */
    private void onRoomRented() {
        // showRoom adds the amenities header again
        room.getAmenities().remove(0);
        showRoom(room.withStatus(4));
        statusContainerRelativeLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.red));
        statusRoomText.setText(getResources().getString(R.string.my_room_detail_rented));
    }

    private void notifyRoomChanged() {
        roomRefresher.refresh();
    }

    private void showEditNotPermittedDialog() {
        DialogUtils.createInfoDialog(
                this,
                getString(R.string.dialog_edit_room_not_permitted_title),
                getString(R.string.dialog_edit_room_not_permitted_text),
                false,
                ()-> {}
        ).show();
    }

    @Override
    public void onRented() {
        // Reached from the status button for statuses 1 and 2, from onHide and from the dialog;
        // rooms that can't be edited only get the not-permitted dialog.
        if (room.isEditable()) {
            navigator.openRoomRentedTo(this, room.getId());
        } else {
            showEditNotPermittedDialog();
        }
    }

    @Override
    public void onVisible() {
        // Publishes without a confirmation or an editability check.
        presenter.publishRoom(room.getId());
    }

    @Override
    public void onHide() {
        // Offers renting as an alternative to hiding; the first option goes through onRented, so
        // it checks editability again.
        if (room.isEditable()) {
            DialogUtils.createOptionsDialog(this,
                    getString(R.string.dialog_confirmation_title),
                    getString(R.string.dialog_my_room_un_post_text),
                    getString(R.string.dialog_my_room_option_rent),
                    getString(R.string.dialog_my_room_option_hide),
                    getString(R.string.dialog_cancel),
                    new DialogUtils.ConfirmDialogListener() {
                        @Override
                        public void onFirstOption() {
                            onRented();
                        }

                        @Override
                        public void onSecondOption() {
                            presenter.hideRoom(room.getId());
                        }
                    }).show();
        } else {
            showEditNotPermittedDialog();
        }
    }

    @Override
    public void onDelete() {
        if (room.isEditable()) {
            // A rented room (status 4) gets a plain yes/no confirmation; any other status gets a
            // choice between renting and deleting.
            if (room.getStatus().equals(4)) {
                DialogUtils.createConfirmationDialog(this,
                        getString(R.string.dialog_confirmation_title),
                        getString(R.string.dialog_my_room_delete_room_rented_text),
                        getString(R.string.dialog_yes),
                        getString(R.string.dialog_no),
                        () ->  presenter.deleteRoom(room.getId()))
                        .show();
            } else {
                DialogUtils.createOptionsDialog(this,
                        getString(R.string.dialog_confirmation_title),
                        getString(R.string.dialog_my_room_delete_text),
                        getString(R.string.dialog_my_room_option_rent),
                        getString(R.string.dialog_my_room_option_delete),
                        getString(R.string.dialog_cancel),
                        new DialogUtils.ConfirmDialogListener() {
                            @Override
                            public void onFirstOption() {
                                navigator.openRoomRentedToForDeletion(MyRoomDetailActivity.this, room.getId());
                            }

                            @Override
                            public void onSecondOption() {
                                presenter.deleteRoom(room.getId());
                            }
                        }).show();
            }
        } else {
            showEditNotPermittedDialog();
        }
    }


    @Override
    public void onEdit() {
        if (room.isEditable()){
            navigator.openEditRoom(this, room);
        } else {
            showEditNotPermittedDialog();
        }
    }

    @Override
    public void onShared() {
        MessageUtils.shareRoom(this, room.getId());
    }

    /**
     * Redraws the whole screen from one room. The presenter calls it, and so do the edit and rent
     * results. Each known status sets the banner colour, label, button tint and button text;
     * status 5 hides the state button, and any other value clears the label and gives the button a
     * plain green background.
     */
    @Override
    public void showRoom(PostedRoom room) {
        this.room = room;
        setupToolbarMenu();
        collapsingToolbar.setTitle(PriceFormatter.format(this, this.room.getPrice()));
        setupMap();
        showPictures(this.room.getPictures());
        priceRoomText.setText(PriceFormatter.format(this, this.room.getPrice()));
        // Made visible first because the booked case may have hidden it for an earlier room.
        changeStateRoomButton.setVisibility(View.VISIBLE);
        switch (this.room.getStatus()) {
            // published
            case 1:
                statusContainerRelativeLayout.setBackgroundResource(R.color.green);
                statusRoomText.setText(getResources().getString(R.string.my_room_detail_published));
                ViewCompat.setBackgroundTintList(changeStateRoomButton, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.green_dark)));
                changeStateRoomButton.setText(getString(R.string.button_bottom_sheet_rented));
                break;
            // unpublished
            case 2:
                statusContainerRelativeLayout.setBackgroundResource(R.color.red);
                statusRoomText.setText(getResources().getString(R.string.my_room_detail_unpublished));
                ViewCompat.setBackgroundTintList(changeStateRoomButton, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.red_dark)));
                changeStateRoomButton.setText(getString(R.string.button_bottom_sheet_rented));
                break;
            // rented
            case 4:
                statusContainerRelativeLayout.setBackgroundResource(R.color.red);
                statusRoomText.setText(getResources().getString(R.string.my_room_detail_rented));
                ViewCompat.setBackgroundTintList(changeStateRoomButton, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.red_dark)));
                changeStateRoomButton.setText(getString(R.string.button_bottom_sheet_visible));
                break;
            // booked
            case 5:
                statusContainerRelativeLayout.setBackgroundResource(R.color.blue_booking);
                statusRoomText.setText(getResources().getString(R.string.my_room_detail_booked));
                changeStateRoomButton.setVisibility(View.GONE);
                break;
            default:
                ViewCompat.setBackgroundTintList(changeStateRoomButton, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.green_dark)));
                statusRoomText.setText("");
                changeStateRoomButton.setBackgroundResource(R.color.green);
                break;
        }
        // Example: a bookable room with no booking activity shows the section, the book button and
        // the tip; a room with activity that isn't bookable shows only the see-activity button;
        // with neither, the whole section is gone.
        bookingRoomLayout.setVisibility(this.room.isBookable() || this.room.hasBookingActivity()? View.VISIBLE : View.GONE);
        bookRoomButton.setVisibility(this.room.isBookable() ? View.VISIBLE : View.GONE);
        seeBookingActivityButton.setVisibility(this.room.hasBookingActivity() ? View.VISIBLE : View.GONE);
        tipBookRoom.setVisibility(this.room.isBookable() && !this.room.hasBookingActivity() ? View.VISIBLE : View.GONE);
        titleRoomText.setText(this.room.getTitle());
        roommatesDetailText.setText(MessageUtils.getRoommatesText(this, this.room.getRoommates()));
        setupTenants();
        availabilityRoomText.setText(MessageUtils.getAvailabilityText(this, this.room.getAvailableFrom(), this.room.getAvailableTo()));
        // A null or zero minimum stay hides the line.
        if (this.room.getMinStay() != null && this.room.getMinStay() != 0) {
            minStayRoomText.setVisibility(View.VISIBLE);
            final String minStayText = getString(R.string.room_detail_min_stay) + " " + DateUtils.formatStayLength(this, this.room.getMinStay());
            minStayRoomText.setText(minStayText);
        } else {
            minStayRoomText.setVisibility(View.GONE);
        }
        // Must come after any earlier header has been removed, since it inserts a new one.
        setupAmenities();
        // A null or empty description hides the view; the text is still set, so an earlier room's
        // description is replaced.
        descriptionRoomText.setVisibility(room.getDescription() == null || room.getDescription().isEmpty() ? View.GONE : View.VISIBLE);
        descriptionRoomText.setText(this.room.getDescription());
        locationRoomText.setText(this.room.getAddress());
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void hideError() {
    }

    @Override
    public void dismissError() {

    }

    @Override
    public void showMessage(String message) {
        // Every presenter message is shown in a warning dialog.
        DialogUtils.createMessageDialog(getContext(), getString(R.string.error_warning), message).show();
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void openRoom(PostedRoom room) {
        navigator.openRoomDetail(this, room);
    }

    @Override
    public Context getContext() {
        // Returns the activity itself, which the adapters and dialogs here use as their context.
        return this;
    }
}
