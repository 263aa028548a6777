/*
 * Shows one booking proposal and lets the user accept, reject or confirm it, depending on its
 * status, on whether the current user sent it and on whether they own the room. onCreate builds
 * the booking component, injects the presenter, binds the views and attaches itself as the
 * presenter's view. Each onStart registers with the event bus and asks the presenter to load a
 * proposal id, taken from a deep link query or from the intent extra. The presenter answers
 * through showProposal, which stores the proposal that the click handlers, the toolbar menu and
 * analytics read later. It also answers through onRequestHandled or onBookingHandled, which return
 * RESULT_OK with the room id and close the screen.
 */
package com.evdara.presentation.booking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adjust.sdk.Adjust;
import com.evdara.common.analytics.Analytics;
import com.evdara.common.di.AccountInformationView;
import com.evdara.common.di.components.BookingComponent;
import com.evdara.common.di.components.BookingComponentBuilder;
import com.evdara.common.di.modules.BookingModule;
import com.evdara.common.utils.DateUtils;
import com.evdara.common.utils.DialogUtils;
import com.evdara.common.utils.ImageLoader;
import com.evdara.common.utils.LegalTextFormatter;
import com.evdara.common.utils.PriceFormatter;
import com.evdara.common.utils.events.EventBusRegistrar;
import com.evdara.data.entity.booking.BookingProposal;
import com.evdara.presentation.base.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class BookingRequestActivity extends BaseActivity implements
        AccountInformationView, BookingRequestContract.BookingRequestNavigationListener {

    /**
     * Read with getIntExtra in two places, so an intent without this key yields proposal id 0.
     */
    private static final String EXTRA_PROPOSAL_ID = "BookingRequestActivity.EXTRA_PROPOSAL_ID";

    /**
     * Boolean flag set only by createConfirmationIntent; showProposal reads it to swap the
     * accept/reject layout for the confirm or pay layout.
     */
    private static final String EXTRA_BOOKING_CONFIRMATION = "BookingRequestActivity.EXTRA_BOOKING_CONFIRMATION";

    /**
     * Key of the room id put into the result intent; its value is 0 when no proposal was loaded.
     */
    private static final String EXTRA_ROOM_ID = "BookingRequestActivity.EXTRA_ROOM_ID";

    @BindView(R.id.activity_booking_request)
    CoordinatorLayout mainLayout;
    @BindView(R.id.screen_title)
    TextView screenTitleText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.content_view)
    View contentView;
    @BindView(R.id.view_progress)
    View progressView;
    @BindView(R.id.image_title_thumbnail_room)
    CircleImageView roomImage;
    @BindView(R.id.image_title_thumbnail_user)
    CircleImageView userImage;
    @BindView(R.id.image_status)
    ImageView statusImage;
    @BindView(R.id.text_info_status)
    TextView statusInfoText;
    @BindView(R.id.text_extra_info_status)
    TextView extraStatusInfoText;
    @BindView(R.id.text_booking_extra_warning)
    TextView bookingExtraWarningText;
    @BindView(R.id.text_room_title)
    TextView roomTitleText;
    @BindView(R.id.text_tenant_role)
    TextView tenantRoleText;
    @BindView(R.id.text_tenant_name)
    TextView tenantNameText;
    @BindView(R.id.text_address_room)
    TextView addressRoomText;
    @BindView(R.id.text_booking_date)
    TextView dateBookingText;
    @BindView(R.id.text_booking_amount)
    TextView amountBookingText;
    @BindView(R.id.text_fee_percentage)
    TextView feePercentageText;
    @BindView(R.id.text_fee_amount)
    TextView feeAmountText;

    @BindView(R.id.text_total_amount)
    TextView totalAmountText;
    @BindView(R.id.view_info_booking_request_seeker)
    View infoBookingRequestSeekerView;
    @BindView(R.id.view_info_booking_request_lister)
    View infoBookingRequestListerView;
    @BindView(R.id.view_booking_terms_seeker)
    View termsSeekerBookingView;
    @BindView(R.id.view_booking_terms_lister)
    View termsListerBookingView;
    @BindView(R.id.view_seeker_charge_booking)
    View seekerChargeBookingView;
    @BindView(R.id.view_accept_reject_booking)
    View acceptRejectBookingView;
    @BindView(R.id.view_confirmed_booking)
    View confirmedBookingView;
    @BindView(R.id.view_confirm_booking)
    View confirmBookingView;
    @BindView(R.id.text_confirm_booking_card_charge)
    TextView confirmBookingCardChargeText;
    @BindView(R.id.text_legal_terms_create_booking)
    TextView legalTermsBookingView;
    @BindView(R.id.button_confirm_booking)
    Button confirmBookingButton;

    /**
     * Set by getComponent().inject in onCreate, so it is null until then and must be set before
     * attachView runs.
     */
    BookingRequestPresenter presenter;

    private BookingComponent bookingComponent;
    private EventBusRegistrar eventBusRegistrar;
    /**
     * Last proposal passed to showProposal. It is null until the presenter delivers one, and the
     * reject and accept handlers and trackEvent test for that.
     */
    private BookingProposal proposal;
    /**
     * Id last requested from the presenter, from the deep link or the intent extra.
     */
    private Integer loadedProposalId;

    /**
     * Without the confirmation flag, an incoming pending proposal (status 1, not sent by the user)
     * shows the accept/reject buttons.
     */
    public static Intent createIntent(final Context context, final Integer proposalId) {
        Intent intent = new Intent(context, BookingRequestActivity.class);
        intent.putExtra(EXTRA_PROPOSAL_ID, proposalId);
        return intent;
    }

    /**
     * With the flag set to true, the same incoming pending proposal shows the confirm view
     * instead: "accept booking" for room owners, and "pay and book" plus the card charge note for
     * others.
     */
    public static Intent createConfirmationIntent(final Context context,
            final Integer proposalId) {
        Intent intent = new Intent(context, BookingRequestActivity.class);
        intent.putExtra(EXTRA_PROPOSAL_ID, proposalId);
        intent.putExtra(EXTRA_BOOKING_CONFIRMATION, true);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_booking_request);

        // The order matters. initComponent sets the field that getComponent returns, and inject
        // fills presenter, which attachView below needs. ButterKnife.bind follows setContentView
        // so the bound views exist.
        initComponent();
        getComponent().inject((BookingRequestActivity) this);
        ButterKnife.bind(this);

        // Default result. Only onRequestHandled and onBookingHandled replace it with RESULT_OK, so
        // leaving by back or up reports cancellation.
        setResult(RESULT_CANCELED);

        // Created once. It is registered in onStart and unregistered in onStop, so events reach
        // this activity only while it is started.
        eventBusRegistrar = new EventBusRegistrar();
        // Paired with detachView in onDestroy.
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();

        eventBusRegistrar.register(this);
        // Runs on every start, so coming back from another screen reloads the proposal and
        // showProposal redraws everything.
        loadProposalFromIntent();
    }

    @Override
    protected void onStop() {
        eventBusRegistrar.unregister(this);
        super.onStop();
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        // Stores the newer intent so the next loadProposalFromIntent, run from onStart, reads its
        // extras or deep link instead of the old ones.
        setIntent(intent);
    }

    /**
     * Loads the proposal from a deep link or, without one, from the intent extra
     */
    private void loadProposalFromIntent() {
        final String action = getIntent().getAction();
        final Uri data = getIntent().getData();

        // A deep link URI takes priority over EXTRA_PROPOSAL_ID. When data is present the extra is
        // not read at all.
        if (data != null) {
            // Hands the opened URI to the Adjust SDK before it is parsed.
            Adjust.appWillOpenUrl(data);
            // The "booking" query parameter wins. "booking_proposal" is read only when "booking"
            // is missing or empty, so "?booking_proposal=42" loads proposal 42.
            String path = data.getQueryParameter("booking");
            if (path == null || path.isEmpty()) {
                path = data.getQueryParameter("booking_proposal");
            }
            // When neither parameter has a value, nothing is requested and loadedProposalId keeps
            // whatever it held before.
            if (path != null && !path.isEmpty()) {
                final Integer proposalId = Integer.parseInt(path);
                loadedProposalId = proposalId;
                presenter.loadProposal(proposalId);
            }
        } else {
            // A missing extra gives 0, which is still stored and sent to the presenter.
            final Integer proposalId = getIntent().getIntExtra(EXTRA_PROPOSAL_ID, 0);
            loadedProposalId = proposalId;
            presenter.loadProposal(proposalId);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
            final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK for request code 29 closes this screen too; any other result leaves it
        // open.
        if (requestCode == 29
                && resultCode == RESULT_OK) {
            onBackPressed();
        }

    }

    /**
     * Called from showProposal on every load, so it can run many times.
     */
    private void setupToolbar() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Clearing before inflating keeps repeated loads from adding the help and information
        // items again.
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.booking_request);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                // Returns true only for the two items handled here, so any other item is reported
                // as not consumed.
                boolean result = false;

                if (item.getItemId() == R.id.action_help) {
                    result = true;
                    BookingNavigator.navigateToHelp(BookingRequestActivity.this);
                } else if (item.getItemId() == R.id.action_information) {
                    result = true;
                    // The menu is installed only after showProposal has stored a proposal, so
                    // proposal is set by the time this listener runs.
                    BookingNavigator.navigateToBookingInformation(BookingRequestActivity.this,
                            proposal.isSentByCurrentUser());
                }

                return result;
            }
        });
    }

    /**
     * Combines the application component, the activity module and a new BookingModule. The result
     * lives as long as this activity and is shared through getComponent and provideComponent.
     */
    private void initComponent() {
        bookingComponent = BookingComponentBuilder.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .bookingModule(new BookingModule())
                .build();
    }

    public BookingComponent getComponent() {
        return bookingComponent;
    }

    @Override
    public Object provideComponent() {
        // Returns the same instance built in onCreate, not a new one.
        return getComponent();
    }

    @OnClick(R.id.button_reject_request)
    void onClickRejectRequestButton() {

        // Taps before a proposal has loaded do nothing. The id sent is loadedProposalId, from the
        // deep link or the extra, rather than one read from the proposal.
        if (proposal != null) {
            final Integer proposalId = loadedProposalId;
            presenter.rejectProposal(proposalId);

            trackEvent(R.string.mp_event_booking_proposal_declined);
        }
    }

    @OnClick(R.id.button_accept_request)
    void onClickAcceptRequestButton() {

        if (proposal != null) {

            // Room owners go to the lister acceptance flow and everyone else to the seeker flow.
            // Both receive the id of the loaded proposal.
            if (proposal.getRoom().isOwner()) {
                //LISTER
                Integer proposalId = loadedProposalId;
                BookingNavigator.navigateToListerAcceptance(this, proposalId);
            } else {
                //TENANT
                final Integer proposalId = loadedProposalId;
                BookingNavigator.navigateToSeekerAcceptance(this, proposalId);
            }

        }

        // This sits outside the null check. With no proposal, trackEvent sends the event without
        // the proposal type property.
        trackEvent(R.string.mp_event_booking_proposal_accepted);
    }

    @OnClick(R.id.button_confirm_booking)
    void onClickConfirmBookingButton() {
        // Reads the id straight from the EXTRA_PROPOSAL_ID extra, 0 if absent, rather than from
        // loadedProposalId.
        final Integer proposalId = getIntent().getIntExtra(EXTRA_PROPOSAL_ID, 0);
        presenter.confirmBooking(proposalId);

        trackEvent(R.string.mp_event_booking_pay_and_confirm_click);
    }

    @OnClick(R.id.text_more_info)
    void onClickMoreInfoText() {
        // Opens the same destination as the toolbar information item, with the same
        // sent-by-current-user argument.
        BookingNavigator.navigateToBookingInformation(this, proposal.isSentByCurrentUser());
    }

    private void setupLegalTerms() {

        // LinkMovementMethod makes the link spans in the formatted terms tappable.
        // BufferType.SPANNABLE keeps those spans on the text.
        legalTermsBookingView.setMovementMethod(LinkMovementMethod.getInstance());
        legalTermsBookingView.setText(
                LegalTextFormatter.formatBookingTerms(this, proposal.getRoom().isOwner()),
                TextView.BufferType.SPANNABLE);
    }

    /**
     * Without a proposal the event goes out bare. Otherwise it adds one proposal type property.
     * That property is "lister" when the sent flag and the owner flag agree, and "seeker" when
     * they differ. Example: sent=true and owner=true gives lister; sent=false and owner=true gives
     * seeker.
     */
    private void trackEvent(final int eventName) {
        if (proposal == null) {
            Analytics.trackEvent(getString(eventName));
        } else {
            Map<String, String> eventProperties = new HashMap<>();
            eventProperties.put(getString(R.string.mp_property_proposal_type),
                    (proposal != null) && (((proposal.isSentByCurrentUser() && proposal.getRoom().isOwner()) || (
                            !proposal.isSentByCurrentUser() && !proposal.getRoom().isOwner())))
                            ? getString(R.string.mp_property_proposal_type_lister)
                            : getString(R.string.mp_property_proposal_type_seeker)
            );
            Analytics.trackEventWithProperties(getString(eventName), eventProperties);
        }
    }

    @Override
    public void showProposal(BookingProposal proposal) {
        // Stored first because setupToolbar and setupLegalTerms both read this.proposal.
        this.proposal = proposal;

        setupToolbar();
        setupLegalTerms();

        // Every optional section is hidden first, so a redraw after a status change keeps nothing
        // from the last state. Each case below shows only its own sections.
        seekerChargeBookingView.setVisibility(View.GONE);
        infoBookingRequestSeekerView.setVisibility(View.GONE);
        infoBookingRequestListerView.setVisibility(View.GONE);
        termsListerBookingView.setVisibility(View.GONE);
        termsSeekerBookingView.setVisibility(View.GONE);
        confirmBookingCardChargeText.setVisibility(View.GONE);
        acceptRejectBookingView.setVisibility(View.GONE);
        confirmedBookingView.setVisibility(View.GONE);
        confirmBookingView.setVisibility(View.GONE);
        bookingExtraWarningText.setVisibility(View.GONE);

        // Any status outside 1 to 5 falls to default. Then every optional section stays hidden and
        // the status texts keep their earlier values, while the room, person and amount details
        // below are still filled in.
        switch (proposal.getStatus()) {
            case 1:

                // The sender of a pending proposal sees the waiting state. The extra line differs
                // between room owner and non-owner.
                if (proposal.isSentByCurrentUser()) {
                    screenTitleText.setText(getString(R.string.title_waiting_confirmation));
                    statusImage.setImageResource(R.drawable.ic_booking_waiting);
                    statusInfoText.setText(R.string.booking_request_info_waiting_confirmation);
                    extraStatusInfoText.setText(proposal.getRoom().isOwner()
                            ? R.string.booking_request_extra_info_waiting_confirmation_lister
                            : R.string.booking_request_extra_info_waiting_confirmation_seeker
                    );
                    statusInfoText.setTextColor(ContextCompat.getColor(context(), R.color.blue_booking));
                    extraStatusInfoText.setVisibility(View.VISIBLE);
                    extraStatusInfoText
                            .setTextColor(ContextCompat.getColor(context(), R.color.warm_grey));
                } else {
                    // Branch for the recipient of a pending proposal. Owners get the lister terms,
                    // others the seeker terms.
                    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_blue);
                    statusInfoText.setTextColor(ContextCompat.getColor(context(), R.color.blue_booking));
                    extraStatusInfoText.setVisibility(View.GONE);
                    termsListerBookingView.setVisibility(
                            proposal.getRoom().isOwner() ? View.VISIBLE : View.GONE);
                    termsSeekerBookingView.setVisibility(
                            proposal.getRoom().isOwner() ? View.GONE : View.VISIBLE);

                    // True only for intents built by createConfirmationIntent.
                    if (getIntent().getBooleanExtra(EXTRA_BOOKING_CONFIRMATION, false)) {
                        if (proposal.getRoom().isOwner()) {
                            //LISTER

                            screenTitleText
                                    .setText(getString(R.string.title_booking_confirmation));
                            statusImage
                                    .setImageResource(R.drawable.ic_booking_lister_step_3);
                            statusInfoText.setText(R.string.booking_request_confirmation_info);
                            confirmBookingButton.setText(R.string.booking_request_accept_booking);
                        } else {
                            //TENANT

                            screenTitleText.setText(getString(R.string.title_payment));
                            statusImage
                                    .setImageResource(R.drawable.ic_booking_seeker_step_3);
                            statusInfoText.setText(R.string.booking_request_payment_info);
                            confirmBookingButton.setText(R.string.booking_request_pay_and_book);
                            confirmBookingCardChargeText.setVisibility(View.VISIBLE);
                        }
                        // Shown for both roles; only non-owners also see the card charge note.
                        confirmBookingView.setVisibility(View.VISIBLE);
                    } else {
                        // Request view for the recipient. The owner is shown the tenant's first
                        // name, and a non-owner the lister's first name plus the charge section.
                        screenTitleText.setText(getString(R.string.title_booking_request));

                        if (proposal.getRoom().isOwner()) {
                            //LISTER

                            statusImage
                                    .setImageResource(R.drawable.ic_booking_lister_step_1);
                            statusInfoText.setText(
                                    getString(R.string.booking_request_info_pending_confirmation_lister,
                                            proposal.getTenant().getFirstName()));

                            infoBookingRequestListerView.setVisibility(View.VISIBLE);
                        } else {
                            //TENANT

                            statusImage
                                    .setImageResource(R.drawable.ic_booking_seeker_step_1);

                            statusInfoText.setText(
                                    getString(R.string.booking_request_info_pending_confirmation_seeker,
                                            proposal.getLister().getFirstName()));

                            infoBookingRequestSeekerView.setVisibility(View.VISIBLE);
                            seekerChargeBookingView.setVisibility(View.VISIBLE);
                        }

                        acceptRejectBookingView.setVisibility(
                                proposal.isSentByCurrentUser() ? View.GONE : View.VISIBLE);
                    }
                }
                break;

            case 2:
                screenTitleText.setText(getString(R.string.title_booking_confirmed));
                statusImage.setImageResource(R.drawable.ic_booking_confirmed);
                statusInfoText.setText(R.string.booking_request_info_accepted);

                // The contact's first name is filled in only when a contact is present.
                if (proposal.getContact() != null) {
                    extraStatusInfoText.setText(getString(
                            R.string.booking_request_extra_info_accepted,
                            proposal.getContact().getFirstName()));
                }

                // Status 2 reveals the extra warning and the confirmed section.
                bookingExtraWarningText.setVisibility(View.VISIBLE);
                confirmedBookingView.setVisibility(View.VISIBLE);
                statusInfoText.setTextColor(ContextCompat.getColor(context(), R.color.blue_booking));
                extraStatusInfoText.setTextColor(ContextCompat.getColor(context(), R.color.blue_booking));
                extraStatusInfoText.setVisibility(View.VISIBLE);

                break;

            case 3:
                screenTitleText.setText(getString(R.string.title_booking_rejected));
                statusImage.setImageResource(R.drawable.ic_booking_rejected);
                // The rejection message names the tenant, whichever role the current user has.
                statusInfoText.setText(getString(R.string.booking_request_info_rejected,
                        proposal.getTenant().getFirstName()));
                statusInfoText.setTextColor(ContextCompat.getColor(context(), R.color.red));
                extraStatusInfoText.setVisibility(View.GONE);

                break;

            case 4:
                screenTitleText.setText(getString(R.string.title_booking_expired));
                statusImage.setImageResource(R.drawable.ic_booking_expired);
                statusInfoText.setText(R.string.booking_request_info_expired);
                statusInfoText.setTextColor(ContextCompat.getColor(context(), R.color.red));
                extraStatusInfoText.setTextColor(ContextCompat.getColor(context(), R.color.red));
                extraStatusInfoText.setVisibility(View.GONE);

                break;

            case 5:
                screenTitleText.setText(getString(R.string.title_booking_not_possible));
                statusImage.setImageResource(R.drawable.ic_booking_rejected);
                statusInfoText.setText(R.string.booking_request_info_not_possible);
                statusInfoText.setTextColor(ContextCompat.getColor(context(), R.color.red));
                extraStatusInfoText.setTextColor(ContextCompat.getColor(context(), R.color.red));
                extraStatusInfoText.setVisibility(View.GONE);

                break;

            default:
                break;
        }

        // Uses the room's first photo. An empty photo list shows the room placeholder instead.
        if (!proposal.getRoom().getPhotos().isEmpty()) {
            ImageLoader.with(this).load(proposal.getRoom().getPhotos().get(0).getUrl()).placeholder(
                    R.drawable.ic_placeholder_room).dontAnimate().centerCrop().into(roomImage);
        } else {
            roomImage.setImageResource(R.drawable.ic_placeholder_room);
        }

        roomTitleText.setText(proposal.getRoom().getTitle());

        // Room owners see the tenant as their counterpart and everyone else sees the lister. The
        // shown name is first name, a space, then last name, and the image is that person's first
        // photo or the round profile placeholder.
        if (proposal.getRoom().isOwner()) {

            tenantRoleText.setText(R.string.booking_request_tenant);
            String tenantName = proposal.getTenant().getFirstName() + " " + proposal.getTenant().getLastName();
            tenantNameText.setText(tenantName);

            if (!proposal.getTenant().getPhotos().isEmpty()) {
                ImageLoader.with(this).load(proposal.getTenant().getPhotos().get(0).getUrl())
                        .placeholder(R.drawable.ic_placeholder_profile_round).dontAnimate().centerCrop()
                        .into(userImage);
            } else {
                userImage.setImageResource(R.drawable.ic_placeholder_profile_round);
            }
        } else {

            tenantRoleText.setText(R.string.booking_request_lister);
            String tenantName = proposal.getLister().getFirstName() + " " + proposal.getLister().getLastName();
            tenantNameText.setText(tenantName);

            if (!proposal.getLister().getPhotos().isEmpty()) {
                ImageLoader.with(this).load(proposal.getLister().getPhotos().get(0).getUrl())
                        .placeholder(R.drawable.ic_placeholder_profile_round).dontAnimate().centerCrop()
                        .into(userImage);
            } else {
                userImage.setImageResource(R.drawable.ic_placeholder_profile_round);
            }
        }

        addressRoomText.setText(proposal.getAddress());
        // Date and amounts are shown for every status, and all three amounts use the proposal's
        // currency code.
        dateBookingText.setText(DateUtils.getDateFormat().format(proposal.getBookingDate()));
        amountBookingText.setText(formatAmount(proposal.getAmount(), proposal.getCurrency()));
        feePercentageText
                .setText(getString(R.string.booking_request_fee, proposal.getFeePercentage()));
        feeAmountText.setText(formatAmount(proposal.getFeeAmount(), proposal.getCurrency()));

        totalAmountText
                .setText(formatAmount(proposal.getTotalAmount(), proposal.getCurrency()));
    }

    /**
     * Picks price_room_inverse, with the symbol passed before the amount, when the default locale
     * puts the currency first. Otherwise it uses price_room, with the amount first. Example:
     * amount 300 with code EUR fills the chosen string with the symbol for EUR and 300 in that
     * order.
     */
    private String formatAmount(final Integer amount, final String currencyCode) {
        return PriceFormatter.isCurrencyFirst(Locale.getDefault()) ? getString(R.string.price_room_inverse,
                PriceFormatter.getCurrencySymbol(context(), currencyCode), amount) : getString(
                R.string.price_room, amount, PriceFormatter.getCurrencySymbol(context(), currencyCode));
    }

    @Override
    public void onRequestHandled() {
        Intent intent = new Intent();
        // Returns the loaded room id, or 0 when no proposal is held, as EXTRA_ROOM_ID with
        // RESULT_OK. onBackPressed then finishes with that result.
        intent.putExtra(EXTRA_ROOM_ID, proposal != null ? proposal.getRoom().getId() : 0);
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    @Override
    public void onBookingHandled() {
        Intent intent = new Intent();
        // Builds the same result as onRequestHandled: the room id or 0 with RESULT_OK, then closes
        // the screen.
        intent.putExtra(EXTRA_ROOM_ID, proposal != null ? proposal.getRoom().getId() : 0);
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    @Override
    public void onConfirmBookingSuccess() {
        // Success and failure only record analytics; the screen stays as it is.
        trackEvent(R.string.mp_event_booking_pay_and_confirm_success);
    }

    @Override
    public void onConfirmBookingFailure() {
        trackEvent(R.string.mp_event_booking_pay_and_confirm_failure);
    }

    /**
     * Show loading for blocking interactions
     */
    @Override
    public void showLoading() {
        // INVISIBLE, not GONE, keeps the content's layout space while the progress view shows.
        contentView.setVisibility(View.INVISIBLE);
        progressView.setVisibility(View.VISIBLE);
    }

    /**
     * Stop showing loading for blocking interactions
     */
    @Override
    public void hideLoading() {
        contentView.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showRetry() {
        //Not needed
    }

    @Override
    public void hideRetry() {
        //Not needed
    }

    /**
     * Shows an Alert Dialog with message
     *
     * @param message to be shown
     */
    @Override
    public void showError(final String message) {
        DialogUtils.createAlertDialog(context(),
                getString(R.string.error_warning),
                message).show();
    }

    /**
     * Get the Context
     *
     * @return Context
     */
    @Override
    public Context context() {
        // The activity itself serves as the context for colors, dialogs and price formatting.
        return this;
    }
}
