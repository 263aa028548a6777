/*
 * Screen on which the lister or the seeker of a room proposes a booking. It loads the booking
 * details through an injected presenter, fills in the room and user header, and lets the user pick
 * a check-in date and type a price that is checked against the loaded price range. onCreate builds
 * the dependency component, injects the presenter, binds the views and attaches the presenter.
 * onStart registers the event bus and asks the presenter to load the request whose id came in the
 * intent, and showBookingDetails stores the result. Until bookingDetails arrives, the handlers log
 * plain analytics events and no send can pass validation. A valid send calls
 * presenter.sendBookingRequest, and showRequestSent returns RESULT_OK with the room id.
 */
package com.evdara.presentation.booking;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.evdara.common.analytics.Analytics;
import com.evdara.common.di.AccountInformationView;
import com.evdara.common.di.component.BookingComponent;
import com.evdara.common.di.component.BookingComponentBuilder;
import com.evdara.common.di.module.BookingModule;
import com.evdara.common.utils.DateUtils;
import com.evdara.common.utils.DialogUtils;
import com.evdara.common.utils.ImageLoader;
import com.evdara.common.utils.KeyboardUtils;
import com.evdara.common.utils.LegalTextFormatter;
import com.evdara.common.utils.PriceFormatter;
import com.evdara.common.utils.events.EventBusRegistrar;
import com.evdara.data.entity.booking.BookingDetails;
import com.evdara.presentation.base.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CreateBookingRequestActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener, AccountInformationView, CreateBookingRequestContract.CreateBookingRequestView {

    // extras
    private static final String EXTRA_REQUEST_ID = "CreateBookingRequestActivity.EXTRA_REQUEST_ID";
    /**
     * Result extra key: showRequestSent puts roomId under it in the RESULT_OK data for the calling
     * screen.
     */
    public static final String EXTRA_ROOM_ID = "CreateBookingRequestActivity.EXTRA_ROOM_ID";

    @BindView(R.id.activity_create_booking_request)
    CoordinatorLayout mainLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.layout_booking_info_lister)
    View bookingInfoListerLayout;

    @BindView(R.id.layout_booking_info_seeker)
    View bookingInfoSeekerLayout;

    @BindView(R.id.image_title_thumbnail_room)
    CircleImageView roomImage;

    @BindView(R.id.image_title_thumbnail_user)
    CircleImageView userImage;

    @BindView(R.id.text_room_title)
    TextView roomTitleText;

    @BindView(R.id.text_my_account_information)
    TextView myAccountInformationText;

    @BindView(R.id.til_check_in_date)
    TextInputLayout checkInDateTextInputLayout;

    @BindView(R.id.tied_check_in_date)
    TextInputEditText checkInDateTextInputEditText;

    @BindView(R.id.text_booking_amount)
    TextView bookingAmountText;

    @BindView(R.id.tied_booking_price)
    TextInputEditText bookingPriceTextInputEditText;

    @BindView(R.id.text_currency)
    TextView currencyText;

    @BindView(R.id.view_booking_terms_seeker)
    View termsSeekerBookingView;

    @BindView(R.id.view_booking_terms_lister)
    View termsListerBookingView;

    @BindView(R.id.text_legal_terms_create_booking)
    TextView legalTermsBookingView;

    /**
     * Filled by getComponent().inject(this) in onCreate and null before that call.
     */
    @Inject
    CreateBookingRequestPresenter presenter;

    private BookingComponent component;
    private EventBusRegistrar requestListener;

    /**
     * Taken from the loaded room in showBookingDetails and null until then; the calling screen
     * gets it back on success.
     */
    private Integer roomId;
    /**
     * Null until showBookingDetails runs; most handlers branch on this before reading the room
     * role or the price range.
     */
    private BookingDetails bookingDetails;

    /**
     * Shared by onClickEditCheckInDate, which resets it and moves it 80 days ahead to serve as the
     * picker's max date, and onDateSet, which writes the chosen day into it; the current time of
     * day from getInstance is kept in checkInDate.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Null until a date is picked; validateAndSubmit treats null as a missing required field.
     */
    private Date checkInDate;

    /**
     * Holds the multiple-requests dialog; while it is non-null, showMultipleRequestsDialog does
     * not create another one.
     */
    private Dialog progressDialog;

    /**
     * Returns the same component as getComponent, which is null before onCreate builds it.
     */
    @Override
    public Object getComponentObject() {
        return getComponent();
    }

    /**
     * Builds the intent for this screen; id is the booking request id that the presenter loads in
     * onStart.
     */
    public static Intent createIntent(Context context, Integer id) {
        Intent intent = new Intent(context, CreateBookingRequestActivity.class);
        intent.putExtra(EXTRA_REQUEST_ID, id);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_create_booking_request);

        // The component must exist before the inject call on the next line uses it to fill the
        // presenter field.
        injectDependencies();
        getComponent().inject(this);

        // binds views declared
        ButterKnife.bind(this);

        // Default result, so leaving by back or up without a sent request reports RESULT_CANCELED;
        // showRequestSent replaces it with RESULT_OK.
        setResult(Activity.RESULT_CANCELED);

        // inits components
        setupToolbar();
        // This call and setupToolbar above use views bound by ButterKnife.bind, so they must come
        // after it.
        setupLegalTerms();

        requestListener = new EventBusRegistrar();
        // Attached after binding so that any callback it makes finds the views in place.
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Pairs with attachView in onCreate.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Pairs with unregister in onStop.
        requestListener.register(this);
        // The request is loaded again on every start, not only on creation, using the id from the
        // intent or 0 when it is absent.
        presenter.loadBookingRequest(getIntent().getIntExtra(EXTRA_REQUEST_ID, 0));
    }

    @Override
    protected void onStop() {
        requestListener.unregister(this);
        super.onStop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.booking_request, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The information item is consumed even when details have not loaded yet; in that case it
        // does nothing.
        if (item.getItemId() == R.id.action_help) {
            BookingNavigator.openHelp(this);
            return true;
        } else if (item.getItemId() == R.id.action_information) {
            if (bookingDetails != null) {
                BookingNavigator.openBookingInformation(this, bookingDetails.getRoom().isOwner());
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The up arrow behaves like the back key, so it keeps whatever result has been set.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @OnClick(R.id.text_my_account_information)
    @SuppressWarnings("unused")
    void onClickTextMyAccountInformation() {
        // Picks the lister or the seeker account screen by whether the current user owns the room.
        if (bookingDetails.getRoom().isOwner()) {
            BookingNavigator.openListerAccountInformation(this);
        } else {
            BookingNavigator.openSeekerAccountInformation(this);
        }
    }

    @OnClick(R.id.button_amount)
    @SuppressWarnings("unused")
    void onClickAmount() {
        // focus the field with the cursor at the end
        bookingPriceTextInputEditText.requestFocus();
        // Passing length() places the cursor after the last character.
        bookingPriceTextInputEditText.setSelection(bookingPriceTextInputEditText.length());
        KeyboardUtils.showKeyboard(this, bookingPriceTextInputEditText);
    }

    /**
     * Logs the amount-field tap on ACTION_UP only, so one touch gesture gives one event, with the
     * lister or seeker proposal type once details are loaded. Returning false leaves the touch
     * unconsumed, so the field still takes focus and places the cursor.
     */
    @OnTouch(R.id.tied_booking_price)
    @SuppressWarnings("unused")
    boolean onTouchAmount(View v, MotionEvent event) {
        final int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            final String event_name = getString(R.string.mp_event_booking_proposal_amount_click);

            if (bookingDetails == null) {
                Analytics.trackEvent(event_name);
            } else {
                Map<String, String> event_properties = new HashMap<>();
                String property_type = getString(bookingDetails.getRoom().isOwner() ?  R.string.mp_property_proposal_type_lister : R.string.mp_property_proposal_type_seeker);
                event_properties.put(getString(R.string.mp_property_proposal_type), property_type);

                Analytics.trackEventWithProperties(event_name, event_properties);
            }
        }

        return false;
    }

    @OnClick(R.id.button_send_booking_request)
    @SuppressWarnings("unused")
    void onClickSendBookingRequest() {
        validateAndSubmit();
    }

    @OnClick(R.id.button_edit_check_in_date)
    @SuppressWarnings("unused")
    void onClickEditCheckInDate() {
        // Same analytics pattern as the other handlers: a plain event before details load,
        // otherwise the event with the lister or seeker proposal type.
        if (bookingDetails == null) {
            Analytics.trackEvent(getString(R.string.mp_event_booking_proposal_entry_date_click));
        } else {
            Map<String, String> event_properties = new HashMap<>();
            String property_type = getString(bookingDetails.getRoom().isOwner() ?  R.string.mp_property_proposal_type_lister : R.string.mp_property_proposal_type_seeker);
            event_properties.put(getString(R.string.mp_property_proposal_type), property_type);

            Analytics.trackEventWithProperties(getString(R.string.mp_event_booking_proposal_entry_date_click), event_properties);
        }

        // Reset to now, so that a date picked earlier does not shift the allowed range.
        calendar = Calendar.getInstance(); // RESET DATE

        // The dialog opens on today's date; the limits below are set separately.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // calendar now sits 80 days ahead and becomes the max date; onDateSet later overwrites its
        // year, month and day.
        calendar.add(Calendar.DAY_OF_MONTH, 60 + 20);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, this, year, month, day);
        // The earliest selectable day is two days from now: opened on the 10th, the first enabled
        // day is the 12th and the last is 80 days after the 10th.
        Calendar minDate = Calendar.getInstance();
        minDate.add(Calendar.DAY_OF_MONTH, 2);
        datePickerDialog.getDatePicker().setMinDate(minDate.getTime().getTime());
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTime().getTime());
        datePickerDialog.show();
    }

    @OnClick(R.id.text_more_info)
    @SuppressWarnings("unused")
    void onClickMoreInfoText() {
        if (bookingDetails != null) {
            BookingNavigator.openBookingInformation(this, bookingDetails.getRoom().isOwner());
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // month arrives zero-based from the picker, which matches Calendar.MONTH.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        checkInDate = calendar.getTime();

        // Clearing the error and disabling its slot removes any required-field message that
        // validateAndSubmit set earlier.
        checkInDateTextInputLayout.setActivated(true);
        checkInDateTextInputLayout.setError(null);
        checkInDateTextInputLayout.setErrorEnabled(false);

        checkInDateTextInputEditText.setText(DateUtils.getDateFormat().format(checkInDate));
    }

    private void injectDependencies() {
        component = BookingComponentBuilder.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .bookingModule(new BookingModule())
                .build();
    }

    public BookingComponent getComponent() {
        return component;
    }

    /**
     * Live check that the text watcher runs after each edit. bookingAmountText is activated only
     * for an integer inside the loaded range: with a range of 300 to 900, 250 shows the min error,
     * 950 the max error, and 500 activates the label and clears the error. Text that is not an
     * int, including a number beyond the int range, shows the invalid-record error.
     */
    private void validateAmount(String value) {
        bookingAmountText.setActivated(false);

        if (!value.isEmpty()) {
            try {
                int amount = Integer.parseInt(value);

                if (bookingDetails == null) {
                    // The range is not loaded yet; the send checks the amount again.
                    bookingPriceTextInputEditText.setError(null);
                } else if (amount < bookingDetails.getPriceRange().getMinPrice()) {
                    bookingPriceTextInputEditText.setError(getString(R.string.create_booking_request_min_amount, bookingDetails.getPriceRange().getMinPrice()));
                } else if (amount > bookingDetails.getPriceRange().getMaxPrice()) {
                    bookingPriceTextInputEditText.setError(getString(R.string.create_booking_request_max_amount, bookingDetails.getPriceRange().getMaxPrice()));
                } else {
                    bookingAmountText.setActivated(true);
                    bookingPriceTextInputEditText.setError(null);
                }
            } catch (NumberFormatException e) {
                bookingPriceTextInputEditText.setError(getString(R.string.error_invalid_record));
            }

            // Any non-empty text turns the currency symbol blue, even when it is invalid; empty
            // text turns it grey and shows the required error.
            currencyText.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_booking));
        } else {
            bookingPriceTextInputEditText.setError(getString(R.string.error_field_required));
            currencyText.setTextColor(ContextCompat.getColor(getContext(), R.color.soft_grey));
        }
    }

    /**
     * Removes the errors from the three fields that validateAndSubmit checks; it leaves
     * bookingAmountText's activated state alone.
     */
    private void clearErrors() {
        myAccountInformationText.setError(null);

        checkInDateTextInputLayout.setError(null);
        checkInDateTextInputLayout.setErrorEnabled(false);

        bookingPriceTextInputEditText.setError(null);
    }

    /**
     * Asks the presenter to check the account information for this user's role in the booking;
     * setAccountInformationInvalid is the method here that records such a result. bookingDetails
     * must already be set.
     */
    private void requestTerms() {
        if (bookingDetails.getRoom().isOwner()) {
            presenter.checkListerAccountInformation();
        } else {
            presenter.checkSeekerAccountInformation();
        }
    }

    /**
     * Checks the account flag, the date and the price in that order. Each failure sets its own
     * error and overwrites focusView, so focus lands on the last failing field: a missing date
     * plus an empty price focuses the price field. Any failure also logs the failure event through
     * showRequestFailure; otherwise the price, the range's currency and the date go to the
     * presenter.
     */
    private void validateAndSubmit() {
        if (bookingDetails == null) {
            Analytics.trackEvent(getString(R.string.mp_event_booking_proposal_send_request_click));
        } else {
            Map<String, String> event_properties = new HashMap<>();
            String property_type = getString(bookingDetails.getRoom().isOwner() ?  R.string.mp_property_proposal_type_lister : R.string.mp_property_proposal_type_seeker);
            event_properties.put(getString(R.string.mp_property_proposal_type), property_type);

            Analytics.trackEventWithProperties(getString(R.string.mp_event_booking_proposal_send_request_click), event_properties);
        }

        boolean failed = false;

        // clear focus from any input
        getWindow().getDecorView().clearFocus();

        clearErrors();

        final String bookingPrice = bookingPriceTextInputEditText.getText().toString();

        View focusView = null;

        // Only setAccountInformationInvalid sets this flag in this class.
        if (!myAccountInformationText.isActivated()) {
            myAccountInformationText.setError(getString(R.string.error_information_required));
            focusView = myAccountInformationText;
            failed = true;
        }

        if (checkInDate == null) {
            checkInDateTextInputLayout  .setError(getString(R.string.error_field_required));
            focusView = checkInDateTextInputLayout;
            failed = true;
        }

        if (TextUtils.isEmpty(bookingPrice)) {
            bookingPriceTextInputEditText.setError(getString(R.string.error_field_required));
            focusView = bookingPriceTextInputEditText;
            failed = true;
        } else {
            try {
                int amount = Integer.parseInt(bookingPrice);

                // Without a loaded range the send fails, with no error text on the price field.
                if (bookingDetails == null) {
                    focusView = bookingPriceTextInputEditText;
                    failed = true;
                } else if (amount < bookingDetails.getPriceRange().getMinPrice()) {
                    bookingPriceTextInputEditText.setError(getString(R.string.create_booking_request_min_amount, bookingDetails.getPriceRange().getMinPrice()));
                    focusView = bookingPriceTextInputEditText;
                    failed = true;
                } else if (amount > bookingDetails.getPriceRange().getMaxPrice()) {
                    bookingPriceTextInputEditText.setError(getString(R.string.create_booking_request_max_amount, bookingDetails.getPriceRange().getMaxPrice()));
                    focusView = bookingPriceTextInputEditText;
                    failed = true;
                }
            } catch (NumberFormatException e) {
                bookingPriceTextInputEditText.setError(getString(R.string.error_invalid_record));
                focusView = bookingPriceTextInputEditText;
                failed = true;
            }
        }

        if (failed) {
            KeyboardUtils.requestFocus(focusView);

            showRequestFailure();
        } else {
            Snackbar.make(mainLayout,
                    getString(R.string.create_booking_request_in_progress),
                    Snackbar.LENGTH_SHORT)
                    .show();

            // hide keyboard when all done
            KeyboardUtils.hideKeyboard(this);

            // The same id that onStart loaded, with 0 as the default.
            int requestId = getIntent().getIntExtra(EXTRA_REQUEST_ID, 0);

            // Cannot throw here, because the same text already parsed during validation above.
            int price = Integer.parseInt(bookingPrice);

            // The currency comes from the price range, while the label shows the currency of the
            // room's first price.
            String currency = bookingDetails.getPriceRange().getCurrency();

            presenter.sendBookingRequest(requestId, price, currency, checkInDate);
        }
    }

    private void setupLegalTerms() {
        // LinkMovementMethod makes the link spans from LegalTextFormatter clickable, and SPANNABLE
        // keeps them as spans.
        legalTermsBookingView.setMovementMethod(LinkMovementMethod.getInstance());
        legalTermsBookingView.setText(LegalTextFormatter.formatLegalTerms(this), TextView.BufferType.SPANNABLE);
    }

    /**
     * Presenter callback with the loaded booking. The field is set first because requestTerms and
     * the later handlers read it. The room's price list must be non-empty for the currency label;
     * photo lists may be empty, and then a placeholder is shown.
     */
    @Override
    public void showBookingDetails(BookingDetails bookingDetails) {
        this.bookingDetails = bookingDetails;

        requestTerms();

        clearErrors();

        // The role decides which of the lister and seeker layouts and terms is visible.
        bookingInfoListerLayout.setVisibility(this.bookingDetails.getRoom().isOwner() ? View.VISIBLE : View.GONE);
        bookingInfoSeekerLayout.setVisibility(this.bookingDetails.getRoom().isOwner() ? View.GONE : View.VISIBLE);

        termsListerBookingView.setVisibility(this.bookingDetails.getRoom().isOwner() ? View.VISIBLE : View.GONE);
        termsSeekerBookingView.setVisibility(this.bookingDetails.getRoom().isOwner() ? View.GONE : View.VISIBLE);

        roomId = bookingDetails.getRoom().getId();

        // Enabled once details exist, which its click handler reads.
        myAccountInformationText.setEnabled(true);

        // set the currency
        currencyText.setText(
                PriceFormatter.getCurrencySymbol(getContext(),
                        bookingDetails.getRoom().getPrices().get(0).getCurrency()));

        // set the room title
        roomTitleText.setText(bookingDetails.getRoom().getTitle());

        // set the room image
        if (!bookingDetails.getRoom().getPhotos().isEmpty()) {
            ImageLoader.with(this)
                    .load(bookingDetails.getRoom().getPhotos().get(0).getUrl())
                    .placeholder(R.drawable.ic_placeholder_room)
                    .centerCrop()
                    .dontAnimate()
                    .into(roomImage);
        } else {
            roomImage.setImageResource(R.drawable.ic_placeholder_room);
        }

        // set the user image
        if (bookingDetails.getRoom().isOwner()) {
            if (!bookingDetails.getSeeker().getPhotos().isEmpty()) {
                ImageLoader.with(this)
                        .load(bookingDetails.getSeeker().getPhotos().get(0).getUrl())
                        .placeholder(R.drawable.ic_placeholder_profile_round)
                        .centerCrop()
                        .dontAnimate()
                        .into(userImage);
            } else {
                userImage.setImageResource(R.drawable.ic_placeholder_profile_round);
            }
        } else {
            if (!bookingDetails.getLister().getPhotos().isEmpty()) {
                ImageLoader.with(this)
                        .load(bookingDetails.getLister().getPhotos().get(0).getUrl())
                        .placeholder(R.drawable.ic_placeholder_profile_round)
                        .centerCrop()
                        .dontAnimate()
                        .into(userImage);
            } else {
                userImage.setImageResource(R.drawable.ic_placeholder_profile_round);
            }
        }

        // The suggested price is only a hint; an empty field still fails validation.
        bookingPriceTextInputEditText.setHint(String.valueOf(bookingDetails.getPriceRange().getSuggestedPrice()));
        // The watcher runs validateAmount after every edit.
        bookingPriceTextInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Don't care about this event
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Don't care about this event
            }

            @Override
            public void afterTextChanged(Editable s) {
                validateAmount(s.toString());
            }
        });

        // Screen event, sent with the role each time details are shown.
        Map<String, String> event_properties = new HashMap<>();
        String property_type = getString(this.bookingDetails.getRoom().isOwner() ?  R.string.mp_property_proposal_type_lister : R.string.mp_property_proposal_type_seeker);
        event_properties.put(getString(R.string.mp_property_proposal_type), property_type);
        Analytics.trackEventWithProperties(getString(R.string.mp_event_booking_proposal_screen), event_properties);
    }

    @Override
    public void showMultipleRequestsDialog(boolean lister) {
        if (progressDialog == null) {
            progressDialog = DialogUtils.createMessageDialog(getContext(),
                    getString(R.string.dialog_multiple_booking_requests_title),
                    lister ? getString(R.string.dialog_multiple_booking_requests_lister_text) : getString(R.string.dialog_multiple_booking_requests_seeker_text),
                    false, () -> {});
            progressDialog.show();
        }
    }

    @Override
    public void showRequestSent() {
        // The dialog's action returns RESULT_OK with roomId under EXTRA_ROOM_ID, then leaves the
        // screen through onBackPressed.
        DialogUtils.createMessageDialog(getContext(),
                getString(R.string.dialog_booking_request_sent_title),
                getString(R.string.dialog_booking_request_sent_text),
                false, () -> {

                    Intent data = new Intent();
                    data.putExtra(EXTRA_ROOM_ID, roomId);
                    setResult(Activity.RESULT_OK, data);
                    onBackPressed();
                }).show();
    }

    @Override
    public void setAccountInformationInvalid(Boolean isMissing) {
        myAccountInformationText.setActivated(!isMissing);
    }

    @Override
    public void showRequestSuccess() {
        if (bookingDetails == null) {
            Analytics.trackEvent(getString(R.string.mp_event_booking_proposal_send_request_success));
        } else {
            Map<String, String> event_properties = new HashMap<>();
            String property_type = getString(bookingDetails.getRoom().isOwner() ?  R.string.mp_property_proposal_type_lister : R.string.mp_property_proposal_type_seeker);
            event_properties.put(getString(R.string.mp_property_proposal_type), property_type);

            Analytics.trackEventWithProperties(getString(R.string.mp_event_booking_proposal_send_request_success), event_properties);
        }
    }

    @Override
    public void showRequestFailure() {
        if (bookingDetails == null) {
            Analytics.trackEvent(getString(R.string.mp_event_booking_proposal_send_request_failure));
        } else {
            Map<String, String> event_properties = new HashMap<>();
            String property_type = getString(bookingDetails.getRoom().isOwner() ?  R.string.mp_property_proposal_type_lister : R.string.mp_property_proposal_type_seeker);
            event_properties.put(getString(R.string.mp_property_proposal_type), property_type);

            Analytics.trackEventWithProperties(getString(R.string.mp_event_booking_proposal_send_request_failure), event_properties);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void hideEmptyState() {

    }

    @Override
    public void showError(String error) {
        DialogUtils.createAlertDialog(getContext(),
                getString(R.string.error_warning),
                error)
                .show();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
